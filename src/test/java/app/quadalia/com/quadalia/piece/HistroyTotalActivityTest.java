/*
 * Tests the history-total screen reached from its statistics tile. The first row carries today's
 * date, each month button loads only rows of its own month, and the three months together hold 117
 * pieces. The current month's button reloads from page one after a load-more, and a proxy worker
 * sees prices once permitted. Expected dates come from the date helper with offsets from the
 * current date, so the assertions follow the clock.
 */
package app.quadalia.com.quadalia.piece;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import java.util.Calendar;

import app.quadalia.com.quadalia.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HistroyTotalActivityTest extends StatsCase {

    /** Each button loads its month, grouped; the seed's 117 pieces of 1001 lie in these three months. */
    @Test
    public void monthButtonsLoadTheirMonths() throws Exception {
        loginAs("13800000001", "123456");
        final Activity a = openTile(R.id.layout_histroyTotalProduct);
        waitFor(() -> rows(a, R.id.recy_histroy) > 0);
        assertEquals(date(Calendar.DATE, 0, "yyyy-MM-dd"), text(row(a, R.id.recy_histroy, 0), R.id.tv_item_date_c));
        assertEquals("HT-002 K2302 15 装腰头 SC2302 0.9 13.5 1", rowText(a, 0));
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.recy_histroy);
        awaitReply(a, () -> {
            a.findViewById(R.id.btn_center).performClick();
            list.scrollBy(0, 2000); // scrolled while the month loads
        });
        // btn_left is the current month, then one and two months back, matching the label check
        // with offsets 0, -1 and -2.
        int[] buttons = {R.id.btn_left, R.id.btn_center, R.id.btn_right};
        int pieces = 0;
        for (int m = 0; m < 3; m++) {
            final int button = buttons[m];
            assertEquals(date(Calendar.MONTH, -m, "M月"), text(a, button));
            awaitReply(a, () -> a.findViewById(button).performClick());
            // Every row loaded must carry a date in that button's month.
            for (int i = 0; i < rows(a, R.id.recy_histroy); i++) {
                assertTrue(text(row(a, R.id.recy_histroy, i), R.id.tv_item_date_c).startsWith(date(Calendar.MONTH, -m, "yyyy-MM")));
            }
            // Adds up each month's shown total for the final check.
            pieces += Integer.parseInt(text(a, R.id.tv_totalCountNumber));
        }
        assertEquals(117, pieces);
    }

    /** After loading more, the current month's button asks for page 1 again and replaces the rows. */
    @Test
    public void currentMonthButtonStartsFromPageOne() throws Exception {
        loginAs("13800000001", "123456");
        final Activity a = openTile(R.id.layout_histroyTotalProduct);
        waitFor(() -> rows(a, R.id.recy_histroy) > 0);
        final int shown = rows(a, R.id.recy_histroy);
        // The load-more pull adds no rows, so the whole month already fits on the first page.
        awaitReply(a, () -> pull(a, R.id.smart_histroy, -300));
        assertEquals(shown, rows(a, R.id.recy_histroy));
        // A fresh 上领 record of 15 pieces on 23010003 goes straight to the server, so only a new
        // page-one request can show it.
        post("yjjService/ywController.do?insertPunishment", "mobile", "13800000001", "fTieBar", "23010003", "fStepID", "2", "fRealQty", "15");
        a.findViewById(R.id.btn_left).performClick();
        // Pressing the current month adds just the one posted row, so page one replaces the old
        // rows rather than adding to them.
        waitFor(() -> rows(a, R.id.recy_histroy) == shown + 1);
        // The new row sorts first: 15 pieces at 0.8 give 12.0.
        assertEquals("HT-001 K2301 15 上领 SC2301 0.8 12.0 1", rowText(a, 0));
    }

    /** A proxy worker given the price permission sees the price column once the list is pulled down. */
    @Test
    public void proxyWorkerSeesPriceOncePermitted() throws Exception {
        proxyFor1005();
        final Activity a = openTile(R.id.layout_histroyTotalProduct);
        waitFor(() -> rows(a, R.id.recy_histroy) > 0);
        assertPriceShownOncePermitted(a, R.id.recy_histroy, R.id.smart_histroy, R.id.tv_item_price_c);
    }

    /**
     * Joins eight columns of row i with single spaces, in the order the expectations list them.
     */
    private static String rowText(Activity a, int i) {
        View r = row(a, R.id.recy_histroy, i);
        return text(r, R.id.tv_item_contract_c) + " " + text(r, R.id.tv_item_modelNo_c) + " " + text(r, R.id.tv_item_count_c) + " "
                + text(r, R.id.tv_item_process_c) + " " + text(r, R.id.tv_item_order_c) + " " + text(r, R.id.tv_item_price_c) + " "
                + text(r, R.id.tv_item_money_c) + " " + text(r, R.id.tv_item_zs_c);
    }
}
