/*
 * Shows a paged list of TodayConstantBean.PunishmentListBean rows, plus count and money totals,
 * for the order and style numbers taken from the launching intent. onCreate binds the views, reads
 * the worker number and price flag from UserSp, builds the adapter and asks for page 1.
 * Pull-to-refresh resets the page to 1 and load-more increments it; both go through requestDatas
 * to httpProjectApi.getMxByFBillNo. Results come back through onNext and onError, which share the
 * page counter and the datas list, notify the adapter and end the refresh or load-more animation.
 * canSee decides whether the money total is visible.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.ConstantClass;
import app.quadalia.com.quadalia.constant.HttpProjectApi;
import app.quadalia.com.quadalia.login.bean.UserBean;
import app.quadalia.com.quadalia.login.sp.UserSp;
import app.quadalia.com.quadalia.piece.DailiWorker;
import app.quadalia.com.quadalia.piece.adapter.ConsantAdapter;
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ConstantActivity extends BaseActivity implements HttpOnNextListener {


    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.layout_todayconstant_title)
    AutoRelativeLayout layoutTodayconstantTitle;
    @Bind(R.id.layout_search)
    AutoLinearLayout layoutSearch;
    @Bind(R.id.recy_monthcontant)
    RecyclerView recyMonthcontant;
    @Bind(R.id.smart_monthconstant)
    SmartRefreshLayout smartMonthconstant;
    @Bind(R.id.tv_totalCount)
    TextView tvTotalCount;
    @Bind(R.id.tv_totalCountNumber)
    TextView tvTotalCountNumber;
    @Bind(R.id.tv_totalMoney)
    TextView tvTotalMoney;
    @Bind(R.id.tv_totalMoneyNumber)
    TextView tvTotalMoneyNumber;
    @Bind(R.id.empty_constant)
    EmptyView emptyConstant;
    @Bind(R.id.styleNoTv)
    TextView styleNoTv;
    @Bind(R.id.orderNoTv)
    TextView orderNoTv;
    @Bind(R.id.spinner_month_sort)
    AppCompatSpinner spinnerMonthSort;
    @Bind(R.id.tv_zzsCountNumber)
    TextView tvZzsCountNumber;

    private ConsantAdapter adapter;
    private HttpProjectApi httpProjectApi;
    /**
     * Holds the rows of every loaded page in order. It is cleared when page 1 arrives, when the
     * parse returns null, or on an error, and the adapter is notified after each change.
     */
    private List<TodayConstantBean.PunishmentListBean> datas = new ArrayList<>();
    /**
     * The 1-based page number sent with each request. It is incremented before a load-more and
     * decremented again when a later page returns a status other than 100.
     */
    private int page = 1;
    /**
     * The page size sent to the server, so each page asks for up to 20 rows.
     */
    private int count = 20;
    /**
     * A value of 1 shows the money total; any other value hides it. It comes from the stored user,
     * or from the DailiWorker bean at each request when ConstantClass.ON_AGENT_STATE is set.
     */
    private int canSee = 0;
    /**
     * Stays empty until setWorkInfo finds a stored user. While it is empty, refresh and load-more
     * only stop their animation and send nothing.
     */
    private String workerNo = "";
    private int currentType = 0;
    private String orderNo;
    private String styleNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_constant);
        // Binding must happen before the next lines, because they write to orderNoTv and
        // styleNoTv.
        ButterKnife.bind(this);
        orderNo = getIntent().getStringExtra("orderNo");
        styleNo = getIntent().getStringExtra("styleNo");
        // If an extra is absent, string concatenation shows the text "null" after the label.
        orderNoTv.setText("订单号:" + orderNo);
        styleNoTv.setText("款式:" + styleNo);

        // The activity is passed as the listener, so every response of this api object arrives at
        // onNext or onError.
        httpProjectApi = new HttpProjectApi(this, this);
        httpProjectApi.setContext(this);
        // This runs before the adapter is built so that the adapter receives canSee from the
        // stored user.
        setWorkInfo();
        adapter = new ConsantAdapter(this, datas, canSee);
        recyMonthcontant.setAdapter(adapter);
        recyMonthcontant.setLayoutManager(new LinearLayoutManager(this));
        smartMonthconstant.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request. onNext lowers it again if the server
                // rejects the page, and onError resets it to 1.
                page++;
                if (!TextUtils.isEmpty(workerNo)) {
                    requestDatas(orderNo, styleNo);
                } else {
                    smartMonthconstant.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (!TextUtils.isEmpty(workerNo)) {
                    // A refresh restarts at page 1, which makes onNext clear the old rows before
                    // adding the new ones.
                    page = 1;
                    requestDatas(orderNo, styleNo);
                } else {
                    smartMonthconstant.finishRefresh();
                }
            }
        });
        spinnerMonthSort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Unlike refresh and load-more, this first request does not check workerNo.
        page = 1;
        requestDatas(orderNo, styleNo);
    }

    /**
     * With ON_AGENT_STATE set, the worker number and price flag are read from the DailiWorker bean
     * instead of from workerNo and the stored user. If that bean is null, no request is sent.
     */
    private void requestDatas(String orderNo, String styleNo) {
        if (ConstantClass.ON_AGENT_STATE) {
            //代理状态下就请求代理人的条件
            if (DailiWorker.getInstance().getBean() != null) {
                canSee = DailiWorker.getInstance().getBean().getFisLookPrice();
                // The price flag is refreshed before every request, so both the adapter and the
                // totals header follow the current bean.
                adapter.notifyCanSeePrice(canSee);
                setPriceSee();
                httpProjectApi.getMxByFBillNo(DailiWorker.getInstance().getBean().getFempNo(), page, count, orderNo, styleNo);
            }
        } else {
            httpProjectApi.getMxByFBillNo(workerNo, page, count, orderNo, styleNo);
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        this.finish();
    }

    /**
     * Dispatches on the method name; responses for any other method are ignored.
     */
    @Override
    public void onNext(String result, String method) {
        httpProjectApi.setShowProgress(false);
        if (method.equals("getMxByFBillNo")) {
            // Clearing before parsing means a refresh replaces the list, while later pages append
            // to it.
            if (page == 1) {
                datas.clear();
            }
            // The anonymous TypeReference subclass carries the full target type to fastjson.
            TodayConstantBean bean = JSONObject.parseObject(result, new TypeReference<TodayConstantBean>() {
            });
            if (bean != null) {
                // Only status 100 adds rows and totals. Any other status shows the server message;
                // a first page's rows are already cleared, and a later page is asked for again
                // next time.
                if (bean.getStatus() == 100) {
                    setInfor(bean);
                    for (int i = 0; i < bean.getPunishmentList().size(); i++) {
                        datas.add(bean.getPunishmentList().get(i));
                    }
                    tvZzsCountNumber.setText(bean.getAllcount() + "");
                    // The empty view gets state 3 on a parsed response with any status, and state
                    // 1 when parsing returns null or the request fails.
                    emptyConstant.setState(3);
                    adapter.notifyDataSetChanged();
                    // Load-more is switched back on here because the null and error paths turn it
                    // off.
                    smartMonthconstant.setEnableLoadMore(true);
                    smartMonthconstant.finishRefresh();
                    smartMonthconstant.finishLoadMore();

                } else {
                    showToast(bean.getMessage());
                    if (page > 1) {
                        page--;
                    }
                    emptyConstant.setState(3);
                    adapter.notifyDataSetChanged();
                    smartMonthconstant.setEnableLoadMore(true);
                    smartMonthconstant.finishRefresh();
                    smartMonthconstant.finishLoadMore();
                }
            } else {
                // When the response parses to null, the list is emptied, the page is reset to 1,
                // and load-more is disabled until a later successful page turns it back on.
                emptyConstant.setState(1);
                datas.clear();
                page = 1;
                adapter.notifyDataSetChanged();
                smartMonthconstant.finishRefresh();
                smartMonthconstant.finishLoadMore();
                smartMonthconstant.setEnableLoadMore(false);

            }

        }
    }

    /**
     * Any request failure resets the screen the same way a null parse does; the exception is only
     * logged under the tag "devlog".
     */
    @Override
    public void onError(ApiException e, String method) {
        httpProjectApi.setShowProgress(false);
        Log.d("devlog",e.toString());
        emptyConstant.setState(1);
        datas.clear();
        page = 1;
        adapter.notifyDataSetChanged();
        smartMonthconstant.finishRefresh();
        smartMonthconstant.finishLoadMore();
        smartMonthconstant.setEnableLoadMore(false);
    }

    /**
     * With no stored user, workerNo stays empty, canSee stays 0 and setPriceSee is not called, so
     * the money views keep the visibility set in the layout.
     */
    private void setWorkInfo() {
        UserBean bean = UserSp.getUser(this);
        if (bean != null) {
            workerNo = bean.getRows().getFempNo();
            canSee = bean.getRows().getFisLookPrice();
            setPriceSee();

        }
    }

    private void setPriceSee() {
        // For example, a canSee of 0 or 2 hides both money views. INVISIBLE keeps their space in
        // the layout, so the count views do not move.
        if (canSee != 1) {
            tvTotalMoney.setVisibility(View.INVISIBLE);
            tvTotalMoneyNumber.setVisibility(View.INVISIBLE);
        } else {
            tvTotalMoney.setVisibility(View.VISIBLE);
            tvTotalMoneyNumber.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 在主线程中显示总数量和总金额(保留两位小数)
     */
    private void setInfor(final TodayConstantBean bean) {
        // runOnUiThread runs the block at once when called on the main thread and posts it
        // otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvTotalCountNumber.setText(bean.getCounts() + "");
                // If anything inside fails, the money view keeps its previous text while the count
                // has already been updated.
                try {
                    double money = bean.getMoney();
                    // BigDecimal(double) keeps the exact binary value, so a value stored just
                    // below a half rounds down. For example, 2.125 is exact in binary, so
                    // half-even gives 2.12. Turning the result back into a double prints 2.10 as
                    // "2.1", so it is formatted with two decimals.
                    BigDecimal bg = new BigDecimal(money);
                    // For example, a money of 3.14159 gives 3.14 here, and 2.1 is printed as
                    // "2.10". String.format uses the default locale, so the decimal separator
                    // follows it.
                    double roundedMoney = bg.setScale(2, BigDecimal.ROUND_HALF_EVEN).doubleValue();
                    tvTotalMoneyNumber.setText(String.format("%.2f", roundedMoney));
                } catch (Exception e) {

                }

            }
        });

    }
}
