/*
 * Holds one address as the server returns it. It is Serializable, so it can be put into an Intent
 * or a Bundle whole.
 */
package com.veldania.sg.bean;

import java.io.Serializable;

/**
 * A delivery address of the user. When the address list hands one back to a caller on the event
 * bus, result carries the caller's request code (151, 153, 156). sex: 1 sir, 2 lady; tag: the
 * label picked on the edit screen.
 */
public class AddressBean implements Serializable {
    /**
     * Unlike the other fields, result is public and has no getter, so callers set and read it
     * directly. It stays 0 when no request code was set.
     */
    public int result;
    private long id;
    private String street;
    private String doorplate;
    private String consignee;
    private String mobile;
    private double latitude;
    private double longitude;
    /**
     * A primitive int, so a missing sex reads as 0, which is neither of its two meanings.
     */
    private int sex;
    private String tag;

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

    public int getSex() {
        return sex;
    }

    public String getTag() {
        return tag;
    }
}
