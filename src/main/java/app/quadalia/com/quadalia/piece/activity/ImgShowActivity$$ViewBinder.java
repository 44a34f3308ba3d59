/*
 * Binds the photo view to ImgShowActivity.imgShow and sends clicks on the back image to the
 * activity's no-argument onViewClicked. The back image is not kept in a field, so unbind has only
 * imgShow to clear.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.view.View;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ImgShowActivity$$ViewBinder<T extends ImgShowActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.imgShow = finder.castView(finder.findRequiredView(source, R.id.img_show, "field 'imgShow'"), R.id.img_show, "field 'imgShow'");
        View view;
        // Looked up only to attach the debouncing click listener, so the message names the method,
        // not a field.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.imgShow = null;
    }
}
