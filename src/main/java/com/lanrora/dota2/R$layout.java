/*
 * Holds the integer IDs of every layout resource in the app, one public static final int per
 * layout name, so code can refer to a layout by constant instead of by file. Each value packs
 * three hex parts as 0xPPTTEEEE: package 0x7f, resource type 0x03 for every layout here, and a
 * 16-bit entry index. The fields have no behaviour and share no mutable state; they are only read,
 * for example as the kind of ID that Android layout APIs such as setContentView accept.
 */
package com.lanrora.dota2;

/**
 * Because every field is a static final int with a constant value, Java copies the value into each
 * class that reads it, so a changed number reaches those classes only when they are recompiled
 * too.
 */
public final class R$layout {
    /**
     * Entry indices start at 0 here and rise by one per field in field order, ending at 0x64, so
     * this class covers 101 layouts with no gaps; for example hero_grid is 0x7f030011, entry 0x11
     * = 17, the eighteenth field.
     */
    public static final int develop_layout=0x7f030000;
    public static final int display_11_integral=0x7f030001;
    public static final int display_11_yx=0x7f030002;
    public static final int display_11_yx_item=0x7f030003;
    public static final int display_about_ad=0x7f030004;
    public static final int display_hero=0x7f030005;
    public static final int display_hero_video=0x7f030006;
    public static final int display_item=0x7f030007;
    public static final int display_item_skills=0x7f030008;
    public static final int display_learn=0x7f030009;
    public static final int display_learn_web=0x7f03000a;
    public static final int display_shop=0x7f03000b;
    public static final int display_skill=0x7f03000c;
    public static final int display_tavern=0x7f03000d;
    public static final int display_video=0x7f03000e;
    public static final int f_knack_layout=0x7f03000f;
    public static final int guide_item=0x7f030010;
    public static final int hero_grid=0x7f030011;
    public static final int hero_grid_item=0x7f030012;
    public static final int hero_list=0x7f030013;
    public static final int hero_search=0x7f030014;
    public static final int hero_slidingmenu=0x7f030015;
    public static final int item_grid_item=0x7f030016;
    public static final int item_recipe_list_item=0x7f030017;
    public static final int item_search=0x7f030018;
    public static final int item_skill=0x7f030019;
    public static final int item_skill_name=0x7f03001a;
    public static final int itemlist_item=0x7f03001b;
    public static final int learn_item=0x7f03001c;
    public static final int learn_list=0x7f03001d;
    public static final int main=0x7f03001e;
    public static final int my_guide=0x7f03001f;
    public static final int myslidingmeny=0x7f030020;
    public static final int nav_main=0x7f030021;
    public static final int nav_tab=0x7f030022;
    public static final int nav_tab_11=0x7f030023;
    public static final int nav_tab_buff=0x7f030024;
    public static final int nav_tab_hero=0x7f030025;
    public static final int nav_tab_item=0x7f030026;
    public static final int nav_tab_learn=0x7f030027;
    public static final int nav_tab_more=0x7f030028;
    public static final int nav_tab_video=0x7f030029;
    public static final int pop_guide_control=0x7f03002a;
    public static final int pop_light_layout=0x7f03002b;
    public static final int pop_select_skill=0x7f03002c;
    public static final int pubs_hero_item=0x7f03002d;
    public static final int push_hero_guide=0x7f03002e;
    public static final int replays_list_head=0x7f03002f;
    public static final int scroll_linear=0x7f030030;
    public static final int search_hero_list_item=0x7f030031;
    public static final int search_item_list_item=0x7f030032;
    public static final int shop_item=0x7f030033;
    public static final int shop_item_item=0x7f030034;
    /**
     * The ordering follows names alone and not features, which is why this entry sits between the
     * shop and tab names; its value 0x7f030035 gives entry 0x35 = 53.
     */
    public static final int status_bar_ongoing_event_progress_bar=0x7f030035;
    public static final int tab_hero_guide=0x7f030036;
    public static final int tab_hero_tips=0x7f030037;
    public static final int tab_shop_item=0x7f030038;
    /**
     * The umeng_ names from here through umeng_update_dialog take entries 0x39 to 0x59, a block of
     * 33 ordinary layout IDs of the same type as the rest.
     */
    public static final int umeng_common_download_notification=0x7f030039;
    public static final int umeng_fb_activity_contact=0x7f03003a;
    public static final int umeng_fb_activity_conversation=0x7f03003b;
    public static final int umeng_fb_list_header=0x7f03003c;
    public static final int umeng_fb_list_item=0x7f03003d;
    public static final int umeng_fb_new_reply_alert_dialog=0x7f03003e;
    public static final int umeng_socialize_actionbar=0x7f03003f;
    public static final int umeng_socialize_at_item=0x7f030040;
    public static final int umeng_socialize_at_overlay=0x7f030041;
    public static final int umeng_socialize_at_view=0x7f030042;
    public static final int umeng_socialize_base_alert_dialog=0x7f030043;
    public static final int umeng_socialize_base_alert_dialog_button=0x7f030044;
    public static final int umeng_socialize_bind_select_dialog=0x7f030045;
    public static final int umeng_socialize_comment_detail=0x7f030046;
    public static final int umeng_socialize_comment_detail_nomap=0x7f030047;
    public static final int umeng_socialize_comment_item=0x7f030048;
    public static final int umeng_socialize_comment_more=0x7f030049;
    public static final int umeng_socialize_comment_view=0x7f03004a;
    public static final int umeng_socialize_composer_header=0x7f03004b;
    public static final int umeng_socialize_failed_load_page=0x7f03004c;
    public static final int umeng_socialize_full_alert_dialog=0x7f03004d;
    public static final int umeng_socialize_full_alert_dialog_item=0x7f03004e;
    public static final int umeng_socialize_full_curtain=0x7f03004f;
    public static final int umeng_socialize_oauth_dialog=0x7f030050;
    public static final int umeng_socialize_post_comment=0x7f030051;
    public static final int umeng_socialize_post_comment_platform=0x7f030052;
    public static final int umeng_socialize_post_share=0x7f030053;
    public static final int umeng_socialize_pull_to_refresh_header=0x7f030054;
    public static final int umeng_socialize_simple_spinner_item=0x7f030055;
    public static final int umeng_socialize_titile_bar=0x7f030056;
    public static final int umeng_socialize_ucenter=0x7f030057;
    public static final int umeng_socialize_ucenter_platform_item=0x7f030058;
    public static final int umeng_update_dialog=0x7f030059;
    /**
     * The name is used exactly as it stands, and any reference must match that spelling, because
     * the field name is the only handle on entry 0x5a.
     */
    public static final int updata_next_page_footer=0x7f03005a;
    public static final int video_channel=0x7f03005b;
    public static final int video_channel_detail=0x7f03005c;
    public static final int video_channel_item=0x7f03005d;
    public static final int video_item=0x7f03005e;
    public static final int video_main=0x7f03005f;
    public static final int video_search=0x7f030060;
    public static final int video_title=0x7f030061;
    public static final int video_voice=0x7f030062;
    public static final int video_voice_detail=0x7f030063;
    /**
     * This is the last entry, 0x64 = 100, so a new layout field would need the next free index
     * under type 0x03 to avoid reusing an existing ID.
     */
    public static final int video_voice_item=0x7f030064;
}
