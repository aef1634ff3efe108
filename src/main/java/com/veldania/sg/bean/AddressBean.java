package com.veldania.sg.bean;

/**
 * A delivery address of the user. When the address list hands one back to a caller on the event
 * bus, result carries the caller's request code (151, 153, 156).
 */
public class AddressBean {
    public int result;
    private long id;
    private String street;
    private String doorplate;
    private String consignee;
    private String mobile;
    private double latitude;
    private double longitude;

    public long getId() {
        return id;
    }

    public String getStreet() {
        return street;
    }

    public String getDoorplate() {
        return doorplate;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
