/*
 * Maps seven dimension names to IDs under 0x7f06; dip_6 is entry 0 and dip_140 entry 1, and the
 * two umeng sizes take entries 5 and 6.
 */
package com.lanrora.dota2;

public final class R$dimen {
	public static final int alphabet_size=0x7f060004;
	public static final int dip_140=0x7f060001;
	public static final int dip_6=0x7f060000;
	public static final int dp_120=0x7f060002;
	public static final int sp_12=0x7f060003;
	public static final int umeng_socialize_pad_window_height=0x7f060005;
	public static final int umeng_socialize_pad_window_width=0x7f060006;
}
