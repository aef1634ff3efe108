/*
 * The contract that Screens.attach() and Screens.detach() call on a presenter.
 */
package com.kikis.commnlibrary.mvp;

/**
 * A presenter the base screens attach to themselves when they start and detach when they end.
 */
public interface IBasePresenter {
    void attachView(IBaseView view);

    void detachView();
}
