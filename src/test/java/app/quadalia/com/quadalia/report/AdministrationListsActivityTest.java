/*
 * Checks paging of a leader's list: with 21 extra bundles of SC2301 seeded, each with a done step
 * 2, the first page shows 20 rows and a pull-up at the list's end loads the next page.
 */
package app.quadalia.com.quadalia.report;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.report.activity.AdministrationListsActivity;

import static org.junit.Assert.assertEquals;

public class AdministrationListsActivityTest extends ReportCase {

    @Test
    public void loadMoreAddsTheNextPage() throws Exception {
        JSONObject seed = seed();
        // Each clone of bundle 0 gets its own bar, 23010010 to 23010030, and a record of step 2 by
        // 1001 for one piece today.
        for (int n = 10; n < 31; n++) { // 21 more bundles of SC2301 with their 上领 (a multi-person step) done
            JSONObject bundle = (JSONObject) seed.getJSONArray("bundles").getJSONObject(0).clone();
            bundle.put("ftieBar", "230100" + n);
            seed.getJSONArray("bundles").add(bundle);
            seed.getJSONArray("records").add(JSON.parseObject("{step:2,empNo:'1001',qty:1,daysAgo:0}").fluentPut("bar", "230100" + n));
        }
        reseed(seed);
        AdministrationListsActivity a = openTile(LEADER, 5, AdministrationListsActivity.class);
        loaded();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recy_monthcontant);
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(19);
        // Reaching row 19 after the scroll puts the list at its end, which the pull-up needs to
        // ask for more.
        row(list, 19);
        pull(a.findViewById(R.id.smart_monthconstant), -300);
        answered();
        // The next page adds three rows to the first 20.
        assertEquals(23, list.getAdapter().getItemCount());
    }
}
