/*
 * Looks up the seven views that FollowStyleDetailActivity's annotated fields need from source,
 * casts each one to its field type and stores it on the target. No click listeners are set here.
 * unbind nulls the same seven fields, so the activity's views are usable only between the two
 * calls.
 */
package app.quadalia.com.quadalia.report.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;

import com.jalmebex.lib.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FollowStyleDetailActivity$$ViewBinder<T extends FollowStyleDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each castView works on the view found just before
    // it.
    View view;
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.<AutoRelativeLayout>castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.recy_followDetail, "field 'recyFollowDetail'");
    target.recyFollowDetail = finder.<RecyclerView>castView(view, R.id.recy_followDetail, "field 'recyFollowDetail'");
    view = finder.findRequiredView(source, R.id.smart_followDetail, "field 'smartFollowDetail'");
    target.smartFollowDetail = finder.<SmartRefreshLayout>castView(view, R.id.smart_followDetail, "field 'smartFollowDetail'");
    view = finder.findRequiredView(source, R.id.empty_followDEtail, "field 'emptyFollowDEtail'");
    target.emptyFollowDEtail = finder.<EmptyView>castView(view, R.id.empty_followDEtail, "field 'emptyFollowDEtail'");
    // The three TextViews bound from here on hold the totals that the activity sets from its
    // beans.
    view = finder.findRequiredView(source, R.id.tv_zzs, "field 'tvZzs'");
    target.tvZzs = finder.<TextView>castView(view, R.id.tv_zzs, "field 'tvZzs'");
    view = finder.findRequiredView(source, R.id.tv_zjs, "field 'tvZjs'");
    target.tvZjs = finder.<TextView>castView(view, R.id.tv_zjs, "field 'tvZjs'");
    view = finder.findRequiredView(source, R.id.tv_zje, "field 'tvZje'");
    target.tvZje = finder.<TextView>castView(view, R.id.tv_zje, "field 'tvZje'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared, leaving the activity with no view references.
    target.layoutTitle = null;
    target.recyFollowDetail = null;
    target.smartFollowDetail = null;
    target.emptyFollowDEtail = null;
    target.tvZzs = null;
    target.tvZjs = null;
    target.tvZje = null;
  }
}
