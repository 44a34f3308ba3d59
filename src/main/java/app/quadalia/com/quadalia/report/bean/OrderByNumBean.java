/*
 * Carries a reply with a status, a message and two independent lists of TrainRecordListBean rows
 * and TrainplanListBean rows. Both row types share order-level text fields such as id, customer,
 * order number, model, bill number and part name. The first adds tie, bed, size, color and
 * quantity fields, and the second adds step, price and a checked flag. Accessors only store and
 * return fields, so nothing here matches items between the two lists or keeps them the same
 * length.
 */
package app.quadalia.com.quadalia.report.bean;

import com.jalmebex.lib.base.BaseBean;

import java.util.List;

public class OrderByNumBean extends BaseBean {
    private String message;
    private int status;
    /**
     * Both lists stay null until their setters run, and each setter keeps the caller's list
     * reference rather than building a new list.
     */
    private List<TrainRecordListBean> trainRecordList;
    private List<TrainplanListBean> trainplanList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<TrainplanListBean> getTrainplanList() {
        return trainplanList;
    }

    public void setTrainplanList(List<TrainplanListBean> trainplanList) {
        this.trainplanList = trainplanList;
    }

    public List<TrainRecordListBean> getTrainRecordList() {
        return trainRecordList;
    }

    public void setTrainRecordList(List<TrainRecordListBean> trainRecordList) {
        this.trainRecordList = trainRecordList;
    }

    /**
     * Static nested row type that extends BaseBean and holds no reference to the enclosing
     * OrderByNumBean.
     */
    public static class TrainRecordListBean extends BaseBean {
        private String id;
        private String fcustomer;
        private String forderNo;
        private String fmodel;
        private String fid;
        private String fmodelName;
        private String fbillNo;
        private String fpartName;
        private int fbedID;
        private String ftieNo;
        private String fsize;
        private String fcolor;
        /**
         * fqty and fcutQty are separate int counts that default to 0, and nothing here checks one
         * against the other.
         */
        private int fqty;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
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

        /**
         * ftieBar, fcutDate and fcutQty are declared at the end of the class after their
         * accessors; Java lets a method use a field declared later in the class.
         */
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

        public int getFqty() {
            return fqty;
        }

        public void setFqty(int fqty) {
            this.fqty = fqty;
        }

        public int getFcutQty() {
            return fcutQty;
        }

        public void setFcutQty(int fcutQty) {
            this.fcutQty = fcutQty;
        }

        /**
         * fcutDate is raw text, with no parsing or format check here.
         */
        public String getFcutDate() {
            return fcutDate;
        }

        public void setFcutDate(String fcutDate) {
            this.fcutDate = fcutDate;
        }


        private String ftieBar;
        private String fcutDate;
        private int fcutQty;
    }

    /**
     * Static nested row type that also extends BaseBean. Its id, fid, fbillNo and the other shared
     * names are its own fields, not links to a TrainRecordListBean.
     */
    public static class TrainplanListBean extends BaseBean {
        private String id;
        private String fcustomer;
        private String forderNo;
        private String fmodel;
        private String fid;
        private String fmodelName;
        private String fbillNo;
        /**
         * fisChecked is an int rather than a boolean, so any int can be stored, and this class
         * defines no values for it.
         */
        private int fisChecked;
        private String fstepID;
        private String fstepName;
        private String fpartName;
        /**
         * fprice is a double, so decimal prices are stored only approximately.
         */
        private double fprice;
        /**
         * Typed Object, so any value can be stored, and callers must check its runtime type before
         * casting it.
         */
        private Object fproductionState;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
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

        public int getFisChecked() {
            return fisChecked;
        }

        public void setFisChecked(int fisChecked) {
            this.fisChecked = fisChecked;
        }

        public double getFprice() {
            return fprice;
        }

        public void setFprice(double fprice) {
            this.fprice = fprice;
        }

        public String getFstepID() {
            return fstepID;
        }

        public void setFstepID(String fstepID) {
            this.fstepID = fstepID;
        }

        public String getFstepName() {
            return fstepName;
        }

        public void setFstepName(String fstepName) {
            this.fstepName = fstepName;
        }

        public Object getFproductionState() {
            return fproductionState;
        }

        public void setFproductionState(Object fproductionState) {
            this.fproductionState = fproductionState;
        }
    }
}
