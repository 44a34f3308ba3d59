/*
 * Checks that the leader's report tab shows six tiles and that tapping each one starts the
 * expected activity, comparing class names from the intents Robolectric records. It also checks
 * the label of tile 4.
 */
package app.quadalia.com.quadalia.report;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.report.activity.AdministrationListsActivity;
import app.quadalia.com.quadalia.report.activity.DdylbSearchActivity;
import app.quadalia.com.quadalia.report.activity.FindOrderByDayActivity;
import app.quadalia.com.quadalia.report.activity.FindOrderByIdActivity;
import app.quadalia.com.quadalia.report.activity.FollowStyleOrProcessActivity;
import app.quadalia.com.quadalia.report.activity.ProofSearchActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ReportNewFragTest extends ReportCase {

    @Test
    public void sixTilesEachOpenTheirScreen() throws Exception {
        RecyclerView tiles = tiles(LEADER);
        Class<?>[] screens = {FindOrderByIdActivity.class, FindOrderByDayActivity.class, FollowStyleOrProcessActivity.class,
                DdylbSearchActivity.class, ProofSearchActivity.class, AdministrationListsActivity.class};
        assertEquals(6, tiles.getAdapter().getItemCount());
        // Every tap's intent is taken off the queue, so each pass of the loop reads only the
        // activity its own tile started.
        for (int i = 0; i < 6; i++) {
            row(tiles, i).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf((Activity) tiles.getContext()).getNextStartedActivity().getComponent().getClassName());
        }
        // Tile 4 is the one that opens ProofSearchActivity.
        assertEquals("打样进度表", text(row(tiles, 4), R.id.tv_item_newreport));
    }
}
