/*
 * Shows a list of factory rows in a RecyclerView, one text line per row holding that row's name,
 * and reports taps through an OnSelectFactoryListener by adapter position. The caller supplies the
 * list and the listener once, at construction. The list is read directly on every bind and count,
 * so the caller must notify the adapter after changing it.
 */
package app.quadalia.com.quadalia.login.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.login.bean.SelectFactoryBean;
import app.quadalia.com.quadalia.login.listener.OnSelectFactoryListener;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class FactoryAdapter extends RecyclerView.Adapter<FactoryAdapter.MyViewHolder> {


    /**
     * The constructor always replaces this initial empty list with the caller's list, which must
     * not be null because getItemCount calls size() on it.
     */
    private List<SelectFactoryBean.RowsBean> datas = new ArrayList<>();

    private Context context;
    private OnSelectFactoryListener listener;

    public FactoryAdapter(Context context, List<SelectFactoryBean.RowsBean> datas, OnSelectFactoryListener listener) {
        super();
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while RecyclerView itself attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_facotry, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // With an empty list nothing is bound, so a recycled row keeps its old text and click
        // handler.
        if (datas.size() > 0) {
            holder.tvFactoryName.setText(datas.get(position).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reports the position captured when this row was bound, e.g. 2 for the
                        // third row; a null listener makes taps do nothing.
                        listener.onClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvFactoryName;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tvFactoryName = itemView.findViewById(R.id.tv_item_select_factory);
        }
    }
}
