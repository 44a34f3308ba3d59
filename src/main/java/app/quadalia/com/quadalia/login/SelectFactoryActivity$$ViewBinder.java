/*
 * Looks up each view that SelectFactoryActivity's fields need by its resource ID in source, casts
 * it to the field's type and stores it on the target; unbind later sets the same six fields back
 * to null. The quoted field names serve only as descriptions when a lookup or cast fails.
 */
package app.quadalia.com.quadalia.login;

import android.view.View;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;

public class SelectFactoryActivity$$ViewBinder<T extends app.quadalia.com.quadalia.login.SelectFactoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each result is assigned to its field before the
    // next findRequiredView overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.edit_factory, "field 'editFactory'");
    target.editFactory = finder.castView(view, R.id.edit_factory, "field 'editFactory'");
    view = finder.findRequiredView(source, R.id.layout_edit_input_factory, "field 'layoutEditInputFactory'");
    target.layoutEditInputFactory = finder.castView(view, R.id.layout_edit_input_factory, "field 'layoutEditInputFactory'");
    view = finder.findRequiredView(source, R.id.recy_select_factory, "field 'recySelectFactory'");
    target.recySelectFactory = finder.castView(view, R.id.recy_select_factory, "field 'recySelectFactory'");
    view = finder.findRequiredView(source, R.id.smart_select_factory, "field 'smartSelectFactory'");
    target.smartSelectFactory = finder.castView(view, R.id.smart_select_factory, "field 'smartSelectFactory'");
    view = finder.findRequiredView(source, R.id.empty_selectfactory, "field 'emptySelectfactory'");
    target.emptySelectfactory = finder.castView(view, R.id.empty_selectfactory, "field 'emptySelectfactory'");
  }

  @Override
  public void unbind(T target) {
    // Drops the target's references to the bound views; any use of these fields after unbind finds
    // null.
    target.layoutTitle = null;
    target.editFactory = null;
    target.layoutEditInputFactory = null;
    target.recySelectFactory = null;
    target.smartSelectFactory = null;
    target.emptySelectfactory = null;
  }
}
