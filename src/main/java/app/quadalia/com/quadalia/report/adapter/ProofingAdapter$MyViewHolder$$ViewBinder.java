/*
 * Binds the views of one proofing list row to the fields of a ProofingAdapter holder, and clears
 * them again. bind looks up each view by its resource id inside source, casts it to the field's
 * declared type and stores it on the target. unbind sets the same fields back to null.
 * ButterKnife.bind(this, itemView) in the holder's constructor is what leads to bind running with
 * itemView as source, so the ids below must all exist in the row layout that the adapter inflates.
 */
package app.quadalia.com.quadalia.report.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;

/**
 * The bound on T lets this binder fill any holder that is a ProofingAdapter.MyViewHolder or a
 * subclass of it, since it writes the holder's package-visible fields directly.
 */
public class ProofingAdapter$MyViewHolder$$ViewBinder<T extends ProofingAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with an exception carrying the quoted
   * field description when the id is missing from source. castView then checks that the view has
   * the field's type, so a layout edit that drops or retypes one of these views fails at once here
   * rather than leaving a null field to break later.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // to castView.
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_pro_scddh, "field 'tvItemProScddh'");
    target.tvItemProScddh = finder.castView(view, R.id.tv_item_pro_scddh, "field 'tvItemProScddh'");
    // This is the only lookup cast to ImageView, so the view with img_item_pro_tp must be an
    // ImageView or a subclass; every other id here must be a TextView.
    view = finder.findRequiredView(source, R.id.img_item_pro_tp, "field 'imgItemProTp'");
    target.imgItemProTp = finder.castView(view, R.id.img_item_pro_tp, "field 'imgItemProTp'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_kh, "field 'tvItemProKh'");
    target.tvItemProKh = finder.castView(view, R.id.tv_item_pro_kh, "field 'tvItemProKh'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_khmc, "field 'tvItemProKhmc'");
    target.tvItemProKhmc = finder.castView(view, R.id.tv_item_pro_khmc, "field 'tvItemProKhmc'");
    // tv_itm_pro_kh is a separate id from tv_item_pro_kh above, and each maps to its own field, so
    // the layout needs both views.
    view = finder.findRequiredView(source, R.id.tv_itm_pro_kh, "field 'tvItmProKh'");
    target.tvItmProKh = finder.castView(view, R.id.tv_itm_pro_kh, "field 'tvItmProKh'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_ksmc, "field 'tvItemProKsmc'");
    target.tvItemProKsmc = finder.castView(view, R.id.tv_item_pro_ksmc, "field 'tvItemProKsmc'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_htsl, "field 'tvItemProHtsl'");
    target.tvItemProHtsl = finder.castView(view, R.id.tv_item_pro_htsl, "field 'tvItemProHtsl'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_dw, "field 'tvItemProDw'");
    target.tvItemProDw = finder.castView(view, R.id.tv_item_pro_dw, "field 'tvItemProDw'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_yylb, "field 'tvItemProYylb'");
    target.tvItemProYylb = finder.castView(view, R.id.tv_item_pro_yylb, "field 'tvItemProYylb'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_jhrq, "field 'tvItemProJhrq'");
    target.tvItemProJhrq = finder.castView(view, R.id.tv_item_pro_jhrq, "field 'tvItemProJhrq'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_gyms, "field 'tvItemProGyms'");
    target.tvItemProGyms = finder.castView(view, R.id.tv_item_pro_gyms, "field 'tvItemProGyms'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_ccb, "field 'tvItemProCcb'");
    target.tvItemProCcb = finder.castView(view, R.id.tv_item_pro_ccb, "field 'tvItemProCcb'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_ks, "field 'tvItemProKs'");
    target.tvItemProKs = finder.castView(view, R.id.tv_item_pro_ks, "field 'tvItemProKs'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_ml, "field 'tvItemProMl'");
    target.tvItemProMl = finder.castView(view, R.id.tv_item_pro_ml, "field 'tvItemProMl'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_fl, "field 'tvItemProFl'");
    target.tvItemProFl = finder.castView(view, R.id.tv_item_pro_fl, "field 'tvItemProFl'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_xyh, "field 'tvItemProXyh'");
    target.tvItemProXyh = finder.castView(view, R.id.tv_item_pro_xyh, "field 'tvItemProXyh'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_sbdp, "field 'tvItemProSbdp'");
    target.tvItemProSbdp = finder.castView(view, R.id.tv_item_pro_sbdp, "field 'tvItemProSbdp'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_ddzt, "field 'tvItemProDdzt'");
    target.tvItemProDdzt = finder.castView(view, R.id.tv_item_pro_ddzt, "field 'tvItemProDdzt'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_zb, "field 'tvItemProZb'");
    target.tvItemProZb = finder.castView(view, R.id.tv_item_pro_zb, "field 'tvItemProZb'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_ywy, "field 'tvItemProYwy'");
    target.tvItemProYwy = finder.castView(view, R.id.tv_item_pro_ywy, "field 'tvItemProYwy'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_mlqk, "field 'tvItemProMlqk'");
    target.tvItemProMlqk = finder.castView(view, R.id.tv_item_pro_mlqk, "field 'tvItemProMlqk'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_flqk, "field 'tvItemProFlqk'");
    target.tvItemProFlqk = finder.castView(view, R.id.tv_item_pro_flqk, "field 'tvItemProFlqk'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_zdr, "field 'tvItemProZdr'");
    target.tvItemProZdr = finder.castView(view, R.id.tv_item_pro_zdr, "field 'tvItemProZdr'");
    view = finder.findRequiredView(source, R.id.tv_item_pro_zdrq, "field 'tvItemProZdrq'");
    target.tvItemProZdrq = finder.castView(view, R.id.tv_item_pro_zdrq, "field 'tvItemProZdrq'");
  }

  /**
   * Nulls exactly the 24 fields that bind assigned, so the holder no longer keeps references to
   * the row's views. After this, any code touching these fields gets a NullPointerException until
   * bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.tvItemProScddh = null;
    target.imgItemProTp = null;
    target.tvItemProKh = null;
    target.tvItemProKhmc = null;
    target.tvItmProKh = null;
    target.tvItemProKsmc = null;
    target.tvItemProHtsl = null;
    target.tvItemProDw = null;
    target.tvItemProYylb = null;
    target.tvItemProJhrq = null;
    target.tvItemProGyms = null;
    target.tvItemProCcb = null;
    target.tvItemProKs = null;
    target.tvItemProMl = null;
    target.tvItemProFl = null;
    target.tvItemProXyh = null;
    target.tvItemProSbdp = null;
    target.tvItemProDdzt = null;
    target.tvItemProZb = null;
    target.tvItemProYwy = null;
    target.tvItemProMlqk = null;
    target.tvItemProFlqk = null;
    target.tvItemProZdr = null;
    target.tvItemProZdrq = null;
  }
}
