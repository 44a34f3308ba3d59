/*
 * Binds a list of entries to RecyclerView rows, filling one text view per field and showing a unit
 * price rounded to four decimals. The constructor keeps the caller's list and two display
 * switches. onCreateViewHolder inflates a row, MyViewHolder looks up its views once, and
 * onBindViewHolder fills them for each position. The int switch decides whether the price and
 * amount columns show and can be replaced later through notifyCanSeePrice. The boolean switch is
 * fixed at construction and toggles one extra pair of views.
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

public class TodayConsantAdapter extends RecyclerView.Adapter<TodayConsantAdapter.MyViewHolder>{

    private Context context;

    private List<TodayConstantBean.PunishmentListBean> datas;
    /**
     * Only the value 1 shows the price and amount columns with their titles; 0 or any other value
     * hides all four views.
     */
    private int canSeePrice;
    private boolean mIsShow;
    /**
     * The list is stored by reference, not copied, so changes the caller makes to it appear once
     * the adapter is notified.
     */
    public TodayConsantAdapter(Context context, List<TodayConstantBean.PunishmentListBean> list,int canSeePrice,boolean isShow){
        this.context=context;
        datas=list;
        this.canSeePrice=canSeePrice;
        mIsShow=isShow;
    }

    /**
     * Only replaces the flag, so rows already bound keep their old visibility until rebound;
     * follow it with a notify call such as notifyDataSetChanged.
     */
    public void notifyCanSeePrice(int canSeePrice){
        this.canSeePrice=canSeePrice;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent so the row gets its layout params, but with attachToRoot false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_todayconstant,parent,false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (datas.size()>0){
            // The stored factory is read on every bind; when its trimmed name equals the
            // daliwachang_name resource, the tv_item_zhaohao_t title becomes daliwachang_cnz,
            // otherwise the layout's own title stays.
            SelectFactoryBean.RowsBean factory = FactoryBeanSp.getFactory(context);
            if (factory!=null){

                if (factory.getName().trim().equals(context.getResources().getString(R.string.daliwachang_name))){
                    holder.tvChuangciZhaHaTitle.setText(context.getResources().getString(R.string.daliwachang_cnz));
                }
            }
            holder.tvDate.setText(datas.get(position).getFproductDate());
            // Prefixing with an empty string turns ints and objects into text through
            // String.valueOf, so a null field shows as the word null.
            holder.tvKuanHao.setText(""+datas.get(position).getFmodel());
            holder.tvShuLiang.setText(""+datas.get(position).getFworkQty());
            // Joins the int bed ID and the tie number with a dash, for example 3 and "12" give
            // 3-12.
            holder.tvZha.setText(datas.get(position).getFbedID()+"-"+datas.get(position).getFtieNo());
            holder.tvYanSe.setText(""+datas.get(position).getFcolor());
            holder.tvChiCun.setText(""+datas.get(position).getFsize());
            holder.tvGonXu.setText(""+datas.get(position).getFstepName());
            holder.tvDingDan.setText(""+datas.get(position).getFbillNo());
            // When mIsShow is true both views become visible and the value view is cleared to
            // empty text; when false both are removed from the layout with GONE.
            if (mIsShow){
                holder.tvZsT.setVisibility(View.VISIBLE);
                holder.tvZsC.setVisibility(View.VISIBLE);
                holder.tvZsC.setText("");
            }else {
                holder.tvZsT.setVisibility(View.GONE);
                holder.tvZsC.setVisibility(View.GONE);
            }
            try {
                // BigDecimal takes the exact binary value of the double and setScale rounds it to
                // four places with banker's rounding: 1.23456 becomes 1.2346, and 2.5 prints as
                // 2.5 because the double drops trailing zeros. A NaN or infinite price makes the
                // constructor throw, and the empty catch leaves the price text unchanged.
                double fprice = datas.get(position).getFprice();
                        BigDecimal b   =   new BigDecimal(fprice);

                        double newPrice   =   b.setScale(4,   RoundingMode.HALF_EVEN).doubleValue();
                holder.tvDanJia.setText(""+newPrice);

            }catch (Exception e){

            }
            // The amount is shown as the raw double, without the rounding applied to the price.
            holder.tvJinEr.setText(""+datas.get(position).getFamount());
            if (canSeePrice!=1){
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

        public TextView tvZsC,tvZsT;
        public TextView tvDate, tvKuanHao, tvShuLiang, tvZha, tvGonXu, tvDanJia, tvJinEr,tvDingDan,tvYanSe,tvChiCun,tvDanJiaT,tvJinErT
                ,tvChuangciZhaHaTitle;
        /**
         * autoSize runs before the lookups so the whole inflated row is scaled; the views are
         * found once here and reused on every later bind of this holder.
         */
        public MyViewHolder(View view){
            super(view);
            AutoUtils.autoSize(view);
            tvZsC=view.findViewById(R.id.tv_zs_c);
            tvZsT=view.findViewById(R.id.tv_zs_t);
            tvDate=view.findViewById(R.id.tv_item_date_c);
            tvKuanHao=view.findViewById(R.id.tv_item_modelNo_c);
            tvShuLiang=view.findViewById(R.id.tv_item_count_c);
            tvZha=view.findViewById(R.id.tv_item_zhaohao_c);
            tvGonXu=view.findViewById(R.id.tv_item_process_c);
            tvDanJia=view.findViewById(R.id.tv_price_c);
            tvJinEr=view.findViewById(R.id.tv_money_c);
            tvDingDan=view.findViewById(R.id.tv_order_c);
            tvYanSe=view.findViewById(R.id.tv_item_yanse_c);
            tvChiCun=view.findViewById(R.id.tv_item_chicun_c);
            tvDanJiaT=view.findViewById(R.id.tv_price_t);
            tvJinErT=view.findViewById(R.id.tv_money_t);
            tvChuangciZhaHaTitle=view.findViewById(R.id.tv_item_zhaohao_t);
        }
    }
}
