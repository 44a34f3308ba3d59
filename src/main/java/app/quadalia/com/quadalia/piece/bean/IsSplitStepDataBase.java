package app.quadalia.com.quadalia.piece.bean;

import com.jalmebex.lib.base.BaseBean;

/**
 * function:工序是否可以拆分，rows为true表示可以拆分
 */
public class IsSplitStepDataBase extends BaseBean {

    private int status;
    private boolean rows;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isRows() {
        return rows;
    }

    public void setRows(boolean rows) {
        this.rows = rows;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
