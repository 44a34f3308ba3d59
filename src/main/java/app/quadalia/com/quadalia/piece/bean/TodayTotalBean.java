/*
 * Holds another totals result as plain mutable data. It has the same message, allcount, status,
 * counts, money and punishmentList fields as TodayConstantBean, plus an extra int zzs, and its
 * list holds a PunishmentListBean type of its own. Each entry is a small record of ints, doubles
 * and strings with direct accessors. Top-level values are stored as given and are never recomputed
 * from the list. The nested PunishmentListBean has a different field set and does not extend
 * BaseBean, so these entries cannot be used where TodayConstantBean's entries are expected.
 */
package app.quadalia.com.quadalia.piece.bean;

import com.jalmebex.lib.base.BaseBean;

import java.util.List;

public class TodayTotalBean extends BaseBean {

    /**
     * Primitive int, so it reads 0 until setZzs is called.
     */
    private int zzs;
    private String message;
    private int allcount;
    private int status;
    private int counts;
    private double money;
    /**
     * Null until set; the getter hands back the stored list itself, so edits to it are shared.
     */
    private List<PunishmentListBean> punishmentList;

    public int getZzs() {
        return zzs;
    }

    public void setZzs(int zzs) {
        this.zzs = zzs;
    }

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
     * Static nested class that does not extend BaseBean; it shares only its simple name with
     * TodayConstantBean.PunishmentListBean, so imports must name the right outer class.
     */
    public static class PunishmentListBean {

        private int zs;
        /**
         * Kept as raw text, and nothing here parses it.
         */
        private String date;

        private int sl;
        private double je;
        private double dj;
        /**
         * Typed Object here, whereas TodayConstantBean's entry declares forderNo as a String, so
         * values read from this class need a type check and cast.
         */
        private Object forderNo;
        private String fmodel;
        private String fbillNo;
        private String fstep;
        private String fstepName;


        public int getZs() {
            return zs;
        }

        public void setZs(int zs) {
            this.zs = zs;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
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

        public double getDj() {
            return dj;
        }

        public void setDj(double dj) {
            this.dj = dj;
        }

        public Object getForderNo() {
            return forderNo;
        }

        public void setForderNo(Object forderNo) {
            this.forderNo = forderNo;
        }

        public String getFmodel() {
            return fmodel;
        }

        public void setFmodel(String fmodel) {
            this.fmodel = fmodel;
        }

        public String getFbillNo() {
            return fbillNo;
        }

        public void setFbillNo(String fbillNo) {
            this.fbillNo = fbillNo;
        }

        public String getFstep() {
            return fstep;
        }

        public void setFstep(String fstep) {
            this.fstep = fstep;
        }

        public String getFstepName() {
            return fstepName;
        }

        public void setFstepName(String fstepName) {
            this.fstepName = fstepName;
        }
    }
}
