/*
 * Binds a DdylbSearchActivity's views. bind looks up six required views by id, casts each to its
 * field's type, stores it, and hooks the search button to the activity's onViewClicked. unbind
 * nulls the same six fields.
 */
package app.quadalia.com.quadalia.report.activity;

import android.view.View;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DdylbSearchActivity$$ViewBinder<T extends DdylbSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Keeps the search button's view so that one lookup both fills btnSearch and receives the
    // click listener.
    View view;
    target.layoutTitle = finder.castView(finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'"), R.id.layout_title, "field 'layoutTitle'");
    target.editRoder = finder.castView(finder.findRequiredView(source, R.id.edit_roder, "field 'editRoder'"), R.id.edit_roder, "field 'editRoder'");
    target.layoutDdh = finder.castView(finder.findRequiredView(source, R.id.layout_ddh, "field 'layoutDdh'"), R.id.layout_ddh, "field 'layoutDdh'");
    target.editStyle = finder.castView(finder.findRequiredView(source, R.id.edit_style, "field 'editStyle'"), R.id.edit_style, "field 'editStyle'");
    target.layoutSearchOrderId = finder.castView(finder.findRequiredView(source, R.id.layout_search_orderId, "field 'layoutSearchOrderId'"), R.id.layout_search_orderId, "field 'layoutSearchOrderId'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    // A debouncing listener drops clicks that come in quick succession before passing one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, so the activity holds no view references after
    // unbind.
    target.layoutTitle = null;
    target.editRoder = null;
    target.layoutDdh = null;
    target.editStyle = null;
    target.layoutSearchOrderId = null;
    target.btnSearch = null;
  }
}
