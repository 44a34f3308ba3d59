package app.quadalia.com.quadalia.report.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.report.ReportFrag;

import com.jalmebex.lib.base.BaseActivity;

/**
 * @describe 生产汇总(颜色、尺码)，界面本身是ReportFrag，这里只提供标题栏和返回
 */
public class FindOrderByIdActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_order_by_id);
        findViewById(R.id.img_back_findOrderById).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 重建时FragmentManager会恢复原来的ReportFrag，只在第一次创建时添加
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_findOrderById, new ReportFrag())
                    .commit();
        }
    }

    public static void createFindOrderByIdActivity(Context context) {
        Intent intent = new Intent(context, FindOrderByIdActivity.class);
        context.startActivity(intent);
    }
}
