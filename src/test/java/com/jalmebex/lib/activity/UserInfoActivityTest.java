/*
 * Robolectric test of the user-info screen through its example host. The submit button enables
 * only for a name that is not blank, and an empty name gives a toast. A click hands on the trimmed
 * name with no file part, or with the cropped image as the "txfile" part. It reuses the toast and
 * image pick-and-crop helpers from the login and register tests.
 */
package com.jalmebex.lib.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.jalmebex.lib.R;
import com.jalmebex.lib.example.ExampleUserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.jalmebex.lib.activity.LoginActivityTest.toastOn;
import static com.jalmebex.lib.activity.RegistActivityTest.pickAndCancelCrop;
import static com.jalmebex.lib.activity.RegistActivityTest.pickAndCrop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void enablesOnANameAndHandsOnNoPartOrTheCroppedImageAsTxfile() throws Exception {
        ExampleUserInfoActivity a = Robolectric.buildActivity(ExampleUserInfoActivity.class).setup().get();
        EditText name = a.findViewById(R.id.etName);
        Button ok = a.findViewById(R.id.btn_regist);
        ImageView logo = a.findViewById(R.id.iv_logo);
        // A single space leaves the button disabled, so whitespace-only text counts as no name.
        name.setText(" ");
        assertFalse(ok.isEnabled());
        name.setText("小红");
        assertTrue(ok.isEnabled());

        name.setText("");
        assertEquals("昵称不能为空!", toastOn(ok));
        name.setText(" 小兰 ");
        ok.performClick();
        assertEquals("小兰", a.name);
        assertNull(a.file);
        String path = pickAndCrop(a, logo);
        ok.performClick();
        assertEquals("form-data; name=\"txfile\"; filename=\"" + path + "\"",
                a.file.headers().get("Content-Disposition"));
        assertEquals(3, a.file.body().contentLength());

        // A crop that is cancelled later keeps the earlier image, so the part still names the
        // first path.
        pickAndCancelCrop(a, logo);
        ok.performClick();
        assertEquals("form-data; name=\"txfile\"; filename=\"" + path + "\"",
                a.file.headers().get("Content-Disposition"));
    }
}
