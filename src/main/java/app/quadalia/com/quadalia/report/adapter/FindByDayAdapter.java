/*
 * Shows a production tracking table in a RecyclerView, with a header row at position 0 and one row
 * per list entry after it. getItemCount adds one position for the header. getItemViewType gives
 * position 0 the title type and every later position the data type, and onCreateViewHolder uses
 * that type to pick the layout and holder. onBindViewHolder fills only data rows, writing each
 * field as text. It also wires the row's view icon to the ViewOnClickItem callback given at
 * construction, so the host screen can open that row's details. The list is held by reference, so
 * the caller's changes appear after the adapter is notified.
 */
package app.quadalia.com.quadalia.report.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.report.bean.QueryByDayBean;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

//查询页面
//生产跟踪表
public class FindByDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type values that getItemViewType returns and onCreateViewHolder switches on: 0 is the
     * single header row and 1 is any data row.
     */
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_DATA = 1;
    private Context context;
    /**
     * Rows shown below the header. Adapter position p reads index p-1, so position 1 shows the
     * first entry.
     */
    private List<QueryByDayBean.RowsBean> datas;
    /**
     * Called directly from the icon's click handler, so it must be non-null by the time a row's
     * icon is tapped.
     */
    private ViewOnClickItem mViewOnClickItem;

    /**
     * Hands the host screen the whole bean of the tapped row, not its position, so the host needs
     * no access to the list.
     */
    public interface ViewOnClickItem{
        public void getTrainPlanGroup(QueryByDayBean.RowsBean bean);
    }


    public FindByDayAdapter(Context context, List<QueryByDayBean.RowsBean> datas,ViewOnClickItem mViewOnClickItem) {
        this.context = context;
        this.datas = datas;
        this.mViewOnClickItem=mViewOnClickItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;
        // The type comes from getItemViewType, so only position 0 gets the header layout and its
        // TitleHolder, and every other position gets a DataHolder.
        switch (viewType) {
            case ITEM_TITLE:
                view = LayoutInflater.from(context).inflate(R.layout.item_findbyday, parent, false);
                viewHolder = new TitleHolder(view);
                break;
            case ITEM_DATA:
                view = LayoutInflater.from(context).inflate(R.layout.item_findbyday_data, parent, false);
                viewHolder = new DataHolder(view);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        //数据为空时不绑定
        if (datas.size() == 0) {
            return;
        }

        //跳过标题
        if (position == 0) {
            return;
        }

        // Every position past 0 has type ITEM_DATA, so the holder built for it is a DataHolder and
        // this cast holds.
        DataHolder dataHolder = (DataHolder) holder;

        // Subtract the header: adapter position 1 reads index 0 and position 4 reads index 3. The
        // value is fixed at bind time and captured by the click listener below, so a tap reports
        // the row bound here.
        final int realPos = dataHolder.getAdapterPosition()-1;

        // Text is cleared so that the icon drawable set next is the only thing the cell shows.
        dataHolder.tvIv.setText("");

        dataHolder.tvIv.setBackground(context.getResources().getDrawable(R.mipmap.icon_item_select));
        // A new listener replaces the one left from the row this recycled holder showed before, so
        // a tap always reports the current row.
        dataHolder.tvIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewOnClickItem.getTrainPlanGroup(datas.get(realPos));//接口回调用来查看详细
            }
        });

        // Concatenating with "" turns numbers into their decimal text, and turns a null value into
        // the word "null".
        dataHolder.tvOrderNo.setText(""+datas.get(realPos).getFBillNo());//订单号
        dataHolder.tvCustomer.setText(""+datas.get(realPos).getFCustomer());//客户
        dataHolder.tvContract.setText(""+datas.get(realPos).getFOrderNo());//合同号
        dataHolder.tvStyle.setText(""+datas.get(realPos).getFModel());//款式

        // Part name, bill date and delivery date are shown blank both when empty and when they are
        // the literal text "null", so that word never appears in these three cells.
        if (!TextUtils.isEmpty(datas.get(realPos).getFPartName())&&!"null".equals(datas.get(realPos).getFPartName())){
            dataHolder.tvPeiJian.setText(""+datas.get(realPos).getFPartName());//配件
        }else {
            dataHolder.tvPeiJian.setText("");//配件
        }
        if (!TextUtils.isEmpty(datas.get(realPos).getFBillDate())&&!"null".equals(datas.get(realPos).getFBillDate())){
            dataHolder.tvKaiDan.setText(""+datas.get(realPos).getFBillDate());//开单日期
        }else {
            dataHolder.tvKaiDan.setText("");//开单日期
        }
        if (!TextUtils.isEmpty(datas.get(realPos).getFDeliveryDate())&&!"null".equals(datas.get(realPos).getFDeliveryDate())){
            dataHolder.tvJiaoHuo.setText(""+datas.get(realPos).getFDeliveryDate());//交货日期
        }else {
            dataHolder.tvJiaoHuo.setText("");//交货日期
        }

        // The quantities go through the same "" concatenation without the blank check, so each is
        // shown exactly as its getter returns it.
        dataHolder.tvContractCount.setText(""+datas.get(realPos).getFOrderCount());//合同数量
        dataHolder.tvCaiJianCount.setText(""+datas.get(realPos).getFCutQty());//裁剪数量
        dataHolder.tvTouChanCount.setText(""+datas.get(realPos).getTCFRealQty());//投产数量

        dataHolder.tvBanChengPinCount.setText(""+datas.get(realPos).getBCPFRealQty());//半成品入库数量
        dataHolder.tvChengPinCount.setText(""+datas.get(realPos).getCPFRealQty());//成品入库数量
        dataHolder.tvDayChengPinCount.setText(""+datas.get(realPos).getTodayFRealQty());//当日成品入库数量




    }

    @Override
    public int getItemCount() {
        // The extra position is the header, so 5 rows give 6 positions and an empty list still
        // shows the header alone.
        return datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; the empty-list early return in onBindViewHolder does not
        // change the type.
        if (position != 0) {
            return ITEM_DATA;
        } else {
            return ITEM_TITLE;
        }
    }

    //数据holder

    class DataHolder extends RecyclerView.ViewHolder {
        public View mView;

        public TextView tvIv;             //查看图标
        public TextView tvOrderNo;        //订单编号
        public TextView tvCustomer;       //客户
        public TextView tvContract;       //合同编号
        public TextView tvStyle;          //款式
        public TextView tvPeiJian;        //配件
        public TextView tvKaiDan;         //开单日期
        public TextView tvJiaoHuo;        //交货日期
        public TextView tvContractCount;  //合同数量
        public TextView tvCaiJianCount;   //裁剪数量
        public TextView tvTouChanCount;   //投产数量
        public TextView tvBanChengPinCount; //半成品入库数量
        public TextView tvChengPinCount;    //成品入库数量
        public TextView tvDayChengPinCount; //当日成品入库数量


        /**
         * Looks up every cell once, when the holder is created, so that binding only sets text.
         * AutoUtils.autoSize is applied to the inflated row before the lookups.
         */
        public DataHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            this.mView = view;
            tvIv =  view.findViewById(R.id.tv_item_iv);
            tvOrderNo =  view.findViewById(R.id.tv_item_orderId);                 //订单编号
            tvCustomer =  view.findViewById(R.id.tv_item_customer);            //客户
            tvContract =  view.findViewById(R.id.tv_item_contractId);             //合同编号
            tvStyle = view.findViewById(R.id.tv_item_style);                     //款式
            tvPeiJian =  view.findViewById(R.id.tv_item_peiJian);              //配件
            tvKaiDan =  view.findViewById(R.id.tv_item_billing_date);       //开单日期
            tvJiaoHuo =  view.findViewById(R.id.tv_item_delivery_date);    //交货日期
            tvContractCount =  view.findViewById(R.id.tv_item_contract_count);   //合同数量
            tvCaiJianCount =  view.findViewById(R.id.tv_item_caiJianCount);        //裁剪数量
            tvTouChanCount =  view.findViewById(R.id.tv_item_touChangCount);          //投产数量
            tvBanChengPinCount =  view.findViewById(R.id.tv_item_banChengPin);    //半成品入库数量
            tvChengPinCount =  view.findViewById(R.id.tv_item_ChengPin);       //成品入库数量
            tvDayChengPinCount =  view.findViewById(R.id.tv_item_dayChengPin);   //当日成品入库数量


        }
    }

    //标题Holder
    class TitleHolder extends RecyclerView.ViewHolder {
        public View mView;

        public TextView tvOrderNo;        //订单编号
        public TextView tvCustomer;       //客户
        public TextView tvContract;       //合同编号
        public TextView tvStyle;          //款式
        public TextView tvPeiJian;        //配件
        public TextView tvKaiDan;         //开单日期
        public TextView tvJiaoHuo;        //交货日期
        public TextView tvContractCount;  //合同数量
        public TextView tvCaiJianCount;   //裁剪数量
        public TextView tvTouChanCount;   //投产数量
        public TextView tvBanChengPinCount; //半成品入库数量
        public TextView tvChengPinCount;    //成品入库数量
        public TextView tvDayChengPinCount; //当日成品入库数量


        /**
         * Looks up the same ids as the data row, but binding never writes to this holder, so the
         * header keeps the text from its own layout.
         */
        public TitleHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            this.mView = view;
            tvOrderNo =  view.findViewById(R.id.tv_item_orderId);                 //订单编号
            tvCustomer =  view.findViewById(R.id.tv_item_customer);            //客户
            tvContract =  view.findViewById(R.id.tv_item_contractId);             //合同编号
            tvStyle = view.findViewById(R.id.tv_item_style);                     //款式
            tvPeiJian =  view.findViewById(R.id.tv_item_peiJian);              //配件
            tvKaiDan =  view.findViewById(R.id.tv_item_billing_date);       //开单日期
            tvJiaoHuo =  view.findViewById(R.id.tv_item_delivery_date);    //交货日期
            tvContractCount =  view.findViewById(R.id.tv_item_contract_count);   //合同数量
            tvCaiJianCount =  view.findViewById(R.id.tv_item_caiJianCount);        //裁剪数量
            tvTouChanCount =  view.findViewById(R.id.tv_item_touChangCount);          //投产数量
            tvBanChengPinCount =  view.findViewById(R.id.tv_item_banChengPin);    //半成品入库数量
            tvChengPinCount =  view.findViewById(R.id.tv_item_ChengPin);       //成品入库数量
            tvDayChengPinCount =  view.findViewById(R.id.tv_item_dayChengPin);   //当日成品入库数量


        }

    }


}
