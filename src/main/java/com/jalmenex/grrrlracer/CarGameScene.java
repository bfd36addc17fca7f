package com.jalmenex.grrrlracer;

import android.content.Context;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * The race. load puts the sprites that CarPlayActivity built onto the shared scene, and demoRun
 * starts it. Each tick the car steers by the tilt, the road scrolls by speed, enemy cars, coins
 * and fuel cans come down it, and the race ends on the level's distance, on the third crash, on
 * an empty tank or when the time runs out.
 */
public class CarGameScene implements IUpdateHandler {
	static Scene scene, scene3;
	// The coin balance, spent in CarStore.
	static int coin;
	// The road runs from x 90 to 390 in three lanes of 100. speed 1 is 10 km/h, a metre a tick.
	static final int ROAD_LEFT = 90, LANE = 100, TOP_SPEED = 10;
	// A full tank lasts 8 km. An enemy car comes every 400 m, a coin every 150 m and a fuel can
	// every 1000 m.
	static final int FUEL = 8000, ENEMY_EVERY = 400, COIN_EVERY = 150, FUEL_EVERY = 1000;
	// The meter segments speed1 to speed6 light from these km/h up.
	static final int[] METER = { 20, 30, 40, 60, 80, 100 };
	// value is the metres driven and value1 the fuel burnt in metres; count is the ticks since the
	// start, 30 to a second of time. life is the hearts lost, and reason the game over frame: 0
	// time, 1 fuel, 2 crash.
	int value, value1, score, life, count, reason, distance, time, speed;
	boolean touchEneable;
	ArrayList<AnimatedSprite> enemyCar = new ArrayList<AnimatedSprite>();
	ArrayList<Sprite> fuelList = new ArrayList<Sprite>();
	ArrayList<AnimatedSprite> coins = new ArrayList<AnimatedSprite>();
	CarPlayActivity act;
	Sprite[] scenery, meter;
	TiledTextureRegion[] cars;

	/**
	 * Scenery and fog go on the bottom layer, the HUD, the skids, the car and the pause button on
	 * the top one.
	 */
	public void load(CarPlayActivity act) {
		this.act = act;
		act.random = new Random();
		scenery = new Sprite[] { act.road, act.road1, act.backgrd, act.backgrd1, act.foregrnd, act.foregrnd1 };
		meter = new Sprite[] { act.speed1, act.speed2, act.speed3, act.speed4, act.speed5, act.speed6 };
		cars = new TiledTextureRegion[] { act.carTextReg1, act.carTextReg2, act.carTextReg3, act.carTextReg4, act.carTextReg5, act.carTextReg6 };
		for (Sprite s : scenery) {
			scene.getBottomLayer().addEntity(s);
		}
		if (act.fog != null) {
			scene.getBottomLayer().addEntity(act.fog);
			scene.getBottomLayer().addEntity(act.fog1);
		}
		for (Shape s : new Shape[] { act.blueSprite, act.score, act.kmV, act.secondV, act.coin2, act.coin1, act.coinTotal,
				act.life4, act.life5, act.life6, act.life1, act.life2, act.life3, act.FuelBox, act.Fuel1, act.Fuel2,
				act.Fuel3, act.FuelRed, act.meter, act.speedValue, act.skid, act.skid1, act.car, act.pause }) {
			scene.getTopLayer().addEntity(s);
		}
		for (Sprite s : meter) {
			scene.getTopLayer().addEntity(s);
		}
		scene.registerTouchArea(act.pause);
		act.coin1.animate(100);
	}

	public Scene demoRun() {
		scene.setOnSceneTouchListener(act);
		scene.registerUpdateHandler(this);
		act.myMusic.play();
		return scene;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		speed = Math.min(speed, TOP_SPEED);
		// A tilt to the right reads as a negative accY. The car stays on the road.
		float x = act.car.getX() - act.accY * 2;
		act.car.setPosition(Math.max(ROAD_LEFT, Math.min(ROAD_LEFT + 3 * LANE - act.car.getWidth(), x)), act.car.getY());
		// Each scenery pair sits 980 apart, so a sprite that has left the bottom goes 1960 up.
		for (Sprite s : scenery) {
			s.setPosition(s.getX(), s.getY() + 2 * speed);
			if (s.getY() >= act.CAMERA_HEIGHT) {
				s.setPosition(s.getX(), s.getY() - 1960);
			}
		}
		if (act.fog != null) {
			for (Sprite s : new Sprite[] { act.fog, act.fog1 }) {
				s.setPosition(s.getX() - 1, s.getY());
				if (s.getX() <= -s.getWidth()) {
					s.setPosition(s.getX() + 2 * s.getWidth(), s.getY());
				}
			}
		}
		int before = value;
		value += speed;
		value1 += speed;
		if (value / ENEMY_EVERY > before / ENEMY_EVERY) {
			enemyCar.add(onRoad(new AnimatedSprite(0, 0, cars[act.random.nextInt(cars.length)])));
		}
		if (value / COIN_EVERY > before / COIN_EVERY) {
			coins.add(onRoad(new AnimatedSprite(0, 0, act.coinRegion).animate(100)));
		}
		if (value / FUEL_EVERY > before / FUEL_EVERY) {
			fuelList.add(onRoad(new Sprite(0, 0, act.fuelRegion4)));
		}
		// Everything on the road moves down with it, 2 * speed a tick.
		float velocity = 2 * speed / pSecondsElapsed;
		Sprite hit = roll(enemyCar, velocity);
		if (hit != null) {
			crash(hit);
		}
		if (roll(coins, velocity) != null) {
			coin += 10;
			score += 10;
			act.sound1.play();
		}
		if (roll(fuelList, velocity) != null) {
			value1 = 0;
			act.sound.play();
		}
		act.skid.setVisible(act.skid.isAnimationRunning());
		act.skid1.setVisible(act.skid1.isAnimationRunning());
		if (++count % 30 == 0) {
			time--;
		}
		hud();
		if (value >= distance * 1000) {
			complete();
		} else if (life >= 3) {
			gameOver(2);
		} else if (value1 >= FUEL) {
			gameOver(1);
		} else if (time <= 0) {
			gameOver(0);
		}
	}

	@Override
	public void reset() {
	}

	/** Puts a new sprite above the top edge in a random lane, on the top layer. */
	private <T extends Sprite> T onRoad(T sprite) {
		sprite.setPosition(ROAD_LEFT + LANE / 2 + LANE * act.random.nextInt(3) - sprite.getWidth() / 2, -sprite.getHeight());
		scene.getTopLayer().addEntity(sprite);
		return sprite;
	}

	/**
	 * Moves the sprites in the list down at the velocity, and takes off the layer and the list
	 * those past the bottom and the one that the car touches, which it returns.
	 */
	private <T extends Sprite> T roll(ArrayList<T> list, float velocity) {
		T hit = null;
		for (int i = list.size() - 1; i >= 0; i--) {
			T s = list.get(i);
			s.setVelocity(0, velocity);
			boolean touched = hit == null && act.car.collidesWith(s);
			if (touched || s.getY() > act.CAMERA_HEIGHT) {
				scene.getTopLayer().removeEntity(s);
				list.remove(i);
				hit = touched ? s : hit;
			}
		}
		return hit;
	}

	/** A crash costs a heart: life1 to life3 go in turn from the right, showing life4 to life6. */
	private void crash(Sprite enemy) {
		life++;
		(life == 1 ? act.life3 : life == 2 ? act.life2 : act.life1).setVisible(false);
		act.vibe.vibrate(300);
		act.sound2.play();
		act.soundBreak.play();
		skid(act.skid, act.car);
		skid(act.skid1, enemy);
	}

	private void skid(AnimatedSprite skid, Sprite car) {
		skid.setPosition(car.getX(), car.getY() + car.getHeight() - skid.getHeight());
		skid.setVisible(true);
		skid.animate(100, false);
	}

	private void hud() {
		act.score.setText("" + score);
		act.coinTotal.setText("" + coin);
		act.secondV.setText(time + " s");
		act.kmV.setText(value / 1000 + "." + value % 1000 / 100 + " km");
		act.speedValue.setText(speed * 10 + " km/h");
		for (int i = 0; i < meter.length; i++) {
			meter[i].setVisible(speed * 10 >= METER[i]);
		}
		float fuel = 1 - (float) value1 / FUEL;
		act.Fuel1.setVisible(fuel > .66f);
		act.Fuel2.setVisible(fuel > .33f && fuel <= .66f);
		act.Fuel3.setVisible(fuel > .1f && fuel <= .33f);
		act.FuelRed.setVisible(fuel <= .1f);
	}

	private void gameOver(int why) {
		reason = why;
		act.overreason.setCurrentTileIndex(reason);
		end(act.gameOverbg, act.overreason);
	}

	/** The level's distance is driven: the next level opens, up to level 4. */
	private void complete() {
		act.myMusic1.play();
		if (GameLevel.buttonClick < 4) {
			act.getSharedPreferences("Level", Context.MODE_PRIVATE).edit()
					.putString("Level" + (GameLevel.buttonClick + 1), "1").commit();
		}
		scene.registerTouchArea(act.next);
		end(act.levelComplete, act.next);
	}

	/**
	 * The race stops, its panel shows with restart and main menu, and the pause button no longer
	 * answers. Each end counts in adcount, and checkad asks for an ad at the second.
	 */
	private void end(Sprite panel, Sprite shown) {
		scene.setIgnoreUpdate(true);
		scene.unregisterTouchArea(act.pause);
		act.myMusic.stop();
		for (Sprite s : new Sprite[] { panel, shown, act.restart1, act.mainmenu1 }) {
			scene.getTopLayer().addEntity(s);
		}
		scene.registerTouchArea(act.restart1);
		scene.registerTouchArea(act.mainmenu1);
		CarPlayActivity.adcount++;
		act.checkad();
	}
}
