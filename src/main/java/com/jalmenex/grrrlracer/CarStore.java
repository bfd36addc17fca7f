/*
 * Runs the car store screen, which shows one of three cars at a time. The arrows move the static
 * countCarIndex, and the buy button spends CarGameScene.coin to unlock car 2 or car 3. Purchases
 * are kept as "car1" (car 2) and "car2" (car 3) in the prefs file car_raceing_game. onResume
 * rebuilds the static arrays from those flags, and carchange reads the arrays at countCarIndex-1
 * to set the buttons and pictures. visibleInvisibleButton then marks the car chosen for play.
 */
package com.jalmenex.grrrlracer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

@SuppressLint({ "CutPasteId", "WorldReadableFiles", "SdCardPath" })
public class CarStore extends Activity {
	// Static, so the players outlive one screen; the next onCreate releases them before making new
	// ones.
	static MediaPlayer media,bclick;
	// countCarIndex is the car on screen and carSelectForPlay the car chosen to race, both in
	// 1..3. Being static, they keep their values when the store is opened again.
	static int countCarIndex = 1,carSelectForPlay=1;
	public static String MyPREFERENCES = "MyPrefs", abc;
	static SharedPreferences sharedPreference;
	ImageView image, selectButtonforPlay, right, left, carname, imageSeleected, desc, coind2, coind3, speed;
	Animation rotateAnimation;
	TextView coins;
	ImageView buy, back;
	DisplayMetrics dm;
	Editor editor;
	int mHeight, amount;
	File f_lock;
	boolean car1, car2, car3, a, b, c, carsel1 = false, carsel2 = false,
			carsel3 = false;
	Context context = this;
	// Indexed by car number minus one, so slot 0 is car 1, which is never for sale. onResume
	// overwrites these starting values from the saved flags before the screen is drawn.
	static int[] arrSelectImageforPlay = { 0, R.drawable.unlock2, R.drawable.unlock },
			arrBuyLock = { 0, R.drawable.buy, R.drawable.buy };
	// Whether the select button can be pressed for each car; only bought cars, and car 1, are set
	// true.
	static boolean[] arrClickable = new boolean[3];
	boolean checkLevelUnlock=false,buy1=false,buy2=false;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.gc();
		setContentView(R.layout.game_store);
		image = (ImageView) findViewById(R.id.car);
		carname = (ImageView) findViewById(R.id.name);
		coins = (TextView) findViewById(R.id.coins);
		Typeface tx = Typeface.createFromAsset(getAssets(), "font/king.ttf");
		coins.setTypeface(tx);
		dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		mHeight = dm.heightPixels;
		selectButtonforPlay = (ImageView) findViewById(R.id.prchase);
		imageSeleected = (ImageView) findViewById(R.id.animCar);
		coind2 = (ImageView) findViewById(R.id.animCar);
		coind3 = (ImageView) findViewById(R.id.animCar);
		// The players of an earlier opening are released before new ones take their place.
		if (media != null) {
			media.release();
			bclick.release();
		}
		media = MediaPlayer.create(getApplicationContext(), R.raw.morning);
		media.start();
		media.setLooping(true);
		bclick = MediaPlayer.create(this, R.raw.buttonclick);
		rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.drawable.rotatecar);
		image.startAnimation(rotateAnimation);
		sharedPreference = getSharedPreferences("car_raceing_game",
				Context.MODE_PRIVATE);
		// If this app's prefs file for the store does not exist yet, both purchase flags are written
		// as "0" (locked). A "1" means bought.
		f_lock = new File(getApplicationInfo().dataDir + "/shared_prefs/car_raceing_game.xml");
		// Only the first display uses this copy; after a purchase the text is set from
		// CarGameScene.coin directly.
		amount = CarGameScene.coin;
		coins.setText("" + amount);
		if (!f_lock.exists()) {
			editor = sharedPreference.edit();
			editor.putString("car1", "0");
			editor.putString("car2", "0");
			editor.commit();
		}
		right = (ImageView) findViewById(R.id.right);
		left = (ImageView) findViewById(R.id.left);

		desc = (ImageView) findViewById(R.id.speeds);
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				bclick.start();
				finish();
				Intent i = new Intent(CarStore.this, MainActivity.class);
				// CLEAR_TOP returns to an existing MainActivity in the task instead of stacking a
				// new one.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);

			}
		});
		
		right.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			public void onClick(View arg0) {
				bclick.start();
				// The index may reach 4 here; carchange wraps it back to 1, so 3 goes to 4 and
				// then to 1.
				countCarIndex++;
				if (carSelectForPlay == countCarIndex) {
					selectButtonforPlay.setVisibility(View.INVISIBLE);
				} else {
					selectButtonforPlay.setVisibility(View.VISIBLE);
				}
				// Slot 0 shows the select image unless car 1 is already the chosen car.
				if (carSelectForPlay != 1) {
					arrSelectImageforPlay[0] = R.drawable.select;
				} else {
					arrSelectImageforPlay[0] = 0;
				}
				carchange();
				visibleInvisibleButton();
			}
		});
		
		left.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			public void onClick(View v) {
				bclick.start();
				// The left arrow goes back a car, from the first round to the third.
				countCarIndex--;
				if (countCarIndex < 1) {
					countCarIndex = 3;
				}
				if (carSelectForPlay == countCarIndex) {
					selectButtonforPlay.setVisibility(View.INVISIBLE);
				} else {
					selectButtonforPlay.setVisibility(View.VISIBLE);
				}
				if (carSelectForPlay != 1) {
					arrSelectImageforPlay[0] = R.drawable.select;
				} else {
					arrSelectImageforPlay[0] = 0;
				}
				carchange();
				visibleInvisibleButton();
			}
		});
		 
		speed = (ImageView) findViewById(R.id.speeds);
		buy = (ImageView) findViewById(R.id.buy);
		buy.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				selectButtonforPlayCarOnBuy();
			}
		});
		
		selectButtonforPlay.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The choice is held only in the static field and is not written to prefs.
				carSelectForPlay = countCarIndex;
				imageSeleected.setVisibility(View.VISIBLE);
				selectButtonforPlay.setVisibility(View.INVISIBLE);
			}
		});
	}
	
	// Shows the select_2 marker only when the car on screen is the chosen one. Otherwise it sets
	// slot 0 to the select image, which takes effect at the next carchange.
	public void visibleInvisibleButton() {
				imageSeleected.setVisibility(View.INVISIBLE);
		if (carSelectForPlay == countCarIndex ) {
			imageSeleected.setImageResource(R.drawable.select_2);
			imageSeleected.setVisibility(View.VISIBLE);
		}
		else {
			arrSelectImageforPlay[0] = R.drawable.select;
		}
	}

	// Wraps the index first, then applies the array state for that car. It then sets the car,
	// description and name pictures, taking one drawable set below 900 pixels of screen height and
	// another above it.
	protected void carchange() {
		if (countCarIndex > 3) {
			countCarIndex = 1;
			}
		// The arrays are zero-based, so this is valid only for indexes 1..3. The wrap above and
		// the left arrow's guard keep it in range.
		selectButtonforPlay.setClickable(arrClickable[countCarIndex-1]);
		selectButtonforPlay.setImageResource(arrSelectImageforPlay[countCarIndex - 1]);
		buy.setImageResource(arrBuyLock[countCarIndex - 1]);
		if (mHeight<900) {
			if (countCarIndex == 1) {
				image.setImageResource(R.drawable.car_pink);
				desc.setImageResource(R.drawable.main);
				carname.setImageResource(R.drawable.first);
			}
			else if (countCarIndex == 2) {
				image.setImageResource(R.drawable.main3);
				desc.setImageResource(R.drawable.speed1);
				carname.setImageResource(R.drawable.third);
			
			} else if (countCarIndex == 3) {
				image.setImageResource(R.drawable.main2);
				desc.setImageResource(R.drawable.speed);
				carname.setImageResource(R.drawable.second);
			}
		} else {
			if (countCarIndex == 1) {
				image.setImageResource(R.drawable.carpink);
				desc.setImageResource(R.drawable.main);
				carname.setImageResource(R.drawable.first);
			} else if (countCarIndex == 2) {
				image.setImageResource(R.drawable.car_2);
				desc.setImageResource(R.drawable.speed1);
				carname.setImageResource(R.drawable.third);
			} else if (countCarIndex == 3) {
				image.setImageResource(R.drawable.car_3);
				desc.setImageResource(R.drawable.speed);
				carname.setImageResource(R.drawable.second);
			}
		}
	}
	

	void selectButtonforPlayCarOnBuy() {
		// Car 3 costs 2000 coins and can be bought only while "car2" is still "0". For example,
		// 2500 coins while viewing car 3 leaves 500. The car's slot then gets the select image, no
		// buy image and a clickable select button.
		if (CarGameScene.coin >= 2000 && countCarIndex == 3 && sharedPreference.getString("car2", "").equals("0")) {
			if (sharedPreference.getString("car2", "").equals("0"))
				CarGameScene.coin -= 2000;
			coins.setText("" + CarGameScene.coin);
			editor = sharedPreference.edit();
			editor.putString("car2", "1");
			// commit writes at once, so the purchase is saved before any later read of the flags.
			editor.commit();
			arrSelectImageforPlay[2] = R.drawable.select;
			arrBuyLock[2] = 0;
			arrClickable[2]=true;
			arrSelectImageforPlay[0] = R.drawable.select;
			carchange();

		} else if (CarGameScene.coin >= 1000 && countCarIndex == 2 && sharedPreference.getString("car1", "").equals("0")) {
			// Car 2 costs 1000 coins and requires "car1" to still be "0"; its slot 1 is then
			// unlocked the same way.
			CarGameScene.coin -= 1000;
			coins.setText("" + CarGameScene.coin);
			editor = sharedPreference.edit();
			editor.putString("car1", "1");
			editor.commit();
			arrSelectImageforPlay[1] = R.drawable.select; 
			arrBuyLock[1] = 0;
			arrClickable[1]=true;
			arrSelectImageforPlay[0] = R.drawable.select;
			carchange();
		} else if (sharedPreference.getString("car2", "").equals("0") || sharedPreference.getString("car1", "").equals("0")) {
			// Reached when no purchase applies but a car is still locked, for instance too few
			// coins or car 1 on screen. Once both cars are bought, tapping buy does nothing.
			Dialog d = new Dialog(context);
			d.setContentView(R.layout.custom);
			d.getWindow().setBackgroundDrawable(
					new ColorDrawable(android.graphics.Color.TRANSPARENT));
			d.show();

		}

	}

	@Override
	protected void onResume() {
		// Runs after onCreate and on every return, so the arrays always follow the saved flags.
		// Each flag pair sets a slot's select image, buy image and clickability together.
		media.start();
		if (sharedPreference.getString("car1","").equals("0")) {
			arrSelectImageforPlay[0] = 0;
			arrSelectImageforPlay[1]= R.drawable.unlock2;
			arrBuyLock[0] = 0;
			arrBuyLock[1]= R.drawable.buy;
			arrClickable[0]=true; 
			arrClickable[1]=false;
			} 
		else if (sharedPreference.getString("car1","").equals("1")) {	
			arrSelectImageforPlay[0] = 0;
			arrSelectImageforPlay[1]= R.drawable.select;
			arrBuyLock[0] = 0;
			arrBuyLock[1]= 0;
			arrClickable[0]=true;
			arrClickable[1]=true;
			carname.setImageResource(R.drawable.second);
			}
		if (sharedPreference.getString("car2","").equals("0")){
			arrSelectImageforPlay[0] = 0;
			arrSelectImageforPlay[2] = R.drawable.unlock;
			arrBuyLock[0] = 0;
			arrBuyLock[2] = R.drawable.buy;
			arrClickable[0]=true;
			arrClickable[2]=false;
		}
		else if (sharedPreference.getString("car2","").equals("1")) {
			arrSelectImageforPlay[0] = 0;
			arrSelectImageforPlay[2] = R.drawable.select;
			arrBuyLock[0] = 0;
			arrBuyLock[2] = 0;
			arrClickable[0]=true;
			arrClickable[2]=true;
			carname.setImageResource(R.drawable.third);
			}
		// The next test decides slot 0 anyway: it gets the select image whenever the car on screen
		// is not the chosen car.
		if (carSelectForPlay != 1) {
			arrSelectImageforPlay[0] = R.drawable.select;
		}
		if (carSelectForPlay != countCarIndex ) {
			arrSelectImageforPlay[0] = R.drawable.select;
		}else{
			arrSelectImageforPlay[0] = 0 ;
		}
		if (carSelectForPlay == countCarIndex) {
			selectButtonforPlay.setVisibility(View.INVISIBLE);
		}
		else {
			selectButtonforPlay.setVisibility(View.VISIBLE);
		}
		// carchange runs before visibleInvisibleButton so the marker is applied over freshly set
		// images.
		carchange();
		visibleInvisibleButton();
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Stops the music before leaving; both this and the back button lead to MainActivity.
		media.stop();
		finish();
		Intent i = new Intent(this, MainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Paused here and in onPause; onResume starts the same player again.
		media.pause();
	}

	@Override
	protected void onPause() {
		media.pause();
		super.onPause();
	}

	void getvisibleity() {
	}
}
