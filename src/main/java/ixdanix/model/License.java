/*
 * Plain holder for one supplier licence, filled field by field through setters. The dates stay as
 * text, so nothing here checks their format or that the begin date precedes the end date.
 */
package ixdanix.model;

/**
 * Licence of a supplier: number, begin and end dates and the authority that issued it.
 */
public class License {
    private int id;
    private String number;
    private String beginDate;
    private String endDate;
    /**
     * Kept exactly as set; may be null until setLicensingAuthority is called.
     */
    private String licensingAuthority;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getLicensingAuthority() {
        return licensingAuthority;
    }

    public void setLicensingAuthority(String licensingAuthority) {
        this.licensingAuthority = licensingAuthority;
    }
}
