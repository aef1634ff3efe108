// Stand-in for Bugly's upgrade check (Beta): its service can't be reached from here, so the check
// asks the app's backend for the newest version and says whether this one is it.
package com.tencent.bugly.beta;

import com.blankj.utilcode.util.AppUtils;
import com.kikis.commnlibrary.utils.ToastUtils;
import com.veldania.sg.api.ApiClient;
import com.veldania.sg.api.BaseResponse;

import java.util.Collections;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class Beta {
    private Beta() {
    }

    /** A manual, not silent, check shows its outcome; others keep quiet. */
    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        ApiClient.get().post("app/version", Collections.emptyMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!isManual || isSilence || response.code != BaseResponse.CODE_OK) {
                        return;
                    }
                    String newest = response.data.getAsString();
                    ToastUtils.showToast(newest.equals(AppUtils.getAppVersionName()) ? "已是最新版本" : "发现新版本 v" + newest);
                }, error -> {
                });
    }
}
