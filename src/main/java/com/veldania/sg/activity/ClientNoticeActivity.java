/*
 * Shows a paged list of messages for one category, with pull-to-refresh and load-more. The
 * category id and message type come from intent extras in init. initData and onRefresh request a
 * fresh list, onLoadMore asks for more, and the presenter hands each page back through
 * onMessageDataListResult. Tapping an order message opens one of two order pages, chosen by a
 * boolean stored under shugou_login_way_key.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veldania.sg.R;
import com.veldania.sg.contract.NoticeContract;
import com.veldania.sg.adapter.MessageListAdapter;
import com.veldania.sg.bean.MessageBean;
import com.veldania.sg.bean.MessageDetails;
import com.veldania.sg.presenter.MessageListPresenterImpl;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Collection;
import java.util.List;

/**
 * 业务说明：
 * <p>消息列表</p>
 */
public class ClientNoticeActivity extends BaseMvpActivity<NoticeContract.MessageListPresenterContract> implements OnItemClickListener, NoticeContract.MessageListViewContract {

    @BindView(R.id.smartrefreshlayout)
    public SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.title_layout)
    public TemplateTitle title_layout;
    @BindView(R.id.nodata_layout)
    public LinearLayout nodata_layout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Built in init, once messageType has been read from the intent.
     */
    private MessageListAdapter messageAdapter;

    /**
     * Both values come from intent extras in init, and default to 0 when an extra is missing.
     */
    private int messageType = 0;
    /**
     * Sent with every refresh and load-more request.
     */
    private int categoryId = 0;

    @Override
    protected NoticeContract.MessageListPresenterContract createPresenter() {
        return new MessageListPresenterImpl();
    }

    @Override
    protected void initData() {
        // Loads the list for the categoryId that init read.
        getP().refreshMessages(categoryId);
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    @Override
    protected View noDataLayout() {
        return nodata_layout;
    }

    @Override
    protected View refreshLayout() {
        return smartrefreshlayout;
    }

    protected int getTitleBarHeight() {
        return 0;
    }

    protected int getTitleBarColor() {
        return R.color.page_bg_color;
    }

    protected int getTitleBarVisibility() {
        return View.VISIBLE;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    protected boolean isStatusBarDark() {
        return false;
    }

    @Override
    protected boolean fullScreen() {
        return false;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_include_refresh;
    }

    @Override
    protected void init() {
        // The serializable0 extra carries the category and serializable1 the message type.
        categoryId=getIntent().getIntExtra("serializable0",0);
        messageType=getIntent().getIntExtra("serializable1",0);
        // Type 7 gets the system_notice title; any other type, including the default 0, gets the
        // trading_distribution title.
        title_layout.setTitleText(ResUtils.getString(messageType==7?R.string.system_notice:R.string.trading_distribution));
        messageAdapter = new MessageListAdapter(messageType);

        messageAdapter.setOnItemClickListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(reference.get()));
        mRecyclerView.setAdapter(messageAdapter);
    }

    protected boolean hasBottomBar() {
        return true;
    }

    protected boolean isSwipeEnabled() {
        return true;
    }

    /** The notices come a page at a time: pull to refresh, load more at the end. */
    @Override
    protected boolean refreshEnable() {
        return true;
    }

    @Override
    protected boolean loadMoreEnable() {
        return true;
    }

    @Override
    public void onStarts() {
        super.onStarts();
    }

    @OnClick({  })
    public void onViewClicked(View view) {
        if (!checkClickInterval(view.getId())) return;
        switch (view.getId()) {
            default:

            break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // A pull reloads the list for the same category.
        getP().refreshMessages(categoryId);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Load-more asks the presenter for more rows for the same category.
        getP().loadMoreMessages(categoryId);
    }

    @Override
    public void onMessageDataListResult(boolean isRefresh, Object data) {
        // Unchecked cast. true replaces the rows; false appends the new page below the existing
        // ones.
        List<MessageBean> list= (List<MessageBean>) data;
        if (isRefresh)
            messageAdapter.setList(list);
        else
            messageAdapter.addData(list);
        // The server has marked these notices read: the unread counts reload.
        sendEvent(28);
    }

    @Override
    public void onMessageSubscribeResult(MessageDetails.SubscribeBean subList) {
        // The subscribe data goes straight to the adapter.
        messageAdapter.setSubscribeBean(subList);
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only type 8 messages that carry an order respond to a tap; every other tap does nothing.
        if (messageType==8&&messageAdapter.getData().get(position).order!=null){
            // SPUtils getBoolean returns false for a missing key, so without the stored flag the
            // store order details page opens. With it, the client order map page opens, receiving
            // the order id and false.
            if (!SPUtils.getInstance().getBoolean("shugou_login_way_key"))
            IntentUtils.openPage(reference.get(), StoreOrderDetailsActivity.class,IntentUtils.buildExtras(messageAdapter.getData().get(position).order.id));
            else
                IntentUtils.openPage(reference.get(), ClientOrderMapActivity.class,IntentUtils.buildExtras(messageAdapter.getData().get(position).order.id,false));

        }
    }
}
