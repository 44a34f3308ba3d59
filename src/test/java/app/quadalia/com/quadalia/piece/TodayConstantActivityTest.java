/*
 * Tests the list of the user's own work records, which opens on today and switches to yesterday,
 * the day before and back with three buttons. totals joins the count, money and third total into
 * one string, so one comparison both checks them and, inside waitFor, tells when a day's reply has
 * replaced the list. A record posted straight to the server must appear after a pull-down reload,
 * while a pull-up that finds no further page keeps the rows. A proxy worker sees that worker's
 * totals with money hidden.
 */
package app.quadalia.com.quadalia.piece;

import android.app.Activity;
import android.view.View;

import org.junit.Test;

import java.util.Calendar;

import app.quadalia.com.quadalia.R;

import static org.junit.Assert.assertEquals;

public class TodayConstantActivityTest extends StatsCase {

    private Activity openToday() throws Exception {
        final Activity a = openTile(R.id.layout_todayConstant);
        waitFor(() -> rows(a, R.id.recy_todayconstant) == 3);
        return a;
    }

    @Test
    public void todayThenYesterdayAndDayBefore() throws Exception {
        loginAs("13800000001", "123456");
        final Activity a = openToday();
        View r = row(a, R.id.recy_todayconstant, 0);
        String today = date(Calendar.DATE, 0, "yyyy-MM-dd");
        // Fields of row 0 in screen order; money 13.5 is the 15 pieces at price 0.9.
        assertEquals(today + "|K2302|15|1-1|黑色|30|装腰头|SC2302|0.9|13.5", text(r, R.id.tv_item_date_c) + "|" + text(r, R.id.tv_item_modelNo_c)
                + "|" + text(r, R.id.tv_item_count_c) + "|" + text(r, R.id.tv_item_zhaohao_c) + "|" + text(r, R.id.tv_item_yanse_c)
                + "|" + text(r, R.id.tv_item_chicun_c) + "|" + text(r, R.id.tv_item_process_c) + "|" + text(r, R.id.tv_order_c)
                + "|" + text(r, R.id.tv_price_c) + "|" + text(r, R.id.tv_money_c));
        assertEquals(View.VISIBLE, r.findViewById(R.id.tv_money_c).getVisibility());
        assertEquals("60 38.5 2", totals(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_totalMoneyNumber).getVisibility());

        // btn_center shows yesterday and btn_right the day before; the waits key on totals because
        // each day's reply changes them.
        a.findViewById(R.id.btn_center).performClick();
        waitFor(() -> "12 9.6 1".equals(totals(a)));
        assertEquals(date(Calendar.DATE, -1, "yyyy-MM-dd") + " 上领", text(row(a, R.id.recy_todayconstant, 0), R.id.tv_item_date_c)
                + " " + text(row(a, R.id.recy_todayconstant, 0), R.id.tv_item_process_c));
        a.findViewById(R.id.btn_right).performClick();
        waitFor(() -> "20 10.0 1".equals(totals(a)));
        assertEquals(date(Calendar.DATE, -2, "yyyy-MM-dd"), text(row(a, R.id.recy_todayconstant, 0), R.id.tv_item_date_c));
        a.findViewById(R.id.btn_left).performClick();
        waitFor(() -> "60 38.5 2".equals(totals(a)));
    }

    private static String totals(Activity a) {
        return text(a, R.id.tv_totalCountNumber) + " " + text(a, R.id.tv_totalMoneyNumber) + " " + text(a, R.id.tv_zzsCountNumber);
    }

    @Test
    public void pullDownReloadsPageOnePullUpAppendsPageTwo() throws Exception {
        loginAs("13800000001", "123456");
        final Activity a = openToday();
        // One more 15-piece record of step 2 for this user, so the reload must show four rows and
        // a count of 60 + 15 = 75.
        post("yjjService/ywController.do?insertPunishment", "mobile", "13800000001", "fTieBar", "23010003", "fStepID", "2", "fRealQty", "15");
        pull(a, R.id.smart_todayconstant, 300);
        waitFor(() -> rows(a, R.id.recy_todayconstant) == 4);
        assertEquals("75", text(a, R.id.tv_totalCountNumber));
        // awaitReply clears the count first, so the wait ends only when the pull-up's reply
        // arrives; that reply adds no rows.
        awaitReply(a, () -> pull(a, R.id.smart_todayconstant, -300));
        assertEquals(4, rows(a, R.id.recy_todayconstant));
    }

    @Test
    public void proxyWorkerReplacesUserAndHidesPrice() throws Exception {
        proxyFor1005();
        final Activity a = openToday();
        // 50 is the proxied worker's count, not the leader's 60, and the money heading is hidden
        // for a worker without the price permission.
        assertEquals("50", text(a, R.id.tv_totalCountNumber));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_totalMoney).getVisibility());
        assertPriceShownOncePermitted(a, R.id.recy_todayconstant, R.id.smart_todayconstant, R.id.tv_price_c);
    }
}
