/*
 * Hosts a pager with one CategoryFragment tab per CATEGORIES entry and drives three interstitials.
 * All three load at creation, the second shows on every page selection, and the third shows on a
 * back press before the normal back handling.
 */
package com.beltafen;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.beltafen.ads.AdManager;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class MainActivity extends FragmentActivity {

	public static final String APP_KEY = "android";

	// The backend's categories, by CategoryID from 1 on.
	static final String[] CATEGORIES = {"Food", "Fashion", "Travel"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		AdManager.loadAd1(this);
		AdManager.loadAd2(this);
		AdManager.loadAd3(this);

		FragmentPagerItems.Creator pages = FragmentPagerItems.with(this);
		// Tab order is the category mapping: CategoryFragment requests position + 1, so reordering
		// this array changes which backend category each tab loads.
		for (String category : CATEGORIES) {
			pages.add(category, CategoryFragment.class);
		}
		ViewPager pager = findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), pages.create()));
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				AdManager.showAd2();
			}
		});
	}

	@Override
	public void onBackPressed() {
		AdManager.showAd3();
		super.onBackPressed();
	}
}
