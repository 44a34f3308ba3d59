/*
 * Connects GroupLeaderChargeActivity's view fields to the views in its layout and sends clicks on
 * four of them to the activity's onViewClicked. bind finds each id in the source with
 * findRequiredView, casts the view to the field's type with castView and stores it on the target.
 * For the back image, the scan image, the change-count button and the OK button it also sets a
 * click listener. unbind sets to null each of the 28 fields that bind fills, so the fields are
 * only usable between the two calls.
 */
package app.quadalia.com.quadalia.piece.activity;

import android.view.View;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class GroupLeaderChargeActivity$$ViewBinder<T extends app.quadalia.com.quadalia.piece.activity.GroupLeaderChargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable view, so the one found instance gets both the field assignment and
    // the listener.
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has finished, so a fast double tap reaches onViewClicked once. The clicked view is passed on
    // so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_erwewima, "field 'imgErwewima' and method 'onViewClicked'");
    target.imgErwewima = finder.castView(view, R.id.img_erwewima, "field 'imgErwewima'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are found and cast in one expression and get no listener.
    target.layoutTodayconstantTitle = finder.castView(finder.findRequiredView(source, R.id.layout_todayconstant_title, "field 'layoutTodayconstantTitle'"), R.id.layout_todayconstant_title, "field 'layoutTodayconstantTitle'");
    target.tvMineUserName = finder.castView(finder.findRequiredView(source, R.id.tv_mine_userName, "field 'tvMineUserName'"), R.id.tv_mine_userName, "field 'tvMineUserName'");
    target.tvMineCode = finder.castView(finder.findRequiredView(source, R.id.tv_mine_code, "field 'tvMineCode'"), R.id.tv_mine_code, "field 'tvMineCode'");
    target.layoutUserinfor = finder.castView(finder.findRequiredView(source, R.id.layout_userinfor, "field 'layoutUserinfor'"), R.id.layout_userinfor, "field 'layoutUserinfor'");
    target.tvKuanhao = finder.castView(finder.findRequiredView(source, R.id.tv_kuanhao, "field 'tvKuanhao'"), R.id.tv_kuanhao, "field 'tvKuanhao'");
    target.tvHetong = finder.castView(finder.findRequiredView(source, R.id.tv_hetong, "field 'tvHetong'"), R.id.tv_hetong, "field 'tvHetong'");
    target.tvPeijian = finder.castView(finder.findRequiredView(source, R.id.tv_peijian, "field 'tvPeijian'"), R.id.tv_peijian, "field 'tvPeijian'");
    target.tvChuangci = finder.castView(finder.findRequiredView(source, R.id.tv_chuangci, "field 'tvChuangci'"), R.id.tv_chuangci, "field 'tvChuangci'");
    target.tvZhaohao = finder.castView(finder.findRequiredView(source, R.id.tv_zhaohao, "field 'tvZhaohao'"), R.id.tv_zhaohao, "field 'tvZhaohao'");
    target.tvYanse = finder.castView(finder.findRequiredView(source, R.id.tv_yanse, "field 'tvYanse'"), R.id.tv_yanse, "field 'tvYanse'");
    target.tvChima = finder.castView(finder.findRequiredView(source, R.id.tv_chima, "field 'tvChima'"), R.id.tv_chima, "field 'tvChima'");
    target.tvShuliang = finder.castView(finder.findRequiredView(source, R.id.tv_shuliang, "field 'tvShuliang'"), R.id.tv_shuliang, "field 'tvShuliang'");
    // The change-count button gets both its field and a listener, like the two images above.
    view = finder.findRequiredView(source, R.id.btn_change_count, "field 'btnChangeCount' and method 'onViewClicked'");
    target.btnChangeCount = finder.castView(view, R.id.btn_change_count, "field 'btnChangeCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgShow = finder.castView(finder.findRequiredView(source, R.id.img_show, "field 'imgShow'"), R.id.img_show, "field 'imgShow'");
    target.recyGongxu = finder.castView(finder.findRequiredView(source, R.id.recy_gongxu, "field 'recyGongxu'"), R.id.recy_gongxu, "field 'recyGongxu'");
    target.layoutOrderInfor = finder.castView(finder.findRequiredView(source, R.id.layout_order_infor, "field 'layoutOrderInfor'"), R.id.layout_order_infor, "field 'layoutOrderInfor'");
    target.tvBenCiGongXu = finder.castView(finder.findRequiredView(source, R.id.tv_ben_ci_gong_xu, "field 'tvBenCiGongXu'"), R.id.tv_ben_ci_gong_xu, "field 'tvBenCiGongXu'");
    target.tvGongxu = finder.castView(finder.findRequiredView(source, R.id.tv_gongxu, "field 'tvGongxu'"), R.id.tv_gongxu, "field 'tvGongxu'");
    target.layoutGongXu = finder.castView(finder.findRequiredView(source, R.id.layout_gong_xu, "field 'layoutGongXu'"), R.id.layout_gong_xu, "field 'layoutGongXu'");
    // The OK button is the last clickable view and is wired the same way.
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWorrkTimeName = finder.castView(finder.findRequiredView(source, R.id.tv_worrk_time_name, "field 'tvWorrkTimeName'"), R.id.tv_worrk_time_name, "field 'tvWorrkTimeName'");
    target.layoutBenCiGongXu = finder.castView(finder.findRequiredView(source, R.id.layout_ben_ci_gong_xu, "field 'layoutBenCiGongXu'"), R.id.layout_ben_ci_gong_xu, "field 'layoutBenCiGongXu'");
    target.tvCurrentCount = finder.castView(finder.findRequiredView(source, R.id.tv_currentCount, "field 'tvCurrentCount'"), R.id.tv_currentCount, "field 'tvCurrentCount'");
    target.tvCurrentCountNumber = finder.castView(finder.findRequiredView(source, R.id.tv_currentCount_number, "field 'tvCurrentCountNumber'"), R.id.tv_currentCount_number, "field 'tvCurrentCountNumber'");
    target.tvZuzhangChuangciTitle = finder.castView(finder.findRequiredView(source, R.id.tv_zuzhang_chuangci_title, "field 'tvZuzhangChuangciTitle'"), R.id.tv_zuzhang_chuangci_title, "field 'tvZuzhangChuangciTitle'");
    target.tvZuzhangZhaciTitle = finder.castView(finder.findRequiredView(source, R.id.tv_zuzhang_zhaci_title, "field 'tvZuzhangZhaciTitle'"), R.id.tv_zuzhang_zhaci_title, "field 'tvZuzhangZhaciTitle'");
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
    target.btnChangeCount = null;
    target.imgShow = null;
    target.recyGongxu = null;
    target.layoutOrderInfor = null;
    target.tvBenCiGongXu = null;
    target.tvGongxu = null;
    target.layoutGongXu = null;
    target.btnOk = null;
    target.tvWorrkTimeName = null;
    target.layoutBenCiGongXu = null;
    target.tvCurrentCount = null;
    target.tvCurrentCountNumber = null;
    target.tvZuzhangChuangciTitle = null;
    target.tvZuzhangZhaciTitle = null;
  }
}
