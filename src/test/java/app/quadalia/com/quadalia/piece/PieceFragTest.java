/*
 * Tests the main screen's piece tab: which user line and tiles each login sees, and the two ways a
 * bundle code reaches the report screen, typed into the search box or scanned with the camera.
 * Scanning is driven end to end: scan takes the intent the caller started for a result, builds
 * that scanner, draws the code as a CODE_128 image the size of the camera preview, feeds it in as
 * one preview frame and hands the scanner's result back to the caller. The report screen opened by
 * a scan can itself rescan, which finishes it and opens a new report.
 */
package app.quadalia.com.quadalia.piece;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.main.MainActivity;
import app.quadalia.com.quadalia.newdemand.SearchActivity;
import app.quadalia.com.quadalia.piece.activity.DaijiActivity;
import app.quadalia.com.quadalia.piece.activity.GroupLeaderChargeActivity;
import app.quadalia.com.quadalia.piece.activity.HistroyTotalActivity;
import app.quadalia.com.quadalia.piece.activity.LargePackReportActvity;
import app.quadalia.com.quadalia.piece.activity.MonthConstantActivity;
import app.quadalia.com.quadalia.piece.activity.MyCustomCuptureActivity;
import app.quadalia.com.quadalia.piece.activity.TodayConstantActivity;
import app.quadalia.com.quadalia.piece.activity.TodayConstantTotalActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PieceFragTest extends LeaderCase {

    /** Clicks the view and lets the main looper run, which re-enables ButterKnife's debounced clicks. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the scanner the activity started for a result, shows its camera a frame with the code, hands back its answer. */
    static void scan(Activity from, String code) throws Exception {
        // The caller must already have started the scanner for a result, as a tap on a scan button
        // does; otherwise there is no intent to take here.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(MyCustomCuptureActivity.class.getName(), started.intent.getComponent().getClassName());
        Activity scanner = Robolectric.buildActivity(MyCustomCuptureActivity.class, started.intent).setup().get();
        // The preview size is read from the scanner's private camera field by reflection, so the
        // drawn barcode matches the frame size the scanner decodes.
        Field field = MyCustomCuptureActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scanner);
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix bars = new MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, size.width, size.height);
        // An NV21 frame is a full-size luminance plane followed by a half-size chroma plane, so
        // width*height*3/2 bytes; a 640x480 preview gives 460800. Only the luminance plane is
        // written, 0 for a bar and 255 for a space, and the chroma bytes stay 0.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                nv21[y * size.width + x] = (byte) (bars.get(x, y) ? 0 : 255);
            }
        }
        // The decode runs inside this callback, so the scanner must already be finishing with
        // result_type 1 when the next lines check it.
        shadowOf(camera).invokePreviewCallback(nv21);
        assertTrue(scanner.isFinishing());
        assertEquals(1, shadowOf(scanner).getResultIntent().getIntExtra("result_type", 0));
        // The scanner's result code and intent are handed to the caller's onActivityResult, as the
        // framework would do when the scanner closes.
        shadowOf(from).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void showsUserAndOpensTiles() throws Exception {
        loginAs("13800000001", "123456");
        // User 13800000001 has the 代机 tile hidden; only the leader 13800000002 sees it.
        assertEquals(View.INVISIBLE, start(MainActivity.class).findViewById(R.id.layout_daiji).getVisibility());
        loginAs("13800000002", "123456");
        MainActivity main = start(MainActivity.class);
        assertEquals("李组长 13800000002 缝制一组", text(main, R.id.tv_mine_userName) + " "
                + text(main, R.id.tv_mine_code) + " " + text(main, R.id.tv_mine_management));
        // tiles and screens are parallel: the tile at index i must start the screen at index i, so
        // both arrays change together.
        int[] tiles = {R.id.layout_search, R.id.layout_todayConstant, R.id.layout_todayTotalProduct, R.id.layout_monthConstant,
                R.id.layout_histroyTotalProduct, R.id.layout_reportManager, R.id.layout_daiji};
        Class<?>[] screens = {SearchActivity.class, TodayConstantActivity.class, TodayConstantTotalActivity.class,
                MonthConstantActivity.class, HistroyTotalActivity.class, GroupLeaderChargeActivity.class, DaijiActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(View.VISIBLE, main.findViewById(tiles[i]).getVisibility());
            click(main, tiles[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void typedCodeOpensReport() throws Exception {
        loginAs("13800000001", "123456");
        MainActivity main = start(MainActivity.class);
        EditText code = (EditText) main.findViewById(R.id.edit_input_factory);
        // The spaces around the code check that it is trimmed before it becomes barCodeKey, and
        // the box is expected empty once the report opens.
        code.setText(" 23010001 ");
        code.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("23010001", next(main, LargePackReportActvity.class).getIntent().getStringExtra("barCodeKey"));
        assertEquals("", code.getText().toString());
    }

    @Test
    public void scannedCodeOpensReportAndRescans() throws Exception {
        loginAs("13800000001", "123456");
        MainActivity main = start(MainActivity.class);
        // The camera permission is granted before the tap so the scan tile starts the scanner at
        // once, which scan requires.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main, R.id.layout_saoma_real);
        scan(main, "23010002");
        LargePackReportActvity report = next(main, LargePackReportActvity.class);
        // Size L shows that the first scanned bundle has loaded before the rescan.
        waitFor(() -> text(report, R.id.tv_chima).equals("L"));
        click(report, R.id.img_erwewima);
        scan(report, "23010003");
        // Rescanning from the report finishes that screen; the new report for 23010003 counts as
        // loaded once its quantity shows 15.
        assertTrue(report.isFinishing());
        LargePackReportActvity again = next(report, LargePackReportActvity.class);
        waitFor(() -> text(again, R.id.tv_shuliang).equals("15"));
    }
}
