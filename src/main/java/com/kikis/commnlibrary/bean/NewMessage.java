package com.kikis.commnlibrary.bean;

/**
 * Event posted when the unread message counts have changed; badges recount on it.
 */
public class NewMessage {
}
