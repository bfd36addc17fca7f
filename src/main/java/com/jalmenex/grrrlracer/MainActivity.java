package com.jalmenex.grrrlracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

/**
 * Main menu and launcher: play opens the level screen and store the car store. Every other
 * screen comes back here with FLAG_ACTIVITY_CLEAR_TOP.
 */
public class MainActivity extends Activity {
	ImageView play, store;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_menu);
		play = (ImageView) findViewById(R.id.play);
		store = (ImageView) findViewById(R.id.store);
		play.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(MainActivity.this, GameLevel.class));
			}
		});
		store.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(MainActivity.this, CarStore.class));
			}
		});
	}
}
