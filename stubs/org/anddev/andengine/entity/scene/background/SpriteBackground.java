/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * the game only declares a field of this type.
 */
package org.anddev.andengine.entity.scene.background;

public class SpriteBackground {
}
