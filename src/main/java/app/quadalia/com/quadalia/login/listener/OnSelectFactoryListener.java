package app.quadalia.com.quadalia.login.listener;

/**
 * function:选择厂家的监听接口
 *
 */
public interface OnSelectFactoryListener {
    /** 点击事件 **/
    void onClick(int position);
}
