/*
 * Read-only holder parsed from the server. meter is boxed, so an absent value is null, not 0.
 */
package com.veldania.sg.bean;

/**
 * One delivery range the store may choose, in metres.
 */
public class DistanceBean {
    private Integer meter;

    public Integer getMeter() {
        return meter;
    }
}
