package app.quadalia.com.quadalia.login.bean;

import com.jalmebex.lib.base.BaseBean;

import java.util.List;

/**
 * function:按名称查询工厂返回实体，成功时message为服务器日期
 */
public class SelectFactoryBean extends BaseBean {

    private int status;
    private String message;
    private List<RowsBean> rows;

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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * 工厂（账套）信息。url是新的服务地址，startdate/enddate为"yyyy-MM-dd"，bf1..bf6类型不固定。
     */
    public static class RowsBean extends BaseBean {

        private String id;
        private String name;
        private String url;
        private String startdate;
        private String enddate;
        private int limits;
        private String remark;
        private String states;
        private String createtime;
        private String updatetime;
        private Object bf1;
        private Object bf2;
        private Object bf3;
        private Object bf4;
        private Object bf5;
        private Object bf6;
        private String isorder;
        private int upperlimit;
        private String ismultiple;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getStartdate() {
            return startdate;
        }

        public void setStartdate(String startdate) {
            this.startdate = startdate;
        }

        public String getEnddate() {
            return enddate;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public int getLimits() {
            return limits;
        }

        public void setLimits(int limits) {
            this.limits = limits;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStates() {
            return states;
        }

        public void setStates(String states) {
            this.states = states;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public Object getBf1() {
            return bf1;
        }

        public void setBf1(Object bf1) {
            this.bf1 = bf1;
        }

        public Object getBf2() {
            return bf2;
        }

        public void setBf2(Object bf2) {
            this.bf2 = bf2;
        }

        public Object getBf3() {
            return bf3;
        }

        public void setBf3(Object bf3) {
            this.bf3 = bf3;
        }

        public Object getBf4() {
            return bf4;
        }

        public void setBf4(Object bf4) {
            this.bf4 = bf4;
        }

        public Object getBf5() {
            return bf5;
        }

        public void setBf5(Object bf5) {
            this.bf5 = bf5;
        }

        public Object getBf6() {
            return bf6;
        }

        public void setBf6(Object bf6) {
            this.bf6 = bf6;
        }

        public String getIsorder() {
            return isorder;
        }

        public void setIsorder(String isorder) {
            this.isorder = isorder;
        }

        public int getUpperlimit() {
            return upperlimit;
        }

        public void setUpperlimit(int upperlimit) {
            this.upperlimit = upperlimit;
        }

        public String getIsmultiple() {
            return ismultiple;
        }

        public void setIsmultiple(String ismultiple) {
            this.ismultiple = ismultiple;
        }
    }
}
