/*
 * Holds one page of a server reply for a work listing: a message, a status code, two paging
 * numbers and a list of row records. WorksBean carries the reply-level values, and its rows field
 * holds RowsBean entries. Each RowsBean is a flat record of strings, ints and untyped values kept
 * exactly as received. Nothing here checks, converts or derives any value, and date fields stay as
 * text. The two paging fields are bound through Gson's SerializedName to literal keys containing a
 * dot, so the reply must carry them at its top level under exactly those names.
 */
package app.quadalia.com.quadalia.report.bean;

import com.google.gson.annotations.SerializedName;
import com.jalmebex.lib.base.BaseBean;

import java.util.List;

public class WorksBean extends BaseBean {

    private String message;
    private int status;
    /**
     * Gson treats the dotted name as one literal key, not as a path into a nested pager object; if
     * that key is absent the field keeps its default of 0.
     */
    @SerializedName("pager.totalRows")
    private int pagerTotalRows;
    @SerializedName("pager.pageNo")
    private int pagerPageNo;
    /**
     * Stays null when the reply has no rows key, so callers must check it before iterating; an
     * empty JSON array gives an empty list instead.
     */
    private List<RowsBean> rows;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the value Gson placed under the dotted page-number key, or 0 when that key was
     * missing or null.
     */
    public int get_$PagerPageNo143() {
        return pagerPageNo;
    }

    public void set_$PagerPageNo143(int pagerPageNo) {
        this.pagerPageNo = pagerPageNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the value from the dotted total-rows key, or 0 when it was missing; for example, 45
     * total rows at 10 rows per page span 5 pages.
     */
    public int get_$PagerTotalRows265() {
        return pagerTotalRows;
    }

    public void set_$PagerTotalRows265(int pagerTotalRows) {
        this.pagerTotalRows = pagerTotalRows;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record of the rows list; unlike its enclosing class it does not extend BaseBean, and
     * with Gson's default naming each field is filled from the reply key of the same name.
     */
    public static class RowsBean {

        private String id;
        /**
         * This field, createDate and updateDate are kept as unparsed strings, so any comparison or
         * formatting needs an explicit parse by the caller.
         */
        private String fproductDate;
        private String fempID;
        private String fempNo;
        private String fempName;
        private String fdeptID;
        private String fdeptName;
        private String createDate;
        /**
         * Declared as Object, so Gson fills it with whatever JSON type arrives: null stays null, a
         * number becomes a Double, a string a String and an object a map; callers must check the
         * type before casting.
         */
        private Object deviceNo;
        private Object groupEmpNo;
        private String fid;
        private String fcustomer;
        private String forderNo;
        private String fmodel;
        private String fmodelName;
        private String fbillNo;
        private String fpartName;
        private String ftieBar;
        /**
         * Int fields such as this one keep 0 when the key is absent or null, so a stored 0 cannot
         * be told apart from a missing value.
         */
        private int fbedID;
        private String ftieNo;
        private String fcolor;
        private String fsize;
        private String fstepName;
        private int fprice;
        private int frealQty;
        private int fstatus;
        private String fstep;
        private int serialNum;
        private String updateDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFproductDate() {
            return fproductDate;
        }

        public void setFproductDate(String fproductDate) {
            this.fproductDate = fproductDate;
        }

        public String getFempID() {
            return fempID;
        }

        public void setFempID(String fempID) {
            this.fempID = fempID;
        }

        public String getFempNo() {
            return fempNo;
        }

        public void setFempNo(String fempNo) {
            this.fempNo = fempNo;
        }

        public String getFempName() {
            return fempName;
        }

        public void setFempName(String fempName) {
            this.fempName = fempName;
        }

        public String getFdeptID() {
            return fdeptID;
        }

        public void setFdeptID(String fdeptID) {
            this.fdeptID = fdeptID;
        }

        public String getFdeptName() {
            return fdeptName;
        }

        public void setFdeptName(String fdeptName) {
            this.fdeptName = fdeptName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public Object getDeviceNo() {
            return deviceNo;
        }

        public void setDeviceNo(Object deviceNo) {
            this.deviceNo = deviceNo;
        }

        public Object getGroupEmpNo() {
            return groupEmpNo;
        }

        public void setGroupEmpNo(Object groupEmpNo) {
            this.groupEmpNo = groupEmpNo;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getFcustomer() {
            return fcustomer;
        }

        public void setFcustomer(String fcustomer) {
            this.fcustomer = fcustomer;
        }

        public String getForderNo() {
            return forderNo;
        }

        public void setForderNo(String forderNo) {
            this.forderNo = forderNo;
        }

        public String getFmodel() {
            return fmodel;
        }

        public void setFmodel(String fmodel) {
            this.fmodel = fmodel;
        }

        public String getFmodelName() {
            return fmodelName;
        }

        public void setFmodelName(String fmodelName) {
            this.fmodelName = fmodelName;
        }

        public String getFbillNo() {
            return fbillNo;
        }

        public void setFbillNo(String fbillNo) {
            this.fbillNo = fbillNo;
        }

        public String getFpartName() {
            return fpartName;
        }

        public void setFpartName(String fpartName) {
            this.fpartName = fpartName;
        }

        public String getFtieBar() {
            return ftieBar;
        }

        public void setFtieBar(String ftieBar) {
            this.ftieBar = ftieBar;
        }

        public int getFbedID() {
            return fbedID;
        }

        public void setFbedID(int fbedID) {
            this.fbedID = fbedID;
        }

        public String getFtieNo() {
            return ftieNo;
        }

        public void setFtieNo(String ftieNo) {
            this.ftieNo = ftieNo;
        }

        public String getFcolor() {
            return fcolor;
        }

        public void setFcolor(String fcolor) {
            this.fcolor = fcolor;
        }

        public String getFsize() {
            return fsize;
        }

        public void setFsize(String fsize) {
            this.fsize = fsize;
        }

        public String getFstepName() {
            return fstepName;
        }

        public void setFstepName(String fstepName) {
            this.fstepName = fstepName;
        }

        public int getFprice() {
            return fprice;
        }

        public void setFprice(int fprice) {
            this.fprice = fprice;
        }

        public int getFrealQty() {
            return frealQty;
        }

        public void setFrealQty(int frealQty) {
            this.frealQty = frealQty;
        }

        public int getFstatus() {
            return fstatus;
        }

        public void setFstatus(int fstatus) {
            this.fstatus = fstatus;
        }

        public String getFstep() {
            return fstep;
        }

        public void setFstep(String fstep) {
            this.fstep = fstep;
        }

        public int getSerialNum() {
            return serialNum;
        }

        public void setSerialNum(int serialNum) {
            this.serialNum = serialNum;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
