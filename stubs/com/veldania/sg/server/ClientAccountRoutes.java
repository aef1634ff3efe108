// Part of the backend stand-in (see BackendServer): the client's account.
package com.veldania.sg.server;

import static com.veldania.sg.server.Db.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The client's my page (user/home, user/update; its commonly used stores are the stores of the
 * user's orders, newest first, less those taken off), addresses and places, message categories and
 * notices, the bound phone with its codes, the reminder switch, and complaints.
 */
final class ClientAccountRoutes {
    private static final List<String> REASONS = Arrays.asList("商品质量问题", "配送超时", "服务态度差", "价格不符", "其他");
    private static final Random RANDOM = new Random();

    private ClientAccountRoutes() {
    }

    static void register(BackendServer server) {
        Db db = server.db;
        server.route("user/home", call -> {
            Db.User user;
            try {
                user = call.user();
            } catch (ApiException signedOut) {
                user = null;
            }
            List<Map<String, Object>> ads = new ArrayList<>();
            for (Db.Ad ad : db.ads) {
                ads.add(map("image", server.address + ad.image, "page", server.address + ad.page));
            }
            Map<String, Object> home = map("ads", ads);
            if (user != null) {
                home.putAll(map("avatar", user.avatar, "nickname", user.nickname, "address", addressInUse(db, user),
                        "stores", favourites(db, user, call), "messages", categories(db, user)));
            }
            return home;
        });
        server.route("user/update", call -> {
            Db.User user = call.user();
            String nickname = call.str("nickname");
            if (nickname == null || nickname.trim().isEmpty()) {
                throw new ApiException("请输入昵称");
            }
            user.nickname = nickname.trim();
            if (call.str("avatar") != null) {
                user.avatar = call.str("avatar");
            }
            return null;
        });

        server.route("address/save", call -> {
            Db.User user = call.user();
            if (call.str("street") == null || call.str("street").isEmpty()) {
                throw new ApiException("请选择收货地址");
            }
            if (call.str("consignee") == null || call.str("consignee").trim().isEmpty()) {
                throw new ApiException("请输入联系人");
            }
            if (call.str("mobile") == null || !call.str("mobile").matches("1\\d{10}")) {
                throw new ApiException("请输入正确手机号码");
            }
            Db.Address address;
            if (call.str("id") != null) {
                address = ownAddress(db, user, call.number("id"));
            } else {
                address = new Db.Address();
                address.id = db.nextId();
                address.userId = user.id;
                db.addresses.add(address);
            }
            address.street = call.str("street");
            address.doorplate = call.str("doorplate") == null ? "" : call.str("doorplate");
            address.consignee = call.str("consignee").trim();
            address.mobile = call.str("mobile");
            address.sex = call.integer("sex", 1);
            address.tag = call.str("tag");
            address.latitude = call.decimal("latitude", 0);
            address.longitude = call.decimal("longitude", 0);
            return address;
        });
        server.route("address/delete", call -> db.addresses.remove(ownAddress(db, call.user(), call.number("id"))));
        server.route("address/search", call -> {
            String keyword = call.str("keyword") == null ? "" : call.str("keyword").trim();
            double lat = call.decimal("latitude", 0);
            double lng = call.decimal("longitude", 0);
            List<Db.Store> found = new ArrayList<>();
            for (Db.Store store : db.stores) {
                if (!store.address.isEmpty() && (store.name.contains(keyword) || store.address.contains(keyword))) {
                    found.add(store);
                }
            }
            found.sort((a, b) -> Double.compare(Db.distanceKm(lat, lng, a.latitude, a.longitude), Db.distanceKm(lat, lng, b.latitude, b.longitude)));
            List<Map<String, Object>> places = new ArrayList<>();
            for (Db.Store store : found) {
                places.add(map("street", store.address + " " + store.name, "latitude", store.latitude, "longitude", store.longitude));
            }
            return places;
        });

        server.route("message/categories", call -> categories(db, call.user()));
        server.route("message/list", call -> {
            Db.User user = call.user();
            int type = call.integer("categoryId", 7);
            Map<String, Object> category = category(db, user, type);
            List<Db.Message> mine = new ArrayList<>(db.messages);
            Collections.reverse(mine);
            List<Map<String, Object>> records = new ArrayList<>();
            for (Db.Message message : Db.page(mine, m -> m.userId == user.id && m.type == type, call.integer("page", 1), 10)) {
                message.read = true;
                records.add(map("id", message.id, "content", message.content, "createTime", message.createTime, "order", orderRow(db, message.orderId)));
            }
            return map("subscribe", category, "records", records);
        });

        server.route("user/phone", call -> call.user().mobile);
        server.route("user/sms", call -> {
            Db.User user = call.user();
            String mobile = call.str("mobile");
            if (mobile == null) {
                mobile = user.mobile;
            } else if (!mobile.matches("1\\d{10}")) {
                throw new ApiException("请输入正确手机号码");
            } else if (db.userByMobile(mobile, false) != null) {
                throw new ApiException("该手机号已被绑定");
            }
            db.smsCodes.put(mobile, String.valueOf(100000 + RANDOM.nextInt(900000)));
            return 60;
        });
        server.route("user/phone/verify", call -> {
            Db.User user = call.user();
            checkCode(db, user.mobile, call.str("code"));
            return db.smsCodes.put(user.mobile, "verified");
        });
        server.route("user/phone/change", call -> {
            Db.User user = call.user();
            if (!"verified".equals(db.smsCodes.get(user.mobile))) {
                throw new ApiException("请先验证原手机号");
            }
            String mobile = call.required("mobile");
            checkCode(db, mobile, call.str("code"));
            db.smsCodes.remove(user.mobile);
            user.mobile = mobile;
            return db.notify(user.id, 7, "您的绑定手机号已更换为" + mobile, 0);
        });
        server.route("user/remind", call -> call.user().remind = Boolean.parseBoolean(call.required("remind")));

        server.route("complain/reasons", call -> REASONS);
        server.route("complain/orders", call -> {
            Db.User user = call.user();
            Set<Long> complained = new HashSet<>();
            for (Db.Complaint complaint : db.complaints) {
                complained.add(complaint.orderId);
            }
            List<Db.Order> mine = new ArrayList<>(db.orders);
            Collections.reverse(mine);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Db.Order order : Db.page(mine, o -> o.userId == user.id && o.storeId != null && o.status != 71 && !complained.contains(o.id), call.integer("page", 1), 10)) {
                rows.add(orderRow(db, order.id));
            }
            return rows;
        });
        server.route("complain/submit", call -> {
            Db.User user = call.user();
            Db.Order order = null;
            for (Db.Order o : db.orders) {
                if (o.userId == user.id && String.valueOf(o.tradeNo).equals(call.str("tradeNo"))) {
                    order = o;
                }
            }
            if (order == null) {
                throw new ApiException("请选择投诉订单");
            }
            if (call.str("reason") == null || call.str("reason").isEmpty()) {
                throw new ApiException("请选择投诉原因");
            }
            Db.Complaint complaint = new Db.Complaint();
            complaint.id = db.nextId();
            complaint.userId = user.id;
            complaint.orderId = order.id;
            complaint.reason = call.str("reason");
            complaint.statement = call.str("statement");
            complaint.images = call.str("images");
            complaint.mobile = call.str("mobile");
            complaint.email = call.str("email");
            complaint.createTime = Dates.now();
            db.complaints.add(complaint);
            db.notify(user.id, 7, "您对订单" + order.tradeNo + "的投诉已提交", 0);
            return complaint.id;
        });
    }

    /** The address the user saved last, or null. */
    private static Db.Address addressInUse(Db db, Db.User user) {
        Db.Address last = null;
        for (Db.Address address : db.addresses) {
            if (address.userId == user.id) {
                last = address;
            }
        }
        return last;
    }

    private static Db.Address ownAddress(Db db, Db.User user, long id) {
        for (Db.Address address : db.addresses) {
            if (address.id == id && address.userId == user.id) {
                return address;
            }
        }
        throw new ApiException("地址不存在");
    }

    private static List<Map<String, Object>> favourites(Db db, Db.User user, Call call) {
        double lat = call.decimal("latitude", 0);
        double lng = call.decimal("longitude", 0);
        List<Map<String, Object>> stores = new ArrayList<>();
        for (Db.Store store : ClientStoreRoutes.commonlyUsed(db, user.id)) {
            stores.add(map("id", store.id, "name", store.name, "avatar", store.avatar, "address", store.address, "latitude", store.latitude,
                    "longitude", store.longitude, "distance", Db.km(Db.distanceKm(lat, lng, store.latitude, store.longitude))));
        }
        return stores;
    }

    private static List<Map<String, Object>> categories(Db db, Db.User user) {
        return Arrays.asList(category(db, user, 7), category(db, user, 8));
    }

    /** A message category with its unread count and latest notice. */
    private static Map<String, Object> category(Db db, Db.User user, int type) {
        int unread = 0;
        Db.Message latest = null;
        for (Db.Message message : db.messages) {
            if (message.userId == user.id && message.type == type) {
                latest = message;
                unread += message.read ? 0 : 1;
            }
        }
        return map("id", type, "type", type, "name", type == 7 ? "系统通知" : "交易配送", "unreadCount", unread,
                "content", latest == null ? "" : latest.content, "createTime", latest == null ? "" : latest.createTime);
    }

    /** An order as the lists show it, or null when there is none with that id. */
    private static Map<String, Object> orderRow(Db db, long orderId) {
        for (Db.Order order : db.orders) {
            if (order.id == orderId) {
                return map("id", order.id, "trade_no", order.tradeNo, "tradeNo", order.tradeNo, "status", order.status,
                        "storeName", order.storeId == null ? "" : db.store(order.storeId).name, "createTime", order.createTime);
            }
        }
        return null;
    }

    private static void checkCode(Db db, String mobile, String code) {
        if (code == null || code.isEmpty()) {
            throw new ApiException("请输入验证码");
        }
        if (!code.equals(db.smsCodes.get(mobile))) {
            throw new ApiException("验证码错误");
        }
    }
}
