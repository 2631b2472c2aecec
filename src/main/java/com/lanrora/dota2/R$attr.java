/*
 * Maps three custom attribute names to IDs under the 0x7f01 prefix.
 */
package com.lanrora.dota2;

public final class R$attr {
	public static final int backgroundColor=0x7f010000;
	public static final int backgroundTransparent=0x7f010002;
	public static final int textColor=0x7f010001;
}
