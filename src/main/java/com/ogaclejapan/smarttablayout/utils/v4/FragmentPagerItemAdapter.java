/*
 * Backs a ViewPager with the pages of a FragmentPagerItems list. Count, titles and widths come
 * from each item, and new fragments come from the item's instantiate. FragmentPagerAdapter decides
 * when a fragment must be created. This class records each fragment it returns in a position-keyed
 * map of weak references and removes the entry when the pager destroys that position.
 */
package com.ogaclejapan.smarttablayout.utils.v4;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Provides the {@link Fragment} pages described by {@link FragmentPagerItems},
 * keeping a weak reference to each created fragment by position.
 */
public class FragmentPagerItemAdapter extends FragmentPagerAdapter {

    private final FragmentPagerItems pages;
    private final SparseArrayCompat<WeakReference<Fragment>> holder;

    public FragmentPagerItemAdapter(FragmentManager fm, FragmentPagerItems pages) {
        super(fm);
        this.pages = pages;
        this.holder = new SparseArrayCompat<>(pages.size());
    }

    @Override
    public Fragment getItem(int position) {
        return getPagerItem(position).instantiate(pages.getContext(), position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns a fragment already held by the FragmentManager, or calls getItem
        // for a new one, so the map is filled in both cases.
        Object obj = super.instantiateItem(container, position);
        if (obj instanceof Fragment) {
            holder.put(position, new WeakReference<>((Fragment) obj));
        }
        return obj;
    }

    // Drops the cached fragment reference for this position.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        holder.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getPagerItem(position).getTitle();
    }

    @Override
    public float getPageWidth(int position) {
        // The width is a fraction of the pager's width: 1.0 fills one page, and 0.5 shows two
        // pages side by side.
        return getPagerItem(position).getWidth();
    }

    protected FragmentPagerItem getPagerItem(int position) {
        return pages.get(position);
    }

}
