/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * the engine ticks its scene on the main looper about 30 times a second while it runs, and hands
 * touches on the game view to the scene in camera units.
 */
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine {
	private static final long TICK_MILLISECONDS = 33;

	private final Camera mCamera;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final MusicManager mMusicManager = new MusicManager();
	private Scene mScene;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			mHandler.postDelayed(this, TICK_MILLISECONDS);
			if (mScene != null) {
				mScene.onUpdate(TICK_MILLISECONDS / 1000f);
			}
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public void start() {
		mHandler.removeCallbacks(mTick);
		mHandler.postDelayed(mTick, TICK_MILLISECONDS);
	}

	public void stop() {
		mHandler.removeCallbacks(mTick);
	}

	/** The game registers no handler on the engine itself, so there is nothing to clear. */
	public void clearUpdateHandlers() {
	}

	public boolean onTouch(float pViewWidth, float pViewHeight, MotionEvent pEvent) {
		return mScene != null && mScene.onSceneTouchEvent(TouchEvent.obtain(pEvent.getX() * mCamera.getWidth() / pViewWidth,
				pEvent.getY() * mCamera.getHeight() / pViewHeight, pEvent.getAction()));
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public MusicManager getMusicManager() {
		return mMusicManager;
	}
}
