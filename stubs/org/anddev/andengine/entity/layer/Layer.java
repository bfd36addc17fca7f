/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * a layer holds the shapes that the scene updates.
 */
package org.anddev.andengine.entity.layer;

import java.util.ArrayList;

import org.anddev.andengine.entity.shape.Shape;

public class Layer {
	private final ArrayList<Shape> mEntities = new ArrayList<Shape>();

	public void addEntity(Shape pEntity) {
		mEntities.add(pEntity);
	}

	public boolean removeEntity(Shape pEntity) {
		return mEntities.remove(pEntity);
	}

	public void clear() {
		mEntities.clear();
	}

	public void onUpdate(float pSecondsElapsed) {
		for (Shape entity : new ArrayList<Shape>(mEntities)) {
			entity.onUpdate(pSecondsElapsed);
		}
	}
}
