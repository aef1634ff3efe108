/*
 * Presenter base that holds its attached screen through a WeakReference, so it never keeps the
 * screen alive.
 */
package com.kikis.commnlibrary.mvp;

import java.lang.ref.WeakReference;

/**
 * Keeps its screen weakly; getView() is null once the screen has gone.
 */
public abstract class BasePresenter<V> implements IBasePresenter {
    private WeakReference<IBaseView> view;

    @Override
    public void attachView(IBaseView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        // Until attachView() runs again, getBaseView() and getView() return null.
        view = null;
    }

    public IBaseView getBaseView() {
        return view == null ? null : view.get();
    }

    @SuppressWarnings("unchecked")
    public V getView() {
        // An unchecked cast: V must be a type the attached screen implements.
        return (V) getBaseView();
    }
}
