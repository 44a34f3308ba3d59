/*
 * Exercises the library's example login activity with Robolectric. Whether the login button is
 * enabled depends on an 11-digit phone and a password that is still six characters after trimming.
 * Clicks show one validation toast at a time, in a fixed order: phone empty, phone format,
 * password empty, password length. Only a form that passes every check hands on the trimmed phone
 * and password.
 */
package com.jalmebex.lib.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.jalmebex.lib.R;
import com.jalmebex.lib.example.ExampleLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Earlier toasts are cleared so that a null result means this click showed none, and
     * performClick runs the listener even on a disabled button.
     */
    static String toastOn(View v) {
        ShadowToast.reset();
        v.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void enablesChecksInOrderAndHandsOnPasswordThenPhone() {
        ExampleLoginActivity a = Robolectric.buildActivity(ExampleLoginActivity.class).setup().get();
        EditText phone = a.findViewById(R.id.et_phone), pwd = a.findViewById(R.id.et_code);
        Button login = a.findViewById(R.id.btn_login);
        assertFalse(login.isEnabled());
        phone.setText("1380000000");
        pwd.setText("123456");
        // A 10-digit phone keeps the button off even with a valid password.
        assertFalse(login.isEnabled());
        phone.setText("13800000001");
        assertTrue(login.isEnabled());
        // "12345 " is six characters long but disables the button, so trailing blanks are not
        // counted.
        pwd.setText("12345 ");
        assertFalse(login.isEnabled());

        phone.setText("");
        assertEquals("手机号码不能为空！", toastOn(login));
        phone.setText("23800000001");
        assertEquals("请输入正确的手机号码！", toastOn(login));
        // The blanks around the phone are accepted and removed from the value that is handed on.
        phone.setText(" 13800000001 ");
        pwd.setText("");
        assertEquals("密码不能为空!", toastOn(login));
        pwd.setText("12345");
        assertEquals("请输入6位以上密码!", toastOn(login));
        // No value is handed on while any check fails.
        assertNull(a.phone);
        pwd.setText("123456 ");
        assertNull(toastOn(login));
        assertEquals("123456", a.pwd);
        assertEquals("13800000001", a.phone);
    }
}
