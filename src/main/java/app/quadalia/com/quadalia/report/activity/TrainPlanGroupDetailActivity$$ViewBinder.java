/*
 * Binds TrainPlanGroupDetailActivity's seven view fields with ButterKnife. bind finds each id in
 * the source hierarchy, casts the view to the field's type and stores it. unbind sets those fields
 * back to null. The activity calls bind right after
 * setContentView(R.layout.activity_trainplangroup), so every id must be present in that layout.
 */
package app.quadalia.com.quadalia.report.activity;

import android.view.View;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;

public class TrainPlanGroupDetailActivity$$ViewBinder<T extends TrainPlanGroupDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recy_followDetail, "field 'recyFollowDetail'");
        target.recyFollowDetail = finder.castView(view, R.id.recy_followDetail, "field 'recyFollowDetail'");
        view = finder.findRequiredView(source, R.id.smart_followDetail, "field 'smartFollowDetail'");
        target.smartFollowDetail = finder.castView(view, R.id.smart_followDetail, "field 'smartFollowDetail'");
        // The id and the field both keep their mixed capitals (empty_followDEtail,
        // emptyFollowDEtail). Renaming one side without the other breaks the lookup or the
        // assignment.
        view = finder.findRequiredView(source, R.id.empty_followDEtail, "field 'emptyFollowDEtail'");
        target.emptyFollowDEtail = finder.castView(view, R.id.empty_followDEtail, "field 'emptyFollowDEtail'");
        view = finder.findRequiredView(source, R.id.tv_dingdanhao, "field 'dingdanhaoTv'");
        target.dingdanhaoTv = finder.castView(view, R.id.tv_dingdanhao, "field 'dingdanhaoTv'");
        view = finder.findRequiredView(source, R.id.tv_kuanshi, "field 'kuanshiTv'");
        target.kuanshiTv = finder.castView(view, R.id.tv_kuanshi, "field 'kuanshiTv'");
        view = finder.findRequiredView(source, R.id.tv_hetong, "field 'hetongTv'");
        target.hetongTv = finder.castView(view, R.id.tv_hetong, "field 'hetongTv'");
        view = finder.findRequiredView(source, R.id.tv_caijian, "field 'caijianTv'");
        target.caijianTv = finder.castView(view, R.id.tv_caijian, "field 'caijianTv'");
    }

    @Override
    public void unbind(T target) {
        // Mirrors bind field for field, so the target keeps no view references after unbinding.
        target.recyFollowDetail = null;
        target.smartFollowDetail = null;
        target.emptyFollowDEtail = null;
        target.dingdanhaoTv = null;
        target.kuanshiTv = null;
        target.hetongTv = null;
        target.caijianTv = null;
    }
}
