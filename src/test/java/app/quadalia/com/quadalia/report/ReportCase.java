package app.quadalia.com.quadalia.report;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.quadalia.com.quadalia.AppTestCase;
import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.ConstantClass;
import app.quadalia.com.quadalia.main.MainActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the report screens' tests: the 报表 tab's tiles, lists, pulls. */
abstract class ReportCase extends AppTestCase {
    static final String BOSS = "13800000004", SALESMAN = "13800000003", LEADER = "13800000002";

    /** Logs in, starts MainActivity, taps its 报表 tab and returns the tab's tile list. */
    RecyclerView tiles(String mobile) throws Exception {
        loginAs(mobile, "123456");
        MainActivity main = start(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) main.findViewById(R.id.recy_report_new);
    }

    /** Taps the tile and starts the screen it opened. */
    <T extends Activity> T openTile(String mobile, int tile, Class<T> screen) throws Exception {
        RecyclerView tiles = tiles(mobile);
        row(tiles, tile).performClick();
        return next((Activity) tiles.getContext(), screen);
    }

    /** The list's row at pos, after a layout pass. */
    static View row(RecyclerView list, int pos) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 1920);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static int count(Activity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Taps the view, after the looper has run (ButterKnife takes one tap per looper turn). */
    static void click(View root, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(id).performClick();
    }

    static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    /** Waits until the request just sent is answered: its progress dialog closes. */
    void answered() throws Exception {
        assertTrue("no request sent", ShadowDialog.getLatestDialog().isShowing());
        loaded();
    }

    /** Drags the refresh layout down (dy > 0, refresh) or up (dy < 0, load more). */
    static void pull(View layout, float dy) {
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, 100, action == MotionEvent.ACTION_DOWN ? 500 : 500 + dy, 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /**
     * Restarts the stub server on a variant of the seed: order SC2302 and sample DY2302 belong to salesman 1004,
     * and order SC2303 (HT-003, billed 40 days ago, nothing cut or done) is added for him.
     */
    void otherSalesman() throws Exception {
        JSONObject seed = seed();
        JSONObject order = seed.getJSONArray("orders").getJSONObject(1);
        order.put("salesmanNo", "1004");
        seed.getJSONArray("samples").getJSONObject(1).put("salesmanNo", "1004");
        JSONObject added = (JSONObject) order.clone();
        added.putAll(JSON.parseObject("{fbillNo:'SC2303',forderNo:'HT-003',billDaysAgo:40}"));
        seed.getJSONArray("orders").add(added);
        reseed(seed);
    }

    static JSONObject seed() throws Exception {
        return JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8), Feature.OrderedField);
    }

    /** Restarts the stub server on the given seed. */
    void reseed(JSONObject seed) throws Exception {
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toJSONString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = StubServer.start(0, file.getPath());
        ConstantClass.URL_HEADER_CENTER = server.url();
    }
}
