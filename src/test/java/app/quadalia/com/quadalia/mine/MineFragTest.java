/*
 * Tests the 我的 tab of user 13800000001: the user details it shows, the screens its rows open, and
 * the two ways back to login. mineTab logs in, opens the main screen and selects tab 3. click taps
 * a view, idles the main looper so posted work such as the click debounce reset runs, then returns
 * the next started intent.
 */
package app.quadalia.com.quadalia.mine;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;


import app.quadalia.com.quadalia.AppTestCase;
import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.login.MyLoginActivity;
import app.quadalia.com.quadalia.login.SelectFactoryActivity;
import app.quadalia.com.quadalia.login.sp.FactoryBeanSp;
import app.quadalia.com.quadalia.login.sp.UserSp;
import app.quadalia.com.quadalia.main.MainActivity;
import app.quadalia.com.quadalia.mine.activity.AboutActivity;
import app.quadalia.com.quadalia.mine.activity.ChangePwdActivity;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineFragTest extends AppTestCase {

    /** ButterKnife's click debounce is a static flag re-armed by a posted runnable that a test ending right after a click never runs. */

    /** The worker's main screen with the 我的 tab chosen. */
    private MainActivity mineTab() throws Exception {
        loginAs("13800000001", "123456");
        MainActivity main = start(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(3).select();
        // Idling runs posted work so the selected page is in place before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private Intent click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsUserAndOpensScreens() throws Exception {
        MainActivity main = mineTab();
        // Name, phone and work group must match the user the stub server returned at login.
        assertEquals("张小红 13800000001 缝制一组", text(main, R.id.tv_user_name) + " "
                + text(main, R.id.tv_user_tel) + " " + text(main, R.id.tv_user_work));
        assertEquals(ChangePwdActivity.class.getName(), click(main, R.id.layout_change_pwd).getComponent().getClassName());
        Intent about = click(main, R.id.layout_about);
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // The About screen built from the sent intent shows the version text, and its back image
        // must finish it.
        assertEquals("版本：1.0", ((TextView) screen.findViewById(R.id.tv_banbenhao)).getText().toString());
        screen.findViewById(R.id.img_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void switchFactoryAndLogoutReturnToLogin() throws Exception {
        MainActivity main = mineTab();
        // Switching factory must finish main, clear both the stored factory and the stored user,
        // and open login. With nothing stored, login at once asks the picker for a result.
        Intent login = click(main, R.id.layout_seclectFactory);
        assertEquals(MyLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(FactoryBeanSp.getFactory(context()));
        assertNull(UserSp.getUser(context()));
        MyLoginActivity screen = Robolectric.buildActivity(MyLoginActivity.class, login).setup().get();
        assertEquals(SelectFactoryActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Logs in again to reach a new main screen. Logout through tv_exit must finish it and
        // clear the user but keep the stored factory.
        main = mineTab();
        assertEquals(MyLoginActivity.class.getName(), click(main, R.id.tv_exit).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(UserSp.getUser(context()));
        assertNotNull(FactoryBeanSp.getFactory(context()));
    }
}
