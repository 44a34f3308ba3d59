/*
 * Binds the change-password screen's back image, title bar, three password fields and save button
 * to the matching ChangePwdActivity fields by resource id. Both clickable views get debounced
 * listeners that call the same onViewClicked, and the activity tells them apart by view id. bind
 * must follow setContentView, since a missing id makes findRequiredView throw. unbind clears the
 * six fields again.
 */
package app.quadalia.com.quadalia.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zhy.autolayout.AutoRelativeLayout;

public class ChangePwdActivity$$ViewBinder<T extends ChangePwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // p0 is the clicked view, passed through so the activity's switch on getId picks the back
    // branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.edit_pwd_old, "field 'editPwdOld'");
    target.editPwdOld = finder.castView(view, R.id.edit_pwd_old, "field 'editPwdOld'");
    view = finder.findRequiredView(source, R.id.edit_pwd_new, "field 'editPwdNew'");
    target.editPwdNew = finder.castView(view, R.id.edit_pwd_new, "field 'editPwdNew'");
    view = finder.findRequiredView(source, R.id.edit_pwd_check, "field 'editPwdCheck'");
    target.editPwdCheck = finder.castView(view, R.id.edit_pwd_check, "field 'editPwdCheck'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    // Same handler as the back image; here the id is btn_save, which starts validation and the
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every view reference bind set.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.layoutTitle = null;
    target.editPwdOld = null;
    target.editPwdNew = null;
    target.editPwdCheck = null;
    target.btnSave = null;
  }
}
