/*
 * Holds the change-password response that fastjson fills through its setters: an int status, a
 * message string and a nested rows record about the account. ChangePwdActivity reads only status
 * and message, so rows is parsed but not used there. Fastjson matches JSON keys to property names
 * derived from the getter and setter pairs, so renaming one of those pairs changes which key is
 * read.
 */
package app.quadalia.com.quadalia.mine.bean;

import com.jalmebex.lib.base.BaseBean;

public class ChangePwdBean extends BaseBean {

    /**
     * Read by ChangePwdActivity, where 100 counts as success; if the key is absent it stays 0,
     * which shows the message.
     */
    private int status;
    /**
     * Stays null when the response has no rows object.
     */
    private RowsBean rows;
    /**
     * Shown as a toast whenever status is not 100, so a missing message gives a null toast text.
     */
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested so fastjson can create it without an enclosing ChangePwdBean instance; it
     * reuses the same BaseBean base as the outer class.
     */
    public static class RowsBean extends BaseBean {

        /**
         * The int fields default to 0 when their keys are absent, and the String fields default to
         * null.
         */
        private int id;
        private String fpassWord;
        private int fisLookPrice;
        private String fempID;
        private String fempNo;
        private String fempName;
        private String fdeptID;
        private String fdeptName;
        private int fisManage;
        private int fmodifyQty;
        /**
         * Same property name that ChangePwdActivity reads from the stored user's rows to address
         * the request, though this class itself is not used to build that request.
         */
        private String mobile;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFpassWord() {
            return fpassWord;
        }

        public void setFpassWord(String fpassWord) {
            this.fpassWord = fpassWord;
        }

        public int getFisLookPrice() {
            return fisLookPrice;
        }

        public void setFisLookPrice(int fisLookPrice) {
            this.fisLookPrice = fisLookPrice;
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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
