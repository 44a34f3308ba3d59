/*
 * Drives the order progress table, which is reached from report tile 3 through its search form.
 * search fills in the order and style, taps search, takes the table that was started and waits for
 * its data. The first test reads the single row for SC2302/K2302, checks that tapping it copies
 * the order, contract and style into the table's header, and checks that a style that does not
 * match gives no rows. The second test reseeds the server with another salesman and compares the
 * row counts the boss and the salesman see.
 */
package app.quadalia.com.quadalia.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.report.activity.DdylbSearchActivity;
import app.quadalia.com.quadalia.report.activity.OrderProgressSeeActivity;

import static org.junit.Assert.assertEquals;

public class OrderProgressSeeActivityTest extends ReportCase {

    /** Searches from the 订单总体进度一览表 form and opens the table. */
    private OrderProgressSeeActivity search(DdylbSearchActivity form, String order, String style) throws Exception {
        ((EditText) form.findViewById(R.id.edit_roder)).setText(order);
        ((EditText) form.findViewById(R.id.edit_style)).setText(style);
        click(form, R.id.btn_search);
        OrderProgressSeeActivity table = next(form, OrderProgressSeeActivity.class);
        // The rows arrive through a request, so this wait has to come before any row is read or
        // counted.
        loaded();
        return table;
    }

    @Test
    public void orderAndStyleGiveTheMilestonesAndATappedRowFillsTheHeader() throws Exception {
        DdylbSearchActivity form = openTile(BOSS, 3, DdylbSearchActivity.class);
        OrderProgressSeeActivity table = search(form, "SC2302", "K2302");
        RecyclerView rows = (RecyclerView) table.findViewById(R.id.recy_orderProgressSee);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = row(rows, 0);
        assertEquals("潮流坊 王业务 已裁60/120 进行中", text(row, R.id.tv_item_ops_kh) + " " + text(row, R.id.tv_item_ops_ywy)
                + " " + text(row, R.id.tv_item_ops_cjqkbz) + " " + text(row, R.id.tv_item_ops_pbqkbz));
        // Tapping the row fills the header views of the table activity itself.
        row.performClick();
        assertEquals("SC2302 HT-002 K2302", text(table, R.id.tv_scddh) + " " + text(table, R.id.tv_ht) + " " + text(table, R.id.tv_ks));
        // The same form is searched again, and SC2302 with K2301 matches nothing.
        assertEquals(0, count(search(form, "SC2302", "K2301"), R.id.recy_orderProgressSee));
    }

    @Test
    public void aSalesmanSeesOnlyHisOrders() throws Exception {
        // The reseeding has to happen before any screen opens so that both searches below read the
        // changed data.
        otherSalesman();
        // Blank fields apply no filter: the boss sees all three orders, and the salesman sees only
        // the one that is still his.
        assertEquals(3, count(search(openTile(BOSS, 3, DdylbSearchActivity.class), "", ""), R.id.recy_orderProgressSee));
        assertEquals(1, count(search(openTile(SALESMAN, 3, DdylbSearchActivity.class), "", ""), R.id.recy_orderProgressSee));
    }
}
