/*
 * Groups the values a request carries, an employee number, bill number, model, start date and end
 * date, all held as plain strings that the setters store unchecked.
 */
package app.quadalia.com.quadalia.report.bean;

import com.jalmebex.lib.base.BaseBean;

public class FollowDetailSendBean extends BaseBean {
    private String fEmpNo;
    private String fBillNo;
    private String fModel;
    private String startdate;

    /**
     * The lowercase f after get matches the field names, so bean tools that derive property names
     * from getters see fEmpNo.
     */
    public String getfEmpNo() {
        return fEmpNo;
    }

    public void setfEmpNo(String fEmpNo) {
        this.fEmpNo = fEmpNo;
    }

    public String getfBillNo() {
        return fBillNo;
    }

    public void setfBillNo(String fBillNo) {
        this.fBillNo = fBillNo;
    }

    public String getfModel() {
        return fModel;
    }

    public void setfModel(String fModel) {
        this.fModel = fModel;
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

    /**
     * Declared after its accessors, which Java allows; nothing compares it with startdate.
     */
    private String enddate;
}
