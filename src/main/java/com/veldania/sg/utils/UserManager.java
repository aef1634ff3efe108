/*
 * Stores the sign-in as JSON in SPUtils and reads it back on every call, so nothing is cached in
 * memory. Being signed in means having a non-empty token, and getUser and getToken give null when
 * nothing is stored. save and logout change both keys together, and goToLogin opens the sign-in
 * screen from any context.
 */
package com.veldania.sg.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.kikis.commnlibrary.utils.ToastUtils;
import com.veldania.sg.bean.LoginBean;
import com.veldania.sg.bean.UserBean;
import com.veldania.sg.stub.SignInActivity;

/**
 * Keeps the signed-in user and token, and which side signed in: "shugou_login_way_key" is true
 * for a client, false for a store.
 */
public final class UserManager {
    public static final String LOGIN_WAY_KEY = "shugou_login_way_key";
    private static final String LOGIN_KEY = "shugou_login_key";
    private static final UserManager INSTANCE = new UserManager();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return getToken() != null;
    }

    /** True when the signed-in side is the client's. */
    public boolean isClient() {
        return SPUtils.getInstance().getBoolean(LOGIN_WAY_KEY);
    }

    public UserBean getUser() {
        LoginBean login = getLogin();
        return login == null ? null : login.user;
    }

    public String getToken() {
        LoginBean login = getLogin();
        // An empty token counts as none, so isLogin is false for it.
        return login == null || TextUtils.isEmpty(login.token) ? null : login.token;
    }

    public void save(LoginBean login, boolean client) {
        // The third argument commits at once, so a read right after sees the new values.
        SPUtils.getInstance().put(LOGIN_KEY, GsonUtils.toJson(login), true);
        SPUtils.getInstance().put(LOGIN_WAY_KEY, client, true);
    }

    public void logout() {
        SPUtils.getInstance().remove(LOGIN_KEY, true);
        // With the key gone, isClient reads false, the same as a store sign-in.
        SPUtils.getInstance().remove(LOGIN_WAY_KEY, true);
    }

    /** Opens the sign-in screen, first showing why when a reason is given. */
    public void goToLogin(Context context, String reason) {
        if (!TextUtils.isEmpty(reason)) {
            ToastUtils.showToast(reason);
        }
        Intent intent = new Intent(context, SignInActivity.class);
        // This flag is needed to start an activity from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private LoginBean getLogin() {
        String json = SPUtils.getInstance().getString(LOGIN_KEY, null);
        return json == null ? null : GsonUtils.fromJson(json, LoginBean.class);
    }
}
