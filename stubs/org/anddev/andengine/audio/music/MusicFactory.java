/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * the asset is opened, so that a missing one fails as it would.
 */
package org.anddev.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return new Music();
	}
}
