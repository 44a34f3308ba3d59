/*
 * Binds TodayTotalBean.PunishmentListBean records to item_todayconstant_total rows: date, model,
 * count, step name, bill number, a unit price rounded to four decimals, the amount and the getZs
 * total. The price and amount values and their titles show only when canSeePrice is exactly 1.
 * Changing the flag with notifyCanSeePrice has no visible effect until the caller makes the
 * adapter rebind its rows. The caller's list is kept by reference, not copied.
 */
package app.quadalia.com.quadalia.piece.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.piece.bean.TodayTotalBean;

import com.zhy.autolayout.utils.AutoUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class TodayConsTotalAdapter extends RecyclerView.Adapter<TodayConsTotalAdapter.MyViewHolder> {
    private Context context;
    private List<TodayTotalBean.PunishmentListBean>datas;
    /**
     * Only 1 shows the price and amount columns; any other value hides them.
     */
    private int canSeePrice;

    public TodayConsTotalAdapter(Context context, List<TodayTotalBean.PunishmentListBean> datas, int canSeePrice){
        this.context=context;
        this.datas=datas;
        this.canSeePrice=canSeePrice;
    }

    /**
     * Only stores the flag; a later notifyDataSetChanged or rebind is what applies it to rows on
     * screen.
     */
    public void notifyCanSeePrice(int canSeePrice){
        this.canSeePrice=canSeePrice;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_todayconstant_total,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Binding only happens for positions below getItemCount, so an empty list never reaches
        // this block.
        if(datas.size()>0){
            holder.tvDate.setText(""+datas.get(position).getDate());
            holder.tvKuanHao.setText(""+datas.get(position).getFmodel());
            holder.tvShuLiang.setText(""+datas.get(position).getSl());
            holder.tvGonXu.setText(""+datas.get(position).getFstepName());
            holder.tvDingDan.setText(""+datas.get(position).getFbillNo());
            // A thrown exception skips only the price text; the amount, the total and the
            // visibility switch below still run.
            try{
                // Rounds getDj with setScale(4, HALF_EVEN): 7.00005 stored as a double lies
                // slightly off the tie, so it lands on 7.0 or 7.0001 depending on its exact binary
                // value. The result prints without trailing zeros, such as 7.0.
                double dj=datas.get(position).getDj();
                BigDecimal bd=new BigDecimal(dj);
                bd=bd.setScale(4,RoundingMode.HALF_EVEN);
                double newDj=bd.doubleValue();
                holder.tvDanJia.setText(""+newDj);
            }catch (Exception e){

            }
            // The amount is not rounded; it is printed as returned.
            holder.tvJinEr.setText(""+datas.get(position).getJe());
            holder.tv_item_zs_c.setText(""+datas.get(position).getZs());
            // All four views are set in either branch, so recycled rows take this row's state.
            if(canSeePrice!=1){
                holder.tvDanJiaT.setVisibility(View.GONE);
                holder.tvJinErT.setVisibility(View.GONE);
                holder.tvDanJia.setVisibility(View.GONE);
                holder.tvJinEr.setVisibility(View.GONE);
            }else{
                holder.tvDanJiaT.setVisibility(View.VISIBLE);
                holder.tvJinErT.setVisibility(View.VISIBLE);
                holder.tvDanJia.setVisibility(View.VISIBLE);
                holder.tvJinEr.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_item_zs_c;//总数
        public TextView tvDate;
        public TextView tvKuanHao;
        public TextView tvShuLiang;
        public TextView tvGonXu;
        public TextView tvDanJia;
        public TextView tvJinEr;
        public TextView tvDingDan;

        public TextView tvDanJiaT;
        public TextView tvJinErT;

        public MyViewHolder(View view) {
            super(view);
            // Rescales the row layout before the views below are looked up and cached.
            AutoUtils.autoSize(view);
            tv_item_zs_c=view.findViewById(R.id.tv_item_zs_c);
            tvDate=view.findViewById(R.id.tv_item_date_c);
            tvKuanHao=view.findViewById(R.id.tv_item_modelNo_c);
            tvShuLiang=view.findViewById(R.id.tv_item_count_c);
            tvGonXu=view.findViewById(R.id.tv_item_process_c);
            tvDanJia=view.findViewById(R.id.tv_price_c);
            tvJinEr=view.findViewById(R.id.tv_money_c);
            tvDingDan=view.findViewById(R.id.tv_order_c);

            tvDanJiaT=view.findViewById(R.id.tv_price_t);
            tvJinErT=view.findViewById(R.id.tv_money_t);
        }
    }
}
