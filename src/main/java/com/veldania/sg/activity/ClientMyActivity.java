package com.veldania.sg.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veldania.sg.R;
import com.veldania.sg.contract.ClientMyContract;
import com.veldania.sg.adapter.CommonlyUsedStoreAdapter2;
import com.veldania.sg.config.AppConfig;
import com.veldania.sg.bean.AdsBean;
import com.veldania.sg.bean.CommonlyUsedStoreBean;
import com.veldania.sg.bean.UserHomeBean;
import com.veldania.sg.message.MessageHelper;
import com.veldania.sg.presenter.ClientMyPresenterImpl;
import com.veldania.sg.utils.UserManager;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.bean.NewMessage;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's "my" page. It shows the profile, the unread message count, the commonly used
 * stores, the address and one ad banner. The presenter fills these through the ClientMyView
 * callbacks.
 */
public class ClientMyActivity extends BaseMvpActivity<ClientMyContract.ClientMyPresenter> implements ClientMyContract.ClientMyView, OnItemClickListener {


    @BindView(R.id.store_recyclerView)
    public RecyclerView store_recyclerView;
    @BindView(R.id.commonly_used_store_ll)
    public ConstraintLayout commonly_used_store_ll;
    @BindView(R.id.address_ll)
    public LinearLayout address_ll;
    @BindView(R.id.setting_address_ll)
    public TextView setting_address_ll;
    @BindView(R.id.msg_dot_fl)
    public FrameLayout msg_dot_fl;
    @BindView(R.id.avatar_cimg)
    public CircleImageView avatar_cimg;
    @BindView(R.id.user_name_tv)
    public TextView user_name_tv;
    @BindView(R.id.advertisement_banner)
    public ImageView advertisement_banner;
    @BindView(R.id.msg_num_tv)
    public TextView msg_num_tv;
    @BindView(R.id.address_tv)
    public TextView address_tv;
    private List<CommonlyUsedStoreBean> storeList;
    private CommonlyUsedStoreAdapter2 storeAdapter;
    private AdsBean adsBean;
    @Override
    protected boolean loadMoreEnable() {
        return false;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_client_my;
    }

    @Override
    protected boolean refreshEnable() {
        return false;
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    @Override
    protected View noDataLayout() {
        return null;
    }

    @Override
    protected View refreshLayout() {
        return null;
    }

    @Override
    protected int statusBarColor() {

        return R.color.page_bg_color;
    }

    @Override
    protected int bottomLayoutId() {
        return 0;
    }

    protected boolean haveTitle() {
        return true;
    }

    protected int activityHeaderLayout() {
        return 0;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_client_my_title;
    }
    @Override
    protected boolean hideKeyboardOnTouch() {
        return false;
    }


    @Override
    protected void onBaseEvent(Object event) {
        super.onBaseEvent(event);
        // The unread badge is recounted on every NewMessage event. MessageHelper.getInstance can
        // return null, so it is checked before the count is read.
        if (event instanceof NewMessage){
            if (MessageHelper.getInstance(reference.get())!=null){
                setMsgNum(MessageHelper.getInstance(reference.get()).getUnreadCount());
            }
        }

    }

    @Override
    protected void init() {
        storeList = new ArrayList<>();
        // The adapter is bound here, but its layout manager is set later, in
        // setStoreHorizontalListData or setStoreVerticalListData.
        storeAdapter = new CommonlyUsedStoreAdapter2(storeList);
        store_recyclerView.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener(this);
        // Change animations are turned off so that refreshed store items are redrawn in place
        // rather than cross-faded. The cast assumes the RecyclerView still has its default
        // SimpleItemAnimator.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) store_recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        // The complaint row is ours; the binding does not know it.
        findViewById(R.id.complain_ll).setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {
        // When logged out, the name slot shows the login prompt and the store and address sections
        // are hidden. onStart repeats these steps.
        if (!UserManager.getInstance().isLogin()) {
            user_name_tv.setText(ResUtils.getString(R.string.login_register));
        }
        commonly_used_store_ll.setVisibility(UserManager.getInstance().isLogin()?View.VISIBLE:View.GONE);
        address_ll.setVisibility(UserManager.getInstance().isLogin()?View.VISIBLE:View.GONE);
    }

    @Override
    protected ClientMyContract.ClientMyPresenter createPresenter() {
        return new ClientMyPresenterImpl();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every return to the page, because login state can change while another
        // screen is on top.
        commonly_used_store_ll.setVisibility(UserManager.getInstance().isLogin()?View.VISIBLE:View.GONE);
        // The badge is hidden first. It reappears only through setMsgNum with a count above zero.
        msg_dot_fl.setVisibility(View.GONE);
        address_ll.setVisibility(UserManager.getInstance().isLogin()?View.VISIBLE:View.GONE);
        if (!UserManager.getInstance().isLogin()) {
            user_name_tv.setText(ResUtils.getString(R.string.login_register));
            // When logged out, the avatar is reset to the default drawable so that an earlier
            // user's picture does not remain.
            Glide.with(reference.get())
                    .load(R.drawable.module_svg_default_round_avatar)
                    .apply(GlideUtils.getInstance().getAvatarOptions())
                    .into(avatar_cimg);
        }
        // User home data is requested whether or not the user is logged in.
        getP().getUserHome();
        if (UserManager.getInstance().isLogin()){
            if (MessageHelper.getInstance(reference.get())!=null){
                setMsgNum(MessageHelper.getInstance(reference.get()).getUnreadCount());
            }
        }
    }


    @OnClick({R.id.service_ll, R.id.img_back, R.id.order_ll, R.id.setting_ll, R.id.manage_tv, R.id.evaluate_ll, R.id.setting_address_ll, R.id.notice_fl, R.id.user_info_layout, R.id.address_manage_tv,R.id.advertisement_banner,R.id.complain_ll})
    public void onViewClicked(View view) {
        // Clicks rejected by checkClickInterval are dropped.
        if (!checkClickInterval(view.getId())) return;
        // Every target except back needs a login. Logged-out users are sent to login and nothing
        // else happens.
        if (!UserManager.getInstance().isLogin()&&view.getId()!=R.id.img_back){
            UserManager.getInstance().goToLogin(reference.get(),"");
            return;
        }
        switch (view.getId()) {
            //服务
            case R.id.service_ll:
                String url= AppConfig.WEB_URL+"/#/pages/message/contact-server";
                IntentUtils.openPage(reference.get(), WebActivity.class, IntentUtils.buildExtras(false,url));
                break;
            //返回按钮
            case R.id.img_back:
                finish();
                break;
            //订单
            case R.id.order_ll:
                IntentUtils.openPage(reference.get(), ClientOrderActivity.class, null);
                break;
            //设置
            case R.id.setting_ll:
                IntentUtils.openPage(reference.get(), ClientSettingsActivity.class, null);
                break;
            //常用商家管理
            case R.id.manage_tv:
                IntentUtils.openPage(reference.get(), ClientCommonlyUsedStoreActivity.class, null);
                break;
            //评价管理
            case R.id.evaluate_ll:
                IntentUtils.openPage(reference.get(), ClientMyEvaluateActivity.class, null);
                break;
            //设置地址
            case R.id.setting_address_ll:
                //地址管理
            case R.id.address_manage_tv:
                IntentUtils.openPage(this, ClientAddressListActivity.class, null);
                break;
            //消息中心
            case R.id.notice_fl:
                IntentUtils.openPage(reference.get(), ClientMessageListActivity.class, null);
                break;
            //跳用户信息页面
            case R.id.user_info_layout:
                IntentUtils.startActivityWithTransition(reference.get(), avatar_cimg, ResUtils.getString(R.string.my_catransition), ClientPersonalDataActivity.class, null);
                break;
            //投诉
            case R.id.complain_ll:
                IntentUtils.openPage(this, ClientComplainActivity.class, null);
                break;
            case R.id.advertisement_banner:
                // The banner opens a page only after an ad with a non-empty page has been loaded.
                if (adsBean!=null&&!TextUtils.isEmpty(adsBean.getPage())){
                    IntentUtils.openPage(reference.get(),WebActivity.class, IntentUtils.buildExtras(false,adsBean.getPage()));
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void showSaveBtn(boolean show) {

    }

    @Override
    public void changeAvatar(Object model) {

    }

    /**
     * 设置头像和用户名
     *
     * @param userHomeBean
     */
    @Override
    public void showUserInfo(UserHomeBean userHomeBean) {
        // Exactly one of the two views is visible. The "set address" prompt shows when there is no
        // address or the street is empty; otherwise the address line shows.
        setting_address_ll.setVisibility((userHomeBean.getAddress() == null || TextUtils.isEmpty(userHomeBean.getAddress().getStreet()) )? View.VISIBLE : View.GONE);
        address_ll.setVisibility((userHomeBean.getAddress() != null && !TextUtils.isEmpty(userHomeBean.getAddress().getStreet()))? View.VISIBLE : View.GONE);
        if (userHomeBean.getAddress() != null && !TextUtils.isEmpty(userHomeBean.getAddress().getStreet())){
            // The text is the street, a space, then the doorplate. For example, street "Main Rd"
            // and doorplate "12" give "Main Rd 12".
            setAddressDetail(userHomeBean.getAddress().getStreet()+" "+userHomeBean.getAddress().getDoorplate());
        }

        // An empty avatar falls back to the default round avatar drawable.
        Glide.with(reference.get())
                .load(TextUtils.isEmpty(userHomeBean.getAvatar()) ? R.drawable.module_svg_default_round_avatar : userHomeBean.getAvatar())
                .apply(GlideUtils.getInstance().getAvatarOptions())
                .into(avatar_cimg);
        // An empty nickname leaves the current text, which may be the login prompt, unchanged.
        if (!TextUtils.isEmpty(userHomeBean.getNickname()))
            user_name_tv.setText(userHomeBean.getNickname());

    }
    @Override
    public void hideCommonlyUsedStore() {
        commonly_used_store_ll.setVisibility(View.GONE);

    }

    @Override
    public void setStoreHorizontalListData(List data) {
        // Horizontal data is laid out as a 3-column grid. A new layout manager replaces the old
        // one on each call.
        commonly_used_store_ll.setVisibility(View.VISIBLE);
        storeAdapter.setList(data);
        store_recyclerView.setLayoutManager(new GridLayoutManager(reference.get(), 3));
    }

    @Override
    public void setStoreVerticalListData(List data) {
        // Vertical data uses a single-column list. The section is made visible here as well.
        commonly_used_store_ll.setVisibility(View.VISIBLE);
        storeAdapter.setList(data);
        store_recyclerView.setLayoutManager(new LinearLayoutManager(reference.get()));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped item's cover gets the shared transition name just before launch, so the
        // detail page's matching element animates from it.
        ImageView imageView = view.findViewById(R.id.store_cover_img);
        imageView.setTransitionName(ResUtils.getString(R.string.my_item_transition));
        // position indexes the adapter's current data, so it must match what is displayed.
        IntentUtils.startActivityWithTransition(reference.get(), imageView, ResUtils.getString(R.string.my_item_transition), ClientBusinessInfoActivity.class,
                IntentUtils.buildExtras(storeAdapter.getData().get(position).getId()));
    }


    @Override
    public RxPermissions getPermissions() {
        return getRxPermissions();
    }

    @Override
    public void loadAdvertisingBanner(List<AdsBean> list) {
        // Only the first ad is used. A null or empty list leaves the previous adsBean and the
        // banner as they were.
        if (list!=null&&list.size()>0){
            adsBean=list.get(0);
            Glide.with(reference.get()).load(adsBean.getImage()).apply(GlideUtils.getInstance().getRoundedOptions(8)).into(new AdsBannerLoadedListener(this));
        }
    }

    @Override
    public void setBannerVisibility(int visibility) {
        advertisement_banner.setVisibility(visibility);
    }


    @Override
    public void setMsgNum(int num) {
        // A count of 0 or less hides the badge. Above 99 it is capped, so 150 shows as "99+".
        msg_dot_fl.setVisibility(num>0?View.VISIBLE:View.GONE);
        msg_num_tv.setText(num>99?"99+":String.valueOf(num));
    }

    @Override
    public void setAddressDetail(String detail) {
        address_tv.setText(detail);
    }
}
