/*
 * Finds each layout view the activity needs in the given source, stores it in the matching
 * FollowStyleOrProcessActivity field, and sends clicks on the two date rows and the start row to
 * the activity's onViewClicked. bind must run before the activity uses those fields, and unbind
 * clears the same nine fields back to null.
 */
package app.quadalia.com.quadalia.report.activity;

import android.view.View;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class FollowStyleOrProcessActivity$$ViewBinder<T extends FollowStyleOrProcessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused: each lookup overwrites it just before the matching cast and,
    // where there is one, the click listener.
    View view;
    // findRequiredView is used for every id, so the description string names the field in the
    // error raised if the layout lacks that id.
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.edit_work_no_follow, "field 'editWorkNoFollow'");
    target.editWorkNoFollow = finder.castView(view, R.id.edit_work_no_follow, "field 'editWorkNoFollow'");
    view = finder.findRequiredView(source, R.id.edit_style_follow, "field 'editStyleFollow'");
    target.editStyleFollow = finder.castView(view, R.id.edit_style_follow, "field 'editStyleFollow'");
    view = finder.findRequiredView(source, R.id.edit_worker_follow, "field 'editWorkerFollow'");
    target.editWorkerFollow = finder.castView(view, R.id.edit_worker_follow, "field 'editWorkerFollow'");
    view = finder.findRequiredView(source, R.id.tv_time_start_follow, "field 'tvTimeStartFollow'");
    target.tvTimeStartFollow = finder.castView(view, R.id.tv_time_start_follow, "field 'tvTimeStartFollow'");
    // The description names both a field and a method because this view is stored and also wired
    // for clicks.
    view = finder.findRequiredView(source, R.id.layout_time_start_follow, "field 'layoutTimeStartFollow' and method 'onViewClicked'");
    target.layoutTimeStartFollow = finder.castView(view, R.id.layout_time_start_follow, "field 'layoutTimeStartFollow'");
    // DebouncingOnClickListener drops rapid repeat taps, and doClick passes the clicked view on so
    // onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_end_follow, "field 'tvTimeEndFollow'");
    target.tvTimeEndFollow = finder.castView(view, R.id.tv_time_end_follow, "field 'tvTimeEndFollow'");
    view = finder.findRequiredView(source, R.id.layout_time_end_follow, "field 'layoutTimeEndFollow' and method 'onViewClicked'");
    target.layoutTimeEndFollow = finder.castView(view, R.id.layout_time_end_follow, "field 'layoutTimeEndFollow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The start row shares the same handler as the two date rows, and onViewClicked tells the
    // three apart by view id.
    view = finder.findRequiredView(source, R.id.layout_start, "field 'layoutStart' and method 'onViewClicked'");
    target.layoutStart = finder.castView(view, R.id.layout_start, "field 'layoutStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * unbind nulls exactly the fields bind assigned, and the listeners set on the views stay in
   * place.
   */
  @Override
  public void unbind(T target) {
    target.layoutTitle = null;
    target.editWorkNoFollow = null;
    target.editStyleFollow = null;
    target.editWorkerFollow = null;
    target.tvTimeStartFollow = null;
    target.layoutTimeStartFollow = null;
    target.tvTimeEndFollow = null;
    target.layoutTimeEndFollow = null;
    target.layoutStart = null;
  }
}
