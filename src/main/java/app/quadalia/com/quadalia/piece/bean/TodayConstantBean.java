/*
 * Holds a totals result as plain mutable data: a message, three int fields (allcount, status,
 * counts), a double money and a list of PunishmentListBean entries. Each entry holds one record's
 * strings, quantities, a price and an amount, all read and written through plain accessors. None
 * of the top-level numbers is computed from the list, so allcount, counts and money are stored as
 * given and may disagree with the entries. Unset ints and doubles read 0, and unset objects and
 * strings read null.
 */
package app.quadalia.com.quadalia.piece.bean;

import com.jalmebex.lib.base.BaseBean;

import java.util.List;

public class TodayConstantBean extends BaseBean {

    private String message;
    /**
     * Has its own setter, like counts, and neither value is derived from the other or from
     * punishmentList.
     */
    private int allcount;
    private int status;
    private int counts;
    /**
     * A double, so it holds a binary floating-point value; nothing compares it against the famount
     * values of the entries.
     */
    private double money;
    private List<PunishmentListBean> punishmentList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getAllcount() {
        return allcount;
    }

    public void setAllcount(int allcount) {
        this.allcount = allcount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One-line accessors that behave like the multi-line ones, returning and storing the field
     * directly.
     */
    public double getMoney() { return money; }

    public void setMoney(double money) { this.money = money; }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public List<PunishmentListBean> getPunishmentList() {
        return punishmentList;
    }

    public void setPunishmentList(List<PunishmentListBean> punishmentList) {
        this.punishmentList = punishmentList;
    }

    /**
     * Extends BaseBean, unlike the class of the same simple name in TodayTotalBean; the two
     * PunishmentListBean classes are unrelated types with different fields.
     */
    public static class PunishmentListBean extends BaseBean {
        /**
         * Declared before the other fields, with its accessors placed among the field
         * declarations; Java gives this ordering no meaning.
         */
        private int fqty;

        public int getFqty() {
            return fqty;
        }

        public void setFqty(int fqty) {
            this.fqty = fqty;
        }

        /**
         * famount and fprice are stored independently, and nothing multiplies a price by a
         * quantity, so fprice 2.5 with fqty 4 need not come with famount 10.0.
         */
        private double famount;
        private int fbedID;
        private String fbillNo;
        private String fcolor;
        private String fcustomer;
        /**
         * fdeptID, fdeptName, fempID and fid are typed Object, so their values come back uncast
         * and callers must check the runtime type first.
         */
        private Object fdeptID;
        private Object fdeptName;
        private Object fempID;
        private String fempName;
        private String fempNo;
        private Object fid;
        private int fisDown;
        private String fmodel;
        private String fmodelName;
        private String forderNo;
        private String fpartName;
        private double fprice;
        /**
         * Kept as raw text; this class does no parsing or format check on it.
         */
        private String fproductDate;
        /**
         * frealQty, fworkQty and fqty are three separate ints; each reads 0 until its setter runs,
         * and none constrains the others.
         */
        private int frealQty;
        private String fsize;
        private int fstatus;
        private String fstep;
        private String fstepName;
        private String ftieBar;
        private String ftieNo;
        private int fworkQty;

        /**
         * A String, while fid is an Object; they are distinct fields, and setting one leaves the
         * other unchanged.
         */
        private String id;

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

        public Object getFid() {
            return fid;
        }

        public void setFid(Object fid) {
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

        public Object getFempID() {
            return fempID;
        }

        public void setFempID(Object fempID) {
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

        public Object getFdeptID() {
            return fdeptID;
        }

        public void setFdeptID(Object fdeptID) {
            this.fdeptID = fdeptID;
        }

        public Object getFdeptName() {
            return fdeptName;
        }

        public void setFdeptName(Object fdeptName) {
            this.fdeptName = fdeptName;
        }

        public String getFproductDate() {
            return fproductDate;
        }

        public void setFproductDate(String fproductDate) {
            this.fproductDate = fproductDate;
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

        /**
         * Int field that reads 0 until set, and the setter accepts any int value.
         */
        public int getFisDown() {
            return fisDown;
        }

        public void setFisDown(int fisDown) {
            this.fisDown = fisDown;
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
         * Returns the stored double as set, with no rounding applied here.
         */
        public double getFamount() {
            return famount;
        }

        public void setFamount(double famount) {
            this.famount = famount;
        }
    }
}
