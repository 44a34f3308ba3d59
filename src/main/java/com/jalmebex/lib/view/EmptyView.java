package com.jalmebex.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Placeholder over a list. setState(1): nothing to show (no data or a network error), visible;
 * setState(3): content, hidden. Hidden until a state is set.
 */
public class EmptyView extends TextView {

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("暂无数据");
        setVisibility(View.GONE);
    }

    public void setState(int state) {
        setVisibility(state == 1 ? View.VISIBLE : View.GONE);
    }
}
