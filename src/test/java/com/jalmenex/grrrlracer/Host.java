package com.jalmenex.grrrlracer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/** What the tests share: the host's media and tilt sensor, taps, and time on the main looper. */
final class Host {
	static Sensor accelerometer;

	/** Gives the host media and an accelerometer, and puts the game's statics back as at a start. */
	static void prepare() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensorManager()).addSensor(accelerometer);
		GameLevel.buttonClick = 1;
		CarStore.countCarIndex = 1;
		CarStore.carSelectForPlay = 1;
		CarGameScene.coin = 0;
		CarPlayActivity.adcount = 0;
	}

	static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	static SensorManager sensorManager() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	static void tilt(float x) {
		shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
				.setValues(new float[] { x, 0, 9.8f }).setTimestamp(1).build());
	}

	/** A finger put down and lifted on the view, at x, y in its pixels. */
	static void tap(View view, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void tap(View view) {
		tap(view, 1, 1);
	}

	/** A tap on the race's game view at a point in the 480 x 800 camera. */
	static void tap(CarPlayActivity race, float x, float y) {
		View view = ((ViewGroup) race.findViewById(android.R.id.content)).getChildAt(0);
		tap(view, x * view.getWidth() / race.CAMERA_WIDTH, y * view.getHeight() / race.CAMERA_HEIGHT);
	}

	static void drive(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}
}
