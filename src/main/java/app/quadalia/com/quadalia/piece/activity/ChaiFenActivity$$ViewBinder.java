/*
 * Binds ChaiFenActivity's five view fields and its three click handlers from a layout source
 * through ButterKnife's Finder, and clears those fields again on unbind. bind looks up each
 * required view by id, casts it to the field's type and stores it in the target. All three buttons
 * route to the same onViewClicked, which tells them apart by view id. unbind is meant to follow
 * bind so the activity stops holding the views.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ChaiFenActivity$$ViewBinder<T extends ChaiFenActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails with the given description when the id is absent from the source,
        // so a layout missing any of these ids stops binding at that point.
        target.orderNoTv = finder.castView((View) finder.findRequiredView(source, R.id.orderNoTv, "field 'orderNoTv'"), R.id.orderNoTv, "field 'orderNoTv'");

        target.fstepName = finder.castView((View) finder.findRequiredView(source, R.id.fstepName, "field 'fstepName'"), R.id.fstepName, "field 'fstepName'");

        target.totalPiecework = finder.castView((View) finder.findRequiredView(source, R.id.totalPiecework, "field 'totalPiecework'"), R.id.totalPiecework, "field 'totalPiecework'");

        target.totalNotPiecedQty = finder.castView((View) finder.findRequiredView(source, R.id.totalNotPiecedQty, "field 'totalNotPiecedQty'"), R.id.totalNotPiecedQty, "field 'totalNotPiecedQty'");

        target.recy_monthcontant = finder.castView((View) finder.findRequiredView(source, R.id.recy_monthcontant, "field 'recy_monthcontant'"), R.id.recy_monthcontant, "field 'recy_monthcontant'");

        View view;
        view = (View) finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View v) {
                target.onViewClicked(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View v) {
                target.onViewClicked(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.btn_black, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind(T target) {

        target.orderNoTv = null;

        target.fstepName = null;

        target.totalPiecework = null;

        target.totalNotPiecedQty = null;

        target.recy_monthcontant = null;

    }
}
