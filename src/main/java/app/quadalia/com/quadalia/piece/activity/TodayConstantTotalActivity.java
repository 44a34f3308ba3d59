/*
 * Shows a paged list of today's records for a worker, with totals for count, money and a zzs count
 * above the list. onCreate reads the stored user's worker number and price flag, wires
 * pull-to-refresh and load-more, the type spinner and the search box, then asks for page 1. Every
 * request goes through requestDatas. Replies come back asynchronously to onNext or onError, which
 * use the shared page counter to decide whether to replace or append rows in datas. datas is the
 * list the adapter draws from. The spinner's currentType decides whether the search text is sent
 * as the name or the code argument.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import app.quadalia.com.quadalia.login.MyLoginActivity;
import app.quadalia.com.quadalia.login.bean.UserBean;
import app.quadalia.com.quadalia.login.sp.UserSp;
import app.quadalia.com.quadalia.piece.DailiWorker;
import app.quadalia.com.quadalia.piece.adapter.TodayConsTotalAdapter;
import app.quadalia.com.quadalia.piece.bean.TodayTotalBean;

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

public class TodayConstantTotalActivity extends BaseActivity implements HttpOnNextListener {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.layout_todayconstant_title)
    AutoRelativeLayout layoutTodayconstantTitle;
    @Bind(R.id.recy_totalconstant)
    RecyclerView recyTotalconstant;
    @Bind(R.id.smart_totalconstant)
    SmartRefreshLayout smartTotalconstant;
    @Bind(R.id.tv_totalCount)
    TextView tvTotalCount;
    @Bind(R.id.tv_totalCountNumber)
    TextView tvTotalCountNumber;
    @Bind(R.id.tv_totalMoney)
    TextView tvTotalMoney;
    @Bind(R.id.tv_totalMoneyNumber)
    TextView tvTotalMoneyNumber;
    @Bind(R.id.tv_zzsCountNumber)
    TextView tvZzsCountNumber;
    @Bind(R.id.empty_totalconstant)
    EmptyView emptyTotalconstant;
    @Bind(R.id.spinner_today_total)
    AppCompatSpinner spinnerTodayTotal;

    @Bind(R.id.img_search)
    ImageView imgSearch;
    @Bind(R.id.edit_search_today_total)
    EditText editSearchTodayTotal;
    @Bind(R.id.layout_search)
    AutoRelativeLayout layoutSearch;
    /**
     * Built over the same datas list, so rows added to or cleared from datas appear after
     * notifyDataSetChanged.
     */
    private TodayConsTotalAdapter adapter;
    private List<TodayTotalBean.PunishmentListBean> datas =new ArrayList<>();
    /**
     * Price visibility flag: exactly 1 shows the money labels, and any other value hides them in
     * setPriceSee.
     */
    private int canSee =0;
    /**
     * Stays empty when no user is stored. Refresh and load-more then only stop their animation
     * without sending a request.
     */
    private String workerNo ="";
    private HttpProjectApi httpProjectApi;
    /**
     * Spinner position. Position 0 sends the search text as the name argument, and any other
     * position sends it as the code argument.
     */
    private int currentType =0;
    /**
     * One-based page number. Refresh, search and the first load set it to 1, and load-more raises
     * it before requesting. For example, page 2 is requested, and a non-100 status returns it to
     * 1.
     */
    private int page =1;
    /**
     * Page size sent with every request.
     */
    private int count =20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_constant_total);
        ButterKnife.bind(this);
        // The activity passes itself in and implements HttpOnNextListener, so replies arrive in
        // onNext and onError.
        httpProjectApi =new HttpProjectApi(this,this);
        httpProjectApi.setContext(this);

        // Runs before the adapter is built so the adapter starts with the stored canSee value.
        // When no user is stored it opens login, but onCreate still carries on and sends the first
        // request.
        setWorkInfo();

        adapter =new TodayConsTotalAdapter(this,datas,canSee);
        recyTotalconstant.setAdapter(adapter);
        recyTotalconstant.setLayoutManager(new LinearLayoutManager(this));
        smartTotalconstant.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                String editNumber =editSearchTodayTotal.getText().toString().trim();
                // The guard checks workerNo even in agent mode, where requestDatas uses the
                // agent's number instead.
                if(!TextUtils.isEmpty(workerNo)){
                    page ++;
                    if(currentType==0){
                        requestDatas(editNumber,"");
                    }else{
                        requestDatas("",editNumber);
                    }
                }else{
                    smartTotalconstant.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                String editNumber =editSearchTodayTotal.getText().toString().trim();
                if(!TextUtils.isEmpty(workerNo)){
                    page =1;
                    if(currentType==0){
                        requestDatas(editNumber,"");
                    }else{
                        requestDatas("",editNumber);
                    }
                }else{
                    smartTotalconstant.finishRefresh();
                }
            }
        });
        // Changing the selection sends nothing. It only affects the next refresh, load-more or
        // search.
        spinnerTodayTotal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                currentType =position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                currentType =0;
            }
        });

        editSearchTodayTotal.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action sends a request. Empty text shows a toast and returns
                // before the keyboard is hidden.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索要做的操作
                    String editNumber =editSearchTodayTotal.getText().toString().trim();
                    if(TextUtils.isEmpty(editNumber)){
                        showToast(getResources().getString(R.string.edit_not_null));
                        return false;
                    }else{
                        page=1;
                        if(currentType==0){
                            requestDatas(editNumber,"");
                        }else{
                            requestDatas("",editNumber);
                        }
                    }
                }
                // Reached after a search and after any other editor action. Returning false leaves
                // default handling in place.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(editSearchTodayTotal.getWindowToken(), 0);
                }
                return false;
            }
        });

        page =1;
        // The first load sends empty name and code.
        requestDatas("","");
    }

    /**
     * In agent mode, each request refreshes canSee from the agent bean and updates the adapter and
     * money labels before sending. No request is sent while that bean is null. Otherwise the
     * stored workerNo is used.
     */
    private void requestDatas(String name,String code){
        if (ConstantClass.ON_AGENT_STATE) {
            if(DailiWorker.getInstance().getBean()!=null){
                canSee =DailiWorker.getInstance().getBean().getFisLookPrice();
                adapter.notifyCanSeePrice(canSee);
                setPriceSee();
                httpProjectApi.getTodayAll(DailiWorker.getInstance().getBean().getFempNo(),page,count,name,code);
            }
        }else{
            httpProjectApi.getTodayAll(workerNo,page,count,name,code);

        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onNext(String result, String method) {
        httpProjectApi.setShowProgress(false);
        // Only replies tagged with this method are handled, and any other method is ignored.
        if(method.equals("getTodayContant")){
            // Page 1 means a fresh query, so old rows are dropped before the new page is appended.
            // Later pages keep the existing rows.
            if(page ==1){
                datas.clear();
            }
            TodayTotalBean bean =JSONObject.parseObject(result, new TypeReference<TodayTotalBean>(){});
            if(bean!=null){
                // Status 100 is the success case. Only that branch updates the totals and adds
                // rows.
                if(bean.getStatus() ==100){
                    setTotalInfo(bean);
                    for (int i = 0; i < bean.getPunishmentList().size(); i++) {
                        datas.add(bean.getPunishmentList().get(i));
                    }
                    tvZzsCountNumber.setText(bean.getZzs()+"");
                    // The empty view gets state 3 in both status branches, and state 1 when
                    // parsing yields null or the request fails.
                    emptyTotalconstant.setState(3);
                    adapter.notifyDataSetChanged();
                    smartTotalconstant.finishRefresh();
                    smartTotalconstant.finishLoadMore();
                    smartTotalconstant.setEnableLoadMore(true);
                }else{
                    // A later page that fails is asked for again by the next load-more.
                    if(page >1){
                        page --;
                    }
                    emptyTotalconstant.setState(3);
                    showToast(bean.getMessage());
                    adapter.notifyDataSetChanged();
                    smartTotalconstant.setEnableLoadMore(true);
                    smartTotalconstant.finishRefresh();
                    smartTotalconstant.finishLoadMore();
                }
            }else{
                // A null parse resets the list to page 1 and turns load-more off. Only a later
                // response with a parsed bean turns it back on.
                emptyTotalconstant.setState(1);
                datas.clear();
                page =1;
                adapter.notifyDataSetChanged();
                smartTotalconstant.finishRefresh();
                smartTotalconstant.finishLoadMore();
                smartTotalconstant.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Handles any failed request the same way as an unparsable reply: the list is cleared,
        // page resets to 1 and load-more is disabled.
        httpProjectApi.setShowProgress(false);
        emptyTotalconstant.setState(1);
        datas.clear();
        page =1;
        adapter.notifyDataSetChanged();
        smartTotalconstant.finishRefresh();
        smartTotalconstant.finishLoadMore();
        smartTotalconstant.setEnableLoadMore(false);
    }

    private void setWorkInfo(){
        // Assumes getRows() is non-null whenever a user is stored.
        UserBean bean = UserSp.getUser(this);
        if(bean!=null){
            workerNo = bean.getRows().getFempNo();
            canSee =bean.getRows().getFisLookPrice();
            setPriceSee();
        }else{
            startActivity(new Intent(this, MyLoginActivity.class));
        }
    }

    private void setPriceSee(){
        // INVISIBLE keeps the labels' space in the layout, so the header does not shift when
        // prices are hidden.
        if(canSee !=1){
            tvTotalMoney.setVisibility(View.INVISIBLE);
            tvTotalMoneyNumber.setVisibility(View.INVISIBLE);
        }else{
            tvTotalMoney.setVisibility(View.VISIBLE);
            tvTotalMoneyNumber.setVisibility(View.VISIBLE);
        }
    }
    private void setTotalInfo(final TodayTotalBean bean){
        // Posts to the UI thread, so it works even if onNext is delivered off the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvTotalCountNumber.setText(bean.getCounts()+"");
                try{
                    double total =bean.getMoney();
                    // new BigDecimal(double) keeps the exact binary value before rounding to two
                    // places. For example, 2.675 is stored as slightly below that value, so it
                    // shows as 2.67, while a whole value such as 3 shows as "3.0". NaN or infinity
                    // throws, and the catch then leaves the previous money text in place.
                    BigDecimal b =new BigDecimal(total);
                    double roundedTotal =b.setScale(2, RoundingMode.HALF_EVEN).doubleValue();
                    tvTotalMoneyNumber.setText(roundedTotal+"");
                }catch (Exception e){

                }
            }
        });
    }

}
