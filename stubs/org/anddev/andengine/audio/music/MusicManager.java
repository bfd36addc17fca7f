/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * nothing to manage.
 */
package org.anddev.andengine.audio.music;

public class MusicManager {
}
