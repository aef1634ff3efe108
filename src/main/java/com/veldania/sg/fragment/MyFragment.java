/*
 * Shows the "我的" page: the store's avatar and name, loaded by MinePagePresenter in initData and
 * reloaded on events 2121 and 1122. init sets up the custom title with no back button, a settings
 * label and status-bar padding. Taps on the listed rows open settings, a customer-service web
 * page, feedback, the penalty-rule web page or the order-appeal list.
 */
package com.veldania.sg.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.veldania.sg.R;
import com.veldania.sg.contract.MineContract;
import com.veldania.sg.activity.StoreFeedbackActivity;
import com.veldania.sg.activity.StoreOrderAppealListActivity;
import com.veldania.sg.activity.StoreSettingsActivity;
import com.veldania.sg.activity.WebActivity;
import com.veldania.sg.config.AppConfig;
import com.veldania.sg.bean.StoreMineBean;
import com.veldania.sg.presenter.MinePagePresenter;
import com.kikis.commnlibrary.fragment.BaseMvpFragment;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;

/**
 * description：我的
 */
public class MyFragment extends BaseMvpFragment<MineContract.MineContractPresenter> implements MineContract.MineContractView {

    /**
     * Assigned by the ButterKnife binding from the layout; templateTitle comes from the title
     * layout returned by titleLayoutId.
     */
    @BindView(R.id.iv_avatar)
    public ImageView iv_avatar;
    @BindView(R.id.tv_shop_name)
    public TextView tv_shop_name;
    @BindView(R.id.ll_certification)
    public LinearLayout ll_certification;
    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;


    /**
     * All five views share this handler; the view id selects the destination.
     */
    @OnClick({R.id.txt_more, R.id.stv_contact_server, R.id.stv_feedback,R.id.stv_penalty_rule,R.id.stv_appeal})
    public void OnClickViews(View v) {
        switch (v.getId()) {
            case R.id.txt_more:
                IntentUtils.openPage(getContext(), StoreSettingsActivity.class, null);
                break;
            case R.id.stv_contact_server:
                // The contact page URL is AppConfig.WEB_URL followed by a fixed route that carries
                // isSeller=1.
                String url = AppConfig.WEB_URL + "/#/pages/message/contact-server?isSeller=1";
                IntentUtils.openPage(reference.get(), WebActivity.class, IntentUtils.buildExtras(false, url));
                break;
            case R.id.stv_feedback:
                IntentUtils.openPage(getContext(), StoreFeedbackActivity.class, null);
                break;
            case R.id.stv_penalty_rule:
                //处罚规则
                IntentUtils.openPage(getContext(), WebActivity.class,IntentUtils.buildExtras(true,0,"chufaguize"));
                break;
            case R.id.stv_appeal:
                //订单申诉
                IntentUtils.openPage(getContext(), StoreOrderAppealListActivity.class, null);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onTypeEvent(Integer eventId) {
        super.onTypeEvent(eventId);
        // Reacts to the same event ids that make the home page reload, so both pages refresh
        // together.
        if (eventId == 2121 || eventId == 1122) {
            getPresenter().getMineData();
        }
    }

    @Override
    protected void init() {
        templateTitle.setBackVisible(false);
        templateTitle.setTitleText("我的");
        templateTitle.setTitleTextSize(18);
        templateTitle.setMoreText(ResUtils.getString(R.string.setting));
        // Top padding equal to the status bar height keeps the title clear of the status bar.
        templateTitle.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
    }

    @Override
    protected void initData() {
        getPresenter().getMineData();
    }

    @Override
    protected MineContract.MineContractPresenter createPresenter() {
        return new MinePagePresenter();
    }

    @Override
    public void onMineDataResult(StoreMineBean data) {
        // Binding Glide to the image view ties the request to that view, and the avatar options
        // apply to this load.
        Glide.with(iv_avatar)
                .applyDefaultRequestOptions(GlideUtils.getInstance().getAvatarOptions())
                .load(data.getAvatar())
                .into(iv_avatar);
        tv_shop_name.setText(data.getName());
    }

    @Override
    protected int titleLayoutId() {
        // Supplies the custom title layout that holds templateTitle.
        return R.layout.module_include_custom_title;
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    protected boolean immersionBarEnabled() {
        return false;
    }

    @Override
    protected int layoutId() {
        return R.layout.module_fragment_my;
    }

    @Override
    protected boolean refreshEnable() {
        // Both refresh and load-more are off, so their view getters return null.
        return false;
    }

    @Override
    protected View refreshView() {
        return null;
    }

    @Override
    protected boolean loadMoreEnable() {
        return false;
    }

    protected View getLoadMoreView() {
        return null;
    }
}
