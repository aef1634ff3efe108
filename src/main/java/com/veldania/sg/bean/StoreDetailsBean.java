/*
 * Gson-filled, read-only snapshot of the store's editable profile. Everything except followCount
 * and images is text, so the times and the range reach the page unparsed.
 */
package com.veldania.sg.bean;

import java.util.List;

/**
 * The store's profile as the shop management page shows it. Times are "yyyy-MM-dd HH:mm:ss" or
 * "HH:mm"; maxDistance is metres as text, empty when no range is set.
 */
public class StoreDetailsBean {
    private String avatar;
    private String name;
    private String introduction;
    private String address;
    private String contactNumber;
    private String openTime;
    private String closeTime;
    /**
     * Check that the value is non-empty before parsing, because Integer.parseInt on an empty
     * string throws. "3000" means a 3000 m range.
     */
    private String maxDistance;
    /**
     * Boxed, so a missing count is null and unboxing it throws.
     */
    private Integer followCount;
    private List<String> images;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getAddress() {
        return address;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getMaxDistance() {
        return maxDistance;
    }

    public Integer getFollowCount() {
        return followCount;
    }

    public List<String> getImages() {
        return images;
    }
}
