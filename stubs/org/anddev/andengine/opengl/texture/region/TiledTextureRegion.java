/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * a tiled region's image holds its tiles side by side, and its size is one tile's.
 */
package org.anddev.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {
	private final int mTileCount;

	public TiledTextureRegion(int pWidth, int pHeight, int pTileColumns, int pTileRows) {
		super(pWidth / pTileColumns, pHeight / pTileRows);
		mTileCount = pTileColumns * pTileRows;
	}

	public int getTileCount() {
		return mTileCount;
	}
}
