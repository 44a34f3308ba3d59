/*
 * Holds a list result as plain mutable data: a message, two int fields named count and status, and
 * a list of RowsBean entries. Each RowsBean carries one entry's string fields and several int
 * fields, reached only through plain getters and setters. Nothing keeps count in step with the
 * size of rows, because the two are set separately and can differ. Unset object fields read null
 * and unset ints read 0.
 */
package app.quadalia.com.quadalia.piece.bean;

import com.jalmebex.lib.base.BaseBean;

import java.util.List;

public class TenDaijiBean extends BaseBean {

    private String message;
    /**
     * Independent of rows, because setCount never looks at the list; count could be 25 while rows
     * holds 10 entries.
     */
    private int count;
    private int status;
    /**
     * Null until setRows is called; getRows returns the stored list itself, not a copy.
     */
    private List<RowsBean> rows;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Extends BaseBean, so each row carries whatever BaseBean declares in addition to the fields
     * below.
     */
    public static class RowsBean extends BaseBean{
        private int id;
        /**
         * Int fields such as this one, fisManage and positionType read 0 until set, and nothing
         * here limits them to particular values.
         */
        private int fisLookPrice;

        private int positionType;

        /**
         * A String, not a boolean, so any test on it must compare its text; it is null until set.
         */
        private String isLeave;
        private String position;
        private String fempID;
        private String fempNo;
        private String fempName;
        private String fdeptID;
        private String fdeptName;
        private int fisManage;
        /**
         * Primitive int that reads 0 until setFmodifyQty is called.
         */
        private int fmodifyQty;
        private String fpassWord;
        private String mobile;
        private String createDate;
        private String deviceNo;
        /**
         * Separate from fempNo, so setting one never touches the other.
         */
        private String groupEmpNo;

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

        public String getGroupEmpNo() {
            return groupEmpNo;
        }

        public void setGroupEmpNo(String groupEmpNo) {
            this.groupEmpNo = groupEmpNo;
        }

        /**
         * The accessors for position sit at the end while the field is declared near the top;
         * member order has no effect on behaviour.
         */
        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }
}
