/*
 * Plain holder for one producer or importer: an int id plus name, INN and KPP as strings, set one
 * by one and stored without any checks.
 */
package ixdanix.model;

/**
 * Producer or importer of the products, as read from the spreadsheet.
 */
public class Producer {
    private int id;
    private String name;
    /**
     * INN and KPP are kept as text, so leading zeros survive.
     */
    private String inn;
    private String kpp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInn() {
        return inn;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }

    public String getKpp() {
        return kpp;
    }

    public void setKpp(String kpp) {
        this.kpp = kpp;
    }
}
