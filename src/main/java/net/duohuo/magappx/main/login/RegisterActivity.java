/*
 * Gathers the registration values into one map for UserApi.register. The nickname and password
 * come from the form and the rest are copied from the launching intent. The screen closes once
 * UserApi reports a login.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.HashMap;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Completes a new account: the nickname and password of the form, with what the screen was opened
 * with (phone and code, or the third-party account), registered and signed in through UserApi.
 */
public class RegisterActivity extends MagBaseActivity {

    EditText nicknameV;
    EditText passwordV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        setTitle(getString(R.string.register_title));
        nicknameV = findViewById(R.id.nickname);
        passwordV = findViewById(R.id.password);
        findViewById(R.id.register).setOnClickListener(v -> register());
    }

    void register() {
        String nickname = nicknameV.getText().toString().trim();
        // Only the nickname is checked; an empty password is still sent.
        if (TextUtils.isEmpty(nickname)) {
            showToast(getString(R.string.nickname_empty));
            return;
        }
        Intent intent = getIntent();
        HashMap<String, Object> param = new HashMap<>();
        // type falls back to "register" when the intent carries none or an empty one.
        param.put("type", TextUtils.isEmpty(intent.getStringExtra("type")) ? "register" : intent.getStringExtra("type"));
        param.put("nickname", nickname);
        param.put("password", passwordV.getText().toString());
        // Extras the intent lacks go in as null values, which HashMap allows.
        param.put("phone", intent.getStringExtra("phone"));
        param.put("code", intent.getStringExtra("code"));
        param.put("umeng_quicklogin_token", intent.getStringExtra("umengQuickLoginToken"));
        param.put("openid", intent.getStringExtra("openid"));
        // Intent extras are read under camelCase keys and stored under snake_case ones, e.g.
        // accessToken becomes access_token.
        param.put("access_token", intent.getStringExtra("accessToken"));
        param.put("head", intent.getStringExtra("heardUrl"));
        new UserApi(this).register(param, intent.getStringExtra("accountType"), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                finish();
            }
        });
    }
}
