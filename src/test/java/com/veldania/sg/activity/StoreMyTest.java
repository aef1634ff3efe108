/*
 * Tests the store side: the My page, shop management, shop data, reviews and replies, appeals,
 * feedback and settings. Each test gets a freshly signed-in store from @Before. order() and
 * evaluation() write rows straight into the shared Db while the test holds the Db's monitor. The
 * screens then load those rows asynchronously, so every check waits with TestBackend.await. The
 * private UI helpers click views and find them by their text or id. pickPicture answers the
 * picture selector directly, where a user would normally pick an image.
 */
package com.veldania.sg.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.BarDataSet;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldania.sg.ClientMyTests;
import com.veldania.sg.ClientUi;
import com.veldania.sg.R;
import com.veldania.sg.StoreOrders;
import com.veldania.sg.TestBackend;
import com.veldania.sg.config.AppConfig;
import com.veldania.sg.fragment.HomePageFragment;
import com.veldania.sg.fragment.MyFragment;
import com.veldania.sg.server.Db;
import com.veldania.sg.utils.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The store's My page and the screens it and the home page open, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreMyTest {
    /**
     * The Db is shared with the backend for the whole run, so every test write to it is made while
     * holding its monitor.
     */
    private Db db;
    private Db.Store store;

    @Before
    public void signIn() {
        // The phone number is "139" followed by nanoTime mod 10^8, padded to eight digits. For
        // example, a nanoTime of 1234567890123 gives 67890123, so the number is always eleven
        // digits long.
        db = TestBackend.get().db;
        // A new store for each test: the backend's state outlives a test.
        store = db.storeOf(TestBackend.signIn(String.format("139%08d", System.nanoTime() % 100000000), false));
    }

    /**
     * MyFragment is hosted in a plain AppCompatActivity, and commitNow makes its views exist at
     * once. After the name is changed in the Db, posting the Integer 1122 on the EventBus makes
     * the fragment reload it. Without the event the old name would stay.
     */
    @Test
    public void myPageShowsTheStoreAndReloadsOnEvent1122() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyFragment fragment = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestBackend.await(() -> store.name.equals(text(host, R.id.tv_shop_name)));
        synchronized (db) {
            store.name = "新名字";
        }
        EventBus.getDefault().post(1122);
        TestBackend.await(() -> "新名字".equals(text(host, R.id.tv_shop_name)));
        tap(host.findViewById(R.id.stv_appeal));
        assertEquals(StoreOrderAppealListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void penaltyRulesOpenTheirWebPage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        tap(host.findViewById(R.id.stv_penalty_rule));
        // The Intent started by the penalty-rule row is replayed into WebActivity. The URL it
        // loads is AppConfig.WEB_URL followed by the article path.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(AppConfig.WEB_URL + "/article/chufaguize", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void shopManagerEditsTheIntroductionShowsTheLicenceAndChangesTheAvatar() throws IOException {
        StoreShopManageActivity activity = Robolectric.buildActivity(StoreShopManageActivity.class).setup().get();
        TestBackend.await(() -> store.name.equals(text(activity, R.id.tv_shop_name)));
        // The brief row opens an input with et_content. Confirming it saves the text, and the row
        // then shows the saved text.
        tap(activity.findViewById(R.id.stv_shop_brief));
        TestBackend.await(() -> activity.findViewById(R.id.et_content) != null);
        ((EditText) activity.findViewById(R.id.et_content)).setText("新鲜水果，准时送达");
        tap(activity.findViewById(R.id.btn_confirm));
        TestBackend.await(() -> shows(activity.stv_shop_brief, "新鲜水果，准时送达"));

        // A licence path is added so the qualification screen has something to show next to the
        // store name.
        synchronized (db) {
            store.licences.add("/files/licence.jpg");
        }
        tap(activity.findViewById(R.id.btn_check));
        Activity qualification = Robolectric.buildActivity(StoreQualificationActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> shows(qualification.getWindow().getDecorView(), store.name));

        // The avatar button offers "相册". Clicking it opens the selector, and pickPicture answers
        // that selector. The upload ends with a "/files/" path saved in store.avatar.
        tap(activity.findViewById(R.id.btn_change_avatar));
        TestBackend.await(() -> shows(activity.getWindow().getDecorView(), "相册"));
        TestBackend.openClickGuards();
        click(activity.getWindow().getDecorView(), "相册");
        pickPicture();
        TestBackend.await(() -> store.avatar != null && store.avatar.contains("/files/"));
    }

    @Test
    public void shopAddressIsPickedOnTheMapAndKeptByTheBackend() {
        StoreShopManageActivity activity = Robolectric.buildActivity(StoreShopManageActivity.class).setup().get();
        tap(activity.stv_shop_address);
        // The address row starts ClientSelectAddressActivity for a result. That screen is built
        // from the Intent, a search for "药店" returns one place, and row 0 is tapped. The map's
        // result Intent is then handed back with receiveResult, and the shop screen saves the
        // address to the Db.
        Intent pickPlace = shadowOf(activity).getNextStartedActivityForResult().intent;
        ClientSelectAddressActivity map = Robolectric.buildActivity(ClientSelectAddressActivity.class, pickPlace).setup().get();
        map.et_keyword.setText("药店");
        map.findViewById(R.id.btn_search).performClick();
        TestBackend.await(() -> map.recyclerView.getAdapter().getItemCount() == 1);
        ClientMyTests.tapRow(map.recyclerView, 0);
        shadowOf(activity).receiveResult(pickPlace, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        TestBackend.await(() -> shows(activity.stv_shop_address, "滨河大道8号 康宁药店"));
        assertEquals("滨河大道8号 康宁药店", store.address);
    }

    @Test
    public void contactNumberMustBeAMobileNumber() {
        StoreShopManageActivity activity = Robolectric.buildActivity(StoreShopManageActivity.class).setup().get();
        tap(activity.findViewById(R.id.stv_contact_mobile));
        TestBackend.await(() -> activity.findViewById(R.id.et_content) != null);
        ((EditText) activity.findViewById(R.id.et_content)).setText("12345");
        tap(activity.findViewById(R.id.btn_confirm));
        TestBackend.await(() -> "请输入正确手机号码".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Only the status-30 order has a payTime (see order()), so today's income is 12.5 and the
     * all-time order count is 1. The 99 fee of the status-10 order is ignored. The chart starts
     * with 7 bars, and picking the "30天" label redraws it with 30.
     */
    @Test
    public void shopDataCountsPaidOrdersAndChartsTheDays() {
        synchronized (db) {
            order(30, 12.5);
            order(10, 99);
        }
        StoreShopDataActivity activity = Robolectric.buildActivity(StoreShopDataActivity.class).setup().get();
        TestBackend.await(() -> "12.5".equals(((TextView) activity.today_data.findViewById(R.id.tv_income)).getText().toString()));
        assertEquals("1", ((TextView) activity.all_data.findViewById(R.id.tv_order_amount)).getText().toString());
        TestBackend.await(() -> activity.barChart.getData() != null && ((BarDataSet) activity.barChart.getData().getDataSetByIndex(0)).getValues().size() == 7);
        click(activity.labelsView, "30天");
        TestBackend.await(() -> ((BarDataSet) activity.barChart.getData().getDataSetByIndex(0)).getValues().size() == 30);
    }

    /**
     * The month's income is 12.3 + 44.3, shown as "56.6". The home page score is (5 + 5 + 1) / 3 =
     * 3.666…, shown to one decimal as "3.7".
     */
    @Test
    public void moneyIsShownInCentsAndTheScoreToOneDecimal() {
        synchronized (db) {
            order(30, 12.3);
            order(30, 44.3);
            evaluation(5, 1);
            evaluation(5, 1);
            evaluation(1, 0);
        }
        StoreShopDataActivity activity = Robolectric.buildActivity(StoreShopDataActivity.class).setup().get();
        TestBackend.await(() -> "56.6".equals(((TextView) activity.month_data.findViewById(R.id.tv_income)).getText().toString()));
        HomePageFragment home = new HomePageFragment();
        // StoreOrders.host attaches the fragment so that its views and its load exist.
        StoreOrders.host(home);
        TestBackend.await(() -> "3.7".contentEquals(home.tv_shop_score.getText()));
    }

    /**
     * One good review and one bad review are seeded. The "差评1" label narrows the list to the bad
     * one. Its reply button opens StoreReplyContentActivity, and sending the reply saves it on the
     * Db evaluation. The list then shows the reply behind the "商家回复：" prefix.
     */
    @Test
    public void reviewsFilterByLabelAndShowTheReply() {
        Db.Evaluation bad;
        synchronized (db) {
            evaluation(5, 1);
            bad = evaluation(1, 0);
        }
        StoreEvaluationManagementActivity activity = Robolectric.buildActivity(StoreEvaluationManagementActivity.class).setup().get();
        TestBackend.await(() -> activity.mRecyclerView.getAdapter().getItemCount() == 2);
        click(activity.labels, "差评1");
        assertEquals(1, activity.mRecyclerView.getAdapter().getItemCount());

        // Without this layout pass the RecyclerView has no laid-out children, and
        // findViewHolderForAdapterPosition would have no holder to return.
        layout(activity);
        tap(activity.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_reply));
        Intent open = shadowOf(activity).getNextStartedActivity();
        StoreReplyContentActivity reply = Robolectric.buildActivity(StoreReplyContentActivity.class, open).setup().get();
        reply.et_reply_content.setText("抱歉，我们会改进");
        tap(reply.findViewById(R.id.btn_reply));
        TestBackend.await(reply::isFinishing);
        assertEquals("抱歉，我们会改进", bad.reply);
        TestBackend.await(() -> shows(activity.mRecyclerView, "商家回复：抱歉，我们会改进"));
        assertEquals(4, activity.labels.getChildCount());
    }

    @Test
    public void replyIsCutAt100Characters() {
        // 120 characters are typed, but the field keeps only 100 and the counter reads "100/100".
        StoreReplyContentActivity reply = Robolectric.buildActivity(StoreReplyContentActivity.class).setup().get();
        reply.et_reply_content.setText(String.join("", Collections.nCopies(120, "好")));
        assertEquals(100, reply.et_reply_content.getText().length());
        assertEquals("100/100", reply.count_tv.getText().toString());
    }

    /**
     * Four reviews are seeded while a page holds three. Calling onLoadMore directly, as the
     * refresh layout would, loads the fourth.
     */
    @Test
    public void reviewsComeInPagesOfThree() {
        synchronized (db) {
            for (int i = 0; i < 4; i++) {
                evaluation(4, 1);
            }
        }
        StoreEvaluationManagementActivity activity = Robolectric.buildActivity(StoreEvaluationManagementActivity.class).setup().get();
        TestBackend.await(() -> activity.mRecyclerView.getAdapter().getItemCount() == 3);
        activity.onLoadMore(activity.smartrefreshlayout);
        TestBackend.await(() -> activity.mRecyclerView.getAdapter().getItemCount() == 4);
    }

    /**
     * A status-50 order with a fee of 20 appears in the appeal list. The appeal screen is built
     * from the Intent the list started. Its reason choices, including "顾客恶意投诉", arrive from the
     * backend, so the test waits for that text before clicking it. The last Db appeal then carries
     * this order's id and the chosen reason.
     */
    @Test
    public void anOrderIsAppealedWithAReasonFromTheServer() {
        Db.Order order;
        synchronized (db) {
            order = order(50, 20);
        }
        StoreOrderAppealListActivity list = Robolectric.buildActivity(StoreOrderAppealListActivity.class).setup().get();
        TestBackend.await(() -> list.mRecyclerView.getAdapter().getItemCount() == 1);
        layout(list);
        tap(list.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_appeal));
        StoreOrderAppealActivity appeal = Robolectric.buildActivity(StoreOrderAppealActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        tap(appeal.stv_appeal_reason);
        TestBackend.await(() -> shows(appeal.getWindow().getDecorView(), "顾客恶意投诉"));
        click(appeal.getWindow().getDecorView(), "顾客恶意投诉");
        appeal.et_appeal_statement.setText("已按时送达");
        tap(appeal.findViewById(R.id.btn_submit));
        TestBackend.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(order.id, db.appeals.get(db.appeals.size() - 1).orderId);
        assertEquals("顾客恶意投诉", db.appeals.get(db.appeals.size() - 1).reason);
    }

    @Test
    public void feedbackIsSentWithAPhoto() throws IOException {
        StoreFeedbackActivity activity = Robolectric.buildActivity(StoreFeedbackActivity.class).setup().get();
        activity.et_feedback_content.setText("希望增加夜间配送");
        // Layout gives the photo grid its first child, which is tapped to open the picture
        // selector.
        layout(activity);
        TestBackend.openClickGuards();
        tap(activity.mRecyclerView.getChildAt(0));
        pickPicture();
        // After one picture is added, the adapter holds two items.
        TestBackend.await(() -> activity.mRecyclerView.getAdapter().getItemCount() == 2);
        tap(activity.findViewById(R.id.btn_submit));
        TestBackend.await(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Db.Feedback sent = db.feedbacks.get(db.feedbacks.size() - 1);
        assertEquals("希望增加夜间配送", sent.content);
        assertEquals(1, sent.images.size());
    }

    /**
     * The version check toasts "已是最新版本" and the about row opens StoreAboutUsActivity. Logout only
     * shows a dialog, and the store stays signed in until btn_confirm is tapped. The tap then
     * signs out and finishes the screen.
     */
    @Test
    public void settingsSignOutAfterTheConfirm() {
        StoreSettingsActivity activity = Robolectric.buildActivity(StoreSettingsActivity.class).setup().get();
        tap(activity.stv_version_update);
        TestBackend.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        tap(activity.findViewById(R.id.stv_about_us));
        assertEquals(StoreAboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity.findViewById(R.id.btn_logout));
        TestBackend.await(() -> activity.findViewById(R.id.btn_confirm) != null);
        assertTrue(UserManager.getInstance().isLogin());
        tap(activity.findViewById(R.id.btn_confirm));
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds an order for this test's store and adds it straight to db.orders, so callers hold the
     * Db monitor. The trade number is 20260000 plus the id, so id 7 gives 20260007. payTime is set
     * only for a status of 30 or more, which is what decides whether shop data counts the order as
     * paid.
     */
    private Db.Order order(int status, double fee) {
        Db.Order order = new Db.Order();
        order.id = db.nextId();
        order.tradeNo = 20260000L + order.id;
        order.storeId = store.id;
        order.status = status;
        order.sumPayFee = fee;
        order.createTime = com.veldania.sg.server.Dates.now();
        order.payTime = status >= 30 ? order.createTime : null;
        db.orders.add(order);
        return order;
    }

    private Db.Evaluation evaluation(int score, int isGood) {
        // ClientUi.review creates the evaluation for this store with the given score. The fields
        // after it are set by hand; content becomes "评价" followed by the id.
        Db.Evaluation review = ClientUi.review(store, score);
        review.isGood = isGood;
        review.content = "评价" + review.id;
        review.createTime = com.veldania.sg.server.Dates.now();
        return review;
    }

    /** Answers the picture selector as if one picture had been picked. */
    private static void pickPicture() throws IOException {
        // The file gets three bytes, so it has content to upload.
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        // The selector's result listener is called with one LocalMedia, as if the user had picked
        // it. Both the path and the real path point at the temporary file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at an exact 1080×1920, so RecyclerViews create
        // and position their row views.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static String text(Activity activity, int id) {
        // The cast assumes the id names a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** True when a TextView under root shows text. */
    private static boolean shows(View root, String text) {
        return ClientUi.find(root, text) != null;
    }

    private static void click(View root, String text) {
        // ClientUi.find returns null when no view shows the text, and tap then fails on that null.
        tap(ClientUi.find(root, text));
    }

    /** Clicks, then lets the main loop turn (Butter Knife's debounce ends there). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
