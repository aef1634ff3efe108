/*
 * Shows the message categories, each with its latest content and an unread badge. The adapter is
 * filled only from MessageHelper's categories when a NewMessage event arrives on the event bus,
 * which eventBusRegister turns on. onStarts asks the presenter to load the categories again, and
 * neither presenter callback touches the list. Tapping a category opens ClientNoticeActivity with
 * its id and type.
 */
package com.veldania.sg.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.bean.NewMessage;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.veldania.sg.R;
import com.veldania.sg.bean.MessageDetails;
import com.veldania.sg.contract.NoticeContract;
import com.veldania.sg.message.MessageHelper;
import com.veldania.sg.presenter.MessageListPresenterImpl;

import java.util.ArrayList;

/**
 * The message categories with their latest notice and unread count, as MessageHelper keeps them
 * (fetched again each time the page shows); a category opens its notices.
 */
public class ClientMessageListActivity extends BaseMvpActivity<NoticeContract.MessageListPresenterContract> implements NoticeContract.MessageListViewContract {
    private BaseQuickAdapter<MessageDetails.SubscribeBean, BaseViewHolder> adapter;

    @Override
    protected NoticeContract.MessageListPresenterContract createPresenter() {
        return new MessageListPresenterImpl();
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_include_nodata_recycle;
    }

    @Override
    protected boolean eventBusRegister() {
        // Needed for onBaseEvent to receive NewMessage events.
        return true;
    }

    @Override
    protected void init() {
        ((TemplateTitle) findViewById(R.id.title_layout)).setTitleText(getString(R.string.message_center));
        adapter = new BaseQuickAdapter<MessageDetails.SubscribeBean, BaseViewHolder>(R.layout.module_item_message_category) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, MessageDetails.SubscribeBean category) {
                holder.setText(R.id.title_tv, category.name)
                        .setText(R.id.content_tv, category.content)
                        .setText(R.id.msg_num_tv, category.unreadCount > 99 ? "99+" : String.valueOf(category.unreadCount))
                        .setGone(R.id.msg_num_tv, category.unreadCount <= 0);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> IntentUtils.openPage(this, ClientNoticeActivity.class,
                IntentUtils.buildExtras(adapter.getData().get(position).id, adapter.getData().get(position).type)));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStarts() {
        // Runs on every start, so coming back from a notice page asks for the categories again.
        getP().loadCategories();
    }

    @Override
    protected void onBaseEvent(Object event) {
        if (event instanceof NewMessage) {
            // Copied into a new list, so the adapter does not hold MessageHelper's own collection.
            adapter.setList(new ArrayList<>(MessageHelper.getInstance(this).getCategories()));
        }
    }

    /** The notices themselves show on their own page. */
    @Override
    public void onMessageDataListResult(boolean isRefresh, Object list) {
    }

    @Override
    public void onMessageSubscribeResult(MessageDetails.SubscribeBean subscribe) {
    }
}
