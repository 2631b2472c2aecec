/*
 * One recipe entry referenced from ItemInfo.recipe, held as plain public int fields.
 */
package com.lanrora.dota.model;

public class ItemSlot {
	public int slotIndex, itemId, count, level, isDuplicate, recipeCost;
}
