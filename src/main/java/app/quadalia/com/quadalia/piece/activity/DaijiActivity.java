/*
 * Lets the signed-in user choose another worker, either by searching on employee number or phone
 * or by picking from a recent list, then marks that worker as logged in on an entered device
 * number, or logs them out. The chosen worker is held in the DailiWorker singleton and the
 * logged-in flag in ConstantClass.ON_AGENT_STATE. Each change to them is announced with a
 * DaijiEvent on EventBus before the screen closes. Requests go through HttpProjectApi, and replies
 * return to onNext and onError, told apart by the method name string. On start, checkState fills
 * and locks the form when a worker is already logged in.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.ConstantClass;
import app.quadalia.com.quadalia.constant.HttpProjectApi;
import app.quadalia.com.quadalia.login.bean.UserBean;
import app.quadalia.com.quadalia.login.sp.UserSp;
import app.quadalia.com.quadalia.piece.DailiWorker;
import app.quadalia.com.quadalia.piece.bean.DaijiEvent;
import app.quadalia.com.quadalia.piece.bean.TenDaijiBean;
import app.quadalia.com.quadalia.report.adapter.ReportAlertAdapter;
import app.quadalia.com.quadalia.report.listener.OnMyDropListListener;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jalmebex.lib.base.BaseActivity;
import com.jalmebex.lib.html.exception.ApiException;
import com.jalmebex.lib.html.listener.HttpOnNextListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DaijiActivity extends BaseActivity implements HttpOnNextListener {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.layout_todayconstant_title)
    AutoRelativeLayout layoutTodayconstantTitle;
    @Bind(R.id.edit_workerid_daiji)
    EditText editWorkeridDaiji;
    @Bind(R.id.layout_ddh)
    AutoRelativeLayout layoutDdh;
    @Bind(R.id.edit_workertel_daiji)
    EditText editWorkertelDaiji;
    @Bind(R.id.tv_workername_daiji)
    TextView tvWorkernameDaiji;
    @Bind(R.id.img_zuijin_daiji)
    ImageView imgZuijinDaiji;
    @Bind(R.id.btn_search_daiji)
    Button btnSearchDaiji;
    @Bind(R.id.edit_shebei_daiji)
    EditText editShebeiDaiji;
    @Bind(R.id.tv_zuzhang_daiji)
    TextView tvZuzhangDaiji;
    @Bind(R.id.btn_login_daiji)
    Button btnLoginDaiji;
    @Bind(R.id.btn_exit_daiji)
    Button btnExitDaiji;
    @Bind(R.id.layout_daili_showLogin)
    AutoLinearLayout layoutDailiShowLogin;

    private HttpProjectApi httpProjectApi;

    /**
     * Takes no extras; everything the screen shows comes from UserSp, DailiWorker and
     * ConstantClass.
     */
    public static void createDaijiActivity(Context context) {
        context.startActivity(new Intent(context, DaijiActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daiji);
        // Binding must follow setContentView and precede checkState, which writes into the bound
        // views; until this call every @Bind field is null.
        ButterKnife.bind(this);
        // The activity is handed over as the HttpOnNextListener, so replies to findWorkerDaiji and
        // findDailiTen arrive in this class's onNext and onError.
        httpProjectApi = new HttpProjectApi(this, this);
        httpProjectApi.setContext(getApplicationContext());
        checkState();
    }

    @OnClick({R.id.btn_exit_daiji, R.id.btn_login_daiji, R.id.btn_search_daiji, R.id.img_back, R.id.img_zuijin_daiji})
    public void onViewClicked(View view) {
        // A new clickable view needs its id both in the @OnClick list above and as a case here, or
        // its clicks do nothing.
        switch (view.getId()) {
            case R.id.btn_exit_daiji:
                exit();
                break;
            case R.id.btn_login_daiji:
                login();
                break;
            case R.id.btn_search_daiji:
                searchWorker();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_zuijin_daiji:
                findTenDaiJi();
                break;
        }
    }

    /**
     * 退出
     */
    private void exit() {
        // Logging out only applies while a worker is logged in; otherwise the shared state is left
        // untouched.
        if (!ConstantClass.ON_AGENT_STATE) {
            showToast("不在登录状态！");
            return;
        }
        // Both shared values change before the event is posted, so handlers that read them see the
        // logged-out state.
        ConstantClass.ON_AGENT_STATE = false;
        DailiWorker.getInstance().setBean(null);
        EventBus.getDefault().post(new DaijiEvent());
        showToast("退出成功！");
        finish();
    }

    /**
     * 登录
     */
    private void login() {
        // Only one worker can be logged in at a time, so exit must run before another login.
        if (ConstantClass.ON_AGENT_STATE) {
            showToast("已在登录状态！请先退出！");
            return;
        }
        // The fields are checked trimmed, so text made only of spaces counts as empty.
        if (TextUtils.isEmpty(editWorkeridDaiji.getText().toString().trim())
                || TextUtils.isEmpty(editWorkertelDaiji.getText().toString().trim())
                || TextUtils.isEmpty(editShebeiDaiji.getText().toString().trim())) {
            showToast("设备号为空！或员工信息不完善！");
            return;
        }
        // Only the device number is written, onto the worker already stored in DailiWorker by a
        // search result or a pick from the recent list; the id and phone fields are checked for
        // text but not copied into the bean.
        DailiWorker.getInstance().getBean().setDeviceNo(editShebeiDaiji.getText().toString().trim());
        ConstantClass.ON_AGENT_STATE = true;
        EventBus.getDefault().post(new DaijiEvent());
        showToast("登录成功！");
        finish();
    }

    /**
     * 查询代理员工
     */
    private void searchWorker() {
        String workerId = editWorkeridDaiji.getText().toString().trim();
        String workerTel = editWorkertelDaiji.getText().toString().trim();
        // At least one key is needed; for example id "1023" with a blank phone sends
        // findWorkerDaiji("1023", "").
        if (TextUtils.isEmpty(workerId) && TextUtils.isEmpty(workerTel)) {
            showToast("电话号码和员工号不可同时为空！");
            return;
        }
        if (TextUtils.isEmpty(workerId)) {
            workerId = "";
        }
        if (TextUtils.isEmpty(workerTel)) {
            workerTel = "";
        }
        httpProjectApi.findWorkerDaiji(workerId, workerTel);
    }

    @Override
    public void onNext(String result, String method) {
        // The progress indicator is switched off for every reply, whichever request it answers.
        httpProjectApi.setShowProgress(false);
        // method names the request that produced this result, and each branch matches one of the
        // two requests this screen sends.
        if ("findDailiTen".equals(method)) {
            final TenDaijiBean bean = JSONObject.parseObject(result, new TypeReference<TenDaijiBean>() {
            });
            if (bean == null) {
                showToast("没有记录！");
                return;
            }
            // A status of 100 is the only one treated as success; any other status shows the
            // message sent with it.
            if (100 != bean.getStatus()) {
                showToast("" + bean.getMessage());
                return;
            }
            createRememberDialog(bean);

        } else if ("findWorkerDaiji".equals(method)) {
            UserBean bean = JSONObject.parseObject(result, new TypeReference<UserBean>() {
            });
            if (bean == null) {
                showToast("为解析到数据！请重试！");
                return;
            }
            if (100 != bean.getStatus()) {
                showToast("" + bean.getMessage());
                return;
            }
            // The found worker is stored so login can later set its device number. The sign-in
            // area becomes visible only after a successful lookup.
            DailiWorker.getInstance().setBean(bean.getRows());
            // The form is refilled from the server's record, so both number and phone appear even
            // if only one was typed.
            editWorkeridDaiji.setText("" + bean.getRows().getFempNo());
            editWorkertelDaiji.setText("" + bean.getRows().getMobile());
            tvWorkernameDaiji.setText(bean.getRows().getFempName());
            layoutDailiShowLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Errors hide the progress indicator and show the network message.
        httpProjectApi.setShowProgress(false);
        showToast(getResources().getString(R.string.net_un_ussually));
    }

    /**
     * 查找最近十次代替工
     */
    private void findTenDaiJi() {
        // Nothing is requested when no user is saved; the lookup is keyed on the signed-in user's
        // own employee number, not on the typed fields.
        UserBean userBean = UserSp.getUser(getApplicationContext());
        if (userBean == null)
            return;
        httpProjectApi.setShowProgress(true);
        httpProjectApi.findDailiTen(userBean.getRows().getFempNo());
    }

    /**
     * 检查状态 假如已登录 则显示相应信息
     */
    private void checkState() {
        UserBean userBean = UserSp.getUser(getApplicationContext());
        // The signed-in user's name is shown in every case; the worker fields are filled only when
        // a login is active.
        tvZuzhangDaiji.setText(""+userBean.getRows().getFempName());
        if(ConstantClass.ON_AGENT_STATE){
            UserBean.RowsBean rowsBean= DailiWorker.getInstance().getBean();
            editWorkeridDaiji.setText(""+rowsBean.getFempNo());
            editWorkertelDaiji.setText(""+rowsBean.getMobile());
            tvWorkernameDaiji.setText(""+rowsBean.getFempName());
            editShebeiDaiji.setText(""+rowsBean.getDeviceNo());
            // While a worker is logged in, the inputs and the search, recent-list and login
            // controls are disabled, leaving back and exit usable; the sign-in area stays visible
            // in this branch.
            setCanUse(false);
        }else {
            // With no login active, the sign-in area stays hidden until a search succeeds or a
            // recent worker is picked.
            layoutDailiShowLogin.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the six inputs and actions as one group; the exit button and back image are not part
     * of it.
     */
    private void setCanUse(boolean isCan) {
        editWorkeridDaiji.setEnabled(isCan);
        editWorkertelDaiji.setEnabled(isCan);
        imgZuijinDaiji.setEnabled(isCan);
        btnSearchDaiji.setEnabled(isCan);
        editShebeiDaiji.setEnabled(isCan);
        btnLoginDaiji.setEnabled(isCan);
    }

    private void createRememberDialog(final TenDaijiBean bean) {
        // names holds one entry per row in the same order, so the position the adapter reports
        // indexes straight back into bean.getRows(); an empty rows list gives an empty dialog.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < bean.getRows().size(); i++) {
            names.add(bean.getRows().get(i).getFempName());
        }
        View view = LayoutInflater.from(this).inflate(R.layout.item_alert_recy, null);
        RecyclerView recyclerView = view.findViewById(R.id.recy_report);
        // The dialog is created before the adapter so the click listener can capture it and
        // dismiss it after a pick.
        final AlertDialog alertDialog=new AlertDialog.Builder(this).setView(view).create();
        recyclerView.setAdapter(new ReportAlertAdapter(this, names, new OnMyDropListListener() {
            @Override
            public void onClick(int position) {
                // A pick copies the row into DailiWorker and fills every field, device number
                // included, so login can follow without a search.
                saveUserBean(bean.getRows().get(position));
                editWorkeridDaiji.setText("" + bean.getRows().get(position).getFempNo());
                editWorkertelDaiji.setText("" + bean.getRows().get(position).getMobile());
                tvWorkernameDaiji.setText(bean.getRows().get(position).getFempName());
                editShebeiDaiji.setText("" + bean.getRows().get(position).getDeviceNo());
                layoutDailiShowLogin.setVisibility(View.VISIBLE);
                alertDialog.dismiss();
            }
        }));
        // A RecyclerView lays out no items without a layout manager, so one is set before the
        // dialog is shown.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        alertDialog.show();
    }

    /**
     * Copies field by field because the recent-list row and the stored worker are different types;
     * the DailiWorker bean is updated in place rather than replaced, so a bean has to be present.
     */
    private void saveUserBean(TenDaijiBean.RowsBean bean) {
        DailiWorker.getInstance().getBean().setId(bean.getId());
        DailiWorker.getInstance().getBean().setFisLookPrice(bean.getFisLookPrice());
        DailiWorker.getInstance().getBean().setPositionType(bean.getPositionType());
        DailiWorker.getInstance().getBean().setIsLeave(bean.getIsLeave());
        DailiWorker.getInstance().getBean().setFempID(bean.getFempID());
        DailiWorker.getInstance().getBean().setFempNo(bean.getFempNo());
        DailiWorker.getInstance().getBean().setFempName(bean.getFempName());
        DailiWorker.getInstance().getBean().setFdeptID(bean.getFdeptID());
        DailiWorker.getInstance().getBean().setFdeptName(bean.getFdeptName());
        DailiWorker.getInstance().getBean().setFisManage(bean.getFisManage());
        DailiWorker.getInstance().getBean().setFmodifyQty(bean.getFmodifyQty());
        DailiWorker.getInstance().getBean().setFpassWord(bean.getFpassWord());
        DailiWorker.getInstance().getBean().setMobile(bean.getMobile());
        DailiWorker.getInstance().getBean().setCreateDate(bean.getCreateDate());
        DailiWorker.getInstance().getBean().setDeviceNo(bean.getDeviceNo());
        DailiWorker.getInstance().getBean().setGroupEmpNo(bean.getGroupEmpNo());
        DailiWorker.getInstance().getBean().setPosition(bean.getPosition());

    }
}
