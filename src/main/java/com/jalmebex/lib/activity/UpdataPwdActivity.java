/*
 * Abstract change-password screen with old, new and confirm fields, each paired with a clear icon.
 * Watchers on all three fields enable the button only while every trimmed value has at least 6
 * characters, and show each clear icon only while its field has text. A click re-checks the
 * lengths and that both new entries match in canUpdataPwd. It then passes the old and new
 * passwords to the subclass through onUpdataViewClicked. Both checks rewrite the three string
 * fields before each use.
 */
package com.jalmebex.lib.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmebex.lib.R;
import com.jalmebex.lib.base.BaseActivity;

public abstract class UpdataPwdActivity extends BaseActivity{
    Button btn_updata_pwd;
    EditText et_old_pwd;
    EditText et_new_pwd0;
    EditText et_new_pwd1;

    ImageView close_iv0;
    ImageView close_iv1;
    ImageView close_iv2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_updata_pwd);
        // Unlike on the login and register screens, the hook runs first. The private initView()
        // then sets the title, the back icon's visibility and the back listener, replacing
        // anything the hook set on them.
        initView(returnIv,titleTv);
        initView();
    }

    private void initView() {
        btn_updata_pwd = findViewById(R.id.btn_updata_pwd);
        et_old_pwd = findViewById(R.id.et_old_pwd);
        et_new_pwd0 = findViewById(R.id.et_new_pwd0);
        et_new_pwd1 = findViewById(R.id.et_new_pwd1);
        close_iv0 = findViewById(R.id.close_iv0);
        close_iv1 = findViewById(R.id.close_iv1);
        close_iv2 = findViewById(R.id.close_iv2);
        close_iv0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the watcher on this field, which disables the button and hides
                // the icon.
                et_old_pwd.setText("");
            }
        });

        close_iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_new_pwd0.setText("");
            }
        });

        close_iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_new_pwd1.setText("");
            }
        });
        btn_updata_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canUpdataPwd()) {
                    // Only the first new entry is passed; the confirm entry has already been
                    // required to equal it.
                    onUpdataViewClicked(old_pwd_str,new_pwd0_str);
                }
            }
        });
        titleTv.setText("修改密码");
        returnIv.setVisibility(View.VISIBLE);
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back simply finishes; unlike the other screens, it does not hide the keyboard
                // first.
                finish();
            }
        });

        et_old_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the enabled state from all three fields on every edit, not just this
                // one.
                initBtnUpdataPwd();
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
        et_new_pwd0.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnUpdataPwd();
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
        et_new_pwd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnUpdataPwd();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    close_iv2.setVisibility(View.VISIBLE);
                } else {
                    close_iv2.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Only lengths count: old 123456, new abcdef and confirm abcdeg enable the button, and
     * canUpdataPwd catches the mismatch later.
     */
    private void initBtnUpdataPwd() {
        new_pwd0_str = et_new_pwd0.getText().toString().trim();
        new_pwd1_str = et_new_pwd1.getText().toString().trim();
        old_pwd_str = et_old_pwd.getText().toString().trim();
        if (new_pwd0_str.length() > 5 && new_pwd1_str.length() > 5 && old_pwd_str.length() > 5 ) {
            btn_updata_pwd.setEnabled(true);
        } else {
            btn_updata_pwd.setEnabled(false);
        }
    }

    /**
     * Trimmed field text, refreshed by both initBtnUpdataPwd and canUpdataPwd before use.
     */
    private String new_pwd0_str, new_pwd1_str,old_pwd_str;

    private boolean canUpdataPwd() {
        new_pwd0_str = et_new_pwd0.getText().toString().trim();
        new_pwd1_str = et_new_pwd1.getText().toString().trim();
        old_pwd_str = et_old_pwd.getText().toString().trim();
        // Checks stop at the first failure, in the order old, new, confirm, then match, so the
        // toast names the earliest problem.
        if (old_pwd_str.length() < 6) {
            showToast("旧密码长度不正确！");
            return false;
        }
        if (new_pwd0_str.length() < 6) {
            showToast("新密码长度不正确！");
            return false;
        }
        if (new_pwd1_str.length() < 6) {
            showToast("新密码长度不正确！");
            return false;
        }
        // Compares exactly after trimming, so letter case counts but surrounding spaces do not.
        if (!new_pwd0_str.equals(new_pwd1_str)) {
            showToast("新密码不一致！");
            return false;
        }

        return true;
    }
    /**
     * Called in onCreate before the fields are bound, so they are null inside it.
     */
    protected abstract void initView(ImageView returnIv, TextView titleTv);

    /**
     * Receives the trimmed old password and the confirmed new one.
     */
    protected abstract  void onUpdataViewClicked(String oldPwd,String newPwd);
}
