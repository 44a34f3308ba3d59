/*
 * Wires an AdministrationListsActivity to its layout. bind finds each required view by id, casts
 * it to the field's type and stores it in the activity. unbind sets all four fields back to null.
 */
package app.quadalia.com.quadalia.report.activity;

import android.view.View;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AdministrationListsActivity$$ViewBinder<T extends AdministrationListsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so an error for a missing view tells
    // what depended on it.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The back image fills imgBack and also gets a debouncing listener, which drops clicks that
    // come in quick succession before calling the activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyMonthcontant = finder.castView(finder.findRequiredView(source, R.id.recy_monthcontant, "field 'recyMonthcontant'"), R.id.recy_monthcontant, "field 'recyMonthcontant'");
    target.smartMonthconstant = finder.castView(finder.findRequiredView(source, R.id.smart_monthconstant, "field 'smartMonthconstant'"), R.id.smart_monthconstant, "field 'smartMonthconstant'");
    target.emptyConstant = finder.castView(finder.findRequiredView(source, R.id.empty_constant, "field 'emptyConstant'"), R.id.empty_constant, "field 'emptyConstant'");
  }

  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.recyMonthcontant = null;
    target.smartMonthconstant = null;
    target.emptyConstant = null;
  }
}
