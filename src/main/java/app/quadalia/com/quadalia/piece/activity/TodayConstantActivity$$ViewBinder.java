/*
 * Connects the views of an inflated TodayConstantActivity layout to that activity. bind looks up
 * each view by its resource id through the Finder, casts it to the field's type and stores it on
 * the target. It also sends clicks on the three date buttons and the back image to the target's
 * one onViewClicked handler. unbind clears the same view fields, so bind can only work once the
 * layout holding these ids is in source.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.view.View;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife.bind(this) in the activity's onCreate finds this binder by its class name and calls
 * bind with the activity as both target and source.
 */
public class TodayConstantActivity$$ViewBinder<T extends TodayConstantActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is only needed long enough to cast
    // it or attach a listener.
    View view;
    // findRequiredView fails with an error if the id is absent from source, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.layout_todayconstant_title, "field 'layoutTodayconstantTitle'");
    target.layoutTodayconstantTitle = finder.castView(view, R.id.layout_todayconstant_title, "field 'layoutTodayconstantTitle'");
    view = finder.findRequiredView(source, R.id.recy_todayconstant, "field 'recyTodayconstant'");
    target.recyTodayconstant = finder.castView(view, R.id.recy_todayconstant, "field 'recyTodayconstant'");
    view = finder.findRequiredView(source, R.id.smart_todayconstant, "field 'smartTodayconstant'");
    target.smartTodayconstant = finder.castView(view, R.id.smart_todayconstant, "field 'smartTodayconstant'");
    view = finder.findRequiredView(source, R.id.tv_totalCount, "field 'tvTotalCount'");
    target.tvTotalCount = finder.castView(view, R.id.tv_totalCount, "field 'tvTotalCount'");
    view = finder.findRequiredView(source, R.id.tv_totalCountNumber, "field 'tvTotalCountNumber'");
    target.tvTotalCountNumber = finder.castView(view, R.id.tv_totalCountNumber, "field 'tvTotalCountNumber'");
    view = finder.findRequiredView(source, R.id.tv_totalMoney, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tv_totalMoney, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_totalMoneyNumber, "field 'tvTotalMoneyNumber'");
    target.tvTotalMoneyNumber = finder.castView(view, R.id.tv_totalMoneyNumber, "field 'tvTotalMoneyNumber'");
    view = finder.findRequiredView(source, R.id.empty_todayconstant, "field 'emptyTodayconstant'");
    target.emptyTodayconstant = finder.castView(view, R.id.empty_todayconstant, "field 'emptyTodayconstant'");
    view = finder.findRequiredView(source, R.id.tv_zzsCountNumber, "field 'tvZzsCountNumber'");
    target.tvZzsCountNumber = finder.castView(view, R.id.tv_zzsCountNumber, "field 'tvZzsCountNumber'");
    // The description names both the field and the method because this view is stored and also
    // receives clicks.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_center, "field 'btnCenter' and method 'onViewClicked'");
    target.btnCenter = finder.castView(view, R.id.btn_center, "field 'btnCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image gets a click listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the twelve fields set in bind are nulled; the click listeners stay attached to the
    // views themselves.
    target.layoutTodayconstantTitle = null;
    target.recyTodayconstant = null;
    target.smartTodayconstant = null;
    target.tvTotalCount = null;
    target.tvTotalCountNumber = null;
    target.tvTotalMoney = null;
    target.tvTotalMoneyNumber = null;
    target.emptyTodayconstant = null;
    target.tvZzsCountNumber = null;
    target.btnLeft = null;
    target.btnCenter = null;
    target.btnRight = null;
  }
}
