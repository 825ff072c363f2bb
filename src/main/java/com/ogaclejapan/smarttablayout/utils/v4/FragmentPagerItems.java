/*
 * A list of fragment pages built through a fluent Creator. with(context) starts it, each add
 * appends a page in call order, and create returns the list for the adapter.
 */
package com.ogaclejapan.smarttablayout.utils.v4;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.ogaclejapan.smarttablayout.utils.PagerItems;

public class FragmentPagerItems extends PagerItems<FragmentPagerItem> {

  public FragmentPagerItems(Context context) {
    super(context);
  }

  public static Creator with(Context context) {
    return new Creator(context);
  }

  public static class Creator {

    private final FragmentPagerItems items;

    public Creator(Context context) {
      items = new FragmentPagerItems(context);
    }

    public Creator add(FragmentPagerItem item) {
      items.add(item);
      return this;
    }

    public Creator add(CharSequence title, Class<? extends Fragment> clazz) {
      return add(FragmentPagerItem.of(title, clazz));
    }

    /**
     * Returns the live list, not a copy, so later add calls on this Creator still change it.
     */
    public FragmentPagerItems create() {
      return items;
    }

  }
}
