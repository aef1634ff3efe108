package com.veldania.sg.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.mvp.IBaseView;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.veldania.sg.R;
import com.veldania.sg.adapter.AddressListAdapter;
import com.veldania.sg.bean.AddressBean;
import com.veldania.sg.presenter.AppPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's addresses (plainest form, until the addresses slice brings the full screen): a tap
 * hands the address back on the event bus with the caller's request code ("Paramas0") as result.
 */
public class ClientAddressListActivity extends BaseMvpActivity<ClientAddressListActivity.ListPresenter> {
    private final AddressListAdapter adapter = new AddressListAdapter(new ArrayList<>());

    /** Loads the addresses into the list. */
    public static class ListPresenter extends AppPresenter<IBaseView> {
        void load(AddressListAdapter adapter) {
            request("address/list", params(), new TypeToken<List<AddressBean>>() {
            }.getType(), (List<AddressBean> list) -> adapter.setList(list));
        }
    }

    @Override
    protected ListPresenter createPresenter() {
        return new ListPresenter();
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
    protected void init() {
        ((TemplateTitle) findViewById(R.id.title_layout)).setTitleText(getString(R.string.choose_address));
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            AddressBean address = adapter.getData().get(position);
            address.result = getIntent().getIntExtra("Paramas0", 0);
            sendEvent(address);
            finish();
        });
        getP().load(adapter);
    }
}
