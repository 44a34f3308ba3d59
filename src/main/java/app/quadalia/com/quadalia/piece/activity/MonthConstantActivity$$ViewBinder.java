/*
 * Connects the month-totals screen's fields to its layout views and releases them again. bind
 * finds each view by id in source, casts it to the field's type and stores it on target, and gives
 * the back image a click handler that calls target.onViewClicked. unbind sets the same fifteen
 * fields back to null so target no longer holds the views.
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

public class MonthConstantActivity$$ViewBinder<T extends MonthConstantActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error carrying the description string when the layout has no
    // view with this id, so a layout without img_back stops bind here instead of leaving a null
    // field behind.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // the back image reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each line from here repeats the find-and-cast pattern for one field; castView fails when the
    // view is not of the field's declared type, for example if spinner_today_total were not an
    // AppCompatSpinner.
    target.layoutTodayconstantTitle = finder.castView(finder.findRequiredView(source, R.id.layout_todayconstant_title, "field 'layoutTodayconstantTitle'"), R.id.layout_todayconstant_title, "field 'layoutTodayconstantTitle'");
    target.imgSearch = finder.castView(finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'"), R.id.img_search, "field 'imgSearch'");
    target.editSearchTodayTotal = finder.castView(finder.findRequiredView(source, R.id.edit_search_today_total, "field 'editSearchTodayTotal'"), R.id.edit_search_today_total, "field 'editSearchTodayTotal'");
    target.layoutSearch = finder.castView(finder.findRequiredView(source, R.id.layout_search, "field 'layoutSearch'"), R.id.layout_search, "field 'layoutSearch'");
    target.recyMonthcontant = finder.castView(finder.findRequiredView(source, R.id.recy_monthcontant, "field 'recyMonthcontant'"), R.id.recy_monthcontant, "field 'recyMonthcontant'");
    target.smartMonthconstant = finder.castView(finder.findRequiredView(source, R.id.smart_monthconstant, "field 'smartMonthconstant'"), R.id.smart_monthconstant, "field 'smartMonthconstant'");
    target.tvTotalCount = finder.castView(finder.findRequiredView(source, R.id.tv_totalCount, "field 'tvTotalCount'"), R.id.tv_totalCount, "field 'tvTotalCount'");
    target.tvTotalCountNumber = finder.castView(finder.findRequiredView(source, R.id.tv_totalCountNumber, "field 'tvTotalCountNumber'"), R.id.tv_totalCountNumber, "field 'tvTotalCountNumber'");
    target.tvTotalMoney = finder.castView(finder.findRequiredView(source, R.id.tv_totalMoney, "field 'tvTotalMoney'"), R.id.tv_totalMoney, "field 'tvTotalMoney'");
    target.tvTotalMoneyNumber = finder.castView(finder.findRequiredView(source, R.id.tv_totalMoneyNumber, "field 'tvTotalMoneyNumber'"), R.id.tv_totalMoneyNumber, "field 'tvTotalMoneyNumber'");
    target.emptyConstant = finder.castView(finder.findRequiredView(source, R.id.empty_constant, "field 'emptyConstant'"), R.id.empty_constant, "field 'emptyConstant'");
    target.spinnerTodayTotal = finder.castView(finder.findRequiredView(source, R.id.spinner_today_total, "field 'spinnerTodayTotal'"), R.id.spinner_today_total, "field 'spinnerTodayTotal'");
    target.spinnerMonthSort = finder.castView(finder.findRequiredView(source, R.id.spinner_month_sort, "field 'spinnerMonthSort'"), R.id.spinner_month_sort, "field 'spinnerMonthSort'");
    target.tvZzsCountNumber = finder.castView(finder.findRequiredView(source, R.id.tv_zzsCountNumber, "field 'tvZzsCountNumber'"), R.id.tv_zzsCountNumber, "field 'tvZzsCountNumber'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order; the click listener stays attached to
    // the view, only target's reference to it is dropped.
    target.imgBack = null;
    target.layoutTodayconstantTitle = null;
    target.imgSearch = null;
    target.editSearchTodayTotal = null;
    target.layoutSearch = null;
    target.recyMonthcontant = null;
    target.smartMonthconstant = null;
    target.tvTotalCount = null;
    target.tvTotalCountNumber = null;
    target.tvTotalMoney = null;
    target.tvTotalMoneyNumber = null;
    target.emptyConstant = null;
    target.spinnerTodayTotal = null;
    target.spinnerMonthSort = null;
    target.tvZzsCountNumber = null;
  }
}
