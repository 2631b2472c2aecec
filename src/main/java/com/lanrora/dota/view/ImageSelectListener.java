/*
 * Receives the zero-based index, 0 to 4, of the picture tapped in an ImageSelectPopup.
 */
package com.lanrora.dota.view;

public interface ImageSelectListener {

	public void onImageSelected(int index);
}
