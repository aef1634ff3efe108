/*
 * Read-only holder that Gson fills from one ad entry. Both fields stay null if the server omits
 * them.
 */
package com.veldania.sg.bean;

/**
 * An ad on the client's my page: its picture and the web page it opens.
 */
public class AdsBean {
    private String image;
    private String page;

    public String getImage() {
        return image;
    }

    public String getPage() {
        return page;
    }
}
