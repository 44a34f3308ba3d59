/*
 * Fragment that only supplies the frag_pack layout id to BaseFragment; its component and data
 * setup hooks are empty.
 */
package app.quadalia.com.quadalia.packing;

import android.view.View;

import app.quadalia.com.quadalia.R;

import com.jalmebex.lib.base.BaseFragment;

public class PackFrag extends BaseFragment {
    @Override
    public int getMainContentViewId() {
        return R.layout.frag_pack;
    }

    @Override
    public void initComponents(View view) {

    }

    @Override
    public void initData() {

    }
}
