package com.kikis.commnlibrary.bean;

/**
 * Event: the session is over; the host signs out and returns to the start.
 */
public class ReLoginBean {
}
