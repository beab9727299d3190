/*
 * Fills a fragment pager with one WalkthroughFragment per WalkthroughPage. The pages are copied
 * into a private list when the adapter is built and that list is never changed afterwards, so the
 * page count and order stay fixed. getItem builds a new fragment for the page at a position, and
 * getCount reports how many pages there are.
 */
package com.calbeno.myday.walkthrough.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbeno.myday.walkthrough.fragment.WalkthroughFragment;
import com.calbeno.myday.walkthrough.model.WalkthroughPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WalkthroughPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Pages in pager order. Both constructors fill this list and nothing else changes it, so
     * getItem and getCount always agree on which positions are valid.
     */
    private final List<WalkthroughPage> mWalkthroughPages = new ArrayList<>();

    public WalkthroughPagerAdapter(FragmentManager fragmentManager, List<WalkthroughPage> data) {
        super(fragmentManager);
        mWalkthroughPages.addAll(data);
    }

    public WalkthroughPagerAdapter(FragmentManager fragmentManager, WalkthroughPage[] walkthroughPages) {
        super(fragmentManager);
        mWalkthroughPages.addAll(Arrays.asList(walkthroughPages));
    }

    @Override
    public Fragment getItem(int position) {
        // Create fragment object
        return WalkthroughFragment.newInstance(mWalkthroughPages.get(position));
    }

    @Override
    public int getCount() {
        return mWalkthroughPages.size();
    }
}
