/*
 * Drives the order lookup screen on report tile 0 and the summary it opens. An order number has to
 * be looked up first, and that reveals tv_find. After that the filter rows open list dialogs
 * (pick) or date dialogs (today) or take typed text, and tv_find sends the query and starts
 * OrderChargeActivity with a ZhongHeBean extra. find reads that extra off the started intent
 * without opening the summary, and reduces it to "zjs/rows" so that each filter case fits in one
 * assertion. The first test covers the empty-order toast, the filter lists, the summary's header
 * and rows, the column chooser, and pull-to-refresh and load-more. The second test applies one
 * filter after another, then clears them all.
 */
package app.quadalia.com.quadalia.report;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.report.activity.FindOrderByIdActivity;
import app.quadalia.com.quadalia.report.activity.OrderChargeActivity;
import app.quadalia.com.quadalia.report.bean.ZhongHeBean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ReportFragTest extends ReportCase {
    /**
     * This is the screen under test, and the helpers read all of their views from it, so each test
     * must assign it first.
     */
    private FindOrderByIdActivity a;

    /** Taps the filter row, picks the item at index from its list dialog; returns the list. */
    private String pick(int layout, int index) {
        click(a, layout);
        // The filter dialog shows its choices in the list recy_report, and every row's text is
        // gathered before one of them is tapped.
        RecyclerView list = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recy_report);
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The items are joined by commas with no spaces, as in "白色,蓝色".
            items.append(i == 0 ? "" : ",").append(text(row(list, i), R.id.tv_item_report_alert));
        }
        // index must be below the item count gathered above, or findViewHolderForAdapterPosition
        // returns null.
        row(list, index).performClick();
        return items.toString();
    }

    private void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Looks the order up and waits for the filters. */
    private void lookUp() throws Exception {
        click(a, R.id.layout_start);
        answered();
        // tv_find only becomes visible once the lookup's reply has arrived, which is why every
        // query is preceded by lookUp.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_find).getVisibility());
    }

    /** Taps 查询 and returns the summary it opens with as "pieces/rows". */
    private String find() throws Exception {
        click(a, R.id.tv_find);
        answered();
        // getNextStartedActivity removes the intent from the queue, so the next find reads only
        // its own summary.
        ZhongHeBean zh = (ZhongHeBean) shadowOf(a).getNextStartedActivity().getSerializableExtra("sendOrderZhInfor");
        // For example, "20/2" means getZjs returned 20 and the punishment list has two entries.
        return zh.getZjs() + "/" + zh.getPunishmentList().size();
    }

    /** Sets today in the date dialog the row opens. */
    private void today(int layout) {
        // Tapping a date row opens a dialog, and tapping its tv_time_set sets today as the date.
        click(a, layout);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_time_set);
    }

    @Test
    public void orderLooksUpItsListsAndTheSummaryShowsARowPerStepColourSize() throws Exception {
        a = openTile(BOSS, 0, FindOrderByIdActivity.class);
        // With the order number still empty, the tap only shows the edit_not_null toast.
        click(a, R.id.layout_start);
        waitForToast(a.getString(R.string.edit_not_null));
        type(R.id.edit_order_number, "SC2301");
        // Looking up SC2301 fills the filter lists that the picks below read.
        lookUp();
        assertEquals("合肩缝,上领,钉扣,整烫", pick(R.id.layout_work_name, 0));
        assertEquals("M,L", pick(R.id.layout_select_site, 0));
        // tv_clean comes before the colour pick, so the step and size chosen above are not part of
        // this query.
        click(a, R.id.tv_clean);
        assertEquals("白色,蓝色", pick(R.id.layout_select_color, 0));
        click(a, R.id.tv_find);
        answered();
        // peek leaves the intent queued so that next can start the summary from it, and sent keeps
        // a copy for the second open below.
        Intent sent = shadowOf(a).peekNextStartedActivity();
        OrderChargeActivity c = next(a, OrderChargeActivity.class);
        assertEquals("HT-001 K2301 2 57", text(c, R.id.tv_hetong_number) + " " + text(c, R.id.tv_kuanshi_number) + " "
                + text(c, R.id.tv_zashu_number) + " " + text(c, R.id.tv_jianshu_number));
        RecyclerView rows = (RecyclerView) c.findViewById(R.id.recy_order_charge);
        // The summary shows one row per step, colour and size, four rows for this order.
        assertEquals(4, rows.getAdapter().getItemCount());
        int[] cells = {R.id.tv_item_stepId, R.id.tv_item_color, R.id.tv_item_site, R.id.tv_item_stepName,
                R.id.tv_item_zhashu, R.id.tv_item_jianshu, R.id.tv_item_hetong, R.id.tv_item_kuanshi};
        StringBuilder last = new StringBuilder();
        for (int cell : cells) {
            last.append(text(row(rows, 3), cell)).append(' ');
        }
        // The last row's eight cells, each followed by a space.
        assertEquals("2 白色 M 上领 1 17 HT-001 K2301 ", last.toString());

        Robolectric.buildActivity(OrderChargeActivity.class, sent).setup(); // a second summary open does not take its column chooser
        click(c, R.id.select_dropview_lie);
        // The column chooser is a popup whose content is a list, and its item at index 1 switches
        // the colour column.
        View colour = row((RecyclerView) shadowOf(c.getApplication()).getLatestPopupWindow().getContentView(), 1);
        colour.performClick();
        assertEquals(View.GONE, row(rows, 3).findViewById(R.id.tv_item_color).getVisibility());
        colour.performClick();
        // Tapping the same item a second time shows the column again.
        assertEquals(View.VISIBLE, row(rows, 3).findViewById(R.id.tv_item_color).getVisibility());

        // A pull with positive dy refreshes, and the count stays at four after the reply.
        pull(c.findViewById(R.id.smart_report_detail), 300);
        answered();
        assertEquals(4, rows.getAdapter().getItemCount());
        // Loading more also leaves four rows, so nothing is appended twice.
        pull(c.findViewById(R.id.smart_report_detail), -300);
        answered();
        assertEquals(4, rows.getAdapter().getItemCount());
        pull(c.findViewById(R.id.smart_report_detail), 300);
        pull(c.findViewById(R.id.smart_report_detail), -300); // load more before the refresh's reply
        // A single wait covers both pulls that overlap here, and the rows must still number four,
        // not eight.
        answered();
        assertEquals(4, rows.getAdapter().getItemCount());
    }

    @Test
    public void eachFilterNarrowsTheSummaryAndCleanDropsThem() throws Exception {
        // The leader account is used, and every query below starts from a fresh lookUp.
        a = openTile(LEADER, 0, FindOrderByIdActivity.class);
        type(R.id.edit_order_number, "SC2301");
        lookUp();
        type(R.id.edit_work_number, "1005");
        // Worker 1005 alone gives 20 pieces in two rows.
        assertEquals("20/2", find());
        lookUp();
        pick(R.id.layout_work_name, 1);
        // Picking step index 1 gives 17 pieces in one row.
        assertEquals("17/1", find());
        lookUp();
        pick(R.id.layout_select_site, 1);
        assertEquals("20/1", find());
        lookUp();
        today(R.id.layout_start_time);
        today(R.id.layout_end_time);
        LocalDate d = LocalDate.now();
        // The end date appears as year/month/day with no zero padding of the month or day.
        assertEquals(d.getYear() + "/" + d.getMonthValue() + "/" + d.getDayOfMonth(), text(a, R.id.tv_time_end));
        assertEquals("35/2", find());
        lookUp();
        type(R.id.edit_work_number, "1005");
        pick(R.id.layout_work_name, 1);
        pick(R.id.layout_select_color, 1);
        pick(R.id.layout_select_site, 1);
        today(R.id.layout_start_time);
        // tv_clean empties typed, picked and date filters alike, and the assertion below checks
        // all five views at once.
        click(a, R.id.tv_clean);
        assertEquals("", text(a, R.id.edit_work_number) + text(a, R.id.tv_work_name) + text(a, R.id.tv_color)
                + text(a, R.id.tv_site) + text(a, R.id.tv_time_start));
        // With every filter cleared the query returns 72 pieces in four rows.
        assertEquals("72/4", find());
        lookUp();
        type(R.id.edit_team, "业务部");
        // A team with no records gives an empty punishment list and a zero count.
        assertEquals("0/0", find());
    }
}
