/*
 * Form that creates a delivery address or edits the one passed in. init fills the fields from the
 * AddressBean in "serializable0", and when there is none the form is in add mode. The map screen
 * returns the street and coordinates through onActivityResult, while the sir/lady choice and the
 * tag label are kept in fields until save. Save hands everything to the presenter, and delete
 * first asks for a confirm; a success the presenter reports closes the form through onSucceed. The
 * small listener classes at the end all send their clicks to onViewClicked.
 */
package com.veldania.sg.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.DialogUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.veldania.sg.R;
import com.veldania.sg.bean.AddressBean;
import com.veldania.sg.contract.AddressContract;
import com.veldania.sg.presenter.AddressPresenter;

import java.util.Arrays;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Adds an address, or edits the one in "serializable0": the receiving address picked on the map
 * screen, house number, contact, sir or lady, mobile and a tag; save, or delete after a confirm.
 */
public class ClientAddressCompileActivity extends BaseMvpActivity<AddressContract.Presenter> implements AddressContract.View2 {
    /**
     * Request code for the map pick; onActivityResult reads only results that carry it.
     */
    private static final int PICK_ADDRESS = 1;
    public TextView title;
    public TextView txt_more;
    public TextView del_tv;
    public TextView tv_receive_address;
    public TextView et_house_number;
    public TextView et_contacts;
    public ImageView iv_sir;
    public ImageView iv_lady;
    public TextView et_mobile;
    public TextView save_tv;
    public LabelsView labels;
    private AddressBean address;
    /**
     * 1 is sir and 2 is lady, as showSex and the click cases use them; a new address starts as
     * sir.
     */
    private int sex = 1;
    /**
     * Text of the picked label; on a new address it stays null until a label is tapped, and it is
     * sent to the presenter as it is.
     */
    private String tag;
    /**
     * Coordinates sent on save; they come from the edited address or from the map pick, and on a
     * new address they stay 0 until a place is picked.
     */
    private double latitude;
    private double longitude;

    @Override
    protected AddressContract.Presenter createPresenter() {
        return new AddressPresenter();
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_right_btn_title;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_client_address_compile;
    }

    @Override
    protected void init() {
        address = (AddressBean) getIntent().getSerializableExtra("serializable0");
        // No passed address means add mode: the add title and a hidden delete button, so the
        // delete case can only run when address is set.
        title.setText(address == null ? R.string.add_address : R.string.edit_address);
        del_tv.setVisibility(address == null ? View.GONE : View.VISIBLE);
        List<String> tags = Arrays.asList(getResources().getStringArray(R.array.address_tags));
        labels.setLabels(tags);
        // A label tap passes the label's data, the string from the tags array, to selectTag.
        labels.setOnLabelClickListener((label, data, position) -> selectTag((String) data));
        if (address != null) {
            tv_receive_address.setText(address.getStreet());
            et_house_number.setText(address.getDoorplate());
            et_contacts.setText(address.getConsignee());
            et_mobile.setText(address.getMobile());
            latitude = address.getLatitude();
            longitude = address.getLongitude();
            sex = address.getSex();
            // Runs after setLabels, so the label views already exist and can be coloured.
            selectTag(address.getTag());
        }
        // Called in both modes so the two checkmarks match sex before any tap.
        showSex();
    }

    /** Marks the tag's label as picked. */
    private void selectTag(String tag) {
        // Each label is coloured by comparing its text with the tag: a match gets the dominant
        // blue and every other label dark grey. A tag not in the array leaves all labels grey but
        // is still kept and saved.
        this.tag = tag;
        for (int i = 0; i < labels.getChildCount(); i++) {
            TextView label = (TextView) labels.getChildAt(i);
            label.setTextColor(label.getText().toString().equals(tag) ? ResUtils.getColor(R.color.blue_dominant_tone) : Color.DKGRAY);
        }
    }

    private void showSex() {
        iv_sir.setImageResource(sex == 1 ? R.drawable.module_svg_checked : R.drawable.module_svg_unchecked);
        iv_lady.setImageResource(sex == 2 ? R.drawable.module_svg_checked : R.drawable.module_svg_unchecked);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.cl_receive_address:
                // The pick comes back in onActivityResult under PICK_ADDRESS.
                startActivityForResult(new Intent(this, ClientSelectAddressActivity.class), PICK_ADDRESS);
                break;
            case R.id.ll_selected_sir:
                sex = 1;
                showSex();
                break;
            case R.id.ll_selected_lady:
                sex = 2;
                showSex();
                break;
            case R.id.save_tv:
                // Id 0 marks a new address for the presenter. House number and mobile are trimmed,
                // while street and contact are sent exactly as shown.
                getP().saveAddress(address == null ? 0 : address.getId(), tv_receive_address.getText().toString(), et_house_number.getText().toString().trim(),
                        et_contacts.getText().toString(), sex, et_mobile.getText().toString().trim(), tag, latitude, longitude);
                break;
            case R.id.del_tv:
                // Only reachable in edit mode, since del_tv is hidden otherwise; the cancel action
                // does nothing.
                DialogUtils.showConfirmDialog(this, getString(R.string.confirm_delete_address), () -> getP().deleteAddress(address.getId()), () -> {
                });
                break;
            default:
                break;
        }
    }

    /** The place picked on the map screen. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the map screen leaves the street and coordinates as they were.
        if (requestCode == PICK_ADDRESS && resultCode == RESULT_OK) {
            // The picked place comes back in the same "serializable0" extra this screen is opened
            // with.
            AddressBean place = (AddressBean) data.getSerializableExtra("serializable0");
            tv_receive_address.setText(place.getStreet());
            latitude = place.getLatitude();
            longitude = place.getLongitude();
        }
    }

    @Override
    public void onSucceed(int tag) {
        // Any success the presenter reports, from save or delete, ends the form.
        finish();
    }

    @Override
    public void onAddressList(List<AddressBean> list) {
    }
}

/** A click on one of the edit screen's views, handed to onViewClicked. */
class AddressCompileClickListener extends DebouncingOnClickListener {
    private final ClientAddressCompileActivity activity;

    AddressCompileClickListener(ClientAddressCompileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}

/**
 * These subclasses differ only in name and in also taking the view binding; each sends its click
 * through the same onViewClicked, whose switch on the view id decides what happens.
 */
class DelClickListener extends AddressCompileClickListener {
    DelClickListener(ClientAddressCompileActivity_ViewBinding binding, ClientAddressCompileActivity activity) {
        super(activity);
    }
}

class SaveClickListener extends AddressCompileClickListener {
    SaveClickListener(ClientAddressCompileActivity_ViewBinding binding, ClientAddressCompileActivity activity) {
        super(activity);
    }
}

class TitleBackClickListener extends AddressCompileClickListener {
    TitleBackClickListener(ClientAddressCompileActivity_ViewBinding binding, ClientAddressCompileActivity activity) {
        super(activity);
    }
}

class ReceiveAddressClickListener extends AddressCompileClickListener {
    ReceiveAddressClickListener(ClientAddressCompileActivity_ViewBinding binding, ClientAddressCompileActivity activity) {
        super(activity);
    }
}

class SirClickListener extends AddressCompileClickListener {
    SirClickListener(ClientAddressCompileActivity_ViewBinding binding, ClientAddressCompileActivity activity) {
        super(activity);
    }
}

class LadyClickListener extends AddressCompileClickListener {
    LadyClickListener(ClientAddressCompileActivity_ViewBinding binding, ClientAddressCompileActivity activity) {
        super(activity);
    }
}
