/*
 * Binds the views of LargePackReportActvity's layout to its fields and sends clicks on five of
 * them to its single handler. bind looks up each id in the source through the Finder and casts the
 * view into the matching field, attaching a debouncing listener where a click handler is declared.
 * unbind nulls every field that bind set, so the activity stops holding the views. bind has to run
 * after the layout is in place, because every lookup is a required one.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Generic over T, so it can bind LargePackReportActvity or any subclass of it; it reads and writes
 * the package-visible fields of the target directly.
 */
public class LargePackReportActvity$$ViewBinder<T extends LargePackReportActvity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view only needs to live until its field is set
    // and its listener attached.
    View view;
    // findRequiredView fails when the id is absent from the layout, and the string names the field
    // and method in that error, so a renamed id shows up at bind time rather than as a later null
    // field.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView converts the found view to the field's declared type; the description string is
    // used in the error if the view has some other type.
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each of the five listeners passes the clicked view itself, and onViewClicked picks its
        // branch from that view's id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_erwewima, "field 'imgErwewima' and method 'onViewClicked'");
    target.imgErwewima = finder.castView(view, R.id.img_erwewima, "field 'imgErwewima'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Unlike the views above, the views from here up to btn_ok are only stored in fields and get
    // no click listener.
    view = finder.findRequiredView(source, R.id.layout_todayconstant_title, "field 'layoutTodayconstantTitle'");
    target.layoutTodayconstantTitle = finder.castView(view, R.id.layout_todayconstant_title, "field 'layoutTodayconstantTitle'");
    view = finder.findRequiredView(source, R.id.tv_mine_userName, "field 'tvMineUserName'");
    target.tvMineUserName = finder.castView(view, R.id.tv_mine_userName, "field 'tvMineUserName'");
    view = finder.findRequiredView(source, R.id.tv_mine_code, "field 'tvMineCode'");
    target.tvMineCode = finder.castView(view, R.id.tv_mine_code, "field 'tvMineCode'");
    view = finder.findRequiredView(source, R.id.layout_userinfor, "field 'layoutUserinfor'");
    target.layoutUserinfor = finder.castView(view, R.id.layout_userinfor, "field 'layoutUserinfor'");
    view = finder.findRequiredView(source, R.id.tv_kuanhao, "field 'tvKuanhao'");
    target.tvKuanhao = finder.castView(view, R.id.tv_kuanhao, "field 'tvKuanhao'");
    view = finder.findRequiredView(source, R.id.tv_hetong, "field 'tvHetong'");
    target.tvHetong = finder.castView(view, R.id.tv_hetong, "field 'tvHetong'");
    view = finder.findRequiredView(source, R.id.tv_peijian, "field 'tvPeijian'");
    target.tvPeijian = finder.castView(view, R.id.tv_peijian, "field 'tvPeijian'");
    view = finder.findRequiredView(source, R.id.tv_chuangci, "field 'tvChuangci'");
    target.tvChuangci = finder.castView(view, R.id.tv_chuangci, "field 'tvChuangci'");
    view = finder.findRequiredView(source, R.id.tv_zhaohao, "field 'tvZhaohao'");
    target.tvZhaohao = finder.castView(view, R.id.tv_zhaohao, "field 'tvZhaohao'");
    view = finder.findRequiredView(source, R.id.tv_yanse, "field 'tvYanse'");
    target.tvYanse = finder.castView(view, R.id.tv_yanse, "field 'tvYanse'");
    view = finder.findRequiredView(source, R.id.tv_chima, "field 'tvChima'");
    target.tvChima = finder.castView(view, R.id.tv_chima, "field 'tvChima'");
    view = finder.findRequiredView(source, R.id.tv_shuliang, "field 'tvShuliang'");
    target.tvShuliang = finder.castView(view, R.id.tv_shuliang, "field 'tvShuliang'");
    view = finder.findRequiredView(source, R.id.layout_order_infor, "field 'layoutOrderInfor'");
    target.layoutOrderInfor = finder.castView(view, R.id.layout_order_infor, "field 'layoutOrderInfor'");
    view = finder.findRequiredView(source, R.id.tv_ben_ci_gong_xu, "field 'tvBenCiGongXu'");
    target.tvBenCiGongXu = finder.castView(view, R.id.tv_ben_ci_gong_xu, "field 'tvBenCiGongXu'");
    view = finder.findRequiredView(source, R.id.tv_gongxu, "field 'tvGongxu'");
    target.tvGongxu = finder.castView(view, R.id.tv_gongxu, "field 'tvGongxu'");
    view = finder.findRequiredView(source, R.id.layout_gong_xu, "field 'layoutGongXu'");
    target.layoutGongXu = finder.castView(view, R.id.layout_gong_xu, "field 'layoutGongXu'");
    // btn_ok gets the same forwarding listener as the back and scan icons, so every handled click
    // goes through one switch in the activity.
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_show, "field 'imgShow'");
    target.imgShow = finder.castView(view, R.id.img_show, "field 'imgShow'");
    view = finder.findRequiredView(source, R.id.tv_qu_shang_ci, "field 'tvQuShangCi' and method 'onViewClicked'");
    target.tvQuShangCi = finder.castView(view, R.id.tv_qu_shang_ci, "field 'tvQuShangCi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_change_count, "field 'btnChangeCount' and method 'onViewClicked'");
    target.btnChangeCount = finder.castView(view, R.id.btn_change_count, "field 'btnChangeCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_saoma_chuangci_title, "field 'tvSaomaChuangciTitle'");
    target.tvSaomaChuangciTitle = finder.castView(view, R.id.tv_saoma_chuangci_title, "field 'tvSaomaChuangciTitle'");
    view = finder.findRequiredView(source, R.id.tv_saoma_zhaci_title, "field 'tvSaomaZhaciTitle'");
    target.tvSaomaZhaciTitle = finder.castView(view, R.id.tv_saoma_zhaci_title, "field 'tvSaomaZhaciTitle'");
    // The activity assigns this same field again with findViewById in initView; both lookups use
    // the same id.
    view = finder.findRequiredView(source, R.id.recy_gongxu, "field 'recyGongxu'");
    target.recyGongxu = finder.castView(view, R.id.recy_gongxu, "field 'recyGongxu'");
    // btn_caifen is bound without a listener here; the activity sets its own click listener in
    // initView, and only when it makes the button visible.
    view = finder.findRequiredView(source, R.id.btn_caifen, "field 'caifenBtn'");
    target.caifenBtn = finder.castView(view, R.id.btn_caifen, "field 'caifenBtn'");
  }

  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.imgErwewima = null;
    target.layoutTodayconstantTitle = null;
    target.tvMineUserName = null;
    target.tvMineCode = null;
    target.layoutUserinfor = null;
    target.tvKuanhao = null;
    target.tvHetong = null;
    target.tvPeijian = null;
    target.tvChuangci = null;
    target.tvZhaohao = null;
    target.tvYanse = null;
    target.tvChima = null;
    target.tvShuliang = null;
    target.layoutOrderInfor = null;
    target.tvBenCiGongXu = null;
    target.tvGongxu = null;
    target.layoutGongXu = null;
    target.btnOk = null;
    target.imgShow = null;
    target.tvQuShangCi = null;
    target.btnChangeCount = null;
    target.tvSaomaChuangciTitle = null;
    target.tvSaomaZhaciTitle = null;
    target.recyGongxu = null;
    target.caifenBtn = null;
  }
}
