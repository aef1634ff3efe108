/*
 * A single call with the new name; nothing comes back through this interface.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;

/**
 * Renaming the store. StoreNameView is the presenter side, as the screen uses it.
 */
public interface StoreNameContract {
    interface StoreNameView extends IBasePresenter {
        void changeStoreName(String name);
    }
}
