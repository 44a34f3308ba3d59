package app.quadalia.com.quadalia.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;


import app.quadalia.com.quadalia.AppTestCase;
import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.login.MyLoginActivity;
import app.quadalia.com.quadalia.piece.activity.MyCustomCuptureActivity;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestCase {

    /** ButterKnife's click debounce is a static flag re-armed by a posted runnable that a test ending right after a click never runs. */

    /** Opens the main screen for the user and checks its tab titles, the starting tab and each tab's style. */
    private MainActivity checkTabs(String mobile, String titles, int start) throws Exception {
        // Every seeded user here uses the same password; loginAs replaces the stored user, so
        // repeated calls in one test switch users.
        loginAs(mobile, "123456");
        MainActivity main = start(MainActivity.class);
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tablayout_main);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Titles are joined with spaces and trimmed, so "计件 包装 质检 我的" means exactly four tabs
            // in that order.
            shown.append(text(tabs, i).getText()).append(' ');
            checkStyle(main, tabs, i, i == start);
        }
        assertEquals(titles, shown.toString().trim());
        // The pager must start on the same index as the highlighted tab.
        assertEquals(start, ((ViewPager) main.findViewById(R.id.vpager_main)).getCurrentItem());
        return main;
    }

    private TextView text(TabLayout tabs, int i) {
        // Each tab has a custom view holding a tv_tab_main title and an img_tab_main icon.
        return (TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_main);
    }

    private void checkStyle(MainActivity main, TabLayout tabs, int i, boolean selected) {
        // A selected title is colorBlack and any other is colorTextColor.
        assertEquals(main.getResources().getColor(selected ? R.color.colorBlack : R.color.colorTextColor),
                text(tabs, i).getCurrentTextColor());
        ImageView img = (ImageView) tabs.getTabAt(i).getCustomView().findViewById(R.id.img_tab_main);
        int[] sel = {R.mipmap.img_piece_sel, R.mipmap.img_pack_sel, R.mipmap.img_inspection_sel, R.mipmap.img_report_sel};
        int[] nor = {R.mipmap.img_piece_nor, R.mipmap.img_pack_nor, R.mipmap.img_inspection_nor, R.mipmap.img_report_nor};
        // Icons are checked only for tabs before the last one, against the four-entry sel and nor
        // arrays. With four tabs, indexes 0–2 are checked; with five, indexes 0–3 are checked, and
        // index 3 uses the report icons.
        if (i < tabs.getTabCount() - 1) {
            assertEquals((selected ? sel : nor)[i], shadowOf(img.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tabsFollowPositionType() throws Exception {
        // User 1 gets four tabs without 报表; users 2–4 get five tabs, and users 3 and 4 start on
        // index 3, the 报表 tab.
        MainActivity main = checkTabs("13800000001", "计件 包装 质检 我的", 0);
        checkTabs("13800000002", "计件 包装 质检 报表 我的", 0);
        checkTabs("13800000003", "计件 包装 质检 报表 我的", 3);
        checkTabs("13800000004", "计件 包装 质检 报表 我的", 3);
        // Back on user 1's screen, selecting tab 1 and then tab 2 must highlight the new tab,
        // clear the one before, move the pager, and show a page whose first child reads 包装 or 质检.
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tablayout_main);
        for (int i = 1; i < 3; i++) {
            tabs.getTabAt(i).select();
            checkStyle(main, tabs, i, true);
            checkStyle(main, tabs, i - 1, false);
            assertEquals(i, ((ViewPager) main.findViewById(R.id.vpager_main)).getCurrentItem());
            // Assumes the fragment manager lists the pages in tab order, so index i is the page of
            // tab i.
            ViewGroup page = (ViewGroup) main.getSupportFragmentManager().getFragments().get(i).getView();
            assertEquals(i == 1 ? "包装" : "质检", ((TextView) page.getChildAt(0)).getText());
        }
    }

    @Test
    public void noUserGoesToLogin() throws Exception {
        // Only a factory is stored, no user, so the main screen must start login and finish.
        storeFactory("演示账套");
        MainActivity main = start(MainActivity.class);
        assertEquals(MyLoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backTwiceLeaves() throws Exception {
        loginAs("13800000001", "123456");
        MainActivity main = start(MainActivity.class);
        main.onBackPressed();
        // The first back press only toasts and keeps the screen; a second press right after
        // finishes it.
        waitForToast("再按一次退出！");
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void scanTileAsksForCameraThenOpensScanner() throws Exception {
        loginAs("13800000001", "123456");
        MainActivity main = start(MainActivity.class);
        // The scan tile must request CAMERA with code 1002. The system's permission screen it
        // starts is taken off the queue so that the next started-for-result intent is the scanner.
        main.findViewById(R.id.layout_saoma_real).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(1002, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(main).getNextStartedActivityForResult(); // the system's permission screen
        // A denial must toast failure and send no broadcast.
        main.onRequestPermissionsResult(1002, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        waitForToast("获取权限失败！");
        assertTrue(shadowOf(main.getApplication()).getBroadcastIntents().isEmpty());
        // The permission is granted in the shadow too, so it reads as granted, before success is
        // reported.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(1002, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        waitForToast("获取权限成功！");
        // Success must send a broadcast with action com.quadalia.app.gozxing and open the scanner
        // for a result.
        assertEquals("com.quadalia.app.gozxing", shadowOf(main.getApplication()).getBroadcastIntents().get(0).getAction());
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MyCustomCuptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Only the low 16 bits are compared because the support library may pack a fragment index
        // into the high bits of a request code. 1001 is the scanner's code.
        assertEquals(1001, scan.requestCode & 0xffff);
    }
}
