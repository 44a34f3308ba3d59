package app.quadalia.com.quadalia.report.adapter;

import android.content.Context;

import app.quadalia.com.quadalia.report.listener.OnMyDropListListener;

import java.util.List;

/**
 * 下拉列表（每页条数）的Adapter，每个字符串一行，点击回调所在位置
 */
public class MyDropListViewAdapter extends ReportAlertAdapter {

    public MyDropListViewAdapter(Context context, List<String> datas, OnMyDropListListener listener) {
        super(context, datas, listener);
    }
}
