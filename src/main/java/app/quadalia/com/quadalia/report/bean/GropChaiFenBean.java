/*
 * Carries a reply with a status, a message, and one RowsBean under rows. That RowsBean sums up a
 * bill, a step and a part with the int totals totalNotPiecedQty, totalPiecework and totalFCutQty,
 * and lists detail records as LsTempPunishmentBean items. The accessors do nothing beyond storing
 * and returning fields, so the totals are not computed from the list, and nothing keeps them
 * consistent with it. Reaching a nested value means going through getRows(), which returns null
 * until setRows is called.
 */
package app.quadalia.com.quadalia.report.bean;

import com.jalmebex.lib.base.BaseBean;

import java.util.List;

public class GropChaiFenBean extends BaseBean {
    private String message;
    private int status;
    /**
     * A single object rather than a list, so a caller must null-check it before reading any total
     * or the record list.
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

    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    /**
     * Static nested class with no BaseBean parent and no link back to its GropChaiFenBean, so it
     * can be built and filled on its own.
     */
    public static class RowsBean {
        private String fstepName;
        private String fbillNo;
        /**
         * The three totals are int fields that default to 0, so a total that was never set reads
         * the same as a real zero.
         */
        private int totalNotPiecedQty;
        private String fpartName;
        /**
         * ftieBar appears both here and on each record in lsTempPunishment; the two are separate
         * fields, and no code ties them together.
         */
        private String ftieBar;
        private int totalPiecework;
        private int totalFCutQty;
        private String fstep;
        /**
         * Null until set. The setter keeps the given list reference, so items the caller adds
         * afterwards appear through getLsTempPunishment.
         */
        private List<LsTempPunishmentBean> lsTempPunishment;

        public String getFstepName() {
            return fstepName;
        }

        public void setFstepName(String fstepName) {
            this.fstepName = fstepName;
        }

        public String getFbillNo() {
            return fbillNo;
        }

        public void setFbillNo(String fbillNo) {
            this.fbillNo = fbillNo;
        }

        public int getTotalNotPiecedQty() {
            return totalNotPiecedQty;
        }

        public void setTotalNotPiecedQty(int totalNotPiecedQty) {
            this.totalNotPiecedQty = totalNotPiecedQty;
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

        public int getTotalPiecework() {
            return totalPiecework;
        }

        public void setTotalPiecework(int totalPiecework) {
            this.totalPiecework = totalPiecework;
        }

        public int getTotalFCutQty() {
            return totalFCutQty;
        }

        public void setTotalFCutQty(int totalFCutQty) {
            this.totalFCutQty = totalFCutQty;
        }

        public String getFstep() {
            return fstep;
        }

        public void setFstep(String fstep) {
            this.fstep = fstep;
        }

        public List<LsTempPunishmentBean> getLsTempPunishment() {
            return lsTempPunishment;
        }

        public void setLsTempPunishment(List<LsTempPunishmentBean> lsTempPunishment) {
            this.lsTempPunishment = lsTempPunishment;
        }

        /**
         * Static nested record type inside RowsBean that does not extend BaseBean. Its fields come
         * in two groups, some declared before the first accessors and the rest after them, which
         * Java treats the same as one group.
         */
        public static class LsTempPunishmentBean {
            /**
             * frealQty and serialNum are int and default to 0, so a missing value cannot be told
             * apart from zero.
             */
            private int frealQty;
            private String createDate;
            private String fsize;
            private String fstep;
            private String fstepName;
            private int serialNum;
            private String fempName;
            private String updateDate;

            /**
             * These accessors come before the fields they use, which is legal because a method may
             * name a field declared anywhere in its class.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getFdeptID() {
                return fdeptID;
            }

            public void setFdeptID(String fdeptID) {
                this.fdeptID = fdeptID;
            }

            public String getFdeptName() {
                return fdeptName;
            }

            public void setFdeptName(String fdeptName) {
                this.fdeptName = fdeptName;
            }

            /**
             * fprice is a double, so decimal prices are held only approximately, and nothing here
             * multiplies it by frealQty.
             */
            private double fprice;
            private String fdeptName;
            private String fcolor;
            /**
             * fid and id are two separate String fields with their own accessors; nothing here
             * sets one from the other.
             */
            private String fid;
            private String forderNo;
            private String ftieNo;
            private String fempID;
            /**
             * deviceNo and groupEmpNo are typed Object, so they accept a value of any type, and a
             * caller must check the runtime type before casting or using it as text.
             */
            private Object deviceNo;
            private String fmodel;
            private String fempNo;
            private Object groupEmpNo;
            private String fmodelName;
            /**
             * fbedID is an int, while the other ID fields, fid, id, fempID and fdeptID, are
             * Strings.
             */
            private int fbedID;
            private String fcustomer;
            private String id;
            private String fproductDate;
            private String fpartName;
            /**
             * fstatus is a plain int with no named values in this class, so its meaning rests on
             * whatever code sets it.
             */
            private int fstatus;
            private String ftieBar;
            private String fdeptID;
            private String fbillNo;

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public Object getDeviceNo() {
                return deviceNo;
            }

            public void setDeviceNo(Object deviceNo) {
                this.deviceNo = deviceNo;
            }

            public Object getGroupEmpNo() {
                return groupEmpNo;
            }

            public void setGroupEmpNo(Object groupEmpNo) {
                this.groupEmpNo = groupEmpNo;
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

            public String getFstepName() {
                return fstepName;
            }

            public void setFstepName(String fstepName) {
                this.fstepName = fstepName;
            }

            public double getFprice() {
                return fprice;
            }

            public void setFprice(double fprice) {
                this.fprice = fprice;
            }

            public int getFrealQty() {
                return frealQty;
            }

            public void setFrealQty(int frealQty) {
                this.frealQty = frealQty;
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

            public int getSerialNum() {
                return serialNum;
            }

            public void setSerialNum(int serialNum) {
                this.serialNum = serialNum;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public String getFproductDate() {
                return fproductDate;
            }

            public void setFproductDate(String fproductDate) {
                this.fproductDate = fproductDate;
            }
        }
    }
}
