/*
 * Callback interface with one onClick method that takes an int position.
 */
package app.quadalia.com.quadalia.report.listener;

public interface OnReportNewListener {
    void onClick(int position);
}
