/*
 * Runs the login screen: on start it restores remembered credentials, then either revalidates the
 * cached factory by fetching it by id or, if none is cached, opens SelectFactoryActivity. Login
 * stays blocked until canBtnLogin is set, which happens when the server date falls within the
 * factory's start and end dates or when a factory selection returns with RETURN_ACTIVITY; both
 * paths also set ConstantClass.URL_HEAD. Both HTTP helpers are built with this activity, which
 * implements HttpOnNextListener, and replies come back through onNext and onError tagged with a
 * method name. A successful userLogin replaces the stored user, saves credentials according to the
 * remember checkbox, records the date, resets agent state and opens MainActivity.
 */
package app.quadalia.com.quadalia.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.ConstantClass;
import app.quadalia.com.quadalia.constant.HttpFactoryApi;
import app.quadalia.com.quadalia.constant.HttpProjectApi;
import app.quadalia.com.quadalia.login.bean.SelectFactoryBean;
import app.quadalia.com.quadalia.login.bean.SelectFactoryByIdBean;
import app.quadalia.com.quadalia.login.bean.UserBean;
import app.quadalia.com.quadalia.login.sp.FactoryBeanSp;
import app.quadalia.com.quadalia.login.sp.UserSp;
import app.quadalia.com.quadalia.login.utils.ShareUtils;
import app.quadalia.com.quadalia.main.MainActivity;
import app.quadalia.com.quadalia.piece.DailiWorker;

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
import java.util.Date;

public class MyLoginActivity extends BaseActivity implements HttpOnNextListener {
    /**
     * Keys for ShareUtils storage: savePwd, saveTel and saveCheckBoxState hold the remembered
     * login, and saveTime holds the last successful login date as yyyy-MM-dd.
     */
    public static final String savePwd = "savePwd";
    public static final String saveTel = "saveTel";
    public static final String saveCheckBoxState = "saveCheckBoxState";
    public static final String saveTime = "saveTime";
    /**
     * GO_FACTORY_CODE is the request code used for SelectFactoryActivity; onActivityResult acts
     * only when that request comes back with RETURN_ACTIVITY as its result code.
     */
    public static final int GO_FACTORY_CODE = 10002;
    public static final int RETURN_ACTIVITY = 10003;
    @Bind(R.id.layout_title)
    AutoRelativeLayout layoutTitle;
    @Bind(R.id.img_logo)
    ImageView imgLogo;
    @Bind(R.id.tv_logo)
    TextView tvLogo;
    @Bind(R.id.tv_zhanghao)
    TextView tvZhanghao;
    @Bind(R.id.edit_tel)
    EditText editTel;
    @Bind(R.id.layout_zhanghao)
    AutoRelativeLayout layoutZhanghao;
    @Bind(R.id.tv_mima)
    TextView tvMima;
    @Bind(R.id.edit_pwd)
    EditText editPwd;
    @Bind(R.id.layout_pwd)
    AutoRelativeLayout layoutPwd;
    @Bind(R.id.checkbox_login)
    CheckBox checkboxLogin;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.tv_net_set)
    TextView tvNetSet;
    @Bind(R.id.tv_mylogin_selectFactory)
    TextView tvMyloginSelectFactory;
    @Bind(R.id.checkbox_xieyi)
    CheckBox checkboxXieyi;
    @Bind(R.id.tv_xieyi)
    TextView tvXieyi;
    /**
     * httpFactoryApi issues findFactoryById and httpProjectApi issues userLogin; only
     * httpProjectApi is told to stop its progress display.
     */
    private HttpFactoryApi httpFactoryApi;
    private HttpProjectApi httpProjectApi;
    /**
     * Scratch copy filled by changeSaveBean from the findFactoryById reply; it is written to
     * FactoryBeanSp only after checkFactoryCanUse finds the server date in range.
     */
    private SelectFactoryBean.RowsBean saveBean = new SelectFactoryBean.RowsBean();
    /**
     * Login gate: false until a factory is confirmed valid or freshly selected, and login taps
     * before then return without any message.
     */
    private boolean canBtnLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mylogin);
        // Binding must happen before checkHasTelAndPwd, which writes into the bound EditTexts and
        // checkbox.
        ButterKnife.bind(this);
        httpFactoryApi = new HttpFactoryApi(this, this);
        httpProjectApi = new HttpProjectApi(this, this);
        httpProjectApi.setContext(this);
        checkHasTelAndPwd();
        // Runs after the fields are filled; it may start a network request or launch the factory
        // selection screen.
        checkTimeIsToday();
    }

    private void checkHasTelAndPwd() {
        String tel = ShareUtils.getString(this, saveTel, "");
        String pwd = ShareUtils.getString(this, savePwd, "");
        boolean state = ShareUtils.getBoolean(this, saveCheckBoxState, false);
        // The remember flag alone decides what is shown: with the flag false both fields are
        // blanked even if a phone number is stored.
        if (state) {
            checkboxLogin.setChecked(true);
            editTel.setText(tel);
            editPwd.setText(pwd);
        } else {
            checkboxLogin.setChecked(false);
            editTel.setText("");
            editPwd.setText("");
        }
    }

    /**
     * Shared click handler for the three ids; the view binder's debouncing listeners call it.
     */
    @OnClick({R.id.btn_login, R.id.tv_mylogin_selectFactory, R.id.tv_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Without a validated or freshly selected factory the tap is ignored.
                if (!canBtnLogin)
                    return;
                //监测输入的内容是否合法
                if (canLogin()) {
                    //请求登录
                    SelectFactoryBean.RowsBean factory = FactoryBeanSp.getFactory(this);
                    // The cached factory's limits value is sent as the first login argument; with
                    // no cached factory the tap only writes a log line.
                    if (factory != null) {
                        httpProjectApi.userLogin(factory.getLimits(), editTel.getText().toString().trim(), editPwd.getText().toString().trim());
                    } else {
                        Log.d("linmei", "登录时，本地缓存的工厂信息找不到了");
                    }
                }
                break;
            case R.id.tv_mylogin_selectFactory:
                goSelectFactoryActivity();
                break;
            case R.id.tv_xieyi:
                startActivity(new Intent(this, XieYiActivity.class));
                break;
        }
    }

    /**
     * Formats today's device-local date at day resolution, so two logins on the same day store the
     * same string; this class never reads saveTime back.
     */
    private void saveOldTime() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sdf.format(date);
        Log.d("linmei", "登录的时候保留的日期：" + time);
        ShareUtils.putString(this, saveTime, time);
    }

    //监测输入的内容是否合法
    private boolean canLogin() {
        // Checks run in order and the first failure shows its toast: empty phone, empty password,
        // phone not exactly 11 characters, agreement unchecked. Trimming happens first, so "
        // 1380013800 " becomes 10 characters and is rejected; the content is not checked for
        // digits.
        String tel = editTel.getText().toString().trim();
        String pwd = editPwd.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {//为空的时候
            showToast(getString(R.string.tel_not_empty));
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast(getString(R.string.pwd_not_empty));
            return false;
        }
        if (tel.length() != 11) {
            showToast("请输入11位有效电话号码！");
            return false;
        }
        if (!checkboxXieyi.isChecked()) {//必须同意用户协议才能登录
            showToast(getString(R.string.allow_user_server));
            return false;
        }
        return true;
    }


    /**
     * 根据是否选择了记住密码，保存记住密码的标志checkBox；
     * 之后无论是否选择，都会保存本次登录的账号，密码只在选择时保存
     */
    private void checkSavePwd() {
        if (checkboxLogin.isChecked()) {//当前选择了记录密码
            ShareUtils.putString(this, saveTel, editTel.getText().toString().trim());
            ShareUtils.putString(this, savePwd, editPwd.getText().toString().trim());
            ShareUtils.putBoolean(this, saveCheckBoxState, true);
        } else {
            ShareUtils.putString(this, saveTel, "");
            ShareUtils.putString(this, savePwd, "");
            ShareUtils.putBoolean(this, saveCheckBoxState, false);
        }
        //保存当前输入过的账号
        ShareUtils.putString(this, saveTel, editTel.getText().toString().trim());
        ShareUtils.putString(this, savePwd, checkboxLogin.isChecked() ? editPwd.getText().toString().trim() : "");
    }


    private void checkTimeIsToday() {
        // Delegates entirely to checkHaveAddress; no date comparison happens here.
        checkHaveAddress();
    }

    private void checkHaveAddress() {
        SelectFactoryBean.RowsBean factory = FactoryBeanSp.getFactory(this);
        if (factory != null) {//当对应的工厂信息保存过以后，继续验证当前的配置是否过期
            // The reply arrives in onNext under "findFactoryById", where canBtnLogin is set only
            // if the dates validate.
            httpFactoryApi.findFactoryById(factory.getId());
        } else {
            goSelectFactoryActivity();
        }
    }

    private void goSelectFactoryActivity() {
        Intent intent = new Intent(this, SelectFactoryActivity.class);
        // Starts the screen for a result so onActivityResult can react; the chosen factory is then
        // read from FactoryBeanSp, not from the returned Intent.
        startActivityForResult(intent, GO_FACTORY_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as RESULT_CANCELED on back press, leaves canBtnLogin unchanged,
        // so login stays blocked.
        if (requestCode == GO_FACTORY_CODE && resultCode == RETURN_ACTIVITY) {
            SelectFactoryBean.RowsBean factory = FactoryBeanSp.getFactory(this);
            if (factory != null) {
                // URL_HEAD is a static shared setting, so the new base address applies to whatever
                // reads it afterwards.
                ConstantClass.URL_HEAD = factory.getUrl();
                canBtnLogin = true;
                Log.d("linmei", "跳转成功返回,设置的urlhead是" + ConstantClass.URL_HEAD);
            }
        }
    }

    @Override
    public void onNext(String result, String mothod) {
        // Progress is switched off on httpProjectApi for every reply, including findFactoryById,
        // which was sent through httpFactoryApi.
        httpProjectApi.setShowProgress(false);
        // The method name picks the handler; any other name does nothing. In both branches status
        // 100 means success.
        if (mothod.equals("findFactoryById")) {
            TypeReference<SelectFactoryByIdBean> typeRef = new TypeReference<SelectFactoryByIdBean>() {
            };
            SelectFactoryByIdBean factoryByIdBean = com.alibaba.fastjson.JSONObject.parseObject(result, typeRef);
            // A null parse result and a non-100 status both show the same generic network toast
            // and leave login blocked.
            if (factoryByIdBean != null) {
                if (factoryByIdBean.getStatus() == 100) {
                    // changeSaveBean must run first, because checkFactoryCanUse saves saveBean
                    // when the dates are valid.
                    changeSaveBean(factoryByIdBean);
                    checkFactoryCanUse(factoryByIdBean);
                } else {
                    showToast(getString(R.string.net_un_ussually));
                }
            } else {
                showToast(getString(R.string.net_un_ussually));
            }

        } else if (mothod.equals("userLogin")) {
            TypeReference<UserBean> typeRef = new TypeReference<UserBean>() {
            };
            UserBean userBean = JSONObject.parseObject(result, typeRef);
            if (userBean != null) {
                int status = userBean.getStatus();
                if (status == 100) {//登录成功后保存登录的用户信息
                    //登陆成功后，清空之前保存的用户信息数据库
                    UserSp.clearUserDbData(this);
                    //刷新本地数据库存的登录用户信息
                    UserSp.saveUser(this, userBean);
                    //判断是否选择了记住密码，
                    checkSavePwd();
                    //记录登录成功当前的时间
                    saveOldTime();
                    //重置默认的代理值
                    ConstantClass.ON_AGENT_STATE = false;
                    //清空之前缓存的代理商信息
                    DailiWorker.getInstance().setBean(null);
                    //没有任何问题，正常登陆进入主界面
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    // finish removes the login screen, so pressing back in MainActivity does not
                    // return to it.
                    finish();
                    return;
                } else {
                    // The server's message is shown as is, and the typed credentials are kept for
                    // another try.
                    showToast(userBean.getMessage());
                    return;
                }
            } else {
                showToast(getString(R.string.net_un_ussually));
            }
        }
    }

    @Override
    public void onError(ApiException e, String mothod) {
        // The failure path does not check which method failed; after a failed findFactoryById,
        // login stays blocked until a factory is picked through the select text.
        httpProjectApi.setShowProgress(false);
        Log.d("linmei", e.toString());
        showToast(getString(R.string.net_un_ussually));
    }

    private void changeSaveBean(SelectFactoryByIdBean factoryByIdBean) {
        // Copies each field of getRows() into saveBean one by one, which requires getRows() to be
        // non-null whenever status is 100.
        saveBean.setIsmultiple(factoryByIdBean.getRows().getIsmultiple());
        saveBean.setId(factoryByIdBean.getRows().getId());
        saveBean.setName(factoryByIdBean.getRows().getName());
        saveBean.setUrl(factoryByIdBean.getRows().getUrl());
        saveBean.setStartdate(factoryByIdBean.getRows().getStartdate());
        saveBean.setEnddate(factoryByIdBean.getRows().getEnddate());
        saveBean.setLimits(factoryByIdBean.getRows().getLimits());
        saveBean.setRemark(factoryByIdBean.getRows().getRemark());
        saveBean.setStates(factoryByIdBean.getRows().getStates());
        saveBean.setCreatetime(factoryByIdBean.getRows().getCreatetime());
        saveBean.setUpdatetime(factoryByIdBean.getRows().getUpdatetime());
        saveBean.setBf1(factoryByIdBean.getRows().getBf1());
        saveBean.setBf2(factoryByIdBean.getRows().getBf2());
        saveBean.setBf3(factoryByIdBean.getRows().getBf3());
        saveBean.setBf4(factoryByIdBean.getRows().getBf4());
        saveBean.setBf5(factoryByIdBean.getRows().getBf5());
        saveBean.setBf6(factoryByIdBean.getRows().getBf6());
        saveBean.setIsorder(factoryByIdBean.getRows().getIsorder());
        saveBean.setUpperlimit(factoryByIdBean.getRows().getUpperlimit());
    }

    /**
     * 1、如果当前时间在服务器时间开始之前，就需要跳转重新选择地址
     * 2、如果当前时间在过期之后或等于截止日期，也需要跳转重新选择地址
     */
    private void checkFactoryCanUse(SelectFactoryByIdBean factoryByIdBean) {
        try {
            // All three strings are parsed as yyyy-MM-dd in the device time zone, so the
            // comparison is by whole day; the server's current date is read from the message
            // field.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date d1 = null;
            d1 = simpleDateFormat.parse(factoryByIdBean.getMessage());//当前服务器时间
            Date d2 = simpleDateFormat.parse(factoryByIdBean.getRows().getStartdate());//起始日期
            Date d3 = simpleDateFormat.parse(factoryByIdBean.getRows().getEnddate());//截止日期
            // d1 在起始日期和截止日期中间
            long time1 = d1.getTime();
            long time2 = d2.getTime();
            long time3 = d3.getTime();
            // With start on day 1 and end on day 10, server day 0 goes back to selection, days 1
            // through 9 pass, and day 10 or later goes back to selection.
            if (time1 < time2) {//早于起始日期
                goSelectFactoryActivity();
            } else if (time1 > time3) {//晚于截止日期
                goSelectFactoryActivity();
            } else {
                // The end date itself counts as expired, so the valid range is start inclusive and
                // end exclusive.
                if (time1 == time3) {//等于截止日期
                    goSelectFactoryActivity();
                } else {
                    //正常情况
                    Log.d("linmei", "当前记录的url在可用范围内");
                    // The stored factory is replaced by the fresh copy before URL_HEAD is set and
                    // login is enabled.
                    FactoryBeanSp.clearUserDbData(this);
                    FactoryBeanSp.saveFactory(this, saveBean);
                    ConstantClass.URL_HEAD = factoryByIdBean.getRows().getUrl();
                    canBtnLogin = true;
                }
            }
        } catch (ParseException e) {
            // A date string that fails to parse only prints the stack trace: no selection screen
            // opens and canBtnLogin stays false.
            e.printStackTrace();
        }
    }
}
