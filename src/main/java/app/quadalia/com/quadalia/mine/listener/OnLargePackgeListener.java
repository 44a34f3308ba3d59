package app.quadalia.com.quadalia.mine.listener;

import android.widget.ImageView;

import app.quadalia.com.quadalia.piece.bean.BarCodeBean;

import java.util.List;

/**
 * function:大包工序列表的点击回调
 */
public interface OnLargePackgeListener {
    /** 点击某一道工序 **/
    void onClick(ImageView imgView, int position);

    /** 选中的工序列表 **/
    void onClick(List<BarCodeBean.TrainplanListBean> list);
}
