/*
 * Connects the nine annotated view fields of OrderProgressSeeActivity to views in its inflated
 * layout, and clears them again. bind looks up each id in source through the finder, which
 * requires the view to exist, then casts it to the field's declared type. unbind sets the same
 * fields back to null. bind reads the view hierarchy, so it has to run after the activity's
 * content view is set, as the activity's onCreate does.
 */
package app.quadalia.com.quadalia.report.activity;

import android.view.View;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;

public class OrderProgressSeeActivity$$ViewBinder<T extends OrderProgressSeeActivity>
		implements ButterKnife.ViewBinder<T> {

	/**
	 * The description string passed with each id names the field, so a missing view or a wrong
	 * type is reported against the field that caused it.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.recyOrderProgressSee = finder.castView(
				(View) finder.findRequiredView(source, R.id.recy_orderProgressSee, "field 'recyOrderProgressSee'"),
				R.id.recy_orderProgressSee, "field 'recyOrderProgressSee'");

		target.smartOrderProgressSee = finder.castView(
				(View) finder.findRequiredView(source, R.id.smart_orderProgressSee, "field 'smartOrderProgressSee'"),
				R.id.smart_orderProgressSee, "field 'smartOrderProgressSee'");

		target.emptyOrderProgressSee = finder.castView(
				(View) finder.findRequiredView(source, R.id.empty_orderProgressSee, "field 'emptyOrderProgressSee'"),
				R.id.empty_orderProgressSee, "field 'emptyOrderProgressSee'");

		target.conScroll = finder.castView(
				(View) finder.findRequiredView(source, R.id.con_scroll, "field 'conScroll'"), R.id.con_scroll,
				"field 'conScroll'");

		target.layoutTitle = finder.castView(
				(View) finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'"), R.id.layout_title,
				"field 'layoutTitle'");

		target.tvScddh = finder.castView((View) finder.findRequiredView(source, R.id.tv_scddh, "field 'tvScddh'"),
				R.id.tv_scddh, "field 'tvScddh'");

		target.tvHt = finder.castView((View) finder.findRequiredView(source, R.id.tv_ht, "field 'tvHt'"), R.id.tv_ht,
				"field 'tvHt'");

		target.tvKs = finder.castView((View) finder.findRequiredView(source, R.id.tv_ks, "field 'tvKs'"), R.id.tv_ks,
				"field 'tvKs'");

		target.layoutDdyInfo = finder.castView(
				(View) finder.findRequiredView(source, R.id.layout_ddy_info, "field 'layoutDdyInfo'"),
				R.id.layout_ddy_info, "field 'layoutDdyInfo'");
	}

	/**
	 * Drops the activity's references to its views; any of these fields read after this call is
	 * null.
	 */
	@Override
	public void unbind(T target) {
		target.recyOrderProgressSee = null;
		target.smartOrderProgressSee = null;
		target.emptyOrderProgressSee = null;
		target.conScroll = null;
		target.layoutTitle = null;
		target.tvScddh = null;
		target.tvHt = null;
		target.tvKs = null;
		target.layoutDdyInfo = null;
	}
}
