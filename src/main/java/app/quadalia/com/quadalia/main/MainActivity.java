/*
 * Hosts the main tabbed screen. onCreate reads the stored user and fills four parallel lists
 * (titles, selected icons, normal icons, fragments), then connects them to a pager that cannot be
 * swiped and to a tab bar. Tab i reads entry i from every list, so all four lists must be built in
 * the same order. Users whose positionType is above WORKER get an extra report tab at index 3.
 * With no stored user, goLogin sends them to the login screen. A tab listener moves the selected
 * icon and text colour from oldTab to the newly chosen tab.
 */
package app.quadalia.com.quadalia.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.ConstantClass;
import app.quadalia.com.quadalia.inspection.QualityInspectionFrag;
import app.quadalia.com.quadalia.login.MyLoginActivity;
import app.quadalia.com.quadalia.login.bean.UserBean;
import app.quadalia.com.quadalia.login.sp.UserSp;
import app.quadalia.com.quadalia.mine.MineFrag;
import app.quadalia.com.quadalia.packing.PackFrag;
import app.quadalia.com.quadalia.piece.PieceFrag;
import app.quadalia.com.quadalia.report.ReportNewFrag;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmebex.lib.adapter.MainPagerAdapter;
import com.jalmebex.lib.base.BaseActivity;
import com.jalmebex.lib.base.BaseFragment;
import com.jalmebex.lib.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {


    @Bind(R.id.vpager_main)
    CustomViewPager vpagerMain;
    @Bind(R.id.tablayout_main)
    TabLayout tablayoutMain;

    /**
     * Parallel lists indexed by tab position and filled only in initDatas; their sizes must match
     * the number of fragments.
     */
    private List<String> titles = new ArrayList<>();
    private List<Integer> imgSel = new ArrayList<>();
    private List<Integer> imgNor = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Tab currently drawn as selected; the listener restyles it back to normal when another tab is
     * chosen.
     */
    private TabLayout.Tab oldTab;

    /**
     * Time of the last back press that showed the toast, in milliseconds; it starts at 0, so the
     * first press always shows the toast.
     */
    private long exitTime;
    /**
     * Request code that onRequestPermissionsResult checks for before reporting the camera
     * permission result.
     */
    public static final int REQUEST_CAMERA_CODE=1002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // initDatas must run first, because the adapter and the tab loop in initWidget read the
        // lists it fills.
        initDatas();
        initWidget();
    }

    private void initWidget() {

        // setupWithViewPager below creates one tab for each page of this adapter, so the tab count
        // equals fragments.size().
        vpagerMain.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        //设置不可滑动
        vpagerMain.setNoScroll(true);
        //tab绑定viewpager
        tablayoutMain.setupWithViewPager(vpagerMain);
        //初始化oldTab
        UserBean user = UserSp.getUser(this);
        // In this case initDatas already called goLogin and the lists are empty, so getTabAt would
        // return null and the styling below would fail.
        if (user == null) {
            // 没有用户数据时已跳转登录
            return;
        }
        // Index 3 is the report tab only when initDatas added it, that is, when positionType is
        // above WORKER. With 5 tabs it is the report tab; with 4 it would be the mine tab.
        if (user.getRows().getPositionType()==ConstantClass.BUSINESS||user.getRows().getPositionType()==ConstantClass.MANAGER|| user.getRows().getPositionType()==ConstantClass.BOSS) {
            oldTab = tablayoutMain.getTabAt(3);
            // The tab listener is not registered yet, so this switch triggers no restyling; the
            // loop below draws the initial selection directly.
            vpagerMain.setCurrentItem(oldTab.getPosition());
        } else {
            oldTab = tablayoutMain.getTabAt(0);
        }
        //初始化TAB 图标 文字
        for (int i = 0; i < tablayoutMain.getTabCount(); i++) {
            TabLayout.Tab tabAt = tablayoutMain.getTabAt(i);
            // Every tab gets the tab_main custom view; the listener later finds the icon and text
            // inside it, so it depends on this being set.
            tabAt.setCustomView(R.layout.tab_main);
            ImageView img=(ImageView) tabAt.getCustomView().findViewById(R.id.img_tab_main);
            TextView tv=(TextView) tabAt.getCustomView().findViewById(R.id.tv_tab_main);
            // Only oldTab's position gets the selected icon and black text; all the other tabs get
            // the normal icon and the text colour.
            if (i==oldTab.getPosition()){
                img.setImageResource(imgSel.get(i));
                tv.setTextColor(getResources().getColor(R.color.colorBlack));
            }else {
                img.setImageResource(imgNor.get(i));
                tv.setTextColor(getResources().getColor(R.color.colorTextColor));
            }
            tv.setText(titles.get(i));
        }
        tablayoutMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reselecting the current tab does nothing. Otherwise the new tab is styled as
                // selected, the old tab as normal, and oldTab moves forward so the next switch
                // knows which tab to revert.
                if (oldTab != tab) {
                    ImageView img = (ImageView) tab.getCustomView().findViewById(R.id.img_tab_main);
                    ImageView oldImg = (ImageView) oldTab.getCustomView().findViewById(R.id.img_tab_main);
                    TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_main);
                    TextView oldTv = (TextView) oldTab.getCustomView().findViewById(R.id.tv_tab_main);
                    img.setImageResource(imgSel.get(tab.getPosition()));
                    oldImg.setImageResource(imgNor.get(oldTab.getPosition()));
                    tv.setTextColor(getResources().getColor(R.color.colorBlack));
                    oldTv.setTextColor(getResources().getColor(R.color.colorTextColor));
                    oldTab = tab;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void initDatas() {
        //根据不同的用户类型添加不同的fragment
      UserBean user= UserSp.getUser(this);
        if (user!=null) {
            titles.add("计件");
            titles.add("包装");
            titles.add("质检");
            // Example: a worker gets 4 tabs (piece, pack, inspection, mine). A higher position
            // gets 5, with the report tab inserted at index 3. The same check guards every list,
            // so they stay aligned.
            if (user.getRows().getPositionType()>ConstantClass.WORKER){
                titles.add("报表");
            }
            titles.add("我的");
            fragments.add(new PieceFrag());
            fragments.add(new PackFrag());
            fragments.add(new QualityInspectionFrag());
            if (user.getRows().getPositionType()>ConstantClass.WORKER){
                fragments.add(new ReportNewFrag());
            }
            fragments.add(new MineFrag());
            //选中图片
            imgSel.add(R.mipmap.img_piece_sel);
            imgSel.add(R.mipmap.img_pack_sel);
            imgSel.add(R.mipmap.img_inspection_sel);
            if (user.getRows().getPositionType()>ConstantClass.WORKER){
                imgSel.add(R.mipmap.img_report_sel);
            }
            imgSel.add(R.mipmap.img_mine_sel);
            //未选中图片
            imgNor.add(R.mipmap.img_piece_nor);
            imgNor.add(R.mipmap.img_pack_nor);
            imgNor.add(R.mipmap.img_inspection_nor);
            if (user.getRows().getPositionType()>ConstantClass.WORKER){
                imgNor.add(R.mipmap.img_report_nor);
            }
            imgNor.add(R.mipmap.img_mine_nor);
        } else {
            goLogin();
        }
    }

    @Override
    public void onBackPressed() {
        // Example: the first press at time t shows the toast and stores t. A press before t+2000
        // ms reaches super and leaves the activity; a press after that shows the toast again and
        // starts a new window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            showToast("再按一次退出！");
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();

        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored here. An empty grantResults, as when the
        // request is cancelled, counts as a failure.
        if (requestCode == REQUEST_CAMERA_CODE) {
            if (grantResults.length>0&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showToast("获取权限成功！");
                // On success the action "com.quadalia.app.gozxing" is broadcast so that registered
                // receivers can carry on after the grant.
                sendBroadcast(new Intent("com.quadalia.app.gozxing"));
            } else {
                showToast("获取权限失败！");
            }
        }
    }
    /**
     * Public so fragments can call it. It clears the stored user, opens MyLoginActivity, and
     * finishes this activity so that Back does not return to the tabs.
     */
    public void  goLogin(){
        UserSp.clearUserDbData(MainActivity.this);
        startActivity(new Intent(MainActivity.this, MyLoginActivity.class));
        finish();
    }
}
