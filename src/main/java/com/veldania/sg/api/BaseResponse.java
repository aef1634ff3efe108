/*
 * Gson fills these public fields. data stays a raw JsonElement so that each caller can parse it
 * into its own bean.
 */
package com.veldania.sg.api;

import com.google.gson.JsonElement;

/**
 * Every answer of the API: code 0 and the data, or another code and the message to show.
 */
public class BaseResponse {
    public static final int CODE_OK = 0;
    public static final int CODE_NOT_LOGGED_IN = 401;

    public int code;
    public String msg;
    public JsonElement data;
}
