/*
 * Base activity whose root layout, activity_base, puts a toolbar with back, title and right views
 * above a FrameLayout content area. Subclasses call addContentView after super.onCreate; the
 * container then holds a placeholder view and the subclass content, and showDefaultView and
 * hideDefaultView swap which one is visible. The placeholder is either default_layout, filled by
 * initDefaultView, or a view returned by useCustomLayout. showToast can be called from any thread.
 */
package com.jalmebex.lib.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalmebex.lib.R;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * 通用的基类
 * 根布局为activity_base，子类再使用addContentView(layoutId)放入真正的布局
 */

public class BaseActivity extends RxAppCompatActivity {
    protected Activity mActivity;
    private FrameLayout flContent;
    protected Toolbar toolBar;
    protected ImageView returnIv;
    public TextView titleTv;
    protected ImageView rightTv;
    private View mDefaultView, mContentView;
    private ImageView defaultImage;
    private TextView defaultText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(R.layout.activity_base);
        flContent = findViewById(R.id.flContent);
        toolBar = findViewById(R.id.tb_toolbar);
        returnIv = findViewById(R.id.return_iv);
        titleTv = findViewById(R.id.title_tv);
        rightTv = findViewById(R.id.right_tv);
    }

    /**
     * @param layout 子类的内容布局，与默认（空）布局一起加入容器，默认布局初始隐藏
     */
    public void addContentView(@LayoutRes int layout) {
        // useCustomLayout is called twice here; a subclass that builds a new view on each call
        // gets the second one added.
        if (useCustomLayout() == null) {
            mDefaultView = LayoutInflater.from(mActivity).inflate(
                    R.layout.default_layout, flContent, false);
        } else {
            mDefaultView = useCustomLayout();
        }
        mContentView = LayoutInflater.from(mActivity).inflate(layout,
                flContent, false);
        flContent.addView(mDefaultView);
        flContent.addView(mContentView);
        // The placeholder starts hidden, so only the content shows until showDefaultView is
        // called.
        mDefaultView.setVisibility(View.GONE);
    }

    protected void initDefaultView(@DrawableRes int imagResid, String text,
                                   View.OnClickListener click) {
        // A custom placeholder is left to the subclass, because the ids below exist only in
        // default_layout.
        if (useCustomLayout() != null) {
            return;
        }
        // Must run after addContentView, since the default_layout views are only in the window
        // from then on.
        defaultImage = findViewById(R.id.default_image_view);
        defaultText = findViewById(R.id.default_text_view);
        // A resource id of 0 or below hides the image; e.g. initDefaultView(0, "No data", null)
        // shows the text only.
        if (imagResid <= 0) {
            defaultImage.setVisibility(View.GONE);
        } else {
            defaultImage.setVisibility(View.VISIBLE);
            defaultImage.setImageResource(imagResid);
        }
        if (TextUtils.isEmpty(text)) {
            defaultText.setVisibility(View.GONE);
        } else {
            defaultText.setVisibility(View.VISIBLE);
            defaultText.setText(text);
        }
        if (click != null) {
            // The listener goes on the image only, not on the text.
            defaultImage.setOnClickListener(click);
        }
    }

    protected View useCustomLayout() {
        return null;
    }

    protected void showDefaultView() {
        // Requires addContentView to have run first; before that both views are null.
        mDefaultView.setVisibility(View.VISIBLE);
        mContentView.setVisibility(View.GONE);
    }

    protected void hideDefaultView() {
        mDefaultView.setVisibility(View.GONE);
        mContentView.setVisibility(View.VISIBLE);
    }

    public void showToast(final String msg) {// 子线程调用会崩溃，此方法可放心使用
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Null or empty messages are dropped without showing a toast.
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(BaseActivity.this.getApplicationContext(), msg,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
