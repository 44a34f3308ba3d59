/*
 * Connects ProofingActivity's eight annotated view fields to views in the layout through
 * ButterKnife. bind looks up each id in the source, casts the view to the field's declared type
 * and assigns it. unbind sets the same fields back to null so the activity stops holding the
 * views. bind needs the layout in place first, which ProofingActivity.onCreate ensures by calling
 * ButterKnife.bind after setContentView.
 */
package app.quadalia.com.quadalia.report.activity;

import android.view.View;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;

public class ProofingActivity$$ViewBinder<T extends ProofingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView reports an error that names the quoted field when the id is not in the
        // source, so every id here must exist in activity_proofing. castView then converts the
        // found view to the field's type, here RecyclerView.
        view = finder.findRequiredView(source, R.id.recy_orderProgressSee, "field 'recyOrderProgressSee'");
        target.recyOrderProgressSee = finder.castView(view, R.id.recy_orderProgressSee, "field 'recyOrderProgressSee'");
        view = finder.findRequiredView(source, R.id.con_scroll, "field 'conScroll'");
        target.conScroll = finder.castView(view, R.id.con_scroll, "field 'conScroll'");
        view = finder.findRequiredView(source, R.id.smart_orderProgressSee, "field 'smartOrderProgressSee'");
        target.smartOrderProgressSee = finder.castView(view, R.id.smart_orderProgressSee, "field 'smartOrderProgressSee'");
        view = finder.findRequiredView(source, R.id.empty_orderProgressSee, "field 'emptyOrderProgressSee'");
        target.emptyOrderProgressSee = finder.castView(view, R.id.empty_orderProgressSee, "field 'emptyOrderProgressSee'");
        view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
        target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
        view = finder.findRequiredView(source, R.id.tv_scddh, "field 'tvScddh'");
        target.tvScddh = finder.castView(view, R.id.tv_scddh, "field 'tvScddh'");
        view = finder.findRequiredView(source, R.id.tv_ks, "field 'tvKs'");
        target.tvKs = finder.castView(view, R.id.tv_ks, "field 'tvKs'");
        view = finder.findRequiredView(source, R.id.layout_ddy_info, "field 'layoutDdyInfo'");
        target.layoutDdyInfo = finder.castView(view, R.id.layout_ddy_info, "field 'layoutDdyInfo'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the eight fields that bind set, so a field added to bind needs a matching
        // line here.
        target.recyOrderProgressSee = null;
        target.conScroll = null;
        target.smartOrderProgressSee = null;
        target.emptyOrderProgressSee = null;
        target.layoutTitle = null;
        target.tvScddh = null;
        target.tvKs = null;
        target.layoutDdyInfo = null;
    }
}
