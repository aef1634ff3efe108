// Part of the backend stand-in (see BackendServer).
package com.veldania.sg.server;

/** Refuses a call: its code and message go back to the app. */
public class ApiException extends RuntimeException {
    public final int code;

    public ApiException(String message) {
        this(1, message);
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
