/*
 * Shows a list of deduction entries and three totals for one query. The query's parameters arrive
 * in the intent as a FollowDetailSendBean, and its first page arrives ready-made as a
 * FollowDetailBean, so opening the screen sends no request. Pull-to-refresh and load-more call
 * findDatas, which sends the stored parameters with page and count to findByGongXuAndKuan, and the
 * answer comes back to onNext or onError. A page-1 response replaces both the rows and the totals,
 * while later pages only append rows.
 */
package app.quadalia.com.quadalia.report.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.HttpProjectApi;
import app.quadalia.com.quadalia.report.adapter.FollowDetailAdapter;
import app.quadalia.com.quadalia.report.bean.FollowDetailBean;
import app.quadalia.com.quadalia.report.bean.FollowDetailSendBean;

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
import com.zhy.autolayout.AutoRelativeLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 跟单的工序扣款明细列表
 */
public class FollowStyleDetailActivity extends BaseActivity implements HttpOnNextListener {
	@Bind(R.id.layout_title)
	AutoRelativeLayout layoutTitle;
	@Bind(R.id.recy_followDetail)
	RecyclerView recyFollowDetail;
	@Bind(R.id.smart_followDetail)
	SmartRefreshLayout smartFollowDetail;
	@Bind(R.id.empty_followDEtail)
	EmptyView emptyFollowDEtail;
	@Bind(R.id.tv_zzs)
	TextView tvZzs;
	@Bind(R.id.tv_zjs)
	TextView tvZjs;
	@Bind(R.id.tv_zje)
	TextView tvZje;

	private FollowDetailAdapter adapter;
	private HttpProjectApi httpProjectApi;

	/**
	 * The query parameters are kept for every later page. followDetailBean only supplies the first
	 * page shown.
	 */
	private FollowDetailSendBean sendBean;
	private FollowDetailBean followDetailBean;

	/**
	 * Page 1 makes onNext replace rows and totals, and higher pages append blocks of count rows.
	 */
	private int page = 1;
	private int count = 20;

	/**
	 * The adapter holds this same list instance, so it is changed only in place.
	 */
	private List<FollowDetailBean.PunishmentListBean> datas = new ArrayList<>();

	/**
	 * getBean must run before initDatas, which reads followDetailBean. The adapter must exist
	 * before initDatas calls notifyDataSetChanged.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_follow_style_detail);
		ButterKnife.bind(this);
		httpProjectApi = new HttpProjectApi(this, this);
		httpProjectApi.setContext(this);
		getBean();
		adapter = new FollowDetailAdapter(this, datas);
		recyFollowDetail.setAdapter(adapter);
		recyFollowDetail.setLayoutManager(new LinearLayoutManager(this));
		emptyFollowDEtail.setState(3);
		smartFollowDetail.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				page++;
				findDatas();
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				page = 1;
				findDatas();
			}
		});
		initDatas();
	}

	private void initDatas() {
		// The list is cleared so that the rows from the passed bean are the only content.
		datas.clear();

		tvZzs.setText(followDetailBean.getZzs() + "");
		tvZjs.setText(followDetailBean.getZjs() + "");
		try {
			double totalMoney = followDetailBean.getTotalMoney();
			// The double's exact binary value is rounded to 2 decimals, half-even, and then turned
			// back into a double. That is why a total of 7 shows as "7.0" and not "7.00".
			BigDecimal bigDecimal = new BigDecimal(totalMoney).setScale(2, RoundingMode.HALF_EVEN);
			double amount = bigDecimal.doubleValue();
			tvZje.setText(amount + "");
		} catch (Exception e) {

		}

		datas.addAll(followDetailBean.getPunishmentList());
		adapter.notifyDataSetChanged();
	}

	private void getBean() {
		// Each extra is checked separately, and either one missing shows the toast and finishes
		// the screen.
		sendBean = (FollowDetailSendBean) getIntent().getSerializableExtra("sendBean");
		if (null == sendBean) {
			showToast("数据传递异常！");
			finish();
		}
		followDetailBean = (FollowDetailBean) getIntent().getSerializableExtra("followBean");
		if (null == followDetailBean) {
			showToast("数据传递异常！");
			finish();
		}
	}

	/**
	 * 获取款号，和工序的明细
	 */
	private void findDatas() {
		// While a request is in flight, nothing is sent and the toast is shown instead.
		if (httpProjectApi.isShowProgress()) {
			showToast("加载中！...请稍等");
			return;
		}
		String fEmpNo = sendBean.getfEmpNo();
		String fBillNo = sendBean.getfBillNo();
		String fModel = sendBean.getfModel();
		String startdate = sendBean.getStartdate();
		String enddate = sendBean.getEnddate();

		// Missing employee, bill or model filters are sent as empty strings.
		if (null == fEmpNo)
			fEmpNo = "";

		if (null == fModel) {
			fModel = "";
		}
		if (null == fBillNo) {
			fBillNo = "";
		}

		// The dates get no empty-string fallback. A missing date shows the toast and finishes the
		// screen.
		if (null == startdate) {
			showToast("数据传递异常！");
			finish();
		}
		if (null == enddate) {
			showToast("数据传递异常！");
			finish();
		}
		httpProjectApi.findByGongXuAndKuan(fEmpNo, fBillNo, fModel, startdate, enddate, page, count);
	}

	@Override
	public void onNext(String result, String method) {
		httpProjectApi.setShowProgress(false);
		FollowDetailBean mBean = JSONObject.parseObject(result, new TypeReference<FollowDetailBean>() {
		});
		if (null == mBean) {
			onDetailError();
			showToast("数据解析异常！");
			return;
		} else if (100 != mBean.getStatus()) {
			showToast(mBean.getMessage() + "");
			onDetailError();
			return;
		}
		// On page 1 the totals are refreshed from the response as well, so they always come from
		// the latest first page.
		if (page == 1) {
			datas.clear();

			tvZzs.setText(mBean.getZzs() + "");
			tvZjs.setText(mBean.getZjs() + "");
			try {
				double totalMoney = mBean.getTotalMoney();
				BigDecimal bigDecimal = new BigDecimal(totalMoney).setScale(2, RoundingMode.HALF_EVEN);
				double amount = bigDecimal.doubleValue();
				tvZje.setText(amount + "");
			} catch (Exception e) {

			}
		}
		datas.addAll(mBean.getPunishmentList());
		adapter.notifyDataSetChanged();
		onDetailSuccess();
	}


	@Override
	public void onError(ApiException e, String method) {
		httpProjectApi.setShowProgress(false);
		onDetailError();
	}

	/**
	 * Both animations are finished because either gesture may have started the request, and
	 * load-more is switched back on.
	 */
	private void onDetailSuccess() {
		smartFollowDetail.finishLoadMore();
		smartFollowDetail.finishRefresh();
		emptyFollowDEtail.setState(3);
		smartFollowDetail.setEnableLoadMore(true);
	}

	/**
	 * A failure also clears the rows that came from the intent bean and resets page to 1. The
	 * totals keep their last values, and load-more stays off until a refresh succeeds.
	 */
	private void onDetailError() {
		smartFollowDetail.finishLoadMore();
		smartFollowDetail.finishRefresh();
		emptyFollowDEtail.setState(1);
		smartFollowDetail.setEnableLoadMore(false);
		page = 1;
		datas.clear();
		adapter.notifyDataSetChanged();
	}

	/**
	 * The extra keys must match the ones getBean reads, "sendBean" and "followBean", or the new
	 * screen finishes straight away.
	 */
	public static void oncreateFollowDetailActivity(Activity activity, FollowDetailSendBean sendBean, FollowDetailBean bean) {
		Intent intent = new Intent(activity, FollowStyleDetailActivity.class);
		intent.putExtra("sendBean", sendBean);
		intent.putExtra("followBean", bean);
		activity.startActivity(intent);
	}

}
