/*
 * Holds one review: the reviewer, the seller's reply, scores, order and store details and a list
 * of image strings. The no-argument constructor leaves the item type at 5, and the int constructor
 * sets any other value. getItemType hands that value to the multi-item adapter so one list can mix
 * row kinds. All other members are plain getters and setters with no checks.
 */
package com.veldania.sg.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class EvaluateBean implements MultiItemEntity {

    private int commentId;
    private String userAvatar;
    private String userName;
    /**
     * An int, not a boolean, so any int value is stored as it comes.
     */
    private int isGood;
    private String sellerReplay;
    private String content;
    private int score;
    /**
     * tradeNo is a long while orderId and commentId are ints, so trade numbers beyond the int
     * range fit here but order ids would not.
     */
    private long tradeNo;
    private int rating;
    private int orderId;
    /**
     * The three time fields are plain strings, stored and returned without parsing.
     */
    private String orderTime;
    private String replayTime;
    private String commentTime;
    private int storeId;
    private String storeAvatar;
    private String storeName;
    /**
     * The setter keeps the given list itself, so later changes to that list show through
     * getImages.
     */
    private List<String> images;
    /**
     * 5 is the type for entries made with the no-argument constructor.
     */
    private int itemType = 5;

    public EvaluateBean(){

    }
    /**
     * Builds an entry with only its item type set; its strings and list stay null and its numbers
     * 0.
     */
    public EvaluateBean(int itemType){
        this.itemType = itemType;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getIsGood() {
        return isGood;
    }

    public void setIsGood(int isGood) {
        this.isGood = isGood;
    }

    public String getSellerReplay() {
        return sellerReplay;
    }

    public void setSellerReplay(String sellerReplay) {
        this.sellerReplay = sellerReplay;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public long getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(long tradeNo) {
        this.tradeNo = tradeNo;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getReplayTime() {
        return replayTime;
    }

    public void setReplayTime(String replayTime) {
        this.replayTime = replayTime;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreAvatar() {
        return storeAvatar;
    }

    public void setStoreAvatar(String storeAvatar) {
        this.storeAvatar = storeAvatar;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
