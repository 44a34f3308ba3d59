/*
 * Abstract phone-and-password login screen built on BaseActivity. onCreate adds the login layout,
 * titles it and makes the back icon hide the keyboard and close, then calls the subclass hook
 * before binding the fields. Watchers on both fields keep the login button enabled only while the
 * phone has 11 characters and the password at least 6, and show each clear icon only while its
 * field has text. A click re-checks the input in canLogin and hands the trimmed password and phone
 * to the subclass through onLoginViewClicked; pwd and phone are shared fields rewritten by both
 * checks.
 */
package com.jalmebex.lib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmebex.lib.R;
import com.jalmebex.lib.base.BaseActivity;
import com.jalmebex.lib.util.Utils;

public abstract class LoginActivity extends BaseActivity {
    Button btn_login;
    EditText etPhone;
    EditText etCode;
    ImageView close_iv0;
    ImageView close_iv1;
    protected ImageView iv_logo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_login);
        // This title is set before the subclass hook runs, so a title the hook sets replaces it.
        titleTv.setText("登录");
        returnIv.setVisibility(View.VISIBLE);
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Uses btn_login's window token, which initView() binds later in onCreate, before
                // any click can arrive.
                manager.hideSoftInputFromWindow(btn_login.getWindowToken(), 0);
                finish();
            }
        });
        // The hook runs before the private initView(), so the input fields, buttons and iv_logo
        // are still null inside it.
        initView(returnIv, titleTv);
        initView();

    }

    private String pwd;
    private String phone;

    /**
     * Only lengths decide the enabled state: an 11-character phone with a 5-character password
     * stays disabled, and the phone format check is left to canLogin.
     */
    private void initBtnLogin() {
        pwd = etCode.getText().toString().trim();
        phone = etPhone.getText().toString().trim();
        if (phone.length() == 11 && pwd.length() > 5) {
            btn_login.setEnabled(true);
        } else {
            btn_login.setEnabled(false);
        }
    }

    /**
     * Checked again on click, with a toast for the first failure. It also refreshes pwd and
     * phone, which are then passed to onLoginViewClicked.
     */
    private boolean canLogin() {
        pwd = etCode.getText().toString().trim();
        phone = etPhone.getText().toString().trim();
        // Checks run in order and stop at the first failure, so an empty phone with an empty
        // password shows only the phone message.
        if (phone.length() == 0) {
            showToast("手机号码不能为空！");
            return false;
        }
        if (!Utils.isMobile(phone)) {
            showToast("请输入正确的手机号码！");
            return false;
        }
        if (pwd.length() == 0) {
            showToast("密码不能为空!");
            return false;
        }
        if (pwd.length() < 6) {
            showToast("请输入6位以上密码!");
            return false;
        }

        return true;
    }

    private void initView() {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        close_iv0 =  findViewById(R.id.close_iv0);
        close_iv1 =  findViewById(R.id.close_iv1);
        btn_login =  findViewById(R.id.btn_login);
        iv_logo =  findViewById(R.id.iv_logo);
        findViewById(R.id.tv_xy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null class from onstartActivity makes the tv_xy tap do nothing; the method is
                // called twice, once to test the result and once to build the Intent.
                if (onstartActivity()!=null){
                    startActivity(new Intent(getApplicationContext(),onstartActivity()));
                }
            }
        });
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canLogin()) {
                    onLoginViewClicked(pwd, phone);
                }
            }
        });
        close_iv0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher below, which disables the button and hides
                // this icon.
                etPhone.setText("");
            }
        });
        close_iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etCode.setText("");
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnLogin();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    close_iv0.setVisibility(View.VISIBLE);
                } else {
                    close_iv0.setVisibility(View.GONE);
                }
            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnLogin();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    close_iv1.setVisibility(View.VISIBLE);
                } else {
                    close_iv1.setVisibility(View.GONE);
                }
            }
        });
    }

    protected abstract void initView(ImageView returnIv, TextView titleTv);

    protected abstract void onLoginViewClicked(String pwd, String phone);
    /**
     * Activity class opened when tv_xy is tapped, or null to ignore the tap.
     */
    protected abstract Class onstartActivity();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
