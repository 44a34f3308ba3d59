/*
 * Connects the history-summary screen's layout views to fields of HistroyTotalActivity and sends
 * clicks on the back image and the three month buttons to its onViewClicked(View). bind looks up
 * each view by id, casts it to the field's type and, for the four clickable views, adds a
 * ButterKnife debouncing listener that drops rapid repeat clicks. unbind sets the same fourteen
 * fields back to null, so the activity must not touch them after unbinding.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.view.View;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class HistroyTotalActivity$$ViewBinder<T extends HistroyTotalActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This view is both stored in a field and given a click handler, so it is kept in the
        // local variable rather than looked up twice.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views call the same onViewClicked, which tells them apart by
                // view id.
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are looked up and cast in a single expression.
        target.layoutTodayconstantTitle = finder.castView(finder.findRequiredView(source, R.id.layout_todayconstant_title, "field 'layoutTodayconstantTitle'"), R.id.layout_todayconstant_title, "field 'layoutTodayconstantTitle'");
        target.layoutMonth = finder.castView(finder.findRequiredView(source, R.id.layout_month, "field 'layoutMonth'"), R.id.layout_month, "field 'layoutMonth'");
        target.recyHistroy = finder.castView(finder.findRequiredView(source, R.id.recy_histroy, "field 'recyHistroy'"), R.id.recy_histroy, "field 'recyHistroy'");
        target.smartHistroy = finder.castView(finder.findRequiredView(source, R.id.smart_histroy, "field 'smartHistroy'"), R.id.smart_histroy, "field 'smartHistroy'");
        target.tvTotalCount = finder.castView(finder.findRequiredView(source, R.id.tv_totalCount, "field 'tvTotalCount'"), R.id.tv_totalCount, "field 'tvTotalCount'");
        target.tvTotalCountNumber = finder.castView(finder.findRequiredView(source, R.id.tv_totalCountNumber, "field 'tvTotalCountNumber'"), R.id.tv_totalCountNumber, "field 'tvTotalCountNumber'");
        target.tvTotalMoney = finder.castView(finder.findRequiredView(source, R.id.tv_totalMoney, "field 'tvTotalMoney'"), R.id.tv_totalMoney, "field 'tvTotalMoney'");
        target.tvTotalMoneyNumber = finder.castView(finder.findRequiredView(source, R.id.tv_totalMoneyNumber, "field 'tvTotalMoneyNumber'"), R.id.tv_totalMoneyNumber, "field 'tvTotalMoneyNumber'");
        target.emptyHistroy = finder.castView(finder.findRequiredView(source, R.id.empty_histroy, "field 'emptyHistroy'"), R.id.empty_histroy, "field 'emptyHistroy'");
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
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
        // tvZzsCountNumber is bound last here; the activity's own field order does not matter to
        // the binder.
        target.tvZzsCountNumber = finder.castView(finder.findRequiredView(source, R.id.tv_zzsCountNumber, "field 'tvZzsCountNumber'"), R.id.tv_zzsCountNumber, "field 'tvZzsCountNumber'");
    }

    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.layoutTodayconstantTitle = null;
        target.layoutMonth = null;
        target.recyHistroy = null;
        target.smartHistroy = null;
        target.tvTotalCount = null;
        target.tvTotalCountNumber = null;
        target.tvTotalMoney = null;
        target.tvTotalMoneyNumber = null;
        target.emptyHistroy = null;
        target.btnLeft = null;
        target.btnCenter = null;
        target.btnRight = null;
        target.tvZzsCountNumber = null;
    }
}
