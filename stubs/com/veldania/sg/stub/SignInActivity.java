// Stand-in for the app's sign-in (a sign-in service is not rebuilt here): a plain screen that
// takes a phone number and the side, gets a token from the backend and keeps it in UserManager.
package com.veldania.sg.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.blankj.utilcode.util.GsonUtils;
import com.veldania.sg.R;
import com.veldania.sg.api.ApiClient;
import com.veldania.sg.api.BaseResponse;
import com.veldania.sg.bean.LoginBean;
import com.veldania.sg.utils.UserManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SignInActivity extends Activity {
    private EditText mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 96, 48, 48);
        mobile = new EditText(this);
        mobile.setId(R.id.sign_in_mobile);
        mobile.setHint(R.string.sign_in_mobile_hint);
        mobile.setInputType(InputType.TYPE_CLASS_PHONE);
        root.addView(mobile);
        root.addView(button(R.id.sign_in_client, R.string.sign_in_client, true));
        root.addView(button(R.id.sign_in_store, R.string.sign_in_store, false));
        setContentView(root);
    }

    private Button button(int id, int text, boolean client) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(v -> signIn(client));
        return button;
    }

    private void signIn(boolean client) {
        Map<String, String> fields = new HashMap<>();
        fields.put("mobile", mobile.getText().toString().trim());
        fields.put("client", String.valueOf(client));
        fields.put("latitude", getString(R.string.location_latitude));
        fields.put("longitude", getString(R.string.location_longitude));
        ApiClient.get().post("account/login", fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code != BaseResponse.CODE_OK) {
                        Toast.makeText(this, response.msg, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    UserManager.getInstance().save(GsonUtils.fromJson(response.data.toString(), LoginBean.class), client);
                    // Back to the start, which opens the side that signed in.
                    Intent start = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    if (start != null) {
                        startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }
                    finish();
                }, error -> Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show());
    }
}
