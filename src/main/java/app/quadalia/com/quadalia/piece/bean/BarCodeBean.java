/*
 * Plain data holder made of a top-level object and three nested classes: a status code and
 * message, a lastId string, one RecordBean and two lists, of TrainplanListBean and
 * PunishmentListBean entries. Every field is reached only through its matching getter and setter,
 * and nothing is computed, checked or converted on the way in or out. Unset int and double fields
 * read as 0, while unset strings, Object fields and lists read as null, so callers must null-check
 * the lists before iterating them. The outer class and its three nested classes all extend
 * BaseBean.
 */
package app.quadalia.com.quadalia.piece.bean;

import com.jalmebex.lib.base.BaseBean;

import java.util.List;

/**
 * tips:扫码回来的数据
 */

public class BarCodeBean extends BaseBean{

    /**
     * A String, unlike the int status beside it, so it is null until set and compared as text
     * rather than as a number.
     */
    private String lastId;
    private String message;
    private RecordBean record;
    /**
     * An int, so a status that was never set reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    private int status;
    /**
     * The getter returns the very list the setter received, so changes made through either
     * reference are shared with the holder.
     */
    private List<TrainplanListBean> trainplanList;
    /**
     * Same sharing rule as trainplanList: the list is kept by reference and may be null when never
     * set.
     */
    private List<PunishmentListBean> punishmentList;

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public RecordBean getRecord() {
        return record;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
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

    public List<PunishmentListBean> getPunishmentList() {
        return punishmentList;
    }

    public void setPunishmentList(List<PunishmentListBean> punishmentList) {
        this.punishmentList = punishmentList;
    }

    /**
     * One record mixing string, int and Object fields. fid and fcustomer are typed Object, so they
     * accept any value and callers must cast or call toString on them.
     */
    public static class RecordBean extends BaseBean{

        private String id;
        private String fcutDate;
        private int fqty;
        private String fsize;
        private String fcolor;
        private String ftieNo;
        /**
         * The bed ID is an int while the tie number and tie bar are Strings, so combining them
         * needs a conversion such as string concatenation.
         */
        private int fbedID;
        private String ftieBar;
        /**
         * fqty and fcutQty are two separate int quantities; nothing here derives one from the
         * other, and both default to 0.
         */
        private int fcutQty;
        /**
         * Object-typed here, while the nested list classes declare fid as a String, so values
         * don't move between them without a cast or conversion.
         */
        private Object fid;
        private Object fcustomer;
        private String forderNo;
        private String fpartName;
        private String fbillNo;
        private String fmodelName;
        private String fmodel;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFcutDate() {
            return fcutDate;
        }

        public void setFcutDate(String fcutDate) {
            this.fcutDate = fcutDate;
        }

        public int getFqty() {
            return fqty;
        }

        public void setFqty(int fqty) {
            this.fqty = fqty;
        }

        public String getFsize() {
            return fsize;
        }

        public void setFsize(String fsize) {
            this.fsize = fsize;
        }

        public String getFcolor() {
            return fcolor;
        }

        public void setFcolor(String fcolor) {
            this.fcolor = fcolor;
        }

        public String getFtieNo() {
            return ftieNo;
        }

        public void setFtieNo(String ftieNo) {
            this.ftieNo = ftieNo;
        }

        public int getFbedID() {
            return fbedID;
        }

        public void setFbedID(int fbedID) {
            this.fbedID = fbedID;
        }

        public String getFtieBar() {
            return ftieBar;
        }

        public void setFtieBar(String ftieBar) {
            this.ftieBar = ftieBar;
        }

        public int getFcutQty() {
            return fcutQty;
        }

        public void setFcutQty(int fcutQty) {
            this.fcutQty = fcutQty;
        }

        public Object getFid() {
            return fid;
        }

        public void setFid(Object fid) {
            this.fid = fid;
        }

        public Object getFcustomer() {
            return fcustomer;
        }

        public void setFcustomer(Object fcustomer) {
            this.fcustomer = fcustomer;
        }

        public String getForderNo() {
            return forderNo;
        }

        public void setForderNo(String forderNo) {
            this.forderNo = forderNo;
        }

        public String getFpartName() {
            return fpartName;
        }

        public void setFpartName(String fpartName) {
            this.fpartName = fpartName;
        }

        public String getFbillNo() {
            return fbillNo;
        }

        public void setFbillNo(String fbillNo) {
            this.fbillNo = fbillNo;
        }

        public String getFmodelName() {
            return fmodelName;
        }

        public void setFmodelName(String fmodelName) {
            this.fmodelName = fmodelName;
        }

        public String getFmodel() {
            return fmodel;
        }

        public void setFmodel(String fmodel) {
            this.fmodel = fmodel;
        }
    }

    /**
     * Entry of the first list. fcustomer and fmodelName are Strings here, while RecordBean keeps
     * fcustomer as an Object, so copying between the two needs conversion.
     */
    public static class TrainplanListBean extends BaseBean {

        private String id;
        private String fstepID;
        private String fcustomer;
        private String forderNo;
        private String fpartName;
        private String fbillNo;
        private String fmodelName;
        private String fmodel;
        /**
         * Typed Object, so any value is accepted and nothing restricts it to a set of states.
         */
        private Object fproductionState;

        /**
         * An int rather than a boolean, so any number can be stored; no allowed values are
         * enforced and it reads 0 when unset.
         */
        private int fisChecked;
        /**
         * A double, so decimal prices are binary approximations; for example 0.1 is not held
         * exactly, which matters if totals are built from it.
         */
        private double fprice;
        private  String fstepName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFstepID() {
            return fstepID;
        }

        public void setFstepID(String fstepID) {
            this.fstepID = fstepID;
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

        public String getFstepName() {
            return fstepName;
        }

        public void setFstepName(String fstepName) {
            this.fstepName = fstepName;
        }

        /**
         * Declared after the methods, which does not change behaviour; it is a String here, unlike
         * the Object fid in RecordBean.
         */
        private String fid;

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

        public String getFpartName() {
            return fpartName;
        }

        public void setFpartName(String fpartName) {
            this.fpartName = fpartName;
        }

        public String getFbillNo() {
            return fbillNo;
        }

        public void setFbillNo(String fbillNo) {
            this.fbillNo = fbillNo;
        }

        public String getFmodelName() {
            return fmodelName;
        }

        public void setFmodelName(String fmodelName) {
            this.fmodelName = fmodelName;
        }

        public String getFmodel() {
            return fmodel;
        }

        public void setFmodel(String fmodel) {
            this.fmodel = fmodel;
        }

        public Object getFproductionState() {
            return fproductionState;
        }

        public void setFproductionState(Object fproductionState) {
            this.fproductionState = fproductionState;
        }
    }

    /**
     * Entry of the second list and the widest nested class. It repeats the record's identity
     * fields and adds further quantities, price, amount, status and other fields. fempID and
     * fmodelName are typed Object here, while fmodelName is a String in the other two classes.
     */
    public static class PunishmentListBean extends BaseBean {

        private String id;
        private String fid;
        private Object fempID;
        private String fcustomer;
        private String forderNo;
        private String fpartName;
        private String fbillNo;
        private Object fmodelName;
        private String fmodel;
        private int fqty;
        private String fsize;
        private String fcolor;
        private String ftieNo;
        private int fbedID;
        private String ftieBar;
        private String fproductDate;
        /**
         * frealQty, fworkQty and fqty are independent ints; none is computed from another, and
         * each reads 0 when unset.
         */
        private int frealQty;
        private int fworkQty;
        private String fstep;
        /**
         * An int flag with no enforced values; it reads 0 when never set.
         */
        private int fisDown;
        private double fprice;
        private String fempNo;
        private String fempName;
        private String fdeptID;
        private String fdeptName;
        /**
         * An int with no enforced range, read as 0 if never set, like the outer status.
         */
        private int fstatus;
        /**
         * Stored as given; nothing multiplies fprice by a quantity to produce it, so any agreement
         * between amount, price and quantity depends on whoever sets them.
         */
        private double famount;
        private String fstepName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getFprice() {
            return fprice;
        }

        public void setFprice(double fprice) {
            this.fprice = fprice;
        }

        public String getFstepName() {
            return fstepName;
        }

        public void setFstepName(String fstepName) {
            this.fstepName = fstepName;
        }

        public int getFqty() {
            return fqty;
        }

        public void setFqty(int fqty) {
            this.fqty = fqty;
        }

        public String getFsize() {
            return fsize;
        }

        public void setFsize(String fsize) {
            this.fsize = fsize;
        }

        public String getFcolor() {
            return fcolor;
        }

        public void setFcolor(String fcolor) {
            this.fcolor = fcolor;
        }

        public String getFtieNo() {
            return ftieNo;
        }

        public void setFtieNo(String ftieNo) {
            this.ftieNo = ftieNo;
        }

        public int getFbedID() {
            return fbedID;
        }

        public void setFbedID(int fbedID) {
            this.fbedID = fbedID;
        }

        public String getFtieBar() {
            return ftieBar;
        }

        public void setFtieBar(String ftieBar) {
            this.ftieBar = ftieBar;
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

        public String getFpartName() {
            return fpartName;
        }

        public void setFpartName(String fpartName) {
            this.fpartName = fpartName;
        }

        public String getFbillNo() {
            return fbillNo;
        }

        public void setFbillNo(String fbillNo) {
            this.fbillNo = fbillNo;
        }

        public Object getFmodelName() {
            return fmodelName;
        }

        public void setFmodelName(Object fmodelName) {
            this.fmodelName = fmodelName;
        }

        public String getFmodel() {
            return fmodel;
        }

        public void setFmodel(String fmodel) {
            this.fmodel = fmodel;
        }

        public String getFdeptName() {
            return fdeptName;
        }

        public void setFdeptName(String fdeptName) {
            this.fdeptName = fdeptName;
        }

        public String getFdeptID() {
            return fdeptID;
        }

        public void setFdeptID(String fdeptID) {
            this.fdeptID = fdeptID;
        }

        public String getFempName() {
            return fempName;
        }

        public void setFempName(String fempName) {
            this.fempName = fempName;
        }

        public String getFempNo() {
            return fempNo;
        }

        public void setFempNo(String fempNo) {
            this.fempNo = fempNo;
        }

        public Object getFempID() {
            return fempID;
        }

        public void setFempID(Object fempID) {
            this.fempID = fempID;
        }

        public String getFproductDate() {
            return fproductDate;
        }

        public void setFproductDate(String fproductDate) {
            this.fproductDate = fproductDate;
        }

        public int getFrealQty() {
            return frealQty;
        }

        public void setFrealQty(int frealQty) {
            this.frealQty = frealQty;
        }

        public int getFworkQty() {
            return fworkQty;
        }

        public void setFworkQty(int fworkQty) {
            this.fworkQty = fworkQty;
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

        public int getFisDown() {
            return fisDown;
        }

        public void setFisDown(int fisDown) {
            this.fisDown = fisDown;
        }

        public double getFamount() {
            return famount;
        }

        public void setFamount(double famount) {
            this.famount = famount;
        }
    }
}
