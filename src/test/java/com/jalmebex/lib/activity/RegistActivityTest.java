/*
 * Tests the example registration activity with Robolectric. The button enables when the phone and
 * password are valid and the name is not blank. Clicks run checks in a set order, and the avatar
 * check comes before the phone format check. pickAndCrop runs the avatar flow through the shadow
 * activity: permission toast and request, grant, gallery pick, crop into an output file that the
 * test writes itself, then a rounded drawable. pickAndCancelCrop repeats the pick but cancels the
 * crop. The test then checks that only a fully valid form hands on the trimmed fields and a
 * multipart part named txfile that points at the crop file, and that a cancelled crop leaves that
 * part as it was.
 */
package com.jalmebex.lib.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.jalmebex.lib.R;
import com.jalmebex.lib.example.ExampleRegistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import static com.jalmebex.lib.activity.LoginActivityTest.toastOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegistActivityTest {

    /** Asks for storage, then answers the host's gallery and crop apps; returns the crop output path, written here. */
    static String pickAndCrop(Activity a, ImageView logo) throws Exception {
        ShadowActivity host = shadowOf(a);
        // Without storage permission, the first tap only shows this toast and starts the system
        // permission request.
        assertEquals("请检查sd卡读取权限", toastOn(logo));
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", host.getNextStartedActivity().getAction());
        // Once both storage permissions are granted, the same tap goes on to start the gallery
        // pick.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        logo.performClick();
        Intent pick = host.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // Feeding back a picked image makes the activity start the crop on that same uri.
        host.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        Intent crop = host.getNextStartedActivity();
        assertEquals(image, crop.getData());
        String path = ((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
        // The test writes three bytes to the crop's EXTRA_OUTPUT itself, so the part's body later
        // measures 3.
        Files.write(new File(path).toPath(), new byte[]{1, 2, 3});
        host.receiveResult(crop, Activity.RESULT_OK, new Intent());
        // A successful crop result replaces the logo with a RoundedBitmapDrawable.
        assertTrue(logo.getDrawable() instanceof RoundedBitmapDrawable);
        return path;
    }

    /** With storage granted, picks an image and cancels its crop, which writes nothing. */
    static void pickAndCancelCrop(Activity a, ImageView logo) {
        // This helper assumes pickAndCrop has already granted storage, so the tap goes straight to
        // the gallery.
        ShadowActivity host = shadowOf(a);
        logo.performClick();
        host.receiveResult(host.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/8")));
        // The crop is answered as cancelled with no data intent.
        host.receiveResult(host.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
    }

    @Test
    public void enablesChecksInOrderAndHandsOnTheCroppedImageAsTxfile() throws Exception {
        ExampleRegistActivity a = Robolectric.buildActivity(ExampleRegistActivity.class).setup().get();
        EditText phone = a.findViewById(R.id.et_phone), pwd = a.findViewById(R.id.et_code),
                name = a.findViewById(R.id.etName);
        Button regist = a.findViewById(R.id.btn_regist);
        ImageView logo = a.findViewById(R.id.iv_logo);
        phone.setText("13800000001");
        pwd.setText("123456");
        name.setText(" ");
        // A name of only a blank keeps the button off.
        assertFalse(regist.isEnabled());
        name.setText("小红");
        assertTrue(regist.isEnabled());
        pwd.setText("12345 ");
        assertFalse(regist.isEnabled());

        phone.setText("");
        // An empty phone is reported before the missing avatar.
        assertEquals("手机号码不能为空！", toastOn(regist));
        phone.setText("23800000001");
        // A phone that is set but invalid gives the avatar toast first, so the avatar check runs
        // before the phone format check.
        assertEquals("请设置头像！", toastOn(regist));
        String path = pickAndCrop(a, logo);
        // Once an avatar is set, the invalid phone is reported.
        assertEquals("请输入正确的手机号码！", toastOn(regist));
        phone.setText("13800000001");
        pwd.setText("");
        assertEquals("密码不能为空!", toastOn(regist));
        pwd.setText("12345");
        // The wording of this length toast differs from the login screen's.
        assertEquals("密码长度不够!", toastOn(regist));
        pwd.setText("123456");
        name.setText("");
        assertEquals("昵称不能为空!", toastOn(regist));
        // The part stays null until every check passes.
        assertNull(a.part);
        name.setText(" 小红 ");
        assertNull(toastOn(regist));
        // The name and phone are handed on trimmed.
        assertEquals("小红", a.name);
        assertEquals("13800000001", a.phone);
        assertEquals("123456", a.pwd);
        // The part's filename is the full path of the crop output.
        assertEquals("form-data; name=\"txfile\"; filename=\"" + path + "\"",
                a.part.headers().get("Content-Disposition"));
        assertEquals(3, a.part.body().contentLength());

        pickAndCancelCrop(a, logo);
        // A cancelled crop does not block registering and keeps the earlier file in the part.
        assertNull(toastOn(regist));
        assertEquals("form-data; name=\"txfile\"; filename=\"" + path + "\"",
                a.part.headers().get("Content-Disposition"));
    }
}
