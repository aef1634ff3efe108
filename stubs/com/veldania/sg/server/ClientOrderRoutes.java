// Part of the backend stand-in (see BackendServer): a client's orders, payments and reviews.
package com.veldania.sg.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The signed-in client's side of an order: address/list {latitude, longitude} (nearest first);
 * order/create {storeId, addressId, demand, voice, voiceSize} (status 0 at that store);
 * order/addDemand {id, demand, voice, voiceSize} (at 0, 10, 20); order/cancel {id} (71);
 * order/pay {id, payType} (the pay info for the SDK) and order/paid {id, payType} (20 to 30);
 * order/payDeadline {id}; order/confirm {id} (30 to 50); order/assign {id, storeId} (70 to 0; no
 * store: the nearest of the order's category); order/delete {id}; order/detail {id}; order/list
 * {status ("0,10" or empty for all), page}; evaluate/submit {orderId, rating, isGood, content,
 * images} (50 to 60); evaluate/mine {status 50|60, page}.
 */
final class ClientOrderRoutes {
    /** Minutes an order awaiting payment may wait, from its creation. */
    static final int PAY_MINUTES = 30;
    private static final Gson GSON = new Gson();

    private ClientOrderRoutes() {
    }

    static void register(BackendServer server) {
        Db db = server.db;
        ClientStoreRoutes.register(server);
        server.route("address/list", call -> {
            long userId = call.user().id;
            List<Db.Address> list = new ArrayList<>();
            for (Db.Address address : db.addresses) {
                if (address.userId == userId) {
                    list.add(address);
                }
            }
            double lat = call.decimal("latitude", 0);
            double lng = call.decimal("longitude", 0);
            if (lat != 0 || lng != 0) {
                list.sort(Comparator.comparingDouble(a -> Db.distanceKm(lat, lng, a.latitude, a.longitude)));
            }
            return list;
        });
        server.route("order/create", call -> {
            Db.User user = call.user();
            Db.Store store = db.store(call.required("storeId"));
            Db.Address address = null;
            for (Db.Address a : db.addresses) {
                if (a.userId == user.id && String.valueOf(a.id).equals(call.str("addressId"))) {
                    address = a;
                }
            }
            if (address == null) {
                throw new ApiException("请选择收货地址");
            }
            Db.Order order = new Db.Order();
            order.id = db.nextId();
            order.tradeNo = Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new java.util.Date()) + String.format(Locale.US, "%06d", order.id));
            order.userId = user.id;
            order.storeId = store.id;
            order.categoryId = store.categoryId;
            order.consignee = address.consignee;
            order.mobile = address.mobile;
            order.address = address.street;
            order.doorplate = address.doorplate;
            order.latitude = address.latitude;
            order.longitude = address.longitude;
            order.createTime = Dates.now();
            addDemands(db, order, call);
            db.orders.add(order);
            db.notify(store.ownerId, 8, "您有新的订单", order.id);
            return order.id;
        });
        server.route("order/addDemand", call -> {
            Db.Order order = mine(db, call);
            Db.move(order, order.status, 0, 10, 20);
            addDemands(db, order, call);
            return null;
        });
        server.route("order/cancel", call -> {
            Db.Order order = Db.move(mine(db, call), 71, 0, 10, 20, 70);
            order.closeTime = Dates.now();
            notifyStore(db, order, "顾客已取消订单");
            return null;
        });
        server.route("order/pay", call -> {
            Db.Order order = Db.move(mine(db, call), 20, 20);
            JsonObject info = new JsonObject();
            info.addProperty("payNo", "P" + order.tradeNo);
            if ("wechat".equals(call.str("payType"))) {
                JsonObject wx = new JsonObject();
                wx.addProperty("prepayid", "wx" + order.tradeNo);
                info.add("wxpayInfo", wx);
            } else {
                info.addProperty("alipayInfo", "out_trade_no=" + order.tradeNo + "&total_amount=" + order.sumPayFee);
            }
            return info;
        });
        server.route("order/paid", call -> {
            Db.Order order = Db.move(mine(db, call), 30, 20);
            order.payType = call.str("payType");
            order.payTime = Dates.now();
            notifyStore(db, order, "订单已支付，请尽快送货");
            return null;
        });
        server.route("order/payDeadline", call -> {
            Db.Order order = Db.move(mine(db, call), 20, 20);
            try {
                return Dates.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(order.createTime).getTime() + PAY_MINUTES * 60_000L);
            } catch (ParseException e) {
                throw new ApiException("订单时间有误");
            }
        });
        server.route("order/confirm", call -> {
            Db.Order order = Db.move(mine(db, call), 50, 30);
            order.confirmTime = Dates.now();
            notifyStore(db, order, "顾客已确认收货");
            return null;
        });
        server.route("order/assign", call -> {
            Db.Order order = mine(db, call);
            String storeId = call.str("storeId");
            if (storeId == null || storeId.isEmpty()) {
                Db.Store nearest = null;
                for (Db.Store store : db.stores) {
                    if (store.categoryId == order.categoryId && (nearest == null
                            || Db.distanceKm(order.latitude, order.longitude, store.latitude, store.longitude) < Db.distanceKm(order.latitude, order.longitude, nearest.latitude, nearest.longitude))) {
                        nearest = store;
                    }
                }
                if (nearest == null) {
                    throw new ApiException("该分类附近商家列表为空");
                }
                storeId = nearest.id;
            }
            Db.Store store = db.store(storeId);
            Db.move(order, 0, 70).storeId = store.id;
            order.categoryId = store.categoryId;
            db.notify(store.ownerId, 8, "您有新的订单", order.id);
            return null;
        });
        server.route("order/delete", call -> {
            Db.Order order = mine(db, call);
            Db.move(order, order.status, 50, 60, 70, 71);
            db.orders.remove(order);
            return null;
        });
        server.route("order/detail", call -> order(db, mine(db, call)));
        server.route("order/list", call -> {
            long userId = call.user().id;
            String status = call.str("status") == null ? "" : call.str("status");
            List<String> statuses = Arrays.asList(status.split(","));
            List<Db.Order> newest = new ArrayList<>(db.orders);
            java.util.Collections.reverse(newest);
            List<JsonObject> page = new ArrayList<>();
            for (Db.Order order : Db.page(newest, o -> o.userId == userId && (status.isEmpty() || statuses.contains(String.valueOf(o.status))), call.integer("page", 1), ClientStoreRoutes.PAGE_SIZE)) {
                page.add(order(db, order));
            }
            return page;
        });
        server.route("evaluate/submit", call -> {
            Db.Order order = db.order(call.number("orderId"));
            if (order.userId != call.user().id) {
                throw new ApiException("订单不存在");
            }
            Db.move(order, 60, 50);
            Db.Evaluation evaluation = new Db.Evaluation();
            evaluation.id = db.nextId();
            evaluation.orderId = order.id;
            evaluation.storeId = order.storeId;
            evaluation.userId = order.userId;
            evaluation.score = call.integer("rating", 5);
            evaluation.isGood = call.integer("isGood", 1);
            evaluation.content = call.str("content");
            String images = call.str("images");
            if (images != null && !images.isEmpty()) {
                evaluation.images.addAll(Arrays.asList(images.split(",")));
            }
            evaluation.createTime = Dates.now();
            db.evaluations.add(evaluation);
            return null;
        });
        server.route("evaluate/mine", call -> {
            long userId = call.user().id;
            int pageNo = call.integer("page", 1);
            List<JsonObject> page = new ArrayList<>();
            if (call.integer("status", 50) == 50) {
                List<Db.Order> newest = new ArrayList<>(db.orders);
                java.util.Collections.reverse(newest);
                for (Db.Order order : Db.page(newest, o -> o.userId == userId && o.status == 50, pageNo, ClientStoreRoutes.PAGE_SIZE)) {
                    JsonObject json = new JsonObject();
                    json.addProperty("orderId", order.id);
                    json.addProperty("tradeNo", order.tradeNo);
                    json.addProperty("orderTime", order.createTime);
                    json.addProperty("storeId", order.storeId);
                    json.addProperty("storeName", db.store(order.storeId).name);
                    json.addProperty("storeAvatar", db.store(order.storeId).avatar);
                    page.add(json);
                }
            } else {
                List<Db.Evaluation> newest = new ArrayList<>(db.evaluations);
                java.util.Collections.reverse(newest);
                for (Db.Evaluation evaluation : Db.page(newest, e -> e.userId == userId, pageNo, ClientStoreRoutes.PAGE_SIZE)) {
                    page.add(ClientStoreRoutes.evaluation(db, evaluation));
                }
            }
            return page;
        });
    }

    /** The caller's own order "id". */
    private static Db.Order mine(Db db, Call call) {
        Db.Order order = db.order(call.number("id"));
        if (order.userId != call.user().id) {
            throw new ApiException("订单不存在");
        }
        return order;
    }

    /** A voice demand (voice, voiceSize) and/or a text one (demand); at least one. */
    private static void addDemands(Db db, Db.Order order, Call call) {
        String voice = call.str("voice");
        String text = call.str("demand");
        if ((voice == null || voice.isEmpty()) && (text == null || text.trim().isEmpty())) {
            throw new ApiException("请先输入内容");
        }
        if (voice != null && !voice.isEmpty()) {
            order.demands.add(demand(db, 0, null, voice, call.integer("voiceSize", 0)));
        }
        if (text != null && !text.trim().isEmpty()) {
            order.demands.add(demand(db, 1, text, null, 0));
        }
    }

    private static Db.Demand demand(Db db, int type, String text, String voice, int voiceSize) {
        Db.Demand demand = new Db.Demand();
        demand.id = db.nextId();
        demand.type = type;
        demand.demand = text;
        demand.voice = voice;
        demand.voiceSize = voiceSize;
        demand.createTime = Dates.now();
        demand.updateTime = demand.createTime;
        return demand;
    }

    /** The order as the app's OrderBean and OrderDetailBean: with its store and distance. */
    static JsonObject order(Db db, Db.Order order) {
        JsonObject json = GSON.toJsonTree(order).getAsJsonObject();
        json.addProperty("trade_no", order.tradeNo);
        json.addProperty("confirmTIme", order.confirmTime);
        if (order.storeId != null) {
            Db.Store store = db.store(order.storeId);
            json.add("store", ClientStoreRoutes.store(db, store, order.latitude, order.longitude));
            json.addProperty("storeName", store.name);
            json.addProperty("storeAvatar", store.avatar);
            json.addProperty("distance", ClientStoreRoutes.distance(Db.distanceKm(order.latitude, order.longitude, store.latitude, store.longitude)));
        }
        return json;
    }

    /** Leaves the order's store a notice, when a store has the order. */
    private static void notifyStore(Db db, Db.Order order, String text) {
        if (order.storeId != null) {
            db.notify(db.store(order.storeId).ownerId, 8, text, order.id);
        }
    }
}
