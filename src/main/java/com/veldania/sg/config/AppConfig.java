/*
 * Computes the server base once, when the class loads, and derives the web and API bases from it.
 */
package com.veldania.sg.config;

import com.blankj.utilcode.util.Utils;
import com.veldania.sg.R;

/**
 * Where the backend is: the "sg.server" system property, else the server_url setting.
 */
public final class AppConfig {
    /**
     * Utils.getApp() must already be set when this class first loads. The resource is read even
     * when the property is set, because Java evaluates the default argument before calling
     * getProperty. A property value S makes API_URL equal to S + "/api/".
     */
    public static final String SERVER_URL = System.getProperty("sg.server", Utils.getApp().getString(R.string.server_url));
    /** The app's web pages. */
    public static final String WEB_URL = SERVER_URL + "/web";
    /** The JSON API the presenters call. */
    public static final String API_URL = SERVER_URL + "/api/";

    private AppConfig() {
    }
}
