/*
 * Test host for LoginActivity: it sets up no title views, keeps the password and phone from a
 * login click in public fields, and names no next activity.
 */
package com.jalmebex.lib.example;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalmebex.lib.activity.LoginActivity;

/** Example host of LoginActivity: keeps the values the screen hands on. */
public class ExampleLoginActivity extends LoginActivity {
    public String pwd, phone;

    @Override
    protected void initView(ImageView returnIv, TextView titleTv) {
    }

    @Override
    protected void onLoginViewClicked(String pwd, String phone) {
        this.pwd = pwd;
        this.phone = phone;
    }

    @Override
    protected Class onstartActivity() {
        return null;
    }
}
