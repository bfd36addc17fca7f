/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * a font has no glyphs to make.
 */
package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.Texture;

public class Font {
	public Font(Texture pTexture, Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
	}
}
