/*
 * Describes one page as a fragment class name and its arguments, together with a title and a
 * width, and builds the fragment on demand. The of factories supply an empty Bundle and the
 * default width when none is given. instantiate writes the page position into the arguments before
 * passing them to Fragment.instantiate.
 */
package com.ogaclejapan.smarttablayout.utils.v4;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ogaclejapan.smarttablayout.utils.PagerItem;

/**
 * A {@link PagerItem} holds a {@link Fragment} class name and corresponding
 * {@link android.os.Bundle} which can be called to instantiate a {@link Fragment}
 * instance.
 *
 * @see FragmentPagerItems
 * @see FragmentPagerItemAdapter
 */
public class FragmentPagerItem extends PagerItem {

    private final String className;
    private final Bundle args;

    protected FragmentPagerItem(CharSequence title, float width, String className, Bundle args) {
        super(title, width);
        this.className = className;
        this.args = args;
    }

    public static FragmentPagerItem of(CharSequence title, float width, Class<? extends
            Fragment> clazz) {

        return of(title, width, clazz, new Bundle());
    }

    public static FragmentPagerItem of(CharSequence title, float width, Class<? extends
            Fragment> clazz, Bundle args) {

        return new FragmentPagerItem(title, width, clazz.getName(), args);
    }

    public static FragmentPagerItem of(CharSequence title, Class<? extends Fragment> clazz) {

        return of(title, DEFAULT_WIDTH, clazz);
    }

    // Stores the page position in the fragment's arguments.
    static void setPosition(Bundle bundle, int position) {
        bundle.putInt("FragmentPagerItem:Position", position);
    }

    public Fragment instantiate(Context context, int position) {
        // The same Bundle is reused on every call. Its position key is overwritten in place and is
        // shared with any fragment already built from these arguments.
        setPosition(args, position);
        return Fragment.instantiate(context, className, args);
    }
}
