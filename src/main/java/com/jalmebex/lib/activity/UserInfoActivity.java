/*
 * Lets the user edit a nickname and an avatar, then hands both to a subclass on submit. onCreate
 * places activity_userinfo into the base content area, lets the subclass set up the toolbar views,
 * then wires the screen's views. Tapping the avatar checks storage permission and opens the
 * gallery picker. The picked image goes to the system crop activity, and the cropped file path is
 * kept in img and shown as a round image. The submit button is enabled only while the trimmed name
 * is non-empty; on click it builds an optional multipart image part and calls onRegistViewClicked.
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

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class UserInfoActivity extends BaseActivity {

    /**
     * Bound in initView(), so these stay null until onCreate has run it.
     */
    EditText etName;
    ImageView close_iv2;
    ImageView logoIv;
    Button btnRegist;
    private static final int PHOTO_ZOOM = 1; // 相册缩放
    private static final int PHOTO_RESOULT = 2;// 结果
    private static final String IMAGE_UNSPECIFIED = "image/*";
    /**
     * Same value as Activity.RESULT_CANCELED (0), which is why onActivityResult compares
     * resultCode against it.
     */
    private static final int NONE = 0;
    /**
     * Path of the chosen, cropped avatar; it starts empty, so a submit before any crop sends no
     * image part.
     */
    private String img="";
    private String cropImg;
    private String name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView(), since findViewById finds these ids only once the layout is
        // in the window.
        addContentView(R.layout.activity_userinfo);
        titleTv.setText("修改个人资料");
        returnIv.setVisibility(View.VISIBLE);
        returnIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Any view in the window gives a valid token; btnRegist is already set by
                // initView() before any click can happen.
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(btnRegist.getWindowToken(),0);
                finish();
            }
        });
        // The subclass configures the toolbar views before the screen's own views are wired.
        initView(returnIv, titleTv);
        initView();
    }
    private void initBtnRegist() {
        // Runs on every text change; e.g. "  " trims to empty and disables the button, while " a "
        // enables it.
        name = etName.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            btnRegist.setEnabled(true);
        } else {
            btnRegist.setEnabled(false);
        }
    }
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 结果码不等于取消时候
        if (resultCode == NONE) {
            return;
        }
        if(data==null){
            return;
        }
        // A gallery pick leads straight into a square 200x200 crop, whose own result comes back
        // with code 2003.
        if (requestCode == PHOTO_ZOOM) {
            ImageCut(data.getData(),200,200);
        }
        // 2003 is the request code ImageCut starts with. The cropped file is then at the path in
        // cropImg, which img takes.
        if (requestCode == 2003) {
            img=cropImg;
            if(img!=null) {
                ImageLoadUtils.LoadImgCircle(this,img,logoIv);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * cropImg is set to the output path before the crop activity starts. The result branch for
     * 2003 copies it to img, which the submit button reads.
     */
    public void ImageCut(Uri uri,int width,int height) {//剪切图片
        // Asks an external crop activity, by its action string, for a 1:1 crop scaled to width x
        // height.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        long dateTaken = System.currentTimeMillis();    //生成文件路径
        // With a storage path "/storage/emulated/0" and millis 123, cropImg becomes
        // "//storage/emulated/0/123.png".
        cropImg="/"+ Environment.getExternalStorageDirectory().getPath()+"/"+dateTaken+".png";
        // The crop activity writes into this file, which is why the result branch reads cropImg
        // rather than the returned Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse("file://"+cropImg));
        intent.putExtra("data", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 2003);

    }

    /*************************************注册请求***************************************/


    private boolean canRegister() {
        // This refreshes name, which the submit click passes on.
        name = etName.getText().toString().trim();
        // A length of 0 after trimming covers both empty and whitespace-only names; showToast
        // posts the message on the UI thread.
        if (name.length() == 0) {
            showToast("昵称不能为空!");
            return false;
        } else {
            return true;
        }
    }



    private void initView() {
        etName = findViewById(R.id.etName);
        close_iv2 = findViewById(R.id.close_iv2);
        btnRegist = findViewById(R.id.btn_regist);
        logoIv = findViewById(R.id.iv_logo);
        logoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without storage permission the picker is not opened and the user only sees a
                // toast.
                if(!PermissionUtils.grantStorageGroup(UserInfoActivity.this)){//检查存储权限
                    Toast.makeText(UserInfoActivity.this,"请检查sd卡读取权限",Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    // The result arrives in onActivityResult with code PHOTO_ZOOM, carrying the
                    // picked image's Uri in data.getData().
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
                    startActivityForResult(intent, PHOTO_ZOOM);
                }
            }
        });
        btnRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canRegister()) {
                    // Stays null when no avatar was cropped, so the subclass must accept a null
                    // part.
                    MultipartBody.Part body=null;
                    if(!TextUtils.isEmpty(img)){
                        File file = new File(img);
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("image/*"), file);
                        // The form field is named "txfile", and the full local path is sent as the
                        // file name.
                        body =
                                MultipartBody.Part.createFormData("txfile", img, requestFile);
                    }
                    onRegistViewClicked(name, body);
                }
            }
        });
        close_iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fires the TextWatcher, which disables submit and hides this clear icon.
                etName.setText("");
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
            public void afterTextChanged(Editable editable) {
                // The length here is untrimmed, so the clear icon also shows for whitespace-only
                // text.
                if(editable.length()>0){
                    close_iv2.setVisibility(View.VISIBLE);
                }else{
                    close_iv2.setVisibility(View.GONE);
                }

            }
        });

    }


    /**
     * Called from onCreate before the screen's views are found; subclasses can change the title
     * and back button here.
     */
    protected abstract void initView(ImageView returnIv, TextView titleTv);
    /**
     * Receives the trimmed name and the image part, or null when no image was chosen.
     */
    protected abstract void onRegistViewClicked(String name, MultipartBody.Part file);

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
