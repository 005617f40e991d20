package ixdanix.output.xlsformer;

/**
 * Класс исключений
 *
 */
public class XLSFormerException extends Exception {

    /**
     * Конструктор с сообщением
     *
     * @param message
     */
    public XLSFormerException(String message) {
        // The message is returned later by getMessage.
        super(message);
    }

    /**
     * Конструктор по умолчанию
     */
    public XLSFormerException() {

    }
}
