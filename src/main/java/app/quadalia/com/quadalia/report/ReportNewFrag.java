/*
 * Shows a three-column grid of six report entries, each pairing a title with an icon, and opens a
 * search or list screen for the cell that is tapped. initComponents fills the two parallel lists
 * and builds the adapter. The adapter's listener hands the tapped position to onReportNewClick,
 * which maps positions 0 to 5 onto six screens in the same order as the titles.
 */
package app.quadalia.com.quadalia.report;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.report.activity.AdministrationListsActivity;
import app.quadalia.com.quadalia.report.activity.DdylbSearchActivity;
import app.quadalia.com.quadalia.report.activity.FindOrderByDayActivity;
import app.quadalia.com.quadalia.report.activity.FindOrderByIdActivity;
import app.quadalia.com.quadalia.report.activity.FollowStyleOrProcessActivity;
import app.quadalia.com.quadalia.report.activity.ProofSearchActivity;
import app.quadalia.com.quadalia.report.adapter.ReportNewAdapter;
import app.quadalia.com.quadalia.report.listener.OnReportNewListener;

import butterknife.Bind;

import com.jalmebex.lib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ReportNewFrag extends BaseFragment {
    @Bind(R.id.recy_report_new)
    RecyclerView recyReportNew;
    private ReportNewAdapter adapter;
    /**
     * Parallel to imgs: index i in each list describes the same grid cell, so both lists must stay
     * the same length and order.
     */
    private List<String> titles = new ArrayList<>();
    private List<Integer> imgs = new ArrayList<>();

    @Override
    public int getMainContentViewId() {
        return R.layout.frag_report_new;
    }

    @Override
    public void initComponents(View view) {
        // Each call appends six more titles and icons to the lists, which are never cleared, so a
        // second call on the same instance would show every entry twice.
        initDatas();
    }

    @Override
    public void initData() {

    }

    private void initDatas() {
        titles.add("生产汇总(颜色、尺码)");
        titles.add("订单生产进度表");
        titles.add("生产汇总(人员)");
        titles.add("订单总体进度一览表");
        titles.add("打样进度表");
        titles.add("多计管理列表");
        imgs.add(R.mipmap.img_ddhzyc);
        imgs.add(R.mipmap.img_ddhzjdb);
        imgs.add(R.mipmap.img_ddhzry);
        imgs.add(R.mipmap.img_ddjdyrb);
        imgs.add(R.mipmap.dyjdb);
        imgs.add(R.mipmap.icon_gllb);
        adapter = new ReportNewAdapter(mContext, titles, imgs, new OnReportNewListener() {
            @Override
            public void onClick(int position) {
                onReportNewClick(position);
            }
        });
        recyReportNew.setAdapter(adapter);
        // Three columns, so the six entries form two rows of three.
        recyReportNew.setLayoutManager(new GridLayoutManager(mContext, 3));
    }

    private void onReportNewClick(int position) {
        // The position is the index into titles. For example, tapping the fifth cell (position 4)
        // opens the proof search screen. Any position outside 0 to 5 does nothing.
        switch (position) {
            case 0:
                FindOrderByIdActivity.createFindOrderByIdActivity(mContext);
                break;
            case 1:
                FindOrderByDayActivity.createFindOrderByDayActivity(mContext);
                break;
            case 2:
                FollowStyleOrProcessActivity.createFollowStyleActivity(mContext);
                break;
            case 3:
                DdylbSearchActivity.createDdylbSearchActivity(mContext);
                break;
            case 4:
                ProofSearchActivity.createProofSearchActivity(mContext);
                break;
            case 5:
                AdministrationListsActivity.createAdministrationListsActivity(mContext);
                break;

        }
    }
}
