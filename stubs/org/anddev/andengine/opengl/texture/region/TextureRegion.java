/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * a region is the size of its image.
 */
package org.anddev.andengine.opengl.texture.region;

public class TextureRegion {
	private final int mWidth, mHeight;

	public TextureRegion(int pWidth, int pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
