/*
 * Shows a paged list of punishment rows for one order. onCreate reads a summary bean and a query
 * bean from the intent, fills the header texts and the first rows from the summary, and builds a
 * ReportDetailAdapter over the shared datas and canSee lists. Pull-to-refresh and load-more call
 * requestDatas, which sends a findZhongHe query. As the HttpOnNextListener, this activity gets
 * results in onNext and onError, which append or clear rows and stop the refresh layout's
 * animations. Tapping a column entry in the drop view toggles that column's flag and rebuilds the
 * adapter.
 */
package app.quadalia.com.quadalia.report.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.HttpProjectApi;
import app.quadalia.com.quadalia.login.bean.SelectFactoryBean;
import app.quadalia.com.quadalia.login.sp.FactoryBeanSp;
import app.quadalia.com.quadalia.report.adapter.ReportDetailAdapter;
import app.quadalia.com.quadalia.report.bean.SendZhBean;
import app.quadalia.com.quadalia.report.bean.ZhongHeBean;
import app.quadalia.com.quadalia.report.dropView.MyDropListView;
import app.quadalia.com.quadalia.report.dropView.SelectDropView;
import app.quadalia.com.quadalia.report.listener.OnMyDropListListener;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jalmebex.lib.base.BaseActivity;
import com.jalmebex.lib.html.exception.ApiException;
import com.jalmebex.lib.html.listener.HttpOnNextListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 单笔罚款Activity
 */
public class OrderChargeActivity extends BaseActivity implements HttpOnNextListener{

    @Bind(R.id.layout_title)
    AutoRelativeLayout layoutTitle;
    @Bind(R.id.tv_hetong_number)
    TextView tvHetongNumber;
    @Bind(R.id.tv_kuanshi)
    TextView tvKuanshi;
    @Bind(R.id.tv_kuanshi_number)
    TextView tvKuanshiNumber;
    @Bind(R.id.layout_hetong_kuanshi)
    AutoRelativeLayout layoutHetongKuanshi;
    @Bind(R.id.recy_order_charge)
    RecyclerView recyOrderCharge;
    @Bind(R.id.tv_meiye)
    TextView tvMeiye;
    @Bind(R.id.tv_zashu)
    TextView tvZashu;
    @Bind(R.id.tv_zashu_number)
    TextView tvZashuNumber;
    @Bind(R.id.tv_jianshu)
    TextView tvJianshu;
    @Bind(R.id.tv_jianshu_number)
    TextView tvJianshuNumber;
    @Bind(R.id.mydroplist)
    MyDropListView mydroplist;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.select_dropview_lie)
    SelectDropView selectDropviewLie;
    @Bind(R.id.horScrollView)
    HorizontalScrollView horScrollView;
    @Bind(R.id.layout_each_page_count)
    AutoRelativeLayout layoutEachPageCount;
    @Bind(R.id.smart_report_detail)
    SmartRefreshLayout smartReportDetail;

    /**
     * Summary passed under the "sendOrderZhInfor" extra. When it is null, the header texts and the
     * initial list stay empty.
     */
    private ZhongHeBean zhongHeBean;
    private HttpProjectApi httpProjectApi;
    private ReportDetailAdapter adapter;
    /**
     * The same list instance goes to every adapter that createNewAdapter builds. The callbacks
     * change it in place and then call notifyDataSetChanged.
     */
    private List<ZhongHeBean.PunishmentListBean> datas = new ArrayList<>();
    /**
     * One visibility flag per column, indexed by the drop view's click position. initCanSee fills
     * eight true entries, so a position outside 0..7 throws IndexOutOfBoundsException in
     * updateLie.
     */
    private List<Boolean> canSee = new ArrayList<>();

    /**
     * Page number sent with each request, starting at 1. count is the page size sent alongside it.
     */
    private int page = 1;
    private int count = 20;

    /**
     * Query parameters from the "sendCanShuBean" extra. When it is null, requestDatas only ends
     * the refresh and load-more animations.
     */
    private SendZhBean sendZhBean;

    /**
     * Empty until addInitDatas copies the order number and model into them; both are handed to
     * every adapter.
     */
    private String hetong = "";
    private String kuanshi = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_charge);
        // Must follow setContentView so the ids exist, and must precede every call below that
        // touches a bound view.
        ButterKnife.bind(this);
        setDaLiWaChangName();
        // The activity is both the context and the listener, so responses arrive in onNext and
        // onError.
        httpProjectApi = new HttpProjectApi(this,this);
        httpProjectApi.setContext(this);

        zhongHeBean = (ZhongHeBean) getIntent().getSerializableExtra("sendOrderZhInfor");

        sendZhBean = (SendZhBean) getIntent().getSerializableExtra("sendCanShuBean");

        // Rows and flags must be filled before createNewAdapter hands them over. The adapter must
        // exist before any callback calls notifyDataSetChanged on it. onCreate itself sends no
        // request.
        addInitDatas();

        initCanSee();

        createNewAdapter();

        selectDropviewLie.setOnListener(new OnMyDropListListener() {
            @Override
            public void onClick(int position) {
                Log.d("chenua","click:"+position);
                updateLie(position);
            }
        });

        smartReportDetail.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before requesting. A refresh always starts again
                // from page 1. Neither changes the page while a request is under way, as
                // requestDatas then sends nothing.
                if(!httpProjectApi.isShowProgress()){
                    page++;
                }
                requestDatas();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if(!httpProjectApi.isShowProgress()){
                    page = 1;
                }
                requestDatas();
            }
        });
    }

    /**
     * 如果当前工厂名与 daliwachang_name 相同，则将扎数和件数的标题改为"总扎数"和"总件数"
     */
    private void setDaLiWaChangName(){
        SelectFactoryBean.RowsBean rowsBean = FactoryBeanSp.getFactory(this);
        if(rowsBean!=null){
            // The stored factory name is trimmed before comparing. When no factory is stored, the
            // default titles remain.
            if(rowsBean.getName().trim().equals(getResources().getString(R.string.daliwachang_name))){
                tvZashu.setText(getResources().getString(R.string.daliwachang_zongzhashu));
                tvJianshu.setText(getResources().getString(R.string.daliwachang_zongjianshu));
            }
        }
    }

    private void addInitDatas() {
        if(zhongHeBean!=null){
            // String concatenation turns any value, including null, into text; a null value shows
            // as "null".
            tvHetongNumber.setText(""+zhongHeBean.getFOrderNo());
            tvKuanshiNumber.setText(""+zhongHeBean.getFModel());
            tvZashuNumber.setText(""+zhongHeBean.getZzs());
            tvJianshuNumber.setText(""+zhongHeBean.getZjs());

            hetong = ""+zhongHeBean.getFOrderNo();
            kuanshi = ""+zhongHeBean.getFModel();

            // Clears datas before copying each punishment row from the summary into it.
            initDatas();
            for(int i = 0;i<zhongHeBean.getPunishmentList().size();i++){
                datas.add(zhongHeBean.getPunishmentList().get(i));
            }
        }
    }

    /**
     * Flips the flag at the tapped position. For example, position 2 goes from true to false, and
     * a second tap sets it back to true. The adapter and layout manager are then rebuilt over the
     * same data.
     */
    private void updateLie(int position) {
        if(canSee.get(position)){
            canSee.set(position,false);
        }else{
            canSee.set(position,true);
        }

        createNewAdapter();
    }

    private void initCanSee() {
        canSee.add(true);
        canSee.add(true);
        canSee.add(true);
        canSee.add(true);
        canSee.add(true);
        canSee.add(true);
        canSee.add(true);
        canSee.add(true);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    private void initDatas() {
        datas.clear();
    }

    public void createNewAdapter(){
        // Replaces the adapter field, so later notifyDataSetChanged calls reach the newest
        // adapter.
        adapter = new ReportDetailAdapter(this,datas,canSee,hetong,kuanshi);
        recyOrderCharge.setAdapter(adapter);
        recyOrderCharge.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onNext(String result, String method) {
        // Clearing the flag first lets the next requestDatas go through.
        httpProjectApi.setShowProgress(false);
        // Results for any other method name are ignored.
        if(method.equals("getZhongHeInfor")){/**综合查询*/
            // A first page replaces the rows, and later pages append. For example, page 2 with 20
            // rows grows datas from 20 to 40.
            if(page==1){
                initDatas();
            }
            // A null bean from parsing falls to the branch that resets the list.
            ZhongHeBean bean = JSONObject.parseObject(result,new TypeReference<ZhongHeBean>(){});
            if(bean!=null){
                // Status 100 counts as success. Any other status shows the server message; a first
                // page's rows are already cleared.
                if(bean.getStatus()==100){
                    for(int i = 0;i<bean.getPunishmentList().size();i++){
                        datas.add(bean.getPunishmentList().get(i));
                    }
                    adapter.notifyDataSetChanged();

                    smartReportDetail.finishLoadMore();
                    smartReportDetail.finishRefresh();
                    smartReportDetail.setEnableLoadMore(true);
                }else{
                    showToast(bean.getMessage());
                    adapter.notifyDataSetChanged();
                    smartReportDetail.setEnableLoadMore(true);
                    smartReportDetail.finishRefresh();
                    smartReportDetail.finishLoadMore();
                }
            }else{
                // Resets to page 1 with an empty list and turns load-more off; only a later onNext
                // with a parsed bean turns it back on.
                page = 1;
                showToast(getString(R.string.data_not_usually));
                initDatas();

                //不能上拉加载更多
                smartReportDetail.setEnableLoadMore(false);

                adapter.notifyDataSetChanged();

                smartReportDetail.finishLoadMore();
                smartReportDetail.finishRefresh();
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        httpProjectApi.setShowProgress(false);
        Log.d("chenua",e.toString());
        // Handles failure like an unparsable response: first page, empty list, load-more off.
        page = 1;
        showToast(getString(R.string.net_un_ussually));
        initDatas();

        //不能上拉加载更多
        smartReportDetail.setEnableLoadMore(false);

        adapter.notifyDataSetChanged();

        smartReportDetail.finishLoadMore();
        smartReportDetail.finishRefresh();
    }

    /**
     * 发送请求数据
     */
    private void requestDatas(){

        // Skips sending while a request is marked in progress, so overlapping gestures send
        // nothing new.
        if(httpProjectApi.isShowProgress()){
            return;
        }

        if(sendZhBean!=null){
            // Sends the current page, the page size and eight query fields from sendZhBean.
            httpProjectApi.findZhongHe(page,count,sendZhBean.getOrderNo(),sendZhBean.getWorkerNo(),sendZhBean.getStepId(),sendZhBean.getColor(),sendZhBean.getSite(),sendZhBean.getStartTime(),sendZhBean.getEndTime(),sendZhBean.getBanzu());
        }else{
            smartReportDetail.finishRefresh();
            smartReportDetail.finishLoadMore();
        }
    }

}
