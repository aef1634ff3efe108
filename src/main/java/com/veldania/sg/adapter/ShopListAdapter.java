/*
 * Reuses StoreAdapter's binding and child clicks with the client shop row layout.
 */
package com.veldania.sg.adapter;

import com.veldania.sg.R;

/**
 * The nearby stores under the map.
 */
public class ShopListAdapter extends StoreAdapter {
    public ShopListAdapter() {
        super(R.layout.module_recycle_item_client_shop);
    }
}
