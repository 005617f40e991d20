/*
 * Holds one supplier's details together with the licences and products attached to it. Both
 * collections are created with the object and handed out by their getters without copying, so
 * callers add licences and products by changing the returned list and map directly.
 */
package ixdanix.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Supplier of the products, with its licences and its products keyed by invoice number (ТТН).
 * whoIs is the kind of supplier: 1 producer, 2 wholesaler, 3 importer.
 */
public class Supplier {
    private int id;
    private String name;
    private String inn;
    private String kpp;
    private int whoIs;
    private List<License> licenses = new ArrayList<License>();
    /**
     * Keyed by invoice number: putting a second product under the same invoice replaces the first.
     */
    private HashMap<String, Product> products = new HashMap<String, Product>();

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

    public int getWhoIs() {
        return whoIs;
    }

    public void setWhoIs(int whoIs) {
        this.whoIs = whoIs;
    }

    public List<License> getLicenses() {
        return licenses;
    }

    public HashMap<String, Product> getProducts() {
        return products;
    }
}
