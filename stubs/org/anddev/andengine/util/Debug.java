/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * errors go to the log.
 */
package org.anddev.andengine.util;

import android.util.Log;

public class Debug {
	public static void e(String pMessage, Throwable pThrowable) {
		Log.e("AndEngine", pMessage, pThrowable);
	}
}
