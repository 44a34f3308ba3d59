/*
 * Generated ButterKnife binder for SearchActivity: bind finds the search view and toolbar in the
 * source by resource id, fails if either is missing, and casts them into the activity's fields;
 * unbind sets both fields back to null.
 */
package app.quadalia.com.quadalia.newdemand;

import android.support.v7.widget.Toolbar;
import android.view.View;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.search_view, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override
  public void unbind(T target) {
    target.mSearchView = null;
    target.mToolbar = null;
  }
}
