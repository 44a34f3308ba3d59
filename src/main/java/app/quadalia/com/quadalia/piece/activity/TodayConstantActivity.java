/*
 * Shows one worker's piece-work output and pay for today, yesterday or the day before as a paged,
 * pull-to-refresh list. onCreate reads the stored UserBean's worker number and price flag, builds
 * the adapter and refresh listener, and requests page 1 for today. Requests go through
 * HttpProjectApi, which reports back to this activity through onNext or onError. The fields page,
 * date, canSee and datas carry the state between these calls: refresh and the date buttons reset
 * page to 1, load-more raises it, and onNext appends rows or replaces them. When
 * ConstantClass.ON_AGENT_STATE is set, the worker number and price flag come from DailiWorker
 * instead.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.ConstantClass;
import app.quadalia.com.quadalia.constant.HttpProjectApi;
import app.quadalia.com.quadalia.login.bean.UserBean;
import app.quadalia.com.quadalia.login.sp.UserSp;
import app.quadalia.com.quadalia.piece.DailiWorker;
import app.quadalia.com.quadalia.piece.adapter.TodayConsantAdapter;
import app.quadalia.com.quadalia.piece.bean.TodayConstantBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jalmebex.lib.base.BaseActivity;
import com.jalmebex.lib.html.exception.ApiException;
import com.jalmebex.lib.html.listener.HttpOnNextListener;
import com.jalmebex.lib.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.autolayout.AutoRelativeLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * @描述: 员工当日的产量, 钱
 **/
public class TodayConstantActivity extends BaseActivity implements HttpOnNextListener{
    @Bind(R.id.layout_todayconstant_title)
    AutoRelativeLayout   layoutTodayconstantTitle;
    @Bind(R.id.recy_todayconstant)
    RecyclerView         recyTodayconstant;
    @Bind(R.id.smart_todayconstant)
    SmartRefreshLayout   smartTodayconstant;
    @Bind(R.id.tv_totalCount)
    TextView             tvTotalCount;
    @Bind(R.id.tv_totalCountNumber)
    TextView             tvTotalCountNumber;
    @Bind(R.id.tv_totalMoney)
    TextView             tvTotalMoney;
    @Bind(R.id.tv_totalMoneyNumber)
    TextView             tvTotalMoneyNumber;
    @Bind(R.id.empty_todayconstant)
    EmptyView            emptyTodayconstant;
    @Bind(R.id.btn_left)
    Button               btnLeft;
    @Bind(R.id.btn_center)
    Button               btnCenter;
    @Bind(R.id.btn_right)
    Button               btnRight;
    @Bind(R.id.tv_zzsCountNumber)
    TextView               tvZzsCountNumber;
    /**
     * 数据集合
     **/
    private List<TodayConstantBean.PunishmentListBean> datas = new ArrayList<>();
    /**
     * The adapter is built around the datas list itself, so adding to or clearing datas and then
     * calling notifyDataSetChanged is how the shown rows change.
     */
    private TodayConsantAdapter                        adapter;
    /**
     * Created with this activity as both context and listener, so every reply lands in onNext or
     * onError below.
     */
    private HttpProjectApi httpProjectApi;
    /**
     * 页数， 每页显示条目数量
     **/
    private int page        = 1;
    /**
     * Page size sent with every request; page counts from 1.
     */
    private int count       = 20;
    /**
     * 是否是显示计件价钱， 1显示， 0不显示
     **/
    private int canSee      = 0;//0隐藏，1显示
    /**
     * Stays empty when no UserBean is stored, and then refresh and load-more only close their
     * spinner without sending a request.
     */
    private String workerNo = "";//员工工号
    /**
     * The yyyy-MM-dd day sent with requests; onViewClicked compares it with a freshly computed day
     * so it doesn't reload the day already shown.
     */
    String date;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_constant);
        ButterKnife.bind(this);
        // date must be set before the first requestDatas call at the end of onCreate.
        date = getDateStr(0);
        httpProjectApi = new HttpProjectApi(this, this);
        httpProjectApi.setContext(this);
        // Runs before the adapter is built so that the adapter starts with the user's canSee
        // value.
        setWorkInfo();
        adapter = new TodayConsantAdapter(this, datas, canSee, false);
        recyTodayconstant.setAdapter(adapter);
        recyTodayconstant.setLayoutManager(new LinearLayoutManager(this));

        smartTodayconstant.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout)
            {
                // page is raised before the request; if the server answers with a status other
                // than 100, onNext lowers it again.
                page += 1;
                if(!TextUtils.isEmpty(workerNo)){
                    requestDatas();
                } else{
                    smartTodayconstant.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout)
            {
                page = 1;
                if(!TextUtils.isEmpty(workerNo)){
                    requestDatas();
                } else{
                    smartTodayconstant.finishRefresh();
                }

            }
        });

        // With no worker number nothing is requested, and the list stays empty until a refresh.
        if(!TextUtils.isEmpty(workerNo)){
            Log.d("chenhua", "员工工号："+workerNo);
            requestDatas();
        }
    }

    /**
     * Each call here passes exactly one true, so the tapped button gets the selected drawable and
     * the other two the normal one.
     */
    private void setBtnBg(boolean isOne, boolean isTwo, boolean isThree){
        if(isOne){
            btnLeft.setBackground(getResources().getDrawable(R.drawable.btn_histroy_sel));
        }else{
            btnLeft.setBackground(getResources().getDrawable(R.drawable.btn_histroy_nor));
        }
        if(isTwo){
            btnCenter.setBackground(getResources().getDrawable(R.drawable.btn_histroy_sel));
        }else{
            btnCenter.setBackground(getResources().getDrawable(R.drawable.btn_histroy_nor));
        }
        if(isThree){
            btnRight.setBackground(getResources().getDrawable(R.drawable.btn_histroy_sel));
        }else{
            btnRight.setBackground(getResources().getDrawable(R.drawable.btn_histroy_nor));
        }
    }
    /**
     * Returns the current date shifted by day days as yyyy-MM-dd. Adding to Calendar.DATE lets
     * month and year roll over, and -2 gives the day before yesterday. On an exception it returns
     * an empty string.
     */
    private String getDateStr(int day){
        String newDate = "";
        Date d = new Date();
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        GregorianCalendar gc   =   new GregorianCalendar();
        gc.setTime(d);
        try {
            gc.add(Calendar.DATE, day);
            newDate = format.format(gc.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * 请求网络
     **/
    private void requestDatas()
    {
        // In this mode the price flag is refreshed from DailiWorker's bean on every request. If
        // that bean is null, no request is sent.
        if(ConstantClass.ON_AGENT_STATE){
            if(DailiWorker.getInstance().getBean()!=null){
                canSee = DailiWorker.getInstance().getBean().getFisLookPrice();
                adapter.notifyCanSeePrice(canSee);
                setPriceSee();
                httpProjectApi.getProduction(DailiWorker.getInstance().getBean().getFempNo(), page, count, date);
            }
        }else {
            // Without agent mode, the worker number read in setWorkInfo is used as is.
            httpProjectApi.getProduction(workerNo, page, count, date);
        }
    }

    /**
     * 设置员工信息以及是否显示价钱
     **/
    private void setWorkInfo()
    {
        // If no user is stored, workerNo stays "" and canSee stays 0. setPriceSee is not called,
        // so the money views keep their layout visibility.
        UserBean userBean = UserSp.getUser(this);
        if (userBean != null)
        {
            workerNo = userBean.getRows().getFempNo();
            canSee = userBean.getRows().getFisLookPrice();
            setPriceSee();
        }
    }

    @Override
    public void onNext(String result, String method)
    {
        httpProjectApi.setShowProgress(false);
        if (method.equals("getProduction"))
        {
            // Only page 1 clears, so refreshes and date switches replace the list while load-more
            // appends to it, for example 20 rows plus 20 more on page 2 gives 40.
            if(page == 1){
                datas.clear();
            }
            TodayConstantBean bean = JSONObject.parseObject(result, new TypeReference<TodayConstantBean>()
            {
            });
            if (bean != null)
            {
                // Only status 100 adds rows. Any other status shows the server message; a first
                // page's rows are already cleared, and a later page is asked for again next time.
                if (bean.getStatus() == 100)
                {
                    Log.d("chenhua","cansee:"+canSee);
                    setInfor(bean);
                    for(int i=0;i<bean.getPunishmentList().size();i++){
                        datas.add(bean.getPunishmentList().get(i));
                    }
                    // This total comes from the server, not from the size of datas.
                    tvZzsCountNumber.setText(bean.getAllcount()+"");
                    emptyTodayconstant.setState(3);
                    adapter.notifyDataSetChanged();

                    // Load-more is turned back on here because the null-bean and error paths turn
                    // it off.
                    smartTodayconstant.setEnableLoadMore(true);
                    smartTodayconstant.finishRefresh();
                    smartTodayconstant.finishLoadMore();
                }
                else
                {
                    emptyTodayconstant.setState(3);
                    showToast(bean.getMessage());
                    // Lowering page undoes the increment from onLoadMore, so the same page is
                    // asked for again next time; page 1 is never lowered.
                    if (page > 1)
                    {
                        page--;
                    }
                    adapter.notifyDataSetChanged();
                    smartTodayconstant.setEnableLoadMore(true);
                    smartTodayconstant.finishRefresh();
                    smartTodayconstant.finishLoadMore();
                }
            }else{
                // When nothing can be parsed, the list, page and load-more are all reset, and
                // load-more stays off until a later status-100 reply turns it on.
                emptyTodayconstant.setState(1);
                datas.clear();
                page = 1;
                adapter.notifyDataSetChanged();
                smartTodayconstant.finishRefresh();
                smartTodayconstant.finishLoadMore();
                smartTodayconstant.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void onError(ApiException e, String method)
    {
        httpProjectApi.setShowProgress(false);
        Log.d("chenhua",e.toString());
        // A failed request resets the screen the same way as an unparsable reply.
        emptyTodayconstant.setState(1);
        datas.clear();
        page = 1;
        adapter.notifyDataSetChanged();
        smartTodayconstant.finishRefresh();
        smartTodayconstant.finishLoadMore();
        smartTodayconstant.setEnableLoadMore(false);
    }

    private void setInfor(final TodayConstantBean bean){
        // runOnUiThread runs the block at once when called on the UI thread, and otherwise posts
        // it there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvTotalCountNumber.setText(bean.getCounts()+"");
                try {
                    double money=bean.getMoney();
                    // new BigDecimal(money) uses the exact binary value of the double, so 2.675,
                    // which is stored slightly below that, becomes 2.67. HALF_EVEN only matters
                    // for exact ties, so 0.125 becomes 0.12.
                    BigDecimal rounded=new BigDecimal(money).setScale(2,RoundingMode.HALF_EVEN);
                    double roundedMoney=rounded.doubleValue();
                    // Going back through a double drops trailing zeros, so 5.00 is shown as "5.0".
                    // If an exception is thrown, the previous money text stays.
                    tvTotalMoneyNumber.setText(roundedMoney+"");
                }catch (Exception e){

                }
            }
        });
    }

    /**
     * Each date button highlights itself but only reloads when its day differs from date. For
     * example, tapping the center button while today is shown sets date to yesterday and page to
     * 1.
     */
    @OnClick({ R.id.img_back, R.id.btn_left, R.id.btn_center, R.id.btn_right })
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_left:
                setBtnBg(true,false,false);
                // The day is recomputed on each tap, so after midnight even the already selected
                // button finds a different day and reloads.
                if(!date.equals(getDateStr(0))){
                    date = getDateStr(0);
                    page = 1;
                    requestDatas();
                }
                break;
            case R.id.btn_center:
                setBtnBg(false,true,false);
                if(!date.equals(getDateStr(-1))){
                    date = getDateStr(-1);
                    page = 1;
                    requestDatas();
                }
                break;
            case R.id.btn_right:
                setBtnBg(false,false,true);
                if(!date.equals(getDateStr(-2))){
                    date = getDateStr(-2);
                    page = 1;
                    requestDatas();
                }
                break;
        }
    }
    /**
     * 根据是否可以查看价钱设置控件的显示与隐藏
     **/
    private void setPriceSee()
    {
        // Any value other than 1 hides the money. INVISIBLE keeps the space the views take up, so
        // the layout does not shift.
        if (canSee != 1)
        {
            tvTotalMoney.setVisibility(View.INVISIBLE);
            tvTotalMoneyNumber.setVisibility(View.INVISIBLE);
        }else{
            tvTotalMoney.setVisibility(View.VISIBLE);
            tvTotalMoneyNumber.setVisibility(View.VISIBLE);
        }
    }
}
