/*
 * Lists work records. Each row shows the record's date, model, quantity, bed and tie numbers, step
 * name and tie bar, and tapping the row opens GroupChaiFenActivity for that record. The title of
 * the zha column depends on the factory saved through FactoryBeanSp: one named factory gets its
 * own string resource, and any other factory keeps the label from the layout.
 */
package app.quadalia.com.quadalia.report.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.login.bean.SelectFactoryBean;
import app.quadalia.com.quadalia.login.sp.FactoryBeanSp;
import app.quadalia.com.quadalia.piece.activity.GroupChaiFenActivity;
import app.quadalia.com.quadalia.report.bean.WorksBean;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class WorksAdapter extends RecyclerView.Adapter<WorksAdapter.MyViewHolder> {
    private Context context;
    /**
     * The constructor stores the caller's list reference. Rows read it by position both at bind
     * time and when tapped.
     */
    private List<WorksBean.RowsBean> datas;

    public WorksAdapter(Context context, List<WorksBean.RowsBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_workconstant, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int index) {
        if (datas.size() > 0) {
            // The stored factory is read on every bind. The title is replaced with daliwachang_cnz
            // only when the factory's trimmed name equals daliwachang_name; otherwise the title is
            // left as it is.
            SelectFactoryBean.RowsBean factory = FactoryBeanSp.getFactory(context);
            if (factory != null) {
                if (factory.getName().trim().equals(context.getResources().getString(R.string.daliwachang_name))) {//特定工厂使用专用的标题文字
                    holder.tvChuangciZhaHaTitle.setText(context.getResources().getString(R.string.daliwachang_cnz));
                }
            }
            // The handler reads the entry at index when the row is tapped rather than when it is
            // bound, and passes that entry's tie bar and step.
            holder.mrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GroupChaiFenActivity.oncreateGroupChaiFenActivity(context, datas.get(index).getFtieBar(), datas.get(index).getFstep());//启动扎号拆分页面
                }
            });
            // The date is set directly, while the other fields are appended to an empty string so
            // that setText receives their text form.
            holder.tvDate.setText(datas.get(index).getCreateDate());
            holder.tvKuanHao.setText(datas.get(index).getFmodel() + "");
            holder.tvShuLiang.setText(datas.get(index).getFrealQty() + "");
            // The bed id and tie number are joined by a dash; for example, bed 3 and tie 12 show
            // as 3-12.
            holder.tvZha.setText(datas.get(index).getFbedID() + "-" + datas.get(index).getFtieNo());
            holder.tvGonXu.setText(datas.get(index).getFstepName() + "");
            holder.tvDingDan.setText(datas.get(index).getFtieBar() + "");
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout mrl;
        public TextView tvDate, tvKuanHao, tvShuLiang, tvZha, tvGonXu, tvDingDan, tvChuangciZhaHaTitle;

        public MyViewHolder(View v) {
            super(v);
            //设备适配
            AutoUtils.autoSize(v);
            //初始化控件
            mrl = v.findViewById(R.id.item_rl);
            tvDate = v.findViewById(R.id.tv_item_date_c);
            tvKuanHao = v.findViewById(R.id.tv_item_modelNo_c);
            tvShuLiang = v.findViewById(R.id.tv_item_count_c);
            tvZha = v.findViewById(R.id.tv_item_zhaohao_c);
            tvGonXu = v.findViewById(R.id.tv_item_process_c);
            tvDingDan = v.findViewById(R.id.tv_order_c);
            tvChuangciZhaHaTitle = v.findViewById(R.id.tv_item_zhaohao_t);
        }
    }
}
