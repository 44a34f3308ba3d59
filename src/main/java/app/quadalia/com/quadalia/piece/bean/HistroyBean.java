/*
 * Plain holder for a set of totals and a list of nested entries: top-level int counts, a double
 * money value, a status and message, an Object-typed today field and a list of PunishmentListBean.
 * Nothing here sums or counts the list, so the top-level totals hold whatever was set and need not
 * match the entries. Unset numbers read as 0 and unset references, including the list, read as
 * null.
 */
package app.quadalia.com.quadalia.piece.bean;

import com.jalmebex.lib.base.BaseBean;

import java.util.List;

public class HistroyBean extends BaseBean{

    private int zzs;
    private String message;
    private int allcount;
    private int status;
    /**
     * A double, so money values are binary approximations and sums built from them can carry small
     * rounding errors when printed.
     */
    private double money;
    /**
     * Typed Object, so any value is accepted and callers must cast or convert it before use.
     */
    private Object today;
    private int counts;
    /**
     * Kept by reference, so the getter hands back the same list the setter received.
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

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public Object getToday() {
        return today;
    }

    public void setToday(Object today) {
        this.today = today;
    }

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
     * Shares its name with BarCodeBean's nested PunishmentListBean but has a different, shorter
     * set of fields; the two are separate types and cannot be assigned to one another.
     */
    public static class PunishmentListBean extends BaseBean {

        private String date;
        private String forderNo;
        private String fmodel;
        private String fbillNo;
        private String fstepName;
        private String fstep;
        /**
         * sl, je, dj and zs are stored independently; je is not computed from dj and sl here, so
         * they agree only if the setter calls made them agree.
         */
        private int sl;
        private double je;
        private double dj;
        private int zs;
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

        public String getFstep() {
            return fstep;
        }

        public void setFstep(String fstep) {
            this.fstep = fstep;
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

        public String getFbillNo() {
            return fbillNo;
        }

        public void setFbillNo(String fbillNo) {
            this.fbillNo = fbillNo;
        }

        public String getFstepName() {
            return fstepName;
        }

        public void setFstepName(String fstepName) {
            this.fstepName = fstepName;
        }

    }

}
