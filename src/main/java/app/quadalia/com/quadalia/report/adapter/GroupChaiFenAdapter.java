/*
 * Lists records in a RecyclerView with no header row, so position p shows list index p directly.
 * Each row shows a date, a quantity and a name. Its button passes the row's quantity TextView, the
 * whole list and the position to the OnClickGroupItem callback, so the host can act on that record
 * and its cell. setData swaps in a new list and redraws every row. A factory stored through
 * FactoryBeanSp can change the row's title label.
 */
package app.quadalia.com.quadalia.report.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.login.bean.SelectFactoryBean;
import app.quadalia.com.quadalia.login.sp.FactoryBeanSp;
import app.quadalia.com.quadalia.report.bean.GropChaiFenBean;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class GroupChaiFenAdapter extends RecyclerView.Adapter<GroupChaiFenAdapter.MyViewHolder>{

    private Context context;
    /**
     * Indexed directly by adapter position; replaced through setData.
     */
    private List<GropChaiFenBean.RowsBean.LsTempPunishmentBean> datas;
    /**
     * May be null, in which case button taps do nothing.
     */
    private OnClickGroupItem mOnClickGroupItem;

    public interface OnClickGroupItem{
        /**
         * Receives the quantity cell itself, the list and the position, so the host can read the
         * record and write into that row's view.
         */
        void OnClickGroupItem(TextView mTextView, List<GropChaiFenBean.RowsBean.LsTempPunishmentBean> datas, int position);
    }

    public GroupChaiFenAdapter(Context context, List<GropChaiFenBean.RowsBean.LsTempPunishmentBean> datas,OnClickGroupItem onClickGroupItem) {
        this.context = context;
        this.datas = datas;
        this.mOnClickGroupItem = onClickGroupItem;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        public TextView tvDate;
        public TextView tvShuLiang;
        public TextView tvDingDan;
        public Button btnItemok;
        public RelativeLayout mrl;
        public TextView tvChuangciZhaHaTitle;


        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            btnItemok=itemView.findViewById(R.id.btn_itemok);
            mrl=itemView.findViewById(R.id.item_rl);
            tvDate=itemView.findViewById(R.id.tv_item_date_c);    //日期
            tvShuLiang=itemView.findViewById(R.id.tv_item_count_c);  //数量
            tvDingDan=itemView.findViewById(R.id.tv_order_c);        //订单
            tvChuangciZhaHaTitle=itemView.findViewById(R.id.tv_item_zhaohao_t);
        }
    }

    @Override
    public GroupChaiFenAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_groupconstant,parent,false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // getItemCount equals the list size, so no row is bound when the list is empty.
        if (datas.size()>0){
            // Read on every bind. When the stored factory's trimmed name equals the
            // daliwachang_name string, the title label takes the daliwachang_cnz string; otherwise
            // it keeps its layout text.
            SelectFactoryBean.RowsBean factory = FactoryBeanSp.getFactory(context);
            if (factory!=null){
                if (factory.getName().trim().equals(context.getResources().getString(R.string.daliwachang_name))){
                    holder.tvChuangciZhaHaTitle.setText(context.getResources().getString(R.string.daliwachang_cnz));
                }
            }
            holder.tvDate.setText(datas.get(position).getCreateDate());
            holder.tvShuLiang.setText(""+datas.get(position).getFrealQty());
            holder.tvDingDan.setText(""+datas.get(position).getFempName());

            // The listener captures this holder and the bind-time position. A rebind replaces it,
            // so a tap reports the row shown now.
            holder.btnItemok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mOnClickGroupItem!=null){
                        mOnClickGroupItem.OnClickGroupItem(holder.tvShuLiang,datas,position);
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // No header, so there is exactly one row per list entry.
        return datas.size();
    }

    /**
     * Replaces the list reference and redraws every row. The new list must be non-null, because
     * getItemCount reads its size.
     */
    public void setData(List<GropChaiFenBean.RowsBean.LsTempPunishmentBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
}
