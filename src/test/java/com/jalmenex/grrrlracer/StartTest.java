/*
 * Robolectric test that starts the app the way the launcher does, by resolving the package's
 * MAIN/LAUNCHER activity, and then walks each of the menu's ways out and back. It prints and
 * checks the menu's top-level controls. It checks that play and store start GameLevel and
 * CarStore, and that leaving either screen starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.jalmenex.grrrlracer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's start command: Android's launcher start, and the menu's way to every screen and back. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherOpensTheMainMenuAndEveryScreenComesBack() throws Exception {
		Host.prepare();
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
		// The class is loaded by the name in the resolved entry, so the test follows whichever
		// activity the manifest marks as the launcher.
		Activity menu = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
		ViewGroup screen = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
		StringBuilder shown = new StringBuilder("Screen: " + menu.getClass().getSimpleName() + ", controls:");
		for (int i = 0; i < screen.getChildCount(); i++) {
			// Each child of the layout's root is named by its resource id entry, in layout order.
			// A child without an id would make getResourceEntryName throw.
			shown.append(' ').append(menu.getResources().getResourceEntryName(screen.getChildAt(i).getId()));
		}
		System.out.println(shown);
		assertEquals("Screen: MainActivity, controls: play store", shown.toString());

		Host.tap(menu.findViewById(R.id.play));
		assertEquals(GameLevel.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		Host.tap(menu.findViewById(R.id.store));
		assertEquals(CarStore.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

		GameLevel level = Robolectric.buildActivity(GameLevel.class).setup().get();
		level.onBackPressed();
		assertBackToMenu(level);
		CarStore store = Robolectric.buildActivity(CarStore.class).setup().get();
		Host.tap(store.back);
		assertBackToMenu(store);
	}

	static void assertBackToMenu(Activity from) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// Only the CLEAR_TOP bit is compared, so any other flags on the intent do not matter.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}
}
