/*
 * Robolectric tests of the level screen. button2 and button3 step the static GameLevel.buttonClick
 * right and left between 1 and 4, and button1 shows the level and starts CarPlayActivity only when
 * that level is open. Which levels are open comes from the Level preferences as a newly built
 * screen finds them, and buttonClick carries over into a rebuilt screen.
 */
package com.jalmenex.grrrlracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameLevelTest {
	@Before
	public void setUp() {
		Host.prepare();
	}

	@Test
	public void arrowsBrowseTheFourLevelsAndOnlyAnOpenOneStarts() {
		GameLevel level = Robolectric.buildActivity(GameLevel.class).setup().get();
		int[] locked = { R.drawable.desert, R.drawable.snow_lock, R.drawable.city_lock, R.drawable.hills_lock };
		for (int i = 2; i <= 5; i++) {
			Host.tap(level.button2);
			// The fifth tap meets the right end, so for i = 5 the screen still shows level 4.
			int shown = Math.min(i, 4);
			assertEquals(shown, GameLevel.buttonClick);
			assertEquals(locked[shown - 1], shadowOf(level.button1.getBackground()).getCreatedFromResId());
			Host.tap(level.button1);
			assertNull(shadowOf(level).getNextStartedActivity());
		}
		assertEquals(View.INVISIBLE, level.button2.getVisibility());
		level = Robolectric.buildActivity(GameLevel.class).setup().get();
		// The rebuilt screen keeps the static at 4, so it opens on the locked hills level.
		assertEquals(R.drawable.hills_lock, shadowOf(level.button1.getBackground()).getCreatedFromResId());
		Host.tap(level.button1);
		assertNull(shadowOf(level).getNextStartedActivity());
		for (int i = 0; i < 4; i++) {
			Host.tap(level.button3);
		}
		// Four taps left from 4 stop at 1, where the left arrow hides and the desert level, open
		// from a fresh start, starts the race.
		assertEquals(1, GameLevel.buttonClick);
		assertEquals(R.drawable.desert, shadowOf(level.button1.getBackground()).getCreatedFromResId());
		assertEquals(View.INVISIBLE, level.button3.getVisibility());
		Host.tap(level.button1);
		assertEquals(CarPlayActivity.class.getName(), shadowOf(level).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aStoredUnlockOpensItsLevelAndOutlivesReopening() {
		Robolectric.buildActivity(GameLevel.class).setup();
		// Level2 is written only after one GameLevel setup. The next build reads it and shows snow
		// unlocked, while level 3 stays locked.
		Host.prefs("Level").edit().putString("Level2", "1").commit();
		GameLevel level = Robolectric.buildActivity(GameLevel.class).setup().get();
		Host.tap(level.button2);
		assertEquals(R.drawable.snow, shadowOf(level.button1.getBackground()).getCreatedFromResId());
		Host.tap(level.button2);
		assertEquals(R.drawable.city_lock, shadowOf(level.button1.getBackground()).getCreatedFromResId());
		Host.tap(level.button3);
		Host.tap(level.button1);
		// Stepping back left to level 2 and tapping it starts the race at that level.
		assertEquals(2, GameLevel.buttonClick);
		assertEquals(CarPlayActivity.class.getName(), shadowOf(level).getNextStartedActivity().getComponent().getClassName());
	}
}
