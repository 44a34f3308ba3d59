/*
 * Finds the required recycler view of a ReportNewFrag when binding and stores it in the fragment's
 * field, then clears that field again on unbind.
 */
package app.quadalia.com.quadalia.report;

import app.quadalia.com.quadalia.R;

import butterknife.ButterKnife;

public class ReportNewFrag$$ViewBinder<T extends ReportNewFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recyReportNew = finder.castView(finder.findRequiredView(source, R.id.recy_report_new, "field 'recyReportNew'"), R.id.recy_report_new, "field 'recyReportNew'");
  }

  @Override
  public void unbind(T target) {
    target.recyReportNew = null;
  }
}
