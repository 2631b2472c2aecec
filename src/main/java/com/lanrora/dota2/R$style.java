/*
 * Holds the integer IDs of the app's style resources, each shaped as 0x7f08EEEE with type 0x08 for
 * every style here. The entries run from 0x00 to 0x16, but the fields are listed by name, so
 * title, entry 0x00, appears near the end.
 */
package com.lanrora.dota2;

public final class R$style {
    /**
     * Theme_UMDefault holds the highest entry, 0x16 = 22, and Theme_UMDialog holds 0x15; both lead
     * the listing only because uppercase names sort first.
     */
    public static final int Theme_UMDefault=0x7f080016;
    public static final int Theme_UMDialog=0x7f080015;
    public static final int dh_tab_button=0x7f080005;
    public static final int di_highlight_txt=0x7f080007;
    public static final int filter_top_button=0x7f080002;
    public static final int hero_list_txt=0x7f08000a;
    public static final int left_pad_to_label=0x7f080006;
    public static final int nav_tab_button=0x7f080001;
    public static final int nav_tab_more_list_item=0x7f080008;
    public static final int nav_tab_more_top=0x7f080009;
    public static final int text_item=0x7f08000d;
    public static final int text_item_layout=0x7f08000c;
    public static final int title=0x7f080000;
    public static final int title_btn_pad=0x7f08000b;
    public static final int title_go_back_btn=0x7f080003;
    public static final int title_text=0x7f080004;
    public static final int umeng_socialize_action_bar_item_im=0x7f08000f;
    public static final int umeng_socialize_action_bar_item_tv=0x7f080010;
    public static final int umeng_socialize_action_bar_itemlayout=0x7f08000e;
    public static final int umeng_socialize_dialog_anim_fade=0x7f080014;
    public static final int umeng_socialize_dialog_animations=0x7f080013;
    public static final int umeng_socialize_popup_dialog=0x7f080012;
    public static final int umeng_socialize_popup_dialog_anim=0x7f080011;
}
