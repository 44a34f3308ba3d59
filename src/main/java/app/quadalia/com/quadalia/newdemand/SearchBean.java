/*
 * Holds a getDataBy2 reply after fastjson parses it in SearchActivity: a numeric status plus a
 * list of TransferListBean records. SearchActivity counts status 100 as success and reads only
 * fbillNo and fmodel from each record, for the suggestion text and the extras sent on a click.
 * Every member is a plain getter or setter with no checks, so transferList stays null when the
 * reply leaves it out.
 */
package app.quadalia.com.quadalia.newdemand;

import com.jalmebex.lib.base.BaseBean;

import java.util.List;

public class SearchBean extends BaseBean {

    /**
     * Stays 0 when the reply has no status, and SearchActivity treats 0 as a failure.
     */
    private int status;
    private List<TransferListBean> transferList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<TransferListBean> getTransferList() {
        return transferList;
    }

    public void setTransferList(List<TransferListBean> transferList) {
        this.transferList = transferList;
    }

    /**
     * Static, so fastjson can create each record without an outer SearchBean instance.
     */
    public static class TransferListBean {

        /**
         * Fields typed Object keep whatever JSON value arrives, such as a number, a string or
         * null, without conversion.
         */
        private Object id;
        private Object fid;
        private String fcustomer;
        private String forderNo;
        private String fmodel;
        private Object fmodelName;
        /**
         * fbillNo and fmodel are the fields SearchActivity uses for the suggestion text and the
         * ConstantActivity extras.
         */
        private String fbillNo;
        private String fdeliveryDate;
        /**
         * int fields stay 0 when the reply has no value for them.
         */
        private int forderCount;
        private int fdone;
        private Object fdoneDate;
        private Object fsales;
        private String fbillDate;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getFid() {
            return fid;
        }

        public void setFid(Object fid) {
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

        public Object getFmodelName() {
            return fmodelName;
        }

        public void setFmodelName(Object fmodelName) {
            this.fmodelName = fmodelName;
        }

        public String getFbillNo() {
            return fbillNo;
        }

        public void setFbillNo(String fbillNo) {
            this.fbillNo = fbillNo;
        }

        public String getFdeliveryDate() {
            return fdeliveryDate;
        }

        public void setFdeliveryDate(String fdeliveryDate) {
            this.fdeliveryDate = fdeliveryDate;
        }

        public int getForderCount() {
            return forderCount;
        }

        public void setForderCount(int forderCount) {
            this.forderCount = forderCount;
        }

        public int getFdone() {
            return fdone;
        }

        public void setFdone(int fdone) {
            this.fdone = fdone;
        }

        public Object getFdoneDate() {
            return fdoneDate;
        }

        public void setFdoneDate(Object fdoneDate) {
            this.fdoneDate = fdoneDate;
        }

        public Object getFsales() {
            return fsales;
        }

        public void setFsales(Object fsales) {
            this.fsales = fsales;
        }

        public String getFbillDate() {
            return fbillDate;
        }

        public void setFbillDate(String fbillDate) {
            this.fbillDate = fbillDate;
        }
    }
}
