/*
 * Declares an empty presenter for the order tab page, only to give it the IBasePresenter type.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;

/**
 * The store's order page (the tabs); each tab's list has its own presenter.
 */
public interface HomePageContract {
    interface Presenter extends IBasePresenter {
    }
}
