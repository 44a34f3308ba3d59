/*
 * Lists entries as checkboxes. Each row's label comes from datas and its checked state from the
 * canSee flag at the same index, and tapping a box reports the row position to the
 * OnMyDropListListener. The adapter never writes to canSee, so a flag only reaches the view again
 * when the row is rebound.
 */
package app.quadalia.com.quadalia.report.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.report.listener.OnMyDropListListener;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectDropAdapter extends RecyclerView.Adapter<SelectDropAdapter.MyViewHolder> {
    private Context context;
    private List<String> datas = new ArrayList<>();
    private List<Boolean> canSee = new ArrayList<>();
    private OnMyDropListListener listListener;

    public SelectDropAdapter(Context context, List<String> showDatas, List<Boolean> canSees, OnMyDropListListener listener) {
        this.context = context;
        this.datas = showDatas;
        this.canSee = canSees;
        this.listListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_selectdrop, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        if (datas.size() <= 0) return;
        // canSee is read at the same position as datas, so it needs at least as many entries. An
        // empty flag list skips binding.
        if (canSee.size() <= 0) return;
        holder.checkBox.setText(datas.get(position));
        // Setting the checked state on every bind keeps a recycled checkbox from showing the
        // previous row's state.
        holder.checkBox.setChecked(canSee.get(position));
        // A click listener is used instead of a checked-change listener, so the setChecked call
        // during binding does not fire the callback.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listListener != null) {
                    listListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public MyViewHolder(View itemView) {
            super(itemView);
            //设备适配
            AutoUtils.autoSize(itemView);
            //初始化控件
            checkBox = itemView.findViewById(R.id.checkbox_item_select);
        }
    }
}
