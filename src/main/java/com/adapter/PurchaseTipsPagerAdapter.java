/*
 * Feeds the purchase screen's tip carousel. getItem builds a new TipPage for a position and passes
 * it the layout resource from PAGES through its argument bundle. TipPage reads that id back as its
 * layout, and getCount is the length of PAGES, so adding a layout to the array adds a page.
 */
package com.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tiptop.ai.chat.gpt.R;

import unnamed.BaseFragment;

/**
 * The purchase screen's tips carousel: three pages, one tip layout each.
 */
public class PurchaseTipsPagerAdapter extends FragmentPagerAdapter {
    private static final int[] PAGES = {R.layout.purchase_tip_1, R.layout.purchase_tip_2, R.layout.purchase_tip_3};

    public PurchaseTipsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        TipPage page = new TipPage();
        Bundle args = new Bundle();
        // The position must be 0 to 2, the indices of PAGES; any other value throws
        // ArrayIndexOutOfBoundsException.
        args.putInt(TipPage.LAYOUT, PAGES[position]);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    /**
     * A tip page: shows the layout its arguments name.
     */
    public static class TipPage extends BaseFragment {
        static final String LAYOUT = "layout";

        @Override
        public int getLayoutId() {
            // A TipPage made other than through getItem has no arguments, and requireArguments
            // then throws IllegalStateException.
            return requireArguments().getInt(LAYOUT);
        }
    }
}
