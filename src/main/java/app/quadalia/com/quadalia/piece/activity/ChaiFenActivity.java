/*
 * Shows the scan detail for one fTieBar, fStepID and fEmpID, and lets the user split part of the
 * not-yet-pieced quantity off into a punishment entry. The activity is started through
 * oncreateChaiFenActivity with three string extras. onCreate binds the views and builds the HTTP
 * helper, and initView reads the extras and requests the detail. Both server replies arrive in
 * onNext, keyed by method name. The detail reply fills the header texts and the list. A successful
 * split reply sets a flag and reloads the detail, and that reload closes the screen once nothing
 * is left unpieced.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.HttpProjectApi;
import app.quadalia.com.quadalia.login.bean.SelectFactoryBean;
import app.quadalia.com.quadalia.login.sp.FactoryBeanSp;
import app.quadalia.com.quadalia.piece.adapter.ChaiFenAdapter;
import app.quadalia.com.quadalia.piece.bean.DefBean;
import app.quadalia.com.quadalia.piece.bean.EmpPunishmentBean;
import app.quadalia.com.quadalia.piece.bean.MulEmpScanCodeDetailDataBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.jalmebex.lib.base.BaseActivity;
import com.jalmebex.lib.html.exception.ApiException;
import com.jalmebex.lib.html.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class ChaiFenActivity extends BaseActivity implements HttpOnNextListener {

    @Bind(R.id.orderNoTv)
    TextView orderNoTv;
    @Bind(R.id.fstepName)
    TextView fstepName;
    @Bind(R.id.totalPiecework)
    TextView totalPiecework;
    @Bind(R.id.totalNotPiecedQty)
    TextView totalNotPiecedQty;
    @Bind(R.id.recy_monthcontant)
    RecyclerView recy_monthcontant;
    private HttpProjectApi httpProjectApi;
    /**
     * Read from the intent in initView and reused unchanged for the split request and for every
     * reload.
     */
    String mfTieBar;
    String mfStepID;
    String mfEmpID;
    /**
     * Built from objEmpPunishment of the latest detail reply; btn_ok uses its piecework to decide
     * whether to warn about an existing split. It keeps its old value if a later reply has no
     * objEmpPunishment.
     */
    private EmpPunishmentBean punishmentBean;
    /**
     * Null until the first detail reply is parsed, which is why showChangeCountAlert checks it
     * before opening the input dialog.
     */
    private MulEmpScanCodeDetailDataBean mulEmpScanCodeDetailDataBean;
    private AlertDialog alertDialog;
    /**
     * Becomes true only after a split reply with status 100. From then on, a detail reply with
     * zero unpieced quantity closes the activity instead of displaying it.
     */
    private boolean insertSplitPunishment = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chaifen);
        // Must run after setContentView so the bound ids exist in the content view.
        ButterKnife.bind(this);
        httpProjectApi = new HttpProjectApi(this, this);
        httpProjectApi.setContext(getApplicationContext());
        initView();
    }

    /**
     * The extra keys here must match the ones initView reads, otherwise the three ids arrive as
     * null.
     */
    public static void oncreateChaiFenActivity(Activity activity, String fTieBar, String fStepID, String fEmpId) {
        Intent intent = new Intent(activity, ChaiFenActivity.class);
        intent.putExtra("fTieBar", fTieBar);
        intent.putExtra("fStepID", fStepID);
        intent.putExtra("fEmpID", fEmpId);
        activity.startActivity(intent);
    }

    private void initView() {
        mfTieBar = getIntent().getStringExtra("fTieBar");
        mfStepID = getIntent().getStringExtra("fStepID");
        mfEmpID = getIntent().getStringExtra("fEmpID");
        // Also called again after a successful split, so each call refetches the detail, and
        // onNext rebuilds the whole list from it.
        httpProjectApi.getMulEmpScanCodeDetailData(mfTieBar, mfStepID, mfEmpID);
    }

    @OnClick({R.id.img_back, R.id.btn_ok, R.id.btn_black})
    public void onViewClicked(View view) {
        // img_back and btn_black both just close the screen.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_black:
                finish();
                break;
            case R.id.btn_ok:
                // If the user's own entry already has piecework, a confirm dialog appears first
                // and cancelling does nothing; otherwise the input dialog opens directly.
                if (punishmentBean != null && punishmentBean.getPiecework() > 0) {
                    new MyAlertDialog(ChaiFenActivity.this).builder()
                            .setTitle("确认继续拆分吗？")
                            .setMsg("您已经有拆分记录")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showChangeCountAlert();
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .show();
                } else
                    showChangeCountAlert();
                break;
        }
    }

    private void showChangeCountAlert() {
        // Still null when the detail request has not answered yet or its reply failed to parse.
        if (mulEmpScanCodeDetailDataBean == null) {
            showToast("参数有误，请重新操作");
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.alert_cfcount, null);
        final EditText editText = view.findViewById(R.id.edit_change_count);
        // The hint shows the current unpieced total, which is also the upper bound accepted below.
        editText.setHint("未计件数量" + mulEmpScanCodeDetailDataBean.getRows().getTotalNotPiecedQty());
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        alertDialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Integer.valueOf throws on empty text, non-digits or values outside int
                    // range; the catch below turns all of these into the input-error toast.
                    int splitCount = Integer.valueOf(editText.getText().toString().trim());
                    // Rejects zero and negative counts, for example an input of -3.
                    if (splitCount <= 0 || splitCount == 0) {
                        showToast(getString(R.string.input_nedd_big_zero));
                        return;
                    }
                    // Without a stored factory selection, no split request is sent.
                    SelectFactoryBean.RowsBean factory = FactoryBeanSp.getFactory(ChaiFenActivity.this);
                    if (factory != null) {
                        int upperlimit = factory.getUpperlimit();
                        int totalNotPiecedQty = mulEmpScanCodeDetailDataBean.getRows().getTotalNotPiecedQty();
                        Log.d("chenhua", "可以修改的最大范围是：0~" + totalNotPiecedQty + "...工厂的修改范围是：" + upperlimit);
                        // The accepted range is 1 to totalNotPiecedQty: with 5 unpieced, 5 passes
                        // and 6 shows the too-big toast.
                        if (splitCount > totalNotPiecedQty) {
                            showToast(getString(R.string.input_too_big));
                            return;
                        }
                        // The dialog stays open until the reply arrives; onNext or onError
                        // dismisses it.
                        httpProjectApi.insertSplitPunishment(mfTieBar, mfStepID, mfEmpID, splitCount, "");
                    } else {
                        showToast(getString(R.string.factory_none));
                    }
                } catch (Exception e) {
                    showToast(getString(R.string.input_error));
                }
            }
        });
        alertDialog.show();
    }

    @Override
    public void onNext(String result, String method) {
        // Progress is switched off for every reply, whichever method it belongs to.
        httpProjectApi.setShowProgress(false);
        Log.e("result", method + ":" + result);
        if ("getMulEmpScanCodeDetailData".equals(method)) {
            MulEmpScanCodeDetailDataBean data = JSONObject.parseObject(result, new TypeReference<MulEmpScanCodeDetailDataBean>() {
            });
            if (data != null) {
                mulEmpScanCodeDetailDataBean = data;
                orderNoTv.setText("订单号:" + data.getRows().getFbillNo());
                fstepName.setText("工序名称:" + data.getRows().getFstepName());
                totalPiecework.setText("已计件总数:" + data.getRows().getTotalPiecework());
                // On the first load the flag is false, so a zero total is simply shown. After a
                // successful split, a zero total ends the screen before the list is rebuilt.
                if (data.getRows().getTotalNotPiecedQty() == 0 && insertSplitPunishment) {
                    finish();
                    return;
                }
                totalNotPiecedQty.setText("总未计件数量:" + data.getRows().getTotalNotPiecedQty());
                // The list is rebuilt on every reply. Entries from lsEmpPunishment come first and
                // are marked as not the user's own, then the user's own entry follows, marked as
                // own. Any entry whose piecework is 0 is left out. For example, other entries with
                // piecework 3 and 0 plus an own entry of 2 give two rows: 3, then the own 2.
                List<EmpPunishmentBean> empPunishmentBeans = new ArrayList<>();
                if (data.getRows().getLsEmpPunishment() != null && data.getRows().getLsEmpPunishment().size() > 0) {
                    for (int i = 0; i < data.getRows().getLsEmpPunishment().size(); i++) {
                        EmpPunishmentBean emp = new EmpPunishmentBean();
                        emp.setFempID(data.getRows().getLsEmpPunishment().get(i).getFempID());
                        emp.setFempNo(data.getRows().getLsEmpPunishment().get(i).getFempNo());
                        emp.setFempName(data.getRows().getLsEmpPunishment().get(i).getFempName());
                        emp.setFid(data.getRows().getLsEmpPunishment().get(i).getFid());
                        emp.setNotPiecedQty(data.getRows().getLsEmpPunishment().get(i).getNotPiecedQty());
                        emp.setPiecework(data.getRows().getLsEmpPunishment().get(i).getPiecework());
                        emp.setUpdateDate(data.getRows().getLsEmpPunishment().get(i).getUpdateDate());
                        emp.setMy(false);
                        if (data.getRows().getLsEmpPunishment().get(i).getPiecework() != 0)
                            empPunishmentBeans.add(emp);
                    }
                }
                if (data.getRows().getObjEmpPunishment() != null) {
                    // Replaced even when its piecework is 0; btn_ok then sees 0 and skips the
                    // confirm dialog.
                    punishmentBean = new EmpPunishmentBean();
                    punishmentBean.setFempID(data.getRows().getObjEmpPunishment().getFempID());
                    punishmentBean.setFempNo(data.getRows().getObjEmpPunishment().getFempNo());
                    punishmentBean.setFempName(data.getRows().getObjEmpPunishment().getFempName());
                    punishmentBean.setFid(data.getRows().getObjEmpPunishment().getFid());
                    punishmentBean.setUpdateDate(data.getRows().getObjEmpPunishment().getUpdateDate());
                    punishmentBean.setNotPiecedQty(data.getRows().getObjEmpPunishment().getNotPiecedQty());
                    punishmentBean.setPiecework(data.getRows().getObjEmpPunishment().getPiecework());
                    punishmentBean.setMy(true);
                    if (data.getRows().getObjEmpPunishment().getPiecework() != 0)
                        empPunishmentBeans.add(punishmentBean);
                }
                // A fresh adapter and layout manager are attached on each reply instead of
                // updating the previous ones.
                ChaiFenAdapter cfAdapter = new ChaiFenAdapter(this, empPunishmentBeans);
                recy_monthcontant.setAdapter(cfAdapter);
                recy_monthcontant.setLayoutManager(new LinearLayoutManager(this));
                cfAdapter.notifyDataSetChanged();
            } else {
                showToast("解析异常");
            }
        } else if ("insertSplitPunishment".equals(method)) {
            DefBean data = JSONObject.parseObject(result, new TypeReference<DefBean>() {
            });
            // The input dialog is closed whatever the outcome; a status other than 100 causes no
            // toast and no reload.
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            if (data != null && data.getStatus() == 100) {
                insertSplitPunishment = true;
                // Refetches the detail, whose reply either refreshes the screen or closes it when
                // nothing remains unpieced.
                initView();
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        httpProjectApi.setShowProgress(false);
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
