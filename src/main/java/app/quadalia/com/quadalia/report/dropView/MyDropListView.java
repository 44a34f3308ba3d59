/*
 * Shows a page-size value in a TextView. Clicking the whole view opens a PopupWindow below it,
 * with a RecyclerView listing six fixed choices from 10 to 60. Picking an entry writes that string
 * into the TextView and dismisses the popup, and getCount returns the current text for callers to
 * parse. The popupWindow field doubles as the open state: the click handler opens a popup when the
 * field is null and closes it otherwise.
 */
package app.quadalia.com.quadalia.report.dropView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.report.adapter.MyDropListViewAdapter;
import app.quadalia.com.quadalia.report.listener.OnMyDropListListener;

import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择每页条数的下拉自定义控件
 */

public class MyDropListView extends AutoRelativeLayout {

    //主界面TextView
    public TextView textView;
    public ImageView imageView;
    private PopupWindow popupWindow = null;
    private List<String> dataList = new ArrayList<>();
    private MyDropListViewAdapter adapter;

    public MyDropListView(Context context) {
        super(context);
        initViews();
    }

    public MyDropListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MyDropListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // The order of dataList fixes the adapter positions: position 0 maps to "10" and position
        // 5 to "60".
        dataList.add("10");
        dataList.add("20");
        dataList.add("30");
        dataList.add("40");
        dataList.add("50");
        dataList.add("60");

        // Inflating with attachToRoot true adds the layout to this view and returns this view, so
        // the findViewById calls search the inflated children.
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dropdownlist_view, this, true);
        textView = view.findViewById(R.id.tv_item_count_page);
        // Starts at the first choice, so getCount returns "10" before any pick.
        textView.setText(dataList.get(0));
        imageView = view.findViewById(R.id.img_shang_la);

        // Built once here and reused by every popup, so each showPopWindow call attaches the same
        // adapter to a new RecyclerView.
        adapter = new MyDropListViewAdapter(getContext(), dataList, new OnMyDropListListener() {
            @Override
            public void onClick(int position) {
                setTvDatas(position);
                closePopWindow();
            }
        });

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow == null) {
                    showPopWindow();
                } else {
                    closePopWindow();
                }
            }
        });
    }

    /**
     * Must be called only while a popup is open; clearing the field afterwards makes the next
     * click open a new popup.
     */
    private void closePopWindow() {
        popupWindow.dismiss();
        popupWindow = null;
    }

    private void showPopWindow() {
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dropdownlist_popupwindow, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recy_dropList);


        if (adapter == null) {
            adapter = new MyDropListViewAdapter(getContext(), dataList, new OnMyDropListListener() {
                @Override
                public void onClick(int position) {
                    setTvDatas(position);
                    closePopWindow();
                }
            });
        }


        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // WRAP_CONTENT sizes the popup to its list, outside touches are allowed to dismiss it, and
        // showAsDropDown anchors it under this view.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(this);
    }

    public String getCount() {
        // Trims the shown text, so after position 2 is picked a caller gets the plain string "30".
        return textView.getText().toString().trim();
    }

    private void setTvDatas(int position) {
        textView.setText(dataList.get(position));
    }

}
