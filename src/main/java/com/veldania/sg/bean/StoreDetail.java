/*
 * Read-only holder that Gson fills from a store detail answer. It feeds the client's store page:
 * header, hours, rating, photo galleries and map position.
 */
package com.veldania.sg.bean;

import java.util.List;

/**
 * A store's page: hours and state, rating and comment count, photos and qualifications, where it
 * is and how far.
 */
public class StoreDetail {
    /**
     * An int code here, whereas StoreHomeBean carries businessStatus as text to show. This class
     * does not interpret the code.
     */
    private int businessStatus;
    private String openTime;
    private String closeTime;
    private String avatar;
    private String name;
    private String address;
    /**
     * Text as the server sent it. It is not computed here from latitude and longitude.
     */
    private String distance;
    private String introduction;
    /**
     * Primitive doubles: a missing rating, latitude or longitude reads as 0.0.
     */
    private double rating;
    private double latitude;
    private double longitude;
    private int commentCount;
    /**
     * Both photo lists stay null when the answer omits them, since Gson does not substitute empty
     * lists.
     */
    private List<String> images;
    private List<String> info;

    public int getBusinessStatus() {
        return businessStatus;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getIntroduction() {
        return introduction;
    }

    public double getRating() {
        return rating;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<String> getImages() {
        return images;
    }

    /** The qualification photos. */
    public List<String> getInfo() {
        return info;
    }
}
