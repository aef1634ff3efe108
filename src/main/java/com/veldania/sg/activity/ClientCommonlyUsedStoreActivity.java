/*
 * Shows the user's commonly used stores as a list and lets them open a store or remove it. init()
 * wires CommonlyUsedStoreAdapter to the RecyclerView, and initData() asks the presenter for the
 * list, which comes back through onResult and replaces the adapter's rows. Tapping a row opens
 * ClientBusinessInfoActivity with that store's id. Tapping remove_tv first asks for confirmation
 * in a popup, then asks the presenter to remove the store. A later onSucceed reloads the whole
 * list. changeAdapterItem updates the distance of a single row in place.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veldania.sg.R;
import com.veldania.sg.adapter.CommonlyUsedStoreAdapter;
import com.veldania.sg.bean.CommonlyUsedStoreBean;
import com.veldania.sg.bean.ItemDistanceBean;
import com.veldania.sg.contract.ClientBusinessInfoContract;
import com.veldania.sg.dialog.SgConfirm2ButtonPopupView;
import com.veldania.sg.presenter.ClientBusinessInfoPresenter;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * 常用商家列表
 */
public class ClientCommonlyUsedStoreActivity extends BaseMvpActivity<ClientBusinessInfoContract.Presenter> implements ClientBusinessInfoContract.View2, OnItemClickListener, OnItemChildClickListener {

    /**
     * Created in init() and shared by every callback below, which read rows from its data by
     * adapter position.
     */
    CommonlyUsedStoreAdapter storeAdapter;

    /**
     * These public view fields are filled by ClientCommonlyUsedStoreActivity_ViewBinding and set
     * back to null when it unbinds.
     */
    @BindView(R.id.title_layout)
    public TemplateTitle title_layout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.nodata_layout)
    public LinearLayout nodata_layout;

    /**
     * The empty state uses nodata_layout, which noDataLayout() supplies.
     */
    protected boolean showNoDataLayout() {
        return true;
    }

    /**
     * Pull-to-refresh is off, so refreshLayout() can return null. The list reloads only from
     * initData() and onSucceed().
     */
    @Override
    protected boolean refreshEnable() {
        return false;
    }

    @Override
    protected View noDataLayout() {
        return nodata_layout;
    }

    @Override
    protected View refreshLayout() {
        return null;
    }

    @Override
    protected boolean eventBusRegister() {
        // Returns true so the base activity registers for events, although this class overrides no
        // event handler of its own.
        return true;
    }

    @Override
    protected int bottomLayoutId() {
        // 0 is not a valid Android resource id, so no bottom layout resource is named.
        return 0;
    }

    protected int titleViewBackground() {
        return 0;
    }

    @Override
    protected boolean hideKeyboardOnTouch() {
        return false;
    }

    @Override
    protected int statusBarColor() {
        return R.color.page_bg_color;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected int activityLayoutId() {
        // This layout must contain the title_layout, recyclerView and nodata_layout ids, because
        // the binding looks each one up as required.
        return R.layout.module_include_nodata_recycle;
    }

    @Override
    protected ClientBusinessInfoContract.Presenter createPresenter() {
        // ClientBusinessInfoPresenter serves both the list load and the removal request that this
        // screen makes through getP().
        return new ClientBusinessInfoPresenter();
    }

    protected boolean loadingEnable() {
        return true;
    }

    @Override
    protected void init() {
        title_layout.setTitleText(ResUtils.getString(R.string.commonly_used_stores));
        storeAdapter = new CommonlyUsedStoreAdapter();
        storeAdapter.setOnItemChildClickListener(this);
        storeAdapter.setOnItemClickListener(this);

        // reference.get() supplies the Context used for the layout manager, the popup and page
        // navigation.
        recyclerView.setLayoutManager(new LinearLayoutManager(reference.get()));
        recyclerView.setAdapter(storeAdapter);

    }

    @Override
    protected void initData() {
        // Starts the first load, whose result arrives in onResult.
        getP().getCommonlyUsedStoreList();
    }

    @Override
    public void onStarts() {
        super.onStarts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({

    })
    public void onViewClicked(View view) {
        if (!checkClickInterval(view.getId())) return;
        switch (view.getId()) {
        }
    }

    @Override
    public void onSucceed(int tag) {
        super.onSucceed(tag);
        // Reloading the full list after a success keeps adapter rows matched to the server's list,
        // because no row is removed locally here even though removeCommonlyUsedStore is given the
        // position.
        getP().getCommonlyUsedStoreList();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only the remove_tv child view is handled, and other child clicks are ignored.
        if (view.getId() == R.id.remove_tv) {
            // The popup cannot be closed by an outside touch or by the back key, so the user has
            // to pick one of its two buttons.
            new XPopup.Builder(reference.get())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new SgConfirm2ButtonPopupView(reference.get(), "提示", ResUtils.getString(R.string.hint_remove_shop), new SgConfirm2ButtonPopupView.SgConfirm2ButtonListener() {
                        @Override
                        public void onRightBtnClick() {
                            // Uses the position captured when remove_tv was tapped, but looks the
                            // id up in the adapter's data only when the right button is pressed.
                            getP().removeCommonlyUsedStore(storeAdapter.getData().get(position).getId(), position);
                        }

                        @Override
                        public void onLeftBtnClick() {

                        }
                    }))
                    .show();
        }
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes only the tapped store's id as the extra for the detail page.
        IntentUtils.openPage(reference.get(), ClientBusinessInfoActivity.class, IntentUtils.buildExtras(storeAdapter.getData().get(position).getId()));
    }

    @Override
    public void onResult(Object data) {
        // Unchecked cast, so the presenter must deliver a List of CommonlyUsedStoreBean. setList
        // replaces every row with that list.
        List<CommonlyUsedStoreBean> list = (List<CommonlyUsedStoreBean>) data;
        storeAdapter.setList(list);
    }

    @Override
    public void changeAdapterItem(ItemDistanceBean itemDistanceBean) {
        // index must be a current adapter position, otherwise get throws
        // IndexOutOfBoundsException. For example, index 2 sets the distance of the third row and
        // rebinds only that row.
        storeAdapter.getData().get(itemDistanceBean.index).setDistance(itemDistanceBean.distance);
        storeAdapter.notifyItemChanged((itemDistanceBean.index));
    }

    /**
     * Apart from getPermissions, these remaining View2 callbacks do nothing on this screen.
     */
    @Override
    public void showSendOrderDialog() {
    }

    @Override
    public void setVoiceContent(String url, int duration) {
    }

    @Override
    public void hideSendOrderDialog() {

    }

    @Override
    public void showAddressListDialog(List addresses, boolean showUnlocation) {

    }

    @Override
    public RxPermissions getPermissions() {
        // Hands the presenter the RxPermissions instance kept by the base activity.
        return getRxPermissions();
    }

    @Override
    public void showGetPermissionDialog() {

    }


    @Override
    public void onCommentDataResult(List list, boolean refresh) {
    }
}
