/*
 * Holds the reply to a login request: an int status, a message string and one RowsBean with the
 * employee record. RowsBean carries identity, department, contact, device and several int flag
 * fields, each with a plain getter and setter. Both classes extend BaseBean and override toString
 * to print every field. UserBean's toString includes the nested row through RowsBean's own
 * toString.
 */
package app.quadalia.com.quadalia.login.bean;

import com.jalmebex.lib.base.BaseBean;

/**
 * function:登录时返回实体
 */
public class UserBean extends BaseBean {

    /**
     * Status code from the reply; it defaults to 0 when unset.
     */
    private int status;
    /**
     * Holds a single RowsBean, not a list, and stays null until setRows is called.
     */
    private RowsBean rows;
    /**
     * Reply message text, null until set.
     */
    private String message;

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

    @Override
    public String toString() {
        // The nested rows object is printed through RowsBean.toString, or as "null" when it is
        // unset.
        return "UserBean{" +
                "status=" + status +
                ", rows=" + rows +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Static nested class, so it can be created without a UserBean instance; it extends BaseBean
     * like its outer class.
     */
    public static class RowsBean extends BaseBean{

        /**
         * Numeric record id, separate from the String employee and department ids below.
         */
        private int id;
        /**
         * Stored as an int, not a boolean; any value the setter receives is kept unchanged.
         */
        private int fisLookPrice;
        private int positionType;
        /**
         * Kept as a String, so no value is checked or converted here.
         */
        private String isLeave;
        /**
         * Employee and department ids are Strings, so leading zeros or non-digit characters are
         * kept.
         */
        private String fempID;
        private String fempNo;
        private String fempName;
        private String fdeptID;
        private String fdeptName;
        /**
         * Int flag like fisLookPrice, stored as given with no range check.
         */
        private int fisManage;
        private int fmodifyQty;
        private String fpassWord;
        private String mobile;
        /**
         * Date kept as raw text; nothing here parses or formats it.
         */
        private String createDate;
        private String deviceNo;
        /**
         * Typed Object, so it accepts a value of any type, including null.
         */
        private Object groupEmpNo;
        private String position;
        /**
         * Its accessor names use a lowercase f after get and set, unlike the other fields.
         */
        private String fLookFModel;

        public String getfLookFModel() {
            return fLookFModel;
        }

        public void setfLookFModel(String fLookFModel) {
            this.fLookFModel = fLookFModel;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getFisLookPrice() {
            return fisLookPrice;
        }

        public void setFisLookPrice(int fisLookPrice) {
            this.fisLookPrice = fisLookPrice;
        }

        public int getPositionType() {
            return positionType;
        }

        public void setPositionType(int positionType) {
            this.positionType = positionType;
        }

        public String getIsLeave() {
            return isLeave;
        }

        public void setIsLeave(String isLeave) {
            this.isLeave = isLeave;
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

        public int getFisManage() {
            return fisManage;
        }

        public void setFisManage(int fisManage) {
            this.fisManage = fisManage;
        }

        public int getFmodifyQty() {
            return fmodifyQty;
        }

        public void setFmodifyQty(int fmodifyQty) {
            this.fmodifyQty = fmodifyQty;
        }

        public String getFpassWord() {
            return fpassWord;
        }

        public void setFpassWord(String fpassWord) {
            this.fpassWord = fpassWord;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDeviceNo() {
            return deviceNo;
        }

        public void setDeviceNo(String deviceNo) {
            this.deviceNo = deviceNo;
        }

        public Object getGroupEmpNo() {
            return groupEmpNo;
        }

        public void setGroupEmpNo(Object groupEmpNo) {
            this.groupEmpNo = groupEmpNo;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        @Override
        public String toString() {
            // Lists every field in declaration order, except fLookFModel, which comes last;
            // numbers are bare and Strings are quoted.
            return "RowsBean{" +
                    "id=" + id +
                    ", fisLookPrice=" + fisLookPrice +
                    ", positionType=" + positionType +
                    ", isLeave='" + isLeave + '\'' +
                    ", fempID='" + fempID + '\'' +
                    ", fempNo='" + fempNo + '\'' +
                    ", fempName='" + fempName + '\'' +
                    ", fdeptID='" + fdeptID + '\'' +
                    ", fdeptName='" + fdeptName + '\'' +
                    ", fisManage=" + fisManage +
                    ", fmodifyQty=" + fmodifyQty +
                    ", fpassWord='" + fpassWord + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", createDate='" + createDate + '\'' +
                    ", deviceNo='" + deviceNo + '\'' +
                    ", groupEmpNo=" + groupEmpNo +
                    ", position='" + position + '\'' +
                    ", fLookFModel='" + fLookFModel + '\'' +
                    '}';
        }
    }
}
