// Part of the backend stand-in (see BackendServer).
package com.veldania.sg.server;

import java.util.Map;

/** One API call: its form fields, the caller's token and any uploaded file. */
public class Call {
    private final Db db;
    private final String token;
    private final Map<String, String> fields;
    Multipart.FilePart file;

    Call(Db db, String token, Map<String, String> fields) {
        this.db = db;
        this.token = token;
        this.fields = fields;
    }

    public String str(String name) {
        return fields.get(name);
    }

    /** A field that must be there and not empty. */
    public String required(String name) {
        String value = fields.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiException("请填写完整信息");
        }
        return value;
    }

    public int integer(String name, int fallback) {
        String value = fields.get(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    public long number(String name) {
        return Long.parseLong(required(name));
    }

    public double decimal(String name, double fallback) {
        String value = fields.get(name);
        return value == null || value.isEmpty() ? fallback : Double.parseDouble(value);
    }

    /** The signed-in caller; refuses with 401 when there is none. */
    public Db.User user() {
        Db.User user = token == null ? null : db.userByToken(token);
        if (user == null) {
            throw new ApiException(401, "请先登录");
        }
        return user;
    }

    /** The store of the signed-in caller; refuses when the caller has none. */
    public Db.Store store() {
        Db.Store store = db.storeOf(user());
        if (store == null) {
            throw new ApiException(403, "当前账号不是商家账号");
        }
        return store;
    }
}
