/*
 * Lists the process steps of a barcode as item_largepack_gongxu rows. A step whose ID matches the
 * step of any datasFinish record is greyed; the others are white. A check image marks steps that
 * are in selectsAll, or, for unfinished steps, steps listed in lastIds. A row click either toggles
 * multi-selection and hands the whole selectsAll list to OnLargePackgeListener.onClick(List), or
 * passes the row's check image and position to onClick(ImageView, int). Multi-selection needs both
 * isSelects, read from the stored factory at construction, and isNotZz, given by the caller.
 */
package app.quadalia.com.quadalia.piece.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.login.bean.SelectFactoryBean;
import app.quadalia.com.quadalia.login.sp.FactoryBeanSp;
import app.quadalia.com.quadalia.mine.listener.OnLargePackgeListener;
import app.quadalia.com.quadalia.piece.bean.BarCodeBean;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class LargePackgeAdapter extends RecyclerView.Adapter<LargePackgeAdapter.MyViewHolder> {
    private Context context;
    /**
     * All steps shown, one row per entry; its size is the item count.
     */
    private List<BarCodeBean.TrainplanListBean> datasAll=new ArrayList<>();
    /**
     * Records whose getFstep values decide which steps count as finished and are drawn gray.
     */
    private List<BarCodeBean.PunishmentListBean> datasFinish=new ArrayList<>();
    /**
     * Steps toggled on in multi-select mode, matched with the list's contains, add and remove; on
     * each such click the whole list is handed to the listener.
     */
    private List<BarCodeBean.TrainplanListBean> selectsAll=new ArrayList<>();
    /**
     * Becomes true only when the stored factory's ismultiple is exactly "1"; it stays false when
     * no factory is stored or the value is empty.
     */
    private boolean isSelects=false;
    /**
     * Given by the caller. When true, finished rows get no click listener; together with isSelects
     * it turns on multi-select for unfinished rows.
     */
    private boolean isNotZz=false;
    /**
     * Step IDs that pre-mark unfinished rows with the check image; null or empty means no
     * pre-marking.
     */
    private String []lastIds;
    private OnLargePackgeListener listener;
    public LargePackgeAdapter(Context context, List<BarCodeBean.TrainplanListBean>datasAll,
                              List<BarCodeBean.PunishmentListBean>datasFinish, OnLargePackgeListener listener,boolean isNotZz){
        this.context =context;
        this.datasAll=datasAll;
        this.datasFinish=datasFinish;
        this.isNotZz=isNotZz;
        this.listener =listener;
        SelectFactoryBean.RowsBean factoryBean= FactoryBeanSp.getFactory(context);
        if(factoryBean!=null){
            if(!TextUtils.isEmpty(factoryBean.getIsmultiple())&&factoryBean.getIsmultiple().equals("1")){
                isSelects=true;
            }else{
                isSelects=false;
            }
        }
    }

    /**
     * Replaces the array and redraws every row, because the marks are only worked out during
     * binding.
     */
    public void setLastIds(String []ids){
        lastIds=ids;
        notifyDataSetChanged();
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_largepack_gongxu,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        if(datasAll.size()>0){
            // The layout position is captured as final so the click listeners below use the index
            // this holder had when it was bound.
            final int pos=holder.getLayoutPosition();
            holder.tvItemGongXu.setText(datasAll.get(pos).getFstepName());
            // A reused holder drops the listener and check mark of the row it showed before; the
            // mark starts from whether this step is in selectsAll.
            holder.itemView.setOnClickListener(null);
            holder.imgItemSel.setVisibility(selectsAll.contains(datasAll.get(pos))?View.VISIBLE:View.GONE);
            //说明已经走过流程
            boolean isFinished=false;
            // Compares each finished record's getFstep with this step's ID. The loop does not
            // break, but any single match is enough to mark the step finished.
            for(int i=0;i<datasFinish.size();i++){
                if(datasAll.get(pos).getFstepID().equals(datasFinish.get(i).getFstep())){
                    isFinished=true;
                }
            }
            if(isFinished){
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorGray));
                // Finished rows are clickable only when isNotZz is false and a listener exists.
                if(!isNotZz&&listener!=null){
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e("tag","isSelects>:"+isSelects);
                            // isSelects && isNotZz can never hold on a finished row, since its
                            // listener exists only when isNotZz is false; clicks here always take
                            // the single-report branch below.
                            if(isSelects&&isNotZz){
                                if(holder.imgItemSel.getVisibility()==View.VISIBLE){
                                    holder.imgItemSel.setVisibility(View.GONE);
                                    selectsAll.remove(datasAll.get(pos));
                                }else{
                                    holder.imgItemSel.setVisibility(View.VISIBLE);
                                    selectsAll.add(datasAll.get(pos));
                                }
                                // In multi-select mode the adapter toggles the check image and
                                // selectsAll itself, then reports the updated list.
                                listener.onClick(selectsAll);
                            }else{
                                // In single mode the adapter changes nothing; the listener
                                // receives the check image and the position and decides what to
                                // show.
                                listener.onClick(holder.imgItemSel,pos);
                            }
                        }
                    });
                }
            }else{
                // With lastIds set, the check mark ends up visible only when the step id is in
                // lastIds; a null or empty lastIds leaves the mark set above.
                if(lastIds!=null&&lastIds.length>0){
                    // With lastIds {"A","B"} and step ID "B", the first pass hides the mark and
                    // the second shows it and stops.
                    for(int i=0;i<lastIds.length;i++){
                        if(datasAll.get(pos).getFstepID().equals(lastIds[i])){
                            holder.imgItemSel.setVisibility(View.VISIBLE);
                            break;
                        }else{
                            holder.imgItemSel.setVisibility(View.GONE);
                        }
                    }
                }
                // The background is set on every bind so that a recycled gray row turns white
                // again.
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                // Unlike finished rows, unfinished rows get a listener whatever isNotZz is, so
                // multi-select toggling can only happen here.
                if(listener!=null){
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e("tag","isSelects>:"+isSelects);
                            // The same two-way choice as for finished rows: toggle and report
                            // selectsAll when both flags are set, otherwise report the image and
                            // the position.
                            if(isSelects&&isNotZz){
                                if(holder.imgItemSel.getVisibility()==View.VISIBLE){
                                    holder.imgItemSel.setVisibility(View.GONE);
                                    selectsAll.remove(datasAll.get(pos));
                                }else{
                                    holder.imgItemSel.setVisibility(View.VISIBLE);
                                    selectsAll.add(datasAll.get(pos));
                                }
                                listener.onClick(selectsAll);
                            }else{
                                listener.onClick(holder.imgItemSel,pos);
                            }
                        }
                    });
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // The count comes from datasAll alone; datasFinish and lastIds only change how a row is
        // drawn.
        return datasAll.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView tvItemGongXu;
        public ImageView imgItemSel;
        public MyViewHolder(View view) {
            super(view);
            // The row is rescaled before its step-name text and check image are looked up.
            AutoUtils.autoSize(view);
            tvItemGongXu=view.findViewById(R.id.tv_item_gongxu);
            imgItemSel=view.findViewById(R.id.img_item_gongxu_select);
        }
    }
}
