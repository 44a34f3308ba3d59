/*
 * Looks up six views of an AboutActivity by resource id, casts each to its field's type and stores
 * it in the matching field, then clears those fields again in unbind. bind has to run after the
 * activity's content view is set, because findRequiredView throws when an id is missing and the
 * quoted description names the field in that error. The back image is the only view given a click
 * listener.
 */
package app.quadalia.com.quadalia.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zhy.autolayout.AutoRelativeLayout;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.tv_penliruanjian, "field 'tvPenliruanjian'");
    target.tvPenliruanjian = finder.castView(view, R.id.tv_penliruanjian, "field 'tvPenliruanjian'");
    view = finder.findRequiredView(source, R.id.yewuzixun, "field 'yewuzixun'");
    target.yewuzixun = finder.castView(view, R.id.yewuzixun, "field 'yewuzixun'");
    view = finder.findRequiredView(source, R.id.jishuzhichi, "field 'jishuzhichi'");
    target.jishuzhichi = finder.castView(view, R.id.jishuzhichi, "field 'jishuzhichi'");
    view = finder.findRequiredView(source, R.id.tv_banbenhao, "field 'tvBanbenhao'");
    target.tvBanbenhao = finder.castView(view, R.id.tv_banbenhao, "field 'tvBanbenhao'");
  }

  /**
   * Nulls exactly the fields bind filled, so the activity holds no views after unbind.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.layoutTitle = null;
    target.tvPenliruanjian = null;
    target.yewuzixun = null;
    target.jishuzhichi = null;
    target.tvBanbenhao = null;
  }
}
