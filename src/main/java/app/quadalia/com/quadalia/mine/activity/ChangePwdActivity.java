/*
 * Lets a logged-in user change their password. onCreate binds views and creates the API helper
 * with this activity as its listener. A save click runs canSave, then sends the stored user's
 * mobile with the trimmed old and new passwords. The reply arrives in onNext, which shows a toast
 * and closes on success, or in onError.
 */
package app.quadalia.com.quadalia.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.HttpProjectApi;
import app.quadalia.com.quadalia.login.bean.UserBean;
import app.quadalia.com.quadalia.login.sp.UserSp;
import app.quadalia.com.quadalia.login.utils.ShareUtils;
import app.quadalia.com.quadalia.mine.bean.ChangePwdBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jalmebex.lib.base.BaseActivity;
import com.jalmebex.lib.html.exception.ApiException;
import com.jalmebex.lib.html.listener.HttpOnNextListener;
import com.zhy.autolayout.AutoRelativeLayout;

public class ChangePwdActivity extends BaseActivity implements HttpOnNextListener {
    /**
     * SharedPreferences-style key passed to ShareUtils for a saved password; onNext only
     * overwrites the value when it is already non-empty.
     */
    public static final String savePwd = "savePwd";
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.layout_title)
    AutoRelativeLayout layoutTitle;
    @Bind(R.id.edit_pwd_old)
    EditText editPwdOld;
    @Bind(R.id.edit_pwd_new)
    EditText editPwdNew;
    @Bind(R.id.edit_pwd_check)
    EditText editPwdCheck;
    @Bind(R.id.btn_save)
    Button btnSave;

    /**
     * Created in onCreate with this activity as listener, so every request result comes back
     * through onNext or onError.
     */
    private HttpProjectApi httpProjectApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        httpProjectApi = new HttpProjectApi(ChangePwdActivity.this, this);
        httpProjectApi.setContext(ChangePwdActivity.this);
    }

    @OnClick({R.id.img_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_save:
                // On failure canSave has already shown a toast for the first failing check, so
                // this branch just does nothing.
                if (canSave()) {
                    UserBean user = UserSp.getUser(this);
                    //修改密码
                    if (user != null) {
                        httpProjectApi.updatePwd(user.getRows().getMobile(),
                                editPwdOld.getText().toString().trim(), editPwdNew.getText().toString().trim());
                    }
                }
                break;
        }


    }

    /**
     * Checks run in order old, new, confirm, then equality, and the first failure shows its toast
     * and returns false. All values are trimmed first, so new "abc " and confirm "abc" are equal
     * and pass.
     */
    private boolean canSave() {
        //旧密码不能为空
        if (TextUtils.isEmpty(editPwdOld.getText().toString().trim())) {
            showToast(getString(R.string.old_pwd_not_null));
            return false;
        }
        //新密码不能为空
        if (TextUtils.isEmpty(editPwdNew.getText().toString().trim())) {
            showToast(getString(R.string.new_pwd_not_null));
            return false;
        }
        //确认密码不能为空
        if (TextUtils.isEmpty(editPwdCheck.getText().toString().trim())) {
            showToast(getString(R.string.new_pwd_not_null));
            return false;
        }
        //新密码和确认密码必须相同
        if (!editPwdNew.getText().toString().trim().equals(editPwdCheck.getText().toString().trim())) {
            showToast(getString(R.string.new_pwd_not_right));
            return false;
        }
        return true;
    }

    @Override
    public void onNext(String result, String method) {

        // A null parse result falls to the network-error toast in the else branch.
        ChangePwdBean changePwdBean = JSONObject.parseObject(result,new TypeReference<ChangePwdBean>(){});
        if (changePwdBean!=null){
            // Status 100 is the only value handled as success; any other status shows the server's
            // message and keeps the screen open.
            if (changePwdBean.getStatus()==100){
                showToast(getString(R.string.changpwd_success));
                // Only a previously saved non-empty password is replaced; if the stored value is
                // empty, it stays empty.
                if (!TextUtils.isEmpty(ShareUtils.getString(ChangePwdActivity.this,savePwd,"")))
                    ShareUtils.putString(ChangePwdActivity.this,savePwd,editPwdNew.getText().toString().trim());
                finish();
            }else{
                showToast(changePwdBean.getMessage());
            }
        }else{
            showToast(getResources().getString(R.string.net_un_ussually));
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Logs the exception and shows a generic error toast; the fields keep their text so the
        // user can retry.
        Log.d("appdev", e.toString());
        showToast(getString(R.string.changgeowd_error));
    }
}
