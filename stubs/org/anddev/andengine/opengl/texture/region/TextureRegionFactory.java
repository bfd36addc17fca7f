/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * only the asset's size is read, and an asset that is missing or that does not fit its texture
 * fails as it would.
 */
package org.anddev.andengine.opengl.texture.region;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.Texture;

public class TextureRegionFactory {
	public static TextureRegion createFromAsset(Texture pTexture, Context pContext, String pAssetPath, int pTexturePositionX, int pTexturePositionY) {
		BitmapFactory.Options size = readSize(pTexture, pContext, pAssetPath, pTexturePositionX, pTexturePositionY);
		return new TextureRegion(size.outWidth, size.outHeight);
	}

	public static TiledTextureRegion createTiledFromAsset(Texture pTexture, Context pContext, String pAssetPath, int pTexturePositionX, int pTexturePositionY, int pTileColumns, int pTileRows) {
		BitmapFactory.Options size = readSize(pTexture, pContext, pAssetPath, pTexturePositionX, pTexturePositionY);
		return new TiledTextureRegion(size.outWidth, size.outHeight, pTileColumns, pTileRows);
	}

	private static BitmapFactory.Options readSize(Texture pTexture, Context pContext, String pAssetPath, int pX, int pY) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading " + pAssetPath, e);
		}
		if (options.outWidth <= 0 || pX + options.outWidth > pTexture.getWidth() || pY + options.outHeight > pTexture.getHeight()) {
			throw new IllegalArgumentException(pAssetPath + " does not fit its texture");
		}
		return options;
	}
}
