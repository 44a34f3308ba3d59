/*
 * Renders a report table in a RecyclerView. Row 0 is a header of column titles, and each later row
 * shows one punishment-list entry, so the adapter reports one more item than the data list holds.
 * getItemViewType picks the header or data type by position, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills it. Eight columns are shown or hidden by
 * the shared canSee flags, and each text cell is toggled together with its paired view, so the
 * header and the data rows always keep the same set of columns. The tvHeTong and tvKuanShi columns
 * repeat the two constructor strings on every data row instead of per-entry values.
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
import app.quadalia.com.quadalia.login.bean.SelectFactoryBean;
import app.quadalia.com.quadalia.login.sp.FactoryBeanSp;
import app.quadalia.com.quadalia.report.bean.ZhongHeBean;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Works with the base RecyclerView.ViewHolder type because it serves two holder classes;
 * onBindViewHolder casts to ZeroHolder or MyViewHolder according to the result of getItemViewType
 * for the same position.
 */
public class ReportDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder: POS_ZERO
     * marks the header at position 0 and POS_ONE marks every data row.
     */
    public final static int POS_ZERO = 0;
    public final static int POS_ONE = 1;
    private Context context;
    /**
     * The constructor stores the caller's list reference, replacing this initial empty list. A
     * data row at adapter position p reads entry p - 1.
     */
    private List<ZhongHeBean.PunishmentListBean> datas = new ArrayList<>();
    /**
     * Column flags are read at indices 0 to 7 in both bind branches, so the list must hold at
     * least eight entries whenever a row is bound. The indices map in order to tvStepId, tvColor,
     * tvSite, tvStepName, tvZhaShu, tvJianShu, tvHeTong and tvKuanShi.
     */
    private List<Boolean> canSee = new ArrayList<>();
    /**
     * These two values are shown unchanged in the tvHeTong and tvKuanShi cells of every data row.
     * Because they are appended to an empty string, a null value appears as the text null.
     */
    private String heTong, kuanshi;

    public ReportDetailAdapter(Context context, List<ZhongHeBean.PunishmentListBean> datas, List<Boolean> canSeeLi, String heTongStr, String kuanshiStr) {
        this.context = context;
        this.datas = datas;
        this.canSee = canSeeLi;
        this.heTong = heTongStr;
        this.kuanshi = kuanshiStr;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Only the two codes from getItemViewType reach this switch, so the null default is never
        // returned for this adapter's own rows.
        switch (viewType) {
            case POS_ZERO:
                v = LayoutInflater.from(context).inflate(R.layout.item_report_detail_zero, parent, false);
                return new ZeroHolder(v);
            case POS_ONE:
                v = LayoutInflater.from(context).inflate(R.layout.item_report_detail_one, parent, false);
                return new MyViewHolder(v);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // With an empty data list, getItemCount still reports one row, but this guard skips
        // binding. The header then keeps the text and visibility defined in its layout.
        if (datas.size() > 0) {
            if (getItemViewType(position) == POS_ONE) {
                // Shifts past the header row. With three entries, positions 1, 2 and 3 read
                // entries 0, 1 and 2.
                int index = position - 1;
                // Each column block sets the cell and its paired view to the same visibility, and
                // the header branch applies the same flag index, so the data cells stay under
                // their titles. Appending an empty string gives setText the text form of the step
                // value.
                if (canSee.get(0)) {
                    ((MyViewHolder) holder).tvStepId.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).tvStepId.setText(datas.get(index).getFstep() + "");
                    ((MyViewHolder) holder).view0.setVisibility(View.VISIBLE);
                } else {
                    ((MyViewHolder) holder).tvStepId.setVisibility(View.GONE);
                    ((MyViewHolder) holder).view0.setVisibility(View.GONE);
                }
                if (canSee.get(1)) {
                    ((MyViewHolder) holder).tvColor.setVisibility(View.VISIBLE);
                    // An empty color and the literal text null both clear the cell. Setting an
                    // empty string, rather than skipping the call, stops a recycled holder from
                    // showing the previous row's color.
                    if (TextUtils.isEmpty(datas.get(index).getFcolor()) || "null".equals(datas.get(index).getFcolor())) {
                        ((MyViewHolder) holder).tvColor.setText("");
                    } else {
                        ((MyViewHolder) holder).tvColor.setText(datas.get(index).getFcolor() + "");
                    }
                    ((MyViewHolder) holder).view1.setVisibility(View.VISIBLE);
                } else {
                    ((MyViewHolder) holder).tvColor.setVisibility(View.GONE);
                    ((MyViewHolder) holder).view1.setVisibility(View.GONE);
                }
                if (canSee.get(2)) {
                    ((MyViewHolder) holder).tvSite.setVisibility(View.VISIBLE);
                    // The size value follows the same blanking rule and is shown in the tvSite
                    // cell.
                    if (TextUtils.isEmpty(datas.get(index).getFsize()) || "null".equals(datas.get(index).getFsize())) {
                        ((MyViewHolder) holder).tvSite.setText("");
                    } else {
                        ((MyViewHolder) holder).tvSite.setText(datas.get(index).getFsize() + "");
                    }
                    ((MyViewHolder) holder).view2.setVisibility(View.VISIBLE);
                } else {
                    ((MyViewHolder) holder).tvSite.setVisibility(View.GONE);
                    ((MyViewHolder) holder).view2.setVisibility(View.GONE);
                }
                if (canSee.get(3)) {
                    ((MyViewHolder) holder).tvStepName.setVisibility(View.VISIBLE);
                    // The step name is trimmed before display. Blank names and the text null clear
                    // the cell so that recycled rows do not keep old text.
                    if (TextUtils.isEmpty(datas.get(index).getFstepname()) || "null".equals(datas.get(index).getFstepname())) {
                        ((MyViewHolder) holder).tvStepName.setText("");
                    } else {
                        ((MyViewHolder) holder).tvStepName.setText(datas.get(index).getFstepname().trim() + "");
                    }
                    ((MyViewHolder) holder).view3.setVisibility(View.VISIBLE);
                } else {
                    ((MyViewHolder) holder).tvStepName.setVisibility(View.GONE);
                    ((MyViewHolder) holder).view3.setVisibility(View.GONE);
                }
                // The tvZhaShu and tvJianShu counts are appended to an empty string so that
                // setText receives their text form.
                if (canSee.get(4)) {
                    ((MyViewHolder) holder).tvZhaShu.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).tvZhaShu.setText(datas.get(index).getZs() + "");
                    ((MyViewHolder) holder).view4.setVisibility(View.VISIBLE);
                } else {
                    ((MyViewHolder) holder).tvZhaShu.setVisibility(View.GONE);
                    ((MyViewHolder) holder).view4.setVisibility(View.GONE);
                }
                if (canSee.get(5)) {
                    ((MyViewHolder) holder).tvJianShu.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).tvJianShu.setText(datas.get(index).getJs() + "");
                    ((MyViewHolder) holder).view5.setVisibility(View.VISIBLE);
                } else {
                    ((MyViewHolder) holder).tvJianShu.setVisibility(View.GONE);
                    ((MyViewHolder) holder).view5.setVisibility(View.GONE);
                }
                // The tvHeTong and tvKuanShi cells use the constructor strings rather than the
                // entry at index, so every data row shows the same two values.
                if (canSee.get(6)) {
                    ((MyViewHolder) holder).tvHeTong.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).tvHeTong.setText(heTong + "");
                    ((MyViewHolder) holder).view6.setVisibility(View.VISIBLE);
                } else {
                    ((MyViewHolder) holder).tvHeTong.setVisibility(View.GONE);
                    ((MyViewHolder) holder).view6.setVisibility(View.GONE);
                }
                if (canSee.get(7)) {
                    ((MyViewHolder) holder).tvKuanShi.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).tvKuanShi.setText(kuanshi + "");
                    ((MyViewHolder) holder).view7.setVisibility(View.VISIBLE);
                } else {
                    ((MyViewHolder) holder).tvKuanShi.setVisibility(View.GONE);
                    ((MyViewHolder) holder).view7.setVisibility(View.GONE);
                }
            } else if (getItemViewType(position) == POS_ZERO) {
                // The header branch writes fixed labels and uses the same canSee index for each
                // column as the data branch, so each title lines up with the column it names.
                if (canSee.get(0)) {
                    ((ZeroHolder) holder).tvStepId.setVisibility(View.VISIBLE);
                    ((ZeroHolder) holder).tvStepId.setText("工序");
                    ((ZeroHolder) holder).view0.setVisibility(View.VISIBLE);
                } else {
                    ((ZeroHolder) holder).tvStepId.setVisibility(View.GONE);
                    ((ZeroHolder) holder).view0.setVisibility(View.GONE);
                }
                if (canSee.get(1)) {
                    ((ZeroHolder) holder).tvColor.setVisibility(View.VISIBLE);
                    ((ZeroHolder) holder).tvColor.setText("颜色");
                    ((ZeroHolder) holder).view1.setVisibility(View.VISIBLE);
                } else {
                    ((ZeroHolder) holder).tvColor.setVisibility(View.GONE);
                    ((ZeroHolder) holder).view1.setVisibility(View.GONE);
                }
                if (canSee.get(2)) {
                    ((ZeroHolder) holder).tvSite.setVisibility(View.VISIBLE);
                    ((ZeroHolder) holder).tvSite.setText("尺寸");
                    ((ZeroHolder) holder).view2.setVisibility(View.VISIBLE);
                } else {
                    ((ZeroHolder) holder).tvSite.setVisibility(View.GONE);
                    ((ZeroHolder) holder).view2.setVisibility(View.GONE);
                }
                if (canSee.get(3)) {
                    ((ZeroHolder) holder).tvStepName.setVisibility(View.VISIBLE);
                    ((ZeroHolder) holder).tvStepName.setText("工序名称");
                    ((ZeroHolder) holder).view3.setVisibility(View.VISIBLE);
                } else {
                    ((ZeroHolder) holder).tvStepName.setVisibility(View.GONE);
                    ((ZeroHolder) holder).view3.setVisibility(View.GONE);
                }
                // The factory saved through FactoryBeanSp is read each time the header binds. If
                // its trimmed name equals the daliwachang_name resource, the title comes from
                // daliwachang_zhashu; otherwise the default label is used. With no stored factory,
                // the title text is left as it was and only the visibility is set.
                if (canSee.get(4)) {
                    SelectFactoryBean.RowsBean factory = FactoryBeanSp.getFactory(context);
                    if (factory != null) {
                        if (factory.getName().trim().equals(context.getResources().getString(R.string.daliwachang_name))) {//特定工厂使用专用的标题文字
                            ((ZeroHolder) holder).tvZhaShu.setText(context.getResources().getString(R.string.daliwachang_zhashu));
                        } else {
                            ((ZeroHolder) holder).tvZhaShu.setText("扎数");
                        }
                    }
                    ((ZeroHolder) holder).tvZhaShu.setVisibility(View.VISIBLE);
                    ((ZeroHolder) holder).view4.setVisibility(View.VISIBLE);
                } else {
                    ((ZeroHolder) holder).tvZhaShu.setVisibility(View.GONE);
                    ((ZeroHolder) holder).view4.setVisibility(View.GONE);
                }
                // The tvJianShu title is chosen by the same factory comparison, this time using
                // daliwachang_jianshu. The factory is read again here rather than shared with the
                // block above.
                if (canSee.get(5)) {
                    SelectFactoryBean.RowsBean factory = FactoryBeanSp.getFactory(context);
                    if (factory != null) {
                        if (factory.getName().trim().equals(context.getResources().getString(R.string.daliwachang_name))) {//特定工厂使用专用的标题文字
                            ((ZeroHolder) holder).tvJianShu.setText(context.getResources().getString(R.string.daliwachang_jianshu));
                        } else {
                            ((ZeroHolder) holder).tvJianShu.setText("件数");
                        }
                    }
                    ((ZeroHolder) holder).tvJianShu.setVisibility(View.VISIBLE);
                    ((ZeroHolder) holder).view5.setVisibility(View.VISIBLE);
                } else {
                    ((ZeroHolder) holder).tvJianShu.setVisibility(View.GONE);
                    ((ZeroHolder) holder).view5.setVisibility(View.GONE);
                }
                // Fixed label for the column whose data cells show the heTong string.
                if (canSee.get(6)) {
                    ((ZeroHolder) holder).tvHeTong.setVisibility(View.VISIBLE);
                    ((ZeroHolder) holder).tvHeTong.setText("合同");
                    ((ZeroHolder) holder).view6.setVisibility(View.VISIBLE);
                } else {
                    ((ZeroHolder) holder).tvHeTong.setVisibility(View.GONE);
                    ((ZeroHolder) holder).view6.setVisibility(View.GONE);
                }
                if (canSee.get(7)) {
                    ((ZeroHolder) holder).tvKuanShi.setVisibility(View.VISIBLE);
                    ((ZeroHolder) holder).tvKuanShi.setText("款式");
                    ((ZeroHolder) holder).view7.setVisibility(View.VISIBLE);
                } else {
                    ((ZeroHolder) holder).tvKuanShi.setVisibility(View.GONE);
                    ((ZeroHolder) holder).view7.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one for the header row at position 0.
        return datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; every other position is a data row.
        if (position == 0) {
            return POS_ZERO;
        } else {
            return POS_ONE;
        }
    }

    /**
     * Holder for a data row. It looks up the same ids as ZeroHolder, so column index n and its
     * paired view_n refer to matching cells in both layouts.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvStepId, tvStepName, tvColor, tvSite, tvZhaShu, tvJianShu, tvHeTong, tvKuanShi;
        public View view0, view1, view2, view3, view4, view5, view6, view7;

        public MyViewHolder(View itemView) {
            super(itemView);
            //设备适配
            AutoUtils.autoSize(itemView);
            //初始化控件
            tvStepId = itemView.findViewById(R.id.tv_item_stepId);
            tvStepName = itemView.findViewById(R.id.tv_item_stepName);
            tvColor = itemView.findViewById(R.id.tv_item_color);
            tvSite = itemView.findViewById(R.id.tv_item_site);
            tvZhaShu = itemView.findViewById(R.id.tv_item_zhashu);
            tvJianShu = itemView.findViewById(R.id.tv_item_jianshu);
            tvHeTong = itemView.findViewById(R.id.tv_item_hetong);
            tvKuanShi = itemView.findViewById(R.id.tv_item_kuanshi);
            view0 = itemView.findViewById(R.id.view_0);
            view1 = itemView.findViewById(R.id.view_1);
            view2 = itemView.findViewById(R.id.view_2);
            view3 = itemView.findViewById(R.id.view_3);
            view4 = itemView.findViewById(R.id.view_4);
            view5 = itemView.findViewById(R.id.view_5);
            view6 = itemView.findViewById(R.id.view_6);
            view7 = itemView.findViewById(R.id.view_7);
        }
    }

    /**
     * Holder for the header row. Its fields mirror MyViewHolder, so both bind branches toggle the
     * columns through the same field names.
     */
    class ZeroHolder extends RecyclerView.ViewHolder {
        public TextView tvStepId, tvStepName, tvColor, tvSite, tvZhaShu, tvJianShu, tvHeTong, tvKuanShi;
        public View view0, view1, view2, view3, view4, view5, view6, view7;

        public ZeroHolder(View itemView) {
            super(itemView);
            //设备适配
            AutoUtils.autoSize(itemView);
            //初始化控件
            tvStepId = itemView.findViewById(R.id.tv_item_stepId);
            tvStepName = itemView.findViewById(R.id.tv_item_stepName);
            tvColor = itemView.findViewById(R.id.tv_item_color);
            tvSite = itemView.findViewById(R.id.tv_item_site);
            tvZhaShu = itemView.findViewById(R.id.tv_item_zhashu);
            tvJianShu = itemView.findViewById(R.id.tv_item_jianshu);
            tvHeTong = itemView.findViewById(R.id.tv_item_hetong);
            tvKuanShi = itemView.findViewById(R.id.tv_item_kuanshi);
            view0 = itemView.findViewById(R.id.view_0);
            view1 = itemView.findViewById(R.id.view_1);
            view2 = itemView.findViewById(R.id.view_2);
            view3 = itemView.findViewById(R.id.view_3);
            view4 = itemView.findViewById(R.id.view_4);
            view5 = itemView.findViewById(R.id.view_5);
            view6 = itemView.findViewById(R.id.view_6);
            view7 = itemView.findViewById(R.id.view_7);
        }
    }
}
