// Part of the backend stand-in (see BackendServer): the stores near a point.
package com.veldania.sg.server;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * store/nearby {latitude, longitude, page, size, keyword?, categoryId?}: the stores nearest the
 * point first, each with its distance in km, one page of them.
 */
final class ClientHomeRoutes {
    private ClientHomeRoutes() {
    }

    static void register(BackendServer server) {
        Db db = server.db;
        server.route("store/nearby", call -> {
            double lat = call.decimal("latitude", 0);
            double lng = call.decimal("longitude", 0);
            String keyword = call.str("keyword");
            int categoryId = call.integer("categoryId", 0);
            List<Db.Store> sorted = new ArrayList<>(db.stores);
            sorted.sort(Comparator.comparingDouble(s -> Db.distanceKm(lat, lng, s.latitude, s.longitude)));
            JsonArray page = new JsonArray();
            for (Db.Store store : Db.page(sorted, s -> (keyword == null || s.name.contains(keyword)) && (categoryId == 0 || s.categoryId == categoryId),
                    call.integer("page", 1), call.integer("size", 10))) {
                page.add(ClientStoreRoutes.store(db, store, lat, lng));
            }
            return page;
        });
    }
}
