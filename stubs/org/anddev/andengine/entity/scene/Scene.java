/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * a scene holds layers, touch areas, update handlers and a child scene drawn over it. Each tick
 * it runs its handlers and moves its shapes unless it ignores updates, then updates the child
 * scene. A touch goes to the child scene first, then to the touch areas under it, then to the
 * scene touch listener.
 */
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.layer.Layer;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene {
	public interface IOnSceneTouchListener {
		boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
	}

	private final Layer[] mLayers;
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<Shape> mTouchAreas = new ArrayList<Shape>();
	private Scene mChildScene;
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mIgnoreUpdate, mBackgroundEnabled = true;

	public Scene(int pLayerCount) {
		mLayers = new Layer[pLayerCount];
		for (int i = 0; i < pLayerCount; i++) {
			mLayers[i] = new Layer();
		}
	}

	public Layer getBottomLayer() {
		return mLayers[0];
	}

	public Layer getTopLayer() {
		return mLayers[mLayers.length - 1];
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		mUpdateHandlers.clear();
	}

	public void registerTouchArea(Shape pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(Shape pTouchArea) {
		mTouchAreas.remove(pTouchArea);
	}

	public void clearTouchAreas() {
		mTouchAreas.clear();
	}

	public void setChildScene(Scene pChildScene) {
		mChildScene = pChildScene;
	}

	public void clearChildScene() {
		mChildScene = null;
	}

	public void setIgnoreUpdate(boolean pIgnoreUpdate) {
		mIgnoreUpdate = pIgnoreUpdate;
	}

	public void setBackgroundEnabled(boolean pBackgroundEnabled) {
		mBackgroundEnabled = pBackgroundEnabled;
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	/** With nothing drawn there is no state to put back but the child scene. */
	public void reset() {
		clearChildScene();
	}

	public void onUpdate(float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
				updateHandler.onUpdate(pSecondsElapsed);
			}
			for (Layer layer : mLayers) {
				layer.onUpdate(pSecondsElapsed);
			}
		}
		if (mChildScene != null) {
			mChildScene.onUpdate(pSecondsElapsed);
		}
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		if (mChildScene != null && mChildScene.onSceneTouchEvent(pSceneTouchEvent)) {
			return true;
		}
		float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		for (Shape touchArea : new ArrayList<Shape>(mTouchAreas)) {
			if (touchArea.contains(x, y) && touchArea.onAreaTouched(pSceneTouchEvent, x - touchArea.getX(), y - touchArea.getY())) {
				return true;
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
