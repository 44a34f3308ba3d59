/*
 * Tests the example change-password activity with Robolectric. Whether the button is enabled
 * depends on the old password being six characters after trimming, and new passwords that do not
 * match still leave it enabled. Clicks check the old password's length, then the length of each
 * new password, then whether the two match. Only a form that passes every check hands on the
 * trimmed old and new passwords.
 */
package com.jalmebex.lib.activity;

import android.widget.Button;
import android.widget.EditText;

import com.jalmebex.lib.R;
import com.jalmebex.lib.example.ExampleUpdataPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.jalmebex.lib.activity.LoginActivityTest.toastOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UpdataPwdActivityTest {

    @Test
    public void enablesChecksInOrderAndHandsOnOldThenNewPassword() {
        ExampleUpdataPwdActivity a = Robolectric.buildActivity(ExampleUpdataPwdActivity.class).setup().get();
        EditText old = a.findViewById(R.id.et_old_pwd), new0 = a.findViewById(R.id.et_new_pwd0),
                new1 = a.findViewById(R.id.et_new_pwd1);
        Button ok = a.findViewById(R.id.btn_updata_pwd);
        assertFalse(ok.isEnabled());
        old.setText("12345 ");
        new0.setText("abc123");
        new1.setText("abc124");
        // The old password "12345 " trims to five characters, and that alone keeps the button off.
        assertFalse(ok.isEnabled());
        old.setText("123456");
        // The new passwords that do not match leave the button enabled, because matching is only
        // checked on click.
        assertTrue(ok.isEnabled());

        old.setText("12345");
        assertEquals("旧密码长度不正确！", toastOn(ok));
        old.setText("123456");
        new0.setText("abc12");
        assertEquals("新密码长度不正确！", toastOn(ok));
        new0.setText("abc123");
        new1.setText("abc12");
        // The second new password's length is checked as well, with the same toast.
        assertEquals("新密码长度不正确！", toastOn(ok));
        new1.setText("abc124");
        assertEquals("新密码不一致！", toastOn(ok));
        // Nothing is handed on while a check fails.
        assertNull(a.oldPwd);
        new1.setText(" abc123 ");
        // " abc123 " trims to the first new password, so the two match and no toast is shown.
        assertNull(toastOn(ok));
        assertEquals("123456", a.oldPwd);
        assertEquals("abc123", a.newPwd);
    }
}
