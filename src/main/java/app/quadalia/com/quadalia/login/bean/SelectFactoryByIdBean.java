package app.quadalia.com.quadalia.login.bean;

import com.jalmebex.lib.base.BaseBean;

/**
 * function:按id查询工厂返回实体，rows为单个对象（与列表查询的行相同）
 */
public class SelectFactoryByIdBean extends BaseBean {

    private int status;
    private String message;
    private SelectFactoryBean.RowsBean rows;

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

    public SelectFactoryBean.RowsBean getRows() {
        return rows;
    }

    public void setRows(SelectFactoryBean.RowsBean rows) {
        this.rows = rows;
    }
}
