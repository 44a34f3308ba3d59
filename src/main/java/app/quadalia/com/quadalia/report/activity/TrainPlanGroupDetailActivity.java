/*
 * Shows a detail list and summary values (bill number, cut quantity, order count, model) for the
 * employee, bill and model passed as the intent extras FEmpID, FBillNo and FModel. onCreate binds
 * the views, sets up the list and the refresh and load-more callbacks, and fires findDatas. Each
 * successful reply rewrites the header texts and builds a fresh FindDetailByDayAdapter from the
 * whole DetailCountBean. Both outcomes end the refresh layout's pending refresh or load-more,
 * through onDetailSuccess or onDetailError.
 */
package app.quadalia.com.quadalia.report.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.HttpProjectApi;
import app.quadalia.com.quadalia.report.adapter.FindDetailByDayAdapter;
import app.quadalia.com.quadalia.report.bean.DetailCountBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jalmebex.lib.base.BaseActivity;
import com.jalmebex.lib.html.exception.ApiException;
import com.jalmebex.lib.html.listener.HttpOnNextListener;
import com.jalmebex.lib.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class TrainPlanGroupDetailActivity extends BaseActivity implements HttpOnNextListener {
    @Bind(R.id.recy_followDetail)
    RecyclerView recyFollowDetail;
    @Bind(R.id.smart_followDetail)
    SmartRefreshLayout smartFollowDetail;
    @Bind(R.id.empty_followDEtail)
    EmptyView emptyFollowDEtail;
    @Bind(R.id.tv_dingdanhao)
    TextView dingdanhaoTv;
    @Bind(R.id.tv_kuanshi)
    TextView kuanshiTv;
    @Bind(R.id.tv_hetong)
    TextView hetongTv;
    @Bind(R.id.tv_caijian)
    TextView caijianTv;
    private HttpProjectApi httpProjectApi;
    private FindDetailByDayAdapter adapter;
    private int page = 1, count = 100;

    /**
     * Stores the three values under the keys that findDatas reads back on every request, so the
     * key spelling must match exactly on both sides.
     */
    public static void oncreateTrainPlanGroupDetailActivity(Activity ac, String fEmpID, String fBillNo, String fModel) {
        Intent intent = new Intent(ac, TrainPlanGroupDetailActivity.class);
        intent.putExtra("FEmpID", fEmpID);
        intent.putExtra("FBillNo", fBillNo);
        intent.putExtra("FModel", fModel);
        ac.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainplangroup);
        ButterKnife.bind(this);
        httpProjectApi = new HttpProjectApi(this, this);
        httpProjectApi.setContext(this);
        // No adapter is attached here. The RecyclerView stays without one until the first onNext
        // creates it.
        recyFollowDetail.setLayoutManager(new LinearLayoutManager(TrainPlanGroupDetailActivity.this));
        emptyFollowDEtail.setState(3);
        smartFollowDetail.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                findDatas();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                findDatas();
            }
        });
        findDatas();
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void findDatas() {
        // The extras are read from the intent on each call, and page 1 with size 100 is passed
        // literally. Refresh and load-more therefore repeat the same query.
        httpProjectApi.getTrainPlanGroup(getIntent().getStringExtra("FEmpID"), 1, 100, getIntent().getStringExtra("FBillNo"), getIntent().getStringExtra("FModel"));
    }

    @Override
    public void onNext(String result, String method) {
        httpProjectApi.setShowProgress(false);
        DetailCountBean detailCountBean = JSONObject.parseObject(result, new TypeReference<DetailCountBean>() {
        });
        // A null parse result settles the refresh layout and sets the error state before the
        // toast. The header keeps whatever an earlier reply put there.
        if (detailCountBean == null) {
            onDetailError();
            showToast("数据解析异常！");
            return;
        }

        // The + "" converts the numeric and possibly null values to text for setText. getFModel
        // goes in unchanged.
        dingdanhaoTv.setText(detailCountBean.getFBillNo() + "");
        caijianTv.setText(detailCountBean.getFCutQty() + "");
        hetongTv.setText(detailCountBean.getFOrderCount() + "");
        kuanshiTv.setText(detailCountBean.getFModel());
        // Each reply replaces the previous adapter rather than appending to it, so the list always
        // shows only the latest DetailCountBean.
        adapter = new FindDetailByDayAdapter(TrainPlanGroupDetailActivity.this, detailCountBean);
        recyFollowDetail.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        onDetailSuccess();
    }

    @Override
    public void onError(ApiException e, String method) {
        httpProjectApi.setShowProgress(false);
        onDetailError();
    }

    private void onDetailSuccess() {
        smartFollowDetail.finishLoadMore();
        smartFollowDetail.finishRefresh();
        emptyFollowDEtail.setState(3);
        smartFollowDetail.setEnableLoadMore(true);
    }

    private void onDetailError() {
        smartFollowDetail.finishLoadMore();
        smartFollowDetail.finishRefresh();
        emptyFollowDEtail.setState(1);
        // Load-more is turned off here, unlike in onDetailSuccess, so after an error only
        // pull-to-refresh can send another request. page goes back to 1.
        smartFollowDetail.setEnableLoadMore(false);
        page = 1;
        // the adapter is only created after the first successful response
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
