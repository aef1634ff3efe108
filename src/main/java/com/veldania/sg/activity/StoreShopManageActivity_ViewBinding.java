/*
 * Binds StoreShopManageActivity's annotated view fields and click handlers to a view tree, and
 * undoes that binding. The constructor looks up each required view by id through ButterKnife's
 * Utils, which fails with the quoted description if a view is absent. It keeps a reference to
 * every clickable view so unbind can detach its listener. unbind may run once: it clears the
 * target, nulls all bound fields on the activity and removes each listener, and a second call
 * throws.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.veldania.sg.R;
import com.kikis.commnlibrary.view.TemplateTitle;

public class StoreShopManageActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are set. It becomes null after unbind, which is how a repeated unbind
     * is detected.
     */
    private StoreShopManageActivity target;

    /**
     * Clickable views are kept only so unbind can clear their listeners. The three buttons have no
     * matching field on the activity.
     */
    private View shopAddressView;

    private View shopBriefView;

    private View businessTimeView;

    private View contactMobileView;

    private View distributionScopeView;

    private View changeAvatarView;

    private View editShopNameView;

    private View checkView;

    @UiThread
    public StoreShopManageActivity_ViewBinding(StoreShopManageActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreShopManageActivity_ViewBinding(final StoreShopManageActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found untyped, cast to the field type where
        // the activity has a field, stored for unbind, and given a listener that holds this
        // binding and the target.
        View view;
        target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
        target.iv_shop_avatar = Utils.findRequiredViewAsType(source, R.id.iv_shop_avatar, "field 'iv_shop_avatar'", ImageView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
        // The description names both the field and onClickViews, so a lookup failure message shows
        // which members needed this id.
        view = Utils.findRequiredView(source, R.id.stv_shop_brief, "field 'stv_shop_brief' and method 'onClickViews'");
        target.stv_shop_brief = Utils.castView(view, R.id.stv_shop_brief, "field 'stv_shop_brief'", SuperTextView.class);
        shopBriefView = view;
        view.setOnClickListener(new ShopBriefClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.stv_shop_address, "field 'stv_shop_address' and method 'onClickViews'");
        target.stv_shop_address = Utils.castView(view, R.id.stv_shop_address, "field 'stv_shop_address'", SuperTextView.class);
        shopAddressView = view;
        view.setOnClickListener(new ShopAddressClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.stv_contact_mobile, "field 'stv_contact_mobile' and method 'onClickViews'");
        target.stv_contact_mobile = Utils.castView(view, R.id.stv_contact_mobile, "field 'stv_contact_mobile'", SuperTextView.class);
        contactMobileView = view;
        view.setOnClickListener(new ContactMobileClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.stv_business_time, "field 'stv_business_time' and method 'onClickViews'");
        target.stv_business_time = Utils.castView(view, R.id.stv_business_time, "field 'stv_business_time'", SuperTextView.class);
        businessTimeView = view;
        view.setOnClickListener(new BusinessTimeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.stv_distribution_scope, "field 'stv_distribution_scope' and method 'onClickViews'");
        target.stv_distribution_scope = Utils.castView(view, R.id.stv_distribution_scope, "field 'stv_distribution_scope'", SuperTextView.class);
        distributionScopeView = view;
        view.setOnClickListener(new DistributionScopeClickListener(this, target));
        // The photo grid is bound as a field only and gets no click listener.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_upload, "field 'mRecyclerView'", RecyclerView.class);
        // The three buttons are bound for clicks alone, so their descriptions mention only the
        // method.
        view = Utils.findRequiredView(source, R.id.btn_change_avatar, "method 'onClickViews'");
        changeAvatarView = view;
        view.setOnClickListener(new ChangeAvatarClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_edit_shop_name, "method 'onClickViews'");
        editShopNameView = view;
        view.setOnClickListener(new EditShopNameClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_check, "method 'onClickViews'");
        checkView = view;
        view.setOnClickListener(new CheckClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreShopManageActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later call hit the check above.
        this.target = null;

        // Nulling these fields drops the activity's references to the bound views.
        target.templateTitle = null;
        target.iv_shop_avatar = null;
        target.tv_shop_name = null;
        target.tv_fans = null;
        target.stv_shop_brief = null;
        target.stv_shop_address = null;
        target.stv_contact_mobile = null;
        target.stv_business_time = null;
        target.stv_distribution_scope = null;
        target.mRecyclerView = null;

        // Each listener is removed before its reference is dropped, covering all eight clickable
        // views.
        shopBriefView.setOnClickListener(null);
        shopBriefView = null;
        shopAddressView.setOnClickListener(null);
        shopAddressView = null;
        contactMobileView.setOnClickListener(null);
        contactMobileView = null;
        businessTimeView.setOnClickListener(null);
        businessTimeView = null;
        distributionScopeView.setOnClickListener(null);
        distributionScopeView = null;
        changeAvatarView.setOnClickListener(null);
        changeAvatarView = null;
        editShopNameView.setOnClickListener(null);
        editShopNameView = null;
        checkView.setOnClickListener(null);
        checkView = null;
    }
}
