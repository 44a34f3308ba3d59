/*
 * Tests the bundle report screen on which a worker reports pieces for a scanned bundle. The cases
 * cover the bundle header and photo, a proxy report with a changed count, and the in-order and
 * any-order factory rules for picking steps. Further cases cover reuse of a list row's holder, the
 * last-step shortcut and its refusals, and a split check that fails on the network. The last two
 * cover a factory without the photo setting and clearing the steps on rescan. Most cases open a
 * bundle, tap step rows, press 确定 and compare the server's records afterwards.
 */
package app.quadalia.com.quadalia.piece;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.net.URI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.ConstantClass;
import app.quadalia.com.quadalia.login.bean.SelectFactoryBean;
import app.quadalia.com.quadalia.login.bean.UserBean;
import app.quadalia.com.quadalia.login.sp.FactoryBeanSp;
import app.quadalia.com.quadalia.piece.activity.ChaiFenActivity;
import app.quadalia.com.quadalia.piece.activity.ImgShowActivity;
import app.quadalia.com.quadalia.piece.activity.LargePackReportActvity;
import stubserver.StubServer;

import static app.quadalia.com.quadalia.piece.PieceFragTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LargePackReportActvityTest extends LeaderCase {

    @Test
    public void showsBundleReportsStepAndPhoto() throws Exception {
        loginAs("13800000001", "123456");
        LargePackReportActvity a = open("23010001");
        assertEquals("K2301 HT-001 衣身 1 1 白色 M 20", text(a, R.id.tv_kuanhao) + " " + text(a, R.id.tv_hetong) + " "
                + text(a, R.id.tv_peijian) + " " + text(a, R.id.tv_chuangci) + " " + text(a, R.id.tv_zhaohao) + " "
                + text(a, R.id.tv_yanse) + " " + text(a, R.id.tv_chima) + " " + text(a, R.id.tv_shuliang));
        // Step 1 is already done and greyed.
        assertTrue(grey(a, 0));
        assertFalse(grey(a, 1)); // 上领: 17 of 20 shared out so far
        assertEquals(View.GONE, a.findViewById(R.id.btn_change_count).getVisibility());
        click(a, R.id.img_show);
        ImgShowActivity photo = next(a, ImgShowActivity.class);
        waitFor(() -> ((ImageView) photo.findViewById(R.id.img_show)).getDrawable() != null);
        // The photo screen shows the loaded bitmap; the test image is 8 pixels wide.
        assertEquals(8, ((BitmapDrawable) ((ImageView) photo.findViewById(R.id.img_show)).getDrawable()).getBitmap().getWidth());
        // Tapping the greyed first step changes nothing, so only 钉扣 in row 2 ends up picked.
        tap(a, 0);
        tap(a, 2);
        assertEquals("钉扣", text(a, R.id.tv_gongxu));
        click(a, R.id.btn_ok);
        waitForToast("计件成功");
        assertTrue(a.isFinishing());
        // The report adds step 3 for worker 1001 with the bundle's full 20 pieces.
        assertEquals("1:1001:20 3:1001:20", records("23010001"));
    }

    @Test
    public void proxyReportsChangedCount() throws Exception {
        loginAs("13800000002", "123456");
        // Sets up the proxy directly on the singleton and global flag, without going through the
        // proxy-worker screen.
        UserBean.RowsBean worker = new UserBean.RowsBean();
        worker.setFempNo("1005");
        worker.setFempName("陈小兰");
        worker.setMobile("13800000005");
        worker.setDeviceNo("PAD-02");
        DailiWorker.getInstance().setBean(worker);
        ConstantClass.ON_AGENT_STATE = true;
        LargePackReportActvity a = open("23010002");
        assertEquals("陈小兰 工号：1005", text(a, R.id.tv_mine_userName) + " " + text(a, R.id.tv_mine_code));
        tap(a, 2);
        click(a, R.id.btn_change_count);
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.edit_change_count) != null);
        enterCount("0");
        waitForToast(a.getString(R.string.input_nedd_big_zero));
        // 0 and 26 are refused, the first as not above zero and the second as too big; 25 is then
        // accepted.
        enterCount("26");
        waitForToast(a.getString(R.string.input_too_big));
        enterCount("25");
        waitForToast(a.getString(R.string.change_count_success));
        // The header's quantity shows the changed count.
        assertEquals("25", text(a, R.id.tv_shuliang));
        click(a, R.id.btn_ok);
        waitForToast("计件成功");
        JSONArray done = JSON.parseObject(post("yjjService/ywController.do?getQRcode", "fTieBar", "23010002"))
                .getJSONArray("punishmentList");
        // The second entry is the new report: step 3, worker 1005, 25 pieces, device PAD-02 and
        // the logged-in leader 1002 as group employee.
        assertEquals("3 1005 25 PAD-02 1002", done.getJSONObject(1).getString("fstep") + " " + done.getJSONObject(1).getString("fempNo")
                + " " + done.getJSONObject(1).getString("frealQty") + " " + done.getJSONObject(1).getString("deviceNo")
                + " " + done.getJSONObject(1).getString("groupEmpNo"));
    }

    @Test
    public void inOrderFactoryTakesOnlyTheNextStep() throws Exception {
        loginAs("13800000001", "123456");
        // With this factory stored, steps must be taken in order.
        storeFactory("宏达制衣厂");
        LargePackReportActvity a = open("23010002");
        tap(a, 2);
        // Step 3 is refused while step 2 is still open, and the step field stays empty.
        waitForToast(a.getString(R.string.please_order));
        assertEquals("", text(a, R.id.tv_gongxu));
        tap(a, 1);
        assertEquals("上领", text(a, R.id.tv_gongxu));
        click(a, R.id.btn_ok);
        waitForToast("计件成功");
        assertEquals("1:1001:20 2:1001:20", records("23010002"));
        // On 23020003 the open step is row 0, so row 1 is refused and row 0 is accepted.
        LargePackReportActvity b = open("23020003");
        tap(b, 1);
        waitForToast(a.getString(R.string.please_order));
        tap(b, 0);
        assertEquals("拼侧缝", text(b, R.id.tv_gongxu));
    }

    @Test
    public void anyOrderFactoryPicksSeveralSteps() throws Exception {
        loginAs("13800000001", "123456");
        LargePackReportActvity a = open("23010002");
        tap(a, 3);
        tap(a, 2);
        // In this factory both picked steps are joined in the step field.
        assertEquals("整烫钉扣", text(a, R.id.tv_gongxu));
        click(a, R.id.btn_ok);
        // Confirming two steps at once is refused with the single-step split message.
        waitForToast("只能单个工序进行拆分");
        // Tapping 整烫 again unpicks it and leaves 钉扣 alone.
        tap(a, 3);
        assertEquals("钉扣", text(a, R.id.tv_gongxu));
    }

    /** A row's holder reused for a done step, as a long list reuses them, keeps neither the mark nor the tap of its old step. */
    @Test
    public void holderReusedForDoneStep() throws Exception {
        loginAs("13800000001", "123456");
        LargePackReportActvity a = open("23010002");
        RecyclerView list = a.findViewById(R.id.recy_gongxu);
        // Creating a holder and binding it by hand copies how a long list reuses one holder for
        // another position.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 2);
        holder.itemView.performClick();
        assertEquals("钉扣", text(a, R.id.tv_gongxu));
        // Rebinding the holder to the done step 0 must hide the mark and drop the old click, so
        // the step field stays 钉扣.
        list.getAdapter().bindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.img_item_gongxu_select).getVisibility());
        holder.itemView.performClick();
        assertEquals("钉扣", text(a, R.id.tv_gongxu));
    }

    @Test
    public void lastStepsAndTheirRefusals() throws Exception {
        loginAs("13800000001", "123456");
        // Built without an intent, the screen has no bundle, so the last-step button asks for a
        // new scan.
        LargePackReportActvity empty = Robolectric.buildActivity(LargePackReportActvity.class).setup().get();
        click(empty, R.id.tv_qu_shang_ci);
        waitForToast(empty.getString(R.string.please_sao_again));
        LargePackReportActvity a = open("23010002");
        click(a, R.id.tv_qu_shang_ci);
        // Before anything is reported here, the shortcut gives not_have_rem.
        waitForToast(a.getString(R.string.not_have_rem));
        tap(a, 2);
        click(a, R.id.btn_ok);
        waitForToast("计件成功");
        LargePackReportActvity again = open("23010002");
        click(again, R.id.tv_qu_shang_ci);
        // After 钉扣 is reported on 23010002, the shortcut on the same bundle gives has_finish.
        waitForToast(a.getString(R.string.has_finish));
        LargePackReportActvity other = open("23020002");
        click(other, R.id.tv_qu_shang_ci);
        // On 23020002 the shortcut gives dont_have instead.
        waitForToast(a.getString(R.string.dont_have));
        LargePackReportActvity b = open("23010003");
        click(b, R.id.tv_qu_shang_ci);
        // On 23010003 the shortcut picks 钉扣, the step reported last, and marks its row.
        assertEquals("钉扣", text(b, R.id.tv_gongxu));
        assertEquals(View.VISIBLE, row(b.findViewById(android.R.id.content), R.id.recy_gongxu, 2)
                .findViewById(R.id.img_item_gongxu_select).getVisibility());
        click(b, R.id.btn_ok);
        waitForToast("计件成功");
        // The report adds step 3 for 1001 with this bundle's 15 pieces.
        assertEquals("1:1005:15 3:1001:15", records("23010003"));
    }

    /** After a split check that failed on the network, the split button opens the split screen and uploads nothing. */
    @Test
    public void splitButtonAfterFailedCheck() throws Exception {
        loginAs("13800000001", "123456");
        LargePackReportActvity a = open("23010001");
        tap(a, 2);
        // Keeps the port so that the restarted server answers at the same address.
        int port = URI.create(server.url()).getPort();
        server.stop();
        click(a, R.id.btn_ok);
        waitForToast("读取拆分数据异常,请重新扫码核对!");
        // Restarts on the same seed. The split button then moves on without uploading, so the
        // records still hold only step 1.
        server = StubServer.start(port, "stubs/server/seed.json");
        click(a, R.id.btn_caifen);
        waitFor(a::isFinishing);
        assertEquals(ChaiFenActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1:1001:20", records("23010001"));
    }

    /** A factory whose directory row has no bf5 shows the bundle without the photo icon. */
    @Test
    public void factoryWithoutPhotoSetting() throws Exception {
        loginAs("13800000001", "123456");
        SelectFactoryBean.RowsBean factory = FactoryBeanSp.getFactory(context());
        // Clearing bf5 on the stored factory removes the photo setting before the bundle opens.
        factory.setBf5(null);
        FactoryBeanSp.saveFactory(context(), factory);
        LargePackReportActvity a = open("23010001");
        assertFalse(a.isFinishing());
        assertEquals(View.GONE, a.findViewById(R.id.img_show).getVisibility());
    }

    /** The rescan button clears the steps shown, so none is left to tap when the scanner is cancelled. */
    @Test
    public void rescanClearsTheSteps() throws Exception {
        loginAs("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LargePackReportActvity a = open("23010001");
        RecyclerView steps = (RecyclerView) a.findViewById(R.id.recy_gongxu);
        // Four step rows are laid out before the rescan.
        assertEquals(4, layOut(steps).getChildCount());
        click(a, R.id.img_erwewima);
        // Cancelling the scanner leaves the list empty, since the rescan button already cleared
        // it.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, layOut(steps).getChildCount());
    }
}
