/*
 * Binds the activity's views and click handlers once its layout is set. bind looks up six required
 * views by resource id, casts them and stores them in the target's fields. It then gives three
 * more ids a debouncing click listener, and each listener forwards to the target's one
 * onViewClicked handler. unbind sets only the six view fields to null and leaves the click
 * listeners on their views.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class GroupChaiFenActivity$$ViewBinder<T extends GroupChaiFenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted description names the
    // field or method in the error message.
    view = finder.findRequiredView(source, R.id.tv_zhahao, "field 'zhahaoTv'");
    target.zhahaoTv = (TextView) finder.castView(view, R.id.tv_zhahao, "field 'zhahaoTv'");
    view = finder.findRequiredView(source, R.id.tv_kuanshi, "field 'kuanshiTv'");
    target.kuanshiTv = (TextView) finder.castView(view, R.id.tv_kuanshi, "field 'kuanshiTv'");
    view = finder.findRequiredView(source, R.id.fstepName, "field 'fstepName'");
    target.fstepName = (TextView) finder.castView(view, R.id.fstepName, "field 'fstepName'");
    view = finder.findRequiredView(source, R.id.totalPiecework, "field 'totalPiecework'");
    target.totalPiecework = (TextView) finder.castView(view, R.id.totalPiecework, "field 'totalPiecework'");
    view = finder.findRequiredView(source, R.id.totalNotPiecedQty, "field 'totalNotPiecedQty'");
    target.totalNotPiecedQty = (TextView) finder.castView(view, R.id.totalNotPiecedQty, "field 'totalNotPiecedQty'");
    view = finder.findRequiredView(source, R.id.recy_monthcontant, "field 'recy_monthcontant'");
    target.recy_monthcontant = (RecyclerView) finder.castView(view, R.id.recy_monthcontant, "field 'recy_monthcontant'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three ids share one handler, which tells the back, ok and delete taps apart by view id.
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_del, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The fields are cleared in the same order bind set them.
    target.zhahaoTv = null;
    target.kuanshiTv = null;
    target.fstepName = null;
    target.totalPiecework = null;
    target.totalNotPiecedQty = null;
    target.recy_monthcontant = null;
  }
}
