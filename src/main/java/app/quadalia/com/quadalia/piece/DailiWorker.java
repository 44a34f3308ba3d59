/*
 * Holds the current UserBean.RowsBean for the whole process: getInstance lazily creates the one
 * DailiWorker with double-checked locking, getBean returns the stored bean, and setBean replaces
 * it.
 */
package app.quadalia.com.quadalia.piece;

import app.quadalia.com.quadalia.login.bean.UserBean;

public class DailiWorker {
    /**
     * volatile lets other threads see the instance only once it is fully built.
     */
    private volatile static DailiWorker dailiWorker;
    private UserBean.RowsBean bean;

    private DailiWorker() {}

    public static DailiWorker getInstance() {
        if (dailiWorker == null) {
            synchronized (DailiWorker.class) {
                if (dailiWorker == null) {
                    dailiWorker = new DailiWorker();
                }
            }
        }
        return dailiWorker;
    }

    /**
     * If setBean stored null, the next call creates and keeps a new empty bean.
     */
    public UserBean.RowsBean getBean() {
        if (bean == null) {
            synchronized (DailiWorker.class) {
                if (bean == null) {
                    bean = new UserBean.RowsBean();
                }
            }
        }
        return bean;
    }

    public void setBean(UserBean.RowsBean bean) {
        this.bean = null;
        this.bean = bean;
    }
}
