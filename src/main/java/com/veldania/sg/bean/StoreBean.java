/*
 * Describes one store: identity, contact, address and coordinates, opening hours, status, rating,
 * images, and sales and follow counts, with plain getters and setters. It implements Serializable,
 * so it can be written whole, for example into an Intent extra or a Bundle. No serialVersionUID is
 * declared, so the JVM computes one from the class shape; adding or removing members changes that
 * value and makes earlier serialized copies unreadable.
 */
package com.veldania.sg.bean;

import java.io.Serializable;
import java.util.List;

public class StoreBean implements Serializable {

    private String distance;
    /**
     * The id is a String here, while OrderDetailBean and EvaluateBean hold store ids as ints.
     */
    private String id;
    private String name;
    private String avatar;
    private String address;
    /**
     * rating and businessStatus are ints, stored without range checks.
     */
    private int rating;
    /**
     * The opening and closing times are strings, stored and returned without parsing.
     */
    private String openTime;
    private String closeTime;
    private int businessStatus;
    private String contactNumber;
    private String introduction;
    /**
     * Coordinates that are never set default to 0.0, which here looks the same as a real 0.0
     * position.
     */
    private double latitude;
    private double longitude;
    private String regionPath;
    private String createTime;
    /**
     * Serialization also needs the list's runtime class to be serializable; a list class that is
     * not makes writing the store fail with NotSerializableException.
     */
    private List<String> images;
    private int productSales;
    /**
     * The sales amount is a double, while productSales is an int count.
     */
    private double salesAmount;
    private int followCount;

    public int getProductSales() {
        return productSales;
    }

    public void setProductSales(int productSales) {
        this.productSales = productSales;
    }

    public double getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(double salesAmount) {
        this.salesAmount = salesAmount;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public int getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(int businessStatus) {
        this.businessStatus = businessStatus;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getRegionPath() {
        return regionPath;
    }

    public void setRegionPath(String regionPath) {
        this.regionPath = regionPath;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }
}
