/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * an update handler is called on each tick of the engine.
 */
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
