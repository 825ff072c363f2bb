/*
 * Runs MainActivity under Robolectric against PHP's built-in server, which serves the stubs folder
 * on a fixed local port for the whole class; its address is put in the api.url property. Answers
 * arrive asynchronously, so each test polls with await(), which also drains the main looper. Tests
 * reach a tab's fragment through page(), by its pager position.
 */
package com.beltafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.beltafen.ads.AdManager;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final int PORT = 18089;
	private static Process backend;

	@BeforeClass
	public static void startBackend() throws Exception {
		backend = new ProcessBuilder("php", "-S", "127.0.0.1:" + PORT, "-t", "stubs").start();
		// Reading the server's first stderr line blocks until it has started, so no request is
		// sent before it listens.
		new BufferedReader(new InputStreamReader(backend.getErrorStream())).readLine(); // "... started"
		System.setProperty("api.url", "http://127.0.0.1:" + PORT + "/");
	}

	@AfterClass
	public static void stopBackend() {
		backend.destroy();
	}

	@Test
	public void browsesACategory() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ViewPager pager = activity.findViewById(R.id.pager);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals("Fashion", pager.getAdapter().getPageTitle(1));
		FragmentPagerItems half = FragmentPagerItems.with(activity).add(FragmentPagerItem.of("Half", 0.5f, CategoryFragment.class)).create();
		// A one-page adapter built with width 0.5 checks that the adapter passes an item's width
		// through.
		assertEquals(0.5f, new FragmentPagerItemAdapter(activity.getSupportFragmentManager(), half).getPageWidth(0), 0);

		// Tab 0 asks for category "1"; the names and offers asserted below are the backend's
		// answer for it.
		GridView grid = (GridView) page(activity, 0).getView();
		await(() -> grid.getAdapter() != null);
		assertEquals(2, grid.getCount());
		View cell = grid.getAdapter().getView(1, null, grid);
		assertEquals("Green Bowl", ((TextView) cell.findViewById(R.id.grid_tv_name)).getText());
		assertEquals("Exclusive\n$5 CashBack\non", ((TextView) cell.findViewById(R.id.grid_tv_offer)).getText());
	}

	@Test
	public void opensADiscountsDetails() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		GridView grid = (GridView) page(activity, 1).getView();
		await(() -> grid.getAdapter() != null);
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Fashion", dialog.getTitle());
		assertEquals("On new arrivals\nCode: SHOE15\nDiscount: 15%\nValue: 15 %", dialog.getMessage());
		// Showing the dialog also showed ad1, which the stub InterstitialAd then reports as no
		// longer loaded.
		assertFalse(AdManager.ad1.isLoaded());
	}

	@Test
	public void showsEachAdAtItsMoment() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertTrue(AdManager.ad1.isLoaded() && AdManager.ad2.isLoaded() && AdManager.ad3.isLoaded());
		((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
		activity.onBackPressed();
		// Selecting tab 1 showed ad2 and the back press showed ad3, each clearing its loaded flag,
		// while ad1 stays loaded.
		assertFalse(AdManager.ad2.isLoaded() || AdManager.ad3.isLoaded());
	}

	@Test
	public void tellsWhenTheBackendHasNothing() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
		// The pager creates tab 2 only once it is next to the current page, which is why
		// setCurrentItem(2) comes first. It asks for category "3", which the backend must answer
		// without a list.
		await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("No discounts in this category", ShadowToast.getTextOfLatestToast());

		((CategoryFragment) page(activity, 2)).showDetail("99");
		// The category toast was the first, so a count of 2 means the detail answer has come back.
		await(() -> ShadowToast.shownToastCount() == 2);
		assertEquals("Discount not found", ShadowToast.getTextOfLatestToast());
	}

	private static Fragment page(MainActivity activity, int position) {
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			if (fragment.getArguments().getInt("FragmentPagerItem:Position") == position) {
				return fragment;
			}
		}
		// A page the pager has not created yet is not among the fragments and ends here.
		throw new AssertionError("no page " + position);
	}

	private static void await(BooleanSupplier done) throws InterruptedException {
		// Up to 100 rounds of 50 ms, about five seconds. On a timeout it returns quietly, and the
		// assertion that follows fails.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			// Idling the main looper runs the callbacks that Retrofit posted to the main thread.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
