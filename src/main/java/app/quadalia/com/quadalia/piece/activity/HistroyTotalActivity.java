/*
 * Shows one worker's piece-work history for a chosen month as a paged list, with totals above it.
 * onCreate loads the logged-in worker, builds the adapter and the pull-to-refresh listeners,
 * labels the three month buttons and asks for the current month. findDatas sends page, count,
 * worker number and requestTime through HttpProjectApi, which replies through onNext or onError.
 * page, datas and requestTime are shared: a month button or a refresh sets page to 1, load-more
 * adds one, and onNext clears datas only for page 1 before appending rows. In agent mode the
 * worker number and price visibility come from DailiWorker instead of the login.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.ConstantClass;
import app.quadalia.com.quadalia.constant.HttpProjectApi;
import app.quadalia.com.quadalia.login.MyLoginActivity;
import app.quadalia.com.quadalia.login.bean.UserBean;
import app.quadalia.com.quadalia.login.sp.UserSp;
import app.quadalia.com.quadalia.piece.DailiWorker;
import app.quadalia.com.quadalia.piece.adapter.HistroyConstantAdapter;
import app.quadalia.com.quadalia.piece.bean.HistroyBean;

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
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistroyTotalActivity extends BaseActivity implements HttpOnNextListener {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.layout_todayconstant_title)
    AutoRelativeLayout layoutTodayconstantTitle;
    @Bind(R.id.layout_month)
    AutoLinearLayout layoutMonth;
    @Bind(R.id.recy_histroy)
    RecyclerView recyHistroy;
    @Bind(R.id.smart_histroy)
    SmartRefreshLayout smartHistroy;
    @Bind(R.id.tv_totalCount)
    TextView tvTotalCount;
    @Bind(R.id.tv_totalCountNumber)
    TextView tvTotalCountNumber;
    @Bind(R.id.tv_totalMoney)
    TextView tvTotalMoney;
    @Bind(R.id.tv_totalMoneyNumber)
    TextView tvTotalMoneyNumber;
    @Bind(R.id.empty_histroy)
    EmptyView emptyHistroy;
    @Bind(R.id.btn_left)
    Button btnLeft;
    @Bind(R.id.btn_center)
    Button btnCenter;
    @Bind(R.id.btn_right)
    Button btnRight;

    private HttpProjectApi httpProjectApi;
    /**
     * The adapter is built on this same list, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<HistroyBean.PunishmentListBean> datas = new ArrayList<>();
    private HistroyConstantAdapter adapter;
    /**
     * Page numbers start at 1, and count is the page size sent with every request.
     */
    private int page = 1;
    private int count = 20;
    /**
     * Only the value 1 shows the money totals; any other value hides them.
     */
    private int canSee = 0;
    /**
     * An empty workerNo makes findDatas open the login screen instead of sending a request.
     */
    private String workerNo = "";
    @Bind(R.id.tv_zzsCountNumber)
    TextView tvZzsCountNumber;
    /**
     * Month to query, in yyyy-MM form, set in onCreate and in getLastTime.
     */
    private String requestTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_histroy_total);

        ButterKnife.bind(this);
        httpProjectApi = new HttpProjectApi(this, this);
        httpProjectApi.setContext(this);
        // Runs before the adapter is built, so the adapter receives the login's price flag rather
        // than the default 0.
        setWorkInfo();
        adapter = new HistroyConstantAdapter(this, datas, canSee);
        recyHistroy.setAdapter(adapter);
        recyHistroy.setLayoutManager(new LinearLayoutManager(this));
        smartHistroy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                findDatas();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh refetches page 1 of the current requestTime, and finishRefresh is
                // called at once instead of waiting for the reply.
                page = 1;
                findDatas();
                smartHistroy.finishRefresh();
            }
        });
        try {
            countBtnText();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date date = new Date();
        // The first request covers the current month, matching btnLeft, whose label countBtnText
        // sets to the current month.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");

        requestTime = format.format(date);
        findDatas();
    }

    @Override
    public void onNext(String result, String method) {
        // Hides the progress indicator on every reply, including replies for other methods.
        httpProjectApi.setShowProgress(false);
        if (method.equals("histroyConstant")) {
            // Clearing only for page 1 lets a refresh replace the list while load-more appends to
            // it.
            if (page == 1) {
                datas.clear();
            }
            final HistroyBean bean = JSONObject.parseObject(result, new TypeReference<HistroyBean>() {
            });
            if (bean != null) {
                // Status 100 is treated as success; any other status shows the server's message as
                // a toast.
                if (bean.getStatus() == 100) {
                    setInfor(bean);
                    for (int i = 0; i < bean.getPunishmentList().size(); i++) {
                        datas.add(bean.getPunishmentList().get(i));
                    }
                    tvZzsCountNumber.setText(bean.getZzs() + "");

                    emptyHistroy.setState(3);
                    adapter.notifyDataSetChanged();
                    // A successful page turns load-more back on, since a failed request turns it
                    // off.
                    smartHistroy.setEnableLoadMore(true);
                    smartHistroy.finishRefresh();
                    smartHistroy.finishLoadMore();

                } else {
                    // On a non-100 status a first page's rows are already cleared, and a later
                    // page is asked for again next time.
                    if (page > 1) {
                        page--;
                    }
                    emptyHistroy.setState(3);
                    showToast(bean.getMessage());
                    adapter.notifyDataSetChanged();
                    smartHistroy.setEnableLoadMore(true);
                    smartHistroy.finishRefresh();
                    smartHistroy.finishLoadMore();
                }

            } else {
                // An unparseable reply resets to an empty first page and turns load-more off, so
                // only a refresh or a month button asks again.
                emptyHistroy.setState(1);
                datas.clear();
                page = 1;
                adapter.notifyDataSetChanged();
                smartHistroy.finishRefresh();
                smartHistroy.finishLoadMore();
                smartHistroy.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        httpProjectApi.setShowProgress(false);
        Log.d("devtag", e.toString());
        emptyHistroy.setState(1);
        datas.clear();
        page = 1;
        adapter.notifyDataSetChanged();
        smartHistroy.finishRefresh();
        smartHistroy.finishLoadMore();
        smartHistroy.setEnableLoadMore(false);
    }

    @OnClick({R.id.btn_left, R.id.btn_center, R.id.btn_right, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                setBtnBg(true, false, false);
                getLastTime(0);
                break;
            case R.id.btn_center:
                setBtnBg(false, true, false);
                getLastTime(-1);
                break;
            case R.id.btn_right:
                setBtnBg(false, false, true);
                getLastTime(-2);
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Each call in this class sets exactly one flag, so one button is shown as selected and the
     * other two as normal.
     */
    private void setBtnBg(boolean left, boolean center, boolean right) {
        if (left) {
            btnLeft.setBackground(getResources().getDrawable(R.drawable.btn_histroy_sel));
        } else {
            btnLeft.setBackground(getResources().getDrawable(R.drawable.btn_histroy_nor));
        }
        if (center) {
            btnCenter.setBackground(getResources().getDrawable(R.drawable.btn_histroy_sel));
        } else {
            btnCenter.setBackground(getResources().getDrawable(R.drawable.btn_histroy_nor));
        }
        if (right) {
            btnRight.setBackground(getResources().getDrawable(R.drawable.btn_histroy_sel));
        } else {
            btnRight.setBackground(getResources().getDrawable(R.drawable.btn_histroy_nor));
        }
    }

    private void countBtnText() throws ParseException {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Calendar.MONTH counts from 0, hence the +1.
        int month = calendar.get(Calendar.MONTH) + 1;
        btnLeft.setText(month + "月");

        // previous months wrap from January back to December
        int lastMonth = 0;
        if (month == 1) {
            lastMonth = 12;
        } else {
            lastMonth = month - 1;
        }

        btnCenter.setText(lastMonth + "月");

        // Worked through: in February the labels are 2, 1 and 12; in January they are 1, 12 and
        // 11. The labels carry no year.
        int monthBeforeLast = 0;
        if (lastMonth == 1) {
            monthBeforeLast = 12;
        } else {
            monthBeforeLast = lastMonth - 1;
        }
        btnRight.setText(monthBeforeLast + "月");
    }

    private void setWorkInfo() {
        // With no stored user the login screen opens but this activity keeps running; workerNo
        // stays empty, so the findDatas call at the end of onCreate opens the login screen again
        // and finishes this screen.
        UserBean bean = UserSp.getUser(this);
        if (bean != null) {
            workerNo = bean.getRows().getFempNo();
            canSee = bean.getRows().getFisLookPrice();
            setPriceSee();
        } else {
            startActivity(new Intent(this, MyLoginActivity.class));
        }
    }

    private void setPriceSee() {
        if (canSee != 1) {
            // INVISIBLE rather than GONE keeps the space these labels take in the layout.
            tvTotalMoney.setVisibility(View.INVISIBLE);
            tvTotalMoneyNumber.setVisibility(View.INVISIBLE);
        } else {
            tvTotalMoney.setVisibility(View.VISIBLE);
            tvTotalMoneyNumber.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The offset is zero or negative and Calendar.add rolls the year, so in January an offset of -1 gives
     * December of the year before. The list shows empty until the reply arrives.
     */
    private void getLastTime(int monthOffset) {
        // Resetting page to 1 makes the reply replace the list instead of appending to it.
        page = 1;
        datas.clear();
        adapter.notifyDataSetChanged();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // For example, in March an offset of -2 gives January of the same year.
        calendar.add(Calendar.MONTH, monthOffset);
        requestTime = format.format(calendar.getTime());
        findDatas();
    }

    private void findDatas() {
        try {
            if (!TextUtils.isEmpty(workerNo)) {
                // In agent mode the agent's price flag replaces the login's value and is passed to
                // the adapter before the request. If DailiWorker has no bean, no request is sent.
                if (ConstantClass.ON_AGENT_STATE) {
                    if (DailiWorker.getInstance().getBean() != null) {
                        canSee = DailiWorker.getInstance().getBean().getFisLookPrice();
                        adapter.notifyCanSeePrice(canSee);
                        setPriceSee();

                        httpProjectApi.histroyConstant(page, count, DailiWorker.getInstance().getBean().getFempNo(), requestTime);

                    }
                } else {
                    httpProjectApi.histroyConstant(page, count, workerNo, requestTime);
                }
            } else {
                startActivity(new Intent(this, MyLoginActivity.class));
                finish();
            }


        } catch (Exception e) {
            // Any exception while sending is only logged.
            Log.d("devtag", "历史汇总页面出错：" + e.toString());
        }

    }

    /**
     * The totals are set inside runOnUiThread, so this method may be called off the UI thread.
     */
    private void setInfor(final HistroyBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvTotalCountNumber.setText(bean.getCounts() + "");
                try {
                    double money = bean.getMoney();
                    BigDecimal bigDecimal = new BigDecimal(money);
                    // new BigDecimal(double) uses the exact binary value. So 2.675, stored just
                    // below that value, rounds to 2.67, and a result such as 3.50 is shown as
                    // "3.5" because it is turned back into a double.
                    double roundedMoney = bigDecimal.setScale(2, RoundingMode.HALF_EVEN).doubleValue();
                    tvTotalMoneyNumber.setText(roundedMoney + "");
                } catch (Exception e) {

                }
            }
        });
    }
}
