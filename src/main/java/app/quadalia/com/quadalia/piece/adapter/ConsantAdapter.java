/*
 * Binds TodayConstantBean.PunishmentListBean records to item_constant rows: product date, work
 * quantity, color, size, step name, bill number, bed and tie numbers, a price rounded to four
 * decimals, and the amount. The price and amount columns and their titles show only while
 * canSeePrice is 1. notifyCanSeePrice only stores the flag and redraws nothing, so the caller must
 * notify the adapter before bound rows change. Each bind also reads the stored factory from
 * FactoryBeanSp to pick the title of the bed/tie column.
 */
package app.quadalia.com.quadalia.piece.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.login.bean.SelectFactoryBean;
import app.quadalia.com.quadalia.login.sp.FactoryBeanSp;
import app.quadalia.com.quadalia.piece.bean.TodayConstantBean;

import com.zhy.autolayout.utils.AutoUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ConsantAdapter extends RecyclerView.Adapter<ConsantAdapter.MyViewHolder> {
    private Context context;
    private List<TodayConstantBean.PunishmentListBean>datas;
    /**
     * Only the value 1 shows the price and amount columns; 0, negative values and any other number
     * hide them.
     */
    private int canSeePrice;
    public ConsantAdapter(Context context, List<TodayConstantBean.PunishmentListBean>datas,int canSeePrice){
        this.context=context;
        this.datas=datas;
        this.canSeePrice=canSeePrice;
    }
    /**
     * Only the field changes here; rows already on screen keep their old visibility until they are
     * bound again, for example after notifyDataSetChanged.
     */
    public void notifyCanSeePrice(int canSeePrice){
        this.canSeePrice=canSeePrice;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_constant,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if(datas.size()>0){
            // The factory is read again on every bind; when it is null the title change is skipped
            // and the layout's default title stays.
            SelectFactoryBean.RowsBean factoryBean=FactoryBeanSp.getFactory(context);
            if(factoryBean!=null){
                // The stored name is trimmed before it is compared with the daliwachang_name
                // string resource, so spaces around it don't matter. Only a match sets the title,
                // and no branch puts the default back.
                if(factoryBean.getName().trim().equals(context.getResources().getString(R.string.daliwachang_name))){
                    holder.tvChuangciZhaHaTitle.setText(context.getResources().getString(R.string.daliwachang_cnz));
                }
            }
            holder.tvDate.setText(datas.get(position).getFproductDate());
            holder.tvShuLiang.setText(""+datas.get(position).getFworkQty());
            holder.tvYanSe.setText(""+datas.get(position).getFcolor());
            holder.tvChiCun.setText(""+datas.get(position).getFsize());
            holder.tvGonXu.setText(""+datas.get(position).getFstepName());
            holder.tvDingDan.setText(""+datas.get(position).getFbillNo());
            // If the rounding throws, only the price text is skipped; every field after it is
            // still bound.
            try{
                // new BigDecimal(double) takes the exact binary value, and setScale(4, HALF_EVEN)
                // keeps four decimals: 1.23456 becomes 1.2346. doubleValue then drops trailing
                // zeros, so 2.5 is scaled to 2.5000 but is printed as 2.5.
                double fprice=datas.get(position).getFprice();
                BigDecimal bd=new BigDecimal(fprice);
                bd=bd.setScale(4,RoundingMode.HALF_EVEN);
                double newPrice=bd.doubleValue();
                holder.tvDanJia.setText(""+newPrice);
            }catch (Exception e){

            }
            // Joins the bed ID and the tie number with a hyphen, so 3 and 12 show as "3-12".
            holder.tvZhaohao.setText(datas.get(position).getFbedID()+"-"+datas.get(position).getFtieNo());
            holder.tvJinEr.setText(""+datas.get(position).getFamount());
            // Both branches set all four views on every bind, so a recycled holder never keeps the
            // previous row's visibility.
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
        public TextView tvDate;
        public TextView tvShuLiang;
        public TextView tvGonXu;
        public TextView tvDanJia;
        public TextView tvJinEr;
        public TextView tvDingDan;
        public TextView tvYanSe;
        public TextView tvChiCun;
        public TextView tvZhaohao;
        public TextView tvDanJiaT;
        public TextView tvJinErT;
        public TextView tvChuangciZhaHaTitle;


        public MyViewHolder(View view) {
            super(view);
            // Scaling runs on the whole row before any child view is cached.
            AutoUtils.autoSize(view);
            tvDate=view.findViewById(R.id.tv_item_date_c);
            tvShuLiang=view.findViewById(R.id.tv_item_count_c);
            tvGonXu=view.findViewById(R.id.tv_item_process_c);
            tvDanJia=view.findViewById(R.id.tv_price_c);
            tvJinEr=view.findViewById(R.id.tv_money_c);
            tvDingDan=view.findViewById(R.id.tv_order_c);
            tvYanSe=view.findViewById(R.id.tv_item_yanse_c);
            tvChiCun=view.findViewById(R.id.tv_item_chicun_c);
            tvZhaohao=view.findViewById(R.id.tv_item_zhaohao_c);
            tvDanJiaT=view.findViewById(R.id.tv_price_t);
            tvJinErT=view.findViewById(R.id.tv_money_t);
            // This title view is cached so that onBindViewHolder can retitle the bed/tie column
            // when the stored factory matches.
            tvChuangciZhaHaTitle=view.findViewById(R.id.tv_item_zhaohao_t);
        }
    }
}
