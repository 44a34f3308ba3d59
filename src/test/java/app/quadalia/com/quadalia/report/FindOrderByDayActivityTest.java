/*
 * Tests a boss's order search by number of days and order number, the step detail screen an
 * order's icon opens, that screen's heading row after scrolling, and that a salesman sees only his
 * own orders. search fills both boxes, taps 查询, waits for the reply and returns the row count less
 * one, since the list's first row is a heading. Error input must toast input_error without a
 * search, and a later pull-down reload still answers.
 */
package app.quadalia.com.quadalia.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.report.activity.FindOrderByDayActivity;
import app.quadalia.com.quadalia.report.activity.TrainPlanGroupDetailActivity;

import static org.junit.Assert.assertEquals;

public class FindOrderByDayActivityTest extends ReportCase {

    /** Types days and order, taps 查询 and returns the number of order rows. */
    private int search(FindOrderByDayActivity a, String days, String order) throws Exception {
        ((EditText) a.findViewById(R.id.edit_findorder_by_day)).setText(days);
        ((EditText) a.findViewById(R.id.edit_findorder_by_orderId)).setText(order);
        click(a, R.id.btn_search_byDay);
        answered();
        // With the heading row counted, one order gives a count of 2 and a return of 1.
        return count(a, R.id.recy_findByDay) - 1;
    }

    private static String cells(View row, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            out.append(text(row, id)).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void ordersShowTheirQuantitiesAndTheIconOpensTheSteps() throws Exception {
        FindOrderByDayActivity a = openTile(BOSS, 1, FindOrderByDayActivity.class);
        assertEquals(1, search(a, "", "SC2301"));
        // Empty boxes list both orders: SC2301 and SC2302.
        assertEquals(2, search(a, "", ""));
        click(a, R.id.btn_search_byDay);
        pull(a.findViewById(R.id.smart_findByDay), -300); // load more before the reply: that reply still replaces the list
        answered();
        // Three rows: the heading and the two orders, so the reply replaced the list rather than
        // being appended to by the early pull-up.
        assertEquals(3, count(a, R.id.recy_findByDay));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recy_findByDay);
        View sc2302 = row(list, 2);
        assertEquals("SC2302 HT-002 K2302 120 60 50 25 25 25", cells(sc2302, R.id.tv_item_orderId, R.id.tv_item_contractId,
                R.id.tv_item_style, R.id.tv_item_contract_count, R.id.tv_item_caiJianCount, R.id.tv_item_touChangCount,
                R.id.tv_item_banChengPin, R.id.tv_item_ChengPin, R.id.tv_item_dayChengPin));

        sc2302.findViewById(R.id.tv_item_iv).performClick();
        TrainPlanGroupDetailActivity d = next(a, TrainPlanGroupDetailActivity.class);
        loaded();
        assertEquals("SC2302 K2302 120 60", cells(d.getWindow().getDecorView(), R.id.tv_dingdanhao, R.id.tv_kuanshi,
                R.id.tv_hetong, R.id.tv_caijian));
        RecyclerView steps = (RecyclerView) d.findViewById(R.id.recy_followDetail);
        // The detail list's row 0 is its 工序名称 heading, so row 1 is the first step.
        assertEquals(4, steps.getAdapter().getItemCount());
        assertEquals("拼侧缝 50 25 83.3% 10", cells(row(steps, 1), R.id.tv_item_name, R.id.tv_item_count,
                R.id.tv_item_daycount, R.id.tv_commitcount, R.id.tv_qianshu));
    }

    @Test
    public void theStepsKeepTheirHeadingRowWhenScrolledDownAndBack() throws Exception {
        JSONObject seed = seed();
        // Steps 8 to 11 are added to K2302 at price 0.1 each.
        for (int n = 8; n < 12; n++) { // four more steps of K2302: eight rows in all
            seed.getJSONArray("styles").getJSONObject(1).getJSONArray("steps")
                    .add(JSON.parseObject("{fprice:0.1,multi:false}").fluentPut("fstepID", n).fluentPut("fstepName", "步" + n));
        }
        reseed(seed);
        FindOrderByDayActivity a = openTile(BOSS, 1, FindOrderByDayActivity.class);
        assertEquals(1, search(a, "", "SC2302"));
        row((RecyclerView) a.findViewById(R.id.recy_findByDay), 1).findViewById(R.id.tv_item_iv).performClick();
        TrainPlanGroupDetailActivity d = next(a, TrainPlanGroupDetailActivity.class);
        loaded();
        RecyclerView steps = (RecyclerView) d.findViewById(R.id.recy_followDetail);
        // At 40 pixels high only one row fits, so scrolling 200 down and back makes the list
        // rebind row 0; the check is that it is bound as the heading again.
        steps.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        steps.layout(0, 0, 4000, 40); // one row shows
        steps.scrollBy(0, 200);
        steps.scrollBy(0, -200);
        assertEquals("工序名称", text(steps.findViewHolderForAdapterPosition(0).itemView, R.id.tv_item_name));
    }

    @Test
    public void daysReachOlderOrdersAndASalesmanSeesOnlyHis() throws Exception {
        otherSalesman();
        FindOrderByDayActivity a = openTile(BOSS, 1, FindOrderByDayActivity.class);
        assertEquals(2, search(a, "", ""));
        // 60 days reaches a third, older order.
        assertEquals(3, search(a, "60", ""));
        ((EditText) a.findViewById(R.id.edit_findorder_by_day)).setText("99999999999");
        // An overlong day count must toast input_error instead of searching.
        click(a, R.id.btn_search_byDay);
        assertEquals(a.getString(R.string.input_error), ShadowToast.getTextOfLatestToast());
        pull(a.findViewById(R.id.smart_findByDay), 300);
        answered();
        assertEquals(3, count(a, R.id.recy_findByDay)); // the last 30 days
        // The salesman sees one of the three orders over the same 60 days.
        a = openTile(SALESMAN, 1, FindOrderByDayActivity.class);
        assertEquals(1, search(a, "60", ""));
    }
}
