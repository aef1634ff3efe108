// Part of the backend stand-in (see BackendServer): a store's wallet.
package com.veldania.sg.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The signed-in store's wallet: the balance is its paid orders less its cash-outs; bank cards,
 * supported banks, SMS codes (kept in Db, as no phone can be read), cash-out behind the pay
 * password, account records and the pay password itself.
 */
final class WalletRoutes {
    /** The banks a card may be bound at: name and type code. */
    private static final String[][] BANKS = {{"中国工商银行", "ICBC"}, {"中国农业银行", "ABC"}, {"中国银行", "BOC"}, {"中国建设银行", "CCB"}, {"招商银行", "CMB"}};
    private static final Random RANDOM = new Random();

    private WalletRoutes() {
    }

    static void register(BackendServer server) {
        Db db = server.db;
        server.route("wallet/info", call -> {
            Db.Store store = call.store();
            // No page: all the cards.
            int page = call.integer("page", 0);
            List<Db.BankCard> cards = Db.page(db.bankCards, c -> c.storeId.equals(store.id), Math.max(page, 1), page == 0 ? Integer.MAX_VALUE : call.integer("size", 10));
            Map<String, Object> wallet = new HashMap<>();
            wallet.put("balance", balance(db, store));
            wallet.put("bankList", cards);
            return wallet;
        });
        server.route("wallet/banks", call -> {
            call.store();
            List<Map<String, String>> list = new ArrayList<>();
            for (String[] bank : BANKS) {
                list.add(Map.of("name", bank[0], "bankType", bank[1]));
            }
            return Map.of("list", list);
        });
        server.route("wallet/sms/send", call -> {
            call.store();
            String mobile = call.required("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new ApiException("请输入正确手机号码");
            }
            db.smsCodes.put(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
            return null;
        });
        server.route("wallet/sms/check", call -> {
            Db.Store store = call.store();
            checkCode(db, call.required("mobile"), call.str("code"));
            db.smsVerified.add(store.id);
            return null;
        });
        server.route("wallet/card/add", call -> {
            Db.Store store = call.store();
            checkCode(db, call.required("mobile"), call.str("code"));
            Db.BankCard card = new Db.BankCard();
            card.id = db.nextId();
            card.storeId = store.id;
            card.bankType = call.required("bankType");
            card.bankName = call.required("bankName");
            card.cardNumber = call.required("cardNumber");
            card.name = call.required("name");
            card.idCard = call.required("idCard");
            card.mobile = call.str("mobile");
            // Cash goes out only to savings cards.
            card.cardType = "储蓄卡";
            db.bankCards.add(card);
            return null;
        });
        server.route("wallet/card/unbind", call -> {
            db.bankCards.remove(card(db, call.store(), call.number("id")));
            return null;
        });
        server.route("wallet/cash", call -> {
            Db.Store store = call.store();
            Db.BankCard card = card(db, store, call.number("cardId"));
            checkPayPassword(db, store, call.str("payPassword"));
            double amount = call.decimal("amount", 0);
            if (amount <= 0) {
                throw new ApiException("请输入提现金额");
            }
            if (amount > balance(db, store)) {
                throw new ApiException("提现金额超出可提现余额");
            }
            Db.CashOut cash = new Db.CashOut();
            cash.id = db.nextId();
            cash.storeId = store.id;
            cash.cardId = card.id;
            cash.amount = amount;
            cash.createTime = Dates.now();
            db.cashOuts.add(cash);
            return null;
        });
        server.route("wallet/records", call -> {
            Db.Store store = call.store();
            int type = call.integer("type", -1);
            List<Map<String, Object>> records = new ArrayList<>();
            for (Db.Order order : db.orders) {
                if (store.id.equals(order.storeId) && paid(order)) {
                    records.add(record(1, "订单收入", order.sumPayFee, order.payTime != null ? order.payTime : order.createTime));
                }
            }
            for (Db.CashOut cash : db.cashOuts) {
                if (cash.storeId.equals(store.id)) {
                    records.add(record(2, "提现", cash.amount, cash.createTime));
                }
            }
            records.sort((a, b) -> ((String) b.get("createTime")).compareTo((String) a.get("createTime")));
            return Map.of("transactionList", Db.page(records, r -> type == -1 || r.get("type").equals(type), call.integer("page", 1), call.integer("size", 10)));
        });
        server.route("wallet/payPassword/state", call -> db.payPasswords.containsKey(call.store().id));
        server.route("wallet/payPassword/check", call -> {
            checkPayPassword(db, call.store(), call.str("payPassword"));
            return null;
        });
        server.route("wallet/payPassword/set", call -> {
            Db.Store store = call.store();
            String password = call.str("payPassword");
            if (password == null || !password.matches("\\d{6}")) {
                throw new ApiException("请输入6位数支付密码");
            }
            String current = db.payPasswords.get(store.id);
            // The old password, or else a passed SMS check (used up here), allows the change.
            if (!(current != null && current.equals(call.str("oldPayPassword"))) && !db.smsVerified.remove(store.id)) {
                throw new ApiException("请先验证身份");
            }
            db.payPasswords.put(store.id, password);
            return null;
        });
    }

    /** The store's paid orders less its cash-outs. */
    static double balance(Db db, Db.Store store) {
        double balance = 0;
        for (Db.Order order : db.orders) {
            if (store.id.equals(order.storeId) && paid(order)) {
                balance += order.sumPayFee;
            }
        }
        for (Db.CashOut cash : db.cashOuts) {
            if (cash.storeId.equals(store.id)) {
                balance -= cash.amount;
            }
        }
        return Db.cents(balance);
    }

    /** Paid: to deliver, delivered or reviewed. */
    private static boolean paid(Db.Order order) {
        return order.status == 30 || order.status == 50 || order.status == 60;
    }

    private static Map<String, Object> record(int type, String title, double amount, String time) {
        Map<String, Object> record = new HashMap<>();
        record.put("type", type);
        record.put("title", title);
        record.put("amount", amount);
        record.put("createTime", time);
        return record;
    }

    private static Db.BankCard card(Db db, Db.Store store, long id) {
        for (Db.BankCard card : db.bankCards) {
            if (card.id == id && card.storeId.equals(store.id)) {
                return card;
            }
        }
        throw new ApiException("请选择银行卡");
    }

    /** The code sent to the mobile, used up once it matches. */
    private static void checkCode(Db db, String mobile, String code) {
        if (code == null || !code.equals(db.smsCodes.get(mobile))) {
            throw new ApiException("验证码错误");
        }
        db.smsCodes.remove(mobile);
    }

    private static void checkPayPassword(Db db, Db.Store store, String password) {
        String current = db.payPasswords.get(store.id);
        if (current == null) {
            throw new ApiException("请先设置支付密码");
        }
        if (!current.equals(password)) {
            throw new ApiException("支付密码错误");
        }
    }
}
