/*
 * Shows the signed-in worker's details on a piece-work screen and routes taps and bar codes to
 * other activities. initComponents registers a broadcast receiver and the EventBus subscriber,
 * fills the header through showUser, and wires the search action of the input box. onViewClicked
 * opens one screen per tapped layout, and the scan layout passes a camera permission check before
 * goZXing, whose result returns in onActivityResult. A typed or scanned code reaches
 * LargePackReportActvity under the same barCodeKey extra. updateDaili rewrites the header when a
 * DaijiEvent arrives, and onDestroyView and onDestroy undo the registrations.
 */
package app.quadalia.com.quadalia.piece;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.ConstantClass;
import app.quadalia.com.quadalia.login.bean.UserBean;
import app.quadalia.com.quadalia.login.sp.UserSp;
import app.quadalia.com.quadalia.main.MainActivity;
import app.quadalia.com.quadalia.newdemand.SearchActivity;
import app.quadalia.com.quadalia.piece.activity.DaijiActivity;
import app.quadalia.com.quadalia.piece.activity.GroupLeaderChargeActivity;
import app.quadalia.com.quadalia.piece.activity.HistroyTotalActivity;
import app.quadalia.com.quadalia.piece.activity.LargePackReportActvity;
import app.quadalia.com.quadalia.piece.activity.MonthConstantActivity;
import app.quadalia.com.quadalia.piece.activity.MyCustomCuptureActivity;
import app.quadalia.com.quadalia.piece.activity.TodayConstantActivity;
import app.quadalia.com.quadalia.piece.activity.TodayConstantTotalActivity;
import app.quadalia.com.quadalia.piece.bean.DaijiEvent;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmebex.lib.base.BaseFragment;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PieceFrag extends BaseFragment {

    @Override
    public int getMainContentViewId() {
        // Every id the binder looks up as required must exist in this layout, or binding fails.
        return R.layout.frag_piece;
    }


    /**
     * Fields are package-private so the binder in this package can set them; all are null again
     * after onDestroyView.
     */
    @Bind(R.id.toolBar_mine)
    AutoRelativeLayout toolBarMine;
    @Bind(R.id.img_mine_user)
    ImageView imgMineUser;
    @Bind(R.id.tv_mine_userName)
    TextView tvMineUserName;
    @Bind(R.id.tv_mine_code)
    TextView tvMineCode;
    @Bind(R.id.tv_mine_management)
    TextView tvMineManagement;
    @Bind(R.id.layout_userinfor)
    AutoRelativeLayout layoutUserinfor;
    @Bind(R.id.layout_saoma_real)
    AutoRelativeLayout layoutSaomaReal;
    @Bind(R.id.layout_saoma)
    AutoRelativeLayout layoutSaoma;
    @Bind(R.id.img_sdsm)
    ImageView imgSdsm;
    @Bind(R.id.edit_input_factory)
    EditText editInputFactory;
    @Bind(R.id.layout_edid_ma)
    AutoRelativeLayout layoutEdidMa;
    @Bind(R.id.layout_todayConstant)
    AutoLinearLayout layoutTodayConstant;
    @Bind(R.id.layout_todayTotalProduct)
    AutoLinearLayout layoutTodayTotalProduct;
    @Bind(R.id.layout_monthConstant)
    AutoLinearLayout layoutMonthConstant;
    @Bind(R.id.layout_histroyTotalProduct)
    AutoLinearLayout layoutHistroyTotalProduct;
    @Bind(R.id.layout_reportManager)
    AutoLinearLayout layoutReportManager;
    @Bind(R.id.layout_daiji)
    AutoLinearLayout layoutDaiji;
    @Bind(R.id.tv_mine_zuzhang_name)
    TextView tvMineZuzhangName;

    /**
     * Left empty; all setup happens in initComponents.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initComponents(View v) {

        // Any broadcast carrying this action reaches GoZXingRece and opens the scanner.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.quadalia.app.gozxing");
        receiver = new GoZXingRece();
        // The receiver is paired with unregisterReceiver in onDestroy, whereas the EventBus
        // registration that follows is paired with onDestroyView, because updateDaili writes to
        // views that exist only while the view is bound.
        mContext.registerReceiver(receiver,intentFilter);
         /*注册Eventbus，使本类能够收到带Subscribe注解的方法*/
         EventBus.getDefault().register(this);
         /*显示用户信息*/
         showUser();



        editInputFactory.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action acts; other actions, such as done or enter,
                // fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    Intent intent = new Intent(mContext, LargePackReportActvity.class);
                    // The code is trimmed of surrounding whitespace before it is handed on.
                    String barCode = editInputFactory.getText().toString().trim();
                    intent.putExtra(barCodeKey,barCode);

                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden using the input box's window token before the next
                    // screen starts.
                    imm.hideSoftInputFromWindow(editInputFactory.getWindowToken(), 0);
                    mContext.startActivity(intent);
                    // Clearing the box after the intent is built leaves it empty for the next
                    // code; the intent already holds the string.
                    editInputFactory.setText("");

                }
                // Returning false leaves the event unconsumed, so the default handling for the
                // action still runs.
                return false;
            }
        });

    }
    /**
     * Shared by the typed and scanned paths; LargePackReportActvity must read the code under this
     * same key.
     */
    private String barCodeKey = "barCodeKey";

    /**
     * 显示用户信息
     */
    private void showUser() {
        // A null user means no stored login, handled in the else branch.
        UserBean user = UserSp.getUser(mContext);
        if (user != null) {
            tvMineUserName.setText(user.getRows().getFempName());
            tvMineCode.setText(user.getRows().getMobile());
            tvMineManagement.setText(user.getRows().getFdeptName());
            // Only a value of 1 shows the manager entries; INVISIBLE hides the others but keeps
            // their space in the layout.
            if (user.getRows().getFisManage() == 1) {
                layoutReportManager.setVisibility(View.VISIBLE);
                layoutDaiji.setVisibility(View.VISIBLE);
            } else {
                layoutReportManager.setVisibility(View.INVISIBLE);
                layoutDaiji.setVisibility(View.INVISIBLE);
            }
        } else {
            // After the toast, the host activity is cast to MainActivity to send the user to
            // login.
            Toast.makeText(mContext,R.string.not_have_user, Toast.LENGTH_SHORT).show();
            ((MainActivity) getActivity()).goLogin();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and EventBus is unregistered right after, so no later
        // DaijiEvent reaches updateDaili while those fields are null.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @OnClick({
            // These ids must match the views the binder attaches listeners to; each one is handled
            // by a case below.
            R.id.layout_daiji,
            R.id.layout_todayConstant,
            R.id.layout_todayTotalProduct,
            R.id.layout_histroyTotalProduct,
            R.id.layout_monthConstant,
            R.id.layout_reportManager,
            R.id.layout_saoma_real,
            R.id.layout_search
    })
    public void onViewClicked(View view) {
        Intent intent;
        // An id without a case does nothing.
        switch (view.getId()) {
            case R.id.layout_search:
                intent = new Intent(mContext, SearchActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.layout_daiji:
                // This screen is started through the activity's own static helper instead of an
                // intent built here.
                DaijiActivity.createDaijiActivity(mContext);
                break;
            case R.id.layout_reportManager:
                intent = new Intent(mContext, GroupLeaderChargeActivity.class);
                mContext.startActivity(intent);
                break;

            case R.id.layout_todayConstant:
               /*今日上报统计*/
                intent = new Intent(mContext, TodayConstantActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.layout_todayTotalProduct:
                /*当前员工编码今天的进度跟踪*/
                intent = new Intent(mContext, TodayConstantTotalActivity.class);
                mContext.startActivity(intent);
                break;

            case R.id.layout_monthConstant:

                intent = new Intent(mContext, MonthConstantActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.layout_histroyTotalProduct:
                intent = new Intent(mContext, HistroyTotalActivity.class);
                mContext.startActivity(intent);

                break;

            case R.id.layout_saoma_real:
                /*现在是条码扫码*/
                checkPermissionZX();
                // Scanning needs the camera, so the tap only starts the permission check.
                break;
        }

    }


    private GoZXingRece receiver;
    /**
     * Links startActivityForResult in goZXing to the check in onActivityResult; results with any
     * other request code are ignored.
     */
    public static final int REQUEST_CODE = 1001;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /**
         * 处理二维码扫描结果
         */
        if (requestCode == REQUEST_CODE) {
            // A null result intent or one without extras, for example when the scanner closes
            // without an answer, ends here with no message.
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }

                /*result_type：1 解析成功，2 解析失败*/
                if (bundle.getInt("result_type") == 1) {
                    // The scanned string goes to the same report screen, under the same key, as a
                    // code typed into the input box.
                    String result = bundle.getString("result_string");

                    Intent intent  = new Intent(mContext , LargePackReportActvity.class);
                    intent.putExtra(barCodeKey,result);
                    mContext.startActivity(intent);

                } else if (bundle.getInt("result_type") == 2) {
                    // A result_type other than 1 or 2 is ignored silently.
                    Toast.makeText(mContext, "解析失败", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    public void goZXing(){
        Intent intent = new Intent(mContext, MyCustomCuptureActivity.class);
        // Called on the fragment rather than the activity, so the result comes back to this
        // fragment's onActivityResult.
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Identifies the camera request when its result reaches the activity.
     */
    public static final int REQUEST_CAMERA_CODE = 1002;

    private void checkPermissionZX() {
        // If the camera is already granted, the scanner opens at once.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // The activity is passed to requestPermissions, so the answer goes to the host
            // activity's callback, and this method does not scan on that path.
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_CODE);
        } else {
            goZXing();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with registerReceiver in initComponents.
        super.onDestroy();
        // receiver is null only when initComponents never ran.
        if(receiver!=null) mContext.unregisterReceiver(receiver);
    }


    /**
     * An inner class so it can call goZXing on the enclosing fragment; the broadcast's extras are
     * not read.
     */
    class GoZXingRece  extends BroadcastReceiver{



        @Override
        public void onReceive(Context context, Intent intent) {
            // Any matching broadcast opens the scanner exactly as a granted tap on the scan layout
            // does.
            goZXing();
        }
    }

    /**
     * 更新界面用户显示
     * @param daijiEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDaili(DaijiEvent daijiEvent){
        // MAIN delivery lets this method touch views; the event's contents are unused and only
        // trigger a refresh chosen by the agent-state flag.
        if(ConstantClass.ON_AGENT_STATE){
            /**如果当前员工处于代理状态*/
            if(DailiWorker.getInstance().getBean()==null)return;
            tvMineUserName.setText(""+DailiWorker.getInstance().getBean().getFempName());
            tvMineCode.setText(""+DailiWorker.getInstance().getBean().getMobile());
            UserBean userBean = UserSp.getUser(mContext.getApplicationContext());
            // In agent state the stored user's own name moves to tvMineZuzhangName, while the main
            // fields show the agent's name, phone and device number.
            tvMineZuzhangName.setText(""+userBean.getRows().getFempName());
            tvMineManagement.setText("设备号："+DailiWorker.getInstance().getBean().getDeviceNo());
        }else {
            // Outside agent state the extra name is cleared and the stored user's details come
            // back, as in showUser but without changing the manager entries' visibility.
            tvMineZuzhangName.setText("");
            UserBean userBean = UserSp.getUser(mContext.getApplicationContext());
            tvMineManagement.setText(""+userBean.getRows().getFdeptName());
            tvMineUserName.setText(""+userBean.getRows().getFempName());
            tvMineCode.setText(""+userBean.getRows().getMobile());
        }
    }

}
