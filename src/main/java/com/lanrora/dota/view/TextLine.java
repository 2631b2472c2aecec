/*
 * Mutable record of one line's text and drawing position, tied to the view that owns it.
 */
package com.lanrora.dota.view;

/**
 * One wrapped line of FloatImageText: its text and where it is drawn.
 */
class TextLine {
	String text;
	int x;
	int y;

	final FloatImageText view;

	TextLine(FloatImageText view) {
		this.view = view;
	}
}
