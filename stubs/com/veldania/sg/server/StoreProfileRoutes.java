// Part of the backend stand-in (see BackendServer): the signed-in store's profile, figures,
// evaluations, appeals and feedback.
package com.veldania.sg.server;

import static com.veldania.sg.server.Db.map;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * store/mine, store/details and one route per field; store/data and store/chart count the store's
 * paid orders (status 30 to 60) by payTime; store/evaluations pages the store's evaluations
 * (newest first) with the rating and the counts per label; store/appeal/* and store/feedback keep
 * what the store sends.
 */
final class StoreProfileRoutes {
    /** The delivery ranges a store may choose, in metres. */
    private static final List<Integer> DISTANCES = Arrays.asList(1000, 2000, 3000, 5000, 10000);
    private static final List<String> APPEAL_REASONS = Arrays.asList("顾客恶意投诉", "订单已按时送达", "顾客描述与事实不符", "其他原因");

    private StoreProfileRoutes() {
    }

    static void register(BackendServer server) {
        Db db = server.db;
        server.route("store/mine", call -> map("avatar", call.store().avatar, "name", call.store().name));
        server.route("store/details", call -> {
            Db.Store store = call.store();
            return map("avatar", store.avatar, "name", store.name, "introduction", store.introduction, "address", store.address,
                    "contactNumber", store.contactNumber, "openTime", store.openTime, "closeTime", store.closeTime,
                    "maxDistance", store.maxDistance > 0 ? String.valueOf(store.maxDistance) : "", "followCount", ClientStoreRoutes.followers(db, store), "images", store.images);
        });
        server.route("store/name", call -> call.store().name = call.required("name"));
        server.route("store/avatar", call -> call.store().avatar = call.required("avatar"));
        server.route("store/address", call -> {
            String address = call.required("address");
            Db.Store store = call.store();
            store.latitude = call.decimal("latitude", store.latitude);
            store.longitude = call.decimal("longitude", store.longitude);
            return store.address = address;
        });
        server.route("store/introduction", call -> call.store().introduction = call.str("introduction"));
        server.route("store/contact", call -> {
            String mobile = call.str("contactNumber");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                throw new ApiException("请输入正确手机号码");
            }
            return call.store().contactNumber = mobile;
        });
        server.route("store/hours", call -> {
            String open = call.str("openTime");
            String close = call.str("closeTime");
            if (open == null || close == null || !open.matches("\\d\\d:\\d\\d") || !close.matches("\\d\\d:\\d\\d")) {
                throw new ApiException("请选择营业时间");
            }
            call.store().openTime = open;
            return call.store().closeTime = close;
        });
        server.route("store/distances", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int meter : DISTANCES) {
                list.add(map("meter", meter));
            }
            return list;
        });
        server.route("store/distance", call -> {
            int meter = call.integer("meter", 0);
            if (!DISTANCES.contains(meter)) {
                throw new ApiException("请选择配送范围");
            }
            return call.store().maxDistance = meter;
        });
        server.route("store/images", call -> {
            Db.Store store = call.store();
            store.images = split(call.str("images"));
            return store.images;
        });
        server.route("store/qualification", call -> {
            Db.Store store = call.store();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String licence : store.licences) {
                list.add(map("licenceName", store.name, "businessLicence", licence, "updateTime", store.createTime));
            }
            return map("list", list);
        });
        server.route("store/data", call -> {
            Db.Store store = call.store();
            LocalDate today = LocalDate.now();
            String[] spans = {today.toString(), today.with(DayOfWeek.MONDAY).toString(), today.toString().substring(0, 7), ""};
            int[] counts = new int[4];
            double[] money = new double[4];
            for (Db.Order o : paidOrders(db, store)) {
                for (int i = 0; i < 4; i++) {
                    // Day and month match by prefix; the week by "from Monday on"; all matches "".
                    if (i == 1 ? o.payTime.compareTo(spans[1]) >= 0 : o.payTime.startsWith(spans[i])) {
                        counts[i]++;
                        money[i] += o.sumPayFee;
                    }
                }
            }
            return map("orderData", map("day", counts[0], "week", counts[1], "month", counts[2], "all", counts[3]),
                    "moneyData", map("day", Db.cents(money[0]), "week", Db.cents(money[1]), "month", Db.cents(money[2]), "all", Db.cents(money[3])));
        });
        server.route("store/chart", call -> {
            Db.Store store = call.store();
            LocalDate date = LocalDate.parse(call.required("date"));
            int days = call.integer("days", 7);
            // Up to a month: one bar a day ("MM-dd"); longer: one bar a month ("yyyy-MM"), twelve.
            boolean byMonth = days > 31;
            List<Map<String, Object>> list = new ArrayList<>();
            int max = 0;
            for (int i = byMonth ? 11 : days - 1; i >= 0; i--) {
                String key = byMonth ? date.minusMonths(i).toString().substring(0, 7) : date.minusDays(i).toString();
                int count = 0;
                for (Db.Order o : paidOrders(db, store)) {
                    if (o.payTime.startsWith(key)) {
                        count++;
                    }
                }
                max = Math.max(max, count);
                list.add(map("time", byMonth ? key : key.substring(5), "count", count));
            }
            return map("list", list, "listCountMax", Math.max(5, max));
        });
        server.route("store/evaluations", call -> {
            Db.Store store = call.store();
            List<Db.Evaluation> mine = db.evaluationsOf(store);
            int unreplied = 0;
            int good = 0;
            for (Db.Evaluation e : mine) {
                unreplied += e.reply == null ? 1 : 0;
                good += e.isGood == 1 ? 1 : 0;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Db.Evaluation e : Db.page(mine, e -> true, call.integer("page", 1), call.integer("size", 10))) {
                Db.User user = user(db, e.userId);
                list.add(map("id", e.id, "avatar", user.avatar, "nickname", user.nickname, "createTime", e.createTime, "content", e.content,
                        "score", e.score, "isGood", e.isGood, "images", e.images, "sellerReplay", e.reply));
            }
            return map("rating", Db.rating(store, mine),
                    "statistics", map("count", mine.size(), "newComment", unreplied, "good", good, "negative", mine.size() - good), "list", list);
        });
        server.route("store/evaluation/reply", call -> {
            Db.Store store = call.store();
            for (Db.Evaluation e : db.evaluations) {
                if (e.id == call.number("id") && e.storeId.equals(store.id)) {
                    e.replyTime = Dates.now();
                    return e.reply = call.required("content");
                }
            }
            throw new ApiException("评价不存在");
        });
        server.route("store/appeal/reasons", call -> APPEAL_REASONS);
        server.route("store/appeal/list", call -> {
            Db.Store store = call.store();
            List<Db.Order> done = new ArrayList<>();
            for (Db.Order o : db.orders) {
                if (store.id.equals(o.storeId) && (o.status == 50 || o.status == 60)) {
                    done.add(0, o);
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Db.Order o : Db.page(done, o -> true, call.integer("page", 1), call.integer("size", 10))) {
                boolean appealed = db.appeals.stream().anyMatch(a -> a.orderId == o.id);
                list.add(map("id", o.id, "tradeNo", o.tradeNo, "createTime", o.createTime, "sumPayFee", o.sumPayFee, "appealed", appealed));
            }
            return list;
        });
        server.route("store/appeal", call -> {
            Db.Order order = db.order(call.number("orderId"));
            if (!call.store().id.equals(order.storeId)) {
                throw new ApiException("订单不存在");
            }
            Db.Appeal appeal = new Db.Appeal();
            appeal.orderId = order.id;
            appeal.reason = call.str("reason");
            if (appeal.reason == null || appeal.reason.isEmpty()) {
                throw new ApiException("请选择申诉原因");
            }
            appeal.statement = call.str("statement");
            appeal.mobile = call.str("mobile");
            appeal.email = call.str("email");
            appeal.images = split(call.str("images"));
            appeal.createTime = Dates.now();
            db.appeals.add(appeal);
            return null;
        });
        server.route("store/feedback", call -> {
            Db.Feedback feedback = new Db.Feedback();
            feedback.userId = call.user().id;
            feedback.content = call.str("content");
            if (feedback.content == null || feedback.content.trim().isEmpty()) {
                throw new ApiException("请输入反馈内容");
            }
            feedback.mobile = call.str("mobile");
            feedback.images = split(call.str("images"));
            feedback.createTime = Dates.now();
            db.feedbacks.add(feedback);
            return null;
        });
    }

    /** The store's paid orders (status 30 to 60, with a payTime). */
    private static List<Db.Order> paidOrders(Db db, Db.Store store) {
        List<Db.Order> paid = new ArrayList<>();
        for (Db.Order o : db.orders) {
            if (store.id.equals(o.storeId) && o.status >= 30 && o.status < 70 && o.payTime != null) {
                paid.add(o);
            }
        }
        return paid;
    }

    private static Db.User user(Db db, long id) {
        for (Db.User user : db.users) {
            if (user.id == id) {
                return user;
            }
        }
        throw new ApiException("用户不存在");
    }

    private static List<String> split(String joined) {
        List<String> list = new ArrayList<>();
        for (String item : (joined == null ? "" : joined).split(",")) {
            if (!item.isEmpty()) {
                list.add(item);
            }
        }
        return list;
    }
}
