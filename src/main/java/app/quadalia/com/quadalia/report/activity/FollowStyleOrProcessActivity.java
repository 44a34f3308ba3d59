/*
 * Lets the user enter a work-order number, style and worker number and choose a date range. It
 * queries the server for matching records and, on a successful reply, opens
 * FollowStyleDetailActivity with both the query and the parsed result. onCreate binds the views,
 * builds the HttpProjectApi with this activity as its listener, may lock the worker field, and
 * fills the range with today minus 30 days through today. Clicks go through onViewClicked, and
 * replies come back through onNext or onError, which both clear the progress flag that findDatas
 * checks before sending.
 */
package app.quadalia.com.quadalia.report.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.HttpProjectApi;
import app.quadalia.com.quadalia.login.bean.UserBean;
import app.quadalia.com.quadalia.login.sp.UserSp;
import app.quadalia.com.quadalia.report.bean.FollowDetailBean;
import app.quadalia.com.quadalia.report.bean.FollowDetailSendBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jalmebex.lib.base.BaseActivity;
import com.jalmebex.lib.html.exception.ApiException;
import com.jalmebex.lib.html.listener.HttpOnNextListener;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FollowStyleOrProcessActivity extends BaseActivity implements HttpOnNextListener {
    /**
     * Built in onCreate with this activity as both context and HttpOnNextListener, so its replies
     * arrive in onNext and onError below.
     */
    private HttpProjectApi httpProjectApi;
    @Bind(R.id.layout_title)
    AutoRelativeLayout layoutTitle;
    @Bind(R.id.edit_work_no_follow)       //工单号
            EditText editWorkNoFollow;
    @Bind(R.id.edit_style_follow)
    EditText editStyleFollow;
    @Bind(R.id.edit_worker_follow)      //工号
            EditText editWorkerFollow;
    @Bind(R.id.tv_time_start_follow)
    TextView tvTimeStartFollow;
    @Bind(R.id.layout_time_start_follow)
    AutoRelativeLayout layoutTimeStartFollow;
    @Bind(R.id.tv_time_end_follow)
    TextView tvTimeEndFollow;
    @Bind(R.id.layout_time_end_follow)
    AutoRelativeLayout layoutTimeEndFollow;
    @Bind(R.id.layout_start)
    AutoRelativeLayout layoutStart;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_style_or_process);
        ButterKnife.bind(this);
        httpProjectApi = new HttpProjectApi(this, this);
        httpProjectApi.setContext(this);
        UserBean user = UserSp.getUser(this);
        // Users with position type 2 or lower get their own employee number filled in, and the
        // field is disabled so they cannot change it.
        if (user.getRows().getPositionType() <= 2) {
            editWorkerFollow.setText(user.getRows().getFempNo());
            editWorkerFollow.setEnabled(false);
        }
        // Both dates are written as year-month-day without zero padding, and startFindData and
        // createDataBean read this text back.
        initStartTime();
        initEndTime();
    }

    private void initEndTime() {
        Date date = new Date();
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        int year = cd.get(Calendar.YEAR);//获取年份
        // Calendar.MONTH counts from 0, so adding 1 gives the month as shown to the user: January
        // is 0 and becomes 1.
        int month = cd.get(Calendar.MONTH) + 1;//获取月份
        int day = cd.get(Calendar.DAY_OF_MONTH);//获取日
        tvTimeEndFollow.setText(year + "-" + month + "-" + day);
    }

    private void initStartTime() {
        Date date = new Date();
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        // Calendar.add rolls back across month and year boundaries, so the default start is
        // exactly 30 days before today.
        cd.add(Calendar.DATE, -30);
        int year = cd.get(Calendar.YEAR);//获取年份
        int month = cd.get(Calendar.MONTH) + 1;//获取月份
        int day = cd.get(Calendar.DAY_OF_MONTH);//获取日
        tvTimeStartFollow.setText(year + "-" + month + "-" + day);
    }


    @OnClick({R.id.layout_time_start_follow, R.id.layout_time_end_follow, R.id.layout_start})
    public void onViewClicked(View view) {
        // A ParseException can only come from startFindData; it is printed, and no query is sent.
        try {
            switch (view.getId()) {
                case R.id.layout_time_start_follow:
                    createStartTime();
                    break;
                case R.id.layout_time_end_follow:
                    createEndTime();
                    break;
                case R.id.layout_start:
                    startFindData();
                    break;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Start and end are compared as parsed dates, not as text. SimpleDateFormat parses leniently
     * by default, so it also accepts the unpadded one-digit months and days that the pickers
     * write. Equal dates pass, and only a start later than the end is rejected.
     */
    private void startFindData() throws ParseException {
        String start = tvTimeStartFollow.getText().toString().trim();
        String end = tvTimeEndFollow.getText().toString().trim();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date dateStart = format.parse(start);
        Date dateEnd = format.parse(end);
        if (dateStart.getTime() > dateEnd.getTime()) {
            showToast("开始时间不能大于结束时间！");
            return;
        }
        findDatas();
    }

    /**
     * The picker always opens on today rather than on the end date already shown, and setMaxDate
     * blocks any day after now.
     */
    private void createEndTime() {
        Date date = new Date();
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        int year = cd.get(Calendar.YEAR);//获取年份
        // There is no +1 here because DatePickerDialog takes the zero-based month, and onDateSet
        // adds the 1 back when it writes the text.
        int month = cd.get(Calendar.MONTH);//获取月份
        int day = cd.get(Calendar.DAY_OF_MONTH);//获取日
        DatePickerDialog dialog = new DatePickerDialog(FollowStyleOrProcessActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                tvTimeEndFollow.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, year, month, day);
        dialog.getDatePicker().setMaxDate(date.getTime());//最大日期为今天
        dialog.show();
    }

    /**
     * Opens on today minus 30 days, but the latest allowed day is still today, so the start can be
     * set after the end; startFindData rejects that case.
     */
    private void createStartTime() {
        Date date = new Date();
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        cd.add(Calendar.DATE, -30);
        int year = cd.get(Calendar.YEAR);//获取年份
        int month = cd.get(Calendar.MONTH);//获取月份
        int day = cd.get(Calendar.DAY_OF_MONTH);//获取日
        DatePickerDialog dialog = new DatePickerDialog(FollowStyleOrProcessActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                tvTimeStartFollow.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, year, month, day);
        dialog.getDatePicker().setMaxDate(date.getTime());//最大日期为今天
        dialog.show();
    }

    /**
     * Puts no extras on the intent, so the screen always opens with the defaults set in onCreate.
     */
    public static void createFollowStyleActivity(Context context) {
        Intent intent = new Intent(context, FollowStyleOrProcessActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onNext(String result, String method) {
        // The flag is cleared first, so findDatas accepts the next request even when this reply is
        // then rejected.
        httpProjectApi.setShowProgress(false);
        FollowDetailBean followDetailBean = JSONObject.parseObject(result, new TypeReference<FollowDetailBean>() {
        });
        if (followDetailBean == null) {
            showToast("数据解析异常！");
            return;
        }
        // Only status 100 counts as success; any other status shows the server's message, and the
        // "" + prefix turns a null message into the text "null".
        if (100 != followDetailBean.getStatus()) {
            showToast("" + followDetailBean.getMessage());
            return;
        }
        createDataBean(followDetailBean);
    }

    /**
     * Blank filter fields are left unset in the send bean, so only the filters actually entered
     * are passed on, while both dates are always set.
     */
    private void createDataBean(FollowDetailBean followDetailBean) {
        FollowDetailSendBean followDetailSendBean = new FollowDetailSendBean();
        // The fields are read again at reply time, so edits made after the request was sent are
        // the ones passed to the detail screen.
        String strWorkerNo = editWorkerFollow.getText().toString().trim();
        if (!TextUtils.isEmpty(strWorkerNo))
            followDetailSendBean.setfEmpNo(strWorkerNo);

        String strBillNo = editWorkNoFollow.getText().toString().trim();
        if (!TextUtils.isEmpty(strBillNo))
            followDetailSendBean.setfBillNo(strBillNo);

        String strModel = editStyleFollow.getText().toString().trim();
        if (!TextUtils.isEmpty(strModel))
            followDetailSendBean.setfModel(strModel);

        followDetailSendBean.setStartdate(tvTimeStartFollow.getText().toString().trim());
        followDetailSendBean.setEnddate(tvTimeEndFollow.getText().toString().trim());

        FollowStyleDetailActivity.oncreateFollowDetailActivity(this, followDetailSendBean, followDetailBean);
    }

    @Override
    public void onError(ApiException e, String method) {
        // Clears the flag just as onNext does, so a failed request does not block the next one.
        httpProjectApi.setShowProgress(false);
        Log.d("devlog", e.toString());
        showToast(e.toString());
    }

    private void findDatas() {
        // Refuses to send a second query while isShowProgress still reports one in progress.
        if (httpProjectApi.isShowProgress()) {
            showToast("加载中！...请稍等");
            return;
        }
        String strNumber;
        String strKuang;
        String strBillNo;

        strNumber = editWorkerFollow.getText().toString().trim();
        strKuang = editStyleFollow.getText().toString().trim();
        strBillNo = editWorkNoFollow.getText().toString().trim();
        if (strNumber == null) strNumber = "";
        if (strKuang == null) strKuang = "";
        if (strBillNo == null) strBillNo = "";
        String strStart;
        String strEnd;
        strStart = tvTimeStartFollow.getText().toString().trim();
        strEnd = tvTimeEndFollow.getText().toString().trim();
        // Filters are passed in the order worker number, bill number, style, start, end; blank
        // fields go as empty strings, and every call sends the fixed values 1 and 20.
        httpProjectApi.findByGongXuAndKuan(strNumber, strBillNo, strKuang, strStart, strEnd, 1, 20);
    }


}
