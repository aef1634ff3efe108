/*
 * Applies a type picked from the records menu to StoreCheckRecordActivity by setting its
 * recordType and label, then reloading the list.
 */
package com.veldania.sg.activity;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.veldania.sg.R;

/**
 * A record type picked from the menu: shows it and reloads the records of that type.
 */
final class RecordTypeMenuListener implements PopupMenu.OnMenuItemClickListener {
    private final StoreCheckRecordActivity target;

    RecordTypeMenuListener(StoreCheckRecordActivity target) {
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // record_income maps to 1, record_cash to 2, and any other item to -1.
        target.recordType = id == R.id.record_income ? 1 : id == R.id.record_cash ? 2 : -1;
        target.tvSelected.setText(item.getTitle());
        // The reload comes after recordType is set, so the new query uses the new type.
        target.onRefresh(null);
        return true;
    }
}
