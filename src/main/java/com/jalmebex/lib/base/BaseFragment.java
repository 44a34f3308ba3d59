/*
 * Base fragment that inflates its layout once and reuses it. onCreateView inflates
 * getMainContentViewId(), binds ButterKnife fields, then calls initComponents and initData in that
 * order. Later calls return the cached view without repeating any of these steps.
 */
package com.jalmebex.lib.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {
    private View mView = null;
    protected BaseActivity mActivity;
    protected Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be a BaseActivity, otherwise this cast throws ClassCastException.
        mActivity = (BaseActivity) context;
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only the first call inflates and initializes, so initData does not run again when the
        // view is requested later.
        if (mView == null) {
            mView = inflater.inflate(this.getMainContentViewId(), container,
                    false);
            bindViews(mView);
            initComponents(mView);
            initData();
        }
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    public abstract int getMainContentViewId();

    public abstract void initComponents(View v);

    public abstract void initData();

    /**
     * Empty hook that subclasses can override.
     */
    public void onStatus(int state){

    }
}
