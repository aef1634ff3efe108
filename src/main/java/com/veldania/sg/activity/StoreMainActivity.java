/*
 * Keeps one fragment per bottom tab. Each is created the first time its tab is chosen and
 * afterwards only hidden or shown, so a page keeps its state while the activity lives. TAB_IDS and
 * pages share indexes, and current remembers the visible one. select is the single path that
 * changes it, whether from tab clicks, from init or from the navigationToOrder event.
 */
package com.veldania.sg.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.bean.ReLoginBean;
import com.veldania.sg.R;
import com.veldania.sg.fragment.HomePageFragment;
import com.veldania.sg.fragment.MyFragment;
import com.veldania.sg.fragment.OrderFragment;
import com.veldania.sg.fragment.WalletFragment;
import com.veldania.sg.utils.UserManager;

/**
 * The store side: 首页, 订单, 钱包 and 我的 under a bottom bar. "navigationToOrder" selects 订单;
 * a ReLoginBean signs out and returns to the start.
 */
public class StoreMainActivity extends BaseMvpActivity<Object> {
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_order, R.id.tab_wallet, R.id.tab_my};
    /**
     * Slot i holds the fragment for TAB_IDS[i]; it stays null until that tab is first chosen.
     */
    private final Fragment[] pages = new Fragment[TAB_IDS.length];
    /**
     * -1 means nothing is shown yet. This lets the first select skip hiding, and it keeps
     * select(0) in init from returning early.
     */
    private int current = -1;

    @Override
    protected Object createPresenter() {
        return null;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_main;
    }

    @Override
    protected boolean fullScreen() {
        return true;
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    @Override
    protected void init() {
        for (int i = 0; i < TAB_IDS.length; i++) {
            // Copied to an effectively final local so each lambda captures its own tab's index.
            int index = i;
            findViewById(TAB_IDS[i]).setOnClickListener(v -> select(index));
        }
        select(0);
    }

    /** Shows tab index, creating its fragment the first time. */
    void select(int index) {
        // Choosing the tab already visible does nothing, so repeated taps start no transaction.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(pages[current]);
        }
        if (pages[index] == null) {
            // Index order must match TAB_IDS: 0 home, 1 order, 2 wallet, and any other index the
            // my page.
            pages[index] = index == 0 ? new HomePageFragment() : index == 1 ? new OrderFragment() : index == 2 ? new WalletFragment() : new MyFragment();
            transaction.add(R.id.fl_container, pages[index]);
        } else {
            transaction.show(pages[index]);
        }
        // commitNow applies the change before returning, so what is on screen matches pages and
        // current when select ends.
        transaction.commitNow();
        current = index;
        // Recolours every tab: the chosen one gets blue_dominant_tone and the rest title_color.
        // Each tab id must therefore be a TextView.
        for (int i = 0; i < TAB_IDS.length; i++) {
            ((TextView) findViewById(TAB_IDS[i])).setTextColor(ContextCompat.getColor(this, i == index ? R.color.blue_dominant_tone : R.color.title_color));
        }
    }

    @Override
    protected void onBaseEvent(Object event) {
        if ("navigationToOrder".equals(event)) {
            select(1);
        } else if (event instanceof ReLoginBean) {
            UserManager.getInstance().logout();
            // Clearing the task removes this screen and everything beneath it, so back cannot
            // return to signed-in pages.
            startActivity(new Intent(this, LauncherActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
    }
}
