/*
 * Plain holder for one entry: three string identifiers, an Object-typed fid, two int counts, a
 * boolean flag and an update date string, each reached only through its getter and setter. Nothing
 * is computed or checked, and unset values read as 0, false or null.
 */
package app.quadalia.com.quadalia.piece.bean;

import com.jalmebex.lib.base.BaseBean;

public class EmpPunishmentBean extends BaseBean {

    private String fempID;
    private String fempNo;
    private String fempName;
    /**
     * Typed Object, so any value is accepted and callers must cast it.
     */
    private Object fid;
    private int piecework;
    /**
     * piecework and notPiecedQty are independent ints; nothing here keeps them consistent with
     * each other.
     */
    private int notPiecedQty;
    /**
     * The accessors are isMy and setMy, the JavaBean boolean naming pattern; the field defaults to
     * false.
     */
    private boolean isMy;
    private String updateDate;


    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public boolean isMy() {
        return isMy;
    }

    public void setMy(boolean my) {
        isMy = my;
    }

    public int getNotPiecedQty() {
        return notPiecedQty;
    }

    public void setNotPiecedQty(int notPiecedQty) {
        this.notPiecedQty = notPiecedQty;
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

    public Object getFid() {
        return fid;
    }

    public void setFid(Object fid) {
        this.fid = fid;
    }

    public int getPiecework() {
        return piecework;
    }

    public void setPiecework(int piecework) {
        this.piecework = piecework;
    }
}
