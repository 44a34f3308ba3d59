/*
 * Drives the sample progress list, which is reached from report tile 4 through its search form.
 * search fills in the customer, order and style, taps search, takes the list that was started and
 * waits for its data. The first test checks that the customer 潮流坊 gives one row with its order,
 * customer and style text and a decoded picture. It also checks that tapping the row fills the
 * list's header, and that an order and style pairing that does not match gives nothing. The second
 * test reseeds the server with another salesman and compares what the boss and the salesman see.
 */
package app.quadalia.com.quadalia.report;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.report.activity.ProofSearchActivity;
import app.quadalia.com.quadalia.report.activity.ProofingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class ProofingActivityTest extends ReportCase {

    /** Searches from the 打样进度表 form and opens the list. */
    private ProofingActivity search(ProofSearchActivity form, String customer, String order, String style) throws Exception {
        ((EditText) form.findViewById(R.id.edit_name)).setText(customer);
        ((EditText) form.findViewById(R.id.edit_roder)).setText(order);
        ((EditText) form.findViewById(R.id.edit_style)).setText(style);
        click(form, R.id.btn_search);
        ProofingActivity list = next(form, ProofingActivity.class);
        // The rows come from a request, so this wait has to come before they are read.
        loaded();
        return list;
    }

    @Test
    public void customerOrderAndStyleGiveTheSamplesWithTheirPicture() throws Exception {
        ProofSearchActivity form = openTile(BOSS, 4, ProofSearchActivity.class);
        ProofingActivity list = search(form, "潮流坊", "", "");
        // This list uses the same view id, recy_orderProgressSee, as the order progress table.
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recy_orderProgressSee);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = row(rows, 0);
        assertEquals("DY2302 潮流坊 长裤", text(row, R.id.tv_item_pro_scddh) + " " + text(row, R.id.tv_item_pro_khmc)
                + " " + text(row, R.id.tv_itm_pro_kh));
        // The casts fail unless the row's image is a BitmapDrawable, and the assertion needs that
        // drawable to hold an actual bitmap.
        assertNotNull(((BitmapDrawable) ((ImageView) row.findViewById(R.id.img_item_pro_tp)).getDrawable()).getBitmap());
        // Tapping the row copies its order and style into the header of the list activity.
        row.performClick();
        assertEquals("DY2302 DY-K02", text(list, R.id.tv_scddh) + " " + text(list, R.id.tv_ks));
        // Searching on order and style without a customer still filters, and DY2301 with DY-K02
        // matches no sample.
        assertEquals(0, count(search(form, "", "DY2301", "DY-K02"), R.id.recy_orderProgressSee));
    }

    @Test
    public void aSalesmanSeesOnlyHisSamples() throws Exception {
        // The reseed moves sample DY2302 to salesman 1004, so the salesman keeps one of the two
        // samples.
        otherSalesman();
        // With all three fields blank the boss sees both samples.
        assertEquals(2, count(search(openTile(BOSS, 4, ProofSearchActivity.class), "", "", ""), R.id.recy_orderProgressSee));
        assertEquals(1, count(search(openTile(SALESMAN, 4, ProofSearchActivity.class), "", "", ""), R.id.recy_orderProgressSee));
    }
}
