/*
 * Shows the rows for one fTieBar and fStepID pair, lets the user change each row's quantity, then
 * submits or deletes the rows. The static launcher puts both ids into the intent. onCreate binds
 * the views, creates the HTTP client and calls initView, which requests the detail data. Each
 * response reaches onNext with the name of its request. The detail response fills the header
 * labels, keeps the row list in newList and builds the adapter. A tapped row opens a dialog that
 * writes a positive quantity into newList. Ok sends newList as JSON and delete removes the rows,
 * and either call closes the screen when it succeeds.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.app.AlertDialog;
import android.content.Context;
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
import app.quadalia.com.quadalia.login.bean.UserBean;
import app.quadalia.com.quadalia.login.sp.FactoryBeanSp;
import app.quadalia.com.quadalia.login.sp.UserSp;
import app.quadalia.com.quadalia.piece.bean.DefBean;
import app.quadalia.com.quadalia.report.adapter.GroupChaiFenAdapter;
import app.quadalia.com.quadalia.report.bean.GropChaiFenBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jalmebex.lib.base.BaseActivity;
import com.jalmebex.lib.html.exception.ApiException;
import com.jalmebex.lib.html.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class GroupChaiFenActivity extends BaseActivity implements HttpOnNextListener {

    @Bind(R.id.tv_zhahao)
    TextView zhahaoTv;
    @Bind(R.id.tv_kuanshi)
    TextView kuanshiTv;
    @Bind(R.id.fstepName)
    TextView fstepName;
    @Bind(R.id.totalPiecework)
    TextView totalPiecework;
    @Bind(R.id.totalNotPiecedQty)
    TextView totalNotPiecedQty;
    @Bind(R.id.recy_monthcontant)
    RecyclerView recy_monthcontant;

    private HttpProjectApi httpProjectApi;
    private UserBean userBean;
    private GropChaiFenBean gropChaiFenBean;
    private GroupChaiFenAdapter adapter;
    private AlertDialog alertDialog;
    /**
     * newList starts empty and is replaced by the server's row list and by the adapter's list on
     * each row tap; ok sends whatever it holds, so a tap before the detail response arrives sends
     * "[]".
     */
    private List<GropChaiFenBean.RowsBean.LsTempPunishmentBean> newList = new ArrayList<>();

    /**
     * Both ids come from the intent extras in initView and are null if the activity was started
     * without these extras.
     */
    String mfTieBar;
    String mfStepID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groupchaifen);
        ButterKnife.bind(this);
        // The activity implements HttpOnNextListener and is handed to the client, and its onNext
        // and onError handle the replies.
        httpProjectApi = new HttpProjectApi(this, this);
        httpProjectApi.setContext(getApplicationContext());
        // initView sends the first request, so it must run after the client is created.
        initView();
    }

    public static void oncreateGroupChaiFenActivity(Context context, String fTieBar, String fStepID) {
        Intent intent = new Intent(context, GroupChaiFenActivity.class);
        intent.putExtra("fTieBar", fTieBar);
        intent.putExtra("fStepID", fStepID);
        context.startActivity(intent);
    }

    private void initView() {
        mfTieBar = getIntent().getStringExtra("fTieBar");
        mfStepID = getIntent().getStringExtra("fStepID");

        // userBean supplies the employee id, and the group employee number, that the submit and
        // delete calls send.
        userBean = UserSp.getUser(getApplicationContext());

        // The reply comes back in onNext under the method name "getMulPieceworkEmpDetailData".
        httpProjectApi.getMulPieceworkEmpDetailData(mfTieBar, mfStepID);
    }

    @OnClick({R.id.btn_del, R.id.btn_ok, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_ok:

                // upperlimit stays 0 when no factory is stored, and the 0 is sent with the
                // submission.
                SelectFactoryBean.RowsBean factory = FactoryBeanSp.getFactory(this);
                int upperlimit = 0;
                if (factory != null) {
                    upperlimit = factory.getUpperlimit();
                }

                // The JSON holds every row, together with the quantities edited in the dialog and
                // cached in memory only until this call.
                String rowsJson = JSON.toJSONString(newList);
                httpProjectApi.insertOrUpdateMulCutSplitPunishment(mfTieBar, mfStepID, userBean.getRows().getFempID(),
                        rowsJson, (String) userBean.getRows().getGroupEmpNo(), upperlimit);
                break;

            case R.id.btn_del:
                httpProjectApi.deleteMulPunishment(mfTieBar, mfStepID, userBean.getRows().getFempID());
                break;
        }
    }

    /**
     * The null guard stops the dialog from opening before the detail data has been loaded.
     */
    private void showChangeCountAlert(final TextView tv, final int pos) {
        if (gropChaiFenBean == null) {
            showToast("参数有误，请重新操作");
            return;
        }
        View v = LayoutInflater.from(GroupChaiFenActivity.this).inflate(R.layout.alert_count, null);
        final EditText editText = v.findViewById(R.id.edit_change_count);
        TextView cancel = v.findViewById(R.id.tv_cancel);
        TextView ok = v.findViewById(R.id.tv_ok);
        // The dialog is kept in a field so that onNext and onError can also dismiss it.
        alertDialog = new AlertDialog.Builder(this).setView(v).create();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The text is trimmed before parsing: " 12 " becomes 12 and is saved, while
                    // "0" or "-3" shows a toast and returns early with the dialog still open.
                    // Empty or non-numeric text throws, shows input_error and closes the dialog.
                    int number = Integer.parseInt(editText.getText().toString().trim());
                    if (number < 0 || number == 0) {
                        showToast(getString(R.string.input_nedd_big_zero));
                        return;
                    }
                    // newList is the adapter's own list here because the row-click callback
                    // assigned it. The row is changed in place, and the tapped TextView is updated
                    // directly as well.
                    newList.get(pos).setFrealQty(number);
                    adapter.setData(newList);

                    tv.setText(number + "");
                    showToast("缓存成功");
                } catch (Exception e) {
                    showToast(getString(R.string.input_error));
                }
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onNext(String result, String method) {
        httpProjectApi.setShowProgress(false);
        Log.e("result", method + ":" + result);
        // The method-name strings must match the request names used by HttpProjectApi, or the
        // reply falls through every branch and is ignored.
        if ("getMulPieceworkEmpDetailData".equals(method)) {
            GropChaiFenBean chaiFenBean = JSONObject.parseObject(result, new TypeReference<GropChaiFenBean>() {
            });
            if (chaiFenBean != null) {
                gropChaiFenBean = chaiFenBean;
                // From here on newList points to the same list the adapter is given below.
                newList = gropChaiFenBean.getRows().getLsTempPunishment();

                fstepName.setText("工序名称:" + chaiFenBean.getRows().getFstepName());
                totalPiecework.setText("已计件总数:" + chaiFenBean.getRows().getTotalFCutQty());
                totalNotPiecedQty.setText("总未计件数量:" + chaiFenBean.getRows().getTotalNotPiecedQty());
                // The style and zhahao labels come from the first row only; if the list is null or
                // empty they keep their layout text.
                if (chaiFenBean.getRows().getLsTempPunishment() != null && chaiFenBean.getRows().getLsTempPunishment().size() > 0) {
                    kuanshiTv.setText("款式:" + chaiFenBean.getRows().getLsTempPunishment().get(0).getFmodel());
                    zhahaoTv.setText("床次-扎号:" + chaiFenBean.getRows().getLsTempPunishment().get(0).getFbedID() + "-" + chaiFenBean.getRows().getLsTempPunishment().get(0).getFtieNo());
                }
                adapter = new GroupChaiFenAdapter(this, chaiFenBean.getRows().getLsTempPunishment(), new GroupChaiFenAdapter.OnClickGroupItem() {
                    @Override
                    public void OnClickGroupItem(TextView textView, List<GropChaiFenBean.RowsBean.LsTempPunishmentBean> mList, int pos) {
                        newList = mList;
                        showChangeCountAlert(textView, pos);
                    }
                });
                recy_monthcontant.setAdapter(adapter);
                recy_monthcontant.setLayoutManager(new LinearLayoutManager(this));
                adapter.notifyDataSetChanged();

                // A status other than 100 shows the server message, but the rows above are already
                // displayed.
                if (chaiFenBean.getStatus() != 100) {
                    showToast("" + chaiFenBean.getMessage());
                }
            } else {
                showToast("解析异常");
            }

        } else if ("insertOrUpdateMulCutSplitPunishment".equals(method)) {
            DefBean defBean = JSONObject.parseObject(result, new TypeReference<DefBean>() {
            });
            // The quantity dialog is closed here in case it is still open when the submit reply
            // arrives.
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            // On status 100 the message is shown and the screen closes; otherwise the screen stays
            // open and shows the server message, or the parse-error text if parsing returned null.
            if (defBean != null && defBean.getStatus() == 100) {
                showToast(defBean.getMessage());
                finish();
            } else {
                showToast(defBean != null ? "" + defBean.getMessage() : "解析异常");
            }
        } else if ("deleteMulPunishment".equals(method)) {
            // The delete reply is handled like the submit reply, except that no dialog is closed.
            DefBean defBean = JSONObject.parseObject(result, new TypeReference<DefBean>() {
            });
            if (defBean != null && defBean.getStatus() == 100) {
                showToast(defBean.getMessage());
                finish();
            } else {
                showToast(defBean != null ? "" + defBean.getMessage() : "解析异常");
            }

        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // A failed request closes any open dialog and shows no message to the user.
        httpProjectApi.setShowProgress(false);
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
