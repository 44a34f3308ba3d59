package com.jalmebex.lib.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.jalmebex.lib.base.BaseFragment;

import java.util.List;

/**
 * One page per fragment of the list. Pages are never detached: BaseFragment caches its view and
 * several fragments unbind their views in onDestroyView, so every tab keeps its fragment and view.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> fragments;

    public MainPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Keep the page: no detach, so its view is not destroyed.
    }
}
