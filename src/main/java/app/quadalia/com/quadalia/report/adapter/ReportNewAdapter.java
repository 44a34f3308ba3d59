/*
 * Shows a list of labelled icons. Each item takes its text from datas and its icon from imgs at
 * the same position, and a tap reports that position to the OnReportNewListener. The item count
 * comes from datas alone, so imgs must hold at least as many entries.
 */
package app.quadalia.com.quadalia.report.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.report.listener.OnReportNewListener;

import com.jalmebex.lib.util.ImageLoadUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ReportNewAdapter extends RecyclerView.Adapter<ReportNewAdapter.MyViewHolder> {
    private Context context;
    private List<String> datas;
    private List<Integer> imgs;
    private OnReportNewListener listener;

    public ReportNewAdapter(Context context, List<String> strs, List<Integer> icons, OnReportNewListener listener) {
        this.context = context;
        this.datas = strs;
        this.imgs = icons;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_frag_new, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // When datas is empty, getItemCount returns zero; this check returns early so nothing is
        // read from either list.
        if (datas.size() == 0) return;
        holder.textView.setText(datas.get(position));
        // The Integer in imgs at the same position is passed to ImageLoadUtils.LoadImgTab, which
        // fills the item's ImageView.
        ImageLoadUtils.LoadImgTab(context, imgs.get(position), holder.imageView);
        // The handler captures the position given at bind time and returns without action when no
        // listener was supplied.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            //设备适配
            AutoUtils.autoSize(itemView);
            //初始化控件
            textView = itemView.findViewById(R.id.tv_item_newreport);
            imageView = itemView.findViewById(R.id.img_item_newreport);
        }
    }
}
