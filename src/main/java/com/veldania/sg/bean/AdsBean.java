package com.veldania.sg.bean;

import com.veldania.sg.config.AppConfig;

/**
 * An ad on the client's my page: its picture and the web page it opens.
 */
public class AdsBean {
    private String image;
    private String page;

    public String getImage() {
        return AppConfig.url(image);
    }

    public String getPage() {
        return AppConfig.url(page);
    }
}
