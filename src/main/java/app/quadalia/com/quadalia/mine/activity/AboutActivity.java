/*
 * Shows an about screen whose version label is filled from the installed package's versionName,
 * and a back image that closes it. onCreate sets the layout before ButterKnife.bind, because the
 * generated binder finds views by id in that layout. The back click reaches onViewClicked through
 * that binder.
 */
package app.quadalia.com.quadalia.mine.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmebex.lib.base.BaseActivity;
import com.zhy.autolayout.AutoRelativeLayout;

public class AboutActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.layout_title)
    AutoRelativeLayout layoutTitle;
    @Bind(R.id.tv_penliruanjian)
    TextView tvPenliruanjian;
    @Bind(R.id.yewuzixun)
    TextView yewuzixun;
    @Bind(R.id.jishuzhichi)
    TextView jishuzhichi;
    @Bind(R.id.tv_banbenhao)
    TextView tvBanbenhao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        // If the package lookup throws, the trace is printed and the label keeps whatever text the
        // layout gives it.
        try {
            //获取包管理器
            PackageManager pm = getPackageManager();
            //获取包信息
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            //获取版本号
            String versionName = packageInfo.versionName;
            // The escaped prefix is joined to versionName, so a null versionName shows as the text
            // null.
            tvBanbenhao.setText("\u7248\u672c\uff1a" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
