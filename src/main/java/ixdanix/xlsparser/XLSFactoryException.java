package ixdanix.xlsparser;

/**
 * Ошибка в создании парсера Excel файла
 */
public class XLSFactoryException extends Exception {
    /**
     * The description becomes the exception message.
     */
    public XLSFactoryException(String description) {
        super(description);
    }

    public XLSFactoryException() {
        super();
    }
}
