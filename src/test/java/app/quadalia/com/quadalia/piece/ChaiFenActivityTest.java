/*
 * Tests how one multi-person step of bundle 23010001 is split between workers. Each worker picks
 * step 上领 on the report screen, presses 确定 and lands on the split screen, then enters a count in
 * its dialog. The first worker's entry is checked against the too-big and zero rules before 1 is
 * accepted. A second worker then takes the remaining 2. The server records are checked, and so is
 * the greyed step for both logins.
 */
package app.quadalia.com.quadalia.piece;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.piece.activity.ChaiFenActivity;
import app.quadalia.com.quadalia.piece.activity.LargePackReportActvity;

import static app.quadalia.com.quadalia.piece.PieceFragTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChaiFenActivityTest extends LeaderCase {

    /**
     * Returns the name and count of the row at pos, such as 陈小兰:5. The list is looked up from the
     * activity's content view.
     */
    private static String share(Activity a, int pos) {
        View row = row(a.findViewById(android.R.id.content), R.id.recy_monthcontant, pos);
        return ((TextView) row.findViewById(R.id.tv_user_name)).getText() + ":"
                + ((TextView) row.findViewById(R.id.tv_item_count_c)).getText();
    }

    /** 确定, past the "already split" question, to the count dialog. */
    private static void askCount(Activity a) {
        click(a, R.id.btn_ok);
        // The positive button answers the already-split question. Idling the main looper then lets
        // the count dialog show before enterCount types into it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The logged-in worker picks 上领 on 23010001 on the report screen and presses 确定. */
    private ChaiFenActivity split() throws Exception {
        LargePackReportActvity report = open("23010001");
        // 上领 can still be picked, since only 17 of its 20 pieces are shared out.
        assertFalse(grey(report, 1));
        tap(report, 1);
        click(report, R.id.btn_ok);
        // Confirming a shared step finishes the report screen, and the split screen is taken from
        // what it started.
        waitFor(report::isFinishing);
        return next(report, ChaiFenActivity.class);
    }

    @Test
    public void workersShareAMultiPersonStepThroughTheReportScreen() throws Exception {
        loginAs("13800000001", "123456");
        ChaiFenActivity a = split();
        waitFor(() -> text(a, R.id.totalNotPiecedQty).equals("总未计件数量:3"));
        assertEquals("订单号:SC2301 工序名称:上领 已计件总数:17", text(a, R.id.orderNoTv) + " "
                + text(a, R.id.fstepName) + " " + text(a, R.id.totalPiecework));
        assertEquals("陈小兰:5 张小红:12", share(a, 0) + " " + share(a, 1));
        askCount(a);
        enterCount("4");
        // 4 is refused because only 3 pieces are left unpieced.
        waitForToast(a.getString(R.string.input_too_big));
        enterCount("0");
        waitForToast(a.getString(R.string.input_nedd_big_zero));
        enterCount("1");
        // Accepting 1 moves one piece: unpieced 3 becomes 2, the total 17 becomes 18 and 张小红's
        // share 12 becomes 13.
        waitFor(() -> text(a, R.id.totalNotPiecedQty).equals("总未计件数量:2"));
        assertEquals("已计件总数:18 张小红:13", text(a, R.id.totalPiecework) + " " + share(a, 1));

        loginAs("13800000005", "123456");
        ChaiFenActivity b = split();
        waitFor(() -> text(b, R.id.totalNotPiecedQty).equals("总未计件数量:2"));
        askCount(b);
        // Taking both remaining pieces completes the step, so the split screen closes.
        enterCount("2");
        waitFor(b::isFinishing);
        // 陈小兰 (1005) had 5 and adds 2, giving 7. With 张小红's 13 the step now holds all 20.
        assertEquals("1:1001:20 2:1001:13 2:1005:7", records("23010001"));
        assertTrue(grey(open("23010001"), 1));
        loginAs("13800000001", "123456");
        // The finished step is greyed for the first worker as well.
        assertTrue(grey(open("23010001"), 1));
    }
}
