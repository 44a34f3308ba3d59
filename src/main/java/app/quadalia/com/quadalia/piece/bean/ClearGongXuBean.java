package app.quadalia.com.quadalia.piece.bean;

import com.jalmebex.lib.base.BaseBean;

/**
 * function:清除工序返回实体
 */
public class ClearGongXuBean extends BaseBean {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
