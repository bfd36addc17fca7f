/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * the options only hand the camera to the engine.
 */
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	public enum ScreenOrientation { PORTRAIT }

	private final Camera mCamera;

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, RatioResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mCamera = pCamera;
	}

	public EngineOptions setNeedsMusic(boolean pNeedsMusic) {
		return this;
	}

	public EngineOptions setNeedsSound(boolean pNeedsSound) {
		return this;
	}

	public Camera getCamera() {
		return mCamera;
	}
}
