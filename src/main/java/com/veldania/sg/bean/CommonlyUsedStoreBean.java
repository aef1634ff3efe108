package com.veldania.sg.bean;

import com.veldania.sg.config.AppConfig;

/**
 * A store in the client's commonly used stores, with its distance from the client.
 */
public class CommonlyUsedStoreBean {
    private String id;
    private String name;
    private String avatar;
    private String address;
    private String distance;
    private double latitude;
    private double longitude;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return AppConfig.url(avatar);
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
