/*
 * Tests the proxy-worker screen a group leader uses to act for a worker. One case looks a worker
 * up by number, logs them in on a device, reports a step on their behalf and logs them out,
 * checking the piece tab's header at each stage. The other covers the refusals and picking a
 * worker from the recent-workers dialog. Proxy state is read back from the screens, from the
 * server and from the ConstantClass.ON_AGENT_STATE flag and the DailiWorker singleton.
 */
package app.quadalia.com.quadalia.piece;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.ConstantClass;
import app.quadalia.com.quadalia.main.MainActivity;
import app.quadalia.com.quadalia.piece.activity.DaijiActivity;
import app.quadalia.com.quadalia.piece.activity.LargePackReportActvity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DaijiActivityTest extends LeaderCase {

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Name, mobile, department (or device) and leader as the piece tab shows them. */
    private static String pieceTab(MainActivity main) {
        // Joins the four fields with single spaces, so an empty leader field leaves the trailing
        // space seen in the logged-out expectation.
        return text(main, R.id.tv_mine_userName) + " " + text(main, R.id.tv_mine_code) + " "
                + text(main, R.id.tv_mine_management) + " " + text(main, R.id.tv_mine_zuzhang_name);
    }

    @Test
    public void proxyWorkerLogsInReportsAndLogsOut() throws Exception {
        loginAs("13800000002", "123456");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.layout_daiji).performClick();
        final DaijiActivity d = next(main, DaijiActivity.class);
        assertEquals("李组长", text(d, R.id.tv_zuzhang_daiji));
        // The login section stays hidden until a worker has been found.
        assertEquals(View.GONE, d.findViewById(R.id.layout_daili_showLogin).getVisibility());
        d.findViewById(R.id.btn_search_daiji).performClick();
        // A search with both phone and worker number empty is refused.
        waitForToast("电话号码和员工号不可同时为空！");
        type(d, R.id.edit_workerid_daiji, "1001");
        d.findViewById(R.id.btn_search_daiji).performClick();
        waitFor(() -> "张小红".equals(text(d, R.id.tv_workername_daiji)));
        // Finding the worker by number also fills in their phone.
        assertEquals("13800000001", text(d, R.id.edit_workertel_daiji));
        assertEquals(View.VISIBLE, d.findViewById(R.id.layout_daili_showLogin).getVisibility());
        type(d, R.id.edit_shebei_daiji, "PAD-02");
        d.findViewById(R.id.btn_login_daiji).performClick();
        waitForToast("登录成功！");
        assertTrue(d.isFinishing());
        // While the proxy is logged in, the tab shows the worker and the device number where the
        // leader's own department otherwise appears.
        assertEquals("张小红 13800000001 设备号：PAD-02 李组长", pieceTab(main));

        final LargePackReportActvity report = Robolectric.buildActivity(LargePackReportActvity.class,
                new Intent(context(), LargePackReportActvity.class).putExtra("barCodeKey", "23010002")).setup().get();
        // The photo icon turning visible marks the end of loading.
        waitFor(() -> report.findViewById(R.id.img_show).getVisibility() == View.VISIBLE);
        loaded(); // the photo request that follows the load
        assertEquals("张小红 工号：1001", text(report, R.id.tv_mine_userName) + " " + text(report, R.id.tv_mine_code));
        // Row 2 is the third step; the record string below shows it as step 3 for worker 1001,
        // next to the bundle's earlier step 1.
        row(report, R.id.recy_gongxu, 2).performClick();
        report.findViewById(R.id.btn_ok).performClick();
        waitForToast("计件成功");
        assertEquals("1:1001:20 3:1001:20", records("23010002"));
        // The recent-workers list queried for leader 1002 now starts with the worker and device
        // just used.
        JSONObject recent = JSON.parseObject(post("yjjService/ywController.do?selectEmpInfo", "groupEmpNo", "1002"))
                .getJSONArray("rows").getJSONObject(0);
        assertEquals("1001 PAD-02", recent.get("fempNo") + " " + recent.get("deviceNo"));

        main.findViewById(R.id.layout_daiji).performClick();
        DaijiActivity out = next(main, DaijiActivity.class);
        assertEquals("PAD-02", text(out, R.id.edit_shebei_daiji));
        // With a proxy already logged in, the device field keeps its number and login is disabled,
        // so only logout is possible.
        assertFalse(out.findViewById(R.id.btn_login_daiji).isEnabled());
        out.findViewById(R.id.btn_exit_daiji).performClick();
        waitForToast("退出成功！");
        // After logout the tab returns to the leader's own details, and the empty leader field
        // leaves the trailing space.
        assertEquals("李组长 13800000002 缝制一组 ", pieceTab(main));
    }

    @Test
    public void recentListPickAndRefusals() throws Exception {
        loginAs("13800000002", "123456");
        final DaijiActivity d = start(DaijiActivity.class);
        // Logging out with no proxy logged in is refused.
        d.findViewById(R.id.btn_exit_daiji).performClick();
        waitForToast("不在登录状态！");
        type(d, R.id.edit_workertel_daiji, "13900000000");
        d.findViewById(R.id.btn_search_daiji).performClick();
        waitForToast("没有找到该员工");
        d.findViewById(R.id.img_zuijin_daiji).performClick();
        // The recent dialog fills its list asynchronously, so the wait checks both that it is
        // showing and that its list view is present.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.recy_report) != null);
        Dialog list = ShadowDialog.getLatestDialog();
        View first = row(list.getWindow().getDecorView(), R.id.recy_report, 0);
        assertEquals("陈小兰", text(first, R.id.tv_item_report_alert));
        // Picking a row closes the dialog and copies that worker's number, phone, name and last
        // device into the form.
        first.performClick();
        assertFalse(list.isShowing());
        assertEquals("1005 13800000005 陈小兰 PAD-01", text(d, R.id.edit_workerid_daiji) + " "
                + text(d, R.id.edit_workertel_daiji) + " " + text(d, R.id.tv_workername_daiji) + " "
                + text(d, R.id.edit_shebei_daiji));
        type(d, R.id.edit_shebei_daiji, "");
        d.findViewById(R.id.btn_login_daiji).performClick();
        // An empty device number blocks the login.
        waitForToast("设备号为空！或员工信息不完善！");
        type(d, R.id.edit_shebei_daiji, "PAD-01");
        d.findViewById(R.id.btn_login_daiji).performClick();
        waitForToast("登录成功！");
        // A successful login sets the global proxy flag and stores the picked worker with the
        // typed device in the singleton.
        assertTrue(ConstantClass.ON_AGENT_STATE);
        assertEquals("13800000005 PAD-01", DailiWorker.getInstance().getBean().getMobile() + " "
                + DailiWorker.getInstance().getBean().getDeviceNo());
    }
}
