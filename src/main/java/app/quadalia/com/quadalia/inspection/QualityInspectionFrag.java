/*
 * Fragment that only gives BaseFragment its layout, frag_qualityinspection; its component and data
 * setup hooks do nothing.
 */
package app.quadalia.com.quadalia.inspection;

import android.view.View;

import app.quadalia.com.quadalia.R;

import com.jalmebex.lib.base.BaseFragment;

public class QualityInspectionFrag extends BaseFragment {
    @Override
    public void initComponents(View view) {

    }

    @Override
    public int getMainContentViewId() {
        return R.layout.frag_qualityinspection;
    }

    @Override
    public void initData() {

    }
}
