/*
 * Base for the app's presenters. Subclasses build form fields with params and send them with
 * request or upload. Parsed data comes back on the main thread, and call routes every outcome
 * through the attached view. detachView disposes any request still running. One page counter per
 * presenter drives paged lists through nextPage and checkLastPage.
 */
package com.veldania.sg.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.kikis.commnlibrary.mvp.BasePresenter;
import com.kikis.commnlibrary.mvp.IBaseView;
import com.veldania.sg.R;
import com.veldania.sg.api.ApiClient;
import com.veldania.sg.api.BaseResponse;
import com.veldania.sg.utils.UserManager;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The presenters' common request path. A request ends any refresh in progress; a good answer
 * hands its data to the caller, a refused one shows the server's message; a "not signed in" one
 * also opens the sign-in screen and calls onNotSignedIn().
 * Lists come in pages of PAGE_SIZE; a shorter page is the last.
 */
public abstract class AppPresenter<V> extends BasePresenter<V> {
    public static final int PAGE_SIZE = 10;
    /**
     * Holds every live request, so detachView can dispose them all together.
     */
    private final CompositeDisposable requests = new CompositeDisposable();
    /**
     * Shared by every paged list of one presenter; it starts at 1.
     */
    private int page = 1;

    /** Form fields from key, value pairs; null values are left out. */
    protected static Map<String, String> params(Object... keyValues) {
        Map<String, String> map = new HashMap<>();
        // Walks the arguments in pairs, and a trailing key with no value is ignored. For example,
        // params("a", 1, "b", null, "c") gives {a=1}. Values pass through String.valueOf, so 2.5
        // becomes "2.5".
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                map.put(String.valueOf(keyValues[i]), String.valueOf(keyValues[i + 1]));
            }
        }
        return map;
    }

    protected <T> void request(String path, Map<String, String> fields, Type type, Consumer<T> onData) {
        call(ApiClient.get().post(path, fields), type, onData);
    }

    /** Uploads a file; onUrl gets the address the server keeps it under. */
    protected void upload(File file, Consumer<String> onUrl) {
        // Sent as raw octet-stream in a multipart part named file, under the file's own name.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        call(ApiClient.get().upload(MultipartBody.Part.createFormData("file", file.getName(), body)), String.class, onUrl);
    }

    /** The page to ask for: the first on a refresh, else the next. */
    protected int nextPage(boolean refresh) {
        // The counter moves when a page is requested, not when it arrives. A refresh followed by
        // two loads asks for 1, 2, 3.
        page = refresh ? 1 : page + 1;
        return page;
    }

    /** Tells the screen when the page that came is the last. */
    protected void checkLastPage(List<?> list) {
        IBaseView view = getBaseView();
        // A null or short page is the last one. With PAGE_SIZE 10, a page of 7 items stops further
        // loads, while exactly 10 items allows one more load.
        if (view != null && (list == null || list.size() < PAGE_SIZE)) {
            view.finishLoadmoreWithNoMoreData();
        }
    }

    @SuppressWarnings("unchecked")
    private <T> void call(Observable<BaseResponse> observable, Type type, Consumer<T> onData) {
        // The network work runs on the io scheduler and the results arrive on the main thread,
        // where view calls are allowed.
        requests.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    IBaseView view = getBaseView();
                    // When no view is attached, the answer is dropped entirely.
                    if (view == null) {
                        return;
                    }
                    // Ends any refresh or load-more spinner before the outcome is handled, for
                    // success and refusal alike.
                    view.onRequestEnd();
                    if (response.code == BaseResponse.CODE_OK) {
                        // data is turned back into JSON text and parsed into type. With no type,
                        // or no data, the consumer receives null.
                        onData.accept(type == null || response.data == null ? null : (T) GsonUtils.fromJson(response.data.toString(), type));
                    } else {
                        view.onMessage(response.msg);
                        if (response.code == BaseResponse.CODE_NOT_LOGGED_IN) {
                            UserManager.getInstance().goToLogin(Utils.getApp(), null);
                            onNotSignedIn(view);
                        }
                    }
                }, error -> {
                    IBaseView view = getBaseView();
                    if (view != null) {
                        view.onRequestEnd();
                        view.onMessage(Utils.getApp().getString(R.string.network_error));
                    }
                }));
    }

    /** The screens that take onFailed() as the session's end are told here. */
    protected void onNotSignedIn(IBaseView view) {
    }

    @Override
    public void detachView() {
        // clear disposes the running requests, so no callback reaches a view that is gone.
        requests.clear();
        super.detachView();
    }
}
