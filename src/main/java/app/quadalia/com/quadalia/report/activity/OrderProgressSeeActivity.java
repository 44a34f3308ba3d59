/*
 * Shows a paged list of order progress rows, filtered by an order number and a style number taken
 * from the launching intent. onCreate wires the adapter and the pull-to-refresh layout, then sends
 * the first request. Refresh resets page to 1 and load-more increments it before each request
 * through httpProjectApi. Replies arrive in onNext or onError, since the activity is the
 * HttpOnNextListener, and they replace or extend the shared datas list that the adapter renders.
 * Tapping a row copies three of its fields into the header text views.
 */
package app.quadalia.com.quadalia.report.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.HttpProjectApi;
import app.quadalia.com.quadalia.login.bean.UserBean;
import app.quadalia.com.quadalia.login.sp.UserSp;
import app.quadalia.com.quadalia.report.adapter.OrderProgressSeeAapter;
import app.quadalia.com.quadalia.report.bean.OrderProessSeeBean;
import app.quadalia.com.quadalia.report.listener.OnOrderProgressSeeListener;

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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderProgressSeeActivity extends BaseActivity implements HttpOnNextListener{
    @Bind(R.id.recy_orderProgressSee)
    RecyclerView recyOrderProgressSee;
    @Bind(R.id.smart_orderProgressSee)
    SmartRefreshLayout smartOrderProgressSee;
    @Bind(R.id.empty_orderProgressSee)
    EmptyView emptyOrderProgressSee;
    @Bind(R.id.con_scroll)
    HorizontalScrollView conScroll;
    @Bind(R.id.layout_title)
    AutoRelativeLayout layoutTitle;
    @Bind(R.id.tv_scddh)
    TextView tvScddh;
    @Bind(R.id.tv_ht)
    TextView tvHt;
    @Bind(R.id.tv_ks)
    TextView tvKs;
    @Bind(R.id.layout_ddy_info)
    AutoLinearLayout layoutDdyInfo;
    private HttpProjectApi httpProjectApi;

    private OrderProgressSeeAapter adapter;
    /**
     * One-based page counter. onNext steps it back after a failed later page, and onFailure resets
     * it to 1.
     */
    private int page = 1;
    private int count = 10;
    /**
     * The adapter holds this same list, so it is only ever cleared or appended in place and never
     * reassigned.
     */
    private List<OrderProessSeeBean.RowsBean> datas = new ArrayList<>();
    private String orderNo = "";
    private String styleNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_progress_see);
        ButterKnife.bind(this);
        // getStringExtra returns null when an extra is absent, which replaces the empty default
        // set on the field.
        orderNo = getIntent().getStringExtra("orderNo");
        styleNo = getIntent().getStringExtra("styleNo");
        httpProjectApi = new HttpProjectApi(this, this);
        httpProjectApi.setContext(this);
        adapter = new OrderProgressSeeAapter(this, datas, new OnOrderProgressSeeListener() {
            @Override
            public void onClick(int position) {
                // Concatenating with "" shows a null value as the text "null" instead of throwing.
                tvScddh.setText(datas.get(position).getFbillNo() + "");
                tvHt.setText(datas.get(position).getForderNo() + "");
                tvKs.setText(datas.get(position).getFmodel() + "");
            }
        });
        recyOrderProgressSee.setAdapter(adapter);
        recyOrderProgressSee.setLayoutManager(new LinearLayoutManager(this));
        // Starts the empty view in state 3, the same state onSuccess sets after every handled
        // reply.
        emptyOrderProgressSee.setState(3);
        smartOrderProgressSee.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before requesting. If the reply status is not 100, onNext steps back,
                // so the next load-more asks for the same page again.
                page++;
                requestDatas();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With page 1, onNext clears datas before appending, so a refresh replaces the
                // list instead of extending it.
                page = 1;
                requestDatas();
            }
        });
        requestDatas();
    }

    /**
     * Sends page, count and both filters. The stored user's name is added only when positionType
     * is 2; any other type sends an empty name. With no stored user it shows a toast and sends
     * nothing.
     */
    private void requestDatas() {
        UserBean user = UserSp.getUser(this);
        if (user == null) {
            showToast("本地用户信息缓存丢失！！！");
            return;
        }
        String empName = "";
        if (user.getRows().getPositionType() == 2) {
            empName = user.getRows().getFempName();
        } else {
            empName = "";
        }
        httpProjectApi.findOrderProgressList(page, count, orderNo, styleNo, empName);
    }


    /**
     * Puts the two filters into the intent under the keys that onCreate reads back.
     */
    public static void createOrderProgressSeeActivity(Context context, String orderNo, String styleNo) {
        Intent intent = new Intent(context, OrderProgressSeeActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("styleNo", styleNo);
        context.startActivity(intent);
    }


    /**
     * A null parse is handled like a network error. Status 100 means success: page 1 replaces
     * datas and later pages append. Any other status keeps the list, undoes the page step and
     * shows the server message. For example, a load-more from page 2 sets page to 3, and a non-100
     * reply returns it to 2.
     */
    @Override
    public void onNext(String result, String method) {
        httpProjectApi.setShowProgress(false);
        OrderProessSeeBean bean = JSONObject.parseObject(result, new TypeReference<OrderProessSeeBean>() {
        });
        if (bean == null) {
            onFailure();
            return;
        }
        if (100 == bean.getStatus()) {
            if (page == 1) {
                datas.clear();
            }
            datas.addAll(bean.getRows());
            adapter.notifyDataSetChanged();
            onSuccess();
        } else {
            if (page != 1) {
                page--;
            }
            onSuccess();
            showToast(bean.getMessage());
        }
    }

    /**
     * Finishes both the refresh and the load-more indicators, since either one may have started
     * the request. It also re-enables load-more, which onFailure turns off.
     */
    public void onSuccess() {
        smartOrderProgressSee.finishRefresh();
        smartOrderProgressSee.finishLoadMore();
        smartOrderProgressSee.setEnableLoadMore(true);
        emptyOrderProgressSee.setState(3);
    }

    /**
     * Resets to page 1 with an empty list and turns off load-more, so only a pull-to-refresh
     * starts a new request.
     */
    public void onFailure() {
        smartOrderProgressSee.finishRefresh();
        smartOrderProgressSee.finishLoadMore();
        page = 1;
        datas.clear();
        adapter.notifyDataSetChanged();
        smartOrderProgressSee.setEnableLoadMore(false);
        emptyOrderProgressSee.setState(1);
    }


    @Override
    public void onError(ApiException e, String method) {
        httpProjectApi.setShowProgress(false);
        Log.d("chenhua", e.toString());
        onFailure();
    }
}
