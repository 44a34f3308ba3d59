package com.jalmebex.lib.example;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalmebex.lib.activity.UpdataPwdActivity;

/** Example host of UpdataPwdActivity: keeps the values the screen hands on. */
public class ExampleUpdataPwdActivity extends UpdataPwdActivity {
    public String oldPwd, newPwd;

    @Override
    protected void initView(ImageView returnIv, TextView titleTv) {
    }

    @Override
    protected void onUpdataViewClicked(String oldPwd, String newPwd) {
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
    }
}
