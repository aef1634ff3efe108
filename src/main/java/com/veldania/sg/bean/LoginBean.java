/*
 * Pairs the logged-in UserBean with its token string; both are public and null until set.
 */
package com.veldania.sg.bean;

/**
 * description: 登录数据
 */
public class LoginBean {
    public UserBean user;
    public String token;
}
