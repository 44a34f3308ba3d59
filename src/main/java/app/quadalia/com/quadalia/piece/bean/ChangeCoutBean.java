package app.quadalia.com.quadalia.piece.bean;

import com.jalmebex.lib.base.BaseBean;

/**
 * function:修改数量返回实体，status为字符串
 */
public class ChangeCoutBean extends BaseBean {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
