/*
 * Binds each view field of OrderChargeActivity to the view with the matching id in the source, and
 * unbind sets those same fields back to null. For every field, bind first looks up the view and
 * then casts it to the field's type. The back image also gets a click listener that calls the
 * activity's onViewClicked. The activity's ButterKnife.bind(this) call drives bind, and it must
 * run after the layout is set so that the ids can be found.
 */
package app.quadalia.com.quadalia.report.activity;

import android.view.View;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T is bounded by OrderChargeActivity, and the binder sits in the same package, so it can assign
 * the activity's package-private fields directly.
 */
public class OrderChargeActivity$$ViewBinder<T extends app.quadalia.com.quadalia.report.activity.OrderChargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each result is cast and stored in its field
    // before the next lookup overwrites it.
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted description
    // names the field in the error. castView then checks that the view fits the field's type.
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.tv_hetong_number, "field 'tvHetongNumber'");
    target.tvHetongNumber = finder.castView(view, R.id.tv_hetong_number, "field 'tvHetongNumber'");
    view = finder.findRequiredView(source, R.id.tv_kuanshi, "field 'tvKuanshi'");
    target.tvKuanshi = finder.castView(view, R.id.tv_kuanshi, "field 'tvKuanshi'");
    view = finder.findRequiredView(source, R.id.tv_kuanshi_number, "field 'tvKuanshiNumber'");
    target.tvKuanshiNumber = finder.castView(view, R.id.tv_kuanshi_number, "field 'tvKuanshiNumber'");
    view = finder.findRequiredView(source, R.id.layout_hetong_kuanshi, "field 'layoutHetongKuanshi'");
    target.layoutHetongKuanshi = finder.castView(view, R.id.layout_hetong_kuanshi, "field 'layoutHetongKuanshi'");
    view = finder.findRequiredView(source, R.id.recy_order_charge, "field 'recyOrderCharge'");
    target.recyOrderCharge = finder.castView(view, R.id.recy_order_charge, "field 'recyOrderCharge'");
    view = finder.findRequiredView(source, R.id.tv_meiye, "field 'tvMeiye'");
    target.tvMeiye = finder.castView(view, R.id.tv_meiye, "field 'tvMeiye'");
    view = finder.findRequiredView(source, R.id.tv_zashu, "field 'tvZashu'");
    target.tvZashu = finder.castView(view, R.id.tv_zashu, "field 'tvZashu'");
    view = finder.findRequiredView(source, R.id.tv_zashu_number, "field 'tvZashuNumber'");
    target.tvZashuNumber = finder.castView(view, R.id.tv_zashu_number, "field 'tvZashuNumber'");
    view = finder.findRequiredView(source, R.id.tv_jianshu, "field 'tvJianshu'");
    target.tvJianshu = finder.castView(view, R.id.tv_jianshu, "field 'tvJianshu'");
    view = finder.findRequiredView(source, R.id.tv_jianshu_number, "field 'tvJianshuNumber'");
    target.tvJianshuNumber = finder.castView(view, R.id.tv_jianshu_number, "field 'tvJianshuNumber'");
    view = finder.findRequiredView(source, R.id.mydroplist, "field 'mydroplist'");
    target.mydroplist = finder.castView(view, R.id.mydroplist, "field 'mydroplist'");
    // The description names both the field and the handler method because this view is bound to a
    // field and also wired to a click listener.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener collapses rapid repeat clicks, so one burst of taps runs
        // onViewClicked once. target is final so this anonymous class can capture it.
        @Override
        public void doClick(
          View clickedView
        ) {
          // The clicked view is passed through as is, so its id is img_back and the activity's
          // switch reaches the finish branch.
          target.onViewClicked(clickedView
          );
        }
      });
    view = finder.findRequiredView(source, R.id.select_dropview_lie, "field 'selectDropviewLie'");
    target.selectDropviewLie = finder.castView(view, R.id.select_dropview_lie, "field 'selectDropviewLie'");
    view = finder.findRequiredView(source, R.id.horScrollView, "field 'horScrollView'");
    target.horScrollView = finder.castView(view, R.id.horScrollView, "field 'horScrollView'");
    view = finder.findRequiredView(source, R.id.layout_each_page_count, "field 'layoutEachPageCount'");
    target.layoutEachPageCount = finder.castView(view, R.id.layout_each_page_count, "field 'layoutEachPageCount'");
    view = finder.findRequiredView(source, R.id.smart_report_detail, "field 'smartReportDetail'");
    target.smartReportDetail = finder.castView(view, R.id.smart_report_detail, "field 'smartReportDetail'");
  }

  @Override
  public void unbind(T target) {
    target.layoutTitle = null;
    target.tvHetongNumber = null;
    target.tvKuanshi = null;
    target.tvKuanshiNumber = null;
    target.layoutHetongKuanshi = null;
    target.recyOrderCharge = null;
    target.tvMeiye = null;
    target.tvZashu = null;
    target.tvZashuNumber = null;
    target.tvJianshu = null;
    target.tvJianshuNumber = null;
    target.mydroplist = null;
    target.imgBack = null;
    target.selectDropviewLie = null;
    target.horScrollView = null;
    target.layoutEachPageCount = null;
    target.smartReportDetail = null;
  }
}
