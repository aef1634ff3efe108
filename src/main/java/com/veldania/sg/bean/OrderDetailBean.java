/*
 * Holds one order's details: payment, address, contact, status and times, the store as a nested
 * StoreBean plus its int id, the location and the demand list. All members are getters and setters
 * except getAddress, which joins address and doorplate, so it returns more than setAddress stored.
 */
package com.veldania.sg.bean;

import java.util.List;

public class OrderDetailBean {

    private String payType;
    private String address;
    private String doorplate;
    private int storeId;
    private int userId;
    private String consignee;
    private List<String> productImage;
    /**
     * The total is a double here, while OrderBean keeps sumPayFee as a string.
     */
    private double sumPayFee;
    private String createTime;
    private int status;
    /**
     * Named trade_no, unlike tradeNo in EvaluateBean; getTrade_no and setTrade_no follow this
     * name.
     */
    private long trade_no;
    private String region_path;
    private String postalCode;
    private String confirmTIme;
    private String closeTime;
    private String deliveryTime;
    private String mobile;
    /**
     * storeId is an int here while StoreBean keeps its id as a String, so comparing the two needs
     * a conversion.
     */
    private StoreBean store;
    private double latitude;
    private double longitude;
    private String distance;
    /**
     * An int here, while OrderBean keeps its id as a long.
     */
    private int id;
    /**
     * The DemandsBean list is stored and returned by reference, not copied.
     */
    private List<DemandsBean> demands;

    public String getPayType() {
        return payType;
    }

    /**
     * Joins the two with one space: address "Main Road" and doorplate "3F" give "Main Road 3F". A
     * null doorplate gives "Main Road null" and a null address gives "null 3F", since string
     * concatenation writes null as the text null.
     */
    public String getAddress() {
        return address + " " + doorplate;
    }

    /**
     * Returns the doorplate alone, without the address.
     */
    public String getDoorplate() {
        return doorplate;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public StoreBean getStore() {
        return store;
    }

    public int getStoreId() {
        return storeId;
    }


    public int getUserId() {
        return userId;
    }

    public String getConsignee() {
        return consignee;
    }

    public List<String> getProductImage() {
        return productImage;
    }

    public double getSumPayFee() {
        return sumPayFee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public long getTrade_no() {
        return trade_no;
    }

    public String getRegion_path() {
        return region_path;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getConfirmTIme() {
        return confirmTIme;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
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

    /**
     * The distance is kept as a string, not a number.
     */
    public String getDistance() {
        return distance;
    }

    public int getId() {
        return id;
    }

    public List<DemandsBean> getDemands() {
        return demands;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Stores only the street part; getAddress adds the doorplate when the address is read.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setDoorplate(String doorplate) {
        this.doorplate = doorplate;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setProductImage(List<String> productImage) {
        this.productImage = productImage;
    }

    public void setSumPayFee(double sumPayFee) {
        this.sumPayFee = sumPayFee;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTrade_no(long trade_no) {
        this.trade_no = trade_no;
    }

    public void setRegion_path(String region_path) {
        this.region_path = region_path;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setConfirmTIme(String confirmTIme) {
        this.confirmTIme = confirmTIme;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDemands(List<DemandsBean> demands) {
        this.demands = demands;
    }



}
