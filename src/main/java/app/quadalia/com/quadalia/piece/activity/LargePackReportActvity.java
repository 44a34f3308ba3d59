/*
 * Screen that reports finished process steps for one scanned bundle barcode. onCreate loads the
 * saved factory and, when one exists, initView reads the barcode from the intent, shows the user,
 * builds the step list adapter and requests the barcode details. Every request answers through
 * onNext or onError, which pick a branch from the request name. The barcode answer fills datasAll
 * with all steps and datasFinish with this barcode's already recorded steps. The adapter callbacks
 * then apply the ordering rule in orderOrNot to build lastGongXuId, which is uploaded through
 * addFile, directly or, when Bf6 is "1", only after getIsSplitStepData has decided between the
 * count dialog, the upload and the split screen.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.ConstantClass;
import app.quadalia.com.quadalia.constant.HttpProjectApi;
import app.quadalia.com.quadalia.login.MyLoginActivity;
import app.quadalia.com.quadalia.login.bean.SelectFactoryBean;
import app.quadalia.com.quadalia.login.bean.SelectFactoryByIdBean;
import app.quadalia.com.quadalia.login.bean.UserBean;
import app.quadalia.com.quadalia.login.sp.FactoryBeanSp;
import app.quadalia.com.quadalia.login.sp.UserSp;
import app.quadalia.com.quadalia.mine.listener.OnLargePackgeListener;
import app.quadalia.com.quadalia.piece.DailiWorker;
import app.quadalia.com.quadalia.piece.adapter.LargePackgeAdapter;
import app.quadalia.com.quadalia.piece.bean.AddFileBean;
import app.quadalia.com.quadalia.piece.bean.BarCodeBean;
import app.quadalia.com.quadalia.piece.bean.IsSplitStepDataBase;
import app.quadalia.com.quadalia.piece.sp.ShangCiSp;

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
 * httpProjectApi is built with this activity as its listener, so every request made here reports
 * back to onNext or onError on this instance.
 */
public class LargePackReportActvity extends BaseActivity implements HttpOnNextListener {
    /**
     * Request code for the scanner activity; onActivityResult acts only on results that carry it.
     */
    public static final int REQUEST_CODE = 1001;
    /**
     * Last parsed getBarCodeInfo answer. It is replaced even when its status is not 100. The click
     * handlers added in onNext and the count dialog's upper bound (its Fqty) read it.
     */
    BarCodeBean mBarCodeBean;
    /**
     * Request code for the camera permission request; onRequestPermissionsResult starts the
     * scanner only for this code.
     */
    public static final int REQUEST_CAMERA_CODE = 1002;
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
    @Bind(R.id.img_show)
    ImageView imgShow;

    @Bind(R.id.tv_qu_shang_ci)
    Button tvQuShangCi;
    @Bind(R.id.btn_change_count)
    Button btnChangeCount;
    @Bind(R.id.tv_saoma_chuangci_title)
    TextView tvSaomaChuangciTitle;
    @Bind(R.id.tv_saoma_zhaci_title)
    TextView tvSaomaZhaciTitle;
    @Bind(R.id.recy_gongxu)
    RecyclerView recyGongxu;
    /**
     * Created in createAdapter over the same datasAll and datasFinish lists. goZXing sets it to
     * null, and showShangCi checks it before use.
     */
    private LargePackgeAdapter adapter;

    /**
     * Barcode being reported, read from the barCodeKey extra. clearAllDatas empties it, and every
     * request that needs it is skipped or refused while it is empty.
     */
    private String barCode = "";
    /**
     * Stays -1 until a barcode answer parses the factory's Isorder. Only the value 1 turns on
     * ordered selection, where steps must be taken in list order.
     */
    private int orderOrNot = -1;
    /**
     * The adapter holds this list object, so the code always clears and refills it in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<BarCodeBean.TrainplanListBean> datasAll = new ArrayList<>();//全部工序
    /**
     * Also held by the adapter. Filled from punishment entries whose FtieBar contains barCode, and
     * used to block steps that are already recorded.
     */
    private List<BarCodeBean.PunishmentListBean> datasFinish = new ArrayList<>();//已采集数据
    /**
     * Selected step id, or several ids joined with commas after a multi-selection. The
     * multi-selection callback sets it to null first; TextUtils.isEmpty treats null and "" alike,
     * so both mean no selection.
     */
    private String lastGongXuId = "";
    /**
     * onNext uses this value to choose what a getIsSplitStepData answer leads to. It is set just
     * before that request and reset to 0 after each answer or error.
     */
    private int statusType = 0;//0表示默认，1表示修改数量，3表示上传
    /**
     * Count that sendAddFile uploads. -1 means unset. setUIData sets it to Fqty and the count
     * dialog overwrites it; sendAddFile reads tvShuliang instead when it is zero or below.
     */
    private int finalCount = -1;
    /**
     * Marker image of the currently selected row. It is hidden when a different row is tapped, and
     * reset whenever the rows are rebuilt.
     */
    private ImageView oldImg = null;
    /**
     * Single holder that changeSaveBean overwrites field by field and then persists.
     */
    private SelectFactoryBean.RowsBean saveBean = new SelectFactoryBean.RowsBean();
    /**
     * Read once from the saved factory in initView; only the values "1" and "2" are checked, to
     * show the image button.
     */
    private String mBf5;
    /**
     * Read once in initView; the value "1" turns on the split button and makes btn_ok and
     * btn_change_count ask getIsSplitStepData first.
     */
    private String mBf6;
    @Bind(R.id.btn_caifen)
    Button caifenBtn;
    private HttpProjectApi httpProjectApi;
    /**
     * Factory loaded in onCreate. When it is null, initView never runs, so no barcode is requested
     * and the screen stays empty.
     */
    SelectFactoryBean.RowsBean selectFactoryBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_pack_report_actvity);
        // Must follow setContentView; the binder's required lookups fail if the layout is not set
        // yet.
        ButterKnife.bind(this);
        httpProjectApi = new HttpProjectApi(this, this);
        httpProjectApi.setContext(this);
        selectFactoryBean = FactoryBeanSp.getFactory(LargePackReportActvity.this);
        // Everything in initView reads the factory, so without a saved factory the whole setup is
        // skipped.
        if (null != selectFactoryBean) {
            initView();
        }
    }

    /**
     * Extra name used both to read the barcode and, in onActivityResult, to pass a newly scanned
     * barcode to a fresh instance of this screen.
     */
    private String barCodeKey = "barCodeKey";

    private void initView() {

        // Compares the trimmed factory name with a string resource and, on a match, swaps in that
        // factory's own labels for the two scan titles.
        if (null != selectFactoryBean && selectFactoryBean.getName().trim().equals(getResources().getString(R.string.daliwachang_name))) {
            tvSaomaChuangciTitle.setText(getResources().getString(R.string.daliwachang_chuangci));
            tvSaomaZhaciTitle.setText(getResources().getString(R.string.daliwachang_zhaci));
        }

        mBf5 = (String) selectFactoryBean.getBf5();//为1或2时显示图片
        mBf6 = (String) selectFactoryBean.getBf6();

        // Only the exact value "1" shows the split button; any other value, null included, hides
        // it.
        if (!TextUtils.isEmpty(mBf6) && mBf6.equals("1")) {
            caifenBtn.setVisibility(View.VISIBLE);
            caifenBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button is made unclickable so a second tap cannot send another check
                    // before the answer; each validation failure re-enables it at once, and onNext
                    // or onError re-enables it once the request finishes.
                    caifenBtn.setClickable(false);
                    if (TextUtils.isEmpty(lastGongXuId)) {
                        showToast("请选择工序进行拆分");
                        caifenBtn.setClickable(true);
                    } else if (lastGongXuId.contains(",")) {
                        showToast("只能单个工序进行拆分");
                        caifenBtn.setClickable(true);
                    } else if (!TextUtils.isEmpty(barCode)) {
                        httpProjectApi.getIsSplitStepData(barCode, lastGongXuId);
                    } else {
                        showToast("barCode丢失,请重新扫码");
                    }
                }
            });
        } else {
            caifenBtn.setVisibility(View.GONE);
        }

        // Fetches the same view the binder already assigned to this field.
        recyGongxu = findViewById(R.id.recy_gongxu);
        // The extra may be missing, in which case barCode is null; the isEmpty check below then
        // skips the request.
        barCode = getIntent().getStringExtra(barCodeKey);
        // For a non-agent session with no saved user, this opens the login screen and finishes,
        // while the rest of initView still runs.
        initUserInfo();

        // The adapter is attached before the barcode request, so notifyDataSetChanged in the
        // answer already has a list to refresh.
        createAdapter();
        recyGongxu.setAdapter(adapter);
        recyGongxu.setLayoutManager(new LinearLayoutManager(this));
        if (!TextUtils.isEmpty(barCode)) {
            httpProjectApi.getBarCodeInfo(barCode);
        }
    }


    @OnClick({R.id.img_back, R.id.img_erwewima, R.id.btn_change_count, R.id.btn_ok, R.id.tv_qu_shang_ci})
    public void onViewClicked(View view) {
        // One handler serves all five bound views, told apart by view id.
        switch (view.getId()) {
            case R.id.img_back:
                // Hides the soft keyboard through btnOk's window token before closing, so it does
                // not stay open over the previous screen.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(btnOk.getWindowToken(), 0);
                finish();
                break;
            case R.id.img_erwewima:
                // The scanner starts only after the camera permission is granted, here or in
                // onRequestPermissionsResult.
                checkPermissionZX();
                break;
            case R.id.btn_change_count:
                // With Bf6 "1", changing the count first asks whether the step needs splitting;
                // statusType 1 makes onNext open the count dialog when no split is needed.
                // Otherwise the dialog opens at once.
                if (!TextUtils.isEmpty(mBf6) && mBf6.equals("1")) {
                    if (TextUtils.isEmpty(lastGongXuId)) {
                        showToast("请选择工序");
                    } else if (lastGongXuId.contains(",")) {
                        showToast("只能单个工序进行拆分");
                    } else {
                        statusType = 1;
                        if (!TextUtils.isEmpty(barCode)) {
                            httpProjectApi.getIsSplitStepData(barCode, lastGongXuId);
                        }
                    }
                } else {
                    showAlert();
                }

                break;
            case R.id.btn_ok:
                // Same check for the upload: statusType 3 makes onNext call sendAddFile when no
                // split is needed, and the split screen opens when one is needed.
                if (!TextUtils.isEmpty(mBf6) && mBf6.equals("1")) {
                    if (TextUtils.isEmpty(lastGongXuId)) {
                        showToast("请选择工序");
                    } else if (lastGongXuId.contains(",")) {
                        showToast("只能单个工序进行拆分");
                    } else {
                        statusType = 3;
                        if (!TextUtils.isEmpty(barCode)) {
                            httpProjectApi.getIsSplitStepData(barCode, lastGongXuId);
                        } else {
                            showToast("barCode丢失,清重新扫码");
                        }
                    }
                } else {
                    sendAddFile();
                }
                break;
            case R.id.tv_qu_shang_ci:
                // Offers to restore the step ids saved after the last successful upload.
                showShangCi();
                break;
        }
    }

    /**
     * Copies every field of a findFactoryById answer into saveBean and saves it, so later
     * FactoryBeanSp.getFactory calls (the upload's factory id, Isorder, the dialog's upper limit)
     * return the refreshed values.
     */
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
        saveBean.setBf6(bean.getRows().getBf6());
        saveBean.setBf5(bean.getRows().getBf5());
        saveBean.setIsorder(bean.getRows().getIsorder());
        saveBean.setUpperlimit(bean.getRows().getUpperlimit());
        FactoryBeanSp.saveFactory(getApplicationContext(), saveBean);
    }

    /**
     * Every httpProjectApi request reports here, and method names the request to pick the branch.
     * Status 100 is treated as success throughout.
     */
    @Override
    public void onNext(String response, String method) {
        // Hides the progress indicator for every answer before choosing a branch, so no branch can
        // leave it on screen.
        httpProjectApi.setShowProgress(false);
        Log.e("tag", response + "?" + method);
        if (method.equals("getIsSplitStepData")) {
            // Re-enables the split button for every answer to this request, whatever it contains.
            caifenBtn.setClickable(true);
            if (!TextUtils.isEmpty(response)) {
                IsSplitStepDataBase data = JSONObject.parseObject(response, new TypeReference<IsSplitStepDataBase>() {
                });
                if (null != data) {
                    if (data.getStatus() == 100) {

                        // Trace of the branches on status 100: rows false with statusType 1 opens
                        // the dialog; rows false with 3 uploads. Every other case, including rows
                        // true or statusType 0 from the split button, opens the split screen.
                        if (!data.isRows() && statusType == 1) {//修改数量
                            showAlert();
                        } else if (!data.isRows() && statusType == 3) {//上传

                            sendAddFile();
                        } else {//跳转拆分页面
                            UserBean userBean = UserSp.getUser(getApplicationContext());
                            // Passes the barcode, the single selected step id and the employee id,
                            // then closes this screen; the split screen carries on from there.
                            ChaiFenActivity.oncreateChaiFenActivity(this, barCode, lastGongXuId, userBean.getRows().getFempID());
                            finish();
                        }
                        // Reset after each answer, so the next check starts from the default.
                        statusType = 0;
                    } else {
                        // Status other than 100: the split button gets a toast, a count change
                        // still opens the dialog, and an upload (3) does nothing except reset.
                        if (statusType == 0) {
                            showToast("当前工序无法进行拆分");
                        } else if (statusType == 1) {
                            showAlert();
                        }
                        statusType = 0;
                    }
                }
            }
        } else if (method.equals("getPhoto")) {//获取图片
            // The photo answer is not parsed; only a non-empty answer, together with Bf5 "1" or
            // "2", makes the image button appear.
            Log.e("tag", "getPhoto?" + response);

            if (!TextUtils.isEmpty(response)) {
                /* 本地存储数据*/
                String bf5 = selectFactoryBean == null ? null : (String) selectFactoryBean.getBf5();
                if ("1".equalsIgnoreCase(bf5) || "2".equalsIgnoreCase(bf5)) {
                    imgShow.setVisibility(View.VISIBLE);
                    // These listeners read mBarCodeBean when clicked, not when added, so they
                    // always open the latest barcode's model and order number. They replace the
                    // listeners setUIData set on the same views.
                    imgShow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (mBarCodeBean == null) {
                                LargePackReportActvity.this.showToast("参数不能为空！");
                            } else {
                                // A failure while building or starting the intent is caught and
                                // only logged, so the tap just does nothing.
                                try {
                                    Intent intent = new Intent(LargePackReportActvity.this, ImgShowActivity.class);
                                    intent.putExtra("fModel", LargePackReportActvity.this.mBarCodeBean.getRecord().getFmodel());
                                    intent.putExtra("forderNo", LargePackReportActvity.this.mBarCodeBean.getRecord().getForderNo());
                                    LargePackReportActvity.this.startActivity(intent, null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        }
                    });
                    tvKuanhao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {// 当点击款号时
                            if (mBarCodeBean == null) {
                                LargePackReportActvity.this.showToast("参数不能为空！");
                            } else {
                                Intent intent = new Intent(LargePackReportActvity.this,ImgShowActivity.class);
                                intent.putExtra("fModel", LargePackReportActvity.this.mBarCodeBean.getRecord().getFmodel());
                                intent.putExtra("forderNo", LargePackReportActvity.this.mBarCodeBean.getRecord().getForderNo());
                                LargePackReportActvity.this.startActivity(intent, null);

                            }
                        }
                    });
                }
            }
        } else if (method.equals("findFactoryById")) {
            // Any answer that does not parse to a status-100 bean shows the network error text and
            // leaves the saved factory unchanged.
            SelectFactoryByIdBean bean = JSONObject.parseObject(response, new TypeReference<SelectFactoryByIdBean>() {
            });
            if (null != bean) {
                if (bean.getStatus() == 100) {
                    changeSaveBean(bean);
                } else {
                    showToast(getString(R.string.net_un_ussually));
                }
            } else {
                showToast(getString(R.string.net_un_ussually));
            }
        } else if (method.equals("getBarCodeInfo")) {
            Log.e("tag", response + "?");
            // Overwrites the previous bean even on failure; the image click handlers then show a
            // toast if it is null.
            mBarCodeBean = JSONObject.parseObject(response, new TypeReference<BarCodeBean>() {
            });
            if (null != mBarCodeBean) {
                if (mBarCodeBean.getStatus() == 100) {
                    // Fills the text fields and sets finalCount to the bundle's Fqty before the
                    // lists are rebuilt.
                    setUIData(mBarCodeBean);
                    datasAll.clear();
                    datasFinish.clear();
                    // The previous marker belonged to rows that are about to be rebuilt, so it is
                    // dropped.
                    oldImg = null;
                    UserBean userBean = UserSp.getUser(this);
                    if (null != userBean) {
                        // The photo request goes out only when a user is saved; without it the
                        // image button stays as setUIData left it.
                        httpProjectApi.getPhoto(mBarCodeBean.getRecord().getFmodel(), mBarCodeBean.getRecord().getForderNo(), userBean.getRows().getFempNo());
                    }
                    for (BarCodeBean.TrainplanListBean bean : mBarCodeBean.getTrainplanList()) {//首选所有的工序
                        datasAll.add(bean);
                    }
                    // Uses contains, not equals: barCode "12" would also match an entry whose
                    // FtieBar is "A12B".
                    for (int i = 0; i < mBarCodeBean.getPunishmentList().size(); i++) {
                        if (mBarCodeBean.getPunishmentList().get(i).getFtieBar().contains(barCode)) {
                            datasFinish.add(mBarCodeBean.getPunishmentList().get(i));
                        }
                    }
                    SelectFactoryBean.RowsBean factoryBeanRows = FactoryBeanSp.getFactory(this);
                    if (null != factoryBeanRows) {
                        // Parsed on each barcode answer, so a factory refreshed by changeSaveBean
                        // applies to the next scan.
                        orderOrNot = Integer.parseInt(factoryBeanRows.getIsorder());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(mBarCodeBean.getMessage());
                }
            } else {
                showToast(getResources().getString(R.string.net_un_ussually));
            }
        } else if (method.equals("addFile")) {//进行完成工序上传
            // The server message is shown for every parsed answer. Only status 100 saves the
            // selected ids for showShangCi, clears the screen and closes it.
            AddFileBean fileBean = JSONObject.parseObject(response, new TypeReference<AddFileBean>() {
            });
            if (null != fileBean) {
                showToast(fileBean.getMessage());
                if (fileBean.getStatus() == 100) {//进行清理
                    if (!TextUtils.isEmpty(lastGongXuId)) {
                        ShangCiSp.saveLastId(LargePackReportActvity.this, lastGongXuId);
                    }
                    clearAllDatas();
                    finish();
                }
            }
        }
    }

    /**
     * 网络请求错误处理
     */
    @Override
    public void onError(ApiException e, String method) {
        // Same progress reset as in onNext, for every failure.
        httpProjectApi.setShowProgress(false);
        // A failed photo request only hides the image button.
        if (method.equals("getPhoto")) {
            imgShow.setVisibility(View.GONE);
        } else if (method.equals("getIsSplitStepData")) {
            showToast("读取拆分数据异常,请重新扫码核对!");
            caifenBtn.setClickable(true);
            statusType = 0;
        } else {
            Log.d("devtrace", e.toString());
            clearAllDatas();
            adapter.notifyDataSetChanged();
            showToast(getResources().getString(R.string.net_un_ussually));
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_CODE) {
            // grantResults is empty when the request is cancelled, so both the length and the
            // first result are checked.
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
        if (requestCode == REQUEST_CODE) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // Result type 1 carries the scanned text. This screen is started again with that
            // barcode and the current one is finished, so each barcode gets a fresh instance. Type
            // 2 only shows a failure toast.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                Intent intent = new Intent(this, LargePackReportActvity.class);
                intent.putExtra(barCodeKey, result);
                startActivity(intent);
                finish();
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(LargePackReportActvity.this, "解析失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void checkPermissionZX() {
        // Asks for the camera permission only when it is missing; otherwise the scanner starts at
        // once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_CODE);
        } else {
            goZXing();
        }
    }

    /**
     * Selection state is cleared before the scanner starts, and the list is told so. The adapter
     * reference is dropped, and showShangCi checks it before use.
     */
    public void goZXing() {
        adapter = null;
        datasAll.clear();
        datasFinish.clear();
        // The RecyclerView still holds its own adapter, so the emptied lists are shown through
        // getAdapter rather than through the field cleared above.
        recyGongxu.getAdapter().notifyDataSetChanged();
        oldImg = null;
        lastGongXuId = "";
        // Resets the selection and count so nothing from the old barcode survives into the next
        // scan.
        finalCount = -1;
        Intent intent = new Intent(LargePackReportActvity.this, MyCustomCuptureActivity.class);
        // The result comes back to onActivityResult with REQUEST_CODE.
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * 上传完成的工序
     */
    private void sendAddFile() {

        // In ordered mode only one step may be uploaded, so a comma-joined selection is refused
        // before anything else is checked.
        if (orderOrNot == 1 && !TextUtils.isEmpty(lastGongXuId) && lastGongXuId.contains(",")) {
            showToast("顺序选件无法多选");
            return;
        }

        UserBean userBean = UserSp.getUser(this);
        // A missing step shows a toast; a missing barcode shows a toast and closes the screen.
        // With both present but no saved user, it returns with no message.
        if (TextUtils.isEmpty(lastGongXuId) || TextUtils.isEmpty(barCode) || null == userBean) {
            if (TextUtils.isEmpty(lastGongXuId)) {
                showToast(getResources().getString(R.string.please_select_gongxu));
            }
            if (TextUtils.isEmpty(barCode)) {
                showToast(getString(R.string.barcode_loss));
                finish();
            }
        } else {
            try {
                // Falls back to the quantity shown on screen when finalCount is unset: finalCount
                // -1 with tvShuliang "30" uploads 30. A text that does not parse leaves finalCount
                // as it was.
                if (finalCount < 0 || finalCount == 0) {
                    finalCount = Integer.parseInt(tvShuliang.getText().toString().trim());
                }
            } catch (Exception e) {

            }

            SelectFactoryBean.RowsBean rowsBean = FactoryBeanSp.getFactory(LargePackReportActvity.this);
            // The factory's Bf2 value is sent as the factory id with the upload.
            String fFactoryID = rowsBean.getBf2().toString();

            // The loading flag is set before the request, so a second tap while an upload is under
            // way sends nothing.
            if (!httpProjectApi.isLoadding()) {
                httpProjectApi.setLoadding(true);
                // In agent state the request uses the agent bean's mobile and device number plus
                // the logged-in user's employee number; otherwise it uses the user's mobile and
                // empty strings for those two.
                if (ConstantClass.ON_AGENT_STATE) {//代理状态
                    if (DailiWorker.getInstance().getBean() != null) {
                        httpProjectApi.addFile(barCode, DailiWorker.getInstance().getBean().getMobile(), lastGongXuId, finalCount, fFactoryID, DailiWorker.getInstance().getBean().getDeviceNo(), userBean.getRows().getFempNo());
                    }
                } else {
                    httpProjectApi.addFile(barCode, userBean.getRows().getMobile(), lastGongXuId, finalCount, fFactoryID, "", "");
                }
            }
        }
    }

    /**
     * Single-step selection: shows the tapped row's marker, hides the previous one, and takes that
     * row's name and id as the selection. After a showShangCi restore (isShangci), it passes the
     * ids to the adapter once and clears the flag.
     */
    private void setClickResult(ImageView imgview, int position) {
        imgview.setVisibility(View.VISIBLE);
        if (null != oldImg && oldImg != imgview) {
            oldImg.setVisibility(View.GONE);
        }
        oldImg = imgview;
        tvGongxu.setText(datasAll.get(position).getFstepName());
        lastGongXuId = datasAll.get(position).getFstepID();
        if (isShangci && !TextUtils.isEmpty(lastGongXuId)) {
            String shangCiIds[] = lastGongXuId.split(",");
            adapter.setLastIds(shangCiIds);
            isShangci = false;
        }
    }

    //需要拆分或者修改数量时候，提示
    private void showAlert() {
        // The dialog opens only when a step is selected; without one the user gets a toast to pick
        // a step.
        if (!TextUtils.isEmpty(lastGongXuId)) {
            showChangeCountAlert();
        } else {
            showToast(getString(R.string.please_select_gongxu));
        }
    }

    private void showChangeCountAlert() {
        // Inflated without a parent because the dialog supplies its own container through setView.
        View root = LayoutInflater.from(LargePackReportActvity.this).inflate(R.layout.alert_count, null);
        EditText editChangeCount = root.findViewById(R.id.edit_change_count);
        TextView tvCancel = root.findViewById(R.id.tv_cancel);
        TextView tvOk = root.findViewById(R.id.tv_ok);
        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(root).create();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count must parse, be above zero and not exceed upperlimit plus the bundle's
                // quantity: upperlimit 5 and a bundle of 20 allow 1 to 25, however often it is
                // changed. tvShuliang then shows the accepted value.
                try {
                    int countChange = Integer.parseInt(editChangeCount.getText().toString().trim());
                    // Zero and negative counts are refused before the factory is read.
                    if (countChange < 0 || countChange == 0) {
                        showToast(getString(R.string.input_nedd_big_zero));
                        return;
                    }
                    SelectFactoryBean.RowsBean factoryBeanRows = FactoryBeanSp.getFactory(LargePackReportActvity.this);
                    if (null != factoryBeanRows) {
                        int upperLimit = factoryBeanRows.getUpperlimit();
                        int nowCount = mBarCodeBean.getRecord().getFqty();
                        int maxCount = upperLimit + nowCount;
                        Log.d("devtrace", "可以修改的最大范围是：0~" + maxCount + "...工厂的修改范围是：" + upperLimit + "读取列表的数量是：" + nowCount);
                        if (countChange > maxCount) {
                            showToast(getString(R.string.input_too_big));
                            return;
                        }
                        // This is the value sendAddFile uploads; from now on the fallback to the
                        // quantity on screen no longer applies, because finalCount is above zero.
                        finalCount = countChange;
                        tvShuliang.setText(finalCount + "");
                        showToast(getString(R.string.change_count_success));
                        alertDialog.dismiss();
                    } else {
                        showToast(getString(R.string.factory_none));
                    }
                } catch (Exception e) {
                    // Any parse failure of the input lands here.
                    showToast(getString(R.string.input_error));
                }
            }
        });
        alertDialog.show();
    }

    private void setUIData(final BarCodeBean barCodeBean) {
        // finalCount is set on the calling thread, before the runnable runs, so it is already
        // updated when onNext continues.
        finalCount = barCodeBean.getRecord().getFqty();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Concatenating with "" turns each field into text; a null field shows as the word
                // null.
                tvKuanhao.setText(barCodeBean.getRecord().getFmodel() + "");
                tvHetong.setText(barCodeBean.getRecord().getForderNo() + "");
                tvPeijian.setText(barCodeBean.getRecord().getFpartName() + "");
                tvChuangci.setText(barCodeBean.getRecord().getFbedID() + "");
                tvZhaohao.setText(barCodeBean.getRecord().getFtieNo() + "");
                tvYanse.setText(barCodeBean.getRecord().getFcolor() + "");
                tvChima.setText(barCodeBean.getRecord().getFsize() + "");
                tvShuliang.setText(barCodeBean.getRecord().getFqty() + "");


                // These listeners capture the barCodeBean passed in, so each keeps pointing at
                // this answer. The ones added when the photo answer arrives replace them.
                if ("1".equalsIgnoreCase(mBf5) || "2".equalsIgnoreCase(mBf5)) {
                    imgShow.setVisibility(View.VISIBLE);
                    imgShow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (barCodeBean == null) {
                                showToast("参数不能为空！");
                            } else {
                                Intent intent = new Intent(LargePackReportActvity.this, ImgShowActivity.class);
                                intent.putExtra("fModel", barCodeBean.getRecord().getFmodel());
                                intent.putExtra("forderNo", barCodeBean.getRecord().getForderNo());
                                startActivity(intent, null);
                            }
                        }
                    });
                    tvKuanhao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {// 当点击款号时
                            if (barCodeBean == null) {
                                showToast("参数不能为空！");
                            } else {
                                Intent intent = new Intent(LargePackReportActvity.this, ImgShowActivity.class);
                                intent.putExtra("fModel", barCodeBean.getRecord().getFmodel());
                                intent.putExtra("forderNo", barCodeBean.getRecord().getForderNo());
                                startActivity(intent, null);
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Resets the shown fields, both lists, the ordering mode, the barcode and the selection. It
     * does not refresh the adapter; callers either notify it or finish the screen.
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
        barCode = "";
        lastGongXuId = "";
        finalCount = -1;
    }

    /**
     * Set by showShangCi after it restores saved ids; the next selection through setClickResult or
     * the multi-selection callback hands the ids to the adapter and clears it.
     */
    boolean isShangci = false;

    /**
     * Restores the ids saved after the last successful upload, but only when steps are loaded,
     * every saved id appears among them, and none of them is already recorded for this barcode.
     * Each failed check shows its own toast.
     */
    private void showShangCi() {
        if (datasAll.size() > 0) {
            String nowGXID = ShangCiSp.getLastId(this);
            if (!TextUtils.isEmpty(nowGXID)) {
                String shangCiIds[] = nowGXID.split(",");
                int matchingCount = 0;
                String nGxName = "";
                // Counts matches over every pair. Saved "3,5" against steps 3 and 5 gives 2, which
                // equals the number of saved ids, so the restore goes ahead; the names are joined
                // in list order with no separator.
                for (int i = 0; i < datasAll.size(); i++) {
                    for (int j = 0; j < shangCiIds.length; j++) {
                        if (shangCiIds[j].equals(datasAll.get(i).getFstepID())) {
                            matchingCount++;
                            nGxName += datasAll.get(i).getFstepName();
                        }
                    }
                }
                if (matchingCount == shangCiIds.length) {//说明上次的工序ID在当前的数据集合中匹配完成过
                    boolean isFinish = false;
                    // A single saved id that is already recorded for this barcode blocks the whole
                    // restore.
                    for (int i = 0; i < datasFinish.size(); i++) {
                        for (int j = 0; j < shangCiIds.length; j++) {
                            if (shangCiIds[j].equals(datasFinish.get(i).getFstep())) {
                                isFinish = true;
                            }
                        }
                    }
                    if (!isFinish) {
                        // After goZXing the adapter is null, so the restore then does nothing and
                        // shows nothing.
                        if (null != adapter) {
                            adapter.setLastIds(shangCiIds);
                            lastGongXuId = nowGXID;
                            isShangci = true;
                            tvGongxu.setText(nGxName);
                        }
                    } else {
                        showToast(getString(R.string.has_finish));
                    }
                } else {
                    showToast(getString(R.string.dont_have));
                }
            } else {
                showToast(getString(R.string.not_have_rem));
            }
        } else {
            showToast(getString(R.string.please_sao_again));
        }
    }

    private void initUserInfo() {
        // In agent state, the name and number shown come from the agent bean, while the
        // count-change button still depends on the saved user's FmodifyQty being 1.
        if (ConstantClass.ON_AGENT_STATE) {
            if (DailiWorker.getInstance().getBean() != null) {
                tvMineUserName.setText(DailiWorker.getInstance().getBean().getFempName());
                tvMineCode.setText("工号：" + DailiWorker.getInstance().getBean().getFempNo());
               if(UserSp.getUser(LargePackReportActvity.this).getRows().getFmodifyQty() ==1){
                   btnChangeCount.setVisibility(View.VISIBLE);
               }else{
                   btnChangeCount.setVisibility(View.GONE);
               }
            }
        } else {
            UserBean userBean = UserSp.getUser(this);
            if (null != userBean) {
                tvMineUserName.setText(userBean.getRows().getFempName());
                tvMineCode.setText("工号：" + userBean.getRows().getFempNo());
                if(userBean.getRows().getFmodifyQty() ==1){
                    btnChangeCount.setVisibility(View.VISIBLE);
                }else{
                    btnChangeCount.setVisibility(View.GONE);
                }
            } else {
                // Without a saved user the login screen opens and this one is finished.
                startActivity(new Intent(LargePackReportActvity.this, MyLoginActivity.class));
                this.finish();
            }
        }
    }

    //生成Adapter
    private void createAdapter() {
        // The listener turns taps in the list into a selection. The first callback handles a
        // single row, the second a group of rows; both apply the same ordering rules.
        adapter = new LargePackgeAdapter(LargePackReportActvity.this, datasAll, datasFinish, new OnLargePackgeListener() {
            @Override
            public void onClick(ImageView imgView, int position) {
                // Step ids are parsed as ints and compared by number, not by text.
                String stepId = datasAll.get(position).getFstepID();
                int nowId = Integer.parseInt(stepId);
                // Tapping a step that is already recorded for this barcode is ignored with no
                // message.
                for (int i = 0; i < datasFinish.size(); i++) {
                    if (stepId.equals(datasFinish.get(i).getFstep())) {//当前点击的工序已采集，则跳出逻辑
                        return;
                    }
                }
                // Nothing recorded yet: ordered mode accepts only the first listed step, any other
                // mode accepts every step.
                if (datasFinish.size() == 0) {//已采集的是空的，
                    if (orderOrNot == 1) {//顺序的必须第一个为第一个Id
                        int firstId = Integer.parseInt(datasAll.get(0).getFstepID());
                        if (nowId == firstId) {
                            setClickResult(imgView, position);
                        } else {
                            showToast(getResources().getString(R.string.please_order));
                        }
                    } else {//任意选择
                        setClickResult(imgView, position);
                    }
                } else {
                    // The last recorded step is the last entry in datasFinish as the server listed
                    // it, not the largest id. Worked example, ordered, steps 10, 20, 30 with 20
                    // last recorded: tapping 10 is allowed (below 20), tapping 30 is allowed (next
                    // in the list), and tapping 20 is ignored above as recorded.
                    int lastId = Integer.parseInt(datasFinish.get(datasFinish.size() - 1).getFstep());
                    if (nowId < lastId) {//当前点击的id小于已经采集的最后一个工序ID，
                        setClickResult(imgView, position);
                    } else {//当前点击的id大于等于已经采集的最后一个工序ID，
                        if (orderOrNot != 1) {//非顺序
                            setClickResult(imgView, position);
                        } else {//顺序,找到最后一个工序
                            // Keeps the last index whose id equals lastId. If none matches, the
                            // index stays -1 and the next allowed step is the first in the list.
                            int lastIndex = -1;
                            for (int j = 0; j < datasAll.size(); j++) {
                                if (Integer.parseInt(datasAll.get(j).getFstepID()) == lastId) {
                                    lastIndex = j;
                                }
                            }
                            int nextIndex = lastIndex + 1;
                            try {
                                // When the last recorded step is the final one in the list, get
                                // throws, the catch swallows it, and the tap selects nothing.
                                int nextId = Integer.parseInt(datasAll.get(nextIndex).getFstepID());
                                if (nowId == nextId) {
                                    setClickResult(imgView, position);
                                } else {
                                    showToast(getResources().getString(R.string.please_order));
                                }
                            } catch (Exception e) {

                            }

                        }
                    }
                }
            }

            @Override
            public void onClick(List<BarCodeBean.TrainplanListBean> datasNow) {
                lastGongXuId = null;
                for (int i = 0; i < datasFinish.size(); i++) {
                    for (int j = 0; j < datasNow.size(); j++) {
                        if (datasNow.get(j).getFstepID().equals(datasFinish.get(i).getFstep())) {
                            return;
                        }
                    }
                }
                String mStepName = null;
                for (int i = 0; i < datasNow.size(); i++) {
                    // Ordered mode with nothing recorded keeps only the group member whose id
                    // equals the first listed step; the others are skipped without a message.
                    if (datasFinish.size() == 0) {//已采集的是空的，
                        if (orderOrNot == 1) {//顺序的必须第一个为第一个Id
                            int firstId = Integer.parseInt(datasAll.get(0).getFstepID());
                            if (Integer.parseInt(datasNow.get(i).getFstepID()) == firstId) {
                                lastGongXuId = datasNow.get(i).getFstepID();
                                tvGongxu.setText(datasNow.get(i).getFstepName());
                            }
                        } else {//任意选择
                            // Unordered mode adds up the ids with commas and joins the names with
                            // no separator: a group of steps 4 and 7 gives "4,7".
                            if (TextUtils.isEmpty(lastGongXuId)) {
                                lastGongXuId = datasNow.get(i).getFstepID();
                                mStepName = datasNow.get(i).getFstepName();
                            } else {
                                lastGongXuId += ("," + datasNow.get(i).getFstepID());
                                mStepName += datasNow.get(i).getFstepName();
                            }
                            tvGongxu.setText(mStepName);
                        }
                    } else {
                        // Members below the last recorded id are added up the same way as in
                        // unordered mode, whatever the ordering mode is.
                        int lastId = Integer.parseInt(datasFinish.get(datasFinish.size() - 1).getFstep());
                        if (Integer.parseInt(datasNow.get(i).getFstepID()) < lastId) {//当前点击的id小于已经采集的最后一个工序ID，
                            if (TextUtils.isEmpty(lastGongXuId)) {
                                lastGongXuId = datasNow.get(i).getFstepID();
                                mStepName = datasNow.get(i).getFstepName();
                            } else {
                                lastGongXuId += ("," + datasNow.get(i).getFstepID());
                                mStepName += datasNow.get(i).getFstepName();
                            }
                            tvGongxu.setText(mStepName);
                        } else {//当前点击的id大于等于已经采集的最后一个工序ID，
                            if (orderOrNot != 1) {//非顺序
                                if (TextUtils.isEmpty(lastGongXuId)) {
                                    lastGongXuId = datasNow.get(i).getFstepID();
                                    mStepName = datasNow.get(i).getFstepName();
                                } else {
                                    lastGongXuId += ("," + datasNow.get(i).getFstepID());
                                    mStepName += datasNow.get(i).getFstepName();
                                }
                                tvGongxu.setText(mStepName);
                            } else {
                                // Ordered mode keeps only the member that is the next step after
                                // the last recorded one. Each other member shows an ordering
                                // toast, so one group can show several.
                                int lastIndex = -1;
                                for (int j = 0; j < datasAll.size(); j++) {
                                    if (Integer.parseInt(datasAll.get(j).getFstepID()) == lastId) {
                                        lastIndex = j;
                                    }
                                }
                                int nextIndex = lastIndex + 1;
                                try {
                                    int nextId = Integer.parseInt(datasAll.get(nextIndex).getFstepID());
                                    if (Integer.parseInt(datasNow.get(i).getFstepID()) == nextId) {
                                        lastGongXuId = datasNow.get(i).getFstepID();
                                        tvGongxu.setText(datasNow.get(i).getFstepName());
                                    } else {
                                        showToast(getResources().getString(R.string.please_order));
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
                }
                // Hands a restored selection to the adapter once, the same way setClickResult
                // does.
                if (isShangci && !TextUtils.isEmpty(lastGongXuId)) {
                    String shangCiIds[] = lastGongXuId.split(",");
                    adapter.setLastIds(shangCiIds);
                    isShangci = false;
                }
            }
        }, true);
    }

    /**
     * Sets the shown step name and the selected id from one step, without touching any row marker.
     */
    private void setLastClickResult(BarCodeBean.TrainplanListBean bean) {

        tvGongxu.setText(bean.getFstepName());
        lastGongXuId = bean.getFstepID();
    }

    @Override
    public void onBackPressed() {

        // Hides the keyboard before the default back handling closes the screen, the same as the
        // back icon does.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(btnOk.getWindowToken(), 0);
        super.onBackPressed();
    }

}
