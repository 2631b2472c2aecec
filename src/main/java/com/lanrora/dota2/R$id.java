/*
 * Holds 386 named int constants, one field each, so other code can use these values by name
 * instead of as raw numbers. Every value is a hexadecimal literal beginning 0x7f09, so only the
 * low 16 bits tell fields apart, and the low parts run from 0x0000 (main) to 0x0181 (info). Fields
 * are listed in name order, not value order, so neighbours in the listing are rarely neighbours in
 * value. There are no methods, no mutable state and no required call order; callers only read the
 * static finals.
 */
package com.lanrora.dota2;

/**
 * Declared final, so it cannot be subclassed. Every member is static, so an instance would hold no
 * data. Each field is static final with a constant initializer, which makes it a constant variable
 * in Java. Classes that read it get the number folded in when they are compiled, so changing a
 * value here leaves old copies in readers until they are recompiled. Such fields can also serve as
 * switch case labels, and two fields with equal values used as labels in one switch would not
 * compile.
 */
public final class R$id {
    /**
     * Worked value: 0x7f0900b4 is 0x7f090000 plus 0xb4, that is 2131296256 + 180 = 2131296436 in
     * decimal. Every literal here is below 0x80000000, so each int is positive; a hex literal of
     * 0x80000000 or more would become a negative int.
     */
    public static final int about_ad = 0x7f0900b4;
    public static final int about_us = 0x7f0900b7;
    /**
     * appIcon (0x7f0900d9, decimal 2131296473) and app_icon on the next line (0x7f090002, decimal
     * 2131296258) differ only in casing and an underscore but hold different values. Using one in
     * place of the other still compiles, yet yields a different number.
     */
    public static final int appIcon = 0x7f0900d9;
    public static final int app_icon = 0x7f090002;
    public static final int back_header = 0x7f090022;
    public static final int bt = 0x7f090005;
    public static final int bu = 0x7f090011;
    /**
     * check_update is part of a consecutive run from 0xb0 (hezuo) to 0xbd (unknow). The run also
     * holds fankui, data_from, about_ad, night, market, about_us, save, push, set_default,
     * clear_default and know, in that numeric order, which sorting by name scatters across the
     * listing.
     */
    public static final int check_update = 0x7f0900b3;
    public static final int clear = 0x7f090077;
    public static final int clear_default = 0x7f0900bb;
    public static final int comment_message = 0x7f090173;
    public static final int comment_progressbar = 0x7f090174;
    public static final int content = 0x7f09002b;
    public static final int dadang_list = 0x7f0900d0;
    public static final int data_from = 0x7f0900b2;
    public static final int description = 0x7f0900db;
    public static final int develop = 0x7f090003;
    public static final int dh_tab_bar = 0x7f09009d;
    public static final int dingwei_list = 0x7f0900cf;
    /**
     * dot_0 to dot_4 take the consecutive low values 0x177 through 0x17b, in the same order as
     * their suffixes. Arithmetic such as dot_0 + 3 equals dot_3 only while that spacing holds, and
     * nothing in the language enforces it.
     */
    public static final int dot_0 = 0x7f090177;
    public static final int dot_1 = 0x7f090178;
    public static final int dot_2 = 0x7f090179;
    public static final int dot_3 = 0x7f09017a;
    public static final int dot_4 = 0x7f09017b;
    public static final int download = 0x7f090070;
    public static final int drawer_layout = 0x7f090020;
    public static final int edit = 0x7f090076;
    public static final int fabugonglue = 0x7f09007e;
    public static final int fankui = 0x7f0900b1;
    /**
     * The filter_ fields lie between 0xa3 (filter_bar) and 0xaf (filter_story), but viewPage
     * (0xa8) sits inside that span. A range test such as id >= filter_bar && id <= filter_story
     * would therefore also match viewPage.
     */
    public static final int filter_agi = 0x7f0900a6;
    public static final int filter_bar = 0x7f0900a3;
    public static final int filter_basic = 0x7f0900a9;
    public static final int filter_compound = 0x7f0900aa;
    public static final int filter_guide = 0x7f0900ad;
    public static final int filter_int = 0x7f0900a7;
    public static final int filter_knack = 0x7f0900ac;
    public static final int filter_outdoor = 0x7f0900ab;
    public static final int filter_search = 0x7f0900a4;
    public static final int filter_star = 0x7f0900ae;
    public static final int filter_story = 0x7f0900af;
    public static final int filter_str = 0x7f0900a5;
    /**
     * one through five hold 0x14 to 0x18 in ascending order, and record1 to record5 follow
     * directly at 0x19 to 0x1d. Name sorting lists them as five, four, one, three, two, so the
     * listing order says nothing about numeric order.
     */
    public static final int five = 0x7f090018;
    public static final int four = 0x7f090017;
    public static final int fu = 0x7f09000e;
    public static final int go_item_change_list_btn = 0x7f090036;
    /**
     * gridview (0xe0) is far from gridview1 (0x78) and gridview2 (0x79); only the numbered pair is
     * adjacent.
     */
    public static final int gridview = 0x7f0900e0;
    public static final int gridview1 = 0x7f090078;
    public static final int gridview2 = 0x7f090079;
    public static final int guide = 0x7f0900de;
    public static final int guide_author = 0x7f0900c6;
    public static final int guide_author_time = 0x7f0900df;
    public static final int guide_desc_add = 0x7f0900cb;
    /**
     * guide_title (0xc5) and guide_author (0xc6) start a run that continues through
     * skill_guide_add, skill_guide_list, item_guide_add, item_guide_list, guide_desc_add,
     * tag_guide_add, tags_list, tips_list, dingwei_list and dadang_list, up to kezhi_list at 0xd1.
     * guide_author_time (0xdf) and guide (0xde) lie outside it.
     */
    public static final int guide_title = 0x7f0900c5;
    public static final int head = 0x7f090175;
    public static final int header = 0x7f09002c;
    public static final int header_edge = 0x7f09002a;
    public static final int hero_avatar = 0x7f090026;
    public static final int hero_camp = 0x7f090025;
    /**
     * hero_en_name (0x24) and hero_name_en (0x7c) are separate fields with different values
     * despite holding the same words. hero_name, hero_en_name, hero_camp and hero_avatar run
     * consecutively from 0x23 to 0x26.
     */
    public static final int hero_en_name = 0x7f090024;
    public static final int hero_icon = 0x7f0900c4;
    public static final int hero_img = 0x7f09007b;
    public static final int hero_name = 0x7f090023;
    public static final int hero_name_en = 0x7f09007c;
    public static final int hero_simple_name = 0x7f0900d4;
    public static final int herolayout_1_2 = 0x7f09007a;
    public static final int hezuo = 0x7f0900b0;
    public static final int hll = 0x7f090029;
    public static final int home = 0x7f09008f;
    public static final int hun = 0x7f090012;
    /**
     * icon (0x50) stands apart, while icon1 through icon5 take the consecutive values 0xbe to
     * 0xc2.
     */
    public static final int icon = 0x7f090050;
    public static final int icon1 = 0x7f0900be;
    public static final int icon2 = 0x7f0900bf;
    public static final int icon3 = 0x7f0900c0;
    public static final int icon4 = 0x7f0900c1;
    public static final int icon5 = 0x7f0900c2;
    public static final int icon_layout = 0x7f09006c;
    public static final int img = 0x7f09008b;
    public static final int info = 0x7f090181;
    public static final int it_linkid = 0x7f0900c3;
    public static final int item_amount = 0x7f090088;
    public static final int item_clickable = 0x7f09003f;
    public static final int item_cnt = 0x7f090059;
    public static final int item_cost = 0x7f09003b;
    public static final int item_desc = 0x7f090044;
    public static final int item_guide_add = 0x7f0900c9;
    public static final int item_guide_list = 0x7f0900ca;
    public static final int item_hotkey = 0x7f090039;
    public static final int item_icon = 0x7f090037;
    public static final int item_mana = 0x7f09003c;
    public static final int item_name = 0x7f090038;
    public static final int item_notice = 0x7f090043;
    public static final int item_prop = 0x7f090041;
    public static final int item_prop_cnt = 0x7f090040;
    public static final int item_recipe_list_cnt = 0x7f090045;
    public static final int item_recipe_list_view = 0x7f090046;
    public static final int item_short_left = 0x7f0900d2;
    public static final int item_short_right = 0x7f0900d3;
    /**
     * Seven item_skill_ fields occupy 0x49 to 0x4f, from item_skill_name at 0x49 to
     * item_skill_cooldown at 0x4f. item_skill_list_view (0x42) lies outside that run, so a range
     * test over the run would miss it.
     */
    public static final int item_skill_cast = 0x7f09004b;
    public static final int item_skill_cooldown = 0x7f09004f;
    public static final int item_skill_desc = 0x7f09004a;
    public static final int item_skill_dtc = 0x7f09004c;
    public static final int item_skill_list_view = 0x7f090042;
    public static final int item_skill_name = 0x7f090049;
    public static final int item_skill_remain = 0x7f09004e;
    public static final int item_skill_scope = 0x7f09004d;
    public static final int item_skilled_at = 0x7f0900d6;
    public static final int item_sub_menu_icon = 0x7f090089;
    public static final int item_upgrade_list_cnt = 0x7f090047;
    public static final int item_upgrade_list_view = 0x7f090048;
    public static final int itemlist_item_hotkey = 0x7f0900d7;
    public static final int itemlist_item_icon = 0x7f090082;
    public static final int itemlist_item_money_icon = 0x7f09008a;
    public static final int itemlist_item_money_value = 0x7f090083;
    public static final int itemlist_item_name = 0x7f090084;
    public static final int jieguo = 0x7f090013;
    public static final int jifen = 0x7f090008;
    public static final int jun = 0x7f09000f;
    public static final int jushu = 0x7f090009;
    public static final int keywords = 0x7f090072;
    public static final int kezhi_list = 0x7f0900d1;
    public static final int know = 0x7f0900bc;
    public static final int label_item_cost = 0x7f0900d8;
    public static final int label_item_skilled_at = 0x7f0900d5;
    public static final int label_sub_skill_list = 0x7f09006b;
    public static final int left_drawer = 0x7f090094;
    public static final int linearLayout1 = 0x7f090087;
    /**
     * listView (0x10f, decimal 2131296527) and listview (0x33, decimal 2131296307) differ only in
     * one letter's case, yet name different values.
     */
    public static final int listView = 0x7f09010f;
    public static final int list_item_icon = 0x7f090086;
    public static final int listview = 0x7f090033;
    /**
     * main holds the smallest low part, 0x0000, so its decimal value 2131296256 is the floor of
     * every value here; info at 0x181 (2131296641) is the largest.
     */
    public static final int main = 0x7f090000;
    public static final int market = 0x7f0900b6;
    public static final int moregonglue = 0x7f090080;
    public static final int msg = 0x7f090034;
    public static final int msg_my = 0x7f09008c;
    public static final int mvp = 0x7f09000c;
    public static final int mygonglue = 0x7f09007f;
    public static final int name = 0x7f090055;
    public static final int name_time = 0x7f090074;
    /**
     * The nav_ fields run from nav_tab_bar at 0x95 through nav_hero, nav_item, nav_accessories and
     * nav_video to nav_more at 0x9a. This numeric order differs from the name order shown.
     */
    public static final int nav_accessories = 0x7f090098;
    public static final int nav_hero = 0x7f090096;
    public static final int nav_item = 0x7f090097;
    public static final int nav_more = 0x7f09009a;
    public static final int nav_tab_bar = 0x7f090095;
    public static final int nav_video = 0x7f090099;
    public static final int need_item = 0x7f090085;
    public static final int night = 0x7f0900b5;
    public static final int one = 0x7f090014;
    public static final int paused_text = 0x7f0900dd;
    public static final int pic = 0x7f090090;
    public static final int pic1 = 0x7f090092;
    public static final int po = 0x7f09000d;
    public static final int pro = 0x7f0900a2;
    public static final int pro_view = 0x7f0900a1;
    /**
     * progress_bar (0xdc) and progress_text (0xda) have lookalikes in umeng_common_progress_bar
     * (0xea) and umeng_common_progress_text (0xe3). appIcon and description likewise pair with
     * umeng_common_appIcon and umeng_common_description. Each pair holds two distinct values, so
     * the prefix matters when choosing one.
     */
    public static final int progress_bar = 0x7f0900dc;
    public static final int progress_bar_parent = 0x7f09013c;
    public static final int progress_text = 0x7f0900da;
    /**
     * In numeric order the four pull_to_refresh_ fields are progress (0x153), image (0x154), text
     * (0x155) and updated_at (0x156).
     */
    public static final int pull_to_refresh_image = 0x7f090154;
    public static final int pull_to_refresh_progress = 0x7f090153;
    public static final int pull_to_refresh_text = 0x7f090155;
    public static final int pull_to_refresh_updated_at = 0x7f090156;
    public static final int push = 0x7f0900b9;
    public static final int radiogroup = 0x7f09002d;
    public static final int record1 = 0x7f090019;
    public static final int record2 = 0x7f09001a;
    public static final int record3 = 0x7f09001b;
    public static final int record4 = 0x7f09001c;
    public static final int record5 = 0x7f09001d;
    public static final int save = 0x7f0900b8;
    public static final int sc = 0x7f090028;
    public static final int search = 0x7f090075;
    public static final int search_bar = 0x7f09009b;
    /**
     * search_bt (0x9f) and search_btn (0x9c) differ by one letter and hold different values.
     * search_bar (0x9b), search_btn, search_edit (0x9e) and search_bt sit close together, while
     * search_text is far off at 0x10e.
     */
    public static final int search_bt = 0x7f09009f;
    public static final int search_btn = 0x7f09009c;
    public static final int search_edit = 0x7f09009e;
    public static final int search_text = 0x7f09010e;
    public static final int section = 0x7f09010b;
    public static final int set_default = 0x7f0900ba;
    public static final int share = 0x7f090081;
    public static final int shengchang = 0x7f09000a;
    public static final int shenglv = 0x7f09000b;
    public static final int shop_icon = 0x7f09003e;
    public static final int shop_icon2 = 0x7f09003d;
    public static final int shop_sub_type = 0x7f09003a;
    /**
     * The skill_ fields shown here run without a gap from skill_icon (0x5a) to skill_advance
     * (0x69). skill_guide_add (0xc7) and skill_guide_list (0xc8) sit in a different run despite
     * sharing the prefix.
     */
    public static final int skill_addition_1 = 0x7f09005e;
    public static final int skill_addition_2 = 0x7f09005f;
    public static final int skill_addition_3 = 0x7f090060;
    public static final int skill_advance = 0x7f090069;
    public static final int skill_cast_delay = 0x7f090064;
    public static final int skill_cast_dtc = 0x7f090061;
    public static final int skill_cast_time = 0x7f090063;
    public static final int skill_cold_down = 0x7f090067;
    public static final int skill_desc = 0x7f09005d;
    public static final int skill_effect_dtc = 0x7f090062;
    public static final int skill_effect_last = 0x7f090066;
    public static final int skill_guide_add = 0x7f0900c7;
    public static final int skill_guide_list = 0x7f0900c8;
    public static final int skill_hotkey = 0x7f09005c;
    public static final int skill_icon = 0x7f09005a;
    public static final int skill_mana = 0x7f090068;
    public static final int skill_max_dtc = 0x7f090065;
    public static final int skill_name = 0x7f09005b;
    public static final int slideBar = 0x7f090110;
    public static final int storyAuthor = 0x7f090052;
    public static final int storyContent = 0x7f090053;
    public static final int storyTheme = 0x7f090051;
    public static final int sub_skill_cnt = 0x7f09006a;
    public static final int sub_type = 0x7f090056;
    public static final int switch_zone = 0x7f090058;
    public static final int switcher = 0x7f090057;
    public static final int tab_cnt_list = 0x7f09007d;
    /**
     * Numerically the tab_hero_ fields go basic (0x2e), skill (0x2f), guide (0x30), tips (0x31),
     * video (0x32), not in the name order listed.
     */
    public static final int tab_hero_basic = 0x7f09002e;
    public static final int tab_hero_guide = 0x7f090030;
    public static final int tab_hero_skill = 0x7f09002f;
    public static final int tab_hero_tips = 0x7f090031;
    public static final int tab_hero_video = 0x7f090032;
    public static final int tab_title = 0x7f09017c;
    public static final int tag_guide_add = 0x7f0900cc;
    public static final int tags_list = 0x7f0900cd;
    public static final int teamPosition = 0x7f090027;
    public static final int text = 0x7f090004;
    public static final int three = 0x7f090016;
    public static final int tips_list = 0x7f0900ce;
    public static final int title = 0x7f090073;
    public static final int title1 = 0x7f090093;
    /**
     * titleSearch (0x17d), titleDownload (0x17e), titleRC (0x17f) and titleApp (0x180) are
     * consecutive in that order. title (0x73) and title1 (0x93) are unrelated in value.
     */
    public static final int titleApp = 0x7f090180;
    public static final int titleDownload = 0x7f09017e;
    public static final int titleRC = 0x7f09017f;
    public static final int titleSearch = 0x7f09017d;
    public static final int title_go_back = 0x7f09001e;
    public static final int title_more = 0x7f09008e;
    public static final int title_op_container = 0x7f090035;
    public static final int title_share = 0x7f090021;
    public static final int title_text = 0x7f09001f;
    public static final int top_tab = 0x7f090001;
    public static final int two = 0x7f090015;
    /**
     * Fields prefixed umeng_ span 0xe1 (umeng_common_app) to 0x172 (umeng_update_id_cancel). Other
     * fields fall inside that span, among them section, search_text, listView, slideBar, webView,
     * progress_bar_parent and the four pull_to_refresh_ fields. A range test over the span would
     * therefore not isolate the prefix.
     */
    public static final int umeng_common_app = 0x7f0900e1;
    public static final int umeng_common_appIcon = 0x7f0900e2;
    public static final int umeng_common_description = 0x7f0900e9;
    public static final int umeng_common_notification = 0x7f0900e7;
    public static final int umeng_common_notification_controller = 0x7f0900e4;
    public static final int umeng_common_progress_bar = 0x7f0900ea;
    public static final int umeng_common_progress_text = 0x7f0900e3;
    public static final int umeng_common_rich_notification_cancel = 0x7f0900e6;
    public static final int umeng_common_rich_notification_continue = 0x7f0900e5;
    public static final int umeng_common_title = 0x7f0900e8;
    public static final int umeng_fb_back = 0x7f0900ec;
    public static final int umeng_fb_contact_header = 0x7f0900eb;
    public static final int umeng_fb_contact_info = 0x7f0900ee;
    public static final int umeng_fb_contact_update_at = 0x7f0900ef;
    public static final int umeng_fb_conversation_contact_entry = 0x7f0900f1;
    public static final int umeng_fb_conversation_header = 0x7f0900f0;
    public static final int umeng_fb_conversation_list_wrapper = 0x7f0900f2;
    public static final int umeng_fb_conversation_umeng_logo = 0x7f0900f7;
    public static final int umeng_fb_list_reply_header = 0x7f0900f8;
    public static final int umeng_fb_reply_content = 0x7f0900f6;
    public static final int umeng_fb_reply_content_wrapper = 0x7f0900f4;
    public static final int umeng_fb_reply_date = 0x7f0900f9;
    public static final int umeng_fb_reply_list = 0x7f0900f3;
    public static final int umeng_fb_save = 0x7f0900ed;
    public static final int umeng_fb_send = 0x7f0900f5;
    public static final int umeng_socialize_action_comment_im = 0x7f0900fc;
    public static final int umeng_socialize_action_comment_tv = 0x7f0900fd;
    public static final int umeng_socialize_action_like_tv = 0x7f090101;
    public static final int umeng_socialize_action_pv_im = 0x7f090109;
    public static final int umeng_socialize_action_pv_tv = 0x7f09010a;
    public static final int umeng_socialize_action_share_im = 0x7f090104;
    public static final int umeng_socialize_action_share_tv = 0x7f090105;
    public static final int umeng_socialize_action_user_center_im = 0x7f090107;
    public static final int umeng_socialize_action_user_center_tv = 0x7f090108;
    public static final int umeng_socialize_alert_body = 0x7f090113;
    public static final int umeng_socialize_alert_button = 0x7f090115;
    public static final int umeng_socialize_alert_footer = 0x7f090114;
    public static final int umeng_socialize_avatar_imv = 0x7f09010c;
    public static final int umeng_socialize_bind_cancel = 0x7f09011c;
    public static final int umeng_socialize_bind_douban = 0x7f09011a;
    public static final int umeng_socialize_bind_no_tip = 0x7f09011b;
    public static final int umeng_socialize_bind_qzone = 0x7f090116;
    public static final int umeng_socialize_bind_renren = 0x7f090119;
    public static final int umeng_socialize_bind_sina = 0x7f090118;
    public static final int umeng_socialize_bind_tel = 0x7f090117;
    public static final int umeng_socialize_comment_avatar = 0x7f090122;
    public static final int umeng_socialize_comment_bt = 0x7f0900fb;
    public static final int umeng_socialize_comment_item = 0x7f090120;
    public static final int umeng_socialize_comment_item_content = 0x7f090124;
    public static final int umeng_socialize_comment_item_has_location = 0x7f090125;
    public static final int umeng_socialize_comment_item_name = 0x7f090123;
    public static final int umeng_socialize_comment_item_profile_gp = 0x7f090121;
    public static final int umeng_socialize_comment_item_time = 0x7f090126;
    public static final int umeng_socialize_comment_list = 0x7f09012c;
    public static final int umeng_socialize_comment_list_progress = 0x7f09012d;
    public static final int umeng_socialize_comment_more_root = 0x7f090127;
    public static final int umeng_socialize_comment_write = 0x7f09012b;
    public static final int umeng_socialize_content = 0x7f090128;
    public static final int umeng_socialize_divider = 0x7f09016e;
    public static final int umeng_socialize_first_area = 0x7f090131;
    public static final int umeng_socialize_first_area_title = 0x7f090130;
    public static final int umeng_socialize_follow = 0x7f090139;
    public static final int umeng_socialize_follow_check = 0x7f09013a;
    public static final int umeng_socialize_full_alert_dialog_divider = 0x7f090137;
    public static final int umeng_socialize_full_alert_dialog_item_icon = 0x7f090134;
    public static final int umeng_socialize_full_alert_dialog_item_status = 0x7f090136;
    public static final int umeng_socialize_full_alert_dialog_item_text = 0x7f090135;
    public static final int umeng_socialize_funcation_area = 0x7f0900fa;
    public static final int umeng_socialize_ic = 0x7f090161;
    public static final int umeng_socialize_icon = 0x7f09016b;
    public static final int umeng_socialize_info = 0x7f09011f;
    public static final int umeng_socialize_like_bt = 0x7f0900fe;
    public static final int umeng_socialize_like_bt_progress = 0x7f090102;
    public static final int umeng_socialize_like_bt_show = 0x7f0900ff;
    public static final int umeng_socialize_like_icon = 0x7f090100;
    public static final int umeng_socialize_load_error = 0x7f09016a;
    public static final int umeng_socialize_location_ic = 0x7f090142;
    public static final int umeng_socialize_location_progressbar = 0x7f090143;
    public static final int umeng_socialize_loginAddr = 0x7f090166;
    public static final int umeng_socialize_loginButton = 0x7f090165;
    public static final int umeng_socialize_loginNm = 0x7f090163;
    public static final int umeng_socialize_login_switch = 0x7f090164;
    public static final int umeng_socialize_map = 0x7f09011d;
    public static final int umeng_socialize_map_invisable = 0x7f09011e;
    public static final int umeng_socialize_msg = 0x7f09016c;
    public static final int umeng_socialize_pb = 0x7f09012a;
    public static final int umeng_socialize_post_comment_bottom_area = 0x7f09013e;
    public static final int umeng_socialize_post_comment_edittext = 0x7f090145;
    public static final int umeng_socialize_post_comment_fetch_img = 0x7f09013f;
    public static final int umeng_socialize_post_comment_location = 0x7f090140;
    public static final int umeng_socialize_post_comment_previewImg = 0x7f090141;
    public static final int umeng_socialize_post_comment_titlebar = 0x7f09013d;
    public static final int umeng_socialize_post_cws_ic = 0x7f090146;
    public static final int umeng_socialize_post_cws_selected = 0x7f090147;
    public static final int umeng_socialize_post_fetch_image = 0x7f09014b;
    public static final int umeng_socialize_post_ws_area = 0x7f090144;
    public static final int umeng_socialize_progress = 0x7f090111;
    public static final int umeng_socialize_second_area = 0x7f090133;
    public static final int umeng_socialize_second_area_title = 0x7f090132;
    public static final int umeng_socialize_share_area = 0x7f090167;
    public static final int umeng_socialize_share_at = 0x7f09014d;
    public static final int umeng_socialize_share_bottom_area = 0x7f09014a;
    public static final int umeng_socialize_share_bt = 0x7f090103;
    public static final int umeng_socialize_share_config_area = 0x7f090169;
    public static final int umeng_socialize_share_edittext = 0x7f090152;
    public static final int umeng_socialize_share_location = 0x7f09014c;
    public static final int umeng_socialize_share_previewImg = 0x7f09014f;
    public static final int umeng_socialize_share_previewImg_progressbar = 0x7f090151;
    public static final int umeng_socialize_share_previewImg_remove = 0x7f090150;
    public static final int umeng_socialize_share_root = 0x7f090148;
    public static final int umeng_socialize_share_titlebar = 0x7f090149;
    public static final int umeng_socialize_share_tv = 0x7f090168;
    public static final int umeng_socialize_share_word_num = 0x7f09014e;
    public static final int umeng_socialize_spinner_img = 0x7f090157;
    public static final int umeng_socialize_spinner_txt = 0x7f090158;
    public static final int umeng_socialize_text = 0x7f090129;
    public static final int umeng_socialize_text_view = 0x7f09010d;
    public static final int umeng_socialize_tipinfo = 0x7f090112;
    public static final int umeng_socialize_title = 0x7f09012e;
    public static final int umeng_socialize_title_bar_leftBt = 0x7f090159;
    public static final int umeng_socialize_title_bar_middleTv = 0x7f09015a;
    public static final int umeng_socialize_title_bar_middle_tab = 0x7f09015b;
    public static final int umeng_socialize_title_bar_rightBt = 0x7f09015e;
    public static final int umeng_socialize_title_bar_rightBt_progress = 0x7f09015f;
    public static final int umeng_socialize_title_middle_left = 0x7f09015c;
    public static final int umeng_socialize_title_middle_right = 0x7f09015d;
    public static final int umeng_socialize_title_tv = 0x7f090162;
    public static final int umeng_socialize_titlebar = 0x7f090138;
    public static final int umeng_socialize_toggle = 0x7f09016d;
    public static final int umeng_socialize_ucenter_info = 0x7f090160;
    public static final int umeng_socialize_user_center_bt = 0x7f090106;
    /**
     * umeng_update_wifi_indicator (0x16f), umeng_update_content (0x170), umeng_update_id_ok
     * (0x171) and umeng_update_id_cancel (0x172) are consecutive.
     */
    public static final int umeng_update_content = 0x7f090170;
    public static final int umeng_update_id_cancel = 0x7f090172;
    public static final int umeng_update_id_ok = 0x7f090171;
    public static final int umeng_update_wifi_indicator = 0x7f09016f;
    public static final int umeng_xp_ScrollView = 0x7f09012f;
    public static final int unknow = 0x7f0900bd;
    public static final int version = 0x7f09008d;
    public static final int video = 0x7f090091;
    public static final int video_time = 0x7f09006f;
    public static final int video_title = 0x7f09006d;
    public static final int video_voice = 0x7f09006e;
    public static final int viewPage = 0x7f0900a8;
    public static final int vp = 0x7f090176;
    public static final int web = 0x7f090054;
    public static final int webView = 0x7f09013b;
    /**
     * web (0x54), webView (0x13b) and web_lerrn (0x71) share a stem but are three unrelated
     * values.
     */
    public static final int web_lerrn = 0x7f090071;
    public static final int wv = 0x7f0900a0;
    public static final int yy_credit_cnt = 0x7f090006;
    public static final int yy_id = 0x7f090007;
    /**
     * Coming last in name order does not make this field the largest: its low part is 0x10, while
     * info holds the maximum of 0x181.
     */
    public static final int zhugong = 0x7f090010;
}
