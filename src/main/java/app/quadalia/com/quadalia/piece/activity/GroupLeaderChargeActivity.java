/*
 * Loads the record for one scanned barcode and lets the user change the count of a finished step,
 * or clear it. onCreate binds the views, reads the saved user and factory, then opens the camera
 * scanner or, if started with a "getBarCode" extra, requests that barcode's info. Server replies
 * arrive in onNext or onError, keyed by method name. A loaded reply fills the labels and the two
 * step lists that the adapter shows. The adapter's onClick callback records the chosen step id,
 * its worker and whether it is finished; changeCount and clearJiJian rely on these. When bf6 is
 * "1", both buttons first query getIsSplitStepData and may open GroupChaiFenActivity instead.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.HttpProjectApi;
import app.quadalia.com.quadalia.login.MyLoginActivity;
import app.quadalia.com.quadalia.login.bean.SelectFactoryBean;
import app.quadalia.com.quadalia.login.bean.SelectFactoryByIdBean;
import app.quadalia.com.quadalia.login.bean.UserBean;
import app.quadalia.com.quadalia.login.sp.FactoryBeanSp;
import app.quadalia.com.quadalia.login.sp.UserSp;
import app.quadalia.com.quadalia.mine.listener.OnLargePackgeListener;
import app.quadalia.com.quadalia.piece.adapter.LargePackgeAdapter;
import app.quadalia.com.quadalia.piece.bean.BarCodeBean;
import app.quadalia.com.quadalia.piece.bean.ChangeCoutBean;
import app.quadalia.com.quadalia.piece.bean.ClearGongXuBean;
import app.quadalia.com.quadalia.piece.bean.IsSplitStepDataBase;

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

/**
 * 组长改数和清除积件的Activity
 */
public class GroupLeaderChargeActivity extends BaseActivity implements HttpOnNextListener {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.img_erwewima)
    ImageView imgErwewima;
    @Bind(R.id.layout_todayconstant_title)
    AutoRelativeLayout layoutTodayconstantTitle;
    @Bind(R.id.tv_mine_userName)
    TextView tvMineUserName;
    @Bind(R.id.tv_mine_code)
    TextView tvMineCode;
    @Bind(R.id.layout_userinfor)
    AutoRelativeLayout layoutUserinfor;
    @Bind(R.id.tv_kuanhao)
    TextView tvKuanhao;
    @Bind(R.id.tv_hetong)
    TextView tvHetong;
    @Bind(R.id.tv_peijian)
    TextView tvPeijian;
    @Bind(R.id.tv_chuangci)
    TextView tvChuangci;
    @Bind(R.id.tv_zhaohao)
    TextView tvZhaohao;
    @Bind(R.id.tv_yanse)
    TextView tvYanse;
    @Bind(R.id.tv_chima)
    TextView tvChima;
    @Bind(R.id.tv_shuliang)
    TextView tvShuliang;
    @Bind(R.id.btn_change_count)
    Button btnChangeCount;
    @Bind(R.id.img_show)
    ImageView imgShow;
    @Bind(R.id.recy_gongxu)
    RecyclerView recyGongxu;
    @Bind(R.id.layout_order_infor)
    AutoLinearLayout layoutOrderInfor;
    @Bind(R.id.tv_ben_ci_gong_xu)
    TextView tvBenCiGongXu;
    @Bind(R.id.tv_gongxu)
    TextView tvGongxu;
    @Bind(R.id.layout_gong_xu)
    AutoRelativeLayout layoutGongXu;
    @Bind(R.id.btn_ok)
    Button btnOk;
    @Bind(R.id.tv_worrk_time_name)
    TextView tvWorrkTimeName;
    @Bind(R.id.layout_ben_ci_gong_xu)
    AutoRelativeLayout layoutBenCiGongXu;
    @Bind(R.id.tv_currentCount)
    TextView tvCurrentCount;
    @Bind(R.id.tv_currentCount_number)
    TextView tvCurrentCountNumber;
    @Bind(R.id.tv_zuzhang_chuangci_title)
    TextView tvZuzhangChuangciTitle;
    @Bind(R.id.tv_zuzhang_zhaci_title)
    TextView tvZuzhangZhaciTitle;
    //条码实体类
    BarCodeBean mBarCodeBean = null;
    //二维码扫码结果
    private String barCode = "";
    //全部的工序
    private List<BarCodeBean.TrainplanListBean> datasAll = new ArrayList<>();
    //本次已完成的工序
    private List<BarCodeBean.PunishmentListBean> datasFinish = new ArrayList<>();
    // UI适配器
    private LargePackgeAdapter adapter;
    //选中工序的id,清除积件的时候需要用到
    private String lastGongXuId = "";
    //是否已经完成本次工序
    private boolean haveFinish = false;
    //防止多次点击选择工序之后之前点击事件的图片也发生改变的
    private ImageView oldImg = null;
    //订单原始数量
    private int finalCount = -1;
    //是不是订单模式
    private int orderOrNot = -1;
    //完成该工序的员工工号
    private String workerId = "";
    //是否修改全部数量，1是，0否
    private int changeAllCount = 0;
    //上级最大可以修改的数量
    private int maxChange = 0;
    //保存的用户选择的工厂Bean实体类
    private SelectFactoryBean.RowsBean saveBean = new SelectFactoryBean.RowsBean();
    //网络访问的Api，只需要一个即可
    private HttpProjectApi httpProjectApi;
    //二维码扫码的请求码
    public static final int REQUEST_CODE = 1001;
    //摄像头扫码权限申请
    public static final int REQUEST_CAMERA_CODE = 1002;
    //是否开启拆分模式
    private String mBf6;
    /**
     * Read once in onCreate. The bf5 and bf6 checks use this snapshot, while the isorder read at
     * load time fetches the factory again.
     */
    private SelectFactoryBean.RowsBean selectFactoryBean;
    //记录拆分需要掉的接口的状态，0是拆分，1是改数，2 是清除积件
    private int statusType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_charge);
        ButterKnife.bind(this);
        selectFactoryBean = FactoryBeanSp.getFactory(this);
        if(selectFactoryBean!=null){
            // Only a trimmed factory name equal to the daliwachang_name resource swaps the two
            // title labels. Any other factory keeps the layout's text.
            if(selectFactoryBean.getName().trim().equals(getResources().getString(R.string.daliwachang_name))){
                tvZuzhangChuangciTitle.setText(getResources().getString(R.string.daliwachang_chuangci));
                tvZuzhangZhaciTitle.setText(getResources().getString(R.string.daliwachang_zhaci));
            }
        }
        httpProjectApi = new HttpProjectApi(this, this);
        httpProjectApi.setContext(this);
        initUserInfo();
        createAdapter();
        recyGongxu.setAdapter(adapter);
        recyGongxu.setLayoutManager(new LinearLayoutManager(this));
        barCode = getIntent().getStringExtra("getBarCode");
        // Without a barcode extra the activity goes straight to the scanner. The scan result then
        // restarts this activity with the barcode.
        if (TextUtils.isEmpty(barCode)) {
            checkPermissionZX();
        } else {
            httpProjectApi.getBarCodeInfo(barCode);
        }
    }

    @OnClick({R.id.img_back, R.id.img_erwewima, R.id.btn_change_count,R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_erwewima:
                checkPermissionZX();
                break;
            case R.id.btn_ok:
                // mBf6 stays null until a barcode loads with status 100. Before that, both buttons
                // take the direct path.
                if(!TextUtils.isEmpty(mBf6) && mBf6.equals("1")){
                    if(TextUtils.isEmpty(lastGongXuId)){
                        showToast("请选择工序进行拆分");
                    }else{
                        // A step id containing a comma is refused, so only a single step is sent
                        // to the split check.
                        if(lastGongXuId.contains(",")){
                            showToast("只能单个工序进行拆分");
                        }else{
                            // Records which action onNext should fall back to if the server says
                            // the step cannot be split.
                            statusType = 2;
                            // With an empty barCode, no request is sent and no message is shown.
                            if(!TextUtils.isEmpty(barCode)){
                                httpProjectApi.getIsSplitStepData(barCode,lastGongXuId);
                            }
                        }
                    }
                }else{
                    clearJiJian();
                }
                break;
            case R.id.btn_change_count:
                if(!TextUtils.isEmpty(mBf6) && mBf6.equals("1")){
                    if(TextUtils.isEmpty(lastGongXuId)){
                        showToast("请选择工序进行拆分");
                    }else{
                        if(lastGongXuId.contains(",")){
                            showToast("只能单个工序进行拆分");
                        }else{
                            statusType = 1;
                            if(!TextUtils.isEmpty(barCode)){
                                httpProjectApi.getIsSplitStepData(barCode,lastGongXuId);
                            }
                        }
                    }
                }else{
                    changeCount();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request is handled here. An empty grantResults, as when the request is
        // cancelled, is treated as a denial.
        if (requestCode == REQUEST_CAMERA_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showToast("获取权限成功！");
                goZXing();
            } else {
                showToast("获取权限失败！");
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result_type 1 carries the scanned text in result_string, and 2 reports a failed decode;
        // other values are ignored. Rather than loading here, the activity restarts itself with
        // the new barcode, so onCreate starts again from fresh state.
        if (requestCode == REQUEST_CODE) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                //条形码
                barCode = bundle.getString("result_string");
                Intent intent = new Intent(this, GroupLeaderChargeActivity.class);
                intent.putExtra("getBarCode", barCode);
                startActivity(intent);
                finish();
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(this, "解析失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //权限获取
    private void checkPermissionZX() {
        // When the permission is already granted, the scanner opens at once. Otherwise the scanner
        // opens only from onRequestPermissionsResult after the user grants it.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager
                .PERMISSION_GRANTED) {
            // 没有摄像头权限，去申请摄像头权限，系统会弹出权限许可对话框
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_CODE);
        } else {
            goZXing();
        }
    }

    /**
     * The scanner's result comes back in onActivityResult under REQUEST_CODE.
     */
    public void goZXing() {
        //这里开启自定义的二维码扫描界面
        Intent intent = new Intent(this, MyCustomCuptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    //保存选择的工厂Bean
    private void changeSaveBean(SelectFactoryByIdBean bean) {
        saveBean.setId(bean.getRows().getId());
        saveBean.setName(bean.getRows().getName());
        saveBean.setUrl(bean.getRows().getUrl());
        saveBean.setStartdate(bean.getRows().getStartdate());
        saveBean.setEnddate(bean.getRows().getEnddate());
        saveBean.setLimits(bean.getRows().getLimits());
        saveBean.setRemark(bean.getRows().getRemark());
        saveBean.setStates(bean.getRows().getStates());
        saveBean.setCreatetime(bean.getRows().getCreatetime());
        saveBean.setUpdatetime(bean.getRows().getUpdatetime());
        saveBean.setBf1(bean.getRows().getBf1());
        saveBean.setBf2(bean.getRows().getBf2());
        saveBean.setBf3(bean.getRows().getBf3());
        saveBean.setBf4(bean.getRows().getBf4());
        saveBean.setBf5(bean.getRows().getBf5());
        saveBean.setBf6(bean.getRows().getBf6());
        saveBean.setIsorder(bean.getRows().getIsorder());
        saveBean.setUpperlimit(bean.getRows().getUpperlimit());
        FactoryBeanSp.saveFactory(getApplicationContext(), saveBean);
    }

    @Override
    public void onNext(String result, String method) {
        httpProjectApi.setShowProgress(false);
        if(method.equals("getIsSplitStepData")){
            //获取当前工序是否可以进行拆分
            if(!TextUtils.isEmpty(result)){
                IsSplitStepDataBase isSplitStepDataBase = JSONObject.parseObject(result, new TypeReference<IsSplitStepDataBase>(){});
                if(isSplitStepDataBase!=null){
                    // Only status 100 with rows true opens the split screen and closes this one.
                    // Any other parsed reply runs the fallback chosen by statusType and then
                    // resets statusType to 0.
                    if(isSplitStepDataBase.getStatus()==100 && isSplitStepDataBase.isRows()){
                        GroupChaiFenActivity.oncreateGroupChaiFenActivity(this,barCode,lastGongXuId);
                        finish();
                    }else{
                        if(statusType==0){
                            showToast("当前工序无法进行拆分");
                        }else if(statusType == 1){
                            changeCount();
                        }else if(statusType==2){
                            clearJiJian();
                        }
                        statusType = 0;
                    }
                }
            }
        }else if(method.equals("getPhoto")){
            // A non-empty photo reply enables image viewing. The icon and the style-number text
            // open the images only when the stored factory's bf5 is "1" or "2".
            if(!TextUtils.isEmpty(result)){
                // With no saved factory, bf5 is null and both equalsIgnoreCase checks are false,
                // so the icon stays as the layout set it.
                String bf5 = selectFactoryBean == null ? null : (String) selectFactoryBean.getBf5();
                if("1".equalsIgnoreCase(bf5) || "2".equalsIgnoreCase(bf5)){
                    imgShow.setVisibility(View.VISIBLE);
                    imgShow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The record is read when clicked, not when the listener is set, so it
                            // reflects the latest loaded barcode.
                            if(mBarCodeBean==null){
                                showToast("参数不能为空！");
                            }else{
                                Intent intent = new Intent(GroupLeaderChargeActivity.this,ImgShowActivity.class);
                                intent.putExtra("fModel",mBarCodeBean.getRecord().getFmodel());
                                intent.putExtra("forderNo",mBarCodeBean.getRecord().getForderNo());
                                GroupLeaderChargeActivity.this.startActivity(intent,null);
                            }
                        }
                    });
                    tvKuanhao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(mBarCodeBean==null){
                                showToast("参数不能为空！");
                            }else{
                                Intent intent = new Intent(GroupLeaderChargeActivity.this,ImgShowActivity.class);
                                intent.putExtra("fModel",mBarCodeBean.getRecord().getFmodel());
                                intent.putExtra("forderNo",mBarCodeBean.getRecord().getForderNo());
                                GroupLeaderChargeActivity.this.startActivity(intent,null);
                            }
                        }
                    });
                }
            }
        }else if (method.equals("getBarCodeInfo")) {
            //条码信息的解析
            Log.e("tag", result);
            // The photo request goes out for any parsed reply when a user is saved, before the
            // status check. A reply whose status is not 100 still triggers it.
            BarCodeBean bean = JSONObject.parseObject(result, new TypeReference<BarCodeBean>() {
            });
            if (bean != null) {
                mBarCodeBean = bean;
                UserBean userBean = UserSp.getUser(this);
                if(userBean!=null){
                    String empNo = userBean.getRows().getFempNo();
                    httpProjectApi.getPhoto(mBarCodeBean.getRecord().getFmodel(),mBarCodeBean.getRecord().getForderNo(),empNo);
                }
                if (bean.getStatus() == 100) {
                    setUIData(bean);
                    // Both lists are cleared and refilled in place because the adapter holds them.
                    // oldImg is dropped because the rows are rebound and the old marker view may
                    // be reused.
                    datasAll.clear();
                    datasFinish.clear();
                    oldImg = null;
                    for (BarCodeBean.TrainplanListBean step : bean.getTrainplanList()) {
                        datasAll.add(step);
                    }
                    // For example, ftieBar "ABC12301" has length 8. substring(0, 6) gives
                    // "ABC123", which contains barCode "ABC123", so the entry is kept. An entry
                    // that does not match is skipped.
                    for (int i = 0; i < bean.getPunishmentList().size(); i++)
                        if ((bean.getPunishmentList().get(i).getFtieBar()).substring(0, bean.getPunishmentList().get(i)
                                .getFtieBar().length() - 2).contains(barCode)) {
                            datasFinish.add(bean.getPunishmentList().get(i));
                        }
                    //条码数据请求结束之后，做一些操作，是否保存是订单还是计划模式
                    SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(GroupLeaderChargeActivity.this);
                    if (factoryBean != null) {
                        orderOrNot = Integer.parseInt(factoryBean.getIsorder());
                    }
                    // Split mode is read only here, after a good load, and stays off with no factory.
                    mBf6 = selectFactoryBean == null ? null : (String) selectFactoryBean.getBf6();
                    // The adapter is notified once, after both lists are complete, so rows never
                    // bind against half-filled data.
                    adapter.notifyDataSetChanged();
                } else {
                    // When status is not 100, only the message is shown. The labels and lists keep
                    // whatever they held before.
                    showToast(bean.getMessage());
                }
            } else {
                showToast(getResources().getString(R.string.net_un_ussually));
            }
        } else if (method.equals("changeCount")) {
            // For this reply, status is compared as the string "100", while the clear reply
            // compares it as an int.
            ChangeCoutBean bean = JSONObject.parseObject(result, new TypeReference<ChangeCoutBean>() {
            });
            if (bean != null) {
                showToast(bean.getMessage());
                if (bean.getStatus().equals("100")) {
                    // Fields are reset, then the activity restarts with the same barcode, so a
                    // fresh load shows the new counts.
                    clearAllDatas();
                    Intent intent = new Intent(this, GroupLeaderChargeActivity.class);
                    intent.putExtra("getBarCode", barCode);
                    startActivity(intent);
                    finish();
                }
            } else {
                showToast(getResources().getString(R.string.net_un_ussually));
                Log.d("chenhua", "bean是空的！");
            }
        }
        // This is a separate if rather than else-if. The method names differ, so at most one
        // branch handles a reply.
        if(method.equals("clearJiJian")){
            ClearGongXuBean bean = JSONObject.parseObject(result, new TypeReference<ClearGongXuBean>() {
            });
            if(bean!=null){
                showToast(bean.getMessage());
                if(bean.getStatus()==100){
                    clearAllDatas();
                    Intent intent = new Intent(this, GroupLeaderChargeActivity.class);
                    intent.putExtra("getBarCode", barCode);
                    startActivity(intent);
                    finish();
                }
            }else{
                showToast(getString(R.string.do_fail_replease));
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        httpProjectApi.setShowProgress(false);
        if(method.equals("getPhoto")){
            imgShow.setVisibility(View.GONE);
        }else{
            clearAllDatas();
            adapter.notifyDataSetChanged();
            showToast(getResources().getString(R.string.net_un_ussually));
        }

    }

    /**
     * Resets the labels, both lists and the selection state. It does not touch mBarCodeBean,
     * barCode or mBf6, and it does not notify the adapter itself.
     */
    private void clearAllDatas() {
        tvKuanhao.setText("");
        tvHetong.setText("");
        tvPeijian.setText("");
        tvChuangci.setText("");
        tvZhaohao.setText("");
        tvYanse.setText("");
        tvChima.setText("");
        tvShuliang.setText("");
        tvGongxu.setText("");
        datasAll.clear();
        datasFinish.clear();
        orderOrNot = -1;
        lastGongXuId = "";
        finalCount = -1;
        haveFinish = false;
        oldImg = null;
        workerId = "";
        changeAllCount = 0;
        tvCurrentCountNumber.setText("0");
    }

    /**
     * finalCount and mBarCodeBean are set on the calling thread. The label updates are posted with
     * runOnUiThread, and appending "" turns non-string values such as the quantity into text.
     */
    private void setUIData(final BarCodeBean barCodeBean) {
        finalCount = barCodeBean.getRecord().getFqty();
        mBarCodeBean = barCodeBean;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvKuanhao.setText(barCodeBean.getRecord().getFmodel() + "");
                tvHetong.setText(barCodeBean.getRecord().getForderNo() + "");
                tvPeijian.setText(barCodeBean.getRecord().getFpartName() + "");
                tvChuangci.setText(barCodeBean.getRecord().getFbedID() + "");
                tvZhaohao.setText(barCodeBean.getRecord().getFtieNo() + "");
                tvYanse.setText(barCodeBean.getRecord().getFcolor() + "");
                tvChima.setText(barCodeBean.getRecord().getFsize() + "");
                tvShuliang.setText(barCodeBean.getRecord().getFqty() + "");
            }
        });
    }

    //初始化人员信息和上级可调数量
    private void initUserInfo() {
        UserBean user = UserSp.getUser(GroupLeaderChargeActivity.this);
        if (user != null) {
            tvMineUserName.setText(user.getRows().getFempName());
            tvMineCode.setText("工号：" + user.getRows().getFempNo());
        } else {
            startActivity(new Intent(GroupLeaderChargeActivity.this, MyLoginActivity.class));
            finish();
        }
        SelectFactoryBean.RowsBean factoryBean = FactoryBeanSp.getFactory(this);
        if (factoryBean != null) {
            maxChange = factoryBean.getUpperlimit();
        }
    }

    /**
     * An unfinished step gets no request and no toast; it only shows the not-done text in
     * tvWorrkTimeName. A finished step also needs barCode, workerId and lastGongXuId before the
     * request is sent.
     */
    private void clearJiJian() {
        if (haveFinish) {
            if (!TextUtils.isEmpty(barCode) && !TextUtils.isEmpty(workerId) && !TextUtils.isEmpty(lastGongXuId))
                httpProjectApi.clearJiJian(barCode, workerId, lastGongXuId);
            else
                showToast(getString(R.string.infor_loss));
        } else {
            tvWorrkTimeName.setText(R.string.have_not_done);
        }

    }


    /**
     * The adapter receives datasAll and datasFinish by reference. Everything it shows comes from
     * those two lists.
     */
    private void createAdapter() {
        adapter = new LargePackgeAdapter(this, datasAll, datasFinish, new OnLargePackgeListener() {
            @Override
            public void onClick(ImageView view, int position) {
                // Shows the tapped row's marker and hides the previous one, unless the same row
                // was tapped again.
                view.setVisibility(View.VISIBLE);
                if (oldImg != null) {
                    if (oldImg != view)
                        oldImg.setVisibility(View.GONE);
                }
                oldImg = view;
                lastGongXuId = datasAll.get(position).getFstepID();
                tvGongxu.setText(datasAll.get(position).getFstepName());
                boolean haveChose = false;
                String selectId = datasAll.get(position).getFstepID();
                // The loop does not stop at a match. If two finished entries share the step id,
                // the worker, time and quantity shown come from the later one.
                for (int i = 0; i < datasFinish.size(); i++) {
                    if (selectId.equals(datasFinish.get(i).getFstep())) {
                        haveFinish = true;
                        haveChose = true;
                        workerId = datasFinish.get(i).getFempNo();
                        tvWorrkTimeName.setText(datasFinish.get(i).getFempName() + "   "
                                + datasFinish.get(i).getFproductDate());
                        tvCurrentCountNumber.setText("" + datasFinish.get(i).getFrealQty());
                    }
                }
                // No matching finished entry means the step is unfinished. The count shows 0 and
                // the worker line shows the not-done text.
                if (!haveChose) {
                    haveFinish = false;
                    tvWorrkTimeName.setText(R.string.have_not_done);
                    tvCurrentCountNumber.setText("0");
                }
            }

            @Override
            public void onClick(List<BarCodeBean.TrainplanListBean> tieBarIDList) {

            }
        }, false);
    }

    //改数
    private void changeCount() {
        // Requires a selected step that is already done. The checkbox sets changeAllCount to 1 or
        // 0; each new dialog starts at 0, as its box shows.
        if (!TextUtils.isEmpty(lastGongXuId)) {
            if (haveFinish) {
                View view = LayoutInflater.from(this).inflate(R.layout.alert_item_chang_count, null);
                final EditText editText = view.findViewById(R.id.edit_change_count);
                final TextView tvOk = view.findViewById(R.id.tv_ok);
                TextView tvCancel = view.findViewById(R.id.tv_cancel);
                CheckBox checkBox = view.findViewById(R.id.checkbox_change_all);
                changeAllCount = 0;
                final AlertDialog dialog = new AlertDialog.Builder(GroupLeaderChargeActivity.this).setView(view)
                        .create();
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (isChecked) {
                            changeAllCount = 1;
                        } else {
                            changeAllCount = 0;
                        }
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // For example, input "12" sends postChangeCount(12), while "1.5" or "abc"
                        // fails parseInt and shows the input-error toast. The dialog is dismissed
                        // in every case, so a wrong entry needs the button pressed again.
                        if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                            try {
                                int count = Integer.parseInt(editText.getText().toString().trim());
                                postChangeCount(count);
                            } catch (NumberFormatException e) {
                                showToast(getResources().getString(R.string.input_error));
                            }
                        } else {
                            showToast(getResources().getString(R.string.edit_not_null));
                        }

                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                showToast("只能对已完成工序更改！");
            }
        } else {
            showToast(getResources().getString(R.string.please_select_gongxu));
        }
    }

    //提交改数
    private void postChangeCount(int count) {
        httpProjectApi.changeCount(barCode, workerId, lastGongXuId, count,
                maxChange, changeAllCount);
    }

}
