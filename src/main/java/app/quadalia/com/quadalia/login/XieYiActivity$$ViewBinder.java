/*
 * Finds XieYiActivity's back button, title layout and web view by resource ID, assigns them to its
 * fields and wires the back button to onViewClicked; unbind nulls the three fields.
 */
package app.quadalia.com.quadalia.login;

import android.view.View;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class XieYiActivity$$ViewBinder<T extends app.quadalia.com.quadalia.login.XieYiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.web_xieyi, "field 'webXieyi'");
    target.webXieyi = finder.castView(view, R.id.web_xieyi, "field 'webXieyi'");
  }

  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.layoutTitle = null;
    target.webXieyi = null;
  }
}
