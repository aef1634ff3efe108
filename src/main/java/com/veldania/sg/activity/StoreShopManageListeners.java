/*
 * Eight debounced click listeners share one base that sends every click to onClickViews, so the
 * screen branches on the view id; the subclasses differ only in name. Three more classes answer
 * the editors the screen opens, passing the value straight to the presenter's matching update
 * call. They fetch the presenter through getP when the answer comes, so the activity's presenter
 * must still be attached when an editor confirms.
 */
package com.veldania.sg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.veldania.sg.dialog.BusinessTimePopupView;
import com.veldania.sg.dialog.EditContentPopupView;
import com.veldania.sg.listener.ContentEditListener;

/**
 * The clicks StoreShopManageActivity_ViewBinding wires (each goes to onClickViews), and the
 * answers of the shop manager's editors, which save through the presenter.
 */
abstract class StoreShopManageClickListener extends DebouncingOnClickListener {
    /**
     * Held so that doClick can call back into the screen.
     */
    private final StoreShopManageActivity target;

    StoreShopManageClickListener(StoreShopManageActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // Every subclass ends here; the view passed in tells which button was tapped.
        target.onClickViews(v);
    }
}

class ShopBriefClickListener extends StoreShopManageClickListener {
    /**
     * Every constructor in this file accepts the binding and drops it; only the target is kept.
     */
    ShopBriefClickListener(StoreShopManageActivity_ViewBinding binding, StoreShopManageActivity target) {
        super(target);
    }
}

class ShopAddressClickListener extends StoreShopManageClickListener {
    ShopAddressClickListener(StoreShopManageActivity_ViewBinding binding, StoreShopManageActivity target) {
        super(target);
    }
}

class ContactMobileClickListener extends StoreShopManageClickListener {
    ContactMobileClickListener(StoreShopManageActivity_ViewBinding binding, StoreShopManageActivity target) {
        super(target);
    }
}

class BusinessTimeClickListener extends StoreShopManageClickListener {
    BusinessTimeClickListener(StoreShopManageActivity_ViewBinding binding, StoreShopManageActivity target) {
        super(target);
    }
}

class DistributionScopeClickListener extends StoreShopManageClickListener {
    DistributionScopeClickListener(StoreShopManageActivity_ViewBinding binding, StoreShopManageActivity target) {
        super(target);
    }
}

class ChangeAvatarClickListener extends StoreShopManageClickListener {
    ChangeAvatarClickListener(StoreShopManageActivity_ViewBinding binding, StoreShopManageActivity target) {
        super(target);
    }
}

class EditShopNameClickListener extends StoreShopManageClickListener {
    EditShopNameClickListener(StoreShopManageActivity_ViewBinding binding, StoreShopManageActivity target) {
        super(target);
    }
}

class CheckClickListener extends StoreShopManageClickListener {
    CheckClickListener(StoreShopManageActivity_ViewBinding binding, StoreShopManageActivity target) {
        super(target);
    }
}

/** Saves the introduction typed in the editor and closes it. */
class ShopBriefEditListener implements ContentEditListener {
    private final StoreShopManageActivity activity;

    ShopBriefEditListener(StoreShopManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(EditContentPopupView popup, String content) {
        // The text goes to the presenter as typed, with no trimming or empty check. The popup is
        // closed right after the call, without waiting for a result here.
        activity.getP().updateIntroduction(content);
        popup.dismiss();
    }
}

/** Saves the contact number typed in the editor and closes it. */
class ContactMobileEditListener implements ContentEditListener {
    private final StoreShopManageActivity activity;

    ContactMobileEditListener(StoreShopManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(EditContentPopupView popup, String content) {
        // Same pattern as the introduction: the number goes as typed, and the popup closes
        // straight after the call.
        activity.getP().updateContactNumber(content);
        popup.dismiss();
    }
}

/** Saves the business hours picked. */
class BusinessTimeSelectedListener implements BusinessTimePopupView.OnTimeSelectedListener {
    private final StoreShopManageActivity activity;

    BusinessTimeSelectedListener(StoreShopManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String openTime, String closeTime) {
        // Both times go to the presenter in the strings the picker supplies; this listener closes
        // nothing itself.
        activity.getP().updateBusinessTime(openTime, closeTime);
    }
}
