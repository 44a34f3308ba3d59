/*
 * Checks today's grouped totals and this month's records against the seeded server data, then
 * narrows each list through search. search sets the spinner field, waits until the spinner reports
 * it, and only then sends the text with the keyboard's search action. A blank or all-space query
 * must raise the edit_not_null toast instead of a search. A proxy worker's price column is checked
 * on today's groups as well.
 */
package app.quadalia.com.quadalia.piece;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;

import java.util.Calendar;

import app.quadalia.com.quadalia.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The search of 今日进度 and 月统计: spinner position 0 filters by order number, 1 by style. */
public class StatsSearchTest extends StatsCase {

    /** Picks the spinner's field and sends the text with the keyboard's search key. */
    private void search(Activity a, int field, String query) throws Exception {
        final Spinner spinner = a.findViewById(R.id.spinner_today_total);
        spinner.setSelection(field);
        // The selection may arrive later than setSelection returns; without this wait the query
        // could go out under the previous field.
        waitFor(() -> spinner.getSelectedItemPosition() == field);
        EditText edit = a.findViewById(R.id.edit_search_today_total);
        edit.setText(query);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void todayGroupsSearchedByOrderOrStyle() throws Exception {
        loginAs("13800000001", "123456");
        final Activity a = openTile(R.id.layout_todayTotalProduct);
        waitFor(() -> rows(a, R.id.recy_totalconstant) == 3);
        View r = row(a, R.id.recy_totalconstant, 0);
        // Row 0 is one group: its money is count times price, 15 × 0.9 = 13.5.
        assertEquals(date(Calendar.DATE, 0, "yyyy-MM-dd") + " K2302 15 装腰头 SC2302 0.9 13.5 1", text(r, R.id.tv_item_date_c) + " "
                + text(r, R.id.tv_item_modelNo_c) + " " + text(r, R.id.tv_item_count_c) + " " + text(r, R.id.tv_item_process_c) + " "
                + text(r, R.id.tv_order_c) + " " + text(r, R.id.tv_price_c) + " " + text(r, R.id.tv_money_c) + " " + text(r, R.id.tv_item_zs_c));
        assertEquals("60 38.5 3", text(a, R.id.tv_totalCountNumber) + " " + text(a, R.id.tv_totalMoneyNumber) + " "
                + text(a, R.id.tv_zzsCountNumber));

        // K2301 is a style, not an order number, so searched as an order it leaves no rows and
        // searched as a style it leaves one, 合肩缝, with a total of 20.
        search(a, 0, "K2301");
        waitFor(() -> rows(a, R.id.recy_totalconstant) == 0);
        search(a, 1, "K2301");
        waitFor(() -> rows(a, R.id.recy_totalconstant) == 1);
        assertEquals("合肩缝 20", text(row(a, R.id.recy_totalconstant, 0), R.id.tv_item_process_c) + " " + text(a, R.id.tv_totalCountNumber));
        // A single space is treated as empty, so the text is trimmed before the check that raises
        // the toast.
        search(a, 1, " ");
        waitForToast(context().getString(R.string.edit_not_null));
    }

    /** A proxy worker given the price permission sees the price column once today's groups are pulled down. */
    @Test
    public void proxyWorkerSeesTodaysPriceOncePermitted() throws Exception {
        proxyFor1005();
        final Activity a = openTile(R.id.layout_todayTotalProduct);
        waitFor(() -> rows(a, R.id.recy_totalconstant) > 0);
        assertPriceShownOncePermitted(a, R.id.recy_totalconstant, R.id.smart_totalconstant, R.id.tv_price_c);
    }

    @Test
    public void monthRecordsSearchedByOrderOrStyle() throws Exception {
        loginAs("13800000001", "123456");
        final Activity a = openTile(R.id.layout_monthConstant);
        // At least three records are expected, and every row's date must start with the current
        // year and month.
        waitFor(() -> rows(a, R.id.recy_monthcontant) >= 3);
        for (int i = 0; i < rows(a, R.id.recy_monthcontant); i++) {
            assertTrue(text(row(a, R.id.recy_monthcontant, i), R.id.tv_item_date_c).startsWith(date(Calendar.MONTH, 0, "yyyy-MM")));
        }
        // SC2302 is an order number: two rows as an order, row 1 of style K2302 with a total of
        // 40, and none as a style.
        search(a, 0, "SC2302");
        waitFor(() -> rows(a, R.id.recy_monthcontant) == 2);
        assertEquals("K2302 40 1", text(row(a, R.id.recy_monthcontant, 1), R.id.tv_item_modelNo_c) + " "
                + text(a, R.id.tv_totalCountNumber) + " " + text(a, R.id.tv_zzsCountNumber));
        search(a, 1, "SC2302");
        waitFor(() -> rows(a, R.id.recy_monthcontant) == 0);
        search(a, 0, "");
        waitForToast(context().getString(R.string.edit_not_null));
    }
}
