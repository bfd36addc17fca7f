/*
 * Stand-in for the AndEngine GLES1 engine, which no registry serves: no drawing,
 * a text only keeps what it says.
 */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.font.Font;

public class ChangeableText extends Shape {
	private String mText;

	public ChangeableText(float pX, float pY, Font pFont, String pText, int pCharactersMaximum) {
		super(pX, pY, 0, 0);
		mText = pText;
	}

	public String getText() {
		return mText;
	}

	public void setText(String pText) {
		mText = pText;
	}
}
