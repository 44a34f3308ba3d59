/*
 * Finds the view pager and tab layout by id in the view passed as source, casts them into
 * MainActivity's fields, and on unbind sets both fields back to null. The quoted description
 * strings only label the error that is raised when a required view is missing.
 */
package app.quadalia.com.quadalia.main;

import android.support.design.widget.TabLayout;
import android.view.View;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;

import com.jalmebex.lib.view.CustomViewPager;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.vpager_main, "field 'vpagerMain'");
        target.vpagerMain = finder.castView(view, R.id.vpager_main, "field 'vpagerMain'");
        view = finder.findRequiredView(source, R.id.tablayout_main, "field 'tablayoutMain'");
        target.tablayoutMain = finder.castView(view, R.id.tablayout_main, "field 'tablayoutMain'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields means the activity no longer holds the bound views after unbind.
        target.vpagerMain = null;
        target.tablayoutMain = null;
    }
}
