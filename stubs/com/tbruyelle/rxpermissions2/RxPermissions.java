// Stand-in for RxPermissions (the library is not served): asks Android for runtime permissions
// through a headless fragment and answers with an RxJava Observable.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;
    private final FragmentManager fragments;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        fragments = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        activity = fragment.requireActivity();
        fragments = fragment.getChildFragmentManager();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true once if every permission is granted (asking for those not yet granted), else false. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            boolean all = true;
            for (String p : permissions) all &= isGranted(p);
            if (all) return Observable.just(true);
            Asker asker = (Asker) fragments.findFragmentByTag(TAG);
            if (asker == null) {
                asker = new Asker();
                fragments.beginTransaction().add(asker, TAG).commitNowAllowingStateLoss();
            }
            AsyncSubject<Boolean> answer = AsyncSubject.create();
            asker.ask(permissions, answer);
            return answer;
        });
    }

    /** Makes the platform's request and hands back its result. */
    public static class Asker extends Fragment {
        private AsyncSubject<Boolean> answer;

        void ask(String[] permissions, AsyncSubject<Boolean> answer) {
            // Each call replaces the pending answer, so an earlier request still unanswered never
            // emits; RxPermissions keeps one subject per permission.
            this.answer = answer;
            requestPermissions(permissions, 42);
        }

        @Override
        public void onRequestPermissionsResult(int code, @NonNull String[] permissions, @NonNull int[] results) {
            boolean all = results.length > 0;
            for (int r : results) all &= r == PackageManager.PERMISSION_GRANTED;
            if (answer != null) {
                answer.onNext(all);
                answer.onComplete();
                answer = null;
            }
        }
    }
}
