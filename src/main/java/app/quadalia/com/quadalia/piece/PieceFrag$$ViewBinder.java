/*
 * Connects the views of a PieceFrag layout to the fragment's fields and click handler, and
 * releases them again. bind looks up each view by id in source through the Finder, casts it to the
 * field's type and stores it on the target. Eight views also get a debouncing click listener that
 * forwards to target.onViewClicked, which tells them apart by view id. unbind clears the same
 * eighteen fields that bind set, so it must only run after bind.
 */
package app.quadalia.com.quadalia.piece;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * T is bounded by PieceFrag so the binder can assign the fragment's package-private fields
 * directly, which works only because both classes share this package.
 */
public class PieceFrag$$ViewBinder<T extends PieceFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup, and each cast result is stored on the
        // target before the next lookup replaces it.
        View view;
        // findRequiredView fails with an error carrying the quoted description if the id is absent
        // from source, so every id here must exist in the fragment's layout.
        view = finder.findRequiredView(source, R.id.toolBar_mine, "field 'toolBarMine'");
        // castView converts the found view to the field's declared type; a layout element of an
        // incompatible type fails here, again naming the field.
        target.toolBarMine = finder.castView(view, R.id.toolBar_mine, "field 'toolBarMine'");
        view = finder.findRequiredView(source, R.id.img_mine_user, "field 'imgMineUser'");
        target.imgMineUser = finder.castView(view, R.id.img_mine_user, "field 'imgMineUser'");
        view = finder.findRequiredView(source, R.id.tv_mine_userName, "field 'tvMineUserName'");
        target.tvMineUserName = finder.castView(view, R.id.tv_mine_userName, "field 'tvMineUserName'");
        view = finder.findRequiredView(source, R.id.tv_mine_code, "field 'tvMineCode'");
        target.tvMineCode = finder.castView(view, R.id.tv_mine_code, "field 'tvMineCode'");
        view = finder.findRequiredView(source, R.id.tv_mine_management, "field 'tvMineManagement'");
        target.tvMineManagement = finder.castView(view, R.id.tv_mine_management, "field 'tvMineManagement'");
        view = finder.findRequiredView(source, R.id.layout_userinfor, "field 'layoutUserinfor'");
        target.layoutUserinfor = finder.castView(view, R.id.layout_userinfor, "field 'layoutUserinfor'");
        // The description names both the field and the method because this one view feeds the
        // field and also gets the click listener below.
        view = finder.findRequiredView(source, R.id.layout_saoma_real, "field 'layoutSaomaReal' and method 'onViewClicked'");
        target.layoutSaomaReal = finder.castView(view, R.id.layout_saoma_real, "field 'layoutSaomaReal'");
        // ButterKnife's debouncing listener ignores further clicks from any such listener until it
        // is re-enabled on the next main-thread pass, so a fast double tap does not start the same
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same handler with the clicked view, and onViewClicked
                // picks the action from view.getId().
                target.onViewClicked(p0);
            }
        });
        // Unlike layoutSaomaReal above, this layout and the following image, input box and layout
        // get no listener, so taps on them trigger nothing from here.
        view = finder.findRequiredView(source, R.id.layout_saoma, "field 'layoutSaoma'");
        target.layoutSaoma = finder.castView(view, R.id.layout_saoma, "field 'layoutSaoma'");
        view = finder.findRequiredView(source, R.id.img_sdsm, "field 'imgSdsm'");
        target.imgSdsm = finder.castView(view, R.id.img_sdsm, "field 'imgSdsm'");
        view = finder.findRequiredView(source, R.id.edit_input_factory, "field 'editInputFactory'");
        target.editInputFactory = finder.castView(view, R.id.edit_input_factory, "field 'editInputFactory'");
        view = finder.findRequiredView(source, R.id.layout_edid_ma, "field 'layoutEdidMa'");
        target.layoutEdidMa = finder.castView(view, R.id.layout_edid_ma, "field 'layoutEdidMa'");
        view = finder.findRequiredView(source, R.id.layout_todayConstant, "field 'layoutTodayConstant' and method 'onViewClicked'");
        target.layoutTodayConstant = finder.castView(view, R.id.layout_todayConstant, "field 'layoutTodayConstant'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_todayTotalProduct, "field 'layoutTodayTotalProduct' and method 'onViewClicked'");
        target.layoutTodayTotalProduct = finder.castView(view, R.id.layout_todayTotalProduct, "field 'layoutTodayTotalProduct'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_monthConstant, "field 'layoutMonthConstant' and method 'onViewClicked'");
        target.layoutMonthConstant = finder.castView(view, R.id.layout_monthConstant, "field 'layoutMonthConstant'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_histroyTotalProduct, "field 'layoutHistroyTotalProduct' and method 'onViewClicked'");
        target.layoutHistroyTotalProduct = finder.castView(view, R.id.layout_histroyTotalProduct, "field 'layoutHistroyTotalProduct'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_reportManager, "field 'layoutReportManager' and method 'onViewClicked'");
        target.layoutReportManager = finder.castView(view, R.id.layout_reportManager, "field 'layoutReportManager'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_daiji, "field 'layoutDaiji' and method 'onViewClicked'");
        target.layoutDaiji = finder.castView(view, R.id.layout_daiji, "field 'layoutDaiji'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_mine_zuzhang_name, "field 'tvMineZuzhangName'");
        target.tvMineZuzhangName = finder.castView(view, R.id.tv_mine_zuzhang_name, "field 'tvMineZuzhangName'");
        // layout_search is bound only for its click and has no field, so unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.layout_search, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Called through ButterKnife.unbind from PieceFrag.onDestroyView; after it, every bound field
     * is null, while the click listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.toolBarMine = null;
        target.imgMineUser = null;
        target.tvMineUserName = null;
        target.tvMineCode = null;
        target.tvMineManagement = null;
        target.layoutUserinfor = null;
        target.layoutSaomaReal = null;
        target.layoutSaoma = null;
        target.imgSdsm = null;
        target.editInputFactory = null;
        target.layoutEdidMa = null;
        target.layoutTodayConstant = null;
        target.layoutTodayTotalProduct = null;
        target.layoutMonthConstant = null;
        target.layoutHistroyTotalProduct = null;
        target.layoutReportManager = null;
        target.layoutDaiji = null;
        target.tvMineZuzhangName = null;
    }
}
