/*
 * Shows EmpPunishmentBean records in a RecyclerView, one item_chaifen row each, holding the update
 * date, the piecework value and the employee name. The adapter keeps a reference to the caller's
 * list, not a copy, so getItemCount and each bind follow later changes to that list once the
 * caller notifies the adapter.
 */
package app.quadalia.com.quadalia.piece.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.piece.bean.EmpPunishmentBean;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ChaiFenAdapter extends RecyclerView.Adapter<ChaiFenAdapter.MyViewHolder> {
    private Context context;
    private List<EmpPunishmentBean>datas;
    public ChaiFenAdapter(Context context, List<EmpPunishmentBean>datas){
        this.context=context;
        this.datas=datas;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_chaifen,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // An empty list gives getItemCount zero, so no row is bound; for any bound position the
        // list is non-empty and the index is in range.
        if(datas.size()>0){
            EmpPunishmentBean bean=datas.get(position);
            // Concatenating with "" turns whatever type the getter returns into text before
            // setText.
            holder.tvDate.setText(""+bean.getUpdateDate());
            holder.tvShuLiang.setText(""+bean.getPiecework());
            // The name goes to setText unconverted, so its getter must already return text.
            holder.tvUserName.setText(bean.getFempName());
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView tvDate;
        public TextView tvShuLiang;
        public TextView tvUserName;
        public MyViewHolder(View view) {
            super(view);
            // AutoUtils.autoSize rescales the inflated row before the TextViews are looked up and
            // cached.
            AutoUtils.autoSize(view);
            tvDate=view.findViewById(R.id.tv_item_date_c);
            tvShuLiang=view.findViewById(R.id.tv_item_count_c);
            tvUserName=view.findViewById(R.id.tv_user_name);
        }
    }
}
