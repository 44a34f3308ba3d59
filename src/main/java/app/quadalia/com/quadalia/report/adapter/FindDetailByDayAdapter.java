/*
 * Shows per-step progress for one order in a RecyclerView: a header at position 0, then one row
 * per step in the DetailCountBean's train plan list. The contract count and cut quantity are
 * order-level values from the bean itself, so every row repeats them. Step name and completed
 * counts come from each list entry. From the cut quantity and a step's total completed, binding
 * derives the count still outstanding and a completion percentage.
 */
package app.quadalia.com.quadalia.report.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.report.bean.DetailCountBean;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class FindDetailByDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<DetailCountBean.TrainPlanListBean> datas;
    /**
     * Kept for the order-level fields that every row shows.
     */
    private DetailCountBean mDetailCountBean;


    /**
     * Both the bean and its train plan list must be non-null: the list is read here, and its size
     * is read on every item count.
     */
    public FindDetailByDayAdapter(Context context, DetailCountBean mDetailCountBean) {
        this.context = context;
        this.datas=mDetailCountBean.getTrainPlanList();
        this.mDetailCountBean=mDetailCountBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The header row uses this same layout. Binding skips position 0, so that row keeps the
        // layout's own text; getItemViewType gives it its own type, so its holder is never reused
        // for a data row or the other way round.
        View view = LayoutInflater.from(context).inflate(R.layout.item_findbydays, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        //数据为空时不绑定
        if (datas.size() == 0) {
            return;
        }

        //跳过标题
        if (position == 0) {
            return;
        }

        DataHolder dataHolder = (DataHolder) holder;
        // Adapter position 1 maps to list index 0, skipping the header.
        final int realPos = dataHolder.getAdapterPosition()-1;

        dataHolder.tvOrderNo.setText(""+datas.get(realPos).getFBillNo());  //订单编号
        dataHolder.tvStyle.setText(""+datas.get(realPos).getFModel());      //款式
        dataHolder.tvContractCount.setText(""+mDetailCountBean.getFOrderCount());   //合同数量
        dataHolder.tvCaiJianCount.setText(""+mDetailCountBean.getFCutQty());        //裁剪数量
        dataHolder.tvName.setText(""+datas.get(realPos).getFStepName());            //工序名称
        dataHolder.tvDayCount.setText(""+datas.get(realPos).getTodayFWorkQtyTotal());   //今日完成数
        dataHolder.tvCount.setText(""+datas.get(realPos).getFWorkQtyTotal());           //总完成数
        // Outstanding = cut quantity minus this step's total completed; for example, a cut of
        // "200" with 150 done shows 50. The cut quantity is text parsed as an int, so non-numeric
        // text throws NumberFormatException.
        dataHolder.tvQianshu.setText(""+(Integer.parseInt(mDetailCountBean.getFCutQty())-datas.get(realPos).getFWorkQtyTotal()));  //欠数

        // Completion percent to one decimal: 150 done of 200 gives 15000.0 / 200 = 75.0, shown as
        // "75.0%". A cut of 0 divides by zero in doubles and formats as Infinity or NaN. The
        // default locale decides the decimal separator.
        Double workQty = datas.get(realPos).getFWorkQtyTotal()*100.0;
        String percent = String.format("%.1f",(workQty/(Double.parseDouble(mDetailCountBean.getFCutQty()))));
        dataHolder.tvCommitcount.setText(percent+"%");   //百分比
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // One extra position for the header row.
        return datas.size() + 1;
    }

    class DataHolder extends RecyclerView.ViewHolder {
        public TextView  tvOrderNo;           //订单编号
        public TextView tvStyle;              //款式
        public TextView tvContractCount;      //合同数量
        public TextView tvCaiJianCount;       //裁剪数量
        public TextView tvName;               //工序名称
        public TextView tvDayCount;           //今日完成数
        public TextView tvCount;              //总完成数
        public TextView tvCommitcount;        //百分比
        public TextView tvQianshu;            //欠数


        public DataHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            tvOrderNo=view.findViewById(R.id.tv_item_orderId);           //订单编号
            tvStyle=view.findViewById(R.id.tv_item_style);               //款式
            tvContractCount=view.findViewById(R.id.tv_item_contract_count);  //合同数量
            tvCaiJianCount=view.findViewById(R.id.tv_item_caiJianCount);     //裁剪数量
            tvName=view.findViewById(R.id.tv_item_name);                  //工序名称
            tvDayCount=view.findViewById(R.id.tv_item_daycount);          //今日完成数
            tvCount=view.findViewById(R.id.tv_item_count);                //总完成数
            tvCommitcount=view.findViewById(R.id.tv_commitcount);         //百分比
            tvQianshu=view.findViewById(R.id.tv_qianshu);                 //欠数
        }
    }

}
