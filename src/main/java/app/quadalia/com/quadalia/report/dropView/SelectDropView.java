/*
 * Holds eight column labels and a parallel list of eight visibility flags, all starting true, and
 * shows them through SelectDropAdapter in a PopupWindow when the view is clicked. Each pick flips
 * the flag at that index, then passes the index to the listener set through setOnListener. Two
 * labels depend on the factory stored by FactoryBeanSp: when its trimmed name equals a string
 * resource, both come from resources, otherwise fixed text is used. A null popupWindow field makes
 * a click open the popup, and a non-null one makes it close.
 */
package app.quadalia.com.quadalia.report.dropView;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.login.bean.SelectFactoryBean;
import app.quadalia.com.quadalia.login.sp.FactoryBeanSp;
import app.quadalia.com.quadalia.report.adapter.SelectDropAdapter;
import app.quadalia.com.quadalia.report.listener.OnMyDropListListener;

import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉列选择，切换各列是否显示
 */

public class SelectDropView extends AutoRelativeLayout {

    private ImageView imageView;
    private PopupWindow popupWindow = null;
    private List<String> datas = new ArrayList<>();
    private List<Boolean> canSee = new ArrayList<>();
    private SelectDropAdapter adapter;
    /**
     * This view's own listener, set by setOnListener.
     */
    private OnMyDropListListener listListener;

    public SelectDropView(Context context) {
        super(context);
        initViews();
    }

    public SelectDropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SelectDropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        initDatas();
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_select_show, this, true);
        imageView = view.findViewById(R.id.img_select_lie);

        initAdapter();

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

    private void initDatas() {
        // Label order sets the positions passed to listeners: index 0 is the first label added
        // here and index 7 the last, and canSee uses the same indexes.
        datas.add("工序号");
        datas.add("颜色");
        datas.add("尺寸");
        datas.add("工序名称");

        // With no stored factory, the fifth and sixth labels fall back to the fixed text, the same
        // as for a factory whose name does not match.
        SelectFactoryBean.RowsBean bean = FactoryBeanSp.getFactory(getContext());
        if (bean != null) {
            if (bean.getName().trim().equals(getContext().getResources().getString(R.string.daliwachang_name))) {
                datas.add(getContext().getResources().getString(R.string.daliwachang_zhashu));
            } else {
                datas.add("扎数");
            }
        }else {
            datas.add("扎数");
        }
        if (bean != null) {
            if (bean.getName().trim().equals(getContext().getResources().getString(R.string.daliwachang_name))) {
                datas.add(getContext().getResources().getString(R.string.daliwachang_jianshu));
            } else {
                datas.add("件数");
            }
        }else {
            datas.add("件数");
        }
        datas.add("合同");
        datas.add("款式");


        // One flag per label; this count must stay equal to the size of datas, or a pick at a
        // higher index would fail in canSee.get.
        canSee.add(true);
        canSee.add(true);
        canSee.add(true);
        canSee.add(true);
        canSee.add(true);
        canSee.add(true);
        canSee.add(true);
        canSee.add(true);

    }

    private void closePopWindow() {
        popupWindow.dismiss();
        popupWindow = null;
    }

    private void showPopWindow() {
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dropdownlist_popupwindow, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recy_dropList);

        if (adapter == null) {
            initAdapter();
        }


        // A new RecyclerView is built on each open, but the adapter and its two lists persist
        // across openings, so flags toggled earlier are kept.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(this);
    }

    /**
     * Replaces this view's listener and rebuilds the adapter over the same datas and canSee lists,
     * so current visibility is kept. A popup that is already open keeps its old adapter.
     */
    public void setOnListener(OnMyDropListListener listener) {
        this.listListener = listener;
        initAdapter();
    }

    private void initAdapter() {
        // datas and canSee are passed as the same list objects, and the callback reads
        // listListener at click time, so a listener set later still receives picks from this
        // adapter.
        adapter = new SelectDropAdapter(getContext(), datas, canSee, new OnMyDropListListener() {
            @Override
            public void onClick(int position) {
                // Flips the flag, so a second pick at index 2 sets it back to true; the flag
                // changes before the listener is told.
                if (canSee.get(position)) {
                    canSee.set(position, false);
                } else {
                    canSee.set(position, true);
                }
                if (listListener != null) {
                    listListener.onClick(position);
                }
            }
        });
    }

}
