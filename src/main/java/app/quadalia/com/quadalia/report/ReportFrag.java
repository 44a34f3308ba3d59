/*
 * A report search screen. The user enters an order number and taps start. The fragment asks
 * HttpProjectApi for that order, fills the work-step, colour and size choice lists from the reply,
 * and reveals the filter rows. Filters are picked through list dialogs and a calendar dialog.
 * Their values are kept partly in the views and partly in lastStepId, lastColor and lastSite.
 * Tapping find sends the whole filter set, and a successful reply opens OrderChargeActivity with
 * the result plus a SendZhBean copy of the filters. Both replies arrive in onNext, keyed by method
 * name; failures go to onError, which hides and clears the filters.
 */
package app.quadalia.com.quadalia.report;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.HttpProjectApi;
import app.quadalia.com.quadalia.report.activity.OrderChargeActivity;
import app.quadalia.com.quadalia.report.adapter.ReportAlertAdapter;
import app.quadalia.com.quadalia.report.bean.OrderByNumBean;
import app.quadalia.com.quadalia.report.bean.SendZhBean;
import app.quadalia.com.quadalia.report.bean.ZhongHeBean;
import app.quadalia.com.quadalia.report.listener.OnMyDropListListener;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jalmebex.lib.base.BaseActivity;
import com.jalmebex.lib.base.BaseFragment;
import com.jalmebex.lib.html.exception.ApiException;
import com.jalmebex.lib.html.listener.HttpOnNextListener;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements HttpOnNextListener so the API object built in initComponents can hand every reply and
 * error back to this fragment.
 */
public class ReportFrag extends BaseFragment implements HttpOnNextListener {
    @Bind(R.id.layout_title)
    AutoRelativeLayout layoutTitle;
    @Bind(R.id.edit_order_number)
    EditText editOrderNumber;
    @Bind(R.id.edit_work_number)
    EditText editWorkNumber;
    @Bind(R.id.tv_work_name)
    TextView tvWorkName;
    @Bind(R.id.layout_work_name)
    AutoRelativeLayout layoutWorkName;
    @Bind(R.id.tv_color)
    TextView tvColor;
    @Bind(R.id.layout_select_color)
    AutoRelativeLayout layoutSelectColor;
    @Bind(R.id.tv_site)
    TextView tvSite;
    @Bind(R.id.layout_select_site)
    AutoRelativeLayout layoutSelectSite;
    @Bind(R.id.tv_time_start)
    TextView tvTimeStart;
    @Bind(R.id.layout_start_time)
    AutoRelativeLayout layoutStartTime;
    @Bind(R.id.tv_time_end)
    TextView tvTimeEnd;
    @Bind(R.id.layout_end_time)
    AutoRelativeLayout layoutEndTime;
    @Bind(R.id.tv_clean)
    TextView tvClean;
    @Bind(R.id.tv_start)
    TextView tvStart;
    @Bind(R.id.layout_start)
    AutoRelativeLayout layoutStart;
    @Bind(R.id.layout_work_number)
    AutoRelativeLayout layoutWorkNumber;
    @Bind(R.id.tv_find)
    TextView tvFind;
    @Bind(R.id.edit_team)
    TextView tvTeam;
    @Bind(R.id.layout_team)
    AutoRelativeLayout layoutTeam;


    /**
     * Created with this fragment as its listener, so each request it sends ends in onNext or
     * onError below.
     */
    private HttpProjectApi httpProjectApi;
    /**
     * timeYear, timeMonth and timeDay hold the date most recently shown in a calendar dialog, with
     * the month counted from 1. The start and end dialogs share them, and each dialog resets them
     * to today when it opens.
     */
    private int timeYear = 0;
    private int timeMonth = 0;
    private int timeDay = 0;
    /**
     * datasGongXu and datasGongXuId are parallel lists: the step name at an index belongs with the
     * step id at the same index, so they are only cleared and filled together.
     */
    private List<String> datasGongXu = new ArrayList<>();
    /**
     * Distinct colours and sizes from the order's records, in first-seen order, shown by the
     * colour and size dialogs.
     */
    private List<String> datasColor = new ArrayList<>();
    private List<String> datasSize = new ArrayList<>();
    private List<String> datasGongXuId = new ArrayList<>();
    /**
     * lastStepId, lastColor and lastSite hold the current choices and are empty until a choice is
     * made or after clearing. The step holds the id, while the label shows the name.
     */
    String lastStepId = "";
    String lastColor = "";
    String lastSite = "";
    /**
     * Passed as the first two arguments of every find request. Nothing in this class changes them,
     * so each request sends 1 and 20.
     */
    private int page = 1;
    private int count = 20;

    /**
     * Builds the API object with the hosting activity, which must be a BaseActivity or the cast
     * fails.
     */
    @Override
    public void initComponents(View contentView) {
        httpProjectApi = new HttpProjectApi(this, ((BaseActivity) getActivity()));
        httpProjectApi.setContext(mContext);
    }

    @Override
    public void onResume() {
        // The filter rows are hidden on every resume, including the return from
        // OrderChargeActivity. Only a successful order lookup shows them again, so the user must
        // tap start once more.
        super.onResume();
        showOrNot(false);
    }

    @Override
    public int getMainContentViewId() {
        return R.layout.frag_report;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        // The superclass runs first, then the bound view fields are nulled through the binder's
        // unbind.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Find sends a request only when an order number is present and otherwise does nothing
     * visible. Start shows a toast instead when the number is empty. Both hide the keyboard either
     * way.
     */
    @OnClick({R.id.tv_find, R.id.layout_work_name, R.id.layout_select_color, R.id.layout_select_site, R.id.layout_start_time, R.id.layout_end_time, R.id.tv_clean, R.id.layout_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_find:
                // An empty order number skips the request without any message. Unlike start, this
                // path gives the user no feedback.
                if (!TextUtils.isEmpty(editOrderNumber.getText().toString().trim())) {
                    sendFind();
                }
                ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(editOrderNumber.getWindowToken(), 0);
                break;
            case R.id.layout_work_name:
                showWorkNameList();
                break;
            case R.id.layout_select_color:
                showColorList();
                break;
            case R.id.layout_select_site:
                showSiteList();
                break;
            case R.id.layout_start_time:
                selectFindTime(tvTimeStart);
                break;
            case R.id.layout_end_time:
                selectFindTime(tvTimeEnd);
                break;
            case R.id.tv_clean:
                cleanAllConditions();
                break;
            case R.id.layout_start:
                if (!TextUtils.isEmpty(editOrderNumber.getText().toString().trim())) {
                    // The trimmed order number is sent; the reply comes back in onNext under the
                    // method name findOrderByNum.
                    httpProjectApi.findOrderByNum(editOrderNumber.getText().toString().trim());
                } else {
                    Toast.makeText(mContext, getResources().getString(R.string.edit_not_null), Toast.LENGTH_SHORT).show();
                }
                ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(editOrderNumber.getWindowToken(), 0);
                break;
        }
    }

    /**
     * 点击"尺寸"选择列表
     */
    private void showSiteList() {
        // Opens a dialog listing datasSize. Picking an entry writes it to the size label and to
        // lastSite, then closes the dialog. If no order has been loaded, the list is empty.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_alert_recy, null);
        RecyclerView recy = inflate.findViewById(R.id.recy_report);
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setView(inflate)
                .create();
        ReportAlertAdapter reportAlertAdapter = new ReportAlertAdapter(mContext, datasSize, new OnMyDropListListener() {
            @Override
            public void onClick(int clickPosition) {
                // The clicked position indexes the same list the adapter was given, so the label
                // and lastSite always agree.
                tvSite.setText("" + datasSize.get(clickPosition));
                lastSite = datasSize.get(clickPosition);
                alertDialog.dismiss();
            }
        });
        recy.setAdapter(reportAlertAdapter);
        recy.setLayoutManager(new LinearLayoutManager(mContext));
        alertDialog.show();
    }

    /**
     * 点击"颜色"选择列表
     */
    private void showColorList() {
        // Same dialog pattern as the size list, over datasColor, storing the pick in lastColor.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_alert_recy, null);
        RecyclerView recy = inflate.findViewById(R.id.recy_report);
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setView(inflate)
                .create();
        ReportAlertAdapter reportAlertAdapter = new ReportAlertAdapter(mContext, datasColor, new OnMyDropListListener() {
            @Override
            public void onClick(int clickPosition) {
                tvColor.setText("" + datasColor.get(clickPosition));
                lastColor = datasColor.get(clickPosition);
                alertDialog.dismiss();
            }
        });
        recy.setAdapter(reportAlertAdapter);
        recy.setLayoutManager(new LinearLayoutManager(mContext));
        alertDialog.show();
    }

    /**
     * 点击"工序"列表
     */
    private void showWorkNameList() {
        // Same dialog pattern over the step names; the pick's position is also used to read the
        // step id.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_alert_recy, null);
        RecyclerView recy = inflate.findViewById(R.id.recy_report);
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setView(inflate)
                .create();
        ReportAlertAdapter reportAlertAdapter = new ReportAlertAdapter(mContext, datasGongXu, new OnMyDropListListener() {
            @Override
            public void onClick(int clickPosition) {
                tvWorkName.setText("" + datasGongXu.get(clickPosition));
                // The id is taken from the parallel id list at the clicked index, which is why
                // both lists must stay the same length and order.
                lastStepId = datasGongXuId.get(clickPosition);
                alertDialog.dismiss();
            }
        });
        recy.setAdapter(reportAlertAdapter);
        recy.setLayoutManager(new LinearLayoutManager(mContext));
        alertDialog.show();
    }

    /**
     * 点击"清除"清除所有有中筛选条件
     */
    private void cleanAllConditions() {
        // Resets every filter input and stored choice, but keeps the order number and the three
        // choice lists, so the dialogs still offer the loaded order's values.
        editWorkNumber.setText("");
        tvWorkName.setText("");
        tvColor.setText("");
        tvSite.setText("");
        tvTimeStart.setText("");
        tvTimeEnd.setText("");
        lastStepId = "";
        lastColor = "";
        lastSite = "";
    }


    /**
     * 开始时间 与 结束时间
     *
     * @param tvTime
     */
    private void selectFindTime(final TextView tvTime) {
        // The parameter is whichever field, start or end, this dialog was opened for.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.selecttime, null);
        // Each call inflates a fresh dialog; only the passed field is written back, so start and
        // end are set independently.
        final TextView tv_year = inflate.findViewById(R.id.tv_year);
        final TextView tv_month_day = inflate.findViewById(R.id.tv_month_day);
        CalendarView calendarView = inflate.findViewById(R.id.calendarView);
        TextView tvClear = inflate.findViewById(R.id.tv_time_clear);
        TextView tvCancel = inflate.findViewById(R.id.tv_time_cancel);
        TextView tvSet = inflate.findViewById(R.id.tv_time_set);
        Date date = new Date();
        // The header and the shared date fields start at today, so pressing set without touching
        // the calendar writes today's date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        tv_year.setText(calendar.get(Calendar.YEAR) + "");
        timeYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1. The EEEE pattern gives the full weekday name
        // in the default locale.
        tv_month_day.setText((calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日" + "  " + new SimpleDateFormat("EEEE").format(date));
        timeMonth = calendar.get(Calendar.MONTH) + 1;
        timeDay = calendar.get(Calendar.DAY_OF_MONTH);
        final AlertDialog alertDialog = new android.app.AlertDialog.Builder(mContext)
                .setView(inflate)
                .create();
        alertDialog.show();
        // Each tap on the calendar updates the shared date fields and the header text; the target
        // field changes only when set is pressed.
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView calendarView1, int pYear, int pMonth, int pDayOfMonth) {
                tv_year.setText(pYear + "");
                timeYear = pYear;
                // The calendar also reports months from 0, so a pick in the fourth month arrives
                // as pMonth 3 and is stored as 4.
                timeMonth = pMonth + 1;
                timeDay = pDayOfMonth;
                SimpleDateFormat format = new SimpleDateFormat("EEEE");
                // The string is unpadded, for example a year followed by -4-9. The yyyy-MM-dd
                // parser accepts single-digit month and day, and the parsed date is used only to
                // find the weekday name.
                String str = pYear + "-" + (pMonth + 1) + "-" + pDayOfMonth;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = sdf.parse(str);
                    String week = format.format(date);
                    tv_month_day.setText((pMonth + 1) + "月" + pDayOfMonth + "日" + "  " + week);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing empties only this dialog's target field; the shared date fields keep
                // their values.
                tvTime.setText("");
                alertDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        tvSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Written unpadded as year/month/day, so the fourth month's ninth day ends in
                // /4/9. The same text is later sent as the start or end time.
                tvTime.setText(timeYear + "/" + timeMonth + "/" + timeDay);
                alertDialog.dismiss();
            }
        });

    }


    @Override
    public void onNext(String result, String method) {
        // The progress indicator is turned off for every reply before the method name is checked.
        httpProjectApi.setShowProgress(false);
        if (method.equals("findOrderByNum")) {
            OrderByNumBean orderByNumBean = JSONObject.parseObject(result, new TypeReference<OrderByNumBean>() {
            });
            if (orderByNumBean != null) {
                // Status 100 is treated as success; any other status shows the message carried in
                // the reply.
                if (orderByNumBean.getStatus() == 100) {
                    // The lists and all filter inputs are emptied before refilling, so choices
                    // from an earlier order do not remain.
                    datasGongXu.clear();
                    datasColor.clear();
                    datasSize.clear();
                    datasGongXuId.clear();
                    cleanAllConditions();
                    // For each record, the colour and the size are appended only if a linear scan
                    // finds no equal entry. For example, records coloured red, blue, red give
                    // datasColor [red, blue].
                    for (int i = 0; i < orderByNumBean.getTrainRecordList().size(); i++) {
                        boolean contained = false;
                        for (int j = 0; j < datasColor.size(); j++) {
                            if (orderByNumBean.getTrainRecordList().get(i).getFcolor().equals(datasColor.get(j))) {
                                contained = true;
                                break;
                            }
                        }
                        if (!contained) {
                            datasColor.add(orderByNumBean.getTrainRecordList().get(i).getFcolor());
                        }
                        // The flag is reset before the size scan, so a repeated colour does not
                        // stop a new size from being added.
                        contained = false;
                        for (int j = 0; j < datasSize.size(); j++) {
                            if (orderByNumBean.getTrainRecordList().get(i).getFsize().equals(datasSize.get(j))) {
                                contained = true;
                                break;
                            }
                        }
                        if (!contained) {
                            datasSize.add(orderByNumBean.getTrainRecordList().get(i).getFsize());
                        }
                    }
                    // Steps are copied without removing duplicates, which keeps each name at the
                    // same index as its id.
                    for (int i = 0; i < orderByNumBean.getTrainplanList().size(); i++) {
                        datasGongXu.add(orderByNumBean.getTrainplanList().get(i).getFstepName());
                        datasGongXuId.add(orderByNumBean.getTrainplanList().get(i).getFstepID());
                    }
                    // The filter rows appear only after all four lists are filled.
                    showOrNot(true);
                } else {
                    Toast.makeText(mContext, orderByNumBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // A reply that parses to null gets the network message, and the rows keep their
                // current visibility.
                Toast.makeText(mContext, getResources().getString(R.string.net_un_ussually), Toast.LENGTH_SHORT).show();
            }
        } else if (method.equals("getZhongHeInfor")) {
            // Reply to the find request sent by sendFind.
            ZhongHeBean zhBean = JSONObject.parseObject(result, new TypeReference<ZhongHeBean>() {
            });
            if (zhBean != null) {
                if (zhBean.getStatus() == 100) {
                    Intent intent = new Intent(mContext, OrderChargeActivity.class);
                    intent.putExtra("sendOrderZhInfor", zhBean);
                    SendZhBean sendZhBean = new SendZhBean();
                    // The next screen receives both the result and a snapshot of the filters that
                    // produced it.
                    createSendBean(sendZhBean);
                    intent.putExtra("sendCanShuBean", sendZhBean);
                    // The rows are hidden before the new activity starts. onResume will hide them
                    // again on return anyway.
                    showOrNot(false);
                    mContext.startActivity(intent);
                } else {
                    // A non-100 status leaves the rows and filters as they were, so the user can
                    // adjust them and search again.
                    Toast.makeText(mContext, zhBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // A null parse result is handled like an error: rows hidden, filters cleared and
                // the not-found message shown.
                showOrNot(false);
                cleanAllConditions();
                Toast.makeText(mContext, R.string.not_find, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Any failed request, order lookup or find, ends here. The screen is reset to its start
        // state with only the order number kept.
        httpProjectApi.setShowProgress(false);
        showOrNot(false);
        cleanAllConditions();
        Toast.makeText(mContext, R.string.not_find, Toast.LENGTH_SHORT).show();
        Log.d("reportlog", e.toString());
    }

    /**
     * @param show true----显示查询的条件
     *             false---隐藏查询的条件
     */
    private void showOrNot(boolean show) {
        // Toggles nine views together. The title, order-number input and start row are not
        // touched, so they stay visible in both states.
        if (show) {
            layoutWorkNumber.setVisibility(View.VISIBLE);
            layoutWorkName.setVisibility(View.VISIBLE);
            layoutSelectColor.setVisibility(View.VISIBLE);
            layoutSelectSite.setVisibility(View.VISIBLE);
            layoutStartTime.setVisibility(View.VISIBLE);
            layoutEndTime.setVisibility(View.VISIBLE);
            tvClean.setVisibility(View.VISIBLE);
            tvFind.setVisibility(View.VISIBLE);
            layoutTeam.setVisibility(View.VISIBLE);
        } else {
            layoutWorkNumber.setVisibility(View.GONE);
            layoutWorkName.setVisibility(View.GONE);
            layoutSelectColor.setVisibility(View.GONE);
            layoutSelectSite.setVisibility(View.GONE);
            layoutStartTime.setVisibility(View.GONE);
            layoutEndTime.setVisibility(View.GONE);
            tvClean.setVisibility(View.GONE);
            tvFind.setVisibility(View.GONE);
            layoutTeam.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the text filters from the views and the list choices from the stored fields. An empty
     * field is sent as an empty string.
     */
    private void sendFind() {
        String startTime = "" + tvTimeStart.getText().toString().trim();
        String endTime = "" + tvTimeEnd.getText().toString().trim();
        String team = "" + tvTeam.getText().toString().trim();
        // The order number is read again at send time, so editing it after loading sends the new
        // number with choices loaded for the old one.
        httpProjectApi.findZhongHe(page, count, editOrderNumber.getText().toString().trim(), editWorkNumber.getText().toString().trim(),
                lastStepId, lastColor, lastSite, startTime, endTime, team);
    }

    /**
     * Copies the same filter values that sendFind sends, minus the two paging numbers. The bean
     * must be filled after the reply arrives, while the views still hold the values used in the
     * request.
     */
    private void createSendBean(SendZhBean sendZhBean) {
        sendZhBean.setOrderNo(editOrderNumber.getText().toString().trim());
        sendZhBean.setWorkerNo(editWorkNumber.getText().toString().trim());
        sendZhBean.setStepId(lastStepId);
        sendZhBean.setColor(lastColor);
        sendZhBean.setSite(lastSite);
        sendZhBean.setStartTime(tvTimeStart.getText().toString().trim());
        sendZhBean.setEndTime(tvTimeEnd.getText().toString().trim());
        sendZhBean.setBanzu("" + tvTeam.getText().toString().trim());
    }

}
