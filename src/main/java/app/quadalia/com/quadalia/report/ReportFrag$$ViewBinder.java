/*
 * Connects the report fragment's layout views to its fields and sends clicks from its selectable
 * rows and action buttons to the fragment's one onViewClicked handler. bind looks up each view by
 * resource id through the Finder, casts it to the type of the field it is stored in and, for the
 * eight clickable views, attaches a debouncing click listener. unbind sets the same twenty fields
 * back to null so the fragment holds no views once its view is gone. ReportFrag triggers that
 * through ButterKnife.unbind in onDestroyView. The fragment must not touch any bound field before
 * bind has run.
 */
package app.quadalia.com.quadalia.report;

import android.view.View;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type bound T lets one binder serve ReportFrag and any subclass of it, and the package
 * placement gives access to the fragment's package-private fields.
 */
public class ReportFrag$$ViewBinder<T extends ReportFrag> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required, so a layout that lacks one of these ids fails during binding
   * with a message built from the quoted description, rather than leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.edit_order_number, "field 'editOrderNumber'");
    target.editOrderNumber = finder.castView(view, R.id.edit_order_number, "field 'editOrderNumber'");
    view = finder.findRequiredView(source, R.id.edit_work_number, "field 'editWorkNumber'");
    target.editWorkNumber = finder.castView(view, R.id.edit_work_number, "field 'editWorkNumber'");
    view = finder.findRequiredView(source, R.id.tv_work_name, "field 'tvWorkName'");
    target.tvWorkName = finder.castView(view, R.id.tv_work_name, "field 'tvWorkName'");
    // The description names both the field and the method because this one view is stored and also
    // given a click listener.
    view = finder.findRequiredView(source, R.id.layout_work_name, "field 'layoutWorkName' and method 'onViewClicked'");
    target.layoutWorkName = finder.castView(view, R.id.layout_work_name, "field 'layoutWorkName'");
    // The debouncing listener suppresses rapid repeated clicks, so a double tap on a row opens one
    // dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method, and the fragment tells the sources apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_color, "field 'tvColor'");
    target.tvColor = finder.castView(view, R.id.tv_color, "field 'tvColor'");
    view = finder.findRequiredView(source, R.id.layout_select_color, "field 'layoutSelectColor' and method 'onViewClicked'");
    target.layoutSelectColor = finder.castView(view, R.id.layout_select_color, "field 'layoutSelectColor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_site, "field 'tvSite'");
    target.tvSite = finder.castView(view, R.id.tv_site, "field 'tvSite'");
    view = finder.findRequiredView(source, R.id.layout_select_site, "field 'layoutSelectSite' and method 'onViewClicked'");
    target.layoutSelectSite = finder.castView(view, R.id.layout_select_site, "field 'layoutSelectSite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart'");
    target.tvTimeStart = finder.castView(view, R.id.tv_time_start, "field 'tvTimeStart'");
    view = finder.findRequiredView(source, R.id.layout_start_time, "field 'layoutStartTime' and method 'onViewClicked'");
    target.layoutStartTime = finder.castView(view, R.id.layout_start_time, "field 'layoutStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd'");
    target.tvTimeEnd = finder.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'");
    view = finder.findRequiredView(source, R.id.layout_end_time, "field 'layoutEndTime' and method 'onViewClicked'");
    target.layoutEndTime = finder.castView(view, R.id.layout_end_time, "field 'layoutEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clean button is clickable itself, unlike the label-and-row pairs above, where only the
    // row receives clicks.
    view = finder.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onViewClicked'");
    target.tvClean = finder.castView(view, R.id.tv_clean, "field 'tvClean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvStart is stored only as a field; clicks for the start action are taken from the
    // surrounding layoutStart row.
    view = finder.findRequiredView(source, R.id.tv_start, "field 'tvStart'");
    target.tvStart = finder.castView(view, R.id.tv_start, "field 'tvStart'");
    view = finder.findRequiredView(source, R.id.layout_start, "field 'layoutStart' and method 'onViewClicked'");
    target.layoutStart = finder.castView(view, R.id.layout_start, "field 'layoutStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_work_number, "field 'layoutWorkNumber'");
    target.layoutWorkNumber = finder.castView(view, R.id.layout_work_number, "field 'layoutWorkNumber'");
    view = finder.findRequiredView(source, R.id.tv_find, "field 'tvFind' and method 'onViewClicked'");
    target.tvFind = finder.castView(view, R.id.tv_find, "field 'tvFind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit_team view goes into a field declared as TextView, so the cast succeeds for a
    // TextView or any subclass of it, such as an EditText.
    view = finder.findRequiredView(source, R.id.edit_team, "field 'tvTeam'");
    target.tvTeam = finder.castView(view, R.id.edit_team, "field 'tvTeam'");
    // The team row is bound without a listener; the fragment only shows and hides it.
    view = finder.findRequiredView(source, R.id.layout_team, "field 'layoutTeam'");
    target.layoutTeam = finder.castView(view, R.id.layout_team, "field 'layoutTeam'");
  }

  /**
   * Clears every field that bind set, with no listeners detached, so the fragment must not use
   * these fields after this call.
   */
  @Override
  public void unbind(T target) {
    target.layoutTitle = null;
    target.editOrderNumber = null;
    target.editWorkNumber = null;
    target.tvWorkName = null;
    target.layoutWorkName = null;
    target.tvColor = null;
    target.layoutSelectColor = null;
    target.tvSite = null;
    target.layoutSelectSite = null;
    target.tvTimeStart = null;
    target.layoutStartTime = null;
    target.tvTimeEnd = null;
    target.layoutEndTime = null;
    target.tvClean = null;
    target.tvStart = null;
    target.layoutStart = null;
    target.layoutWorkNumber = null;
    target.tvFind = null;
    target.tvTeam = null;
    target.layoutTeam = null;
  }
}
