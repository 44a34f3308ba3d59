/*
 * Binds the views of an inflated layout to the matching fields of a TodayConstantTotalActivity and
 * later clears them. bind looks up each id through the finder, casts the view to the field's type
 * and stores it on the target. The back image also gets a click listener that forwards to the
 * target's onViewClicked. unbind sets the same fourteen fields back to null. bind must run before
 * the activity touches any of these fields, and the fields must not be used after unbind.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalmebex.lib.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The generic bound lets one binder serve TodayConstantTotalActivity and any subclass of it,
 * because every field it writes is declared on that class.
 */
public class TodayConstantTotalActivity$$ViewBinder<T extends TodayConstantTotalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a failed lookup reports every
    // binding that depends on this id. findRequiredView throws when the id is absent from the
    // source rather than returning null.
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on back reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each remaining view is a plain field binding with no listener. Lookup and cast happen in one
    // expression, and castView throws if the view is not of the field's type.
    target.layoutTodayconstantTitle = (AutoRelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_todayconstant_title, "field 'layoutTodayconstantTitle'"), R.id.layout_todayconstant_title, "field 'layoutTodayconstantTitle'");
    target.recyTotalconstant = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recy_totalconstant, "field 'recyTotalconstant'"), R.id.recy_totalconstant, "field 'recyTotalconstant'");
    target.smartTotalconstant = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smart_totalconstant, "field 'smartTotalconstant'"), R.id.smart_totalconstant, "field 'smartTotalconstant'");
    target.tvTotalCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_totalCount, "field 'tvTotalCount'"), R.id.tv_totalCount, "field 'tvTotalCount'");
    target.tvTotalCountNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_totalCountNumber, "field 'tvTotalCountNumber'"), R.id.tv_totalCountNumber, "field 'tvTotalCountNumber'");
    target.tvTotalMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_totalMoney, "field 'tvTotalMoney'"), R.id.tv_totalMoney, "field 'tvTotalMoney'");
    target.tvTotalMoneyNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_totalMoneyNumber, "field 'tvTotalMoneyNumber'"), R.id.tv_totalMoneyNumber, "field 'tvTotalMoneyNumber'");
    target.tvZzsCountNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zzsCountNumber, "field 'tvZzsCountNumber'"), R.id.tv_zzsCountNumber, "field 'tvZzsCountNumber'");
    target.emptyTotalconstant = (EmptyView) finder.castView((View) finder.findRequiredView(source, R.id.empty_totalconstant, "field 'emptyTotalconstant'"), R.id.empty_totalconstant, "field 'emptyTotalconstant'");
    target.spinnerTodayTotal = (AppCompatSpinner) finder.castView((View) finder.findRequiredView(source, R.id.spinner_today_total, "field 'spinnerTodayTotal'"), R.id.spinner_today_total, "field 'spinnerTodayTotal'");
    target.imgSearch = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'"), R.id.img_search, "field 'imgSearch'");
    target.editSearchTodayTotal = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_search_today_total, "field 'editSearchTodayTotal'"), R.id.edit_search_today_total, "field 'editSearchTodayTotal'");
    target.layoutSearch = (AutoRelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_search, "field 'layoutSearch'"), R.id.layout_search, "field 'layoutSearch'");
  }

  /**
   * Only the field references are cleared. The click listener set in bind stays on the back image
   * view.
   */
  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.layoutTodayconstantTitle = null;
    target.recyTotalconstant = null;
    target.smartTotalconstant = null;
    target.tvTotalCount = null;
    target.tvTotalCountNumber = null;
    target.tvTotalMoney = null;
    target.tvTotalMoneyNumber = null;
    target.tvZzsCountNumber = null;
    target.emptyTotalconstant = null;
    target.spinnerTodayTotal = null;
    target.imgSearch = null;
    target.editSearchTodayTotal = null;
    target.layoutSearch = null;
  }
}
