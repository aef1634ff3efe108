/*
 * Confirm callback for deleting an order. Confirm sends the order's id, turned into a string, to
 * the fragment's presenter. Cancel keeps the interface's empty default.
 */
package com.veldania.sg.fragment;

import com.veldania.sg.bean.StoreOrderBean;
import com.veldania.sg.dialog.SgConfirm2ButtonPopupView;

/**
 * Confirmed, the long-pressed order is deleted from the store's lists.
 */
class DeleteOrderConfirmListener implements SgConfirm2ButtonPopupView.SgConfirm2ButtonListener {
    private final StoreOrderListFragment fragment;
    private final StoreOrderBean order;

    DeleteOrderConfirmListener(StoreOrderListFragment fragment, StoreOrderBean order) {
        this.fragment = fragment;
        this.order = order;
    }

    @Override
    public void onRightBtnClick() {
        fragment.getPresenter().deleteOrder(String.valueOf(order.getId()));
    }
}
