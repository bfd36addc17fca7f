/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * the game view simply fills the window.
 */
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
