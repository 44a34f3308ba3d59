/*
 * Finds ten views by id in MineFrag's layout and stores them in the fragment's fields. Clicks on
 * four of them (change password, about, exit and factory selection) all go to the fragment's
 * single onViewClicked, which branches on the view id. Each listener is a ButterKnife
 * DebouncingOnClickListener, which ignores further clicks until the main thread re-enables
 * clicking, so a quick double tap does not start two actions. unbind only sets the field
 * references back to null.
 */
package app.quadalia.com.quadalia.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zhy.autolayout.AutoRelativeLayout;

public class MineFrag$$ViewBinder<T extends MineFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
        target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
        view = finder.findRequiredView(source, R.id.img_user, "field 'imgUser'");
        target.imgUser = finder.castView(view, R.id.img_user, "field 'imgUser'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.tv_user_tel, "field 'tvUserTel'");
        target.tvUserTel = finder.castView(view, R.id.tv_user_tel, "field 'tvUserTel'");
        view = finder.findRequiredView(source, R.id.tv_user_work, "field 'tvUserWork'");
        target.tvUserWork = finder.castView(view, R.id.tv_user_work, "field 'tvUserWork'");
        view = finder.findRequiredView(source, R.id.layout_user, "field 'layoutUser'");
        target.layoutUser = finder.castView(view, R.id.layout_user, "field 'layoutUser'");
        // The description names both the field and the method, so a missing id reports both
        // bindings that depend on it.
        view = finder.findRequiredView(source, R.id.layout_change_pwd, "field 'layoutChangePwd' and method 'onViewClicked'");
        target.layoutChangePwd = finder.castView(view, R.id.layout_change_pwd, "field 'layoutChangePwd'");
        // target is final so the anonymous listener can capture it. The clicked view is passed on
        // so that onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_about, "field 'layoutAbout' and method 'onViewClicked'");
        target.layoutAbout = finder.castView(view, R.id.layout_about, "field 'layoutAbout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
        target.tvExit = finder.castView(view, R.id.tv_exit, "field 'tvExit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_seclectFactory, "field 'layoutSeclectFactory' and method 'onViewClicked'");
        target.layoutSeclectFactory = finder.castView(view, R.id.layout_seclectFactory, "field 'layoutSeclectFactory'");
        // Like the three listeners above, this one passes the click to the same onViewClicked; the
        // branch for this id is chosen there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the ten field references are cleared; the click listeners set in bind stay attached to
     * their views.
     */
    @Override
    public void unbind(T target) {
        target.layoutTitle = null;
        target.imgUser = null;
        target.tvUserName = null;
        target.tvUserTel = null;
        target.tvUserWork = null;
        target.layoutUser = null;
        target.layoutChangePwd = null;
        target.layoutAbout = null;
        target.tvExit = null;
        target.layoutSeclectFactory = null;
    }
}
