/*
 * Connects ProofSearchActivity's eight annotated view fields to views in its layout, and routes
 * taps on the search button to the activity's onViewClicked. Each field is found by id through the
 * finder, which requires the view to exist, then cast to the field's declared type. unbind sets
 * every field back to null.
 */
package app.quadalia.com.quadalia.report.activity;

import android.view.View;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ProofSearchActivity$$ViewBinder<T extends ProofSearchActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.layoutTitle = finder.castView((View) finder.findRequiredView(source, R.id.layout_title,
				"field 'layoutTitle'"), R.id.layout_title, "field 'layoutTitle'");

		target.editRoder = finder.castView((View) finder.findRequiredView(source, R.id.edit_roder,
				"field 'editRoder'"), R.id.edit_roder, "field 'editRoder'");

		target.layoutDdh = finder.castView((View) finder.findRequiredView(source, R.id.layout_ddh, "field 'layoutDdh'"),
				R.id.layout_ddh, "field 'layoutDdh'");

		target.editStyle = finder.castView((View) finder.findRequiredView(source, R.id.edit_style, "field 'editStyle'"),
				R.id.edit_style, "field 'editStyle'");

		target.layoutSearchOrderId = finder.castView((View) finder.findRequiredView(source,
				R.id.layout_search_orderId, "field 'layoutSearchOrderId'"), R.id.layout_search_orderId,
				"field 'layoutSearchOrderId'");

		// The button is looked up once and used for both the field and the click listener. Its
		// description names both uses, so a missing view reports them together.
		View view = (View) finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
		target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");

		// DebouncingOnClickListener ignores a click that comes too soon after another, so a quick
		// double tap does not start a second search.
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});

		target.editName = finder.castView((View) finder.findRequiredView(source, R.id.edit_name, "field 'editName'"),
				R.id.edit_name, "field 'editName'");

		target.layoutKumc = finder.castView((View) finder.findRequiredView(source, R.id.layout_kumc,
				"field 'layoutKumc'"), R.id.layout_kumc, "field 'layoutKumc'");
	}

	/**
	 * Only the fields are cleared; the click listener set in bind stays on the button view.
	 */
	@Override
	public void unbind(T target) {
		target.layoutTitle = null;
		target.editRoder = null;
		target.layoutDdh = null;
		target.editStyle = null;
		target.layoutSearchOrderId = null;
		target.btnSearch = null;
		target.editName = null;
		target.layoutKumc = null;
	}
}
