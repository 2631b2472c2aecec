/*
 * Holds the integer IDs of the app's animation resources, each a compile-time constant sharing the
 * 0x7f04 prefix, with entry numbers counting up from zero at slide_down_in.
 */
package com.lanrora.dota2;

public final class R$anim {
	/** 自上向下滚动显示 */
	public static final int slide_down_in=0x7f040000;
	/** 自上向下滚动消失 */
	public static final int slide_down_out=0x7f040001;
	/** 自右向左滚动显示 */
	public static final int slide_left_in=0x7f040002;
	/** 自右向左滚动消失 */
	public static final int slide_left_out=0x7f040003;
	/** 自左向右滚动显示 */
	public static final int slide_right_in=0x7f040004;
	/** 自左向右滚动消失 */
	public static final int slide_right_out=0x7f040005;
	/** 自下向上滚动显示 */
	public static final int slide_up_in=0x7f040006;
	/** 自下向上滚动消失 */
	public static final int slide_up_out=0x7f040007;
	/**
	 * The umeng_fb entries take 0x7f040008 to 0x7f04000b, straight after the eight slide
	 * animations, and the umeng_socialize pair that follows ends the run at entry 15.
	 */
	public static final int umeng_fb_slide_in_from_left=0x7f040008;
	public static final int umeng_fb_slide_in_from_right=0x7f040009;
	public static final int umeng_fb_slide_out_from_left=0x7f04000a;
	public static final int umeng_fb_slide_out_from_right=0x7f04000b;
	public static final int umeng_socialize_fade_in=0x7f04000c;
	public static final int umeng_socialize_fade_out=0x7f04000d;
	public static final int umeng_socialize_slide_in_from_bottom=0x7f04000e;
	public static final int umeng_socialize_slide_out_from_bottom=0x7f04000f;
}
