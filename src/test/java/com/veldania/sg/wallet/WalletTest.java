/*
 * Robolectric tests for the store wallet: balance and bank cards, adding and unbinding a card,
 * cashing out, and the paged record list. WalletTestHelper builds the data and drives the screens.
 * store creates a store with a balance, card adds a bank card to it, wallet opens the wallet
 * screen, list waits for a RecyclerView to reach a row count, and settle polls a condition. Tests
 * write into the shared test db, then check both the screens and what the backend stored.
 */
package com.veldania.sg.wallet;

import android.app.Activity;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldania.sg.R;
import com.veldania.sg.TestBackend;
import com.veldania.sg.activity.StoreAddCardActivity;
import com.veldania.sg.activity.StoreCashActivity;
import com.veldania.sg.activity.StoreCheckRecordActivity;
import com.veldania.sg.activity.StoreSelectBankCardActivity;
import com.veldania.sg.activity.StoreSupportBankActivity;
import com.veldania.sg.activity.StoreUnbindBankCardActivity;
import com.veldania.sg.server.Db;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static com.veldania.sg.wallet.WalletTestHelper.card;
import static com.veldania.sg.wallet.WalletTestHelper.list;
import static com.veldania.sg.wallet.WalletTestHelper.next;
import static com.veldania.sg.wallet.WalletTestHelper.settle;
import static com.veldania.sg.wallet.WalletTestHelper.store;
import static com.veldania.sg.wallet.WalletTestHelper.tap;
import static com.veldania.sg.wallet.WalletTestHelper.text;
import static com.veldania.sg.wallet.WalletTestHelper.type;
import static com.veldania.sg.wallet.WalletTestHelper.wallet;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Taken from the shared TestBackend, so records added here are what the wallet screens load.
     */
    private final Db db = TestBackend.get().db;

    @Test
    public void walletShowsBalanceAndCardsAndReloads() {
        Db.Store store = store("13900000711", 88.5);
        card(store, "中国银行");
        Activity wallet = wallet();
        settle(() -> text(wallet, R.id.tv_balance).equals("88.5"));
        // One card gives two rows: the list always has one row more than the store has cards, and
        // with no cards that extra row opens the add card screen.
        list(wallet, R.id.rv_bank_card, 2);

        // Each reload path gets a fresh card so its effect is visible. The first path is pull to
        // refresh; the second is the integer event 100011 posted on EventBus.
        card(store, "招商银行");
        ((SmartRefreshLayout) wallet.findViewById(R.id.wallet_refresh)).autoRefresh();
        list(wallet, R.id.rv_bank_card, 3);

        card(store, "中国农业银行");
        EventBus.getDefault().post(100011);
        list(wallet, R.id.rv_bank_card, 4);

        // The "cash_success" event adds a view holding btn_complete, and tapping that button
        // removes the view again.
        EventBus.getDefault().post("cash_success");
        settle(() -> wallet.findViewById(R.id.btn_complete) != null);
        tap(wallet, R.id.btn_complete);
        assertEquals(null, wallet.findViewById(R.id.btn_complete));
    }

    @Test
    public void addsBankCard() {
        store("13900000712", 0);
        Activity wallet = wallet();
        // With no cards, the lone row is the one whose first child opens the add card screen.
        RecyclerView cards = list(wallet, R.id.rv_bank_card, 1);
        ((android.view.ViewGroup) cards.getChildAt(0)).getChildAt(0).performClick();
        StoreAddCardActivity add = next(wallet, StoreAddCardActivity.class);
        tap(add, R.id.stv_bank_name);
        StoreSupportBankActivity banks = next(add, StoreSupportBankActivity.class);
        // The bank list has five rows; picking one closes it and hands the choice back to the add
        // screen.
        list(banks, R.id.rv_support_bank, 5).getChildAt(2).performClick();
        settle(() -> banks.isFinishing());
        type(add, R.id.et_name, "张三");
        type(add, R.id.et_card_number, "110101199003071234");
        type(add, R.id.et_bank_card_number, "6217000010001234567");
        type(add, R.id.et_mobile_number, "13900000799");
        tap(add, R.id.btn_send_code);
        // Sending turns the button into a seconds countdown, and by then the code is in
        // db.smsCodes under the entered mobile.
        settle(() -> text(add, R.id.btn_send_code).matches("\\d+s"));
        type(add, R.id.et_certify_code, db.smsCodes.get("13900000799"));
        assertEquals(true, add.findViewById(R.id.btn_submit).isEnabled());
        tap(add, R.id.btn_submit);
        settle(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        list(wallet, R.id.rv_bank_card, 2);
        assertEquals("中国银行", text(wallet, R.id.tv_bank_name));
    }

    @Test
    public void addCardChecksItsFieldsInOrder() {
        store("13900000713", 0);
        StoreAddCardActivity add = org.robolectric.Robolectric.buildActivity(StoreAddCardActivity.class).setup().get();
        // Each step fills one more field and taps submit, and the toast must name the next missing
        // or invalid field. So the checks run in this order: name, ID number, card number, mobile,
        // then a six-digit code.
        String[][] steps = {{null, null, "请输入持卡人姓名"}, {"et_name", "张三", "请输入正确的身份证号码"},
                {"et_card_number", "110101199003071234", "请输入银行卡号码"}, {"et_bank_card_number", "6217000010001234567", "请输入正确手机号码"},
                {"et_mobile_number", "13900000799", "请输入6位数字验证码"}};
        for (String[] step : steps) {
            if (step[0] != null) {
                // Field ids are resolved by name at run time, so the table can hold them as
                // strings.
                type(add, add.getResources().getIdentifier(step[0], "id", add.getPackageName()), step[1]);
            }
            tap(add, R.id.btn_submit);
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void unbindsBankCard() {
        Db.Store store = store("13900000714", 0);
        Db.BankCard card = card(store, "中国银行");
        Activity wallet = wallet();
        list(wallet, R.id.rv_bank_card, 2).getChildAt(1).findViewById(R.id.btn_unbind).performClick();
        StoreUnbindBankCardActivity unbind = next(wallet, StoreUnbindBankCardActivity.class);
        // The unbind screen shows the stored number of the card in the tapped row.
        assertEquals(card.cardNumber, text(unbind, R.id.tv_bank_card_number));
        tap(unbind, R.id.btn_unbind);
        settle(unbind::isFinishing);
        // Unbinding removes the card from db.bankCards, and the wallet list falls back to the
        // single extra row.
        assertEquals(false, db.bankCards.contains(card));
        list(wallet, R.id.rv_bank_card, 1);
    }

    @Test
    public void cashesOutToACard() {
        Db.Store store = store("13900000715", 100);
        card(store, "中国银行");
        db.payPasswords.put(store.id, "123456");
        Activity wallet = wallet();
        settle(() -> text(wallet, R.id.tv_balance).equals("100.0"));
        tap(wallet, R.id.btn_cash);
        StoreCashActivity cash = next(wallet, StoreCashActivity.class);
        assertEquals("100.0", text(cash, R.id.tv_balance));
        tap(cash, R.id.tv_statement);
        // The statement opens a dialog with a close icon; its confirm is tapped before a card is
        // chosen.
        settle(() -> cash.findViewById(R.id.iv_close) != null);
        tap(cash, R.id.btn_confirm);
        tap(cash, R.id.tv_bank_card);
        StoreSelectBankCardActivity select = next(cash, StoreSelectBankCardActivity.class);
        list(select, R.id.recyclerView, 1).getChildAt(0).performClick();
        settle(() -> text(cash, R.id.tv_bank_card).startsWith("中国银行"));
        type(cash, R.id.et_amount, "30");
        type(cash, R.id.password_layout, "123456");
        tap(cash, R.id.btn_cash);
        settle(cash::isFinishing);
        // 100 minus 30 leaves 70.0, and the wallet shows the same complete view as after the
        // cash_success event.
        settle(() -> text(wallet, R.id.tv_balance).equals("70.0") && wallet.findViewById(R.id.btn_complete) != null);
        assertEquals(1, db.cashOuts.stream().filter(c -> c.storeId.equals(store.id)).count());
    }

    @Test
    public void cashOutIsRefusedWithAWrongPasswordOrAboveTheBalance() {
        Db.Store store = store("13900000716", 50);
        card(store, "中国银行");
        db.payPasswords.put(store.id, "123456");
        Activity wallet = wallet();
        settle(() -> text(wallet, R.id.tv_balance).equals("50.0"));
        tap(wallet, R.id.btn_cash);
        StoreCashActivity cash = next(wallet, StoreCashActivity.class);
        // The card is chosen by posting it on EventBus as a WalletBean.BankListBean, copied
        // through JSON from the db record, instead of through the select screen.
        EventBus.getDefault().post(db.bankCards.stream().filter(c -> c.storeId.equals(store.id)).findFirst()
                .map(c -> com.blankj.utilcode.util.GsonUtils.fromJson(com.blankj.utilcode.util.GsonUtils.toJson(c), com.veldania.sg.bean.WalletBean.BankListBean.class)).get());
        type(cash, R.id.et_amount, "30");
        type(cash, R.id.password_layout, "654321");
        tap(cash, R.id.btn_cash);
        settle(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // 50.01 is one cent over the 50 balance, and the password is now correct, so only the
        // amount can cause the refusal.
        type(cash, R.id.et_amount, "50.01");
        type(cash, R.id.password_layout, "123456");
        tap(cash, R.id.btn_cash);
        settle(() -> "提现金额超出可提现余额".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, cash.isFinishing());
    }

    @Test
    public void recordsArePagedAndFilteredByType() {
        Db.Store store = store("13900000717", 10);
        for (int i = 0; i < 10; i++) {
            // The test counts on each store call with this mobile adding one record. Eleven of
            // them plus the cash out make the 12 rows seen after loading more.
            store("13900000717", 1);
        }
        Db.CashOut out = new Db.CashOut();
        out.storeId = store.id;
        out.amount = 5;
        out.createTime = "2000-01-01 00:00:00";
        db.cashOuts.add(out);
        Activity wallet = wallet();
        tap(wallet, R.id.txt_more);
        StoreCheckRecordActivity records = next(wallet, StoreCheckRecordActivity.class);
        list(records, R.id.recyclerView, 10);
        ((SmartRefreshLayout) records.findViewById(R.id.smartrefreshlayout)).autoLoadMore();
        settle(() -> ((RecyclerView) records.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 12);
        tap(records, R.id.ll_spinner);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the record_cash item. The filtered list
        // then holds only the 5 cash out, shown with a minus sign.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.record_cash));
        list(records, R.id.recyclerView, 1);
        assertEquals("-5.0", text(records, R.id.tv_amount));
        assertEquals("提现", text(records, R.id.tv_selected));
    }
}
