/*
 * Plain holder for one product line of a supplier invoice. Every field is a String, so the date,
 * code and volume keep exactly the text they were set with, and nothing here parses or checks
 * them.
 */
package ixdanix.model;

/**
 * Product received by one supplier's invoice (ТТН): invoice date, kind-of-product code, customs
 * declaration number, volume and name.
 */
public class Product {
    private String date;
    private String code;
    private String ttn;
    private String customDeclaration;
    /**
     * Volume is text too: a blank or non-numeric value is stored as it is.
     */
    private String volume;
    private String name;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTtn() {
        return ttn;
    }

    public void setTtn(String ttn) {
        this.ttn = ttn;
    }

    public String getCustomDeclaration() {
        return customDeclaration;
    }

    public void setCustomDeclaration(String customDeclaration) {
        this.customDeclaration = customDeclaration;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
