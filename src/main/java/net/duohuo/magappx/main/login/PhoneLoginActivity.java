/*
 * Two separate steps share the phone field. getCode posts the trimmed number to the code endpoint
 * and shows a toast only on success. login sends the phone and code to UserApi.loginByPhone and
 * closes the screen once signed in.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Sign-in by phone: the code is sent to the phone, then the phone and code sign in.
 */
public class PhoneLoginActivity extends MagBaseActivity {

    EditText phoneV;
    EditText codeV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        setTitle(getString(R.string.phone_login_title));
        phoneV = findViewById(R.id.phone);
        codeV = findViewById(R.id.code);
        findViewById(R.id.get_code).setOnClickListener(v -> getCode());
        findViewById(R.id.login).setOnClickListener(v -> login());
    }

    void getCode() {
        String phone = phoneV.getText().toString().trim();
        // A number that is empty after trimming stops here, before any request.
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.phone_empty));
            return;
        }
        Net net = Net.url(API.User.phone_login_code);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed result shows nothing here.
                if (result.success()) {
                    showToast(getString(R.string.code_sent));
                }
            }
        });
    }

    void login() {
        String phone = phoneV.getText().toString().trim();
        String code = codeV.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            // The same phone_empty message is shown when only the code is missing.
            showToast(getString(R.string.phone_empty));
            return;
        }
        // The null argument and the intent's accountType go straight to loginByPhone; only onLogin
        // is overridden, so nothing here closes the screen on failure.
        new UserApi(this).loginByPhone(phone, code, null, getIntent().getStringExtra("accountType"), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                finish();
            }
        });
    }
}
