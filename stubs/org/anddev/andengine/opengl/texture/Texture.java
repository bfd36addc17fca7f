/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * a texture is the area that its images must fit in.
 */
package org.anddev.andengine.opengl.texture;

public class Texture {
	private final int mWidth, mHeight;

	public Texture(int pWidth, int pHeight, TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}
}
