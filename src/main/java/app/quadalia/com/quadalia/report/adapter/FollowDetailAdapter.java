/*
 * Lists work records in a RecyclerView below one fixed header row. getItemCount adds one position
 * for that header, and getItemViewType marks only position 0 as ITEM_TITLE. onCreateViewHolder
 * uses that type to pick the title or the data layout. Each data row shows a running number,
 * order, model and part details, the step, the employee and department, and the record's bundle
 * count, quantity, unit price and amount, all written as text.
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
import app.quadalia.com.quadalia.report.bean.FollowDetailBean;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

//查询页面
//跟踪详细表
public class FollowDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type values for the header (position 0 only) and for the data rows (every later
     * position).
     */
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_DATA = 1;
    private Context context;
    /**
     * Held as passed in; adapter position p shows index p-1.
     */
    private List<FollowDetailBean.PunishmentListBean> datas;

    public FollowDetailAdapter(Context context, List<FollowDetailBean.PunishmentListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;
        // The type from getItemViewType picks the layout: only position 0 gets the title layout,
        // and every other position gets the data layout and a DataHolder.
        switch (viewType) {
            case ITEM_TITLE:
                view = LayoutInflater.from(context).inflate(R.layout.item_followdetail_title, parent, false);
                viewHolder = new TitleHolder(view);
                break;
            case ITEM_DATA:
                view = LayoutInflater.from(context).inflate(R.layout.item_followdetail_data, parent, false);
                viewHolder = new DataHolder(view);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        //数据为空时不绑定
        if (datas.size() == 0) {
            return;
        }

        //跳过标题
        if (position == 0) {
            return;
        }

        // Only position 0 is ITEM_TITLE, so after the check above this returns only if
        // getItemViewType is changed to mark more header rows.
        if (getItemViewType(position) == ITEM_TITLE) {
            return;
        }

        // Reaching here means the type is ITEM_DATA, so the holder is a DataHolder.
        final DataHolder dataHolder = (DataHolder) holder;

        final int realPos = dataHolder.getAdapterPosition()-1;

        // Adding the 1 back makes the running number start at 1: the first record, at adapter
        // position 1, reads "1".
        dataHolder.tvXuHao.setText((realPos + 1) + "");     //序号
        // The "" concatenation shows a null value as the text "null".
        dataHolder.tvDingDanHao.setText(""+datas.get(realPos).getFbillNo()); //订单号
        // Model, model name and part name are blanked when empty or when they are the literal
        // "null". The remaining fields are printed exactly as their getters return them.
        if (!TextUtils.isEmpty(datas.get(realPos).getFmodel())&&!"null".equals(datas.get(realPos).getFmodel())){
            dataHolder.tvKuanShi.setText(""+datas.get(realPos).getFmodel());      //款式
        }else {
            dataHolder.tvKuanShi.setText("");      //款式
        }
        dataHolder.tvHeTong.setText(""+datas.get(realPos).getForderNo());     //合同
        if (!TextUtils.isEmpty(datas.get(realPos).getFmodelName())&&!"null".equals(datas.get(realPos).getFmodelName())){
            dataHolder.tvKuanShiName.setText(""+datas.get(realPos).getFmodelName());      //款式名称
        }else {
            dataHolder.tvKuanShiName.setText("");      //款式名称
        }
        if (!TextUtils.isEmpty(datas.get(realPos).getFpartName())&&!"null".equals(datas.get(realPos).getFpartName())) {
            dataHolder.tvPeiJian.setText("" + datas.get(realPos).getFpartName());     //配件
        }else {
            dataHolder.tvPeiJian.setText("");     //配件
        }
        dataHolder.tvGongXu.setText(""+datas.get(realPos).getFstep());        //工序
        dataHolder.tvGongXuName.setText(""+datas.get(realPos).getFstepName());   //工序名称
        dataHolder.tvGongHao.setText(""+datas.get(realPos).getFempNo());         //工号
        dataHolder.tvName.setText(""+datas.get(realPos).getFempName());          //姓名
        dataHolder.tvBuMengName.setText(""+datas.get(realPos).getFdeptName());   //部门名称
        dataHolder.tvZhaShu.setText(""+datas.get(realPos).getZs());              //扎数
        dataHolder.tvShuLiang.setText(""+datas.get(realPos).getSl());            //数量
        dataHolder.tvDanJia.setText(""+datas.get(realPos).getDj());              //单价
        dataHolder.tvJinEr.setText(""+datas.get(realPos).getJe());               //金额


    }

    @Override
    public int getItemCount() {
        // One extra position for the header, so an empty list still shows the title row alone.
        return datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position != 0) {
            return ITEM_DATA;
        } else {
            return ITEM_TITLE;
        }
    }

    //数据holder

    class DataHolder extends RecyclerView.ViewHolder {
        /**
         * One cell per column of the data layout, each filled by onBindViewHolder.
         */
        public TextView tvXuHao;
        public TextView tvDingDanHao;
        public TextView tvKuanShi;
        public TextView tvHeTong;
        public TextView tvKuanShiName;
        public TextView tvPeiJian;
        public TextView tvGongXu;
        public TextView tvGongXuName;
        public TextView tvGongHao;
        public TextView tvName;
        public TextView tvBuMengName;
        public TextView tvZhaShu;
        public TextView tvShuLiang;
        public TextView tvDanJia;
        public TextView tvJinEr;


        /**
         * Looks up each cell once, after AutoUtils.autoSize scales the inflated row, so binding
         * only sets text.
         */
        public DataHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            tvXuHao =view.findViewById(R.id.tv_item_xuhao);
            tvDingDanHao =view.findViewById(R.id.tv_item_dingdanhao);
            tvKuanShi =view.findViewById(R.id.tv_item_kuanshi);
            tvHeTong =view.findViewById(R.id.tv_item_hetong);
            tvKuanShiName = view.findViewById(R.id.tv_item_kuanshimingcheng);
            tvPeiJian = view.findViewById(R.id.tv_item_peiJian);
            tvGongXu = view.findViewById(R.id.tv_item_gongxu);
            tvGongXuName = view.findViewById(R.id.tv_item_gongxumingcheng);
            tvGongHao = view.findViewById(R.id.tv_item_gonghao);
            tvName = view.findViewById(R.id.tv_item_xingming);
            tvBuMengName = view.findViewById(R.id.tv_item_bumengmingcheng);
            tvZhaShu = view.findViewById(R.id.tv_item_zhashu);
            tvShuLiang = view.findViewById(R.id.tv_item_shuliang);
            tvDanJia = view.findViewById(R.id.tv_item_danjia);
            tvJinEr = view.findViewById(R.id.tv_item_jiner);


        }
    }

    //标题Holder
    class TitleHolder extends RecyclerView.ViewHolder {


        /**
         * The title layout is never bound, so this holder keeps no view references and only
         * applies the AutoUtils scaling.
         */
        public TitleHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);

        }

    }


}
