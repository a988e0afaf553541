package com.xaba.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import unnamed.ComposeFragment;
import unnamed.HistoryFragment;
import unnamed.HomeFragment;

/**
 * The main screen's pages in bottom-tab order: home, compose, history. Each is made once, and
 * getItem always returns that same instance.
 */
public class MainFragmentPager extends FragmentPagerAdapter {
    private final Fragment[] pages = {new HomeFragment(), new ComposeFragment(), new HistoryFragment()};

    public MainFragmentPager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }
}
