/*
 * Signs in with account and password through UserApi and reports the outcome to whatever callback
 * the static loginCall holds. Success and the back button each take loginCall and null it before
 * calling it, so it runs at most once per assignment. Failure calls it but keeps it, so a later
 * attempt can still report.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class LoginActivity extends MagBaseActivity {

    public static UserApi.LoginCallBack loginCall;

    EditText accountV;
    EditText passwordV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle(getString(R.string.login));
        accountV = findViewById(R.id.account);
        passwordV = findViewById(R.id.password);
        findViewById(R.id.login).setOnClickListener(v -> login());
    }

    void login() {
        String account = accountV.getText().toString().trim();
        // The password is not trimmed, unlike the account, so surrounding spaces are sent.
        String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            showToast(getString(R.string.account_empty));
            return;
        }
        // accountType is read from the launching intent and may be null.
        new UserApi(this).login(account, password, getIntent().getStringExtra("accountType"), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UserApi.LoginCallBack call = loginCall;
                loginCall = null;
                if (call != null) {
                    call.onLogin();
                }
                // finish runs whether or not a callback was waiting.
                finish();
            }

            @Override
            public void onLoginFail() {
                if (loginCall != null) {
                    loginCall.onLoginFail();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        UserApi.LoginCallBack call = loginCall;
        loginCall = null;
        if (call != null) {
            call.onLoginCanceled();
        }
        super.onBackPressed();
    }
}
