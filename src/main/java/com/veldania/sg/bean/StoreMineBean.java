/*
 * Read-only pair that Gson fills. Either field is null when the answer omits it.
 */
package com.veldania.sg.bean;

/**
 * The store's own summary on the My page: avatar and name.
 */
public class StoreMineBean {
    private String avatar;
    private String name;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }
}
