/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * there is no graphics memory to load a texture into.
 */
package org.anddev.andengine.opengl.texture;

public class TextureManager {
	public void loadTexture(Texture pTexture) {
	}
}
