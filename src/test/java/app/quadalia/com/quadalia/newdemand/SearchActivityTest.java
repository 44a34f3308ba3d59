/*
 * Tests the order search reached from a statistics tile and the order-detail screen it leads to.
 * The first case opens the search view from the menu and submits a query with no match, then one
 * with two matches. It taps the second suggestion and builds the detail activity from the intent
 * that tap started, checking the detail header and first row. The second case opens the detail
 * screen straight from an intent as a proxy worker and leaves the price check to a shared helper.
 */
package app.quadalia.com.quadalia.newdemand;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.piece.StatsCase;
import app.quadalia.com.quadalia.piece.activity.ConstantActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SearchActivityTest extends StatsCase {

    /**
     * Depth-first search for the first view of the given type, the view itself included, returning
     * null when none is found. It reaches the EditText and ListView inside the search view without
     * knowing their ids.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof check in the loop condition ends the loop at once for views that have no
        // children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Menu search, order suggestions from the server, no-match toast, and the tapped order's detail for the user. */
    @Test
    public void searchOpensTheTappedOrdersDetail() throws Exception {
        loginAs("13800000001", "123456");
        final Activity a = openTile(R.id.layout_search);
        // The search action exists only once the menu has been built, so the test waits for it
        // before clicking.
        waitFor(() -> a.findViewById(R.id.action_search) != null);
        a.findViewById(R.id.action_search).performClick();
        MyMaterialSearchView search = a.findViewById(R.id.search_view);
        assertEquals(View.VISIBLE, search.getVisibility());
        EditText edit = find(search, EditText.class);
        edit.setText("XYZ");
        // Submits through the editor action, as the keyboard's search key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("查无数据");
        edit.setText("SC23");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final ListView list = find(search, ListView.class);
        // Suggestions arrive from the server asynchronously, so the test waits until the adapter
        // holds both SC23 matches.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("订单号:SC2301;款号:K2301", list.getAdapter().getItem(0));
        assertEquals("订单号:SC2302;款号:K2302", list.getAdapter().getItem(1));

        // Taps position 1, the SC2302 suggestion, whose detail screen is checked below.
        list.performItemClick(null, 1, 1);
        // Under Robolectric the click only records the started intent, so the detail activity is
        // built from that intent by hand.
        final Activity c = Robolectric.buildActivity(ConstantActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        waitFor(() -> rows(c, R.id.recy_monthcontant) == 3);
        View r = row(c, R.id.recy_monthcontant, 0);
        assertEquals("订单号:SC2302 款式:K2302 65 43.50 2", text(c, R.id.orderNoTv) + " " + text(c, R.id.styleNoTv) + " "
                + text(c, R.id.tv_totalCountNumber) + " " + text(c, R.id.tv_totalMoneyNumber) + " " + text(c, R.id.tv_zzsCountNumber));
        assertEquals("15 1-1 黑色 30 装腰头 SC2302 0.9 13.5", text(r, R.id.tv_item_count_c) + " " + text(r, R.id.tv_item_zhaohao_c) + " "
                + text(r, R.id.tv_item_yanse_c) + " " + text(r, R.id.tv_item_chicun_c) + " " + text(r, R.id.tv_item_process_c) + " "
                + text(r, R.id.tv_order_c) + " " + text(r, R.id.tv_price_c) + " " + text(r, R.id.tv_money_c));
    }

    /** The order's detail for a proxy worker shows the price once the worker is given the permission. */
    @Test
    public void orderDetailShowsPriceOncePermitted() throws Exception {
        proxyFor1005();
        final Activity c = Robolectric.buildActivity(ConstantActivity.class, new Intent(context(), ConstantActivity.class)
                .putExtra("orderNo", "SC2302").putExtra("styleNo", "K2302")).setup().get();
        waitFor(() -> rows(c, R.id.recy_monthcontant) > 0);
        assertPriceShownOncePermitted(c, R.id.recy_monthcontant, R.id.smart_monthconstant, R.id.tv_price_c);
    }
}
