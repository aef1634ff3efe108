/*
 * Gson fills id and name. With no setters, they are only ever set by parsing.
 */
package com.veldania.sg.bean;

/**
 * A goods category stores belong to.
 */
public class CategoryBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
