/*
 * Tests the leader's screen for changing or clearing a finished step's count on bundle 23010001.
 * The first case starts it from the main-screen tile and answers the scanner it launches with the
 * bundle code. It then changes step 1 to 18 and clears it. The second case opens the screen from
 * an intent and checks that unfinished steps are refused and that counts must lie between 1 and
 * 25. It also checks the change-all box and that confirming a shared step hands over to the group
 * split screen. After each change the screen starts a fresh copy of itself, and open builds that
 * copy from the recorded intent.
 */
package app.quadalia.com.quadalia.piece;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.main.MainActivity;
import app.quadalia.com.quadalia.piece.activity.GroupChaiFenActivity;
import app.quadalia.com.quadalia.piece.activity.GroupLeaderChargeActivity;
import app.quadalia.com.quadalia.piece.activity.MyCustomCuptureActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GroupLeaderChargeActivityTest extends LeaderCase {

    /** The leader's screen on bundle 23010001 as a scan or a done change restarts it, once loaded. */
    private GroupLeaderChargeActivity open(Intent intent) throws Exception {
        // Waiting for the photo icon to become visible marks the end of loading, so the header is
        // complete before it is compared.
        final GroupLeaderChargeActivity a = Robolectric.buildActivity(GroupLeaderChargeActivity.class, intent).setup().get();
        waitFor(() -> a.findViewById(R.id.img_show).getVisibility() == View.VISIBLE);
        assertEquals("K2301 HT-001 衣身 1 1 白色 M 20", text(a, R.id.tv_kuanhao) + " " + text(a, R.id.tv_hetong) + " "
                + text(a, R.id.tv_peijian) + " " + text(a, R.id.tv_chuangci) + " " + text(a, R.id.tv_zhaohao) + " "
                + text(a, R.id.tv_yanse) + " " + text(a, R.id.tv_chima) + " " + text(a, R.id.tv_shuliang));
        return a;
    }

    /**
     * Presses the change-count button and waits until the latest dialog shows and holds the count
     * field, then returns that dialog.
     */
    private Dialog askCount(Activity a) throws Exception {
        a.findViewById(R.id.btn_change_count).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.edit_change_count) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void tileScanChangeAndClear() throws Exception {
        loginAs("13800000002", "123456");
        // Camera permission is granted first, so opening the screen from the tile goes straight to
        // the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.layout_reportManager).performClick();
        GroupLeaderChargeActivity scan = next(main, GroupLeaderChargeActivity.class);
        // The new screen at once starts the scanner for a result, which the test reads back
        // instead of running it.
        ShadowActivity.IntentForResult scanner = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(MyCustomCuptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // Feeds back a scan of 23010001 with result type 1. The screen answers by starting a fresh
        // copy of itself on that bundle.
        shadowOf(scan).receiveResult(scanner.intent, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", "23010001"));
        GroupLeaderChargeActivity a = open(shadowOf(scan).getNextStartedActivity());
        row(a, R.id.recy_gongxu, 0).performClick();
        // A finished step shows the worker who did it, the name followed by spaces.
        assertTrue(text(a, R.id.tv_worrk_time_name).startsWith("张小红   "));
        assertEquals("20", text(a, R.id.tv_currentCount_number));
        Dialog all = askCount(a);
        ((CheckBox) all.findViewById(R.id.checkbox_change_all)).setChecked(true);
        all.findViewById(R.id.tv_cancel).performClick(); // the next dialog's box is unticked again
        askCount(a);
        enterCount("18");
        waitForToast("修改成功");
        // The change reaches the server at once, leaving step 1 at 18.
        assertEquals("1:1001:18", records("23010001"));
        // A successful change restarts the screen, so the fresh copy is built from its intent and
        // reloads the new count.
        GroupLeaderChargeActivity b = open(shadowOf(a).getNextStartedActivity());
        row(b, R.id.recy_gongxu, 0).performClick();
        assertEquals("18", text(b, R.id.tv_currentCount_number));
        b.findViewById(R.id.btn_ok).performClick();
        // On a finished step, btn_ok clears its record from the server.
        waitForToast("清除成功");
        assertEquals("", records("23010001"));
    }

    @Test
    public void notTakenRefusedLimitChangeAllAndSplitStep() throws Exception {
        loginAs("13800000002", "123456");
        GroupLeaderChargeActivity a = open(new Intent(context(), GroupLeaderChargeActivity.class)
                .putExtra("getBarCode", "23010001"));
        row(a, R.id.recy_gongxu, 1).performClick(); // 上领: 17 of 20 shared out so far
        // Unfinished steps show the have_not_done text in place of a worker.
        assertEquals(a.getString(R.string.have_not_done), text(a, R.id.tv_worrk_time_name));
        row(a, R.id.recy_gongxu, 2).performClick();
        assertEquals(a.getString(R.string.have_not_done), text(a, R.id.tv_worrk_time_name));
        a.findViewById(R.id.btn_change_count).performClick();
        // Changing a count is refused unless a finished step is selected.
        waitForToast("只能对已完成工序更改！");
        row(a, R.id.recy_gongxu, 0).performClick();
        askCount(a);
        enterCount("26");
        // 26 falls outside 1 to 25 and is refused.
        waitForToast("数量须在1到25之间");
        ((CheckBox) askCount(a).findViewById(R.id.checkbox_change_all)).setChecked(true);
        enterCount("25");
        waitForToast("修改成功");
        assertEquals("1:1001:25 2:1001:25 2:1005:5", records("23010001"));
        GroupLeaderChargeActivity b = open(shadowOf(a).getNextStartedActivity());
        row(b, R.id.recy_gongxu, 1).performClick();
        // Step 2 now counts as finished and is shown under 陈小兰.
        assertTrue(text(b, R.id.tv_worrk_time_name).startsWith("陈小兰   "));
        b.findViewById(R.id.btn_ok).performClick();
        waitFor(b::isFinishing);
        // Confirming the shared step finishes this screen and starts the group split screen with
        // the bundle and step as extras.
        Intent split = shadowOf(b).getNextStartedActivity();
        assertEquals(GroupChaiFenActivity.class.getName(), split.getComponent().getClassName());
        assertEquals("23010001/2", split.getStringExtra("fTieBar") + "/" + split.getStringExtra("fStepID"));
    }
}
