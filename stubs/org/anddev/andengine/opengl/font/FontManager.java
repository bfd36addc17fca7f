/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * there are no glyphs to load.
 */
package org.anddev.andengine.opengl.font;

public class FontManager {
	public void loadFont(Font pFont) {
	}
}
