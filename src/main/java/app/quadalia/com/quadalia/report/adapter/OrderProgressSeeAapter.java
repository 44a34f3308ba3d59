/*
 * Shows one order's progress per RecyclerView row. The caller supplies a list of
 * OrderProessSeeBean.RowsBean items and an optional click listener, and the adapter inflates
 * item_order_progress_one for each row. OrderProSeeHolder gets its 36 TextViews through
 * ButterKnife when it is built. onBindViewHolder then fills every one of them from the item at the
 * given position: order details, stage dates, situation notes and counts. Text values that are
 * null, empty or the literal string "null" show as blank, while counts show their plain string
 * form.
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
import app.quadalia.com.quadalia.report.bean.OrderProessSeeBean;
import app.quadalia.com.quadalia.report.listener.OnOrderProgressSeeListener;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class OrderProgressSeeAapter extends RecyclerView.Adapter<OrderProgressSeeAapter.OrderProSeeHolder> {

    /**
     * Optional. When it is null, rows get no click handler from this adapter.
     */
    private OnOrderProgressSeeListener listener;
    private Context context;
    /**
     * Kept by reference, not copied, so later changes to the caller's list affect getItemCount and
     * the next bind. It must not be null, because getItemCount calls size on it.
     */
    private List<OrderProessSeeBean.RowsBean> datas;

    /**
     * The three values are stored as given, with no checks, and are used on every create and bind.
     */
    public OrderProgressSeeAapter(Context context, List<OrderProessSeeBean.RowsBean> datas, OnOrderProgressSeeListener listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;

    }

    @Override
    public OrderProSeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent gives the row its layout parameters from the RecyclerView, and false
        // leaves attaching the row to RecyclerView itself. viewType is ignored because every row
        // uses this one layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_progress_one, parent, false);
        return new OrderProSeeHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderProSeeHolder holder, int position) {
        // Guard for an empty list: it returns before the holder is touched, so no datas.get call
        // can run past the end. With a non-empty list, every field below is written.
        if (datas.size() == 0) {
            return;
        }
        // The position is read once here and captured by the click handler, so a click reports
        // where the row sat at bind time. If items move without a rebind, the reported index stays
        // the old one. The text below uses the position argument instead.
        final int pos = holder.getAdapterPosition();
        // The handler is set only when a listener exists. Since listener is fixed for the whole
        // adapter, either every bound row gets a fresh handler or none does.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(pos);
                }

            });
        }
        // A null bill number, contract number or model shows blank.
        holder.tvItemOpsScddh.setText(datas.get(position).getFbillNo() == null ? "" : datas.get(position).getFbillNo());
        // Example: a customer name of "null" passes the isEmpty test, then matches "null".equals,
        // so the else branch sets "". A real null is caught by isEmpty. The else branch matters
        // because a recycled holder keeps the previous row's text until it is overwritten.
        if (!TextUtils.isEmpty(datas.get(position).getFcustomerName()) && !"null".equals(datas.get(position).getFcustomerName())) {
            holder.tvItemOpsKh.setText("" + datas.get(position).getFcustomerName());
        } else {
            holder.tvItemOpsKh.setText("");
        }
        // Contract and model are checked only for null, so unlike most fields in this method, an
        // empty string or the text "null" is shown as it is.
        holder.tvItemOpsHt.setText(datas.get(position).getForderNo() == null ? "" : datas.get(position).getForderNo());
        holder.tvItmOpsKs.setText(datas.get(position).getFmodel() == null ? "" : datas.get(position).getFmodel());
        if (!TextUtils.isEmpty(datas.get(position).getFmodelName()) && !"null".equals(datas.get(position).getFmodelName())) {
            holder.tvItemOpsKsmc.setText("" + datas.get(position).getFmodelName());
        } else {
            holder.tvItemOpsKsmc.setText("");
        }
        // The count is joined to "" with no blank check, so its string form always appears; for
        // example, 120 shows as 120.
        holder.tvItemOpsDdsl.setText("" + datas.get(position).getFtranferCount());
        // The delivery date passes through String.valueOf first. A null becomes the text "null",
        // which the second test then blanks, so both null and empty values show nothing.
        if (!TextUtils.isEmpty(String.valueOf(datas.get(position).getFdeliveryDate())) && !"null".equals(String.valueOf(datas.get(position).getFdeliveryDate()))) {
            holder.tvItemOpsJhrq.setText("" + datas.get(position).getFdeliveryDate());
        } else {
            holder.tvItemOpsJhrq.setText("");
        }
        // Each text field from here on follows one rule: blank when the value is null, empty or
        // equal to "null", otherwise the value itself, written into its own TextView.
        if (!TextUtils.isEmpty(datas.get(position).getSalesman()) && !"null".equals(datas.get(position).getSalesman())) {
            holder.tvItemOpsYwy.setText("" + datas.get(position).getSalesman());
        } else {
            holder.tvItemOpsYwy.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFabricsPurchaseStartDate()) && !"null".equals(datas.get(position).getFabricsPurchaseStartDate())) {
            holder.tvItemOpsMlkscg.setText("" + datas.get(position).getFabricsPurchaseStartDate());
        } else {
            holder.tvItemOpsMlkscg.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFabricsDeliveryLastDate()) && !"null".equals(datas.get(position).getFabricsDeliveryLastDate())) {
            holder.tvItemOpsMlzwjq.setText("" + datas.get(position).getFabricsDeliveryLastDate());
        } else {
            holder.tvItemOpsMlzwjq.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFabricPurchaseSituation()) && !"null".equals(datas.get(position).getFabricPurchaseSituation())) {
            holder.tvItemOpsMlcgqk.setText("" + datas.get(position).getFabricPurchaseSituation());
        } else {
            holder.tvItemOpsMlcgqk.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFexcipientPurchaseStartDate()) && !"null".equals(datas.get(position).getFexcipientPurchaseStartDate())) {
            holder.tvItemFlkscg.setText("" + datas.get(position).getFexcipientPurchaseStartDate());
        } else {
            holder.tvItemFlkscg.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFexcipientDeliveryLastDate()) && !"null".equals(datas.get(position).getFexcipientDeliveryLastDate())) {
            holder.tvItemOpsFlzwjq.setText("" + datas.get(position).getFexcipientDeliveryLastDate());
        } else {
            holder.tvItemOpsFlzwjq.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFexcipientPurchaseSituation()) && !"null".equals(datas.get(position).getFexcipientPurchaseSituation())) {
            holder.tvItemOpsFlcgqk.setText("" + datas.get(position).getFexcipientPurchaseSituation());
        } else {
            holder.tvItemOpsFlcgqk.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFabricsStartToStorageDate()) && !"null".equals(datas.get(position).getFabricsStartToStorageDate())) {
            holder.tvItemOpsMlksrk.setText("" + datas.get(position).getFabricsStartToStorageDate());
        } else {
            holder.tvItemOpsMlksrk.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFabricFeedingSituation()) && !"null".equals(datas.get(position).getFabricFeedingSituation())) {
            holder.tvItemOpsMldlqk.setText("" + datas.get(position).getFabricFeedingSituation());
        } else {
            holder.tvItemOpsMldlqk.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFexcipientStartToStorageDate()) && !"null".equals(datas.get(position).getFexcipientStartToStorageDate())) {
            holder.tvItemOpsFlksrk.setText("" + datas.get(position).getFexcipientStartToStorageDate());
        } else {
            holder.tvItemOpsFlksrk.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFexcipientFeedingSituation()) && !"null".equals(datas.get(position).getFexcipientFeedingSituation())) {
            holder.tvItemOpsFldlqk.setText("" + datas.get(position).getFexcipientFeedingSituation());
        } else {
            holder.tvItemOpsFldlqk.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFcutStartDate()) && !"null".equals(datas.get(position).getFcutStartDate())) {
            holder.tvItemOpsKscjsj.setText("" + datas.get(position).getFcutStartDate());
        } else {
            holder.tvItemOpsKscjsj.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFcutExpectedCompleteDate()) && !"null".equals(datas.get(position).getFcutExpectedCompleteDate())) {
            holder.tvItemOpsYjwccjsj.setText("" + datas.get(position).getFcutExpectedCompleteDate());
        } else {
            holder.tvItemOpsYjwccjsj.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFcutSituation()) && !"null".equals(datas.get(position).getFcutSituation())) {
            holder.tvItemOpsCjqkbz.setText("" + datas.get(position).getFcutSituation());
        } else {
            holder.tvItemOpsCjqkbz.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFembroideryPrintStratDate()) && !"null".equals(datas.get(position).getFembroideryPrintStratDate())) {
            holder.tvItemOpsKsyxh.setText("" + datas.get(position).getFembroideryPrintStratDate());
        } else {
            holder.tvItemOpsKsyxh.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFembroideryPrintExpectedCompleteDate()) && !"null".equals(datas.get(position).getFembroideryPrintExpectedCompleteDate())) {
            holder.tvItemOpsYjwcyxhsj.setText("" + datas.get(position).getFembroideryPrintExpectedCompleteDate());
        } else {
            holder.tvItemOpsYjwcyxhsj.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFembroideryPrintSituation()) && !"null".equals(datas.get(position).getFembroideryPrintSituation())) {
            // This branch passes the value without the "" prefix. The result is the same, because
            // the test has already ruled out null.
            holder.tvItemOpsYxhqkbz.setText(datas.get(position).getFembroideryPrintSituation());
        } else {
            holder.tvItemOpsYxhqkbz.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFpackageStratDate()) && !"null".equals(datas.get(position).getFpackageStratDate())) {
            holder.tvItemOpsKspbsj.setText("" + datas.get(position).getFpackageStratDate());
        } else {
            holder.tvItemOpsKspbsj.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFpackageExpectedCompleteDate()) && !"null".equals(datas.get(position).getFpackageExpectedCompleteDate())) {
            holder.tvItemOpsPbyjwcsj.setText("" + datas.get(position).getFpackageExpectedCompleteDate());
        } else {
            holder.tvItemOpsPbyjwcsj.setText("");
        }
        // The packaged count is shown as its string form with no blank check, as with the order
        // count above.
        holder.tvItemOpsYpbsl.setText("" + datas.get(position).getFpackageCount());
        if (!TextUtils.isEmpty(datas.get(position).getFpackageSituation()) && !"null".equals(datas.get(position).getFpackageSituation())) {
            holder.tvItemOpsPbqkbz.setText("" + datas.get(position).getFpackageSituation());
        } else {
            holder.tvItemOpsPbqkbz.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getProductionStratTime()) && !"null".equals(datas.get(position).getProductionStratTime())) {
            holder.tvItemOpsKsscsj.setText("" + datas.get(position).getProductionStratTime());
        } else {
            holder.tvItemOpsKsscsj.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getProductionExpectedCompleteDate()) && !"null".equals(datas.get(position).getProductionExpectedCompleteDate())) {
            holder.tvItemOpsYjwcscsj.setText("" + datas.get(position).getProductionExpectedCompleteDate());
        } else {
            holder.tvItemOpsYjwcscsj.setText("");
        }
        // The completed product count follows the same unchecked string form as the other counts.
        holder.tvItemOpsYwccps.setText("" + datas.get(position).getProductCompletedCount());
        if (!TextUtils.isEmpty(datas.get(position).getProductionSituation()) && !"null".equals(datas.get(position).getProductionSituation())) {
            holder.tvItemOpsScqkbz.setText("" + datas.get(position).getProductionSituation());
        } else {
            holder.tvItemOpsScqkbz.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFpackingStratTime()) && !"null".equals(datas.get(position).getFpackingStratTime())) {
            holder.tvItemOpsKsbgsj.setText("" + datas.get(position).getFpackingStratTime());
        } else {
            holder.tvItemOpsKsbgsj.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFpackingExpectedCompleteDate()) && !"null".equals(datas.get(position).getFpackingExpectedCompleteDate())) {
            holder.tvItemOpsYjwcbgsj.setText("" + datas.get(position).getFpackingExpectedCompleteDate());
        } else {
            holder.tvItemOpsYjwcbgsj.setText("");
        }
        // The packing count is also shown without a blank check.
        holder.tvItemOpsBgywcsl.setText("" + datas.get(position).getFpackingCount());
        // Last field of the row. Any TextView added to the holder needs its own setText in this
        // method, or recycled rows keep whatever the previous item put in it.
        if (!TextUtils.isEmpty(datas.get(position).getFpackingSituation()) && !"null".equals(datas.get(position).getFpackingSituation())) {
            holder.tvItemOpsBgqkbz.setText("" + datas.get(position).getFpackingSituation());
        } else {
            holder.tvItemOpsBgqkbz.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list size. If the caller changes the list, RecyclerView only uses the new
        // count after it is told of the change.
        return datas.size();
    }

    /**
     * Inner class holding the row's 36 TextViews. Its fields are package-private so the ViewBinder
     * can assign them directly.
     */
    class OrderProSeeHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_item_ops_scddh)
        TextView tvItemOpsScddh;
        @Bind(R.id.tv_item_ops_kh)
        TextView tvItemOpsKh;
        @Bind(R.id.tv_item_ops_ht)
        TextView tvItemOpsHt;
        @Bind(R.id.tv_itm_ops_ks)
        TextView tvItmOpsKs;
        @Bind(R.id.tv_item_ops_ksmc)
        TextView tvItemOpsKsmc;
        @Bind(R.id.tv_item_ops_ddsl)
        TextView tvItemOpsDdsl;
        @Bind(R.id.tv_item_ops_jhrq)
        TextView tvItemOpsJhrq;
        @Bind(R.id.tv_item_ops_ywy)
        TextView tvItemOpsYwy;
        @Bind(R.id.tv_item_ops_mlkscg)
        TextView tvItemOpsMlkscg;
        @Bind(R.id.tv_item_ops_mlzwjq)
        TextView tvItemOpsMlzwjq;
        @Bind(R.id.tv_item_ops_mlcgqk)
        TextView tvItemOpsMlcgqk;
        @Bind(R.id.tv_item_flkscg)
        TextView tvItemFlkscg;
        @Bind(R.id.tv_item_ops_flzwjq)
        TextView tvItemOpsFlzwjq;
        @Bind(R.id.tv_item_ops_flcgqk)
        TextView tvItemOpsFlcgqk;
        @Bind(R.id.tv_item_ops_mlksrk)
        TextView tvItemOpsMlksrk;
        @Bind(R.id.tv_item_ops_mldlqk)
        TextView tvItemOpsMldlqk;
        @Bind(R.id.tv_item_ops_flksrk)
        TextView tvItemOpsFlksrk;
        @Bind(R.id.tv_item_ops_fldlqk)
        TextView tvItemOpsFldlqk;
        @Bind(R.id.tv_item_ops_kscjsj)
        TextView tvItemOpsKscjsj;
        @Bind(R.id.tv_item_ops_yjwccjsj)
        TextView tvItemOpsYjwccjsj;
        @Bind(R.id.tv_item_ops_cjqkbz)
        TextView tvItemOpsCjqkbz;
        @Bind(R.id.tv_item_ops_ksyxh)
        TextView tvItemOpsKsyxh;
        @Bind(R.id.tv_item_ops_yjwcyxhsj)
        TextView tvItemOpsYjwcyxhsj;
        @Bind(R.id.tv_item_ops_yxhqkbz)
        TextView tvItemOpsYxhqkbz;
        @Bind(R.id.tv_item_ops_kspbsj)
        TextView tvItemOpsKspbsj;
        @Bind(R.id.tv_item_ops_pbyjwcsj)
        TextView tvItemOpsPbyjwcsj;
        @Bind(R.id.tv_item_ops_ypbsl)
        TextView tvItemOpsYpbsl;
        @Bind(R.id.tv_item_ops_pbqkbz)
        TextView tvItemOpsPbqkbz;
        @Bind(R.id.tv_item_ops_ksscsj)
        TextView tvItemOpsKsscsj;
        @Bind(R.id.tv_item_ops_yjwcscsj)
        TextView tvItemOpsYjwcscsj;
        @Bind(R.id.tv_item_ops_ywccps)
        TextView tvItemOpsYwccps;
        @Bind(R.id.tv_item_ops_scqkbz)
        TextView tvItemOpsScqkbz;
        @Bind(R.id.tv_item_ops_ksbgsj)
        TextView tvItemOpsKsbgsj;
        @Bind(R.id.tv_item_ops_yjwcbgsj)
        TextView tvItemOpsYjwcbgsj;
        @Bind(R.id.tv_item_ops_bgywcsl)
        TextView tvItemOpsBgywcsl;
        @Bind(R.id.tv_item_ops_bgqkbz)
        TextView tvItemOpsBgqkbz;

        public OrderProSeeHolder(View itemView) {
            super(itemView);
            // AutoUtils.autoSize adjusts the inflated row's view sizes before the fields are
            // bound.
            AutoUtils.autoSize(itemView);
            // Fills every @Bind field through the matching ViewBinder. It must run in the
            // constructor so the fields are set before onBindViewHolder writes to them.
            ButterKnife.bind(this, itemView);
        }
    }
}
