/*
 * Looks up each of the nine views that FindOrderByDayActivity's annotated fields need from source,
 * casts it to the field's type and stores it on the target. The search button also gets a click
 * listener that calls the activity's onViewClicked, and that is the only route from the button to
 * the query. unbind clears the same nine fields, so the binding must happen before the activity
 * reads any of them.
 */
package app.quadalia.com.quadalia.report.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalmebex.lib.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FindOrderByDayActivity$$ViewBinder<T extends FindOrderByDayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each castView works on the view found just before
    // it.
    View view;
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.<AutoRelativeLayout>castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.recy_findByDay, "field 'recyFindByDay'");
    target.recyFindByDay = finder.<RecyclerView>castView(view, R.id.recy_findByDay, "field 'recyFindByDay'");
    view = finder.findRequiredView(source, R.id.smart_findByDay, "field 'smartFindByDay'");
    target.smartFindByDay = finder.<SmartRefreshLayout>castView(view, R.id.smart_findByDay, "field 'smartFindByDay'");
    view = finder.findRequiredView(source, R.id.empty_findOrderByDay, "field 'emptyFindOrderByDay'");
    target.emptyFindOrderByDay = finder.<EmptyView>castView(view, R.id.empty_findOrderByDay, "field 'emptyFindOrderByDay'");
    view = finder.findRequiredView(source, R.id.edit_findorder_by_day, "field 'editFindorderByDay'");
    target.editFindorderByDay = finder.<EditText>castView(view, R.id.edit_findorder_by_day, "field 'editFindorderByDay'");
    view = finder.findRequiredView(source, R.id.edit_findorder_by_orderId, "field 'editFindorderByOrderId'");
    target.editFindorderByOrderId = finder.<EditText>castView(view, R.id.edit_findorder_by_orderId, "field 'editFindorderByOrderId'");
    // This description names both the field and the method because the same view also gets the
    // click listener below.
    view = finder.findRequiredView(source, R.id.btn_search_byDay, "field 'btnSearchByDay' and method 'onViewClicked'");
    target.btnSearchByDay = finder.<Button>castView(view, R.id.btn_search_byDay, "field 'btnSearchByDay'");
    // The listener goes on the looked-up view, which is the same object just stored in
    // btnSearchByDay. It forwards each accepted click to onViewClicked, which parses the day field
    // and starts the query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The two search layouts are bound only as fields and get no listeners here.
    view = finder.findRequiredView(source, R.id.layout_search_orderId, "field 'layoutSearchOrderId'");
    target.layoutSearchOrderId = finder.<AutoRelativeLayout>castView(view, R.id.layout_search_orderId, "field 'layoutSearchOrderId'");
    view = finder.findRequiredView(source, R.id.layout_search, "field 'layoutSearch'");
    target.layoutSearch = finder.<AutoLinearLayout>castView(view, R.id.layout_search, "field 'layoutSearch'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is nulled, so the activity keeps no view references after unbind. The
    // listener is not removed from the button.
    target.layoutTitle = null;
    target.recyFindByDay = null;
    target.smartFindByDay = null;
    target.emptyFindOrderByDay = null;
    target.editFindorderByDay = null;
    target.editFindorderByOrderId = null;
    target.btnSearchByDay = null;
    target.layoutSearchOrderId = null;
    target.layoutSearch = null;
  }
}
