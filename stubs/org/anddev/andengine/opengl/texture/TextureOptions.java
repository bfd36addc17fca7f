/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * the filtering options are only named.
 */
package org.anddev.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions DEFAULT = new TextureOptions();
	public static final TextureOptions BILINEAR = new TextureOptions();
}
