/*
 * Holds one detail result as plain mutable data: a message, an int status and a single RowsBean.
 * RowsBean carries several string fields and three int fields. It also holds one
 * ObjEmpPunishmentBean and a list of LsEmpPunishmentBean entries, and those two entry types
 * declare the same eight fields. No method computes or checks anything: every getter returns its
 * field as last set and every setter stores its argument unchanged, so reading before any set
 * gives null for objects and 0 for ints. The two entry types are separate classes, so an instance
 * of one cannot be passed where the other is expected.
 */
package app.quadalia.com.quadalia.piece.bean;

import com.jalmebex.lib.base.BaseBean;

import java.util.List;

/**
 * Extends BaseBean, so whatever BaseBean declares comes along with the fields declared here.
 */
public class MulEmpScanCodeDetailDataBean extends BaseBean {

    private String message;
    /**
     * Kept as a primitive int, so an instance never given a status reads 0, and callers cannot
     * tell an unset status from one set to 0.
     */
    private int status;
    /**
     * Holds a single RowsBean object, not a list, and stays null until setRows is called.
     */
    private RowsBean rows;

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

    /**
     * Returns the stored reference itself, so changes made through the returned RowsBean are seen
     * by anyone else holding this bean.
     */
    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so it can be created without an outer instance; unlike the outer class
     * it does not extend BaseBean.
     */
    public static class RowsBean {

        private String fstep;
        private String fstepName;
        private String fbillNo;
        private String fpartName;
        private String ftieBar;
        /**
         * These three counters are primitive ints, so unset values read 0 and no value can exceed
         * 2147483647.
         */
        private int totalNotPiecedQty;
        private int totalPiecework;
        private int totalFCutQty;
        /**
         * A single entry held beside the list below; nothing in this class links it to any element
         * of that list.
         */
        private ObjEmpPunishmentBean objEmpPunishment;
        /**
         * Null until set; an empty list is stored as empty, so callers must handle both null and
         * zero elements before iterating.
         */
        private List<LsEmpPunishmentBean> lsEmpPunishment;

        public ObjEmpPunishmentBean getObjEmpPunishment() {
            return objEmpPunishment;
        }

        public void setObjEmpPunishment(ObjEmpPunishmentBean objEmpPunishment) {
            this.objEmpPunishment = objEmpPunishment;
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

        public int getTotalPiecework() {
            return totalPiecework;
        }

        public void setTotalPiecework(int totalPiecework) {
            this.totalPiecework = totalPiecework;
        }

        public int getTotalNotPiecedQty() {
            return totalNotPiecedQty;
        }

        public void setTotalNotPiecedQty(int totalNotPiecedQty) {
            this.totalNotPiecedQty = totalNotPiecedQty;
        }

        public int getTotalFCutQty() {
            return totalFCutQty;
        }

        public void setTotalFCutQty(int totalFCutQty) {
            this.totalFCutQty = totalFCutQty;
        }

        public List<LsEmpPunishmentBean> getLsEmpPunishment() {
            return lsEmpPunishment;
        }

        /**
         * Stores the caller's list without copying it, so later adds or removes on that list show
         * through getLsEmpPunishment.
         */
        public void setLsEmpPunishment(List<LsEmpPunishmentBean> lsEmpPunishment) {
            this.lsEmpPunishment = lsEmpPunishment;
        }

        /**
         * Has the same eight fields and accessors as ObjEmpPunishmentBean but is a distinct type,
         * and writing to one never changes the other.
         */
        public static class LsEmpPunishmentBean {

            private String fempID;
            private String fempNo;
            private String fempName;
            private int piecework;
            /**
             * The date fields are kept as raw strings, and nothing here parses or validates their
             * format.
             */
            private String createDate;
            /**
             * Typed as Object, so whatever value was set comes back uncast and callers must check
             * its runtime type before using it.
             */
            private Object fid;
            private String updateDate;
            /**
             * Primitive int, so an unset quantity reads 0.
             */
            private int notPiecedQty;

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

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public Object getFid() {
                return fid;
            }

            public void setFid(Object fid) {
                this.fid = fid;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public int getPiecework() {
                return piecework;
            }

            public void setPiecework(int piecework) {
                this.piecework = piecework;
            }

            public int getNotPiecedQty() {
                return notPiecedQty;
            }

            public void setNotPiecedQty(int notPiecedQty) {
                this.notPiecedQty = notPiecedQty;
            }
        }

        /**
         * Static, so it is created independently of RowsBean; its fields mirror
         * LsEmpPunishmentBean one for one.
         */
        public static class ObjEmpPunishmentBean {

            private String fempID;
            private String fempNo;
            private String fempName;
            private int piecework;
            private String createDate;
            /**
             * Object-typed like its twin in LsEmpPunishmentBean, so callers must check and cast
             * the returned value.
             */
            private Object fid;
            private String updateDate;
            private int notPiecedQty;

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

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public Object getFid() {
                return fid;
            }

            public void setFid(Object fid) {
                this.fid = fid;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public int getPiecework() {
                return piecework;
            }

            public void setPiecework(int piecework) {
                this.piecework = piecework;
            }

            public int getNotPiecedQty() {
                return notPiecedQty;
            }

            public void setNotPiecedQty(int notPiecedQty) {
                this.notPiecedQty = notPiecedQty;
            }
        }
    }
}
