/*
 * Carries a report reply: a status, a message and a count, the int totals zjs and zzs, a double
 * totalMoney, and a list of rows of the nested PunishmentListBean. Each row holds employee,
 * department, order, model, step and part text plus the numbers dj, sl, je and zs. Accessors only
 * store and return fields, so no total here is derived from the rows. A caller that needs a total
 * to match the list must compute or compare it itself.
 */
package app.quadalia.com.quadalia.report.bean;

import com.jalmebex.lib.base.BaseBean;

import java.util.List;

public class FollowDetailBean extends BaseBean {
    private int count;
    private String message;
    private int zjs;
    private int status;
    /**
     * A double, so decimal amounts such as 0.1 are stored only approximately, and comparing two
     * totals with == can fail for that reason.
     */
    private double totalMoney;
    private int zzs;
    /**
     * Stays null until setPunishmentList is called; the setter keeps the caller's list reference,
     * so the caller and this bean share one list.
     */
    private List<PunishmentListBean> punishmentList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getZjs() {
        return zjs;
    }

    public void setZjs(int zjs) {
        this.zjs = zjs;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getZzs() {
        return zzs;
    }

    public void setZzs(int zzs) {
        this.zzs = zzs;
    }

    public List<PunishmentListBean> getPunishmentList() {
        return punishmentList;
    }

    public void setPunishmentList(List<PunishmentListBean> punishmentList) {
        this.punishmentList = punishmentList;
    }

    /**
     * Static nested row type that extends BaseBean like the outer class but carries no status or
     * message, and each instance stands alone without a reference to a FollowDetailBean.
     */
    public static class PunishmentListBean extends BaseBean {
        private String fempNo;
        private String fempName;
        private String fdeptName;
        /**
         * The product date is kept as raw text with no parsing, so its format is whatever the
         * caller set.
         */
        private String fproductDate;
        /**
         * dj and je are double and sl and zs are int. Nothing in this class relates them to each
         * other, so any product or sum among them is left to callers.
         */
        private double dj;
        private int sl;
        private double je;
        private int zs;
        private String fmodelName;
        /**
         * forderNo, fbillNo, fmodel and fmodelName are four independent strings; no accessor fills
         * one from another.
         */
        private String forderNo;
        private String fstepName;
        private String fstep;
        private String fmodel;
        private String fpartName;
        private String fbillNo;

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

        public String getFdeptName() {
            return fdeptName;
        }

        public void setFdeptName(String fdeptName) {
            this.fdeptName = fdeptName;
        }

        public String getFproductDate() {
            return fproductDate;
        }

        public void setFproductDate(String fproductDate) {
            this.fproductDate = fproductDate;
        }

        public double getDj() {
            return dj;
        }

        public void setDj(double dj) {
            this.dj = dj;
        }

        public int getSl() {
            return sl;
        }

        public void setSl(int sl) {
            this.sl = sl;
        }

        public double getJe() {
            return je;
        }

        public void setJe(double je) {
            this.je = je;
        }

        public int getZs() {
            return zs;
        }

        public void setZs(int zs) {
            this.zs = zs;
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

        public String getFstepName() {
            return fstepName;
        }

        public void setFstepName(String fstepName) {
            this.fstepName = fstepName;
        }

        public String getFstep() {
            return fstep;
        }

        public void setFstep(String fstep) {
            this.fstep = fstep;
        }
    }
}
