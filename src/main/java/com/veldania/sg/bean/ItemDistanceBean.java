package com.veldania.sg.bean;

/**
 * The distance to show on row index of a list.
 */
public class ItemDistanceBean {
    public int index;
    public String distance;
}
