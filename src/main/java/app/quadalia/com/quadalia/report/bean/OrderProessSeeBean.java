/*
 * Holds one report response as plain data: a message, a count, a status and a list of nested
 * RowsBean rows. Each row carries strings, counts and one Object, with field names covering
 * purchase, cutting, packaging, packing, production and embroidery-print stages. Both classes
 * extend BaseBean, and every accessor shown only stores or returns its field, with no validation,
 * conversion, copying or sorting. A caller fills an instance through the setters and reads the
 * rows back through getRows. The outer object and its rows are linked only by the list reference
 * the outer object holds.
 */
package app.quadalia.com.quadalia.report.bean;

import com.jalmebex.lib.base.BaseBean;

import java.util.List;

/**
 * Wrapper level of the response: the header values plus the row list, with no logic tying them to
 * each other.
 */
public class OrderProessSeeBean extends BaseBean {

    /**
     * Stays null until setMessage is called, and the setter accepts null or empty text unchanged.
     */
    private String message;
    /**
     * Primitive int, so an instance never given a count reads 0, the same value as a count that
     * was set to 0. Nothing here compares it with rows.size(), so the two can disagree.
     */
    private int count;
    /**
     * No constants or checks in this class give meaning to particular status values, so callers
     * interpret the raw int themselves; an unset status also reads 0.
     */
    private int status;
    /**
     * Null until setRows is called, because no empty list is created at construction.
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

    /**
     * Returns the stored reference itself, so a caller that adds or removes rows through it
     * changes this object's contents. It yields null when setRows was never called, so loops over
     * it need a null check.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes the caller makes to that
     * list show up here too.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so a row can be created and filled without any outer instance and holds
     * no reference back to one.
     */
    public static class RowsBean extends BaseBean {

        private String fbillNo;
        private String fid;
        private String fmodel;
        private String fmodelName;
        private String fcustomerName;
        private String forderNo;
        /**
         * Declared as Object while every other date-named field here is a String, so a reader must
         * check the runtime type before casting or formatting it.
         */
        private Object fdeliveryDate;
        /**
         * Date-named String fields are kept exactly as set, with no parsing. Ordering or comparing
         * them needs parsing in the caller, since string comparison only matches date order when
         * all values share one fixed, zero-padded format.
         */
        private String fexcipientDeliveryLastDate;
        private String fexcipientStartToStorageDate;
        private String fexcipientPurchaseSituation;
        private String fexcipientPurchaseStartDate;
        private String fexcipientFeedingSituation;
        private String fabricsDeliveryLastDate;
        private String fabricsStartToStorageDate;
        private String fabricPurchaseSituation;
        private String fabricFeedingSituation;
        private String fabricsPurchaseStartDate;
        private String fcutSituation;
        private String fcutStartDate;
        private String fpackageStratDate;
        /**
         * The counts are int, so an unset count reads 0, and negative values are stored as given
         * because no setter checks a range.
         */
        private int fpackageCount;
        private String fpackageSituation;
        private String fpackingStratTime;
        private int fpackingCount;
        private String fpackingSituation;
        /**
         * Spelled as it stands, and the accessor pair at getFtranferCount/setFtranferCount uses
         * the same spelling, so renaming one side without the other breaks the pair.
         */
        private int ftranferCount;
        private String fpackageExpectedCompleteDate;
        private String productionExpectedCompleteDate;
        private String productionStratTime;
        private int productCompletedCount;
        private String productionSituation;
        private String fcutExpectedCompleteDate;
        private String fpackingExpectedCompleteDate;
        private String fembroideryPrintExpectedCompleteDate;
        private String fembroideryPrintStratDate;
        private String fembroideryPrintSituation;
        /**
         * Plain text like the other name-like fields; no lookup or trimming happens on set.
         */
        private String salesman;
        /**
         * Kept separately from fid: the two fields have independent setters, and setting one never
         * changes the other.
         */
        private String id;

        public String getForderNo() {
            return forderNo;
        }

        public void setForderNo(String forderNo) {
            this.forderNo = forderNo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns whatever object was stored, possibly null. Calling toString on it without a null
         * check throws a NullPointerException for a row that never received a delivery date.
         */
        public Object getFdeliveryDate() {
            return fdeliveryDate;
        }

        /**
         * Accepts any object type, so the type a reader receives is decided entirely by whoever
         * calls this setter.
         */
        public void setFdeliveryDate(Object fdeliveryDate) {
            this.fdeliveryDate = fdeliveryDate;
        }

        public String getFcustomerName() {
            return fcustomerName;
        }

        public void setFcustomerName(String fcustomerName) {
            this.fcustomerName = fcustomerName;
        }

        /**
         * Returns 0 both for a row never given this count and for one explicitly set to 0.
         */
        public int getFtranferCount() {
            return ftranferCount;
        }

        public void setFtranferCount(int ftranferCount) {
            this.ftranferCount = ftranferCount;
        }

        public String getFcutStartDate() {
            return fcutStartDate;
        }

        public void setFcutStartDate(String fcutStartDate) {
            this.fcutStartDate = fcutStartDate;
        }

        public String getFcutSituation() {
            return fcutSituation;
        }

        public void setFcutSituation(String fcutSituation) {
            this.fcutSituation = fcutSituation;
        }

        public String getFpackageStratDate() {
            return fpackageStratDate;
        }

        public void setFpackageStratDate(String fpackageStratDate) {
            this.fpackageStratDate = fpackageStratDate;
        }

        /**
         * Read as an int with no link to fpackageSituation; the class does not keep the count and
         * the situation text consistent.
         */
        public int getFpackageCount() {
            return fpackageCount;
        }

        public void setFpackageCount(int fpackageCount) {
            this.fpackageCount = fpackageCount;
        }

        public String getFpackageSituation() {
            return fpackageSituation;
        }

        public void setFpackageSituation(String fpackageSituation) {
            this.fpackageSituation = fpackageSituation;
        }

        public String getFpackingStratTime() {
            return fpackingStratTime;
        }

        public void setFpackingStratTime(String fpackingStratTime) {
            this.fpackingStratTime = fpackingStratTime;
        }

        /**
         * Independent of fpackageCount; no accessor derives one count from another.
         */
        public int getFpackingCount() {
            return fpackingCount;
        }

        public void setFpackingCount(int fpackingCount) {
            this.fpackingCount = fpackingCount;
        }

        public String getFpackingSituation() {
            return fpackingSituation;
        }

        public void setFpackingSituation(String fpackingSituation) {
            this.fpackingSituation = fpackingSituation;
        }

        public String getFabricsPurchaseStartDate() {
            return fabricsPurchaseStartDate;
        }

        public void setFabricsPurchaseStartDate(String fabricsPurchaseStartDate) {
            this.fabricsPurchaseStartDate = fabricsPurchaseStartDate;
        }

        public String getFabricsDeliveryLastDate() {
            return fabricsDeliveryLastDate;
        }

        public void setFabricsDeliveryLastDate(String fabricsDeliveryLastDate) {
            this.fabricsDeliveryLastDate = fabricsDeliveryLastDate;
        }

        public String getFabricPurchaseSituation() {
            return fabricPurchaseSituation;
        }

        public void setFabricPurchaseSituation(String fabricPurchaseSituation) {
            this.fabricPurchaseSituation = fabricPurchaseSituation;
        }

        public String getFexcipientDeliveryLastDate() {
            return fexcipientDeliveryLastDate;
        }

        public void setFexcipientDeliveryLastDate(String fexcipientDeliveryLastDate) {
            this.fexcipientDeliveryLastDate = fexcipientDeliveryLastDate;
        }

        public String getFabricsStartToStorageDate() {
            return fabricsStartToStorageDate;
        }

        public void setFabricsStartToStorageDate(String fabricsStartToStorageDate) {
            this.fabricsStartToStorageDate = fabricsStartToStorageDate;
        }

        public String getFabricFeedingSituation() {
            return fabricFeedingSituation;
        }

        public void setFabricFeedingSituation(String fabricFeedingSituation) {
            this.fabricFeedingSituation = fabricFeedingSituation;
        }

        public String getFexcipientFeedingSituation() {
            return fexcipientFeedingSituation;
        }

        public void setFexcipientFeedingSituation(String fexcipientFeedingSituation) {
            this.fexcipientFeedingSituation = fexcipientFeedingSituation;
        }

        public String getFcutExpectedCompleteDate() {
            return fcutExpectedCompleteDate;
        }

        public void setFcutExpectedCompleteDate(String fcutExpectedCompleteDate) {
            this.fcutExpectedCompleteDate = fcutExpectedCompleteDate;
        }

        public String getFembroideryPrintStratDate() {
            return fembroideryPrintStratDate;
        }

        public void setFembroideryPrintStratDate(String fembroideryPrintStratDate) {
            this.fembroideryPrintStratDate = fembroideryPrintStratDate;
        }

        public String getFembroideryPrintSituation() {
            return fembroideryPrintSituation;
        }

        public void setFembroideryPrintSituation(String fembroideryPrintSituation) {
            this.fembroideryPrintSituation = fembroideryPrintSituation;
        }

        public String getProductionStratTime() {
            return productionStratTime;
        }

        public void setProductionStratTime(String productionStratTime) {
            this.productionStratTime = productionStratTime;
        }

        /**
         * Like the other counts, it is returned exactly as stored, with no clamping against any
         * order quantity.
         */
        public int getProductCompletedCount() {
            return productCompletedCount;
        }

        public void setProductCompletedCount(int productCompletedCount) {
            this.productCompletedCount = productCompletedCount;
        }

        public String getProductionSituation() {
            return productionSituation;
        }

        public void setProductionSituation(String productionSituation) {
            this.productionSituation = productionSituation;
        }

        public String getFmodelName() {
            return fmodelName;
        }

        public void setFmodelName(String fmodelName) {
            this.fmodelName = fmodelName;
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

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        /**
         * The purchase start date and purchase situation for this material are separate strings.
         * Setting the date leaves the situation untouched.
         */
        public String getFexcipientPurchaseStartDate() {
            return fexcipientPurchaseStartDate;
        }

        public void setFexcipientPurchaseStartDate(String fexcipientPurchaseStartDate) {
            this.fexcipientPurchaseStartDate = fexcipientPurchaseStartDate;
        }

        public String getFexcipientPurchaseSituation() {
            return fexcipientPurchaseSituation;
        }

        public void setFexcipientPurchaseSituation(String fexcipientPurchaseSituation) {
            this.fexcipientPurchaseSituation = fexcipientPurchaseSituation;
        }

        public String getFexcipientStartToStorageDate() {
            return fexcipientStartToStorageDate;
        }

        public void setFexcipientStartToStorageDate(String fexcipientStartToStorageDate) {
            this.fexcipientStartToStorageDate = fexcipientStartToStorageDate;
        }

        /**
         * Expected-completion strings are stored independently of the matching start fields, so
         * nothing prevents an expected date that is earlier than its start date.
         */
        public String getFpackageExpectedCompleteDate() {
            return fpackageExpectedCompleteDate;
        }

        public void setFpackageExpectedCompleteDate(String fpackageExpectedCompleteDate) {
            this.fpackageExpectedCompleteDate = fpackageExpectedCompleteDate;
        }

        public String getProductionExpectedCompleteDate() {
            return productionExpectedCompleteDate;
        }

        public void setProductionExpectedCompleteDate(String productionExpectedCompleteDate) {
            this.productionExpectedCompleteDate = productionExpectedCompleteDate;
        }

        public String getFpackingExpectedCompleteDate() {
            return fpackingExpectedCompleteDate;
        }

        public void setFpackingExpectedCompleteDate(String fpackingExpectedCompleteDate) {
            this.fpackingExpectedCompleteDate = fpackingExpectedCompleteDate;
        }

        public String getFembroideryPrintExpectedCompleteDate() {
            return fembroideryPrintExpectedCompleteDate;
        }

        public void setFembroideryPrintExpectedCompleteDate(String fembroideryPrintExpectedCompleteDate) {
            this.fembroideryPrintExpectedCompleteDate = fembroideryPrintExpectedCompleteDate;
        }

        /**
         * Returns null for a row whose salesman was never set.
         */
        public String getSalesman() {
            return salesman;
        }

        public void setSalesman(String salesman) {
            this.salesman = salesman;
        }
    }
}
