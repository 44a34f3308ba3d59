/*
 * Shows a paged list of monthly totals, searchable by worker number or by project name, with
 * pull-to-refresh and load-more. onCreate binds views, reads the saved user, builds the adapter
 * over datas and wires the listeners; refresh, load-more, the search action and the first load
 * each call requestDatas. requestDatas sends monthTotal, and the reply comes back to onNext or
 * onError. Those methods grow, clear or rewind datas and page, then stop the refresh animations.
 * The shared state page, currentType, workerNo and canSee is read again on each request.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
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
import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing monthly totals. It is its own HttpOnNextListener, so every reply from
 * httpProjectApi returns through onNext or onError, told apart by the method string.
 */
public class MonthConstantActivity extends BaseActivity implements HttpOnNextListener {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.layout_todayconstant_title)
    AutoRelativeLayout layoutTodayconstantTitle;
    @Bind(R.id.img_search)
    ImageView imgSearch;
    @Bind(R.id.edit_search_today_total)
    EditText editSearchTodayTotal;
    @Bind(R.id.layout_search)
    AutoRelativeLayout layoutSearch;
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
    @Bind(R.id.spinner_today_total)
    AppCompatSpinner spinnerTodayTotal;
    @Bind(R.id.spinner_month_sort)
    AppCompatSpinner spinnerMonthSort;
    @Bind(R.id.tv_zzsCountNumber)
    TextView tvZzsCountNumber;

    private TodayConsantAdapter adapter;
    private HttpProjectApi httpProjectApi;
    /**
     * Rows on screen: emptied by a first-page reply or by any error, and extended by each
     * successful page.
     */
    private List<TodayConstantBean.PunishmentListBean> datas = new ArrayList<>();
    /**
     * One-based page sent with each request; load-more raises it before sending, so a failing page
     * 3 rewinds it to 2.
     */
    private int page = 1;
    private int count = 20;
    /**
     * Only the value 1 makes setPriceSee show the money total.
     */
    private int canSee = 0;
    /**
     * Empty when no user is saved; refresh and load-more then just stop their animations without
     * sending a request.
     */
    private String workerNo = "";
    /**
     * Holds the search spinner's position; 0 sends the search text as workNo, and any other value
     * sends it as fproject.
     */
    private int currentType = 0;//0-员工工号，1-项目名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_constant);
        ButterKnife.bind(this);
        httpProjectApi = new HttpProjectApi(this, this);
        httpProjectApi.setContext(this);
        // Must run before the adapter is built, because canSee is passed to its constructor by
        // value. Later changes reach the adapter only through notifyCanSeePrice.
        setWorkInfo();
        adapter = new TodayConsantAdapter(this, datas, canSee,false);
        recyMonthcontant.setAdapter(adapter);
        recyMonthcontant.setLayoutManager(new LinearLayoutManager(this));
        smartMonthconstant.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses the current search text and type, so the next page keeps the
                // filter of the rows already shown.
                String str = editSearchTodayTotal.getText().toString().trim();
                if (!TextUtils.isEmpty(workerNo)) {
                    page++;
                    if (currentType == 0) {
                        requestDatas(str, "");
                    } else {
                        requestDatas("", str);
                    }
                } else {
                    smartMonthconstant.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                String str = editSearchTodayTotal.getText().toString().trim();
                if (!TextUtils.isEmpty(workerNo)) {
                    // Page 1 makes onNext clear datas before adding the reply, so a refresh
                    // replaces the list.
                    page = 1;
                    if (currentType == 0) {
                        requestDatas(str, "");
                    } else {
                        requestDatas("", str);
                    }
                } else {
                    smartMonthconstant.finishRefresh();
                }
            }
        });
        spinnerTodayTotal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                currentType = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                currentType = 0;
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

        editSearchTodayTotal.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action sends a request. An empty query shows a toast
                // and returns before the keyboard is hidden; other actions skip the request but
                // still hide it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String str = editSearchTodayTotal.getText().toString().trim();
                    if (TextUtils.isEmpty(str)) {
                        showToast(getResources().getString(R.string.edit_not_null));
                        return false;
                    }
                    page = 1;
                    if (currentType == 0) {
                        requestDatas(str, "");
                    } else {
                        requestDatas("", str);
                    }
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(editSearchTodayTotal.getWindowToken(), 0);
                }
                return false;
            }
        });

        // The first load sends no filters and, unlike refresh, does not check workerNo.
        page = 1;
        requestDatas("", "");

    }

    private void requestDatas(String workNo, String fproject) {
        // In agent mode the worker comes from DailiWorker. On each request its price flag replaces
        // canSee and is pushed to the adapter and the money views, and its number replaces
        // workerNo. With no bean there, no request is sent.
        if (ConstantClass.ON_AGENT_STATE) {
            if (null != DailiWorker.getInstance().getBean()) {
                canSee = DailiWorker.getInstance().getBean().getFisLookPrice();
                adapter.notifyCanSeePrice(canSee);
                setPriceSee();
                httpProjectApi.monthTotal(DailiWorker.getInstance().getBean().getFempNo(), page, count, workNo, fproject);
            }
        } else {
            httpProjectApi.monthTotal(workerNo, page, count, workNo, fproject);
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onNext(final String result, String method) {
        /**
         * 功能描述: 根据返回不同进行逻辑分类
         */
        httpProjectApi.setShowProgress(false);
        Log.e("result:", "" + result);
        // Only "monthTotal" replies are handled; any other method is ignored.
        if (method.equals("monthTotal")) {
            if (page == 1) {
                datas.clear();
            }
            // When parsing yields null, the else branch empties the list, resets page to 1 and
            // turns load-more off.
            TodayConstantBean bean = JSONObject.parseObject(result, new TypeReference<TodayConstantBean>() {
            });
            if (bean != null) {
                // 100 counts as success. Any other status shows the server message; a first page's
                // rows are already cleared, and a later page is asked for again next time.
                if (bean.getStatus() == 100) {
                    setInfor(bean);
                    for (int i = 0; i < bean.getPunishmentList().size(); i++) {
                        datas.add(bean.getPunishmentList().get(i));
                    }
                    tvZzsCountNumber.setText(bean.getAllcount()+"");
                    emptyConstant.setState(3);
                    adapter.notifyDataSetChanged();
                    // Any parsed reply turns load-more back on, undoing the switch-off left by an
                    // error or a null parse.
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

    @Override
    public void onError(ApiException e, String method) {
        // Runs for any method. Even a failed load-more empties the list and returns to page 1, and
        // load-more stays off until a parsed reply reaches onNext.
        httpProjectApi.setShowProgress(false);
        Log.d("devlog", e.toString());
        emptyConstant.setState(1);
        datas.clear();
        page = 1;
        adapter.notifyDataSetChanged();
        smartMonthconstant.finishRefresh();
        smartMonthconstant.finishLoadMore();
        smartMonthconstant.setEnableLoadMore(false);
    }

    private void setWorkInfo() {
        // With no saved user, workerNo stays empty, canSee stays 0 and setPriceSee is not called,
        // so the money views keep their layout visibility.
        UserBean userBean = UserSp.getUser(this);
        if (null != userBean) {
            workerNo = userBean.getRows().getFempNo();
            canSee = userBean.getRows().getFisLookPrice();
            setPriceSee();
        }
    }

    private void setPriceSee() {
        // Any value other than 1 hides both money views; INVISIBLE keeps their space, so the row
        // does not shift.
        if (canSee != 1) {
            tvTotalMoney.setVisibility(View.INVISIBLE);
            tvTotalMoneyNumber.setVisibility(View.INVISIBLE);
        } else {
            tvTotalMoney.setVisibility(View.VISIBLE);
            tvTotalMoneyNumber.setVisibility(View.VISIBLE);
        }
    }

    private void setInfor(final TodayConstantBean bean) {
        // runOnUiThread makes sure the text views change on the UI thread, whichever thread calls
        // onNext.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvTotalCountNumber.setText(bean.getCounts() + "");
                // The try covers only the money figure. If BigDecimal rejects a NaN or infinite
                // value, the exception is swallowed and the old money text stays, while the count
                // is already set.
                try {
                    double moneyNum = bean.getMoney();
                    // BigDecimal of a double keeps its exact binary value. So 2.345, stored just
                    // below that, rounds to 2.34, while 0.125 is exact and HALF_EVEN gives 0.12.
                    // Converting back to a double drops trailing zeros, so 12.50 shows as 12.5.
                    BigDecimal b = new BigDecimal(moneyNum);
                    moneyNum = b.setScale(2, RoundingMode.HALF_EVEN).doubleValue();
                    tvTotalMoneyNumber.setText(moneyNum + "");
                } catch (Exception e) {

                }
            }
        });
    }
}
