/*
 * Shows the "mine" tab. The stored user's name, mobile number and department fill three text
 * views, and four clickable rows either open the change-password or about screen or return the
 * user to the login screen. Views are bound in onCreateView on the view returned by the base class
 * and unbound in onDestroyView. Both logout paths cast the host to MainActivity and call its
 * goLogin.
 */
package app.quadalia.com.quadalia.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.login.bean.UserBean;
import app.quadalia.com.quadalia.login.sp.FactoryBeanSp;
import app.quadalia.com.quadalia.login.sp.UserSp;
import app.quadalia.com.quadalia.main.MainActivity;
import app.quadalia.com.quadalia.mine.activity.AboutActivity;
import app.quadalia.com.quadalia.mine.activity.ChangePwdActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmebex.lib.base.BaseFragment;
import com.zhy.autolayout.AutoRelativeLayout;

public class MineFrag extends BaseFragment {


    @Bind(R.id.layout_title)
    AutoRelativeLayout layoutTitle;
    @Bind(R.id.img_user)
    ImageView imgUser;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_user_tel)
    TextView tvUserTel;
    @Bind(R.id.tv_user_work)
    TextView tvUserWork;
    @Bind(R.id.layout_user)
    AutoRelativeLayout layoutUser;
    @Bind(R.id.layout_change_pwd)
    AutoRelativeLayout layoutChangePwd;
    @Bind(R.id.layout_about)
    AutoRelativeLayout layoutAbout;
    @Bind(R.id.tv_exit)
    TextView tvExit;
    @Bind(R.id.layout_seclectFactory)
    AutoRelativeLayout layoutSeclectFactory;


    @Override
    public int getMainContentViewId() {
        return R.layout.frag_mine;
    }

    @Override
    public void initComponents(View contentView) {
        // With no stored user, the three text views keep whatever the layout set, and only a debug
        // log is written.
        UserBean user= UserSp.getUser(mContext);
        if (user!=null){
            tvUserName.setText(user.getRows().getFempName());
            tvUserTel.setText(user.getRows().getMobile());
            tvUserWork.setText(user.getRows().getFdeptName());
        }else {
            Log.d("chenhua", "本地没拿到用户数据");
        }

    }

    @Override
    public void initData() {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null so the fragment does not keep the destroyed views.
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, because the fields can only be found once that
        // view exists.
        ButterKnife.bind(this, convertView);
        return convertView;
    }


    /**
     * One handler serves all four ids; any other id matches no case and does nothing.
     */
    @OnClick({R.id.layout_change_pwd, R.id.layout_about, R.id.tv_exit, R.id.layout_seclectFactory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_change_pwd:
                mContext.startActivity(new Intent(mContext,ChangePwdActivity.class));
                break;
            case R.id.layout_about:
                mContext.startActivity(new Intent(mContext,AboutActivity.class));
                break;
            // Factory selection first clears the stored factory data and then goes through
            // goLogin, which clears the user data. tv_exit below skips the factory clearing.
            case R.id.layout_seclectFactory:
                //清数据 -重新登录
                FactoryBeanSp.clearUserDbData(getContext());
                ((MainActivity) getActivity()).goLogin();
                break;
            case R.id.tv_exit:

                ((MainActivity) getActivity()).goLogin();
                break;
        }
    }

}
