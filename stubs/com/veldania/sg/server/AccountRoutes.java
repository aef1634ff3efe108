// Part of the backend stand-in (see BackendServer): signing in.
package com.veldania.sg.server;

import java.util.HashMap;
import java.util.Map;

/**
 * account/login {mobile, client}: signs the phone number in, creating the user (and, on the store
 * side, a store at lat/lng) the first time, and answers {user, token}. app/version: the newest
 * published version of the app.
 */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(BackendServer server) {
        Db db = server.db;
        server.route("account/login", call -> {
            String mobile = call.str("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                throw new ApiException("请输入正确手机号码");
            }
            Db.User user = db.userByMobile(mobile, true);
            if (!Boolean.parseBoolean(call.str("client")) && db.storeOf(user) == null) {
                db.newStore(user, call.decimal("latitude", 0), call.decimal("longitude", 0));
            }
            Map<String, Object> login = new HashMap<>();
            login.put("token", db.signIn(user));
            login.put("user", user);
            return login;
        });
        server.route("app/version", call -> db.latestVersion);
    }
}
