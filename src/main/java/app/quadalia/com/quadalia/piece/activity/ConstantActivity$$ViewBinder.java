/*
 * Binds ConstantActivity's view fields to the views in its layout and clears them again. bind
 * looks up each required view by id, casts it to the field's type and stores it in the field. It
 * also puts a debounced click listener on the back image that calls the activity's onViewClicked.
 * unbind sets the same fourteen fields back to null, so no field may be read after unbind. The
 * description string passed with each lookup names the field, and for the back image the method,
 * in ButterKnife's error when a view is missing or has the wrong type.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalmebex.lib.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * T is bounded by ConstantActivity so that subclasses can use the same binder. The activity's
 * fields are package-private, which lets this class in the same package assign them directly.
 */
public class ConstantActivity$$ViewBinder<T extends ConstantActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One reusable local holds the back image, because it is needed twice: once for the cast
        // into the field and once for attaching the listener.
        View view;
        // img_back is the only view that gets both a field and a click method, so its description
        // names both for the error message.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is declared final in bind's signature so that this anonymous listener can
                // capture it.
                target.onViewClicked();
            }
        });
        // Each remaining view is looked up and cast in one statement. If a layout change renames
        // an id or changes a view's type, bind fails here while the activity is being created, not
        // later when the field is first used.
        target.layoutTodayconstantTitle = (AutoRelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_todayconstant_title, "field 'layoutTodayconstantTitle'"), R.id.layout_todayconstant_title, "field 'layoutTodayconstantTitle'");
        target.layoutSearch = (AutoLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_search, "field 'layoutSearch'"), R.id.layout_search, "field 'layoutSearch'");
        target.recyMonthcontant = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recy_monthcontant, "field 'recyMonthcontant'"), R.id.recy_monthcontant, "field 'recyMonthcontant'");
        target.smartMonthconstant = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smart_monthconstant, "field 'smartMonthconstant'"), R.id.smart_monthconstant, "field 'smartMonthconstant'");
        target.tvTotalCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_totalCount, "field 'tvTotalCount'"), R.id.tv_totalCount, "field 'tvTotalCount'");
        target.tvTotalCountNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_totalCountNumber, "field 'tvTotalCountNumber'"), R.id.tv_totalCountNumber, "field 'tvTotalCountNumber'");
        target.tvTotalMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_totalMoney, "field 'tvTotalMoney'"), R.id.tv_totalMoney, "field 'tvTotalMoney'");
        target.tvTotalMoneyNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_totalMoneyNumber, "field 'tvTotalMoneyNumber'"), R.id.tv_totalMoneyNumber, "field 'tvTotalMoneyNumber'");
        target.emptyConstant = (EmptyView) finder.castView((View) finder.findRequiredView(source, R.id.empty_constant, "field 'emptyConstant'"), R.id.empty_constant, "field 'emptyConstant'");
        target.styleNoTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.styleNoTv, "field 'styleNoTv'"), R.id.styleNoTv, "field 'styleNoTv'");
        target.orderNoTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.orderNoTv, "field 'orderNoTv'"), R.id.orderNoTv, "field 'orderNoTv'");
        target.spinnerMonthSort = (AppCompatSpinner) finder.castView((View) finder.findRequiredView(source, R.id.spinner_month_sort, "field 'spinnerMonthSort'"), R.id.spinner_month_sort, "field 'spinnerMonthSort'");
        target.tvZzsCountNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zzsCountNumber, "field 'tvZzsCountNumber'"), R.id.tv_zzsCountNumber, "field 'tvZzsCountNumber'");
    }

    /**
     * Clears every field that bind set, so the activity no longer references its views after
     * unbinding.
     */
    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.layoutTodayconstantTitle = null;
        target.layoutSearch = null;
        target.recyMonthcontant = null;
        target.smartMonthconstant = null;
        target.tvTotalCount = null;
        target.tvTotalCountNumber = null;
        target.tvTotalMoney = null;
        target.tvTotalMoneyNumber = null;
        target.emptyConstant = null;
        target.styleNoTv = null;
        target.orderNoTv = null;
        target.spinnerMonthSort = null;
        target.tvZzsCountNumber = null;
    }
}
