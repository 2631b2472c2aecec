package com.lanrora.dota.adapter;

/**
 * Base for paged-list row holders. updateVisibleItems rebinds a row only when isSelected() returns
 * true.
 */
public class Selectable {
	 private boolean selected;

	 /**
     * Returns the checked status of the view.
     *
     * @return The current checked status of the view.
     */
    public boolean isSelected() {
        return selected;
    }
}
