/*
 * Drives the login screen through the licence check. With the demo factory stored, the directory
 * refuses it and login asks the factory picker for a result. Handing the picker's own intent back
 * as the result lets login go on. On that basis the tests check the order of field validation,
 * remembering of credentials, that a click before the result does nothing, and the agreement page.
 */
package app.quadalia.com.quadalia.login;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.quadalia.com.quadalia.AppTestCase;
import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.ConstantClass;
import app.quadalia.com.quadalia.login.sp.UserSp;
import app.quadalia.com.quadalia.login.utils.ShareUtils;
import app.quadalia.com.quadalia.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyLoginActivityTest extends AppTestCase {

    /**
     * The picker request caught by refusedLogin; login reuses it to hand back the result for that
     * same request.
     */
    private ShadowActivity.IntentForResult picker;

    /** Login started with the demo factory stored; the directory refuses it and the picker opens. */
    private MyLoginActivity refusedLogin() throws Exception {
        storeFactory("演示账套");
        final MyLoginActivity login = start(MyLoginActivity.class);
        // The lambda polls until login has asked for a result and stores the request in the field
        // as a side effect, because a lambda cannot assign a local variable.
        waitFor(() -> (picker = shadowOf(login).getNextStartedActivityForResult()) != null);
        assertEquals(MyLoginActivity.GO_FACTORY_CODE, picker.requestCode);
        assertEquals(SelectFactoryActivity.class.getName(), picker.intent.getComponent().getClassName());
        return login;
    }

    /** As above, then the picker's result handed back as the picker gives it. */
    private MyLoginActivity login() throws Exception {
        MyLoginActivity login = refusedLogin();
        // The result is matched to the earlier request by its intent, with RETURN_ACTIVITY as the
        // result code and no data intent.
        shadowOf(login).receiveResult(picker.intent, MyLoginActivity.RETURN_ACTIVITY, null);
        return login;
    }

    private void fill(MyLoginActivity login, String tel, String pwd) {
        ((EditText) login.findViewById(R.id.edit_tel)).setText(tel);
        ((EditText) login.findViewById(R.id.edit_pwd)).setText(pwd);
    }

    private void tick(MyLoginActivity login, int id) {
        ((CheckBox) login.findViewById(id)).setChecked(true);
    }

    private String clickLogin(MyLoginActivity login) {
        login.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce end
        // The latest toast text; loginButtonWaitsForLicenceCheck expects null here when no toast
        // has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void validatesInOrder() throws Exception {
        MyLoginActivity login = login();
        // Each step fixes the field the previous toast complained about, which exposes the check
        // order: empty phone, empty password, a 10-digit phone, then the unticked agreement box.
        assertEquals(login.getString(R.string.tel_not_empty), clickLogin(login));
        fill(login, "13800000001", "");
        assertEquals(login.getString(R.string.pwd_not_empty), clickLogin(login));
        fill(login, "1380000000", "123456");
        assertEquals("请输入11位有效电话号码！", clickLogin(login));
        fill(login, "13800000001", "123456");
        assertEquals(login.getString(R.string.allow_user_server), clickLogin(login));
    }

    @Test
    public void logsInAndRemembers() throws Exception {
        MyLoginActivity login = login();
        // Ticks the agreement box and the remember box (checkbox_login); the second login screen
        // later checks the remembered tick.
        tick(login, R.id.checkbox_xieyi);
        tick(login, R.id.checkbox_login);
        fill(login, "13800000001", "654321");
        clickLogin(login);
        waitForToast("用户名或密码错误");
        // A wrong password must leave no user stored.
        assertNull(UserSp.getUser(login));

        fill(login, "13800000001", "123456");
        clickLogin(login);
        // A successful login finishes the screen, stores the user the stub server returned and
        // starts MainActivity.
        waitFor(login::isFinishing);
        assertEquals("张小红", UserSp.getUser(login).getRows().getFempName());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // A fresh login screen must restore the phone, the password and the remember tick that the
        // first one saved.
        MyLoginActivity again = start(MyLoginActivity.class);
        assertEquals("13800000001", ((EditText) again.findViewById(R.id.edit_tel)).getText().toString());
        assertEquals("123456", ((EditText) again.findViewById(R.id.edit_pwd)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox_login)).isChecked());
    }

    @Test
    public void logsInWithoutKeepingThePasswordUnlessRemembered() throws Exception {
        MyLoginActivity login = login();
        tick(login, R.id.checkbox_xieyi);
        fill(login, "13800000001", "123456");
        clickLogin(login);
        waitFor(login::isFinishing);
        // With the remember box unticked, reading savePwd must give "", whether nothing was stored
        // or an empty value was.
        assertEquals("", ShareUtils.getString(login, MyLoginActivity.savePwd, ""));
    }

    @Test
    public void loginButtonWaitsForLicenceCheck() throws Exception {
        // The picker result is never handed back here, so a filled form with the agreement ticked
        // must still produce neither a toast nor a progress dialog.
        MyLoginActivity login = refusedLogin();
        tick(login, R.id.checkbox_xieyi);
        fill(login, "13800000001", "123456");
        assertNull(clickLogin(login));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void agreementLoadsUserServerPage() throws Exception {
        MyLoginActivity login = start(MyLoginActivity.class);
        // Start-up with nothing stored launches the picker; taking that intent off the queue
        // leaves the agreement screen as the next one started.
        shadowOf(login).getNextStartedActivity(); // the picker: nothing stored
        login.findViewById(R.id.tv_xieyi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The agreement screen is built from the intent login sent, and its WebView must have
        // loaded URL_USER_SERVER.
        XieYiActivity xieyi = Robolectric.buildActivity(XieYiActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals(ConstantClass.URL_USER_SERVER,
                shadowOf((WebView) xieyi.findViewById(R.id.web_xieyi)).getLastLoadedUrl());
    }
}
