/*
 * Holds a counted report result: a status, a count, a bill number, a model and an order count, a
 * cut quantity kept as text, and a list of per-step rows of the nested TrainPlanListBean. Every
 * accessor only reads or writes its field, with no checks or computation. Unset int fields
 * therefore read as 0, and unset strings and the list read as null. Callers fill the object
 * through the setters and read it back through the getters in any order.
 */
package app.quadalia.com.quadalia.report.bean;

import com.jalmebex.lib.base.BaseBean;

import java.util.List;

public class DetailCountBean extends BaseBean {
    private int count;
    private int status;
    /**
     * Kept as a String while the other quantities here are int, so a caller that adds or compares
     * it must first parse it and handle null or non-numeric text.
     */
    private String FCutQty;
    private String FBillNo;
    private String FModel;
    private int FOrderCount;

    public int getFOrderCount() {
        return FOrderCount;
    }

    public void setFOrderCount(int FOrderCount) {
        this.FOrderCount = FOrderCount;
    }

    public String getFModel() {
        return FModel;
    }

    public void setFModel(String FModel) {
        this.FModel = FModel;
    }

    /**
     * The setter stores the given list reference itself, so later changes the caller makes to that
     * list show through getTrainPlanList; null is stored as is.
     */
    private List<TrainPlanListBean> trainPlanList;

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

    public String getFCutQty() {
        return FCutQty;
    }

    public void setFCutQty(String FCutQty) {
        this.FCutQty = FCutQty;
    }

    public String getFBillNo() {
        return FBillNo;
    }

    public void setFBillNo(String FBillNo) {
        this.FBillNo = FBillNo;
    }

    public List<TrainPlanListBean> getTrainPlanList() {
        return trainPlanList;
    }

    public void setTrainPlanList(List<TrainPlanListBean> trainPlanList) {
        this.trainPlanList = trainPlanList;
    }

    /**
     * Static nested class, so each row stands alone without a link to an outer DetailCountBean,
     * and unlike the outer class it does not extend BaseBean. Its FBillNo and FModel are separate
     * from the outer fields of the same names.
     */
    public static class TrainPlanListBean {
        private int rownumber;
        private String FBillNo;
        private String FModel;

        public String getFModel() {
            return FModel;
        }

        public void setFModel(String FModel) {
            this.FModel = FModel;
        }

        private int Zs;
        private String FStep;
        private int FAmountTotal;
        private int FWorkQtyTotal;
        private int TodayFWorkQtyTotal;

        public int getTodayFWorkQtyTotal() {
            return TodayFWorkQtyTotal;
        }

        /**
         * No this. is needed because the parameter starts with a lowercase t and Java names are
         * case-sensitive, so TodayFWorkQtyTotal still refers to the field.
         */
        public void setTodayFWorkQtyTotal(int todayFWorkQtyTotal) {
            TodayFWorkQtyTotal = todayFWorkQtyTotal;
        }

        public int getFWorkQtyTotal() {
            return FWorkQtyTotal;
        }

        public void setFWorkQtyTotal(int FWorkQtyTotal) {
            this.FWorkQtyTotal = FWorkQtyTotal;
        }

        private String FStepName;

        public int getFAmountTotal() {
            return FAmountTotal;
        }

        public void setFAmountTotal(int FAmountTotal) {
            this.FAmountTotal = FAmountTotal;
        }

        public String getFStep() {
            return FStep;
        }

        public void setFStep(String FStep) {
            this.FStep = FStep;
        }

        public int getZs() {
            return Zs;
        }

        /**
         * Here the parameter has the same name as the field, so this. is what makes the assignment
         * reach the field instead of the parameter.
         */
        public void setZs(int Zs) {
            this.Zs = Zs;
        }

        public int getRownumber() {
            return rownumber;
        }

        public void setRownumber(int rownumber) {
            this.rownumber = rownumber;
        }


        public String getFStepName() {
            return FStepName;
        }

        public void setFStepName(String FStepName) {
            this.FStepName = FStepName;
        }

        public String getFBillNo() {
            return FBillNo;
        }

        public void setFBillNo(String FBillNo) {
            this.FBillNo = FBillNo;
        }
    }
}
