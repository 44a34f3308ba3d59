/*
 * Holds one report response as plain data: a message, a count, a status and a list of nested
 * RowsBean rows. Each row carries a rowid, an order count as int, and quantity and date fields
 * that are all kept as strings. Every accessor just stores or returns its field, so no arithmetic
 * or parsing happens here. Callers set values through the setters and read the rows list back by
 * reference.
 */
package app.quadalia.com.quadalia.report.bean;

import com.jalmebex.lib.base.BaseBean;

import java.util.List;

public class QueryByDayBean extends BaseBean {

    private String message;
    private int count;
    private int status;
    /**
     * Null until setRows is called; getRows returns this same reference, not a copy.
     */
    private List<RowsBean> rows;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean extends BaseBean {

        /**
         * Primitive int, so an unset rowid reads 0, and nothing here keeps it unique or ordered
         * within the list.
         */
        private int rowid;
        private String FDeliveryDate;
        private String FOrderNo;
        private String FBillNo;
        private String FModel;
        private String FCustomer;
        private String FPartName;
        /**
         * The quantity fields are Strings, so summing them needs parsing in the caller, and a null
         * or non-numeric value fails that parse rather than counting as 0.
         */
        private String BCPFRealQty;
        private String CPFRealQty;
        private String TCFRealQty;
        private String FProductDate;
        private String FCutQty;
        private String FBillDate;
        /**
         * The only int quantity in the row; unlike the string quantities it reads 0 when unset.
         */
        private int FOrderCount;
        private String TodayFRealQty;

        /**
         * Under JavaBeans naming, a getter name whose first two letters after "get" are both
         * uppercase keeps its case: getFOrderCount maps to the property FOrderCount. Here "To" is
         * mixed case, so getTodayFRealQty maps to todayFRealQty, which differs from the field name
         * TodayFRealQty.
         */
        public String getTodayFRealQty() {
            return TodayFRealQty;
        }

        public void setTodayFRealQty(String TodayFRealQty) {
            this.TodayFRealQty = TodayFRealQty;
        }

        public int getFOrderCount() {
            return FOrderCount;
        }

        public void setFOrderCount(int FOrderCount) {
            this.FOrderCount = FOrderCount;
        }

        public String getCPFRealQty() {
            return CPFRealQty;
        }

        public void setCPFRealQty(String CPFRealQty) {
            this.CPFRealQty = CPFRealQty;
        }

        public String getFBillDate() {
            return FBillDate;
        }

        public void setFBillDate(String FBillDate) {
            this.FBillDate = FBillDate;
        }

        public String getTCFRealQty() {
            return TCFRealQty;
        }

        public void setTCFRealQty(String TCFRealQty) {
            this.TCFRealQty = TCFRealQty;
        }

        public String getFProductDate() {
            return FProductDate;
        }

        public void setFProductDate(String FProductDate) {
            this.FProductDate = FProductDate;
        }

        public String getBCPFRealQty() {
            return BCPFRealQty;
        }

        public void setBCPFRealQty(String BCPFRealQty) {
            this.BCPFRealQty = BCPFRealQty;
        }

        public String getFCutQty() {
            return FCutQty;
        }

        public void setFCutQty(String FCutQty) {
            this.FCutQty = FCutQty;
        }

        public String getFOrderNo() {
            return FOrderNo;
        }

        public void setFOrderNo(String FOrderNo) {
            this.FOrderNo = FOrderNo;
        }

        public String getFBillNo() {
            return FBillNo;
        }

        public void setFBillNo(String FBillNo) {
            this.FBillNo = FBillNo;
        }

        public String getFModel() {
            return FModel;
        }

        public void setFModel(String FModel) {
            this.FModel = FModel;
        }

        public String getFCustomer() {
            return FCustomer;
        }

        public void setFCustomer(String FCustomer) {
            this.FCustomer = FCustomer;
        }

        public String getFPartName() {
            return FPartName;
        }

        public void setFPartName(String FPartName) {
            this.FPartName = FPartName;
        }

        /**
         * getRowid maps to the property rowid under the same JavaBeans rule, matching its field
         * name.
         */
        public int getRowid() {
            return rowid;
        }

        public void setRowid(int rowid) {
            this.rowid = rowid;
        }

        public String getFDeliveryDate() {
            return FDeliveryDate;
        }

        public void setFDeliveryDate(String FDeliveryDate) {
            this.FDeliveryDate = FDeliveryDate;
        }
    }
}
