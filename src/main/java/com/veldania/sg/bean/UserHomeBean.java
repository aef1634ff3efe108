/*
 * Gson fills the client's my-page answer as one object. It reuses AddressBean,
 * CommonlyUsedStoreBean, AdsBean and the message SubscribeBean for its parts.
 */
package com.veldania.sg.bean;

import java.util.List;

/**
 * The client's my page: the address in use, avatar and nickname, commonly used stores, ads and
 * the message categories with their unread counts. Signed out, only the ads are there.
 */
public class UserHomeBean {
    /**
     * Each field is null when the answer omits it. Gson fills no defaults for nested objects or
     * lists.
     */
    private AddressBean address;
    private String avatar;
    private String nickname;
    private List<CommonlyUsedStoreBean> stores;
    private List<AdsBean> ads;
    private List<MessageDetails.SubscribeBean> messages;

    public AddressBean getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public List<CommonlyUsedStoreBean> getStores() {
        return stores;
    }

    public List<AdsBean> getAds() {
        return ads;
    }

    public List<MessageDetails.SubscribeBean> getMessages() {
        return messages;
    }
}
