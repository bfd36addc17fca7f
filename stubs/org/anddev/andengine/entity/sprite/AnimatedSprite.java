/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * an animated sprite steps through its region's tiles as the engine's time goes by.
 */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Each update adds the elapsed time in milliseconds and advances one tile per whole frame
 * duration, wrapping to tile 0 when looping and otherwise stopping on the last tile.
 */
public class AnimatedSprite extends Sprite {
	private final int mTileCount;
	private int mTileIndex;
	private long mFrameDuration;
	private float mFrameTime;
	private boolean mLoop, mAnimationRunning;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
		mTileCount = pTiledTextureRegion.getTileCount();
	}

	public AnimatedSprite animate(long pFrameDurationEach) {
		return animate(pFrameDurationEach, true);
	}

	public AnimatedSprite animate(long pFrameDurationEach, boolean pLoop) {
		mFrameDuration = pFrameDurationEach;
		mLoop = pLoop;
		mFrameTime = 0;
		mTileIndex = 0;
		mAnimationRunning = true;
		return this;
	}

	public boolean isAnimationRunning() {
		return mAnimationRunning;
	}

	public int getCurrentTileIndex() {
		return mTileIndex;
	}

	public void setCurrentTileIndex(int pTileIndex) {
		mTileIndex = pTileIndex;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		for (mFrameTime += pSecondsElapsed * 1000; mAnimationRunning && mFrameTime >= mFrameDuration; mFrameTime -= mFrameDuration) {
			if (mTileIndex + 1 < mTileCount) {
				mTileIndex++;
			} else if (mLoop) {
				mTileIndex = 0;
			} else {
				mAnimationRunning = false;
			}
		}
	}
}
