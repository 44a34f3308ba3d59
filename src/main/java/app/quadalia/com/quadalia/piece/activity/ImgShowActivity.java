/*
 * Fetches one stored photo from the server and shows it on screen. onCreate reads the model and
 * order number from the launching Intent and calls getPhoto with the logged-in worker's number.
 * The reply reaches onNext as a string, which ImageLoadUtils turns into a Bitmap. Without a stored
 * login, only a toast is shown and no request is sent. A failed request and an empty reply show
 * the same not-found toast, and the back image closes the screen.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.HttpProjectApi;
import app.quadalia.com.quadalia.login.bean.UserBean;
import app.quadalia.com.quadalia.login.sp.UserSp;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmebex.lib.base.BaseActivity;
import com.jalmebex.lib.html.exception.ApiException;
import com.jalmebex.lib.html.listener.HttpOnNextListener;
import com.jalmebex.lib.util.ImageLoadUtils;

public class ImgShowActivity extends BaseActivity implements HttpOnNextListener {

    @Bind(R.id.img_show)
    ImageView imgShow;

    private HttpProjectApi httpProjectApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imgshow);
        ButterKnife.bind(this);
        // The extra keys differ in case ("fModel" and "forderNo"), so callers must use exactly
        // these names; a missing extra arrives as null.
        String fModel = getIntent().getStringExtra("fModel");
        String fOrderNo = getIntent().getStringExtra("forderNo");

        httpProjectApi = new HttpProjectApi(this, this);
        httpProjectApi.setContext(this);
        UserBean bean = UserSp.getUser(this);
        if (bean != null) {
            httpProjectApi.getPhoto(fModel, fOrderNo, bean.getRows().getFempNo());
        } else {
            showToast("登录数据已失效,请重新登录!");
        }
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onNext(String result, String method) {
        // Only replies for the getPhoto method are handled here; any other reply is ignored.
        if (method.equals("getPhoto")) {
            if (!TextUtils.isEmpty(result)) {
                // The string reply is turned into an image by stringToBitmap.
                Bitmap bitmap = ImageLoadUtils.stringToBitmap(result);
                imgShow.setImageBitmap(bitmap);
            } else {
                showToast("没有找到对应图片数据");
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Any error, whatever the method, gives the same message as an empty reply.
        showToast("没有找到对应图片数据");
    }
}
