/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * only the state that the game sets and reads: position, size, scale about the centre, colour,
 * visibility and velocity, and a touch or collision test on the scaled bounds.
 */
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.input.touch.TouchEvent;

public abstract class Shape {
	private float mX, mY, mScaleX = 1, mScaleY = 1, mVelocityX, mVelocityY;
	private float mRed = 1, mGreen = 1, mBlue = 1;
	private final float mWidth, mHeight;
	private boolean mVisible = true;

	public Shape(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public void setScale(float pScaleX, float pScaleY) {
		mScaleX = pScaleX;
		mScaleY = pScaleY;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public void setVelocity(float pVelocityX, float pVelocityY) {
		mVelocityX = pVelocityX;
		mVelocityY = pVelocityY;
	}

	public void onUpdate(float pSecondsElapsed) {
		mX += mVelocityX * pSecondsElapsed;
		mY += mVelocityY * pSecondsElapsed;
	}

	/** Left, top, right and bottom of the shape as scaled about its centre. */
	private float[] getBounds() {
		float left = mX + mWidth * (1 - mScaleX) / 2, top = mY + mHeight * (1 - mScaleY) / 2;
		return new float[] { left, top, left + mWidth * mScaleX, top + mHeight * mScaleY };
	}

	public boolean contains(float pX, float pY) {
		float[] bounds = getBounds();
		return pX >= bounds[0] && pX <= bounds[2] && pY >= bounds[1] && pY <= bounds[3];
	}

	public boolean collidesWith(Shape pOther) {
		float[] a = getBounds(), b = pOther.getBounds();
		return a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
