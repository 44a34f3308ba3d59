/*
 * Drives the change-password screen under Robolectric: each save fills the three password fields,
 * presses save and waits for the expected toast. The first case runs through the empty-field
 * checks, a mismatched confirmation and a wrong old password, then shows that the screen stays
 * open and the old password still logs in. The second case makes a real change and checks three
 * things: the screen finishes, the locally stored savePwd value follows, and the server now
 * accepts only the new password.
 */
package app.quadalia.com.quadalia.mine.activity;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


import app.quadalia.com.quadalia.AppTestCase;
import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.login.utils.ShareUtils;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ChangePwdActivityTest extends AppTestCase {

    /** ButterKnife's click debounce is a static flag re-armed by a posted runnable that a test ending right after a click never runs. */

    private void save(ChangePwdActivity screen, String old, String pwd, String check, String toast) throws Exception {
        ((EditText) screen.findViewById(R.id.edit_pwd_old)).setText(old);
        ((EditText) screen.findViewById(R.id.edit_pwd_new)).setText(pwd);
        ((EditText) screen.findViewById(R.id.edit_pwd_check)).setText(check);
        // Clears the toasts recorded by earlier saves, because one test calls this helper several
        // times in a row on the same screen.
        ShadowToast.reset();
        screen.findViewById(R.id.btn_save).performClick();
        waitForToast(toast);
    }

    private boolean logsIn(String pwd) throws Exception {
        // The login reply counts as a success only when it holds status 100. This is how the tests
        // learn which password the server holds, whatever the screen showed.
        return post("yjjService/baseUserController.do?login", "count", "3", "mobile", "13800000001", "fPassWord", pwd)
                .contains("\"status\":100");
    }

    @Test
    public void checksAndWrongOldPassword() throws Exception {
        loginAs("13800000001", "123456");
        ChangePwdActivity screen = start(ChangePwdActivity.class);
        save(screen, "", "654321", "654321", "旧密码不能为空");
        save(screen, "123456", "", "654321", "新密码不能为空");
        // An empty confirmation field gives the same message as an empty new password.
        save(screen, "123456", "654321", "", "新密码不能为空");
        save(screen, "123456", "654321", "654322", "两次输入的新密码不一致");
        save(screen, "111111", "654321", "654321", "原密码错误");
        assertFalse(screen.isFinishing());
        // None of the refused saves touched the server, so the original password still logs in.
        assertTrue(logsIn("123456"));
    }

    @Test
    public void rightOldPasswordChangesIt() throws Exception {
        loginAs("13800000001", "123456");
        ShareUtils.putString(context(), "savePwd", "123456");
        ChangePwdActivity screen = start(ChangePwdActivity.class);
        save(screen, "123456", "654321", "654321", "修改密码成功");
        assertTrue(screen.isFinishing());
        assertEquals("654321", ShareUtils.getString(context(), "savePwd", ""));
        assertTrue(logsIn("654321"));
        // The old password no longer logs in, so the change reached the server and not only the
        // local store.
        assertFalse(logsIn("123456"));
    }
}
