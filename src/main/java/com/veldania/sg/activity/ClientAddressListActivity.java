/*
 * Lists the client's saved addresses for two kinds of caller. Opened without "Paramas0", a tap on
 * a row or the add button opens the edit form. Opened with a request code, a tap writes that code
 * into the address's result, posts the address on the event bus and closes the page. The list is
 * asked for again each time onStarts runs, so changes made on the form show on return.
 */
package com.veldania.sg.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.veldania.sg.R;
import com.veldania.sg.adapter.AddressListAdapter;
import com.veldania.sg.bean.AddressBean;
import com.veldania.sg.contract.AddressContract;
import com.veldania.sg.presenter.AddressPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's addresses: a tap edits one, add makes a new one. A caller that sent its request code ("Paramas0": 151,
 * 153 or 156) gets the tapped address back on the event bus with result set to that code.
 */
public class ClientAddressListActivity extends BaseMvpActivity<AddressContract.Presenter> implements AddressContract.View2 {
    private AddressListAdapter adapter;
    private int requestCode;

    @Override
    protected AddressContract.Presenter createPresenter() {
        return new AddressPresenter();
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_client_address_list;
    }

    @Override
    protected View noDataLayout() {
        return findViewById(R.id.nodata_layout);
    }

    @Override
    protected void init() {
        ((TemplateTitle) findViewById(R.id.title_layout)).setTitleText(getString(R.string.my_address));
        // 0 is the default when the extra is missing, and it means browse-and-edit mode.
        requestCode = getIntent().getIntExtra("Paramas0", 0);
        adapter = new AddressListAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((a, view, position) -> {
            AddressBean address = adapter.getData().get(position);
            if (requestCode == 0) {
                edit(address);
                return;
            }
            // The receiver of the event tells which caller the address is for by this result code.
            address.result = requestCode;
            sendEvent(address);
            finish();
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.add_tv).setOnClickListener(v -> edit(null));
    }

    private void edit(AddressBean address) {
        // A new address gets no extras, so the form opens in add mode.
        IntentUtils.openPage(this, ClientAddressCompileActivity.class, address == null ? null : IntentUtils.buildExtras(address));
    }

    @Override
    public void onStarts() {
        getP().getAddressList();
    }

    @Override
    public void onAddressList(List<AddressBean> list) {
        adapter.setList(list);
        // An empty list shows the layout that noDataLayout returns.
        showNoDataView(list.isEmpty());
    }
}
