/*
 * Tests the leader's screen for editing how one split step is shared out. One case reaches it from
 * the list on the main screen's fourth tab and saves an edited share. The other opens it through
 * the static launcher and checks the zero rule, the 25-piece total limit and deletion. Both first
 * wait for the same loaded state: 上领 on bundle 23010001 with 张小红 at 12 and 陈小兰 at 5. Results are
 * then read back from the server's records and shares.
 */
package app.quadalia.com.quadalia.piece;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.main.MainActivity;
import app.quadalia.com.quadalia.piece.activity.GroupChaiFenActivity;
import app.quadalia.com.quadalia.report.activity.AdministrationListsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GroupChaiFenActivityTest extends LeaderCase {

    /** Waits for the rows of 23010001's 上领 (张小红 12, 陈小兰 5) and checks the header. */
    private void loaded(final GroupChaiFenActivity a) throws Exception {
        // The adapter is set only once the rows arrive, so its presence marks the end of loading.
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.recy_monthcontant)).getAdapter() != null);
        assertEquals("工序名称:上领 已计件总数:20 总未计件数量:3 款式:K2301 床次-扎号:1-1", text(a, R.id.fstepName) + " "
                + text(a, R.id.totalPiecework) + " " + text(a, R.id.totalNotPiecedQty) + " " + text(a, R.id.tv_kuanshi)
                + " " + text(a, R.id.tv_zhahao));
        // The worker's name sits in the row's tv_order_c view, and the count in tv_item_count_c.
        assertEquals("张小红 12 陈小兰 5", text(row(a, R.id.recy_monthcontant, 0), R.id.tv_order_c) + " "
                + text(row(a, R.id.recy_monthcontant, 0), R.id.tv_item_count_c) + " "
                + text(row(a, R.id.recy_monthcontant, 1), R.id.tv_order_c) + " "
                + text(row(a, R.id.recy_monthcontant, 1), R.id.tv_item_count_c));
    }

    /**
     * Opens the count dialog of the row at pos and types count into it.
     */
    private void editRow(GroupChaiFenActivity a, int pos, String count) {
        row(a, R.id.recy_monthcontant, pos).findViewById(R.id.btn_itemok).performClick();
        enterCount(count);
    }

    @Test
    public void listTileOpensRowsEditAndSave() throws Exception {
        loginAs("13800000002", "123456");
        MainActivity main = start(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(3).select();
        row(main, R.id.recy_report_new, 5).performClick();
        final AdministrationListsActivity list = next(main, AdministrationListsActivity.class);
        // Waits for the server's two entries. The second is 23010001's 上领, which opens the split
        // screen below.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recy_monthcontant)).getAdapter().getItemCount() == 2);
        View first = row(list, R.id.recy_monthcontant, 0);
        assertEquals("23020001 装腰头 25", text(first, R.id.tv_order_c) + " " + text(first, R.id.tv_item_process_c)
                + " " + text(first, R.id.tv_item_count_c));
        row(list, R.id.recy_monthcontant, 1).performClick();
        GroupChaiFenActivity a = next(list, GroupChaiFenActivity.class);
        loaded(a);
        String title = a.titleTv.getText().toString();
        editRow(a, 0, "15");
        // The edit is only cached: nothing reaches the server until save, as the second case's
        // refused save also shows.
        waitForToast("缓存成功");
        assertEquals("15", text(row(a, R.id.recy_monthcontant, 0), R.id.tv_item_count_c));
        // The title must be the same after a row edit as before it.
        assertEquals(title, a.titleTv.getText().toString());
        a.findViewById(R.id.btn_ok).performClick();
        waitForToast("保存成功");
        assertTrue(a.isFinishing());
        assertEquals("1:1001:20 2:1001:15 2:1005:5", records("23010001")); // 上领 is now done
    }

    @Test
    public void countRulesLimitAndDelete() throws Exception {
        loginAs("13800000002", "123456");
        // The launcher starts the screen from the application context, so the started intent is
        // taken from the application's shadow and built by hand.
        GroupChaiFenActivity.oncreateGroupChaiFenActivity(context(), "23010001", "2");
        GroupChaiFenActivity a = Robolectric.buildActivity(GroupChaiFenActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        loaded(a);
        editRow(a, 0, "0");
        waitForToast(a.getString(R.string.input_nedd_big_zero));
        // A zero count leaves the dialog open for another try.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        enterCount("21");
        waitForToast("缓存成功");
        a.findViewById(R.id.btn_ok).performClick();
        // 21 plus 陈小兰's 5 makes 26, over the limit of 25, so save is refused and the screen stays
        // open.
        waitForToast("合计数量不能超过25");
        assertFalse(a.isFinishing());
        // The refused save leaves the server's shares for step 2 at 12 and 5; the cached 21 never
        // went out.
        assertEquals("2:1001:12 2:1005:5", shares("23010001", "2"));
        a.findViewById(R.id.btn_del).performClick();
        waitForToast("删除成功");
        assertTrue(a.isFinishing());
        // Delete removes every share of step 2.
        assertEquals("", shares("23010001", "2"));
    }
}
