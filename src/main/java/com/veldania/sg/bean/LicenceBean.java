/*
 * Holds three strings, the business licence, the licence name and an update time, with plain
 * getters and setters and no checks.
 */
package com.veldania.sg.bean;

public class LicenceBean {
    private String businessLicence;
    private String licenceName;
    /**
     * The update time is kept as a string and never parsed here.
     */
    private String updateTime;

    public String getBusinessLicence() {
        return businessLicence;
    }

    public String getLicenceName() {
        return licenceName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setBusinessLicence(String businessLicence) {
        this.businessLicence = businessLicence;
    }

    public void setLicenceName(String licenceName) {
        this.licenceName = licenceName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
