/*
 * Queries records for the last N days, 30 by default, optionally filtered by an order id, and
 * shows them 20 per page in a RecyclerView inside a SmartRefreshLayout. The search button,
 * pull-to-refresh and load-more all go through requestData, which reads both text fields and calls
 * findByDay. The answer comes back to onNext or onError because the activity is the api's
 * listener. isShowProgress acts as the in-flight flag: requestData sends nothing while it is set,
 * and both callbacks clear it. Page 1 replaces the list and later pages append to it.
 */
package app.quadalia.com.quadalia.report.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.HttpProjectApi;
import app.quadalia.com.quadalia.login.bean.UserBean;
import app.quadalia.com.quadalia.login.sp.UserSp;
import app.quadalia.com.quadalia.report.adapter.FindByDayAdapter;
import app.quadalia.com.quadalia.report.bean.QueryByDayBean;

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

import java.util.ArrayList;
import java.util.List;

/**
 * 根据日期查询扎号
 */
public class FindOrderByDayActivity extends BaseActivity implements HttpOnNextListener {
	/**
	 * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
	 */
	@Bind(R.id.layout_title)
	AutoRelativeLayout layoutTitle;
	@Bind(R.id.recy_findByDay)
	RecyclerView recyFindByDay;
	@Bind(R.id.smart_findByDay)
	SmartRefreshLayout smartFindByDay;
	@Bind(R.id.empty_findOrderByDay)
	EmptyView emptyFindOrderByDay;
	@Bind(R.id.edit_findorder_by_day)
	EditText editFindorderByDay;
	@Bind(R.id.edit_findorder_by_orderId)
	EditText editFindorderByOrderId;
	@Bind(R.id.btn_search_byDay)
	Button btnSearchByDay;
	@Bind(R.id.layout_search_orderId)
	AutoRelativeLayout layoutSearchOrderId;
	@Bind(R.id.layout_search)
	AutoLinearLayout layoutSearch;

	private FindByDayAdapter adapter;
	private HttpProjectApi httpProjectApi;

	/**
	 * Page 1 makes onNext replace the list. Each higher page appends another block of count rows.
	 */
	private int page = 1;
	private int count = 20;

	/**
	 * onError and the fallback in requestData both put this back to 30.
	 */
	private int day = 30;//查询最近多少天的扎号
	/**
	 * The adapter holds this same list instance, so it is only changed in place and the UI sees
	 * the changes after notifyDataSetChanged.
	 */
	private List<QueryByDayBean.RowsBean> datas = new ArrayList<>();
	private String searchOrderId;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_order_by_day);
		// bind must come before initApi, which uses the bound RecyclerView, EmptyView and refresh
		// layout.
		ButterKnife.bind(this);
		initApi();

	}

	/**
	 * Stays "" unless the stored user's position type is 2. Once set, it is reused by later
	 * requests and passed on when an item is tapped.
	 */
	private String workId = "";

	/**
	 * An empty day field falls back to 30; a day count too long for an int is refused with the
	 * input_error toast. Page is reset to 1 so that onNext replaces the list instead of appending
	 * to it, unless a request is under way and requestData sends nothing.
	 */
	@OnClick(R.id.btn_search_byDay)
	public void onViewClicked() {
		String dayText = editFindorderByDay.getText().toString().trim();
		if (TextUtils.isEmpty(dayText)) {
			day = 30;
		} else {
			try {
				// Negative input such as "-5" parses here, but requestData then replaces it with
				// 30. "99999999999" overflows an int and ends in the toast.
				day = Integer.parseInt(dayText);
			} catch (NumberFormatException e) {
				showToast(getString(R.string.input_error));
				return;
			}
		}
		if (!httpProjectApi.isShowProgress()) {
			page = 1;
		}
		requestData();
	}

	@Override
	public void onNext(String result, String method) {
		// The flag is cleared first, so every failure and success path below allows the next
		// request.
		httpProjectApi.setShowProgress(false);
		QueryByDayBean queryByDayBean = JSONObject.parseObject(result, new TypeReference<QueryByDayBean>() {
		});
		if (queryByDayBean == null) {
			showToast("数据解析异常！");
			onError();
			return;
		} else if (100 != queryByDayBean.getStatus()) {
			showToast(queryByDayBean.getMessage() + "");
			onError();
			return;
		}
		// For example, after two load-mores page is 3, so rows 41 to 60 are appended after the 40
		// already shown.
		if (page == 1) {
			datas.clear();
		}
		datas.addAll(queryByDayBean.getRows());
		adapter.notifyDataSetChanged();
		onSuccess();
	}


	@Override
	public void onError(ApiException e, String method) {
		httpProjectApi.setShowProgress(false);
		Log.d("devtag", e.toString());
		onError();
	}

	/**
	 * Both refresh and load-more are finished because either gesture may have started the request.
	 * Load-more is switched back on here after onError has turned it off.
	 */
	private void onSuccess() {
		smartFindByDay.finishRefresh();
		smartFindByDay.finishLoadMore();
		emptyFindOrderByDay.setState(3);
		smartFindByDay.setEnableLoadMore(true);
	}

	/**
	 * Any failure resets day to 30 and page to 1 and empties the list. Load-more stays off until a
	 * later request succeeds.
	 */
	private void onError() {
		day = 30;
		smartFindByDay.finishRefresh();
		smartFindByDay.finishLoadMore();
		emptyFindOrderByDay.setState(1);
		smartFindByDay.setEnableLoadMore(false);
		page = 1;
		datas.clear();
		adapter.notifyDataSetChanged();
	}

	private void requestData() {
		if (httpProjectApi.isShowProgress()) {
			showToast("数据加载中...请稍等");
			return;
		}
		String dayText = editFindorderByDay.getText().toString().trim();
		// An empty, non-positive or unparsable entry falls back to 30. Otherwise day keeps the
		// value set by the last button click.
		try {
			if (TextUtils.isEmpty(dayText) || Integer.parseInt(dayText) <= 0) {
				day = 30;
			}
		} catch (NumberFormatException e) {
			day = 30;
		}
		searchOrderId = editFindorderByOrderId.getText().toString().trim();
		if (TextUtils.isEmpty(searchOrderId)) {
			searchOrderId = "";
		}

		//如果当前用户是自己的话，传员工号，传空字符串
		UserBean userBean = UserSp.getUser(this);
		// Only position type 2 sets workId. For other users it keeps its previous value.
		if (2 == userBean.getRows().getPositionType()) {
			workId = userBean.getRows().getFempNo();
		}

		// page and count go out together. day is either the last clicked value or the fallback of
		// 30.
		httpProjectApi.findByDay(workId, searchOrderId, day, page, count);
	}

	private void initApi() {
		// The activity is both the context and the listener, so responses arrive in onNext and
		// onError.
		httpProjectApi = new HttpProjectApi(this, this);
		httpProjectApi.setContext(this);
		// The tap handler reads workId when the item is tapped, so it uses the value set by the
		// latest request.
		adapter = new FindByDayAdapter(this, datas, new FindByDayAdapter.ViewOnClickItem() {
			@Override
			public void getTrainPlanGroup(QueryByDayBean.RowsBean bean) {
				//根据扎号获取培训组
				TrainPlanGroupDetailActivity.oncreateTrainPlanGroupDetailActivity(FindOrderByDayActivity.this, workId, bean.getFBillNo(), bean.getFModel());
			}
		});
		recyFindByDay.setAdapter(adapter);
		recyFindByDay.setLayoutManager(new LinearLayoutManager(this));
		//设置订单的页面状态
		emptyFindOrderByDay.setState(3);
		smartFindByDay.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// The page changes only when requestData will send, not while a request is under way.
				if (!httpProjectApi.isShowProgress()) {
					page++;
				}
				requestData();
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				// This uses the same guard as the search button: page is reset only when
				// requestData will actually send.
				if (!httpProjectApi.isShowProgress()) {
					page = 1;
				}
				requestData();
			}
		});

	}

	/**
	 * Starts the screen with no extras. The activity reads nothing from its intent.
	 */
	public static void createFindOrderByDayActivity(Context context) {
		Intent intent = new Intent(context, FindOrderByDayActivity.class);
		context.startActivity(intent);
	}


}
