/*
 * Shows proofing order rows in a RecyclerView. onCreateViewHolder inflates item_proofing for a
 * row, and the holder's constructor scales that view and binds its views to fields.
 * onBindViewHolder then copies one ProofingBean.RowsBean into those views, turning the embedded
 * base64 image into a Bitmap through base64ToBitmap. The adapter keeps the caller's list and reads
 * it on every count and bind, so changes the caller makes to it show once the adapter is notified.
 * A tap on a row passes its position to the optional listener.
 */
package app.quadalia.com.quadalia.report.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.report.bean.ProofingBean;
import app.quadalia.com.quadalia.report.listener.OnOrderProgressSeeListener;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ProofingAdapter extends RecyclerView.Adapter<ProofingAdapter.MyViewHolder> {
    private Context context;
    /**
     * Kept by reference and never checked for null, so it must be non-null before getItemCount is
     * first called; row i is always datas.get(i).
     */
    private List<ProofingBean.RowsBean> datas;
    /**
     * May be null; then no click handler is set on any row.
     */
    private OnOrderProgressSeeListener listener;

    public ProofingAdapter(Context context, List<ProofingBean.RowsBean> datas, OnOrderProgressSeeListener listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, while RecyclerView itself adds the view to the list.
        View view = LayoutInflater.from(context).inflate(R.layout.item_proofing, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Returns before any datas.get call, which would throw on an empty list.
        if (datas.size() == 0) {
            return;
        }
        // The position is taken once, at bind time, and captured by the click handler, so a tap
        // reports the position the row had when it was last bound, not where it sits at the moment
        // of the tap.
        final int pos = holder.getAdapterPosition();
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(pos);
                }
            });
        }

        // String concatenation turns a null value into the text "null". For example, a null bill
        // number shows as "null", unlike the checked fields further down, which show blank.
        holder.tvItemProScddh.setText(""+datas.get(position).getFbillNo());
        // base64ToBitmap returns null when decoding fails, and setImageBitmap(null) then clears
        // the view, so a recycled row does not keep the previous row's picture.
        Bitmap bitmap = base64ToBitmap(datas.get(position).getImagePath());
        holder.imgItemProTp.setImageBitmap(bitmap);
        holder.tvItemProKh.setText(""+ datas.get(position).getFcustomer());
        holder.tvItemProKhmc.setText(""+datas.get(position).getFcustomerName());
        holder.tvItmProKh.setText(""+datas.get(position).getFstyle());
        // Each checked field follows the same rule: null, an empty string, or the literal string
        // "null" (as a server may send it) all give a blank text. For example, "null" shows "",
        // while "A01" shows "A01". The else branch is needed because holders are recycled and
        // would otherwise keep the previous row's text.
        if (!TextUtils.isEmpty(datas.get(position).getFmodelName()) && !"null".equals(datas.get(position).getFmodelName())) {
            holder.tvItemProKsmc.setText(""+ datas.get(position).getFmodelName());
        } else {
            holder.tvItemProKsmc.setText("");
        }
        // Unchecked like the first fields: the concatenation makes a text of whatever
        // getForderCount returns, including "null".
        holder.tvItemProHtsl.setText(""+ datas.get(position).getForderCount());
        holder.tvItemProDw.setText(""+ datas.get(position).getFunit());
        if (!TextUtils.isEmpty(datas.get(position).getFsampleType()) && !"null".equals(datas.get(position).getFsampleType())) {
            holder.tvItemProYylb.setText(""+ datas.get(position).getFsampleType());
        } else {
            holder.tvItemProYylb.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFdeliveryDate()) && !"null".equals(datas.get(position).getFdeliveryDate())) {
            holder.tvItemProJhrq.setText(""+ datas.get(position).getFdeliveryDate());
        } else {
            holder.tvItemProJhrq.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFprocessDes()) && !"null".equals(datas.get(position).getFprocessDes())) {
            holder.tvItemProGyms.setText(""+ datas.get(position).getFprocessDes());
        } else {
            holder.tvItemProGyms.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFsize()) && !"null".equals(datas.get(position).getFsize())) {
            holder.tvItemProCcb.setText(""+ datas.get(position).getFsize());
        } else {
            holder.tvItemProCcb.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFmodel()) && !"null".equals(datas.get(position).getFmodel())) {
            holder.tvItemProKs.setText(""+ datas.get(position).getFmodel());
        } else {
            holder.tvItemProKs.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFabric()) && !"null".equals(datas.get(position).getFabric())) {
            holder.tvItemProMl.setText(""+ datas.get(position).getFabric());
        } else {
            holder.tvItemProMl.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFexcipient()) && !"null".equals(datas.get(position).getFexcipient())) {
            // No "" prefix here; the check above already rules out null, so setText gets the
            // string itself.
            holder.tvItemProFl.setText(datas.get(position).getFexcipient());
        } else {
            holder.tvItemProFl.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFembroideryPrint()) && !"null".equals(datas.get(position).getFembroideryPrint())) {
            holder.tvItemProXyh.setText(""+ datas.get(position).getFembroideryPrint());
        } else {
            holder.tvItemProXyh.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFtrademarkTag()) && !"null".equals(datas.get(position).getFtrademarkTag())) {
            holder.tvItemProSbdp.setText(""+ datas.get(position).getFtrademarkTag());
        } else {
            holder.tvItemProSbdp.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getForderStatus()) && !"null".equals(datas.get(position).getForderStatus())) {
            holder.tvItemProDdzt.setText(""+ datas.get(position).getForderStatus());
        } else {
            holder.tvItemProDdzt.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFcardboard()) && !"null".equals(datas.get(position).getFcardboard())) {
            holder.tvItemProZb.setText(""+ datas.get(position).getFcardboard());
        } else {
            holder.tvItemProZb.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getSalesman()) && !"null".equals(datas.get(position).getSalesman())) {
            holder.tvItemProYwy.setText(""+ datas.get(position).getSalesman());
        } else {
            holder.tvItemProYwy.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFabricSituation()) && !"null".equals(datas.get(position).getFabricSituation())) {
            holder.tvItemProMlqk.setText(""+ datas.get(position).getFabricSituation());
        } else {
            holder.tvItemProMlqk.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getFexcipientSituation()) && !"null".equals(datas.get(position).getFexcipientSituation())) {
            holder.tvItemProFlqk.setText(""+ datas.get(position).getFexcipientSituation());
        } else {
            holder.tvItemProFlqk.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getMakeOrderMan()) && !"null".equals(datas.get(position).getMakeOrderMan())) {
            holder.tvItemProZdr.setText(""+ datas.get(position).getMakeOrderMan());
        } else {
            holder.tvItemProZdr.setText("");
        }
        if (!TextUtils.isEmpty(datas.get(position).getMakeOrderDate()) && !"null".equals(datas.get(position).getMakeOrderDate())) {
            holder.tvItemProZdrq.setText(""+ datas.get(position).getMakeOrderDate());
        } else {
            holder.tvItemProZdrq.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_item_pro_scddh)
        TextView tvItemProScddh;
        @Bind(R.id.img_item_pro_tp)
        ImageView imgItemProTp;
        @Bind(R.id.tv_item_pro_kh)
        TextView tvItemProKh;
        @Bind(R.id.tv_item_pro_khmc)
        TextView tvItemProKhmc;
        @Bind(R.id.tv_itm_pro_kh)
        TextView tvItmProKh;
        @Bind(R.id.tv_item_pro_ksmc)
        TextView tvItemProKsmc;
        @Bind(R.id.tv_item_pro_htsl)
        TextView tvItemProHtsl;
        @Bind(R.id.tv_item_pro_dw)
        TextView tvItemProDw;
        @Bind(R.id.tv_item_pro_yylb)
        TextView tvItemProYylb;
        @Bind(R.id.tv_item_pro_jhrq)
        TextView tvItemProJhrq;
        @Bind(R.id.tv_item_pro_gyms)
        TextView tvItemProGyms;
        @Bind(R.id.tv_item_pro_ccb)
        TextView tvItemProCcb;
        @Bind(R.id.tv_item_pro_ks)
        TextView tvItemProKs;
        @Bind(R.id.tv_item_pro_ml)
        TextView tvItemProMl;
        @Bind(R.id.tv_item_pro_fl)
        TextView tvItemProFl;
        @Bind(R.id.tv_item_pro_xyh)
        TextView tvItemProXyh;
        @Bind(R.id.tv_item_pro_sbdp)
        TextView tvItemProSbdp;
        @Bind(R.id.tv_item_pro_ddzt)
        TextView tvItemProDdzt;
        @Bind(R.id.tv_item_pro_zb)
        TextView tvItemProZb;
        @Bind(R.id.tv_item_pro_ywy)
        TextView tvItemProYwy;
        @Bind(R.id.tv_item_pro_mlqk)
        TextView tvItemProMlqk;
        @Bind(R.id.tv_item_pro_flqk)
        TextView tvItemProFlqk;
        @Bind(R.id.tv_item_pro_zdr)
        TextView tvItemProZdr;
        @Bind(R.id.tv_item_pro_zdrq)
        TextView tvItemProZdrq;

        public MyViewHolder(View itemView) {
            super(itemView);
            // AutoUtils.autoSize adjusts the inflated row's sizes for the screen before the fields
            // are bound. It runs once per holder, so recycled rows are not scaled again.
            AutoUtils.autoSize(itemView);
            // Fills every @Bind field through the binder, and throws if the layout lacks one of
            // the ids.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the decoded image, or null on any failure. A null input, a string with no comma, and
     * invalid base64 each throw inside the try and come out as null. Bytes that are not an image
     * make decodeByteArray return null. With more than one comma, only the text between the first
     * and second comma is decoded.
     */
    public Bitmap base64ToBitmap(String base64Data) {
        Bitmap bitmap = null;
        try {
            // The image comes as a data URI; the payload follows the first comma.
            String base64 = base64Data.split(",")[1];
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            // The failure is only printed to the log; the caller sees just the null result.
            e.printStackTrace();
        }
        return bitmap;
    }
}
