// Part of the backend stand-in (see BackendServer): the store's home page and its orders.
package com.veldania.sg.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The signed-in store's side of the orders. store/home: shop, new orders for the banner (its own
 * and those no store has yet, of its category, minus the ignored ones) and today's figures from
 * the orders. Order moves: grab/receive 0 -> 10, refuse 0 -> 70 (back to the customer), stockUp
 * 10 -> 20 with the amount (or a new amount at 20), complete 30 -> 50; remind only at 20; delete
 * (from the store's lists only) once the order is over (50, 60, 71). Each move leaves the
 * customer a notice; unread messages are the store owner's unread notices.
 */
final class StoreOrderRoutes {
    static final List<String> REFUSE_REASONS = Arrays.asList("商品已售完", "超出配送范围", "店铺繁忙", "暂停营业");
    private static final Gson GSON = new Gson();

    private StoreOrderRoutes() {
    }

    static void register(BackendServer server) {
        Db db = server.db;
        server.route("store/home", call -> {
            Db.Store store = call.store();
            String today = Dates.now().substring(0, 10);
            double income = 0;
            int todayOrder = 0, send = 0, cumulative = 0, pending = 0;
            List<JsonObject> banner = new ArrayList<>();
            for (Db.Order order : db.orders) {
                if (order.status == 0 && !order.ignoredBy.contains(store.id)
                        && (store.id.equals(order.storeId) || order.storeId == null && order.categoryId == store.categoryId)) {
                    banner.add(row(db, store, order));
                }
                if (!store.id.equals(order.storeId)) {
                    continue;
                }
                pending += order.status == 0 ? 1 : 0;
                send += order.status == 30 ? 1 : 0;
                cumulative += order.confirmTime != null ? 1 : 0;
                todayOrder += order.confirmTime != null && order.confirmTime.startsWith(today) ? 1 : 0;
                income += order.payTime != null && order.payTime.startsWith(today) && order.status != 71 ? order.sumPayFee : 0;
            }
            Map<String, Object> statistics = new HashMap<>();
            statistics.put("income", String.format(Locale.US, "%.2f", income));
            statistics.put("todayOrder", String.valueOf(todayOrder));
            statistics.put("send", String.valueOf(send));
            statistics.put("cumulative", String.valueOf(cumulative));
            Map<String, Object> introduction = new HashMap<>();
            introduction.put("type", 2);
            introduction.put("page", server.address + "/web/article/introduction");
            Map<String, Object> home = new HashMap<>();
            home.put("avatar", store.avatar);
            home.put("name", store.name);
            List<Db.Evaluation> evaluations = db.evaluationsOf(store);
            home.put("rating", Db.rating(store, evaluations));
            home.put("newComment", evaluations.stream().filter(e -> e.reply == null).count());
            home.put("businessStatus", store.businessStatus == 1 ? "营业中" : "休息中");
            home.put("orderList", banner);
            home.put("orderPending", pending);
            home.put("updateTime", Dates.now());
            home.put("statistics", statistics);
            home.put("introduction", introduction);
            return home;
        });
        server.route("store/unread", call -> {
            Db.Store store = call.store();
            return db.messages.stream().filter(m -> m.userId == store.ownerId && !m.read).count();
        });
        server.route("store/businessStatus", call -> {
            int status = call.integer("status", 0);
            if (status != 1 && status != 2) {
                throw new ApiException("营业状态不正确");
            }
            call.store().businessStatus = status;
            return null;
        });
        server.route("store/order/grab", call -> {
            Db.Store store = call.store();
            Db.Order order = db.order(call.number("orderId"));
            if (order.storeId != null && !order.storeId.equals(store.id)) {
                throw new ApiException("订单已被抢走");
            }
            Db.move(order, 10, 0);
            order.storeId = store.id;
            order.confirmTime = Dates.now();
            db.notify(order.userId, 8, "商家已接单，正在备货", order.id);
            return null;
        });
        server.route("store/order/ignore", call -> db.order(call.number("orderId")).ignoredBy.add(call.store().id));
        server.route("store/order/list", call -> {
            Db.Store store = call.store();
            int status = call.integer("status", -1);
            List<Db.Order> newestFirst = new ArrayList<>(db.orders);
            Collections.reverse(newestFirst);
            List<JsonObject> rows = new ArrayList<>();
            for (Db.Order order : Db.page(newestFirst, o -> store.id.equals(o.storeId) && !o.storeDeleted
                    && (status == -1 || o.status == status), call.integer("page", 1), call.integer("size", 10))) {
                rows.add(row(db, store, order));
            }
            return rows;
        });
        server.route("store/order/refuseReasons", call -> REFUSE_REASONS);
        server.route("store/order/refuse", call -> {
            Db.Order order = mine(db, call);
            if (!REFUSE_REASONS.contains(call.str("reason"))) {
                throw new ApiException("请选择拒单原因");
            }
            Db.move(order, 70, 0).storeId = null;
            db.notify(order.userId, 8, "商家未接单：" + call.str("reason"), order.id);
            return null;
        });
        server.route("store/order/receive", call -> {
            Db.Order order = Db.move(mine(db, call), 10, 0);
            order.confirmTime = Dates.now();
            db.notify(order.userId, 8, "商家已接单，正在备货", order.id);
            return null;
        });
        server.route("store/order/stockUp", call -> {
            Db.Order order = mine(db, call);
            double amount = call.decimal("amount", 0);
            if (amount <= 0) {
                throw new ApiException("请输入订单金额");
            }
            Db.move(order, 20, 10, 20).sumPayFee = amount;
            db.notify(order.userId, 8, "商家已备好货，请支付订单", order.id);
            return null;
        });
        server.route("store/order/remind", call -> db.notify(Db.move(mine(db, call), 20, 20).userId, 8, "商家提醒您支付订单", call.number("orderId")).id);
        server.route("store/order/complete", call -> {
            Db.Order order = Db.move(mine(db, call), 50, 30);
            order.deliveryTime = Dates.now();
            order.completeTime = order.deliveryTime;
            db.notify(order.userId, 8, "订单已送达，请确认收货", order.id);
            return null;
        });
        server.route("store/order/delete", call -> {
            Db.Order order = mine(db, call);
            if (order.status != 50 && order.status != 60 && order.status != 71) {
                throw new ApiException("订单未完成，不能删除");
            }
            order.storeDeleted = true;
            return null;
        });
        server.route("store/order/details", call -> {
            Db.Order order = mine(db, call);
            JsonObject details = row(db, call.store(), order);
            details.addProperty("address", order.address + " " + order.doorplate);
            return details;
        });
    }

    /** The order of the call's orderId, when it is the caller's store's. */
    private static Db.Order mine(Db db, Call call) {
        Db.Store store = call.store();
        Db.Order order = db.order(call.number("orderId"));
        if (!store.id.equals(order.storeId)) {
            throw new ApiException("订单不存在");
        }
        return order;
    }

    /** The order as the store sees it: its fields, the customer's avatar and the distance from the shop. */
    private static JsonObject row(Db db, Db.Store store, Db.Order order) {
        JsonObject row = GSON.toJsonTree(order).getAsJsonObject();
        row.addProperty("distance", Db.km(Db.distanceKm(store.latitude, store.longitude, order.latitude, order.longitude)));
        row.addProperty("sumPayFee", String.format(Locale.US, "%.2f", order.sumPayFee));
        for (Db.User user : db.users) {
            if (user.id == order.userId) {
                row.addProperty("avatar", user.avatar);
            }
        }
        return row;
    }
}
