/*
 * Builds and sends the app's HTTP POST requests on top of the HttpManagerApi base class, with one
 * public method per server operation. Each method follows the same steps. It may return early if
 * the base class's progress flag is already set. It then records the base URL and a method tag,
 * creates an HttpPostService from getRetrofit(), works out a service path prefix from the saved
 * factory record, and passes the resulting Observable to doHttpDeal. The shared state read here is
 * the saved factory record, the saved user and the DailiWorker singleton, and all of it is read
 * only after setContext has supplied a context. The methods return nothing; the listener given to
 * the constructor is handed to the base class.
 */
package app.quadalia.com.quadalia.constant;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.quadalia.com.quadalia.login.bean.SelectFactoryBean;
import app.quadalia.com.quadalia.login.bean.UserBean;
import app.quadalia.com.quadalia.login.sp.FactoryBeanSp;
import app.quadalia.com.quadalia.login.sp.UserSp;
import app.quadalia.com.quadalia.piece.DailiWorker;

import com.jalmebex.lib.html.Api.HttpManagerApi;
import com.jalmebex.lib.html.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

/**
 * Each public method rewrites the base URL, the method tag and usually the progress flag on this
 * one instance. The values held by the base class are therefore those written by the most recent
 * call.
 */
public class HttpProjectApi extends HttpManagerApi {

    /**
     * Application context used to read the saved factory record and user. It stays null until
     * setContext is called. Until then every request uses the default service path and empty or
     * caller-supplied employee values, and the DailiWorker proxy is not read either.
     */
    private Context context;

    /**
     * Caching is switched off in the base class right after construction, and no method here
     * switches it back on.
     */
    public HttpProjectApi(HttpOnNextListener httpOnNextListener, RxAppCompatActivity appCompatActivity) {
        super(httpOnNextListener,appCompatActivity);
        setCache(false);
    }

    /**
     * Stores the application context rather than the object passed in, so an activity passed here
     * is not kept by this instance. The argument must be non-null, or the getApplicationContext
     * call throws NullPointerException.
     */
    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Logs in with a login type, a name and a password. If the progress flag is already set, the
     * call returns at once and nothing is sent. A repeated call while the flag is set is dropped
     * silently and never reaches doHttpDeal.
     */
    public void userLogin(int type_select,String name,String password){
        if (isShowProgress()) {
            return;
        }
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("userLogin");
        setShowProgress(true);
        // A new HttpPostService is created from the base class's Retrofit on every call rather
        // than kept in a field. It is created after setBaseUrl, so the URL set just above is
        // already in place.
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        // Default path segment, sent when there is no context or the factory record has an empty
        // bf1.
        String fac_address ="yjjService";
        if (context!=null){
            // The saved factory record is dereferenced with no null check, so one must exist once
            // a context has been set.
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                // Drops the last character of bf1. For example, a 5-character bf1 keeps its first
                // 4 characters, and a 1-character bf1 becomes the empty string. The isEmpty check
                // guarantees a length of at least 1, so the end index is never negative.
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }

        // Every request in this class sends the resolved fac_address as the first service
        // argument.
        Observable observable = service.userLogin(fac_address,type_select,name,password);
        doHttpDeal(observable);
    }

    /**
     * Requests one page of train plan groups for an employee, filtered by order and style numbers.
     * pageIndex and pageSize are passed through unchanged, with no range check here.
     */
    public void getTrainPlanGroup(String empNo,int pageIndex,int pageSize,String orderNo,String styleNo){
        if (isShowProgress()) {
            return;
        }
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("getTrainPlanGroup");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }

        Observable observable = service.getTrainPlanGroup(fac_address,empNo,pageIndex,pageSize,orderNo,styleNo);
        doHttpDeal(observable);
    }

    /**
     * Unlike most methods here, this one neither checks nor sets the progress flag. It sends even
     * while another request has the flag set, and it leaves the flag as it was.
     */
    public void updatePwd(String mobile,String oldPwd,String newPwd){
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("updatePwd");
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }

        Observable observable = service.updatePwd(fac_address,mobile,oldPwd,newPwd);
        doHttpDeal(observable);
    }

    /**
     * Looks up a scanned tie bar through the service's findErCode call, and also sends bf4 from
     * the factory record and an employee number. Here the flag is set before the base URL and tag,
     * but all three are still written before getRetrofit() is called.
     */
    public void getBarCodeInfo(String tiebar){
        if (isShowProgress()){
            return;
        }
        setShowProgress(true);
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("getBarCodeInfo");
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        // Both bf4 and empNo stay empty strings when no context has been set.
        String bf4="";
        String empNo="";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            bf4= (String) factoryBean.getBf4();
            UserBean user = UserSp.getUser(context);
            if (user!=null){
                empNo=user.getRows().getFempNo();  //登陆工序用的是FempNo作为标识
            }
            //有代理工人时以代理工人为准
            if (DailiWorker.getInstance().getBean()!=null&&!TextUtils.isEmpty(DailiWorker.getInstance().getBean().getFempNo())){
                empNo=DailiWorker.getInstance().getBean().getFempNo();
            }

            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        // Error-level log of every request parameter, written just before the request is sent.
        Log.e("tag" ,ConstantClass.URL_HEAD +"facAddress:"+fac_address+")fTieBar:"+tiebar+")bf4:"+bf4+")fEmpNo:"+empNo);
        Observable observable = service.findErCode(fac_address,tiebar,bf4,empNo);
        doHttpDeal(observable);
    }

    /**
     * Sends a single free-form query string along with the resolved path. The guard and the flag
     * work as in userLogin.
     */
    public void getDataBy2(String query){
        if (isShowProgress()){
            return;
        }
        setShowProgress(true);
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("getDataBy2");
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        Observable observable = service.getDataBy2(fac_address,query);
        doHttpDeal(observable);
    }

    /**
     * Submits a piece-count record for a tie bar and step, with the quantity, deadline, group or
     * device number and group employee taken from the caller. It adds bf3 from the factory record
     * as the last argument, which stays empty when there is no context.
     */
    public void addFile(String fTieBar, String mobile, String fStepID,int fRealQty,String deadline,String fGroupOrDeviceNo,String fGroupEmpNo){
        if (isShowProgress()){
            return;
        }
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("addFile");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        String bf3Data="";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            bf3Data= (String) factoryBean.getBf3();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        Log.e("tag" ,"ConstantClass.URL_HEAD:"+ConstantClass.URL_HEAD+";facAddress:"+fac_address+";fTieBar:"+fTieBar+";mobile:"+mobile+";fStepID:"+fStepID+";fRealQty:"+fRealQty+";deadline:"+deadline+";deviceNo:"+fGroupOrDeviceNo+";groupEmpNo:"+fGroupEmpNo+";bf3:"+bf3Data);
        Observable observable = service.addFile(fac_address,fTieBar, mobile, fStepID,fRealQty,deadline, fGroupOrDeviceNo,fGroupEmpNo,bf3Data);
        doHttpDeal(observable);
    }

    /**
     * Changes a recorded count for a tie bar and step. Two employee numbers are sent: workerEmpNo
     * from the caller and fEmpNo from the saved user. The DailiWorker proxy is not read here,
     * unlike in getBarCodeInfo.
     */
    public void changeCount(String fTieBar, String workerEmpNo, String fStepId, int fRealQty, int upperlimit,int flag){
        if (isShowProgress()){
            return;
        }
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("changeCount");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        String fEmpNo="";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
            // fEmpNo stays empty when there is no saved user, and the request is still sent.
            UserBean user = UserSp.getUser(context);
            if (user!=null){
                fEmpNo=user.getRows().getFempNo();
            }

        }
        Observable observable = service.changeCount(fac_address,fTieBar, workerEmpNo,fEmpNo,fStepId,fRealQty,upperlimit,flag);
        doHttpDeal(observable);
    }

    /**
     * Pages through production records for a date. The employee number is the caller's value, and
     * no saved user is read.
     */
    public void getProduction(String fempNo,int pageIndex,int pageSize,String date){
        if (isShowProgress()){
            return;
        }
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("getProduction");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        Observable observable = service.getProduction(fac_address,fempNo,pageIndex,pageSize,date);
        doHttpDeal(observable);
    }

    /**
     * Sets the method tag to getTodayContant and calls the service's getTotalAll, so the tag
     * differs from this method's own name. Code that matches on the tag has to use that string.
     */
    public void getTodayAll(String empNo,int pageIndex,int pageSize,String orderNo,String styleNo){
        if (isShowProgress()){
            return;
        }
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("getTodayContant");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        Observable observable = service.getTotalAll(fac_address,empNo,pageIndex,pageSize,orderNo,styleNo);
        doHttpDeal(observable);
    }

    /**
     * Pages through monthly totals by employee, order and style under the tag monthTotal, sent
     * through the service's getMonthConstant.
     */
    public void monthTotal(String empNo,int pageIndex,int pageSize,String orderNo,String styleNo){
        if (isShowProgress()){
            return;
        }
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("monthTotal");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        Observable observable = service.getMonthConstant(fac_address,empNo,pageIndex,pageSize,orderNo,styleNo);
        doHttpDeal(observable);
    }

    /**
     * Fetches photos for a model and order number and adds bf5 from the factory record, which
     * stays empty without a context. The employee number comes from the caller, not from the saved
     * user.
     */
    public void getPhoto(String fModel, String fOrderNo,String fEmpNo){
        if (isShowProgress()){
            return;
        }
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("getPhoto");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        String bf5="";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            bf5= (String) factoryBean.getBf5();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        Log.e("tag" ,ConstantClass.URL_HEAD +"facAddress:"+fac_address+")fModel:"+fModel+")fOrderNo:"+fOrderNo+")bf5:"+bf5+"）fempNo:"+fEmpNo);

        Observable observable = service.getPhoto(fac_address,fModel, fOrderNo,bf5,fEmpNo);
        doHttpDeal(observable);
    }

    /**
     * Uses the same argument order and paging as getTrainPlanGroup, but is sent through
     * getMxByFBillNo under its own tag.
     */
    public void getMxByFBillNo(String empNo, int pageIndex, int pageSize, String orderNo,String styleNo){
        if (isShowProgress()){
            return;
        }
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("getMxByFBillNo");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";

        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        Observable observable = service.getMxByFBillNo(fac_address,empNo,pageIndex,pageSize,orderNo,styleNo);
        doHttpDeal(observable);
    }

    /**
     * Unlike the other paged calls, page index and size come first here, ahead of the employee
     * number and month. This matches the order passed to getHistroy.
     */
    public void histroyConstant(int pageIndex,int pageSize,String empNo,String month){
        if (isShowProgress()){
            return;
        }
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("histroyConstant");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        Observable observable = service.getHistroy(fac_address,pageIndex,pageSize,empNo,month);
        doHttpDeal(observable);
    }

    /**
     * Clears recorded counts for a worker on a tie bar and step. It sends the caller's workerEmpNo
     * plus the saved user's FempNo in the same way as changeCount, and no proxy is read.
     */
    public void clearJiJian(String fTieBar,String workerEmpNo,String fStepId){
        if (isShowProgress()){
            return;
        }
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("clearJiJian");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        String fEmpNo="";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
            UserBean user = UserSp.getUser(context);
            if (user!=null){
                fEmpNo=user.getRows().getFempNo();
            }

        }
        Observable observable = service.clearJiJian(fac_address,fTieBar,workerEmpNo,fEmpNo,fStepId);
        doHttpDeal(observable);
    }
    /**
     * Looks up a single order by its number, guarded as in userLogin.
     */
    public void findOrderByNum(String orderNum){
        if (isShowProgress()){
            return;
        }
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("findOrderByNum");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        Observable observable = service.findOrderByNum(fac_address,orderNum);
        doHttpDeal(observable);
    }

    /**
     * Has no early return on the progress flag but still sets it, so it sends even if a request is
     * already flagged. The method tag is getZhongHeInfor and the service call is findZongHe. The
     * ten filter values are passed through exactly as given.
     */
    public void findZhongHe(int pageIndex,int pageSize,String orderNo,String empNo,String stepId,String color,String size,String startDate,String endDate,String deptName){
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("getZhongHeInfor");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        Observable observable = service.findZongHe(fac_address,pageIndex,pageSize,orderNo,empNo,stepId,color,size,startDate,endDate,deptName);
        doHttpDeal(observable);
    }
    /**
     * Also unguarded. day is passed as an int with no range check here, along with the caller's
     * employee and order numbers.
     */
    public void findByDay(String empNo,String orderNo,int day ,int pageIndex,int pageSize){
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("findByDay");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        Observable observable = service.findByDay(fac_address,empNo,orderNo,day,pageIndex,pageSize);
        doHttpDeal(observable);
    }
    /**
     * Unguarded like findZhongHe. It sends only the resolved path and the paging values.
     */
    public void findLeatestOrderNo(int pageIndex ,int pageSize){
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("findLeatestOrderNo");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        Observable observable = service.findLeatestOrderNo(fac_address,pageIndex,pageSize);
        doHttpDeal(observable);
    }

    /**
     * Unguarded. The date strings are passed through unchanged, and the service method is
     * findByGongXuKuan.
     */
    public void findByGongXuAndKuan(String empNo,String orderNo,String styleNo,String startDate,String endDate,int pageIndex,int pageSize){
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("findByGongXuAndKuan");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        Observable observable = service.findByGongXuKuan(fac_address,empNo,orderNo,styleNo,startDate,endDate,pageIndex,pageSize);
        doHttpDeal(observable);
    }
    /**
     * Unguarded. It pages through order progress filtered by order number, style number and
     * salesman.
     */
    public void findOrderProgressList(int pageIndex,int pageSize,String orderNo,String styleNo,String salesman){
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("findOrderProgressList");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        Observable observable = service.findOrderProgressList(fac_address,pageIndex,pageSize,orderNo,styleNo,salesman);
        doHttpDeal(observable);
    }
    /**
     * Unguarded. It is sent through findDaYangJinDuBiao and adds the customer name as a filter
     * ahead of order, style and salesman.
     */
    public void findDYJUBiao(int pageIndex,int pageSize,String customerName,String orderNo,String styleNo,String salesman){
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("findDYJUBiao");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        Observable observable = service.findDaYangJinDuBiao(fac_address,pageIndex,pageSize,customerName,orderNo,styleNo,salesman);
        doHttpDeal(observable);
    }

    /**
     * Unguarded. It sends only the caller's empNo, through the service's findTenDaili.
     */
    public void findDailiTen(String empNo){
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("findDailiTen");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        Observable observable = service.findTenDaili(fac_address,empNo);
        doHttpDeal(observable);
    }

    /**
     * Unguarded. It sends the employee number and mobile through findWorkerDaiJi, and does not
     * read the saved user.
     */
    public void findWorkerDaiji(String fempNo,String mobile){
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("findWorkerDaiji");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        Observable observable = service.findWorkerDaiJi(fac_address,fempNo,mobile);
        doHttpDeal(observable);
    }

    /**
     * Guarded like userLogin. It queries split-step data for a tie bar and step without sending
     * any employee value.
     */
    public void getIsSplitStepData(String fTieBar,String fStepId){
        if (isShowProgress()){
            return;
        }
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("getIsSplitStepData");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        Observable observable = service.getIsSplitStepData(fac_address,fTieBar,fStepId);
        doHttpDeal(observable);
    }

    /**
     * This chain uses FempID, not the FempNo that getBarCodeInfo sends. Priority runs from the
     * proxy worker's FempID, to the logged-in user's FempID, to defaultFempId. The default only
     * survives when there is no context, or no saved user and no proxy.
     */
    public void getMulEmpScanCodeDetailData(String fTieBar,String fStepId,String defaultFempId){
        if (isShowProgress()){
            return;
        }
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("getMulEmpScanCodeDetailData");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        String fEmpId=defaultFempId;
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }

            UserBean user = UserSp.getUser(context);
            if (user!=null){
                fEmpId=user.getRows().getFempID();  //登陆工序用的是Fempid作为标识
            }
            //有代理工人时以代理工人为准
            if (DailiWorker.getInstance().getBean()!=null&&!TextUtils.isEmpty(DailiWorker.getInstance().getBean().getFempID())){
                fEmpId=DailiWorker.getInstance().getBean().getFempID();
            }
        }

        Observable observable = service.getMulEmpScanCodeDetailData(fac_address,fTieBar,fStepId,fEmpId);
        doHttpDeal(observable);
    }
    /**
     * Works out fEmpId with the same priority chain as getMulEmpScanCodeDetailData. It also sends
     * bf2 as tjff and bf3 as scsj from the factory record. The device number is filled only when a
     * proxy with a non-empty FempID exists; with no proxy, fGroupOrDevice stays empty.
     */
    public void insertSplitPunishment(String fTieBar,String fStepId,String defaultFempId,int fRealQty,String groupEmpNo){
        if (isShowProgress()){
            return;
        }
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("insertSplitPunishment");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        String fEmpId=defaultFempId;
        String tjff="";
        String fGroupOrDevice="";
        String scsj="";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            scsj= (String) factoryBean.getBf3();
            // bf2 is converted with toString() rather than cast, so getBf2() must be non-null
            // here, or a NullPointerException is thrown before any request is built.
            tjff=factoryBean.getBf2().toString();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }

            UserBean user = UserSp.getUser(context);
            if (user!=null){
                fEmpId=user.getRows().getFempID();  //登陆工序用的是Fempid作为标识
            }
            //有代理工人时以代理工人为准，并带上其设备号
            if (DailiWorker.getInstance().getBean()!=null&&!TextUtils.isEmpty(DailiWorker.getInstance().getBean().getFempID())){
                fEmpId=DailiWorker.getInstance().getBean().getFempID();
                // The device number is taken from the same proxy bean that supplied the FempID, so
                // the two always belong to the same worker.
                fGroupOrDevice=DailiWorker.getInstance().getBean().getDeviceNo();
            }

        }
        Observable observable = service.insertSplitPunishment(fac_address,fTieBar,fStepId,fEmpId,fRealQty,tjff,fGroupOrDevice,groupEmpNo,scsj);
        doHttpDeal(observable);
    }
    /**
     * Guarded. It fetches the per-employee detail for a tie bar and step, and no employee value is
     * sent.
     */
    public void getMulPieceworkEmpDetailData(String fTieBar,String fStepId){
        if (isShowProgress()){
            return;
        }
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("getMulPieceworkEmpDetailData");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        Observable observable = service.getMulPieceworkEmpDetailData(fac_address,fTieBar,fStepId);
        doHttpDeal(observable);
    }

    /**
     * Picks fEmpId with the same priority as getMulEmpScanCodeDetailData, then sends only the
     * path, the tie bar, the step and that ID.
     */
    public void deleteMulPunishment(String fTieBar,String fStepId,String defaultFempId){
        if (isShowProgress()){
            return;
        }
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("deleteMulPunishment");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        String fEmpId=defaultFempId;
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }

            UserBean user = UserSp.getUser(context);
            if (user!=null){
                fEmpId=user.getRows().getFempID();  //登陆工序用的是Fempid作为标识
            }
            //有代理工人时以代理工人为准
            if (DailiWorker.getInstance().getBean()!=null&&!TextUtils.isEmpty(DailiWorker.getInstance().getBean().getFempID())){
                fEmpId=DailiWorker.getInstance().getBean().getFempID();
            }

        }
        Observable observable = service.deleteMulPunishment(fac_address,fTieBar,fStepId,fEmpId);
        doHttpDeal(observable);
    }

    /**
     * Guarded paged list, sent with only the resolved path and the page values.
     */
    public void getMulPieceWorkData(int pageIndex,int pageSize){
        if (isShowProgress()){
            return;
        }
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("getMulPieceWorkData");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
        }
        Observable observable = service.getMulPieceWorkData(fac_address,pageIndex,pageSize);
        doHttpDeal(observable);
    }

    /**
     * Takes fEmpId straight from the caller and never replaces it from the saved user or the
     * proxy. punishmentsJson and upperlimit are passed through unchanged. tjff, scsj and the
     * device number are filled from the factory record and the proxy, as in insertSplitPunishment.
     */
    public void insertOrUpdateMulCutSplitPunishment(String fTieBar,String fStepId,String fEmpId,String punishmentsJson,String groupEmpNo,int upperlimit){
        if (isShowProgress()){
            return;
        }
        setBaseUrl(ConstantClass.URL_HEAD);
        setMethod("insertOrUpdateMulCutSplitPunishment");
        setShowProgress(true);
        HttpPostService service = getRetrofit().create(HttpPostService.class);
        String fac_address ="yjjService";
        String tjff="";
        String fGroupOrDevice="";
        String scsj="";
        if (context!=null){
            SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(context);
            String bf1 = (String) factoryBean.getBf1();
            scsj= (String) factoryBean.getBf3();
            tjff=factoryBean.getBf2().toString();
            if (!TextUtils.isEmpty(bf1)) {
                fac_address= bf1.substring(0, bf1.length() - 1);
                Log.d("xiaoming","api这里拿到fac地址"+fac_address);
            }
            //有代理工人时带上其设备号
            if (DailiWorker.getInstance().getBean()!=null&&!TextUtils.isEmpty(DailiWorker.getInstance().getBean().getFempID())){
                fGroupOrDevice=DailiWorker.getInstance().getBean().getDeviceNo();
            }
        }
        Observable observable = service.insertOrUpdateMulCutSplitPunishment(fac_address,fTieBar,fStepId,fEmpId,punishmentsJson,tjff,fGroupOrDevice,groupEmpNo,scsj,upperlimit);
        doHttpDeal(observable);
    }
}
