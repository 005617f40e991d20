package ixdanix.utils.enums;

/**
 * Виды лицензируемой деятельности организации. getCode() is what LicensePanel stores under
 * "Организация.Лицензии.Лицензия.ВидДеят.N"; the combo box shows toString().
 */
public enum BussinessType {

    WHOLESALE("04", "Закупка, хранение и поставки алкогольной продукции"),
    RETAIL("06", "Розничная продажа алкогольной продукции");

    private final String code;
    private final String text;

    private BussinessType(String code, String text) {
        this.code = code;
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the type stored under the given code, or null for an unknown or missing code.
     */
    public static BussinessType parseCode(String code) {
        for (BussinessType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return code + " - " + text;
    }
}
