/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * only whether the music plays and loops.
 */
package org.anddev.andengine.audio.music;

import org.anddev.andengine.audio.sound.Sound;

public class Music extends Sound {
	private boolean mLooping;

	public void pause() {
		stop();
	}

	public void setLooping(boolean pLooping) {
		mLooping = pLooping;
	}
}
