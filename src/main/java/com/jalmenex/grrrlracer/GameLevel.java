/*
 * Runs the level picker, which shows one of four levels through the single big button. The next
 * and previous arrows move the static buttonClick within 1..4. levelChange then draws the level's
 * picture or its locked picture and makes the button clickable only when the level is open. The
 * Level prefs file records which levels are open. Pressing an open level closes this screen and
 * starts CarPlayActivity. The music players are handled as in the car store.
 */
package com.jalmenex.grrrlracer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import java.io.File;

@SuppressLint("SdCardPath")
public class GameLevel extends Activity {
	/**
	 * Static players kept across openings and released at the next onCreate.
	 */
	static MediaPlayer media,bclick;
	ImageView button1, button2, button3;
	/**
	 * The level on screen, in 1..4. It is static, so it survives the activity being closed.
	 */
	static int buttonClick = 1; 
	static SharedPreferences sharedPreference;
	static Editor editor;
	File f_lock;
	static GameLevel level;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.gc();
		setContentView(R.layout.game_level);
		button1 = (ImageView) findViewById(R.id.btn1);
		// button2 is the next arrow (id right) and button3 the previous arrow (id left). The
		// previous arrow starts hidden because level 1 has no level before it.
		button2 = (ImageView) findViewById(R.id.right);
		button3 = (ImageView) findViewById(R.id.left);
		button3.setVisibility(View.INVISIBLE);
		// The players of an earlier opening are released before new ones take their place.
		if (media != null) {
			media.release();
			bclick.release();
		}
		media = MediaPlayer.create(getApplicationContext(), R.raw.morning);
		media.start();
		media.setLooping(true);
		bclick = MediaPlayer.create(this, R.raw.buttonclick);
		// Keys Level2 to Level4 hold "0" for locked and "1" for open. They are written as "0" only
		// while this app's Level prefs file does not exist yet, on the first opening. Level 1 has
		// no key and is always open.
		sharedPreference = getSharedPreferences("Level", Context.MODE_PRIVATE);
		f_lock = new File(
				getApplicationInfo().dataDir + "/shared_prefs/Level.xml");
		if (!f_lock.exists()) {
			editor = sharedPreference.edit();
			editor.putString("Level2", "0");
			editor.putString("Level3", "0");
			editor.putString("Level4", "0");
			editor.commit();
		}
		button1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				bclick.start();
				levelSelection();
			}
		});
		button2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				bclick.start();
				// Clamped at 4 rather than wrapped, unlike the car store's arrows.
				if (buttonClick < 4) {
					buttonClick++;
				}
				System.out.println("buttonclicknext:" + buttonClick);
				levelChange();
			}
		});
		button3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				bclick.start();
				if (buttonClick > 1) {
					buttonClick--;
				}
				System.out.println("buttonclickprev:" + buttonClick);
				levelChange();
			}
		});
		// buttonClick keeps the last level viewed, so the screen opens on it, locked or not.
		levelChange();
	}

	/**
	 * All four branches start the same CarPlayActivity with CLEAR_TOP after finishing this screen.
	 * Locked levels do not get here because levelChange makes the button unclickable for them.
	 */
	protected void levelSelection() {
		if (buttonClick == 1) {
			finish();
			Intent intent = new Intent(GameLevel.this, CarPlayActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		if (buttonClick == 2) {
			finish();
			Intent intent = new Intent(GameLevel.this, CarPlayActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);

		}
		if (buttonClick == 3) {
			finish();
			Intent intent = new Intent(GameLevel.this, CarPlayActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);

		}
		if (buttonClick == 4) {
			finish();
			Intent intent = new Intent(GameLevel.this, CarPlayActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);

		}
	}

	/**
	 * Unlocks are read as a chain: Level3 is only checked when Level2 is "1", and Level4 only when
	 * Level3 is "1". For each level, the arrows hide the previous button at 1 and the next button
	 * at 4. For example, with Level2 "1", Level3 "0" and buttonClick 3, the button shows
	 * city_lock, is not clickable, and both arrows stay visible. A key holding neither "0" nor "1"
	 * leaves the views unchanged.
	 */
	protected void levelChange() {

		if (sharedPreference.getString("Level2", "").equals("1")) {
			if (sharedPreference.getString("Level3", "").equals("1")) {
				if (sharedPreference.getString("Level4", "").equals("1")) {
					if (buttonClick == 1) {
						button1.setClickable(true);
						button3.setVisibility(View.INVISIBLE);
						button2.setVisibility(View.VISIBLE);
						button1.setBackgroundResource(R.drawable.desert);
					}
					if (buttonClick == 2) {
						button1.setClickable(true);
						button3.setVisibility(View.VISIBLE);
						button2.setVisibility(View.VISIBLE);
						button1.setBackgroundResource(R.drawable.snow);
					}
					if (buttonClick == 3) {
						button1.setClickable(true);
						button3.setVisibility(View.VISIBLE);
						button2.setVisibility(View.VISIBLE);
						button1.setBackgroundResource(R.drawable.city);
					}
					if (buttonClick == 4) {
						button1.setClickable(true);
						button3.setVisibility(View.VISIBLE);
						button2.setVisibility(View.INVISIBLE);
						button1.setBackgroundResource(R.drawable.hills);
					}
				} else if (sharedPreference.getString("Level4", "").equals("0")) {
					// Here only level 4 is locked.
					if (buttonClick == 1) {
						button1.setClickable(true);
						button3.setVisibility(View.INVISIBLE);
						button2.setVisibility(View.VISIBLE);
						button1.setBackgroundResource(R.drawable.desert);
					}
					if (buttonClick == 2) {
						button1.setClickable(true);
						button3.setVisibility(View.VISIBLE);
						button2.setVisibility(View.VISIBLE);
						button1.setBackgroundResource(R.drawable.snow);
					}
					if (buttonClick == 3) {
						button1.setClickable(true);
						button3.setVisibility(View.VISIBLE);
						button2.setVisibility(View.VISIBLE);
						button1.setBackgroundResource(R.drawable.city);
					}
					if (buttonClick == 4) {
						button1.setClickable(false);
						button3.setVisibility(View.VISIBLE);
						button2.setVisibility(View.INVISIBLE);
						button1.setBackgroundResource(R.drawable.hills_lock);
					}
				}
			} else if (sharedPreference.getString("Level3", "").equals("0")) {
				// Here levels 3 and 4 are locked.
				if (buttonClick == 1) {
					button1.setClickable(true);
					button3.setVisibility(View.INVISIBLE);
					button2.setVisibility(View.VISIBLE);
					button1.setBackgroundResource(R.drawable.desert);
				}
				if (buttonClick == 2) {
					button1.setClickable(true);
					button3.setVisibility(View.VISIBLE);
					button2.setVisibility(View.VISIBLE);
					button1.setBackgroundResource(R.drawable.snow);
				}
				if (buttonClick == 3) {
					button1.setClickable(false);
					button3.setVisibility(View.VISIBLE);
					button2.setVisibility(View.VISIBLE);
					button1.setBackgroundResource(R.drawable.city_lock);
				}
				if (buttonClick == 4) {
					button1.setClickable(false);
					button3.setVisibility(View.VISIBLE);
					button2.setVisibility(View.INVISIBLE);
					button1.setBackgroundResource(R.drawable.hills_lock);
				}
			}
		} else if (sharedPreference.getString("Level2", "").equals("0")) {
			// Only level 1 is open in this branch.
			if (buttonClick == 1) {
				button1.setClickable(true);
				button3.setVisibility(View.INVISIBLE);
				button2.setVisibility(View.VISIBLE);
				button1.setBackgroundResource(R.drawable.desert);
			}
			if (buttonClick == 2) {
				button1.setClickable(false);
				button3.setVisibility(View.VISIBLE);
				button2.setVisibility(View.VISIBLE);
				button1.setBackgroundResource(R.drawable.snow_lock);
			}
			if (buttonClick == 3) {
				button1.setClickable(false);
				button3.setVisibility(View.VISIBLE);
				button2.setVisibility(View.VISIBLE);
				button1.setBackgroundResource(R.drawable.city_lock);
			}
			if (buttonClick == 4) {
				button1.setClickable(false);
				button3.setVisibility(View.VISIBLE);
				button2.setVisibility(View.INVISIBLE);
				button1.setBackgroundResource(R.drawable.hills_lock);
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Stops the music and returns to MainActivity, using CLEAR_TOP to reuse it if present.
		media.stop();
		finish();
		Intent i = new Intent(this, MainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		startActivity(i);
	}

		@Override
		protected void onStop() {
			super.onStop();
			media.pause();
		}
		

		@Override
		protected void onResume() {
		// Restarts the looping music that onPause and onStop paused.
		media.start();
		super.onResume();
	}

	@Override
	protected void onPause() {
		media.pause();
		super.onPause();
	}
}
