package app.quadalia.com.quadalia.piece;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.quadalia.com.quadalia.AppTestCase;
import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.ConstantClass;
import app.quadalia.com.quadalia.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the statistics screens' tests: open a piece-tab tile, read rows and totals, pull the list. */
public abstract class StatsCase extends AppTestCase {

    /** Taps a tile of the piece tab and starts the screen it asks for. */
    protected Activity openTile(int tile) throws Exception {
        Activity main = start(MainActivity.class);
        main.findViewById(tile).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** Row i as the screen's adapter binds it. */
    protected static View row(Activity a, int list, int i) {
        RecyclerView.Adapter adapter = ((RecyclerView) a.findViewById(list)).getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) a.findViewById(list), 0);
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** Leader 1002 logged in, standing in for 1005, who may not see prices. */
    protected void proxyFor1005() throws Exception {
        DailiWorker.getInstance().setBean(loginAs("13800000005", "123456").getRows());
        loginAs("13800000002", "123456");
        ConstantClass.ON_AGENT_STATE = true;
    }

    /**
     * Checks the price column of the first row as the list shows it hidden, gives the proxy worker
     * the price permission, copied in as the proxy screen does, pulls the list down and checks the
     * column shown.
     */
    protected void assertPriceShownOncePermitted(Activity a, int list, int refresh, int price) throws Exception {
        assertEquals(View.GONE, LeaderCase.row(a, list, 0).findViewById(price).getVisibility());
        DailiWorker.getInstance().getBean().setFisLookPrice(1);
        awaitReply(a, () -> pull(a, refresh, 300));
        assertEquals(View.VISIBLE, LeaderCase.row(a, list, 0).findViewById(price).getVisibility());
    }

    protected static int rows(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    /** Drags the finger by dy on the refresh layout at the list's end: down reloads, up loads more. */
    protected static void pull(Activity a, int layout, float dy) {
        ViewGroup view = (ViewGroup) a.findViewById(layout);
        view.getChildAt(0).scrollBy(0, dy < 0 ? 100000 : -100000);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 300 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50, 300 + dy, 0));
    }

    /** Clears the count total so the next reply shows by filling it again. */
    protected void awaitReply(final Activity a, Runnable action) throws Exception {
        ((TextView) a.findViewById(R.id.tv_totalCountNumber)).setText("");
        action.run();
        waitFor(() -> !text(a, R.id.tv_totalCountNumber).isEmpty());
    }

    protected static String date(int field, int offset, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(field, offset);
        return new SimpleDateFormat(pattern).format(c.getTime());
    }
}
