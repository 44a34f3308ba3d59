/*
 * Shows a paged list of ProofingBean rows fetched through HttpProjectApi.findDYJUBiao, filtered by
 * order, style and customer values taken from the intent and, for one position type, by the
 * logged-in user's name. onCreate reads the filters, resolves the user, wires the adapter and the
 * refresh and load-more callbacks, then sends the first request. Every request goes through
 * requestDatas with the shared page and count. Replies arrive in onNext or onError, which settle
 * the refresh layout through onSuccess or onFailure and keep page in step with what datas holds.
 * Tapping a row copies its bill number and model into the header.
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
import app.quadalia.com.quadalia.report.adapter.ProofingAdapter;
import app.quadalia.com.quadalia.report.bean.ProofingBean;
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

public class ProofingActivity extends BaseActivity implements HttpOnNextListener {
    @Bind(R.id.recy_orderProgressSee)
    RecyclerView recyOrderProgressSee;
    @Bind(R.id.con_scroll)
    HorizontalScrollView conScroll;
    @Bind(R.id.smart_orderProgressSee)
    SmartRefreshLayout smartOrderProgressSee;
    @Bind(R.id.empty_orderProgressSee)
    EmptyView emptyOrderProgressSee;
    @Bind(R.id.layout_title)
    AutoRelativeLayout layoutTitle;
    @Bind(R.id.tv_scddh)
    TextView tvScddh;
    @Bind(R.id.tv_ks)
    TextView tvKs;
    @Bind(R.id.layout_ddy_info)
    AutoLinearLayout layoutDdyInfo;
    private HttpProjectApi httpProjectApi;
    /**
     * page is 1-based: refresh sets it to 1, and load-more increments it before requesting. count
     * is the page size sent with every request.
     */
    private int page = 1,
            count = 10;
    /**
     * Passed to the adapter at creation. Each change made here is followed by
     * notifyDataSetChanged.
     */
    private List<ProofingBean.RowsBean> datas = new ArrayList<>();
    private ProofingAdapter adapter;
    /**
     * An empty string sends no user filter. initUserDatas replaces it with the employee name only
     * when positionType is 2.
     */
    private String userName = "";
    private String orderNo = "";
    private String styleNo = "";
    private String khName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proofing);
        ButterKnife.bind(this);
        // These keys must match those written by onStartProofingActivity. An extra that was never
        // put is read as null.
        orderNo = getIntent().getStringExtra("orderNo");
        styleNo = getIntent().getStringExtra("styleNo");
        khName = getIntent().getStringExtra("khName");
        httpProjectApi = new HttpProjectApi(this, this);
        httpProjectApi.setContext(this);
        initUserDatas();

        adapter = new ProofingAdapter(this, datas, new OnOrderProgressSeeListener() {
            @Override
            public void onClick(int pos) {
                // pos indexes datas directly. The + "" turns a null getter result into the text
                // "null" rather than passing null to setText.
                tvScddh.setText(datas.get(pos).getFbillNo() + "");
                tvKs.setText(datas.get(pos).getFmodel() + "");
            }
        });
        recyOrderProgressSee.setAdapter(adapter);
        recyOrderProgressSee.setLayoutManager(new LinearLayoutManager(ProofingActivity.this));
        emptyOrderProgressSee.setState(3);
        smartOrderProgressSee.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                requestDatas();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                requestDatas();
            }
        });
        requestDatas();

    }

    private void initUserDatas() {
        UserBean user = UserSp.getUser(ProofingActivity.this);
        if (user == null) {
            showToast("本地用户信息缓存为空！请重新登录!");
            ProofingActivity.this.finish();
            return;
        }
        // Only position type 2 restricts results to the user's own name. Any other type sends an
        // empty name.
        if (user.getRows().getPositionType() == 2) {
            userName = user.getRows().getFempName();
        } else {
            userName = "";
        }
    }

    private void requestDatas() {
        httpProjectApi.findDYJUBiao(page, count, khName, orderNo, styleNo, userName);
    }

    @Override
    public void onNext(String result, String method) {
        httpProjectApi.setShowProgress(false);
        ProofingBean bean = JSONObject.parseObject(result, new TypeReference<ProofingBean>() {
        });
        if (bean == null) {
            onFailure();
            return;
        }
        // For any status other than 100, the message is shown and the page counter rolls back, but
        // the loaded rows are kept. Example: load-more from page 2 sets page to 3. If that reply's
        // status is not 100, page returns to 2, so the next load-more asks for page 3 again. Page
        // 1 is never lowered to 0.
        if (100 != bean.getStatus()) {
            showToast(bean.getMessage() + "");
            if (page != 1) page--;
            onSuccess();
            return;
        }
        // Page 1 replaces the list, as after a refresh. Later pages append to it.
        if (1 == page)
            datas.clear();
        datas.addAll(bean.getRows());
        adapter.notifyDataSetChanged();
        onSuccess();
    }

    private void onSuccess() {
        smartOrderProgressSee.finishLoadMore();
        smartOrderProgressSee.finishRefresh();
        emptyOrderProgressSee.setState(3);
        smartOrderProgressSee.setEnableLoadMore(true);
    }

    /**
     * Unlike the non-100 status path, a parse failure or transport error drops all loaded rows and
     * resets page to 1. The next load-more therefore requests page 2.
     */
    private void onFailure() {
        smartOrderProgressSee.finishLoadMore();
        smartOrderProgressSee.finishRefresh();
        emptyOrderProgressSee.setState(1);
        smartOrderProgressSee.setEnableLoadMore(true);
        page = 1;
        datas.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(ApiException e, String method) {
        Log.d("appdebug", e.toString());
        httpProjectApi.setShowProgress(false);
        onFailure();
    }

    /**
     * 启动当前Activity
     *
     * @param orderNo 订单号
     * @param styleNo 款号
     * @param khName  客户
     */
    public static void onStartProofingActivity(Context ac, String orderNo, String styleNo, String khName) {
        // Any of the three values may be null. onCreate then holds null in place of its
        // empty-string default and passes that null on to findDYJUBiao.
        Intent intent = new Intent(ac, ProofingActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("styleNo", styleNo);
        intent.putExtra("khName", khName);
        ac.startActivity(intent);
    }


}
