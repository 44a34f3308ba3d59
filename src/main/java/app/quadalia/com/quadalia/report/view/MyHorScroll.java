/*
 * HorizontalScrollView that forwards each scroll-offset change to an optional listener registered
 * through setListener. The three constructors only pass through to the platform view, so it can be
 * created from code or inflated from XML.
 */
package app.quadalia.com.quadalia.report.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class MyHorScroll extends HorizontalScrollView {

    private OnMyHorScrollListener listener;

    public void setListener(OnMyHorScrollListener listener) {
        this.listener = listener;
    }

    public MyHorScroll(Context context) {
        super(context);
    }

    public MyHorScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 获取Scrollview 滑动移动的距离
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, super has already applied the scroll, so returning here only skips
        // the notification.
        if (listener == null) {
            return;
        }
        listener.onScroll(l, t, oldl, oldt);
    }

    public interface OnMyHorScrollListener{
        void onScroll(int l, int t, int oldl, int oldt);
    }
}
