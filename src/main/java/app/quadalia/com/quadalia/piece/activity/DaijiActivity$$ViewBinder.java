/*
 * Connects a DaijiActivity to its inflated layout: bind looks up thirteen views by resource id,
 * casts each into the matching activity field, and hooks five of them to the activity's
 * onViewClicked, while unbind clears the same thirteen fields. Every lookup is required, so bind
 * must run after the layout is set, and a missing view fails at once with a message naming the
 * field. The activity triggers it through ButterKnife.bind right after setContentView.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.view.View;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Writes the activity's package-private fields directly, which works because the binder sits in
 * the same package as DaijiActivity.
 */
public class DaijiActivity$$ViewBinder<T extends DaijiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views, the activity itself when bound with
   * ButterKnife.bind(this); the description strings only appear in the error raised for a view
   * that cannot be found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view is reused for each clickable widget so that the same found instance receives both the
    // field assignment and the click listener.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked twice; all five listeners route to that one method, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutTodayconstantTitle = finder.castView(finder.findRequiredView(source, R.id.layout_todayconstant_title, "field 'layoutTodayconstantTitle'"), R.id.layout_todayconstant_title, "field 'layoutTodayconstantTitle'");
    target.editWorkeridDaiji = finder.castView(finder.findRequiredView(source, R.id.edit_workerid_daiji, "field 'editWorkeridDaiji'"), R.id.edit_workerid_daiji, "field 'editWorkeridDaiji'");
    target.layoutDdh = finder.castView(finder.findRequiredView(source, R.id.layout_ddh, "field 'layoutDdh'"), R.id.layout_ddh, "field 'layoutDdh'");
    target.editWorkertelDaiji = finder.castView(finder.findRequiredView(source, R.id.edit_workertel_daiji, "field 'editWorkertelDaiji'"), R.id.edit_workertel_daiji, "field 'editWorkertelDaiji'");
    target.tvWorkernameDaiji = finder.castView(finder.findRequiredView(source, R.id.tv_workername_daiji, "field 'tvWorkernameDaiji'"), R.id.tv_workername_daiji, "field 'tvWorkernameDaiji'");
    view = finder.findRequiredView(source, R.id.img_zuijin_daiji, "field 'imgZuijinDaiji' and method 'onViewClicked'");
    target.imgZuijinDaiji = finder.castView(view, R.id.img_zuijin_daiji, "field 'imgZuijinDaiji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search_daiji, "field 'btnSearchDaiji' and method 'onViewClicked'");
    target.btnSearchDaiji = finder.castView(view, R.id.btn_search_daiji, "field 'btnSearchDaiji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editShebeiDaiji = finder.castView(finder.findRequiredView(source, R.id.edit_shebei_daiji, "field 'editShebeiDaiji'"), R.id.edit_shebei_daiji, "field 'editShebeiDaiji'");
    target.tvZuzhangDaiji = finder.castView(finder.findRequiredView(source, R.id.tv_zuzhang_daiji, "field 'tvZuzhangDaiji'"), R.id.tv_zuzhang_daiji, "field 'tvZuzhangDaiji'");
    view = finder.findRequiredView(source, R.id.btn_login_daiji, "field 'btnLoginDaiji' and method 'onViewClicked'");
    target.btnLoginDaiji = finder.castView(view, R.id.btn_login_daiji, "field 'btnLoginDaiji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_exit_daiji, "field 'btnExitDaiji' and method 'onViewClicked'");
    target.btnExitDaiji = finder.castView(view, R.id.btn_exit_daiji, "field 'btnExitDaiji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutDailiShowLogin = finder.castView(finder.findRequiredView(source, R.id.layout_daili_showLogin, "field 'layoutDailiShowLogin'"), R.id.layout_daili_showLogin, "field 'layoutDailiShowLogin'");
  }

  /**
   * Nulling every field bound above releases the activity's references to the views; the click
   * listeners set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.layoutTodayconstantTitle = null;
    target.editWorkeridDaiji = null;
    target.layoutDdh = null;
    target.editWorkertelDaiji = null;
    target.tvWorkernameDaiji = null;
    target.imgZuijinDaiji = null;
    target.btnSearchDaiji = null;
    target.editShebeiDaiji = null;
    target.tvZuzhangDaiji = null;
    target.btnLoginDaiji = null;
    target.btnExitDaiji = null;
    target.layoutDailiShowLogin = null;
  }
}
