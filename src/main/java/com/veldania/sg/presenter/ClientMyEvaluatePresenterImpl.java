/*
 * Presenter for the client's review lists and review form. Lists are paged by status and tell the
 * view when a refreshed page comes back empty. submitEvaluate uploads the photos one after
 * another, collecting their addresses, and only then sends the review. After that it posts 33 on
 * EventBus and reports 32.
 */
package com.veldania.sg.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.kikis.commnlibrary.utils.AfterTextWatcher;
import com.kikis.commnlibrary.utils.ResUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldania.sg.R;
import com.veldania.sg.bean.EvaluateBean;
import com.veldania.sg.contract.ClientMyEvaluateContract;
import com.veldania.sg.utils.PhotoPicker;
import com.veldania.sg.utils.PictureUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The client's reviews: the lists by status (50 to review, 60 reviewed), and the review form,
 * whose photos go up one by one before the review is sent. A sent review is posted as the event
 * 33, which reloads the lists.
 */
public class ClientMyEvaluatePresenterImpl extends AppPresenter<ClientMyEvaluateContract.EvaluateView> implements ClientMyEvaluateContract.ClientMyEvaluatePresenter {
    /** Photos a review may have. */
    private static final int MAX_PHOTOS = 3;

    private Context context() {
        // The view may be a Fragment or a Context. A Fragment gives its host's context, and
        // requireContext throws if the Fragment is not attached.
        Object view = getView();
        return view instanceof Fragment ? ((Fragment) view).requireContext() : (Context) view;
    }

    @Override
    public void getEvaluateList(boolean refresh) {
        request("evaluate/mine", params("status", getView().getStatus(), "page", nextPage(refresh)), new TypeToken<List<EvaluateBean>>() {
        }.getType(), (List<EvaluateBean> list) -> {
            getView().onEvaluateDataResult(refresh, list);
            // The empty view shows only for a refreshed first page with no items; an empty later
            // page keeps the rows already shown.
            getView().showNoDataView(refresh && list.isEmpty());
            checkLastPage(list);
        });
    }

    @Override
    public void previewImages(List<String> images, int index) {
        PictureUtils.preview(context(), images, index);
    }

    @Override
    public void watchInputLength(EditText editText) {
        editText.addTextChangedListener((AfterTextWatcher) s -> getView().onEdittextLengthChange(s.length()));
    }

    @Override
    public void showPhotoPicker() {
        // The pick count is MAX_PHOTOS + 1 minus the photos the view already holds, so with 1
        // photo held it allows 3.
        PhotoPicker.pick(context(), false, MAX_PHOTOS + 1 - getView().getPhotoDataList().size(), file -> getView().onAddPhoto(file.getPath()));
    }

    @Override
    public void setLike(boolean like) {
        getView().onLike(like);
    }

    @Override
    public void submitEvaluate(String orderId, float rating, boolean like, String content, List<LocalMedia> photos) {
        List<String> urls = new ArrayList<>();
        // The rating is rounded and like becomes 1 or 0. For example, 3.6 stars and two photos
        // send rating=4 and images="u1,u2".
        upload(PhotoPicker.paths(photos), urls, () -> request("evaluate/submit", params("orderId", orderId, "rating", Math.round(rating),
                "isGood", like ? 1 : 0, "content", content, "images", TextUtils.join(",", urls)), null, data -> {
            getView().onMessage(ResUtils.getString(R.string.evaluate_succeeded));
            EventBus.getDefault().post(33);
            getView().onSucceed(32);
        }));
    }

    /** Uploads the paths one after another into urls, then runs then. */
    private void upload(List<String> paths, List<String> urls, Runnable then) {
        // urls doubles as the cursor, because its size is the index of the next path. With three
        // paths, sizes 0, 1 and 2 upload in order, and size 3 runs then. An upload that fails
        // never calls back, so the review is not sent.
        if (urls.size() == paths.size()) {
            then.run();
            return;
        }
        upload(new File(paths.get(urls.size())), url -> {
            urls.add(url);
            upload(paths, urls, then);
        });
    }
}
