/*
 * Abstract registration screen built on BaseActivity that collects a phone, password, nickname and
 * avatar. Tapping the logo checks storage permission and opens the gallery picker. The picker's
 * result goes to ImageCut, which records a timestamped output path in cropImg and starts a square
 * crop. The crop's result copies that path into img and shows it as a circle in logoIv. Text
 * watchers enable the register button by field lengths alone and toggle the three clear icons. A
 * register click re-validates everything in canRegister, wraps the image file at img in a
 * multipart part and passes it with name, phone and password to onRegistViewClicked.
 */
package com.jalmebex.lib.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalmebex.lib.R;
import com.jalmebex.lib.base.BaseActivity;
import com.jalmebex.lib.util.ImageLoadUtils;
import com.jalmebex.lib.util.PermissionUtils;
import com.jalmebex.lib.util.Utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class RegistActivity extends BaseActivity {
    Button btnRegist;
    EditText etPhone;
    EditText etCode;
    EditText etName;
    ImageView logoIv;
    ImageView close_iv0;
    ImageView close_iv1;
    ImageView close_iv2;
    /**
     * Starts empty, so canRegister refuses until a crop has come back with its output written to
     * cropImg, the path ImageCut assigns before the crop starts.
     */
    private String img = "";
    /**
     * Output path that ImageCut chooses just before the crop starts and that is read back when
     * request 2003 returns; it is null until the first crop is started.
     */
    private String cropImg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_regist);
        // Set before the subclass hook, which can therefore replace this title.
        titleTv.setText("注册");
        returnIv.setVisibility(View.VISIBLE);
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(btnRegist.getWindowToken(), 0);
                finish();
            }
        });
        // The hook runs before the private initView(), so logoIv, the fields and btnRegist are
        // still null inside it.
        initView(returnIv, titleTv);
        initView();

    }

    private String pwd;
    private String name;
    private String phone;

    /**
     * Enables the button for an 11-character phone, a non-empty nickname and a password of 6 or
     * more characters. The avatar is not checked here, so the button can be enabled while
     * canRegister still refuses for a missing image.
     */
    private void initBtnRegist() {
        pwd = etCode.getText().toString().trim();
        name = etName.getText().toString().trim();
        phone = etPhone.getText().toString().trim();
        if (phone.length() == 11 && !TextUtils.isEmpty(name) && pwd.length() > 5) {
            btnRegist.setEnabled(true);
        } else {
            btnRegist.setEnabled(false);
        }
    }

    private static final int PHOTO_ZOOM = 1; // 缩放
    private static final int PHOTO_RESOULT = 2;// 结果
    private static final String IMAGE_UNSPECIFIED = "image/*";
    /**
     * Equals Activity.RESULT_CANCELED, which is 0, so onActivityResult ignores a cancelled pick or
     * crop.
     */
    private static final int NONE = 0;
    /**
     * 裁剪
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == NONE)
            return;
        // Without an Intent there is no picked Uri to read, so both the pick result and the crop
        // result are dropped.
        if (data==null)
            return;
        // 读取相册缩放图片
        if (requestCode == PHOTO_ZOOM) {
            // The picked image's Uri is cropped to 200 by 200, which chains a second result under
            // request code 2003.
            ImageCut(data.getData(), 200, 200);
        }

        if (requestCode == 2003) {
            // Takes cropImg as the avatar without checking that the crop wrote the file;
            // canRegister only rejects an empty path.
            img = cropImg;
            if (img != null) {
                ImageLoadUtils.LoadImgCircle(RegistActivity.this, img, logoIv);

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 裁剪图片
     */
    public void ImageCut(Uri uri, int width, int height) {
        // 裁剪
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // 裁剪框的比例,根据需求具体设置
        intent.putExtra("noFaceDetection", true);
        // Aspect 1:1 with outputX/outputY gives a square result. For example, width=200 and
        // height=200 gives a 200x200 image.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        // A millisecond timestamp names the file, so each crop gets a fresh name; for example,
        // 1700000000000 gives 1700000000000.png under the external storage directory.
        long mCurrentTime = System.currentTimeMillis();
        // 裁剪后输出图片后的路径
        cropImg = "/" + Environment.getExternalStorageDirectory().getPath() + "/" + mCurrentTime + ".png";
        // The crop is asked to write to this file Uri. Once the crop returns, the same path is
        // uploaded later on register.
        intent.putExtra("output", Uri.parse("file://" + cropImg));
        intent.putExtra("data", Bitmap.CompressFormat.JPEG.toString());

        // onActivityResult matches request code 2003 to take cropImg as the avatar.
        startActivityForResult(intent, 2003);
    }

    private boolean canRegister() {
        pwd = etCode.getText().toString().trim();
        name = etName.getText().toString().trim();
        phone = etPhone.getText().toString().trim();
        if (phone.length() == 0) {
            showToast("手机号码不能为空！");
            return false;
        }
        // The avatar is checked right after the empty-phone test, so with a phone typed but no
        // crop done, this message appears before any format or password complaint.
        if (TextUtils.isEmpty(img)) {
            showToast("请设置头像！");
            return false;
        }
        if (!Utils.isMobile(phone)) {
            showToast("请输入正确的手机号码！");
            return false;
        }
        if (pwd.length() == 0) {
            showToast("密码不能为空!");
            return false;
        }
        if (pwd.length() < 6) {
            showToast("密码长度不够!");
            return false;
        }
        if (name.length() == 0) {
            showToast("昵称不能为空!");
            return false;
        }
        return true;
    }

    private void initView() {
        etPhone =  findViewById(R.id.et_phone);
        etCode =  findViewById(R.id.et_code);
        etName =  findViewById(R.id.etName);
        close_iv0 =  findViewById(R.id.close_iv0);
        close_iv1 =  findViewById(R.id.close_iv1);
        close_iv2 =  findViewById(R.id.close_iv2);
        btnRegist =  findViewById(R.id.btn_regist);
        logoIv =  findViewById(R.id.iv_logo);
        logoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When grantStorageGroup returns false, a toast is shown and the picker is not
                // opened.
                if (!PermissionUtils.grantStorageGroup(RegistActivity.this)) {
                    Toast.makeText(RegistActivity.this, "请检查sd卡读取权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
                // The pick result comes back under PHOTO_ZOOM and is forwarded to ImageCut.
                startActivityForResult(intent, PHOTO_ZOOM);
            }
        });
        btnRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canRegister()) {
                    File file = new File(img);
                    RequestBody body = RequestBody.create(MediaType.parse(IMAGE_UNSPECIFIED), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("txfile", img, body);
                    // Arguments go in the order name, phone, pwd, unlike the login screen's pwd,
                    // phone.
                    onRegistViewClicked(name, phone, pwd, part);
                }
            }
        });
        close_iv0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the phone watcher, which disables the button and hides this icon.
                etPhone.setText("");
            }
        });
        close_iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etCode.setText("");
            }
        });
        close_iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etName.setText("");
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnRegist();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    close_iv0.setVisibility(View.VISIBLE);
                } else {
                    close_iv0.setVisibility(View.GONE);
                }
            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnRegist();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    close_iv1.setVisibility(View.VISIBLE);
                } else {
                    close_iv1.setVisibility(View.GONE);
                }
            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnRegist();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    close_iv2.setVisibility(View.VISIBLE);
                } else {
                    close_iv2.setVisibility(View.GONE);
                }
            }
        });
    }

    protected abstract void initView(ImageView returnIv, TextView titleTv);

    /**
     * Receives the validated trimmed values and the avatar part; what is done with them is left to
     * the subclass.
     */
    protected abstract void onRegistViewClicked(String name, String phone, String pwd, MultipartBody.Part part);

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
