/*
 * Holds one report response as plain data: a message, a count, a status and a list of nested
 * RowsBean rows. Each row has mostly string fields, one int order count and one Object-typed image
 * field. Both classes extend BaseBean, and every accessor shown just stores or returns its field,
 * so values come back exactly as they were set, nulls included. The outer object shares only its
 * list reference with its rows, and nothing checks count against the list size.
 */
package app.quadalia.com.quadalia.report.bean;

import com.jalmebex.lib.base.BaseBean;

import java.util.List;

/**
 * Same header shape as OrderProessSeeBean: message, int count, int status and a row list, but with
 * its own nested row type.
 */
public class ProofingBean extends BaseBean {

    private String message;
    private int count;
    private int status;
    /**
     * Null until setRows runs. The setter keeps the caller's list and getRows hands back that same
     * reference, so edits through either side are shared.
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
     * Static nested row type; a row can exist without an outer instance and keeps no link to one.
     */
    public static class RowsBean extends BaseBean {

        private String id;
        private String fcustomer;
        private String fmodel;
        private String fmodelName;
        private String fbillNo;
        private String fsize;
        /**
         * A String path kept apart from fproductImage below; the class never fills one from the
         * other.
         */
        private String imagePath;
        private String funit;
        private String fstyle;
        private String fabric;
        private String fexcipient;
        private String fcardboard;
        private String salesman;
        /**
         * Primitive int, so a row never given an order count reads 0.
         */
        private int forderCount;
        /**
         * Declared as String here, while the delivery-date field in OrderProessSeeBean.RowsBean is
         * an Object, so code that handles both row types cannot share one typed accessor for this
         * value.
         */
        private String fdeliveryDate;
        /**
         * Object-typed, so readers must check the runtime type before casting, and it is null when
         * never set.
         */
        private Object fproductImage;
        private String fcustomerName;
        private String fsampleType;
        private String fprocessDes;
        private String fembroideryPrint;
        private String ftrademarkTag;
        /**
         * Kept as raw text; no set of allowed values is enforced by the setter.
         */
        private String forderStatus;
        private String fabricSituation;
        private String fexcipientSituation;
        private String makeOrderMan;
        private String makeOrderDate;
        /**
         * Independent of id above: setting either one leaves the other unchanged.
         */
        private String fid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFexcipientSituation() {
            return fexcipientSituation;
        }

        public void setFexcipientSituation(String fexcipientSituation) {
            this.fexcipientSituation = fexcipientSituation;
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

        public String getFsize() {
            return fsize;
        }

        public void setFsize(String fsize) {
            this.fsize = fsize;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getFunit() {
            return funit;
        }

        public void setFunit(String funit) {
            this.funit = funit;
        }

        public String getFstyle() {
            return fstyle;
        }

        public void setFstyle(String fstyle) {
            this.fstyle = fstyle;
        }

        public String getFabric() {
            return fabric;
        }

        public void setFabric(String fabric) {
            this.fabric = fabric;
        }

        public String getFexcipient() {
            return fexcipient;
        }

        public void setFexcipient(String fexcipient) {
            this.fexcipient = fexcipient;
        }

        public String getFcardboard() {
            return fcardboard;
        }

        public void setFcardboard(String fcardboard) {
            this.fcardboard = fcardboard;
        }

        public String getSalesman() {
            return salesman;
        }

        public void setSalesman(String salesman) {
            this.salesman = salesman;
        }

        /**
         * Returns 0 both when unset and when set to 0, and negative values are returned as stored
         * since the setter has no range check.
         */
        public int getForderCount() {
            return forderCount;
        }

        public void setForderCount(int forderCount) {
            this.forderCount = forderCount;
        }

        public String getFdeliveryDate() {
            return fdeliveryDate;
        }

        public void setFdeliveryDate(String fdeliveryDate) {
            this.fdeliveryDate = fdeliveryDate;
        }

        /**
         * Returns the stored object as is, without converting it into an image or a path.
         */
        public Object getFproductImage() {
            return fproductImage;
        }

        public void setFproductImage(Object fproductImage) {
            this.fproductImage = fproductImage;
        }

        public String getFcustomerName() {
            return fcustomerName;
        }

        public void setFcustomerName(String fcustomerName) {
            this.fcustomerName = fcustomerName;
        }

        public String getFsampleType() {
            return fsampleType;
        }

        public void setFsampleType(String fsampleType) {
            this.fsampleType = fsampleType;
        }

        public String getFprocessDes() {
            return fprocessDes;
        }

        public void setFprocessDes(String fprocessDes) {
            this.fprocessDes = fprocessDes;
        }

        public String getFembroideryPrint() {
            return fembroideryPrint;
        }

        public void setFembroideryPrint(String fembroideryPrint) {
            this.fembroideryPrint = fembroideryPrint;
        }

        public String getFtrademarkTag() {
            return ftrademarkTag;
        }

        public void setFtrademarkTag(String ftrademarkTag) {
            this.ftrademarkTag = ftrademarkTag;
        }

        public String getForderStatus() {
            return forderStatus;
        }

        public void setForderStatus(String forderStatus) {
            this.forderStatus = forderStatus;
        }

        public String getFabricSituation() {
            return fabricSituation;
        }

        public void setFabricSituation(String fabricSituation) {
            this.fabricSituation = fabricSituation;
        }

        public String getMakeOrderMan() {
            return makeOrderMan;
        }

        public void setMakeOrderMan(String makeOrderMan) {
            this.makeOrderMan = makeOrderMan;
        }

        /**
         * A plain string with no date parsing, so its format is whatever the caller supplied.
         */
        public String getMakeOrderDate() {
            return makeOrderDate;
        }

        public void setMakeOrderDate(String makeOrderDate) {
            this.makeOrderDate = makeOrderDate;
        }
    }
}
