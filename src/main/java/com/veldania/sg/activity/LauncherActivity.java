/*
 * Routes the app's start: a signed-in account that is not a client opens StoreMainActivity, and
 * everyone else, including anyone not signed in, opens ClientHomeActivity.
 */
package com.veldania.sg.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.veldania.sg.utils.UserManager;

/**
 * The start: the store side when a store is signed in, else the client home.
 */
public class LauncherActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserManager user = UserManager.getInstance();
        boolean store = user.isLogin() && !user.isClient();
        startActivity(new Intent(this, store ? StoreMainActivity.class : ClientHomeActivity.class));
        // Finishing takes this screen off the back stack, so Back does not return to it.
        finish();
    }
}
