/*
 * Checks that StoreChangeStoreNameActivity refuses an empty store name with the "请输入店铺名称" toast
 * when submit is clicked.
 */
package com.veldania.sg.activity;

import android.widget.EditText;

import com.veldania.sg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StoreChangeStoreNameActivityTest {
    @Test
    public void emptyNameIsRefused() {
        StoreChangeStoreNameActivity activity = Robolectric.buildActivity(StoreChangeStoreNameActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_store_name)).setText("");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
    }
}
