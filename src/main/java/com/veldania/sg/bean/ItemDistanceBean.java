/*
 * Pairs a list position with a distance text, so the view can update just that row. Both fields
 * are public and mutable.
 */
package com.veldania.sg.bean;

/**
 * A distance the server computed for one row of a list (index) or for a dialog.
 */
public class ItemDistanceBean {
    public int index;
    public String distance;

    public ItemDistanceBean(int index, String distance) {
        this.index = index;
        this.distance = distance;
    }
}
