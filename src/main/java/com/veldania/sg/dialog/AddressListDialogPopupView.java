/*
 * Center popup that lists the given addresses and forwards the user's choice to a chad adapter
 * OnItemClickListener before closing. A tap on a row passes the adapter, view and position. The
 * different-address row passes (null, null, -100) instead, so the caller tells the two apart by
 * position. showUnlocation only shows or hides the unlocation row.
 */
package com.veldania.sg.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veldania.sg.R;
import com.veldania.sg.adapter.AddressListAdapter;
import com.veldania.sg.bean.AddressBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class AddressListDialogPopupView extends CenterPopupView implements View.OnClickListener {
    private List<AddressBean> addressList;
    private OnItemClickListener itemClickListener;
    private RecyclerView recyclerView;


    private boolean showUnlocation=true;



    /**
     * itemClickListener is called without a null check in both click paths, so it must not be
     * null.
     */
    public AddressListDialogPopupView(@NonNull Context context, List<AddressBean> addressList, OnItemClickListener itemClickListener,boolean showUnlocation) {
        super(context);
        this.addressList = addressList;
        this.itemClickListener = itemClickListener;
        this.showUnlocation = showUnlocation;
        addInnerContent();
    }

    private AddressListAdapter adapter;

    @Override
    protected int getImplLayoutId() {
        // A bindLayoutId of zero falls back to the default address layout.
        final int res = bindLayoutId;
        if(res == 0){
            return R.layout.module_dialog_address_default;
        }else{
            return res;
        }
    }

    @Override
    protected int getMaxWidth() {
        // Returns the window width as the cap, so the popup may span the full width.
        return com.lxj.xpopup.util.XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    public void onClick(View view) {

        // Dismisses only when the popup's autoDismiss setting is on.
        if(popupInfo.autoDismiss){
            dismiss();
        }
    }

    @Override
    protected void onCreate() {
        recyclerView = findViewById(R.id.recyclerView);
        ImageView close_img = findViewById(R.id.close_img);
        close_img.setOnClickListener(v->{
            dismiss();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AddressListAdapter(addressList);
        recyclerView.setAdapter(adapter);
        // Forwards the pick first, then calls dismiss().
        adapter.setOnItemClickListener((adapter, view, position) -> {


            itemClickListener.onItemClick(adapter,view,position);
            dismiss();
        });
        TextView different_address_tv = findViewById(R.id.different_address_tv);
        TextView unlocation_tv = findViewById(R.id.unlocation_tv);
        unlocation_tv.setVisibility(showUnlocation? View.VISIBLE: View.GONE);
        different_address_tv.setOnClickListener((v)->{
            // -100 can never be a list position, so the listener can tell this row from a pick in
            // the list.
            itemClickListener.onItemClick(null,null,-100);
            dismiss();
        });
    }
    @Override
    protected void onDismiss() {

        super.onDismiss();
    }


}
