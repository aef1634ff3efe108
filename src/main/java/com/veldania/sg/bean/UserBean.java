/*
 * Read-only fields that Gson fills from the sign-in answer. There is no token here; ApiClient
 * reads the token from UserManager. id is a primitive long and reads as 0 when absent.
 */
package com.veldania.sg.bean;

/**
 * The signed-in user, as the sign-in answer gives it.
 */
public class UserBean {
    private long id;
    private String mobile;
    private String nickname;
    private String avatar;

    public long getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
