/*
 * Wires the login screen's views into a MyLoginActivity instance and later releases them. bind
 * looks up each required view id in the source through the ButterKnife Finder, casts it to the
 * type of the matching target field and stores it there. For the login button, the
 * factory-selection text and the agreement text, it also installs a debouncing click listener that
 * forwards to the target's onViewClicked. unbind sets the same fifteen fields back to null, and it
 * leaves the click listeners on the views.
 */
package app.quadalia.com.quadalia.login;

import android.view.View;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MyLoginActivity$$ViewBinder<T extends app.quadalia.com.quadalia.login.MyLoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View local is reused for every lookup; each result is used by castView and, for the
        // clickable ids, by setOnClickListener before the next lookup replaces it.
        View view;
        // findRequiredView throws when the id is absent from the source, putting the description
        // string into the message, so a layout missing any of these ids stops binding instead of
        // leaving a field null.
        view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
        // castView returns the type inferred from the assignment target, here the
        // AutoRelativeLayout field.
        target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
        view = finder.findRequiredView(source, R.id.img_logo, "field 'imgLogo'");
        target.imgLogo = finder.castView(view, R.id.img_logo, "field 'imgLogo'");
        view = finder.findRequiredView(source, R.id.tv_logo, "field 'tvLogo'");
        target.tvLogo = finder.castView(view, R.id.tv_logo, "field 'tvLogo'");
        view = finder.findRequiredView(source, R.id.tv_zhanghao, "field 'tvZhanghao'");
        target.tvZhanghao = finder.castView(view, R.id.tv_zhanghao, "field 'tvZhanghao'");
        view = finder.findRequiredView(source, R.id.edit_tel, "field 'editTel'");
        target.editTel = finder.castView(view, R.id.edit_tel, "field 'editTel'");
        view = finder.findRequiredView(source, R.id.layout_zhanghao, "field 'layoutZhanghao'");
        target.layoutZhanghao = finder.castView(view, R.id.layout_zhanghao, "field 'layoutZhanghao'");
        view = finder.findRequiredView(source, R.id.tv_mima, "field 'tvMima'");
        target.tvMima = finder.castView(view, R.id.tv_mima, "field 'tvMima'");
        view = finder.findRequiredView(source, R.id.edit_pwd, "field 'editPwd'");
        target.editPwd = finder.castView(view, R.id.edit_pwd, "field 'editPwd'");
        view = finder.findRequiredView(source, R.id.layout_pwd, "field 'layoutPwd'");
        target.layoutPwd = finder.castView(view, R.id.layout_pwd, "field 'layoutPwd'");
        view = finder.findRequiredView(source, R.id.checkbox_login, "field 'checkboxLogin'");
        target.checkboxLogin = finder.castView(view, R.id.checkbox_login, "field 'checkboxLogin'");
        // The description names both the field and the click method because this view serves both
        // roles.
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        // The listener goes on the looked-up view, which is the same object just stored in
        // btnLogin.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // target is final so the anonymous listener can capture it; all three
                        // clickable views call this one method, which tells them apart by view id.
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_net_set, "field 'tvNetSet'");
        target.tvNetSet = finder.castView(view, R.id.tv_net_set, "field 'tvNetSet'");
        view = finder.findRequiredView(source, R.id.tv_mylogin_selectFactory, "field 'tvMyloginSelectFactory' and method 'onViewClicked'");
        target.tvMyloginSelectFactory = finder.castView(view, R.id.tv_mylogin_selectFactory, "field 'tvMyloginSelectFactory'");
        // Same forwarding as for the login button, for the factory-selection text.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.checkbox_xieyi, "field 'checkboxXieyi'");
        target.checkboxXieyi = finder.castView(view, R.id.checkbox_xieyi, "field 'checkboxXieyi'");
        view = finder.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
        target.tvXieyi = finder.castView(view, R.id.tv_xieyi, "field 'tvXieyi'");
        // Same forwarding again, for the agreement text.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the target's field references are cleared here; the views keep their listeners,
        // which still point at target.
        target.layoutTitle = null;
        target.imgLogo = null;
        target.tvLogo = null;
        target.tvZhanghao = null;
        target.editTel = null;
        target.layoutZhanghao = null;
        target.tvMima = null;
        target.editPwd = null;
        target.layoutPwd = null;
        target.checkboxLogin = null;
        target.btnLogin = null;
        target.tvNetSet = null;
        target.tvMyloginSelectFactory = null;
        target.checkboxXieyi = null;
        target.tvXieyi = null;
    }
}
