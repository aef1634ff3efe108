// Part of the backend stand-in (see BackendServer): finding stores, on the client side.
package com.veldania.sg.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * (The stores near a point are ClientHomeRoutes' store/nearby.) store/detail {id, latitude,
 * longitude}; store/comments {id, page}; map/distance {fromLatitude,
 * fromLongitude, toLatitude, toLongitude}; category/list; store/commonlyUsed {latitude, longitude}:
 * the stores the client ordered from, last first, less those it removed
 * (store/removeCommonlyUsed {storeId}).
 */
final class ClientStoreRoutes {
    static final int PAGE_SIZE = 10;
    private static final Gson GSON = new Gson();

    private ClientStoreRoutes() {
    }

    static void register(BackendServer server) {
        Db db = server.db;
        server.route("store/detail", call -> {
            Db.Store store = db.store(call.required("id"));
            JsonObject detail = store(db, store, call.decimal("latitude", store.latitude), call.decimal("longitude", store.longitude));
            List<Db.Evaluation> reviews = db.evaluationsOf(store);
            detail.addProperty("rating", Db.rating(store, reviews));
            detail.addProperty("commentCount", reviews.size());
            detail.add("info", GSON.toJsonTree(store.licences));
            return detail;
        });
        server.route("store/comments", call -> {
            List<JsonObject> page = new ArrayList<>();
            for (Db.Evaluation evaluation : Db.page(db.evaluationsOf(db.store(call.required("id"))), e -> true, call.integer("page", 1), PAGE_SIZE)) {
                page.add(evaluation(db, evaluation));
            }
            return page;
        });
        server.route("map/distance", call -> distance(Db.distanceKm(call.decimal("fromLatitude", 0), call.decimal("fromLongitude", 0),
                call.decimal("toLatitude", 0), call.decimal("toLongitude", 0))));
        server.route("category/list", call -> db.categories);
        server.route("store/commonlyUsed", call -> {
            List<JsonObject> stores = new ArrayList<>();
            for (Db.Store store : commonlyUsed(db, call.user().id)) {
                stores.add(store(db, store, call.decimal("latitude", 0), call.decimal("longitude", 0)));
            }
            return stores;
        });
        server.route("store/removeCommonlyUsed", call -> {
            db.removedStores.add(call.user().id + ":" + db.store(call.required("storeId")).id);
            return null;
        });
    }

    /** Kilometres, as store/nearby gives them. */
    static String distance(double km) {
        return Db.km(km);
    }

    /**
     * The store as the app's StoreBean, with its reviews' average rating rounded to a whole star (the
     * bean's rating is an int) and its distance from the point.
     */
    static JsonObject store(Db db, Db.Store store, double lat, double lng) {
        JsonObject json = GSON.toJsonTree(store).getAsJsonObject();
        json.addProperty("rating", Math.round(Db.rating(store, db.evaluationsOf(store))));
        json.addProperty("distance", distance(Db.distanceKm(lat, lng, store.latitude, store.longitude)));
        return json;
    }

    /** Whether the order makes its store one of its client's commonly used stores: the client did not remove it. */
    static boolean commonlyUsed(Db db, Db.Order order) {
        return order.storeId != null && !db.removedStores.contains(order.userId + ":" + order.storeId);
    }

    /** The client's commonly used stores, the last ordered from first. */
    static List<Db.Store> commonlyUsed(Db db, long userId) {
        List<Db.Store> stores = new ArrayList<>();
        for (int i = db.orders.size() - 1; i >= 0; i--) {
            Db.Order order = db.orders.get(i);
            if (order.userId == userId && commonlyUsed(db, order) && !stores.contains(db.store(order.storeId))) {
                stores.add(db.store(order.storeId));
            }
        }
        return stores;
    }

    /** The clients that have the store among their commonly used stores. */
    static long followers(Db db, Db.Store store) {
        return db.orders.stream().filter(o -> store.id.equals(o.storeId) && commonlyUsed(db, o)).map(o -> o.userId).distinct().count();
    }

    /** A review as the app's EvaluateBean: the reviewer, the order and the store. */
    static JsonObject evaluation(Db db, Db.Evaluation evaluation) {
        JsonObject json = GSON.toJsonTree(evaluation).getAsJsonObject();
        json.addProperty("commentId", evaluation.id);
        json.addProperty("rating", evaluation.score);
        json.addProperty("commentTime", evaluation.createTime);
        json.addProperty("sellerReplay", evaluation.reply);
        json.addProperty("replayTime", evaluation.replyTime);
        for (Db.Order order : db.orders) {
            if (order.id == evaluation.orderId) {
                json.addProperty("tradeNo", order.tradeNo);
                json.addProperty("orderTime", order.createTime);
            }
        }
        for (Db.User user : db.users) {
            if (user.id == evaluation.userId) {
                json.addProperty("userName", user.nickname);
                json.addProperty("userAvatar", user.avatar);
            }
        }
        Db.Store store = db.store(evaluation.storeId);
        json.addProperty("storeName", store.name);
        json.addProperty("storeAvatar", store.avatar);
        return json;
    }
}
