/*
 * Copies 36 TextView references from an order progress row into the matching fields of
 * OrderProSeeHolder, and later sets those same fields back to null. bind looks up each id in
 * source through the ButterKnife Finder, casts the found view to the field's type and stores it on
 * target. unbind then clears the fields one by one. The holder's constructor reaches bind through
 * ButterKnife.bind(this, itemView), so every field is set before the adapter's onBindViewHolder
 * writes text into it. The ids, the field names and the holder's @Bind annotations must stay in
 * step, because a mismatch only shows at run time when a holder is built.
 */
package app.quadalia.com.quadalia.report.adapter;

import android.view.View;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;

/**
 * The bound on T lets this binder serve OrderProSeeHolder or any subclass of it. Fields are
 * assigned directly, so the holder must keep them non-private.
 */
public class OrderProgressSeeAapter$OrderProSeeHolder$$ViewBinder<T extends OrderProgressSeeAapter.OrderProSeeHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view given to ButterKnife.bind, finder resolves ids against it, and target
   * is the holder whose fields are filled. Every lookup is required, so a layout missing any of
   * the 36 ids stops binding with an exception rather than leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each find is followed at once by the cast and store
    // for the same id, so pairs may be reordered but must not be split.
    View view;
    // The quoted text only names the field in the error message raised when the id is absent or
    // the view has the wrong type; it has no effect on the lookup itself.
    view = finder.findRequiredView(source, R.id.tv_item_ops_scddh, "field 'tvItemOpsScddh'");
    target.tvItemOpsScddh = finder.castView(view, R.id.tv_item_ops_scddh, "field 'tvItemOpsScddh'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_kh, "field 'tvItemOpsKh'");
    target.tvItemOpsKh = finder.castView(view, R.id.tv_item_ops_kh, "field 'tvItemOpsKh'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_ht, "field 'tvItemOpsHt'");
    target.tvItemOpsHt = finder.castView(view, R.id.tv_item_ops_ht, "field 'tvItemOpsHt'");
    // This id and field use tv_itm rather than the tv_item_ops pattern of the others. A rename
    // must change the layout id, this pair of lines, the @Bind annotation, unbind and the
    // adapter's setText call together.
    view = finder.findRequiredView(source, R.id.tv_itm_ops_ks, "field 'tvItmOpsKs'");
    target.tvItmOpsKs = finder.castView(view, R.id.tv_itm_ops_ks, "field 'tvItmOpsKs'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_ksmc, "field 'tvItemOpsKsmc'");
    target.tvItemOpsKsmc = finder.castView(view, R.id.tv_item_ops_ksmc, "field 'tvItemOpsKsmc'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_ddsl, "field 'tvItemOpsDdsl'");
    target.tvItemOpsDdsl = finder.castView(view, R.id.tv_item_ops_ddsl, "field 'tvItemOpsDdsl'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_jhrq, "field 'tvItemOpsJhrq'");
    target.tvItemOpsJhrq = finder.castView(view, R.id.tv_item_ops_jhrq, "field 'tvItemOpsJhrq'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_ywy, "field 'tvItemOpsYwy'");
    target.tvItemOpsYwy = finder.castView(view, R.id.tv_item_ops_ywy, "field 'tvItemOpsYwy'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_mlkscg, "field 'tvItemOpsMlkscg'");
    target.tvItemOpsMlkscg = finder.castView(view, R.id.tv_item_ops_mlkscg, "field 'tvItemOpsMlkscg'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_mlzwjq, "field 'tvItemOpsMlzwjq'");
    target.tvItemOpsMlzwjq = finder.castView(view, R.id.tv_item_ops_mlzwjq, "field 'tvItemOpsMlzwjq'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_mlcgqk, "field 'tvItemOpsMlcgqk'");
    target.tvItemOpsMlcgqk = finder.castView(view, R.id.tv_item_ops_mlcgqk, "field 'tvItemOpsMlcgqk'");
    // Like the model field above, tv_item_flkscg and tvItemFlkscg lack the ops part, so a search
    // for tv_item_ops_ will not find this binding.
    view = finder.findRequiredView(source, R.id.tv_item_flkscg, "field 'tvItemFlkscg'");
    target.tvItemFlkscg = finder.castView(view, R.id.tv_item_flkscg, "field 'tvItemFlkscg'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_flzwjq, "field 'tvItemOpsFlzwjq'");
    target.tvItemOpsFlzwjq = finder.castView(view, R.id.tv_item_ops_flzwjq, "field 'tvItemOpsFlzwjq'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_flcgqk, "field 'tvItemOpsFlcgqk'");
    target.tvItemOpsFlcgqk = finder.castView(view, R.id.tv_item_ops_flcgqk, "field 'tvItemOpsFlcgqk'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_mlksrk, "field 'tvItemOpsMlksrk'");
    target.tvItemOpsMlksrk = finder.castView(view, R.id.tv_item_ops_mlksrk, "field 'tvItemOpsMlksrk'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_mldlqk, "field 'tvItemOpsMldlqk'");
    target.tvItemOpsMldlqk = finder.castView(view, R.id.tv_item_ops_mldlqk, "field 'tvItemOpsMldlqk'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_flksrk, "field 'tvItemOpsFlksrk'");
    target.tvItemOpsFlksrk = finder.castView(view, R.id.tv_item_ops_flksrk, "field 'tvItemOpsFlksrk'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_fldlqk, "field 'tvItemOpsFldlqk'");
    target.tvItemOpsFldlqk = finder.castView(view, R.id.tv_item_ops_fldlqk, "field 'tvItemOpsFldlqk'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_kscjsj, "field 'tvItemOpsKscjsj'");
    target.tvItemOpsKscjsj = finder.castView(view, R.id.tv_item_ops_kscjsj, "field 'tvItemOpsKscjsj'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_yjwccjsj, "field 'tvItemOpsYjwccjsj'");
    target.tvItemOpsYjwccjsj = finder.castView(view, R.id.tv_item_ops_yjwccjsj, "field 'tvItemOpsYjwccjsj'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_cjqkbz, "field 'tvItemOpsCjqkbz'");
    target.tvItemOpsCjqkbz = finder.castView(view, R.id.tv_item_ops_cjqkbz, "field 'tvItemOpsCjqkbz'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_ksyxh, "field 'tvItemOpsKsyxh'");
    target.tvItemOpsKsyxh = finder.castView(view, R.id.tv_item_ops_ksyxh, "field 'tvItemOpsKsyxh'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_yjwcyxhsj, "field 'tvItemOpsYjwcyxhsj'");
    target.tvItemOpsYjwcyxhsj = finder.castView(view, R.id.tv_item_ops_yjwcyxhsj, "field 'tvItemOpsYjwcyxhsj'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_yxhqkbz, "field 'tvItemOpsYxhqkbz'");
    target.tvItemOpsYxhqkbz = finder.castView(view, R.id.tv_item_ops_yxhqkbz, "field 'tvItemOpsYxhqkbz'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_kspbsj, "field 'tvItemOpsKspbsj'");
    target.tvItemOpsKspbsj = finder.castView(view, R.id.tv_item_ops_kspbsj, "field 'tvItemOpsKspbsj'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_pbyjwcsj, "field 'tvItemOpsPbyjwcsj'");
    target.tvItemOpsPbyjwcsj = finder.castView(view, R.id.tv_item_ops_pbyjwcsj, "field 'tvItemOpsPbyjwcsj'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_ypbsl, "field 'tvItemOpsYpbsl'");
    target.tvItemOpsYpbsl = finder.castView(view, R.id.tv_item_ops_ypbsl, "field 'tvItemOpsYpbsl'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_pbqkbz, "field 'tvItemOpsPbqkbz'");
    target.tvItemOpsPbqkbz = finder.castView(view, R.id.tv_item_ops_pbqkbz, "field 'tvItemOpsPbqkbz'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_ksscsj, "field 'tvItemOpsKsscsj'");
    target.tvItemOpsKsscsj = finder.castView(view, R.id.tv_item_ops_ksscsj, "field 'tvItemOpsKsscsj'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_yjwcscsj, "field 'tvItemOpsYjwcscsj'");
    target.tvItemOpsYjwcscsj = finder.castView(view, R.id.tv_item_ops_yjwcscsj, "field 'tvItemOpsYjwcscsj'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_ywccps, "field 'tvItemOpsYwccps'");
    target.tvItemOpsYwccps = finder.castView(view, R.id.tv_item_ops_ywccps, "field 'tvItemOpsYwccps'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_scqkbz, "field 'tvItemOpsScqkbz'");
    target.tvItemOpsScqkbz = finder.castView(view, R.id.tv_item_ops_scqkbz, "field 'tvItemOpsScqkbz'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_ksbgsj, "field 'tvItemOpsKsbgsj'");
    target.tvItemOpsKsbgsj = finder.castView(view, R.id.tv_item_ops_ksbgsj, "field 'tvItemOpsKsbgsj'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_yjwcbgsj, "field 'tvItemOpsYjwcbgsj'");
    target.tvItemOpsYjwcbgsj = finder.castView(view, R.id.tv_item_ops_yjwcbgsj, "field 'tvItemOpsYjwcbgsj'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_bgywcsl, "field 'tvItemOpsBgywcsl'");
    target.tvItemOpsBgywcsl = finder.castView(view, R.id.tv_item_ops_bgywcsl, "field 'tvItemOpsBgywcsl'");
    view = finder.findRequiredView(source, R.id.tv_item_ops_bgqkbz, "field 'tvItemOpsBgqkbz'");
    target.tvItemOpsBgqkbz = finder.castView(view, R.id.tv_item_ops_bgqkbz, "field 'tvItemOpsBgqkbz'");
  }

  /**
   * Drops every view reference that bind stored and leaves the views themselves untouched. After
   * this runs, the adapter's onBindViewHolder must not run on this holder, because its setText
   * calls would dereference null fields.
   */
  @Override public void unbind(T target) {
    // This list covers the same 36 fields as bind, in the same order. A field added to bind must
    // also be added here, or it stays set after unbind.
    target.tvItemOpsScddh = null;
    target.tvItemOpsKh = null;
    target.tvItemOpsHt = null;
    target.tvItmOpsKs = null;
    target.tvItemOpsKsmc = null;
    target.tvItemOpsDdsl = null;
    target.tvItemOpsJhrq = null;
    target.tvItemOpsYwy = null;
    target.tvItemOpsMlkscg = null;
    target.tvItemOpsMlzwjq = null;
    target.tvItemOpsMlcgqk = null;
    target.tvItemFlkscg = null;
    target.tvItemOpsFlzwjq = null;
    target.tvItemOpsFlcgqk = null;
    target.tvItemOpsMlksrk = null;
    target.tvItemOpsMldlqk = null;
    target.tvItemOpsFlksrk = null;
    target.tvItemOpsFldlqk = null;
    target.tvItemOpsKscjsj = null;
    target.tvItemOpsYjwccjsj = null;
    target.tvItemOpsCjqkbz = null;
    target.tvItemOpsKsyxh = null;
    target.tvItemOpsYjwcyxhsj = null;
    target.tvItemOpsYxhqkbz = null;
    target.tvItemOpsKspbsj = null;
    target.tvItemOpsPbyjwcsj = null;
    target.tvItemOpsYpbsl = null;
    target.tvItemOpsPbqkbz = null;
    target.tvItemOpsKsscsj = null;
    target.tvItemOpsYjwcscsj = null;
    target.tvItemOpsYwccps = null;
    target.tvItemOpsScqkbz = null;
    target.tvItemOpsKsbgsj = null;
    target.tvItemOpsYjwcbgsj = null;
    target.tvItemOpsBgywcsl = null;
    target.tvItemOpsBgqkbz = null;
  }
}
