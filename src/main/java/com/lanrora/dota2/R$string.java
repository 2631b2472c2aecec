/*
 * Holds the integer IDs of the app's string resources, each shaped as 0x7f07EEEE, where 0x7f is
 * the package, 0x07 is the type shared by every string here, and the last 16 bits are the entry.
 * The fields are listed in name order, but their values are not: they run from 0x7f070000
 * (download_title) to 0x7f07007c (UMDialog_InstallAPK) in a different sequence. A string ID like
 * these is the kind that Android's Resources.getString or Context.getString turns into text.
 */
package com.lanrora.dota2;

/**
 * As with any class of static final int constants, each value is inlined into the classes that use
 * it, so callers compiled against an older set keep the old numbers.
 */
public final class R$string {
    /**
     * The uppercase UM names sort ahead of every lowercase one, consistent with plain
     * character-code ordering ('U' is 0x55, 'a' is 0x61). That is why this block leads the class
     * even though most of its entries, 0x71 to 0x7c, are among the highest.
     */
    public static final int UMAppUpdate=0x7f070079;
    public static final int UMBreak_Network=0x7f070071;
    public static final int UMDialog_InstallAPK=0x7f07007c;
    /**
     * This entry is 0x2c = 44, far from its UM neighbours in the listing, which shows that a
     * field's position in the class says nothing about its entry number.
     */
    public static final int UMFb_Atom_State_Resending=0x7f07002c;
    public static final int UMGprsCondition=0x7f070077;
    public static final int UMNewVersion=0x7f070073;
    public static final int UMNotNow=0x7f07007a;
    public static final int UMTargetSize=0x7f070076;
    public static final int UMToast_IsUpdating=0x7f07007b;
    public static final int UMUpdateContent=0x7f070074;
    public static final int UMUpdateSize=0x7f070075;
    public static final int UMUpdateTitle=0x7f070072;
    public static final int UMUpdateNow=0x7f070078;
    /**
     * app_name holds entry 0x20 = 32, the first index after the download group.
     */
    public static final int app_name=0x7f070020;
    public static final int cancel_running_download=0x7f07001d;
    public static final int delete_download=0x7f070019;
    public static final int deselect_all=0x7f07001f;
    public static final int dialog_cannot_resume=0x7f070014;
    public static final int dialog_failed_body=0x7f07000c;
    public static final int dialog_file_already_exists=0x7f070015;
    public static final int dialog_file_missing_body=0x7f070011;
    public static final int dialog_insufficient_space_on_cache=0x7f070013;
    public static final int dialog_insufficient_space_on_external=0x7f070012;
    public static final int dialog_media_not_found=0x7f070016;
    public static final int dialog_paused_body=0x7f07000e;
    public static final int dialog_queued_body=0x7f070010;
    public static final int dialog_running_body=0x7f07000d;
    public static final int dialog_title_not_available=0x7f07000b;
    public static final int dialog_title_queued_body=0x7f07000f;
    public static final int display_item=0x7f070042;
    public static final int download_error=0x7f07000a;
    public static final int download_menu_sort_by_date=0x7f070004;
    public static final int download_menu_sort_by_size=0x7f070003;
    public static final int download_no_application_title=0x7f070017;
    public static final int download_paused=0x7f070007;
    public static final int download_queued=0x7f070005;
    public static final int download_running=0x7f070006;
    public static final int download_success=0x7f070009;
    /**
     * download_title holds entry 0, the lowest. Entries 0x00 to 0x1f all belong to download_ and
     * dialog_ strings and the related names no_downloads, missing_title, remove, delete, pause,
     * resume, keep, cancel, retry and deselect_all. They form one contiguous run, even though the
     * names are scattered through the listing.
     */
    public static final int download_title=0x7f070000;
    /**
     * The spelling download_unknow is the real field name, and any reference must use it exactly.
     */
    public static final int download_unknow=0x7f070008;
    public static final int filter_hero_agi=0x7f070030;
    public static final int filter_hero_all=0x7f07002b;
    public static final int filter_hero_int=0x7f070031;
    public static final int filter_hero_str=0x7f07002f;
    public static final int filter_search=0x7f07002a;
    public static final int filter_shop_basic=0x7f070032;
    public static final int filter_shop_compound=0x7f070033;
    public static final int filter_shop_outdoor=0x7f070034;
    public static final int keep_queued_download=0x7f07001c;
    public static final int label_complex_rate=0x7f07003c;
    public static final int label_go_back=0x7f070035;
    public static final int label_hero=0x7f070049;
    public static final int label_hero_avatar=0x7f070038;
    public static final int label_hero_display=0x7f070039;
    public static final int label_hero_en_short=0x7f070036;
    public static final int label_hero_move_sp=0x7f07003a;
    public static final int label_hero_skilled_at=0x7f07003b;
    public static final int label_hero_tags=0x7f070037;
    public static final int label_hint_item_clickable=0x7f070043;
    public static final int label_item_prop=0x7f070046;
    public static final int label_item_recipe_title=0x7f070044;
    public static final int label_item_upgrade_title=0x7f070045;
    public static final int label_sub_skill_list=0x7f070041;
    public static final int missing_title=0x7f070002;
    public static final int nav_11=0x7f070027;
    public static final int nav_accessories=0x7f070024;
    public static final int nav_buff=0x7f070025;
    public static final int nav_changelog=0x7f070023;
    public static final int nav_hero=0x7f070021;
    public static final int nav_item=0x7f070022;
    public static final int nav_learn=0x7f070026;
    public static final int nav_more=0x7f070028;
    public static final int nav_tab_title_buff=0x7f070048;
    public static final int nav_tab_title_more=0x7f070047;
    public static final int nav_video=0x7f070029;
    public static final int no_downloads=0x7f070001;
    public static final int pause_download=0x7f07001a;
    /**
     * The four pull_to_refresh labels occupy 0x60 to 0x63 in the order pull, release, refreshing
     * and tap (0x60, 0x61, 0x62, 0x63), which differs from the order in which they are listed.
     */
    public static final int pull_to_refresh_pull_label=0x7f070060;
    public static final int pull_to_refresh_refreshing_label=0x7f070062;
    public static final int pull_to_refresh_release_label=0x7f070061;
    public static final int pull_to_refresh_tap_label=0x7f070063;
    public static final int remove_download=0x7f070018;
    public static final int resume_download=0x7f07001b;
    public static final int retry_download=0x7f07001e;
    public static final int tab_hero_basic=0x7f07003d;
    public static final int tab_hero_guide=0x7f07003f;
    public static final int tab_hero_skill=0x7f07003e;
    public static final int tab_hero_tips=0x7f070040;
    /**
     * Entries 0x4a to 0x70 form one contiguous run. It holds the umeng_common, umeng_fb and
     * umeng_socialize names, plus the four pull_to_refresh labels that sit between the fb and
     * socialize groups.
     */
    public static final int umeng_common_action_cancel=0x7f07004e;
    public static final int umeng_common_action_continue=0x7f07004d;
    public static final int umeng_common_action_info_exist=0x7f07004a;
    public static final int umeng_common_action_pause=0x7f07004c;
    public static final int umeng_common_download_failed=0x7f070051;
    public static final int umeng_common_download_notification_prefix=0x7f07004f;
    public static final int umeng_common_info_interrupt=0x7f07004b;
    public static final int umeng_common_network_break_alert=0x7f070050;
    public static final int umeng_fb_back=0x7f070054;
    public static final int umeng_fb_contact_info=0x7f070057;
    public static final int umeng_fb_contact_info_hint=0x7f070052;
    public static final int umeng_fb_contact_title=0x7f070056;
    public static final int umeng_fb_contact_update_at=0x7f070053;
    public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f07005f;
    public static final int umeng_fb_notification_content_formatter_single_msg=0x7f07005e;
    public static final int umeng_fb_notification_ticker_text=0x7f07005d;
    public static final int umeng_fb_powered_by=0x7f07005c;
    public static final int umeng_fb_reply_content_default=0x7f07005a;
    public static final int umeng_fb_reply_content_hint=0x7f070058;
    public static final int umeng_fb_reply_date_default=0x7f07005b;
    public static final int umeng_fb_send=0x7f070059;
    public static final int umeng_fb_title=0x7f070055;
    public static final int umeng_socialize_back=0x7f070066;
    public static final int umeng_socialize_comment=0x7f070065;
    public static final int umeng_socialize_friends=0x7f070068;
    public static final int umeng_socialize_msg_hor=0x7f07006e;
    public static final int umeng_socialize_msg_min=0x7f07006d;
    public static final int umeng_socialize_msg_sec=0x7f07006c;
    public static final int umeng_socialize_near_At=0x7f070067;
    public static final int umeng_socialize_network_break_alert=0x7f070064;
    public static final int umeng_socialize_send=0x7f070069;
    public static final int umeng_socialize_tip_blacklist=0x7f07006a;
    public static final int umeng_socialize_tip_loginfailed=0x7f07006b;
    public static final int umeng_socialize_ucenter_login_title_guide=0x7f07006f;
    public static final int umeng_socialize_ucenter_login_title_platform=0x7f070070;
    /**
     * The two umeng_xp strings hold 0x2e and 0x2d, next to UMFb_Atom_State_Resending at 0x2c
     * rather than beside the other umeng_ entries.
     */
    public static final int umeng_xp_action_callphone=0x7f07002e;
    public static final int umeng_xp_no_browser_tips=0x7f07002d;
}
