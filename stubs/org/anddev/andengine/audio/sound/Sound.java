/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * only whether the sound plays.
 */
package org.anddev.andengine.audio.sound;

public class Sound {
	private boolean mPlaying;

	public void play() {
		mPlaying = true;
	}

	public void stop() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}
}
