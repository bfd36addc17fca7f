/*
 * Robolectric tests of the car store, driven through its own views. Taps on the arrows, buy and
 * select change CarGameScene.coin, CarStore.carSelectForPlay and the stored purchase flags, and a
 * second store activity built afterwards shows what was kept. Host.prepare zeroes the balance and
 * sets the car index and the selection to 1 before each test.
 */
package com.jalmenex.grrrlracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CarStoreTest {
	@Before
	public void setUp() {
		Host.prepare();
	}

	@Test
	public void carTwoIsBoughtForAThousandSelectedAndKept() {
		CarGameScene.coin = 2500;
		CarStore store = Robolectric.buildActivity(CarStore.class).setup().get();
		assertEquals("2500", store.coins.getText().toString());
		// One step right shows the second car, and selecting it before it is bought leaves the
		// selection at 1.
		Host.tap(store.right);
		Host.tap(store.selectButtonforPlay);
		assertEquals(1, CarStore.carSelectForPlay);
		Host.tap(store.buy);
		// The second car costs 1000, so 2500 - 1000 = 1500, both in the static balance and on
		// screen.
		assertEquals(1500, CarGameScene.coin);
		assertEquals("1500", store.coins.getText().toString());
		Host.tap(store.selectButtonforPlay);
		assertEquals(2, CarStore.carSelectForPlay);
		assertEquals(View.VISIBLE, store.imageSeleected.getVisibility());

		CarStore reopened = Robolectric.buildActivity(CarStore.class).setup().get();
		// Buying the second car is stored under the zero-based key car1.
		assertEquals("1", Host.prefs("car_raceing_game").getString("car1", ""));
		assertTrue(CarStore.arrClickable[1]);
		assertEquals(View.VISIBLE, reopened.imageSeleected.getVisibility());
	}

	@Test
	public void tooFewCoinsForTheThirdCarOpenTheDialogAndBuyNothing() {
		CarGameScene.coin = 1500;
		CarStore store = Robolectric.buildActivity(CarStore.class).setup().get();
		Host.tap(store.right);
		Host.tap(store.right);
		// With 1500 coins the third car can't be bought, so the buy tap only opens a dialog and
		// stores "0" for it.
		Host.tap(store.buy);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(1500, CarGameScene.coin);
		assertEquals("0", Host.prefs("car_raceing_game").getString("car2", ""));
		Host.tap(store.selectButtonforPlay);
		assertEquals(1, CarStore.carSelectForPlay);
		assertFalse(CarStore.arrClickable[2]);
		Host.tap(store.left);
		assertEquals(2, CarStore.countCarIndex);
		Host.tap(store.left);
		Host.tap(store.left);
		// The shadow of the drawable gives back the resource id it was made from, which ImageView
		// itself doesn't expose.
		assertEquals(R.drawable.main2, shadowOf(store.image.getDrawable()).getCreatedFromResId());
	}
}
