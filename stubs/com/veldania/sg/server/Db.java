// Part of the backend stand-in (see BackendServer): all of its state, in memory.
package com.veldania.sg.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Users, stores and categories, seeded with a few stores; the routes add the rest.
 */
public class Db {
    public static class User {
        public long id;
        public String mobile;
        public String nickname;
        public String avatar;
        /** Whether the user wants message reminders. */
        public transient boolean remind = true;
        transient String token;
    }

    public static class Category {
        public int id;
        public String name;

        Category(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static class Store {
        public String id;
        public transient long ownerId;
        public int categoryId;
        public String name;
        public String avatar;
        public String address;
        public double latitude;
        public double longitude;
        public int rating = 5;
        public String openTime = "08:00";
        public String closeTime = "22:00";
        /** 1 open, 2 resting. */
        public int businessStatus = 1;
        public String contactNumber;
        public String introduction = "";
        public List<String> images = new ArrayList<>();
        public String createTime;
        /** The farthest it delivers, in metres; 0 when not set. */
        public int maxDistance;
        /** Its licence pictures. */
        public List<String> licences = new ArrayList<>();
    }

    /** A demand of an order: a text, or a voice clip (voice = its address, voiceSize = seconds). */
    public static class Demand {
        public long id;
        /** 0 voice, 1 text (as the screens read it). */
        public int type;
        public String demand;
        public String voice;
        public int voiceSize;
        public String createTime;
        public String updateTime;
    }

    /** A delivery address of a user. */
    public static class Address {
        public long id;
        public transient long userId;
        public String street;
        public String doorplate;
        public String consignee;
        public String mobile;
        public double latitude;
        public double longitude;
        /** 1 sir, 2 lady. */
        public int sex;
        public String tag;
    }

    /**
     * An order. Status: 0 new, 10 accepted (stocking up), 20 awaiting payment, 30 paid (to
     * deliver), 50 delivered (awaiting review), 60 reviewed, 70 no store took it, 71 cancelled.
     */
    public static class Order {
        public long id;
        public long tradeNo;
        public transient long userId;
        /** The store it was sent to; null while no store has it. */
        public String storeId;
        public int categoryId;
        public int status;
        public String consignee;
        public String mobile;
        public String address;
        public String doorplate;
        public double latitude;
        public double longitude;
        public double sumPayFee;
        public String payType;
        public List<Demand> demands = new ArrayList<>();
        public List<String> productImage = new ArrayList<>();
        public String createTime;
        public String confirmTime;
        public String payTime;
        public String deliveryTime;
        public String completeTime;
        public String closeTime;
        /** Store side: the stores that ignored it on their home page; deleted from its store. */
        public transient java.util.Set<String> ignoredBy = new java.util.HashSet<>();
        public transient boolean storeDeleted;
    }

    /** A bank card bound to a store (WalletRoutes). */
    public static class BankCard {
        public long id;
        public transient String storeId;
        public String bankName;
        public String bankType;
        public String cardType;
        public String cardNumber;
        public transient String name;
        public transient String idCard;
        public transient String mobile;
    }

    /** A store's cash-out to one of its cards (WalletRoutes). */
    public static class CashOut {
        public long id;
        public transient String storeId;
        public long cardId;
        public double amount;
        public String createTime;
    }

    /** A customer's evaluation of an order (score 1-5, isGood 1 satisfied), and the store's reply. */
    public static class Evaluation {
        public long id;
        public long orderId;
        public String storeId;
        public long userId;
        public int score;
        public int isGood;
        public String content;
        public List<String> images = new ArrayList<>();
        public String createTime;
        public String reply;
        public String replyTime;
    }

    /** A store's appeal of one of its orders. */
    public static class Appeal {
        public long orderId;
        public String reason;
        public String statement;
        public String mobile;
        public String email;
        public List<String> images;
        public String createTime;
    }

    /** Feedback a user sent. */
    public static class Feedback {
        public long userId;
        public String content;
        public String mobile;
        public List<String> images;
        public String createTime;
    }

    /** Stores clients took off their commonly used list: userId + ":" + storeId. */
    public final List<String> removedStores = new ArrayList<>();
    public final List<User> users = new ArrayList<>();
    public final List<Store> stores = new ArrayList<>();
    public final List<Category> categories = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Address> addresses = new ArrayList<>();
    public final List<Evaluation> evaluations = new ArrayList<>();
    public final List<Appeal> appeals = new ArrayList<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final List<BankCard> bankCards = new ArrayList<>();
    public final List<CashOut> cashOuts = new ArrayList<>();
    /** The SMS code last "sent" to each mobile; the phone can't be read, so tests read it here. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Stores that passed the SMS check, allowed to set a pay password without the old one. */
    public final java.util.Set<String> smsVerified = new java.util.HashSet<>();
    /** Each store's pay password, by store id. */
    public final Map<String, String> payPasswords = new HashMap<>();
    /** The newest published version of the app. */
    public String latestVersion = "1.0.0";

    /** A notice to a user: type 7 system, 8 order (then orderId names the order). */
    public static class Message {
        public long id;
        public transient long userId;
        public int type;
        public String content;
        public transient long orderId;
        public transient boolean read;
        public String createTime;
    }

    /** A client's complaint about an order. */
    public static class Complaint {
        public long id;
        public long userId;
        public long orderId;
        public String reason;
        public String statement;
        public String images;
        public String mobile;
        public String email;
        public String createTime;
    }

    /** An ad on the client's my page: picture and page, addresses on this server. */
    public static class Ad {
        public String image;
        public String page;
    }

    public final List<Message> messages = new ArrayList<>();
    public final List<Complaint> complaints = new ArrayList<>();
    public final List<Ad> ads = new ArrayList<>();

    /** Leaves a notice for the user (type 7 system, 8 order with its orderId, else 0). */
    public Message notify(long userId, int type, String content, long orderId) {
        Message message = new Message();
        message.id = nextId();
        message.userId = userId;
        message.type = type;
        message.content = content;
        message.orderId = orderId;
        message.createTime = Dates.now();
        messages.add(message);
        return message;
    }
    private long nextId = 1;

    public Db() {
        String[] names = {"生鲜", "超市", "药店", "水果", "鲜花", "餐饮"};
        for (int i = 0; i < names.length; i++) {
            categories.add(new Category(i + 1, names[i]));
        }
        seedStore("13800000001", 1, "鲜味生鲜", "中心路1号", 22.5431, 114.0579);
        seedStore("13800000002", 2, "便民超市", "中心路25号", 22.5452, 114.0601);
        seedStore("13800000003", 3, "康宁药店", "滨河大道8号", 22.5398, 114.0521);
        seedStore("13800000004", 4, "四季果园", "花园街16号", 22.5502, 114.0655);
        Ad ad = new Ad();
        ad.image = "/files/ad.png";
        ad.page = "/web/article/ad";
        ads.add(ad);
        files.put("ad.png", java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
    }

    private void seedStore(String mobile, int categoryId, String name, String address, double lat, double lng) {
        Store store = newStore(userByMobile(mobile, true), lat, lng);
        store.categoryId = categoryId;
        store.name = name;
        store.address = address;
    }

    public long nextId() {
        return nextId++;
    }

    public User userByMobile(String mobile, boolean create) {
        for (User user : users) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        if (!create) {
            return null;
        }
        User user = new User();
        user.id = nextId();
        user.mobile = mobile;
        user.nickname = "用户" + mobile.substring(mobile.length() - 4);
        users.add(user);
        return user;
    }

    public User userByToken(String token) {
        for (User user : users) {
            if (token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    public String signIn(User user) {
        user.token = UUID.randomUUID().toString();
        return user.token;
    }

    public Store storeOf(User user) {
        for (Store store : stores) {
            if (store.ownerId == user.id) {
                return store;
            }
        }
        return null;
    }

    public Store newStore(User owner, double lat, double lng) {
        Store store = new Store();
        store.id = String.valueOf(nextId());
        store.ownerId = owner.id;
        store.name = "店铺" + owner.mobile.substring(owner.mobile.length() - 4);
        store.address = "";
        store.contactNumber = owner.mobile;
        store.latitude = lat;
        store.longitude = lng;
        store.categoryId = 1;
        store.createTime = Dates.now();
        stores.add(store);
        return store;
    }

    public Store store(String id) {
        for (Store store : stores) {
            if (store.id.equals(id)) {
                return store;
            }
        }
        throw new ApiException("店铺不存在");
    }

    public Order order(long id) {
        for (Order order : orders) {
            if (order.id == id) {
                return order;
            }
        }
        throw new ApiException("订单不存在");
    }

    /** The store's evaluations, newest first. */
    public List<Evaluation> evaluationsOf(Store store) {
        List<Evaluation> mine = new ArrayList<>();
        for (Evaluation e : evaluations) {
            if (e.storeId.equals(store.id)) {
                mine.add(0, e);
            }
        }
        return mine;
    }

    /** The average score of the store's evaluations to one decimal; the store's own rating while it has none. */
    public static double rating(Store store, List<Evaluation> mine) {
        double scores = 0;
        for (Evaluation e : mine) {
            scores += e.score;
        }
        return mine.isEmpty() ? store.rating : Math.round(scores * 10 / mine.size()) / 10.0;
    }

    /** An answer's object from its keys and values, in order. */
    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new java.util.LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** A sum of money rounded to cents. */
    public static double cents(double money) {
        return Math.round(money * 100) / 100.0;
    }

    /** Moves the order to status to, when its status is one of from; else refuses. */
    public static Order move(Order order, int to, int... from) {
        for (int status : from) {
            if (order.status == status) {
                order.status = to;
                return order;
            }
        }
        throw new ApiException("订单状态已变化");
    }

    public String saveFile(Multipart.FilePart file) {
        if (file == null) {
            throw new ApiException("请选择文件");
        }
        String name = nextId() + "-" + file.name;
        files.put(name, file.bytes);
        return "/files/" + name;
    }

    /** Great-circle distance in kilometres. */
    public static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Kilometres with two decimals, as the screens show them. */
    public static String km(double km) {
        return String.format(java.util.Locale.US, "%.2f", km);
    }

    /** Page pageNo (from 1) of size items of the matching ones. */
    public static <T> List<T> page(List<T> all, Predicate<T> filter, int pageNo, int size) {
        List<T> matching = new ArrayList<>();
        for (T item : all) {
            if (filter.test(item)) {
                matching.add(item);
            }
        }
        int from = Math.max(0, (pageNo - 1) * size);
        if (from >= matching.size()) {
            // A plain list: Gson can't build the JDK's own empty list on Java 17.
            return new ArrayList<>();
        }
        return new ArrayList<>(matching.subList(from, Math.min(matching.size(), from + size)));
    }
}
