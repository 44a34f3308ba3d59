/*
 * Test host for RegistActivity: it sets up no title views and keeps the name, phone, password and
 * image part from a register click in public fields, so tests can check them after a click.
 */
package com.jalmebex.lib.example;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalmebex.lib.activity.RegistActivity;

import okhttp3.MultipartBody;

/** Example host of RegistActivity: keeps the values the screen hands on. */
public class ExampleRegistActivity extends RegistActivity {
    public String name, phone, pwd;
    public MultipartBody.Part part;

    @Override
    protected void initView(ImageView returnIv, TextView titleTv) {
    }

    @Override
    protected void onRegistViewClicked(String name, String phone, String pwd, MultipartBody.Part part) {
        this.name = name;
        this.phone = phone;
        this.pwd = pwd;
        this.part = part;
    }
}
