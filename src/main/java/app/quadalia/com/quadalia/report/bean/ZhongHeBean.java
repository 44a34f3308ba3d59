/*
 * Holds one reply as plain fields: a message and status code, the fModel and fOrderNo strings, the
 * integers counts, zjs and zzs, and a list of PunishmentListBean rows. Some fields have two
 * accessors whose names differ only in capitalisation, and both read or write the same field, so a
 * write through either spelling is seen by the other. No value is validated or derived from
 * another.
 */
package app.quadalia.com.quadalia.report.bean;

import com.jalmebex.lib.base.BaseBean;

import java.util.List;

public class ZhongHeBean extends BaseBean {

    private String message;
    private String fModel;
    private String fOrderNo;
    private int status;
    private int counts;
    private int zjs;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Writes the same fModel field as setFModel further down; the two differ only in case.
     */
    public void setfModel(String fModel) {
        this.fModel = fModel;
    }

    /**
     * Reads the same fOrderNo field as getFOrderNo further down.
     */
    public String getfOrderNo() {
        return fOrderNo;
    }

    public void setfOrderNo(String fOrderNo) {
        this.fOrderNo = fOrderNo;
    }

    public int getZjs() {
        return zjs;
    }

    public void setZjs(int zjs) {
        this.zjs = zjs;
    }

    /**
     * An ordinary instance field like the others despite sitting between accessors; getZzs reads
     * it and setZzs writes it.
     */
    private int zzs;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Null unless a list is assigned, so callers must check it before iterating.
     */
    private List<PunishmentListBean> punishmentList;

    public String getFModel() {
        return fModel;
    }

    public void setFModel(String fModel) {
        this.fModel = fModel;
    }

    public String getFOrderNo() {
        return fOrderNo;
    }

    public void setFOrderNo(String fOrderNo) {
        this.fOrderNo = fOrderNo;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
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
     * One row of punishmentList; unlike WorksBean.RowsBean it extends BaseBean. It stores js, zs,
     * rownumber and the fstep, fstepname, fcolor and fsize strings exactly as set, with no check
     * that rownumber matches the row's list position.
     */
    public static class PunishmentListBean extends BaseBean{

        private int js;
        private int zs;
        private String fstep;
        private String fstepname;
        private int rownumber;
        private String fcolor;
        private String fsize;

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

        public int getRownumber() {
            return rownumber;
        }

        public void setRownumber(int rownumber) {
            this.rownumber = rownumber;
        }

        public String getFstep() {
            return fstep;
        }

        public void setFstep(String fstep) {
            this.fstep = fstep;
        }

        public String getFstepname() {
            return fstepname;
        }

        public void setFstepname(String fstepname) {
            this.fstepname = fstepname;
        }

        public int getZs() {
            return zs;
        }

        public void setZs(int zs) {
            this.zs = zs;
        }

        public int getJs() {
            return js;
        }

        public void setJs(int js) {
            this.js = js;
        }
    }
}
