/*
 * Drives the screen that report tile 2 opens, using Robolectric. The helpers type into its fields,
 * set dates through its dialogs, tap the start view, wait until the request's progress dialog
 * closes and then take the FollowStyleDetailActivity that was started. The first test narrows the
 * boss's query by worker and order, then by style, then by a start date, and reads the header
 * totals and the cells of one row each time. The second test checks that a salesman's worker field
 * is locked to his own number, and that an end date earlier than the start date gives a toast and
 * opens nothing.
 */
package app.quadalia.com.quadalia.report;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.report.activity.FollowStyleDetailActivity;
import app.quadalia.com.quadalia.report.activity.FollowStyleOrProcessActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class FollowStyleOrProcessActivityTest extends ReportCase {
    /**
     * This is the screen under test, and every helper below reads its views from it, so each test
     * must assign it first.
     */
    private FollowStyleOrProcessActivity a;

    private void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Picks the date daysAgo in the row's date dialog. */
    private void date(int layout, int daysAgo) {
        // Tapping the row opens a DatePickerDialog, and the shadow returns it as the latest
        // dialog.
        click(a, layout);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate d = LocalDate.now().minusDays(daysAgo);
        // DatePicker counts months from 0 and LocalDate counts them from 1, so March is passed as
        // month 2.
        dialog.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        // updateDate only moves the picker, and the chosen date reaches the screen only when the
        // positive button is pressed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps 查询 and opens the result. */
    private FollowStyleDetailActivity find() throws Exception {
        click(a, R.id.layout_start);
        // answered first asserts that a progress dialog is showing, so this fails at once if the
        // tap sent no request.
        answered();
        return next(a, FollowStyleDetailActivity.class);
    }

    /** "bundles pieces amount" */
    private static String totals(FollowStyleDetailActivity d) {
        // The three header values are joined with single spaces so that a single assertEquals
        // checks all of them.
        return text(d, R.id.tv_zzs) + " " + text(d, R.id.tv_zjs) + " " + text(d, R.id.tv_zje);
    }

    @Test
    public void workerOrderStyleAndDatesGiveThePerPersonRows() throws Exception {
        // The boss starts with an empty worker field, unlike the salesman in the next test.
        a = openTile(BOSS, 2, FollowStyleOrProcessActivity.class);
        assertEquals("", text(a, R.id.edit_worker_follow));
        type(R.id.edit_worker_follow, "1001");
        type(R.id.edit_work_no_follow, "SC2302");
        FollowStyleDetailActivity d = find();
        assertEquals("1 40 28.5", totals(d));
        RecyclerView rows = (RecyclerView) d.findViewById(R.id.recy_followDetail);
        // The list holds three items, and the row that is checked sits at adapter position 1, not
        // 0.
        assertEquals(3, rows.getAdapter().getItemCount());
        View first = row(rows, 1);
        StringBuilder cells = new StringBuilder();
        for (int id : new int[]{R.id.tv_item_dingdanhao, R.id.tv_item_hetong, R.id.tv_item_gongxumingcheng, R.id.tv_item_gonghao,
                R.id.tv_item_xingming, R.id.tv_item_zhashu, R.id.tv_item_shuliang, R.id.tv_item_danjia, R.id.tv_item_jiner}) {
            cells.append(text(first, id)).append(' ');
        }
        // Every cell is followed by a space, so the expected string ends with one, and the row's
        // 13.5 is 15 × 0.9.
        assertEquals("SC2302 HT-002 装腰头 1001 张小红 1 15 0.9 13.5 ", cells.toString());

        // Clearing the order and setting the style K2301 widens the query to that whole style for
        // worker 1001.
        type(R.id.edit_work_no_follow, "");
        type(R.id.edit_style_follow, "K2301");
        assertEquals("2 52 29.6", totals(find()));
        // A start date of today (0 days back) narrows the totals from 2 40+12 pieces down to 1 and
        // 20.
        date(R.id.layout_time_start_follow, 0);
        assertEquals("1 20 10.0", totals(find()));
    }

    @Test
    public void aStartAfterTheEndIsRefusedAndASalesmanSeesOnlyHisNumber() throws Exception {
        a = openTile(SALESMAN, 2, FollowStyleOrProcessActivity.class);
        // A salesman's worker field is filled in with his own number, 1003, and disabled, so he
        // cannot query anyone else.
        assertEquals("1003", text(a, R.id.edit_worker_follow));
        assertFalse(a.findViewById(R.id.edit_worker_follow).isEnabled());
        // The end date is set 31 days back, which puts it before the start date.
        date(R.id.layout_time_end_follow, 31);
        click(a, R.id.layout_start);
        waitForToast("开始时间不能大于结束时间！");
        // The refusal starts no activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
