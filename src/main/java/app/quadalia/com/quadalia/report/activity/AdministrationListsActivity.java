/*
 * Shows a paged list of work records fetched from the server, with pull to refresh and load more.
 * Each request goes through httpProjectApi with only page and count as parameters, and replies
 * arrive in onNext or onError. The value of page when a reply arrives decides whether the reply
 * replaces the list or is appended to it. A failed call, or a reply that does not parse, empties
 * the list, goes back to page 1 and turns load more off until a later parsed reply turns it on
 * again.
 */
package app.quadalia.com.quadalia.report.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.HttpProjectApi;
import app.quadalia.com.quadalia.report.adapter.WorksAdapter;
import app.quadalia.com.quadalia.report.bean.WorksBean;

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

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 多计管理列表
 */
public class AdministrationListsActivity extends BaseActivity implements HttpOnNextListener {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.recy_monthcontant)
    RecyclerView recyMonthcontant;
    @Bind(R.id.smart_monthconstant)
    SmartRefreshLayout smartMonthconstant;
    @Bind(R.id.empty_constant)
    EmptyView emptyConstant;
    private HttpProjectApi httpProjectApi;
    private WorksAdapter adapter;
    /**
     * Filled in place by onNext and onError and handed to the adapter in onCreate, so each change
     * is followed by notifyDataSetChanged.
     */
    private List<WorksBean.RowsBean> datas = new ArrayList<>();
    /**
     * Page number sent with each request, starting at 1. While it is 1, a successful reply
     * replaces the list instead of adding to it.
     */
    private int page = 1;
    /**
     * Number of rows asked for per page.
     */
    private int count = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lists_constant);
        ButterKnife.bind(this);
        httpProjectApi = new HttpProjectApi(this, this);
        httpProjectApi.setContext(this);
        adapter = new WorksAdapter(this, datas);
        recyMonthcontant.setAdapter(adapter);
        recyMonthcontant.setLayoutManager(new LinearLayoutManager(this));
        // Load more asks for the next page and refresh for page 1; the reply does not say which
        // gesture started it. The page is left as it is while a request is under way, as
        // getMulPieceWorkData then sends nothing.
        smartMonthconstant.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!httpProjectApi.isShowProgress()) {
                    page++;
                }
                requestDatas();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!httpProjectApi.isShowProgress()) {
                    page = 1;
                }
                requestDatas();
            }
        });
        page = 1;
    }

    /**
     * Starts this screen with no extras, so callers pass nothing but a context.
     */
    public static void createAdministrationListsActivity(Context context) {
        Intent intent = new Intent(context, AdministrationListsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate sends no request, so the list loads here on first start and again, from page 1,
        // each time the screen comes back to the front.
        if (!httpProjectApi.isShowProgress()) {
            page = 1;
        }
        requestDatas();
    }

    private void requestDatas() {
        // Sends the current page and count. onNext only handles a reply whose method name is
        // getMulPieceWorkData.
        httpProjectApi.getMulPieceWorkData(page, count);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        this.finish();
    }

    @Override
    public void onNext(String result, String method) {
        // Cleared first, so the next refresh, load more or resume can move page again.
        httpProjectApi.setShowProgress(false);
        Log.e("result:", "" + result);
        if (method.equals("getMulPieceWorkData")) {
            // Page 1 replaces the list and any later page is appended. For example, page 3 adds
            // its rows after those of pages 1 and 2. The list is cleared before parsing, so a
            // page-1 reply that fails to parse still leaves it empty.
            if (page == 1) {
                datas.clear();//清空原来的数据
            }
            WorksBean workBean = JSONObject.parseObject(result, new TypeReference<WorksBean>() {
            });
            if (workBean != null) {
                // Status 100 marks success. The rows are appended, and both refresh and load more
                // are finished so that neither gesture stays in progress.
                if (workBean.getStatus() == 100) {//请求成功
                    for (int i = 0; i < workBean.getRows().size(); i++) {
                        datas.add(workBean.getRows().get(i));
                    }
                    // A reply that parses always sets state 3, whether or not its status is 100. A
                    // failed call or a reply that does not parse sets state 1.
                    emptyConstant.setState(3);
                    adapter.notifyDataSetChanged();
                    smartMonthconstant.setEnableLoadMore(true);
                    smartMonthconstant.finishRefresh();
                    smartMonthconstant.finishLoadMore();
                } else {
                    // A first page's rows are already cleared.
                    showToast(workBean.getMessage());
                    emptyConstant.setState(3);
                    adapter.notifyDataSetChanged();
                    smartMonthconstant.setEnableLoadMore(true);
                    smartMonthconstant.finishRefresh();
                    smartMonthconstant.finishLoadMore();
                }
            } else {
                // A reply that does not parse is treated like a failed call: the list is emptied,
                // page goes back to 1 and load more is turned off. Only a refresh or a return to
                // the screen fetches again.
                emptyConstant.setState(1);
                datas.clear();//清空原来的数据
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
        // Any failed call lands here, whatever its method, and gets the same reset as a reply that
        // does not parse.
        httpProjectApi.setShowProgress(false);
        Log.d("devtag", e.toString());
        emptyConstant.setState(1);
        datas.clear();//清空原来的数据
        page = 1;
        adapter.notifyDataSetChanged();
        smartMonthconstant.finishRefresh();
        smartMonthconstant.finishLoadMore();
        smartMonthconstant.setEnableLoadMore(false);
    }
}
