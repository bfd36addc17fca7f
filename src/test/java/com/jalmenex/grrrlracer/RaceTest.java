/*
 * Robolectric tests of the race, built as GameLevel starts it and run by idling the main looper,
 * on which the engine calls CarGameScene.onUpdate every 33 ms, about 30 times a second. Touches go
 * in as camera points and tilts through the shadow accelerometer. Some tests set value, value1,
 * time or speed directly so that an ending is reached in a few ticks.
 */
package com.jalmenex.grrrlracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RaceTest {
	@Before
	public void setUp() {
		Host.prepare();
	}

	static ActivityController<CarPlayActivity> shown;

	/** The race as GameLevel starts it, at a level with a car. */
	static CarPlayActivity race(int level, int car) {
		GameLevel.buttonClick = level;
		CarStore.carSelectForPlay = car;
		shown = Robolectric.buildActivity(CarPlayActivity.class, new Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).setup();
		return shown.get();
	}

	/** Every enemy car, coin and fuel can then comes down the same lane, 0 to 2. */
	static void laneOnly(CarPlayActivity race, final int lane) {
		// The scene reads act.random on each spawn, so swapping it after load takes effect at
		// once. The enemy texture pick uses the same Random, so every enemy is cars[lane].
		race.random = new Random() {
			@Override
			public int nextInt(int bound) {
				return lane;
			}
		};
	}

	static String started(CarPlayActivity race) {
		// getNextStartedActivity takes the intent off the shadow's list, so two calls in a row see
		// two different starts.
		return shadowOf(race).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void theRaceOpensAtEveryLevelWithEveryCar() {
		int[] seconds = { 60, 90, 100, 100 };
		for (int level = 1; level <= 4; level++) {
			for (int car = 1; car <= 3; car++) {
				CarPlayActivity race = race(level, car);
				assertEquals(level >= 3, race.fog != null);
				assertEquals(80, race.car.getWidth(), 0);
				Host.drive(1);
				// One second is 30 ticks, and every thirtieth tick takes one second off the
				// level's 60, 90, 100 or 100.
				assertEquals((seconds[level - 1] - 1) + " s", race.secondV.getText());
				if (race.fog != null) {
					assertTrue(race.fog.getX() < 0);
				}
			}
		}
	}

	@Test
	public void tiltSteersTapsSpeedUpAndTheRoadBringsCarsCoinsAndFuel() {
		CarPlayActivity race = race(1, 1);
		laneOnly(race, 0);
		Host.tilt(-5);
		for (int i = 0; i < 6; i++) {
			Host.tap(race, 240, 300);
		}
		assertEquals(6, race.carGameScene.speed);
		float road = race.road.getY();
		Host.drive(1);
		// 310 is the right clamp: 90 + 3 × 100 minus the car's 80 width.
		assertEquals(310, race.car.getX(), 0);
		// 60 km/h lights the meter up to the 60 segment, speed4, but not the 80 one.
		assertTrue(race.speed4.isVisible());
		assertFalse(race.speed5.isVisible());
		assertEquals("60 km/h", race.speedValue.getText());
		assertTrue(race.road.getY() != road);
		Host.drive(5);
		assertFalse(race.carGameScene.enemyCar.isEmpty());
		assertFalse(race.carGameScene.coins.isEmpty());
		assertFalse(race.carGameScene.fuelList.isEmpty());
		// After 6 s, about 181 ticks of 6 m, value is near 1086, which prints as 1.0 km. By then
		// the 400, 150 and 1000 m spawn marks have each been crossed.
		assertEquals("1.0 km", race.kmV.getText());
		assertEquals(0, race.carGameScene.life);
	}

	@Test
	public void crashesCostHeartsUntilTheThirdEndsTheRaceAndCoinsPayInTheCarsLane() {
		CarPlayActivity race = race(1, 1);
		laneOnly(race, 1);
		// At top speed, 10 m a tick, an enemy comes every 40 ticks and a coin every 15, all down
		// lane 1, where the untilted car meets them.
		race.carGameScene.speed = 10;
		Host.drive(3);
		assertEquals(1, race.carGameScene.life);
		assertFalse(race.life3.isVisible());
		assertTrue(race.life2.isVisible());
		assertEquals(300, shadowOf((Vibrator) race.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertTrue(race.sound2.isPlaying());
		assertTrue(CarGameScene.coin > 0);
		// score and coin both start at 0 and gain 10 for each coin, so they stay equal.
		assertEquals(CarGameScene.coin, race.carGameScene.score);
		assertEquals("" + CarGameScene.coin, race.coinTotal.getText());
		assertTrue(race.sound1.isPlaying());
		Host.drive(10);
		assertEquals(3, race.carGameScene.life);
		assertEquals(2, race.overreason.getCurrentTileIndex());
	}

	@Test
	public void standingStillRunsOutOfTimeAndTheGameOverButtonsWork() {
		CarPlayActivity race = race(2, 1);
		// Level 2 gives 90 s. 90 × 30 ticks of 33 ms end near 89 s, so 91 s is past the end at
		// speed 0.
		Host.drive(91);
		assertEquals(0, race.carGameScene.reason);
		assertEquals(0, race.overreason.getCurrentTileIndex());
		assertFalse(race.myMusic.isPlaying());
		float road = race.road.getY();
		Host.drive(1);
		assertEquals(road, race.road.getY(), 0);
		// Points are in the 480 × 800 camera: (240, 480) is restart and (240, 540) is main menu.
		Host.tap(race, 240, 480);
		assertEquals(CarPlayActivity.class.getName(), started(race));
		Host.tap(race, 240, 540);
		assertEquals(MainActivity.class.getName(), started(race));
		assertEquals(1, GameLevel.buttonClick);
		shown.pause().stop().destroy();
		assertFalse(shadowOf(Host.sensorManager()).hasListener(race));
	}

	@Test
	public void drivingTheDistanceInTimeCompletesTheLevelAndUnlocksTheNext() {
		Robolectric.buildActivity(GameLevel.class).setup();
		CarPlayActivity race = race(1, 1);
		laneOnly(race, 0);
		for (int i = 0; i < 6; i++) {
			Host.tap(race, 240, 300);
		}
		Host.drive(45);
		assertTrue(race.myMusic1.isPlaying());
		assertEquals("1", Host.prefs("Level").getString("Level2", ""));
		assertEquals("0", Host.prefs("Level").getString("Level3", ""));
		Host.tap(race, 240, 420);
		assertEquals(2, GameLevel.buttonClick);
		assertEquals(CarPlayActivity.class.getName(), started(race));

		for (int level = 2; level <= 4; level++) {
			race = race(level, 1);
			// Setting value to the full distance makes the first tick complete the level.
			race.carGameScene.value = race.carGameScene.distance * 1000;
			Host.drive(.1);
			Host.tap(race, 240, 420);
		}
		// Next after level 4 leads to the menu and sets the level back to 1, and complete() writes
		// no Level5.
		assertEquals(MainActivity.class.getName(), started(race));
		assertEquals(1, GameLevel.buttonClick);
		GameLevel level = Robolectric.buildActivity(GameLevel.class).setup().get();
		for (int i = 0; i < 3; i++) {
			Host.tap(level.button2);
		}
		// Finishing levels 1 to 3 wrote Level2 to Level4, so level 4 shows hills unlocked.
		assertEquals(R.drawable.hills, shadowOf(level.button1.getBackground()).getCreatedFromResId());
	}

	@Test
	public void anEmptyTankEndsTheRaceAndTheSecondEndAsksForTheCachedAd() {
		CarPlayActivity race = race(1, 1);
		race.carGameScene.value1 = CarGameScene.FUEL;
		Host.drive(.1);
		assertEquals(1, race.overreason.getCurrentTileIndex());
		assertEquals(1, CarPlayActivity.adcount);
		race = race(1, 1);
		// With time 1, the race ends on the 30th tick as the second end. The fifth AdSDK log line
		// is what Main.showCachedAd logs for smartwall.
		race.carGameScene.time = 1;
		Host.drive(1);
		assertEquals(0, race.overreason.getCurrentTileIndex());
		assertEquals("request: cached smartwall", ShadowLog.getLogsForTag("AdSDK").get(4).msg);
	}

	@Test
	public void pauseFreezesTheRaceUntilResume() {
		CarPlayActivity race = race(3, 1);
		race.carGameScene.speed = 5;
		Host.tap(race, 440, 30);
		float road = race.road.getY(), fog = race.fog.getX();
		int time = race.carGameScene.time;
		Host.drive(2);
		assertEquals(road, race.road.getY(), 0);
		assertEquals(fog, race.fog.getX(), 0);
		assertEquals(time, race.carGameScene.time);
		Host.tap(race, 240, 430);
		Host.drive(2);
		assertTrue(race.road.getY() != road);
		assertTrue(race.carGameScene.time < time);
	}

	@Test
	public void backReturnsToTheLevelScreenAtLevelOne() {
		CarPlayActivity race = race(3, 2);
		race.onBackPressed();
		assertEquals(GameLevel.class.getName(), started(race));
		assertEquals(1, GameLevel.buttonClick);
		assertTrue(race.isFinishing());
	}
}
