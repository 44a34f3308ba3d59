/*
 * Test host for UserInfoActivity: it sets up no title views and keeps the name and file part from
 * a submit click in public fields; the test finds the file null before any image is cropped.
 */
package com.jalmebex.lib.example;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalmebex.lib.activity.UserInfoActivity;

import okhttp3.MultipartBody;

/** Example host of UserInfoActivity: keeps the values the screen hands on. */
public class ExampleUserInfoActivity extends UserInfoActivity {
    public String name;
    public MultipartBody.Part file;

    @Override
    protected void initView(ImageView returnIv, TextView titleTv) {
    }

    @Override
    protected void onRegistViewClicked(String name, MultipartBody.Part file) {
        this.name = name;
        this.file = file;
    }
}
