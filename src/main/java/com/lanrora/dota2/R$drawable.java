/*
 * Maps each drawable name to a fixed int resource ID, so code can name an image or drawable with a
 * checked Java identifier instead of a raw number. Every value has the form 0x7f02NNNN. The top
 * byte 0x7f is the application package and the byte 02 is the same for every field here, so the
 * low 16 bits act as an entry index. Those indices run without gaps from 0x0000 at background to
 * 0x0435 at welcome4, 1078 entries in all, and they follow the ASCII order of the names, not any
 * number inside a name. The class has no methods or state; its one rule is that each constant must
 * match the entry with the same index in the app's resource table.
 */
package com.lanrora.dota2;

/**
 * Holds nothing but static final int constants, so it works only as a namespace, and being final
 * it cannot be extended. Each field has a constant initializer, so Java copies its value into
 * every class that reads it when that class is compiled. A change made here therefore reaches
 * callers only after they are recompiled as well. The same rule is what lets these fields serve as
 * case labels in a switch statement.
 */
public final class R$drawable {
    /**
     * Index 0x0000, because background sorts ahead of every other name in the class. Any other
     * field's position works the same way: subtract 0x7f020000 to get its zero-based place in this
     * list. For example, bg_graystyle gives 1 and bottom_item_hero gives 2.
     */
    public static final int background = 0x7f020000;
    public static final int bg_graystyle = 0x7f020001;
    /**
     * The four bottom_item_ names take 0x0002 to 0x0005. Inside the group they are ordered by the
     * first letter after the shared prefix (h, i, s, v), which is why bottom_item_selected falls
     * between bottom_item_item and bottom_item_video.
     */
    public static final int bottom_item_hero = 0x7f020002;
    public static final int bottom_item_item = 0x7f020003;
    public static final int bottom_item_selected = 0x7f020004;
    public static final int bottom_item_video = 0x7f020005;
    public static final int bouns = 0x7f020006;
    /**
     * btn_back at 0x0007 follows bouns at 0x0006 because "bo" sorts before "bt", and it precedes
     * dashed_line at 0x0008. A name's place, and so its number, depends only on how it compares
     * with its neighbours character by character.
     */
    public static final int btn_back = 0x7f020007;
    public static final int dashed_line = 0x7f020008;
    /**
     * dh_tab_gap at 0x0009 through dh_tab_text_color at 0x000d form a run of five. dh_tab_s
     * (0x000c) comes before dh_tab_text_color (0x000d) because comparison stops at the first
     * differing character, 's' before 't', whatever the lengths of the names.
     */
    public static final int dh_tab_gap = 0x7f020009;
    public static final int dh_tab_normal = 0x7f02000a;
    public static final int dh_tab_pressed = 0x7f02000b;
    public static final int dh_tab_s = 0x7f02000c;
    public static final int dh_tab_text_color = 0x7f02000d;
    /**
     * The four dot_ names fill 0x000e to 0x0011 in the order avatar, dashed, focused, normal.
     * feedback then takes 0x0012, directly after the last dot_ entry, so no index in this class is
     * skipped.
     */
    public static final int dot_avatar = 0x7f02000e;
    public static final int dot_dashed = 0x7f02000f;
    public static final int dot_focused = 0x7f020010;
    public static final int dot_normal = 0x7f020011;
    public static final int feedback = 0x7f020012;
    /**
     * geili_thumb at 0x0013 and gold at 0x0014 sit between feedback and the head_hero_ block. They
     * are ordered by their second letters, 'e' before 'o', so gold is the last entry before the
     * hero heads begin.
     */
    public static final int geili_thumb = 0x7f020013;
    public static final int gold = 0x7f020014;
    /**
     * Start of the head_hero_ block: 112 consecutive entries from 0x0015 (alch) to 0x0084 (zeus).
     * Every suffix used here appears again as a skill_<suffix>_k_ prefix further down, so the two
     * blocks pair one to one by name. Their numbers do not keep a fixed offset. head_hero_alch is
     * 0x15 and skill_alch_k_1 is 0x188, a gap of 0x173, but head_hero_am is 0x16 and skill_am_k_1
     * is 0x18c, a gap of 0x176, because each earlier hero takes four skill slots and only one head
     * slot.
     */
    public static final int head_hero_alch = 0x7f020015;
    public static final int head_hero_am = 0x7f020016;
    public static final int head_hero_ap = 0x7f020017;
    public static final int head_hero_as = 0x7f020018;
    public static final int head_hero_av = 0x7f020019;
    public static final int head_hero_aw = 0x7f02001a;
    public static final int head_hero_axe = 0x7f02001b;
    public static final int head_hero_bane = 0x7f02001c;
    public static final int head_hero_bat = 0x7f02001d;
    public static final int head_hero_bb = 0x7f02001e;
    public static final int head_hero_bh = 0x7f02001f;
    public static final int head_hero_bm = 0x7f020020;
    public static final int head_hero_bone = 0x7f020021;
    public static final int head_hero_brood = 0x7f020022;
    public static final int head_hero_bs = 0x7f020023;
    public static final int head_hero_cent = 0x7f020024;
    public static final int head_hero_cg = 0x7f020025;
    public static final int head_hero_chen = 0x7f020026;
    public static final int head_hero_ck = 0x7f020027;
    public static final int head_hero_cm = 0x7f020028;
    public static final int head_hero_coco = 0x7f020029;
    public static final int head_hero_des = 0x7f02002a;
    public static final int head_hero_dk = 0x7f02002b;
    public static final int head_hero_doom = 0x7f02002c;
    public static final int head_hero_dp = 0x7f02002d;
    public static final int head_hero_dr = 0x7f02002e;
    public static final int head_hero_ds = 0x7f02002f;
    public static final int head_hero_earth = 0x7f020030;
    public static final int head_hero_em = 0x7f020031;
    public static final int head_hero_enigma = 0x7f020032;
    public static final int head_hero_eredar = 0x7f020033;
    public static final int head_hero_es = 0x7f020034;
    public static final int head_hero_furion = 0x7f020035;
    public static final int head_hero_fv = 0x7f020036;
    public static final int head_hero_gm = 0x7f020037;
    public static final int head_hero_goblin = 0x7f020038;
    public static final int head_hero_gs = 0x7f020039;
    public static final int head_hero_jugg = 0x7f02003a;
    public static final int head_hero_kael = 0x7f02003b;
    public static final int head_hero_kotl = 0x7f02003c;
    public static final int head_hero_lancer = 0x7f02003d;
    /**
     * head_hero_lc (0x3e) sorts before head_hero_lcarus (0x3f) because a name that is a prefix of
     * another always comes first. head_hero_na (0x4a) and head_hero_naga (0x4b) follow the same
     * rule.
     */
    public static final int head_hero_lc = 0x7f02003e;
    public static final int head_hero_lcarus = 0x7f02003f;
    public static final int head_hero_ld = 0x7f020040;
    public static final int head_hero_lich = 0x7f020041;
    public static final int head_hero_lina = 0x7f020042;
    public static final int head_hero_lion = 0x7f020043;
    public static final int head_hero_loa = 0x7f020044;
    public static final int head_hero_luna = 0x7f020045;
    public static final int head_hero_mag = 0x7f020046;
    public static final int head_hero_med = 0x7f020047;
    public static final int head_hero_meepo = 0x7f020048;
    public static final int head_hero_morph = 0x7f020049;
    public static final int head_hero_na = 0x7f02004a;
    public static final int head_hero_naga = 0x7f02004b;
    public static final int head_hero_naix = 0x7f02004c;
    public static final int head_hero_nc = 0x7f02004d;
    public static final int head_hero_nec = 0x7f02004e;
    public static final int head_hero_ns = 0x7f02004f;
    public static final int head_hero_nw = 0x7f020050;
    public static final int head_hero_ok = 0x7f020051;
    public static final int head_hero_oracle = 0x7f020052;
    public static final int head_hero_org = 0x7f020053;
    public static final int head_hero_pa = 0x7f020054;
    public static final int head_hero_panda = 0x7f020055;
    public static final int head_hero_pl = 0x7f020056;
    public static final int head_hero_pom = 0x7f020057;
    public static final int head_hero_puck = 0x7f020058;
    public static final int head_hero_pudge = 0x7f020059;
    public static final int head_hero_pugna = 0x7f02005a;
    public static final int head_hero_qop = 0x7f02005b;
    public static final int head_hero_razor = 0x7f02005c;
    public static final int head_hero_sa = 0x7f02005d;
    public static final int head_hero_sb = 0x7f02005e;
    public static final int head_hero_sf = 0x7f02005f;
    public static final int head_hero_sil = 0x7f020060;
    public static final int head_hero_sk = 0x7f020061;
    public static final int head_hero_slarder = 0x7f020062;
    public static final int head_hero_sm = 0x7f020063;
    public static final int head_hero_sniper = 0x7f020064;
    public static final int head_hero_snk = 0x7f020065;
    public static final int head_hero_sp = 0x7f020066;
    public static final int head_hero_spe = 0x7f020067;
    public static final int head_hero_ss = 0x7f020068;
    public static final int head_hero_storm = 0x7f020069;
    public static final int head_hero_sven = 0x7f02006a;
    public static final int head_hero_sw = 0x7f02006b;
    public static final int head_hero_ta = 0x7f02006c;
    public static final int head_hero_tb = 0x7f02006d;
    public static final int head_hero_tc = 0x7f02006e;
    /**
     * head_hero_th (0x6f), head_hero_thd (0x70) and head_hero_thrall (0x71) show the prefix rule
     * again: th comes first because it is shorter, and thd comes before thrall because 'd' sorts
     * below 'r'.
     */
    public static final int head_hero_th = 0x7f02006f;
    public static final int head_hero_thd = 0x7f020070;
    public static final int head_hero_thrall = 0x7f020071;
    public static final int head_hero_tiny = 0x7f020072;
    public static final int head_hero_tk = 0x7f020073;
    public static final int head_hero_tp = 0x7f020074;
    public static final int head_hero_troll = 0x7f020075;
    public static final int head_hero_ts = 0x7f020076;
    public static final int head_hero_ud = 0x7f020077;
    public static final int head_hero_ursa = 0x7f020078;
    public static final int head_hero_veon = 0x7f020079;
    public static final int head_hero_viper = 0x7f02007a;
    public static final int head_hero_visage = 0x7f02007b;
    public static final int head_hero_vs = 0x7f02007c;
    public static final int head_hero_wd = 0x7f02007d;
    public static final int head_hero_wisp = 0x7f02007e;
    public static final int head_hero_wl = 0x7f02007f;
    public static final int head_hero_wolf = 0x7f020080;
    public static final int head_hero_wr = 0x7f020081;
    public static final int head_hero_ww = 0x7f020082;
    public static final int head_hero_ymir = 0x7f020083;
    /**
     * Last head_hero_ entry, at 0x0084. The 112 heads occupy 0x15 to 0x84 inclusive (0x84 - 0x15 +
     * 1 = 112), a count that matches the 112 distinct skill_ prefixes.
     */
    public static final int head_hero_zeus = 0x7f020084;
    /**
     * The hero_ names follow the whole head_hero_ block because "head" sorts before "hero" at the
     * third letter ('a' below 'r'). Five entries, from hero_back_off at 0x85 to hero_mask at 0x89.
     */
    public static final int hero_back_off = 0x7f020085;
    public static final int hero_choice_black_shadow = 0x7f020086;
    public static final int hero_choice_green_shadow = 0x7f020087;
    public static final int hero_gif_def = 0x7f020088;
    public static final int hero_mask = 0x7f020089;
    /**
     * The ic_ names (0x8a to 0x8e) all come before icon (0x8f) because '_' is 0x5F in ASCII and
     * sorts below 'o' at 0x6F. Underscores and lowercase letters compare by these codes throughout
     * the class.
     */
    public static final int ic_btn_search = 0x7f02008a;
    public static final int ic_play = 0x7f02008b;
    public static final int ic_time = 0x7f02008c;
    public static final int ic_video = 0x7f02008d;
    public static final int ic_voice = 0x7f02008e;
    /**
     * icon at 0x8f, then icon_80 at 0x90, then icon_about_ad at 0x91. After the shared "icon_" the
     * digit '8' (0x38) sorts below the letter 'a' (0x61), so names whose next character is a digit
     * always come before names whose next character is a letter.
     */
    public static final int icon = 0x7f02008f;
    public static final int icon_80 = 0x7f020090;
    public static final int icon_about_ad = 0x7f020091;
    public static final int icon_arrows_right = 0x7f020092;
    public static final int icon_at = 0x7f020093;
    public static final int icon_broadcast = 0x7f020094;
    public static final int icon_data_from = 0x7f020095;
    public static final int icon_info = 0x7f020096;
    public static final int icon_point_highlight = 0x7f020097;
    public static final int icon_position_gray = 0x7f020098;
    public static final int icon_position_highlight = 0x7f020099;
    public static final int icon_tag = 0x7f02009a;
    public static final int icon_update = 0x7f02009b;
    /**
     * introduction_icon at 0x9c falls between the icon_ group and the item_ block because "in"
     * sorts after "ic" and before "it". It is the last entry before the numbered items start at
     * 0x9d.
     */
    public static final int introduction_icon = 0x7f02009c;
    /**
     * Start of the numbered item_ block: 130 entries, item_0 through item_129, at 0x9d to 0x11e.
     * The numbers follow text order, not numeric order, so item_N cannot be found by adding N to
     * item_0. item_0 + 2 is 0x9f, which is item_10, and item_0 + 10 is 0xa7, which is item_107.
     * Any code that picks one of these by a computed number has to use the name, or a table built
     * from these fields.
     */
    public static final int item_0 = 0x7f02009d;
    public static final int item_1 = 0x7f02009e;
    /**
     * item_10 at 0x9f comes straight after item_1 (0x9e), and item_100 follows it at 0xa0. The
     * whole item_1 family (1, 10, 100 to 109) is used up before item_11 appears at 0xaa.
     */
    public static final int item_10 = 0x7f02009f;
    public static final int item_100 = 0x7f0200a0;
    public static final int item_101 = 0x7f0200a1;
    public static final int item_102 = 0x7f0200a2;
    public static final int item_103 = 0x7f0200a3;
    public static final int item_104 = 0x7f0200a4;
    public static final int item_105 = 0x7f0200a5;
    public static final int item_106 = 0x7f0200a6;
    public static final int item_107 = 0x7f0200a7;
    public static final int item_108 = 0x7f0200a8;
    public static final int item_109 = 0x7f0200a9;
    public static final int item_11 = 0x7f0200aa;
    public static final int item_110 = 0x7f0200ab;
    public static final int item_111 = 0x7f0200ac;
    public static final int item_112 = 0x7f0200ad;
    public static final int item_113 = 0x7f0200ae;
    public static final int item_114 = 0x7f0200af;
    public static final int item_115 = 0x7f0200b0;
    public static final int item_116 = 0x7f0200b1;
    public static final int item_117 = 0x7f0200b2;
    public static final int item_118 = 0x7f0200b3;
    public static final int item_119 = 0x7f0200b4;
    /**
     * item_12 at 0xb5 follows item_119 at 0xb4, the same pattern as item_11 after item_109. Every
     * three-digit number starting "11" sorts between "11" and "12".
     */
    public static final int item_12 = 0x7f0200b5;
    public static final int item_120 = 0x7f0200b6;
    public static final int item_121 = 0x7f0200b7;
    public static final int item_122 = 0x7f0200b8;
    public static final int item_123 = 0x7f0200b9;
    public static final int item_124 = 0x7f0200ba;
    public static final int item_125 = 0x7f0200bb;
    public static final int item_126 = 0x7f0200bc;
    public static final int item_127 = 0x7f0200bd;
    public static final int item_128 = 0x7f0200be;
    public static final int item_129 = 0x7f0200bf;
    /**
     * From item_13 (0xc0) to item_19 (0xc6) no three-digit names exist, because the block stops at
     * item_129. So each step of one here raises the index by exactly one.
     */
    public static final int item_13 = 0x7f0200c0;
    public static final int item_14 = 0x7f0200c1;
    public static final int item_15 = 0x7f0200c2;
    public static final int item_16 = 0x7f0200c3;
    public static final int item_17 = 0x7f0200c4;
    public static final int item_18 = 0x7f0200c5;
    public static final int item_19 = 0x7f0200c6;
    /**
     * item_2 at 0xc7 comes only after item_19 at 0xc6. From here to item_99, with no three-digit
     * names left, each single-digit name N is directly followed by N0 to N9. For example, item_5
     * is 0xe8 and item_50 is 0xe9.
     */
    public static final int item_2 = 0x7f0200c7;
    public static final int item_20 = 0x7f0200c8;
    public static final int item_21 = 0x7f0200c9;
    public static final int item_22 = 0x7f0200ca;
    public static final int item_23 = 0x7f0200cb;
    public static final int item_24 = 0x7f0200cc;
    public static final int item_25 = 0x7f0200cd;
    public static final int item_26 = 0x7f0200ce;
    public static final int item_27 = 0x7f0200cf;
    public static final int item_28 = 0x7f0200d0;
    public static final int item_29 = 0x7f0200d1;
    public static final int item_3 = 0x7f0200d2;
    public static final int item_30 = 0x7f0200d3;
    public static final int item_31 = 0x7f0200d4;
    public static final int item_32 = 0x7f0200d5;
    public static final int item_33 = 0x7f0200d6;
    public static final int item_34 = 0x7f0200d7;
    public static final int item_35 = 0x7f0200d8;
    public static final int item_36 = 0x7f0200d9;
    public static final int item_37 = 0x7f0200da;
    public static final int item_38 = 0x7f0200db;
    public static final int item_39 = 0x7f0200dc;
    public static final int item_4 = 0x7f0200dd;
    public static final int item_40 = 0x7f0200de;
    public static final int item_41 = 0x7f0200df;
    public static final int item_42 = 0x7f0200e0;
    public static final int item_43 = 0x7f0200e1;
    public static final int item_44 = 0x7f0200e2;
    public static final int item_45 = 0x7f0200e3;
    public static final int item_46 = 0x7f0200e4;
    public static final int item_47 = 0x7f0200e5;
    public static final int item_48 = 0x7f0200e6;
    public static final int item_49 = 0x7f0200e7;
    public static final int item_5 = 0x7f0200e8;
    public static final int item_50 = 0x7f0200e9;
    public static final int item_51 = 0x7f0200ea;
    public static final int item_52 = 0x7f0200eb;
    public static final int item_53 = 0x7f0200ec;
    public static final int item_54 = 0x7f0200ed;
    public static final int item_55 = 0x7f0200ee;
    public static final int item_56 = 0x7f0200ef;
    public static final int item_57 = 0x7f0200f0;
    public static final int item_58 = 0x7f0200f1;
    public static final int item_59 = 0x7f0200f2;
    public static final int item_6 = 0x7f0200f3;
    public static final int item_60 = 0x7f0200f4;
    public static final int item_61 = 0x7f0200f5;
    public static final int item_62 = 0x7f0200f6;
    public static final int item_63 = 0x7f0200f7;
    public static final int item_64 = 0x7f0200f8;
    public static final int item_65 = 0x7f0200f9;
    public static final int item_66 = 0x7f0200fa;
    public static final int item_67 = 0x7f0200fb;
    public static final int item_68 = 0x7f0200fc;
    public static final int item_69 = 0x7f0200fd;
    public static final int item_7 = 0x7f0200fe;
    public static final int item_70 = 0x7f0200ff;
    public static final int item_71 = 0x7f020100;
    public static final int item_72 = 0x7f020101;
    public static final int item_73 = 0x7f020102;
    public static final int item_74 = 0x7f020103;
    public static final int item_75 = 0x7f020104;
    public static final int item_76 = 0x7f020105;
    public static final int item_77 = 0x7f020106;
    public static final int item_78 = 0x7f020107;
    public static final int item_79 = 0x7f020108;
    /**
     * item_8 at 0x109 is followed by item_80 at 0x10a. The pattern holds to the end of the block:
     * item_9 is 0x114 and item_90 to item_99 take 0x115 to 0x11e.
     */
    public static final int item_8 = 0x7f020109;
    public static final int item_80 = 0x7f02010a;
    public static final int item_81 = 0x7f02010b;
    public static final int item_82 = 0x7f02010c;
    public static final int item_83 = 0x7f02010d;
    public static final int item_84 = 0x7f02010e;
    public static final int item_85 = 0x7f02010f;
    public static final int item_86 = 0x7f020110;
    public static final int item_87 = 0x7f020111;
    public static final int item_88 = 0x7f020112;
    public static final int item_89 = 0x7f020113;
    public static final int item_9 = 0x7f020114;
    public static final int item_90 = 0x7f020115;
    public static final int item_91 = 0x7f020116;
    public static final int item_92 = 0x7f020117;
    public static final int item_93 = 0x7f020118;
    public static final int item_94 = 0x7f020119;
    public static final int item_95 = 0x7f02011a;
    public static final int item_96 = 0x7f02011b;
    public static final int item_97 = 0x7f02011c;
    public static final int item_98 = 0x7f02011d;
    /**
     * Last numbered item, at 0x11e. 0x11e - 0x9d + 1 = 130, which matches item_0 through item_129
     * with none missing.
     */
    public static final int item_99 = 0x7f02011e;
    /**
     * item_add follows item_99 because the digit '9' sorts below the letter 'a'. Its variants
     * item_add_n, item_add_p and item_add_style come next (0x120 to 0x122), each longer name
     * following its own prefix.
     */
    public static final int item_add = 0x7f02011f;
    public static final int item_add_n = 0x7f020120;
    public static final int item_add_p = 0x7f020121;
    public static final int item_add_style = 0x7f020122;
    public static final int item_book = 0x7f020123;
    /**
     * item_del, item_del_p and item_del_style take 0x124 to 0x126. Unlike the item_add group there
     * is no item_del_n, so this group has three entries instead of four.
     */
    public static final int item_del = 0x7f020124;
    public static final int item_del_p = 0x7f020125;
    public static final int item_del_style = 0x7f020126;
    public static final int item_gold = 0x7f020127;
    public static final int item_mask = 0x7f020128;
    /**
     * The item_recipe_ names run from 0x129 to 0x12e. item_recipe_list_bg precedes
     * item_recipe_list_bg_line because it is a prefix of it, and item_recipe_title_icon closes the
     * group because 't' sorts after 'l'.
     */
    public static final int item_recipe_list_bg = 0x7f020129;
    public static final int item_recipe_list_bg_line = 0x7f02012a;
    public static final int item_recipe_list_divide_line = 0x7f02012b;
    public static final int item_recipe_list_item_bg_s = 0x7f02012c;
    public static final int item_recipe_list_item_icon = 0x7f02012d;
    public static final int item_recipe_title_icon = 0x7f02012e;
    /**
     * kuguo_side (0x12f), kuguo_side2 (0x130) and kuzai03 (0x131) keep text order. kuguo_side is a
     * prefix of kuguo_side2, and "kug" sorts before "kuz".
     */
    public static final int kuguo_side = 0x7f02012f;
    public static final int kuguo_side2 = 0x7f020130;
    public static final int kuzai03 = 0x7f020131;
    public static final int list_item_normal_bg_s = 0x7f020132;
    public static final int list_rect_gray_bg = 0x7f020133;
    public static final int list_round_up_gray_bg = 0x7f020134;
    public static final int logo = 0x7f020135;
    /**
     * The main_ group holds 20 entries from main_about at 0x136 to main_story_tear at 0x149.
     * main_guide (0x13a) sorts before its seven longer variants (c, cw, equip, essential, g,
     * progress, s) at 0x13b to 0x141.
     */
    public static final int main_about = 0x7f020136;
    public static final int main_black_shadow = 0x7f020137;
    public static final int main_blue_shadow = 0x7f020138;
    public static final int main_china = 0x7f020139;
    public static final int main_guide = 0x7f02013a;
    public static final int main_guide_c = 0x7f02013b;
    public static final int main_guide_cw = 0x7f02013c;
    public static final int main_guide_equip = 0x7f02013d;
    public static final int main_guide_essential = 0x7f02013e;
    public static final int main_guide_g = 0x7f02013f;
    public static final int main_guide_progress = 0x7f020140;
    public static final int main_guide_s = 0x7f020141;
    public static final int main_hero_black_shadow = 0x7f020142;
    public static final int main_hero_green_shadow = 0x7f020143;
    public static final int main_info = 0x7f020144;
    public static final int main_line = 0x7f020145;
    public static final int main_line_picture_left = 0x7f020146;
    public static final int main_line_picture_right = 0x7f020147;
    public static final int main_story_memory = 0x7f020148;
    public static final int main_story_tear = 0x7f020149;
    /**
     * mana at 0x14a comes after every main_ name because "mai" sorts below "man". The mm_ names
     * then start at 0x14b.
     */
    public static final int mana = 0x7f02014a;
    /**
     * The six mm_ names fill 0x14b to 0x150: three mm_listitem_ entries, then three mm_submenu_
     * entries. mm_submenu_arrow_s precedes mm_submenu_normal, which precedes mm_submenu_pressed.
     */
    public static final int mm_listitem_normal = 0x7f02014b;
    public static final int mm_listitem_pressed = 0x7f02014c;
    public static final int mm_listitem_simple = 0x7f02014d;
    public static final int mm_submenu_arrow_s = 0x7f02014e;
    public static final int mm_submenu_normal = 0x7f02014f;
    public static final int mm_submenu_pressed = 0x7f020150;
    public static final int more_share = 0x7f020151;
    public static final int more_video = 0x7f020152;
    /**
     * my_btn (0x153) precedes my_btn_normal and my_btn_selected (0x154, 0x155), and then come
     * my_loading and my_loading_error (0x156, 0x157).
     */
    public static final int my_btn = 0x7f020153;
    public static final int my_btn_normal = 0x7f020154;
    public static final int my_btn_selected = 0x7f020155;
    public static final int my_loading = 0x7f020156;
    public static final int my_loading_error = 0x7f020157;
    /**
     * The 11 nav_tab_ entries run from 0x158 to 0x162. Six of them end in _s and use the same six
     * tab names as the tab_icon_ pairs below (11, changelog, hero, item, more, video). The other
     * five entries, the list and text-colour names, are interleaved by ordinary text order.
     */
    public static final int nav_tab_11_s = 0x7f020158;
    public static final int nav_tab_changelog_s = 0x7f020159;
    public static final int nav_tab_hero_s = 0x7f02015a;
    public static final int nav_tab_item_s = 0x7f02015b;
    public static final int nav_tab_list_item_bg = 0x7f02015c;
    public static final int nav_tab_more_item_higlight = 0x7f02015d;
    public static final int nav_tab_more_list_item_bg = 0x7f02015e;
    public static final int nav_tab_more_list_line = 0x7f02015f;
    public static final int nav_tab_more_s = 0x7f020160;
    public static final int nav_tab_text_color_s = 0x7f020161;
    public static final int nav_tab_video_s = 0x7f020162;
    /**
     * pop_dialog_bg and pop_dialog_bg_right take 0x163 and 0x164, and progress follows at 0x165.
     * Its place comes from "po" sorting before "pr".
     */
    public static final int pop_dialog_bg = 0x7f020163;
    public static final int pop_dialog_bg_right = 0x7f020164;
    public static final int progress = 0x7f020165;
    /**
     * pubs_01 to pubs_12 use two-digit suffixes, so text order matches numeric order here. pubs_N
     * equals 0x7f020165 + N; for example, pubs_10 is 0x16f.
     */
    public static final int pubs_01 = 0x7f020166;
    public static final int pubs_02 = 0x7f020167;
    public static final int pubs_03 = 0x7f020168;
    public static final int pubs_04 = 0x7f020169;
    public static final int pubs_05 = 0x7f02016a;
    public static final int pubs_06 = 0x7f02016b;
    public static final int pubs_07 = 0x7f02016c;
    public static final int pubs_08 = 0x7f02016d;
    public static final int pubs_09 = 0x7f02016e;
    public static final int pubs_10 = 0x7f02016f;
    public static final int pubs_11 = 0x7f020170;
    public static final int pubs_12 = 0x7f020171;
    /**
     * record_frame, replay_logo and the search_ names fill 0x172 to 0x179. The six search_ names
     * are ordered bar, btn, clear, editbox, so search_btn_normal, search_btn_pressed and
     * search_btn_s stay together.
     */
    public static final int record_frame = 0x7f020172;
    public static final int replay_logo = 0x7f020173;
    public static final int search_bar_bg = 0x7f020174;
    public static final int search_btn_normal = 0x7f020175;
    public static final int search_btn_pressed = 0x7f020176;
    public static final int search_btn_s = 0x7f020177;
    public static final int search_clear_pressed = 0x7f020178;
    public static final int search_editbox_focused = 0x7f020179;
    public static final int share = 0x7f02017a;
    /**
     * shops_01 to shops_13 are zero-padded like the pubs_ names, so shops_N equals 0x7f02017a + N.
     * For example, shops_13 is 0x187, the last entry before the skill_ block.
     */
    public static final int shops_01 = 0x7f02017b;
    public static final int shops_02 = 0x7f02017c;
    public static final int shops_03 = 0x7f02017d;
    public static final int shops_04 = 0x7f02017e;
    public static final int shops_05 = 0x7f02017f;
    public static final int shops_06 = 0x7f020180;
    public static final int shops_07 = 0x7f020181;
    public static final int shops_08 = 0x7f020182;
    public static final int shops_09 = 0x7f020183;
    public static final int shops_10 = 0x7f020184;
    public static final int shops_11 = 0x7f020185;
    public static final int shops_12 = 0x7f020186;
    public static final int shops_13 = 0x7f020187;
    /**
     * Start of the skill_ block: 460 entries from 0x188 to 0x353, one prefix per head_hero_
     * suffix. Most prefixes have _k_1 to _k_4. skill_earth_k and skill_org_k have five entries,
     * and skill_kael_k has fourteen. 112 × 4 + 1 + 1 + 10 = 460 confirms the count.
     */
    public static final int skill_alch_k_1 = 0x7f020188;
    public static final int skill_alch_k_2 = 0x7f020189;
    public static final int skill_alch_k_3 = 0x7f02018a;
    public static final int skill_alch_k_4 = 0x7f02018b;
    /**
     * skill_am_k_1 at 0x18c is four above skill_alch_k_1 at 0x188. While every earlier prefix has
     * exactly four skills, the first skill of the n-th prefix (counting from zero) is 0x188 + 4n.
     * This breaks after earth.
     */
    public static final int skill_am_k_1 = 0x7f02018c;
    public static final int skill_am_k_2 = 0x7f02018d;
    public static final int skill_am_k_3 = 0x7f02018e;
    public static final int skill_am_k_4 = 0x7f02018f;
    public static final int skill_ap_k_1 = 0x7f020190;
    public static final int skill_ap_k_2 = 0x7f020191;
    public static final int skill_ap_k_3 = 0x7f020192;
    public static final int skill_ap_k_4 = 0x7f020193;
    public static final int skill_as_k_1 = 0x7f020194;
    public static final int skill_as_k_2 = 0x7f020195;
    public static final int skill_as_k_3 = 0x7f020196;
    public static final int skill_as_k_4 = 0x7f020197;
    public static final int skill_av_k_1 = 0x7f020198;
    public static final int skill_av_k_2 = 0x7f020199;
    public static final int skill_av_k_3 = 0x7f02019a;
    public static final int skill_av_k_4 = 0x7f02019b;
    public static final int skill_aw_k_1 = 0x7f02019c;
    public static final int skill_aw_k_2 = 0x7f02019d;
    public static final int skill_aw_k_3 = 0x7f02019e;
    public static final int skill_aw_k_4 = 0x7f02019f;
    public static final int skill_axe_k_1 = 0x7f0201a0;
    public static final int skill_axe_k_2 = 0x7f0201a1;
    public static final int skill_axe_k_3 = 0x7f0201a2;
    public static final int skill_axe_k_4 = 0x7f0201a3;
    public static final int skill_bane_k_1 = 0x7f0201a4;
    public static final int skill_bane_k_2 = 0x7f0201a5;
    public static final int skill_bane_k_3 = 0x7f0201a6;
    public static final int skill_bane_k_4 = 0x7f0201a7;
    public static final int skill_bat_k_1 = 0x7f0201a8;
    public static final int skill_bat_k_2 = 0x7f0201a9;
    public static final int skill_bat_k_3 = 0x7f0201aa;
    public static final int skill_bat_k_4 = 0x7f0201ab;
    public static final int skill_bb_k_1 = 0x7f0201ac;
    public static final int skill_bb_k_2 = 0x7f0201ad;
    public static final int skill_bb_k_3 = 0x7f0201ae;
    public static final int skill_bb_k_4 = 0x7f0201af;
    public static final int skill_bh_k_1 = 0x7f0201b0;
    public static final int skill_bh_k_2 = 0x7f0201b1;
    public static final int skill_bh_k_3 = 0x7f0201b2;
    public static final int skill_bh_k_4 = 0x7f0201b3;
    public static final int skill_bm_k_1 = 0x7f0201b4;
    public static final int skill_bm_k_2 = 0x7f0201b5;
    public static final int skill_bm_k_3 = 0x7f0201b6;
    public static final int skill_bm_k_4 = 0x7f0201b7;
    public static final int skill_bone_k_1 = 0x7f0201b8;
    public static final int skill_bone_k_2 = 0x7f0201b9;
    public static final int skill_bone_k_3 = 0x7f0201ba;
    public static final int skill_bone_k_4 = 0x7f0201bb;
    public static final int skill_brood_k_1 = 0x7f0201bc;
    public static final int skill_brood_k_2 = 0x7f0201bd;
    public static final int skill_brood_k_3 = 0x7f0201be;
    public static final int skill_brood_k_4 = 0x7f0201bf;
    public static final int skill_bs_k_1 = 0x7f0201c0;
    public static final int skill_bs_k_2 = 0x7f0201c1;
    public static final int skill_bs_k_3 = 0x7f0201c2;
    public static final int skill_bs_k_4 = 0x7f0201c3;
    public static final int skill_cent_k_1 = 0x7f0201c4;
    public static final int skill_cent_k_2 = 0x7f0201c5;
    public static final int skill_cent_k_3 = 0x7f0201c6;
    public static final int skill_cent_k_4 = 0x7f0201c7;
    public static final int skill_cg_k_1 = 0x7f0201c8;
    public static final int skill_cg_k_2 = 0x7f0201c9;
    public static final int skill_cg_k_3 = 0x7f0201ca;
    public static final int skill_cg_k_4 = 0x7f0201cb;
    public static final int skill_chen_k_1 = 0x7f0201cc;
    public static final int skill_chen_k_2 = 0x7f0201cd;
    public static final int skill_chen_k_3 = 0x7f0201ce;
    public static final int skill_chen_k_4 = 0x7f0201cf;
    public static final int skill_ck_k_1 = 0x7f0201d0;
    public static final int skill_ck_k_2 = 0x7f0201d1;
    public static final int skill_ck_k_3 = 0x7f0201d2;
    public static final int skill_ck_k_4 = 0x7f0201d3;
    public static final int skill_cm_k_1 = 0x7f0201d4;
    public static final int skill_cm_k_2 = 0x7f0201d5;
    public static final int skill_cm_k_3 = 0x7f0201d6;
    public static final int skill_cm_k_4 = 0x7f0201d7;
    public static final int skill_coco_k_1 = 0x7f0201d8;
    public static final int skill_coco_k_2 = 0x7f0201d9;
    public static final int skill_coco_k_3 = 0x7f0201da;
    public static final int skill_coco_k_4 = 0x7f0201db;
    public static final int skill_des_k_1 = 0x7f0201dc;
    public static final int skill_des_k_2 = 0x7f0201dd;
    public static final int skill_des_k_3 = 0x7f0201de;
    public static final int skill_des_k_4 = 0x7f0201df;
    public static final int skill_dk_k_1 = 0x7f0201e0;
    public static final int skill_dk_k_2 = 0x7f0201e1;
    public static final int skill_dk_k_3 = 0x7f0201e2;
    public static final int skill_dk_k_4 = 0x7f0201e3;
    public static final int skill_doom_k_1 = 0x7f0201e4;
    public static final int skill_doom_k_2 = 0x7f0201e5;
    public static final int skill_doom_k_3 = 0x7f0201e6;
    public static final int skill_doom_k_4 = 0x7f0201e7;
    public static final int skill_dp_k_1 = 0x7f0201e8;
    public static final int skill_dp_k_2 = 0x7f0201e9;
    public static final int skill_dp_k_3 = 0x7f0201ea;
    public static final int skill_dp_k_4 = 0x7f0201eb;
    public static final int skill_dr_k_1 = 0x7f0201ec;
    public static final int skill_dr_k_2 = 0x7f0201ed;
    public static final int skill_dr_k_3 = 0x7f0201ee;
    public static final int skill_dr_k_4 = 0x7f0201ef;
    public static final int skill_ds_k_1 = 0x7f0201f0;
    public static final int skill_ds_k_2 = 0x7f0201f1;
    public static final int skill_ds_k_3 = 0x7f0201f2;
    public static final int skill_ds_k_4 = 0x7f0201f3;
    public static final int skill_earth_k_1 = 0x7f0201f4;
    public static final int skill_earth_k_2 = 0x7f0201f5;
    public static final int skill_earth_k_3 = 0x7f0201f6;
    public static final int skill_earth_k_4 = 0x7f0201f7;
    /**
     * skill_earth_k_5 (0x1f8) is the first fifth skill entry. It pushes every later skill index up
     * by one, so skill_em_k_1 lands at 0x1f9 instead of 0x1f8.
     */
    public static final int skill_earth_k_5 = 0x7f0201f8;
    public static final int skill_em_k_1 = 0x7f0201f9;
    public static final int skill_em_k_2 = 0x7f0201fa;
    public static final int skill_em_k_3 = 0x7f0201fb;
    public static final int skill_em_k_4 = 0x7f0201fc;
    public static final int skill_enigma_k_1 = 0x7f0201fd;
    public static final int skill_enigma_k_2 = 0x7f0201fe;
    public static final int skill_enigma_k_3 = 0x7f0201ff;
    public static final int skill_enigma_k_4 = 0x7f020200;
    public static final int skill_eredar_k_1 = 0x7f020201;
    public static final int skill_eredar_k_2 = 0x7f020202;
    public static final int skill_eredar_k_3 = 0x7f020203;
    public static final int skill_eredar_k_4 = 0x7f020204;
    public static final int skill_es_k_1 = 0x7f020205;
    public static final int skill_es_k_2 = 0x7f020206;
    public static final int skill_es_k_3 = 0x7f020207;
    public static final int skill_es_k_4 = 0x7f020208;
    public static final int skill_furion_k_1 = 0x7f020209;
    public static final int skill_furion_k_2 = 0x7f02020a;
    public static final int skill_furion_k_3 = 0x7f02020b;
    public static final int skill_furion_k_4 = 0x7f02020c;
    public static final int skill_fv_k_1 = 0x7f02020d;
    public static final int skill_fv_k_2 = 0x7f02020e;
    public static final int skill_fv_k_3 = 0x7f02020f;
    public static final int skill_fv_k_4 = 0x7f020210;
    public static final int skill_gm_k_1 = 0x7f020211;
    public static final int skill_gm_k_2 = 0x7f020212;
    public static final int skill_gm_k_3 = 0x7f020213;
    public static final int skill_gm_k_4 = 0x7f020214;
    public static final int skill_goblin_k_1 = 0x7f020215;
    public static final int skill_goblin_k_2 = 0x7f020216;
    public static final int skill_goblin_k_3 = 0x7f020217;
    public static final int skill_goblin_k_4 = 0x7f020218;
    public static final int skill_gs_k_1 = 0x7f020219;
    public static final int skill_gs_k_2 = 0x7f02021a;
    public static final int skill_gs_k_3 = 0x7f02021b;
    public static final int skill_gs_k_4 = 0x7f02021c;
    public static final int skill_jugg_k_1 = 0x7f02021d;
    public static final int skill_jugg_k_2 = 0x7f02021e;
    public static final int skill_jugg_k_3 = 0x7f02021f;
    public static final int skill_jugg_k_4 = 0x7f020220;
    /**
     * skill_kael_k has 14 entries, and their suffixes sort as text: k_1 (0x221), then k_10 to k_14
     * (0x222 to 0x226), then k_2 to k_9 (0x227 to 0x22e). So skill_kael_k_N is not skill_kael_k_1
     * + N - 1 for any N from 2 to 14.
     */
    public static final int skill_kael_k_1 = 0x7f020221;
    public static final int skill_kael_k_10 = 0x7f020222;
    public static final int skill_kael_k_11 = 0x7f020223;
    public static final int skill_kael_k_12 = 0x7f020224;
    public static final int skill_kael_k_13 = 0x7f020225;
    public static final int skill_kael_k_14 = 0x7f020226;
    /**
     * skill_kael_k_2 at 0x227 comes only after k_14 at 0x226. For N from 2 to 9, skill_kael_k_N
     * equals 0x7f020225 + N; for example, k_9 is 0x22e.
     */
    public static final int skill_kael_k_2 = 0x7f020227;
    public static final int skill_kael_k_3 = 0x7f020228;
    public static final int skill_kael_k_4 = 0x7f020229;
    public static final int skill_kael_k_5 = 0x7f02022a;
    public static final int skill_kael_k_6 = 0x7f02022b;
    public static final int skill_kael_k_7 = 0x7f02022c;
    public static final int skill_kael_k_8 = 0x7f02022d;
    public static final int skill_kael_k_9 = 0x7f02022e;
    /**
     * skill_kotl_k_1 at 0x22f follows skill_kael_k_9. By this point the extra earth entry and the
     * ten extra kael entries have moved all later skills eleven slots from the 0x188 + 4n pattern.
     */
    public static final int skill_kotl_k_1 = 0x7f02022f;
    public static final int skill_kotl_k_2 = 0x7f020230;
    public static final int skill_kotl_k_3 = 0x7f020231;
    public static final int skill_kotl_k_4 = 0x7f020232;
    public static final int skill_lancer_k_1 = 0x7f020233;
    public static final int skill_lancer_k_2 = 0x7f020234;
    public static final int skill_lancer_k_3 = 0x7f020235;
    public static final int skill_lancer_k_4 = 0x7f020236;
    public static final int skill_lc_k_1 = 0x7f020237;
    public static final int skill_lc_k_2 = 0x7f020238;
    public static final int skill_lc_k_3 = 0x7f020239;
    public static final int skill_lc_k_4 = 0x7f02023a;
    public static final int skill_lcarus_k_1 = 0x7f02023b;
    public static final int skill_lcarus_k_2 = 0x7f02023c;
    public static final int skill_lcarus_k_3 = 0x7f02023d;
    public static final int skill_lcarus_k_4 = 0x7f02023e;
    public static final int skill_ld_k_1 = 0x7f02023f;
    public static final int skill_ld_k_2 = 0x7f020240;
    public static final int skill_ld_k_3 = 0x7f020241;
    public static final int skill_ld_k_4 = 0x7f020242;
    public static final int skill_lich_k_1 = 0x7f020243;
    public static final int skill_lich_k_2 = 0x7f020244;
    public static final int skill_lich_k_3 = 0x7f020245;
    public static final int skill_lich_k_4 = 0x7f020246;
    public static final int skill_lina_k_1 = 0x7f020247;
    public static final int skill_lina_k_2 = 0x7f020248;
    public static final int skill_lina_k_3 = 0x7f020249;
    public static final int skill_lina_k_4 = 0x7f02024a;
    public static final int skill_lion_k_1 = 0x7f02024b;
    public static final int skill_lion_k_2 = 0x7f02024c;
    public static final int skill_lion_k_3 = 0x7f02024d;
    public static final int skill_lion_k_4 = 0x7f02024e;
    public static final int skill_loa_k_1 = 0x7f02024f;
    public static final int skill_loa_k_2 = 0x7f020250;
    public static final int skill_loa_k_3 = 0x7f020251;
    public static final int skill_loa_k_4 = 0x7f020252;
    public static final int skill_luna_k_1 = 0x7f020253;
    public static final int skill_luna_k_2 = 0x7f020254;
    public static final int skill_luna_k_3 = 0x7f020255;
    public static final int skill_luna_k_4 = 0x7f020256;
    public static final int skill_mag_k_1 = 0x7f020257;
    public static final int skill_mag_k_2 = 0x7f020258;
    public static final int skill_mag_k_3 = 0x7f020259;
    public static final int skill_mag_k_4 = 0x7f02025a;
    public static final int skill_med_k_1 = 0x7f02025b;
    public static final int skill_med_k_2 = 0x7f02025c;
    public static final int skill_med_k_3 = 0x7f02025d;
    public static final int skill_med_k_4 = 0x7f02025e;
    public static final int skill_meepo_k_1 = 0x7f02025f;
    public static final int skill_meepo_k_2 = 0x7f020260;
    public static final int skill_meepo_k_3 = 0x7f020261;
    public static final int skill_meepo_k_4 = 0x7f020262;
    public static final int skill_morph_k_1 = 0x7f020263;
    public static final int skill_morph_k_2 = 0x7f020264;
    public static final int skill_morph_k_3 = 0x7f020265;
    public static final int skill_morph_k_4 = 0x7f020266;
    public static final int skill_na_k_1 = 0x7f020267;
    public static final int skill_na_k_2 = 0x7f020268;
    public static final int skill_na_k_3 = 0x7f020269;
    public static final int skill_na_k_4 = 0x7f02026a;
    public static final int skill_naga_k_1 = 0x7f02026b;
    public static final int skill_naga_k_2 = 0x7f02026c;
    public static final int skill_naga_k_3 = 0x7f02026d;
    public static final int skill_naga_k_4 = 0x7f02026e;
    public static final int skill_naix_k_1 = 0x7f02026f;
    public static final int skill_naix_k_2 = 0x7f020270;
    public static final int skill_naix_k_3 = 0x7f020271;
    public static final int skill_naix_k_4 = 0x7f020272;
    public static final int skill_nc_k_1 = 0x7f020273;
    public static final int skill_nc_k_2 = 0x7f020274;
    public static final int skill_nc_k_3 = 0x7f020275;
    public static final int skill_nc_k_4 = 0x7f020276;
    public static final int skill_nec_k_1 = 0x7f020277;
    public static final int skill_nec_k_2 = 0x7f020278;
    public static final int skill_nec_k_3 = 0x7f020279;
    public static final int skill_nec_k_4 = 0x7f02027a;
    public static final int skill_ns_k_1 = 0x7f02027b;
    public static final int skill_ns_k_2 = 0x7f02027c;
    public static final int skill_ns_k_3 = 0x7f02027d;
    public static final int skill_ns_k_4 = 0x7f02027e;
    public static final int skill_nw_k_1 = 0x7f02027f;
    public static final int skill_nw_k_2 = 0x7f020280;
    public static final int skill_nw_k_3 = 0x7f020281;
    public static final int skill_nw_k_4 = 0x7f020282;
    public static final int skill_ok_k_1 = 0x7f020283;
    public static final int skill_ok_k_2 = 0x7f020284;
    public static final int skill_ok_k_3 = 0x7f020285;
    public static final int skill_ok_k_4 = 0x7f020286;
    public static final int skill_oracle_k_1 = 0x7f020287;
    public static final int skill_oracle_k_2 = 0x7f020288;
    public static final int skill_oracle_k_3 = 0x7f020289;
    public static final int skill_oracle_k_4 = 0x7f02028a;
    public static final int skill_org_k_1 = 0x7f02028b;
    public static final int skill_org_k_2 = 0x7f02028c;
    public static final int skill_org_k_3 = 0x7f02028d;
    public static final int skill_org_k_4 = 0x7f02028e;
    /**
     * skill_org_k_5 at 0x28f is the last extra entry in the block. From skill_pa_k_1 at 0x290 to
     * the end, every prefix again has exactly four skills.
     */
    public static final int skill_org_k_5 = 0x7f02028f;
    public static final int skill_pa_k_1 = 0x7f020290;
    public static final int skill_pa_k_2 = 0x7f020291;
    public static final int skill_pa_k_3 = 0x7f020292;
    public static final int skill_pa_k_4 = 0x7f020293;
    public static final int skill_panda_k_1 = 0x7f020294;
    public static final int skill_panda_k_2 = 0x7f020295;
    public static final int skill_panda_k_3 = 0x7f020296;
    public static final int skill_panda_k_4 = 0x7f020297;
    public static final int skill_pl_k_1 = 0x7f020298;
    public static final int skill_pl_k_2 = 0x7f020299;
    public static final int skill_pl_k_3 = 0x7f02029a;
    public static final int skill_pl_k_4 = 0x7f02029b;
    public static final int skill_pom_k_1 = 0x7f02029c;
    public static final int skill_pom_k_2 = 0x7f02029d;
    public static final int skill_pom_k_3 = 0x7f02029e;
    public static final int skill_pom_k_4 = 0x7f02029f;
    public static final int skill_puck_k_1 = 0x7f0202a0;
    public static final int skill_puck_k_2 = 0x7f0202a1;
    public static final int skill_puck_k_3 = 0x7f0202a2;
    public static final int skill_puck_k_4 = 0x7f0202a3;
    public static final int skill_pudge_k_1 = 0x7f0202a4;
    public static final int skill_pudge_k_2 = 0x7f0202a5;
    public static final int skill_pudge_k_3 = 0x7f0202a6;
    public static final int skill_pudge_k_4 = 0x7f0202a7;
    public static final int skill_pugna_k_1 = 0x7f0202a8;
    public static final int skill_pugna_k_2 = 0x7f0202a9;
    public static final int skill_pugna_k_3 = 0x7f0202aa;
    public static final int skill_pugna_k_4 = 0x7f0202ab;
    public static final int skill_qop_k_1 = 0x7f0202ac;
    public static final int skill_qop_k_2 = 0x7f0202ad;
    public static final int skill_qop_k_3 = 0x7f0202ae;
    public static final int skill_qop_k_4 = 0x7f0202af;
    public static final int skill_razor_k_1 = 0x7f0202b0;
    public static final int skill_razor_k_2 = 0x7f0202b1;
    public static final int skill_razor_k_3 = 0x7f0202b2;
    public static final int skill_razor_k_4 = 0x7f0202b3;
    public static final int skill_sa_k_1 = 0x7f0202b4;
    public static final int skill_sa_k_2 = 0x7f0202b5;
    public static final int skill_sa_k_3 = 0x7f0202b6;
    public static final int skill_sa_k_4 = 0x7f0202b7;
    public static final int skill_sb_k_1 = 0x7f0202b8;
    public static final int skill_sb_k_2 = 0x7f0202b9;
    public static final int skill_sb_k_3 = 0x7f0202ba;
    public static final int skill_sb_k_4 = 0x7f0202bb;
    public static final int skill_sf_k_1 = 0x7f0202bc;
    public static final int skill_sf_k_2 = 0x7f0202bd;
    public static final int skill_sf_k_3 = 0x7f0202be;
    public static final int skill_sf_k_4 = 0x7f0202bf;
    public static final int skill_sil_k_1 = 0x7f0202c0;
    public static final int skill_sil_k_2 = 0x7f0202c1;
    public static final int skill_sil_k_3 = 0x7f0202c2;
    public static final int skill_sil_k_4 = 0x7f0202c3;
    public static final int skill_sk_k_1 = 0x7f0202c4;
    public static final int skill_sk_k_2 = 0x7f0202c5;
    public static final int skill_sk_k_3 = 0x7f0202c6;
    public static final int skill_sk_k_4 = 0x7f0202c7;
    public static final int skill_slarder_k_1 = 0x7f0202c8;
    public static final int skill_slarder_k_2 = 0x7f0202c9;
    public static final int skill_slarder_k_3 = 0x7f0202ca;
    public static final int skill_slarder_k_4 = 0x7f0202cb;
    public static final int skill_sm_k_1 = 0x7f0202cc;
    public static final int skill_sm_k_2 = 0x7f0202cd;
    public static final int skill_sm_k_3 = 0x7f0202ce;
    public static final int skill_sm_k_4 = 0x7f0202cf;
    public static final int skill_sniper_k_1 = 0x7f0202d0;
    public static final int skill_sniper_k_2 = 0x7f0202d1;
    public static final int skill_sniper_k_3 = 0x7f0202d2;
    public static final int skill_sniper_k_4 = 0x7f0202d3;
    public static final int skill_snk_k_1 = 0x7f0202d4;
    public static final int skill_snk_k_2 = 0x7f0202d5;
    public static final int skill_snk_k_3 = 0x7f0202d6;
    public static final int skill_snk_k_4 = 0x7f0202d7;
    public static final int skill_sp_k_1 = 0x7f0202d8;
    public static final int skill_sp_k_2 = 0x7f0202d9;
    public static final int skill_sp_k_3 = 0x7f0202da;
    public static final int skill_sp_k_4 = 0x7f0202db;
    public static final int skill_spe_k_1 = 0x7f0202dc;
    public static final int skill_spe_k_2 = 0x7f0202dd;
    public static final int skill_spe_k_3 = 0x7f0202de;
    public static final int skill_spe_k_4 = 0x7f0202df;
    public static final int skill_ss_k_1 = 0x7f0202e0;
    public static final int skill_ss_k_2 = 0x7f0202e1;
    public static final int skill_ss_k_3 = 0x7f0202e2;
    public static final int skill_ss_k_4 = 0x7f0202e3;
    public static final int skill_storm_k_1 = 0x7f0202e4;
    public static final int skill_storm_k_2 = 0x7f0202e5;
    public static final int skill_storm_k_3 = 0x7f0202e6;
    public static final int skill_storm_k_4 = 0x7f0202e7;
    public static final int skill_sven_k_1 = 0x7f0202e8;
    public static final int skill_sven_k_2 = 0x7f0202e9;
    public static final int skill_sven_k_3 = 0x7f0202ea;
    public static final int skill_sven_k_4 = 0x7f0202eb;
    public static final int skill_sw_k_1 = 0x7f0202ec;
    public static final int skill_sw_k_2 = 0x7f0202ed;
    public static final int skill_sw_k_3 = 0x7f0202ee;
    public static final int skill_sw_k_4 = 0x7f0202ef;
    public static final int skill_ta_k_1 = 0x7f0202f0;
    public static final int skill_ta_k_2 = 0x7f0202f1;
    public static final int skill_ta_k_3 = 0x7f0202f2;
    public static final int skill_ta_k_4 = 0x7f0202f3;
    public static final int skill_tb_k_1 = 0x7f0202f4;
    public static final int skill_tb_k_2 = 0x7f0202f5;
    public static final int skill_tb_k_3 = 0x7f0202f6;
    public static final int skill_tb_k_4 = 0x7f0202f7;
    public static final int skill_tc_k_1 = 0x7f0202f8;
    public static final int skill_tc_k_2 = 0x7f0202f9;
    public static final int skill_tc_k_3 = 0x7f0202fa;
    public static final int skill_tc_k_4 = 0x7f0202fb;
    public static final int skill_th_k_1 = 0x7f0202fc;
    public static final int skill_th_k_2 = 0x7f0202fd;
    public static final int skill_th_k_3 = 0x7f0202fe;
    public static final int skill_th_k_4 = 0x7f0202ff;
    public static final int skill_thd_k_1 = 0x7f020300;
    public static final int skill_thd_k_2 = 0x7f020301;
    public static final int skill_thd_k_3 = 0x7f020302;
    public static final int skill_thd_k_4 = 0x7f020303;
    public static final int skill_thrall_k_1 = 0x7f020304;
    public static final int skill_thrall_k_2 = 0x7f020305;
    public static final int skill_thrall_k_3 = 0x7f020306;
    public static final int skill_thrall_k_4 = 0x7f020307;
    public static final int skill_tiny_k_1 = 0x7f020308;
    public static final int skill_tiny_k_2 = 0x7f020309;
    public static final int skill_tiny_k_3 = 0x7f02030a;
    public static final int skill_tiny_k_4 = 0x7f02030b;
    public static final int skill_tk_k_1 = 0x7f02030c;
    public static final int skill_tk_k_2 = 0x7f02030d;
    public static final int skill_tk_k_3 = 0x7f02030e;
    public static final int skill_tk_k_4 = 0x7f02030f;
    public static final int skill_tp_k_1 = 0x7f020310;
    public static final int skill_tp_k_2 = 0x7f020311;
    public static final int skill_tp_k_3 = 0x7f020312;
    public static final int skill_tp_k_4 = 0x7f020313;
    public static final int skill_troll_k_1 = 0x7f020314;
    public static final int skill_troll_k_2 = 0x7f020315;
    public static final int skill_troll_k_3 = 0x7f020316;
    public static final int skill_troll_k_4 = 0x7f020317;
    public static final int skill_ts_k_1 = 0x7f020318;
    public static final int skill_ts_k_2 = 0x7f020319;
    public static final int skill_ts_k_3 = 0x7f02031a;
    public static final int skill_ts_k_4 = 0x7f02031b;
    public static final int skill_ud_k_1 = 0x7f02031c;
    public static final int skill_ud_k_2 = 0x7f02031d;
    public static final int skill_ud_k_3 = 0x7f02031e;
    public static final int skill_ud_k_4 = 0x7f02031f;
    public static final int skill_ursa_k_1 = 0x7f020320;
    public static final int skill_ursa_k_2 = 0x7f020321;
    public static final int skill_ursa_k_3 = 0x7f020322;
    public static final int skill_ursa_k_4 = 0x7f020323;
    public static final int skill_veon_k_1 = 0x7f020324;
    public static final int skill_veon_k_2 = 0x7f020325;
    public static final int skill_veon_k_3 = 0x7f020326;
    public static final int skill_veon_k_4 = 0x7f020327;
    public static final int skill_viper_k_1 = 0x7f020328;
    public static final int skill_viper_k_2 = 0x7f020329;
    public static final int skill_viper_k_3 = 0x7f02032a;
    public static final int skill_viper_k_4 = 0x7f02032b;
    public static final int skill_visage_k_1 = 0x7f02032c;
    public static final int skill_visage_k_2 = 0x7f02032d;
    public static final int skill_visage_k_3 = 0x7f02032e;
    public static final int skill_visage_k_4 = 0x7f02032f;
    public static final int skill_vs_k_1 = 0x7f020330;
    public static final int skill_vs_k_2 = 0x7f020331;
    public static final int skill_vs_k_3 = 0x7f020332;
    public static final int skill_vs_k_4 = 0x7f020333;
    public static final int skill_wd_k_1 = 0x7f020334;
    public static final int skill_wd_k_2 = 0x7f020335;
    public static final int skill_wd_k_3 = 0x7f020336;
    public static final int skill_wd_k_4 = 0x7f020337;
    public static final int skill_wisp_k_1 = 0x7f020338;
    public static final int skill_wisp_k_2 = 0x7f020339;
    public static final int skill_wisp_k_3 = 0x7f02033a;
    public static final int skill_wisp_k_4 = 0x7f02033b;
    public static final int skill_wl_k_1 = 0x7f02033c;
    public static final int skill_wl_k_2 = 0x7f02033d;
    public static final int skill_wl_k_3 = 0x7f02033e;
    public static final int skill_wl_k_4 = 0x7f02033f;
    public static final int skill_wolf_k_1 = 0x7f020340;
    public static final int skill_wolf_k_2 = 0x7f020341;
    public static final int skill_wolf_k_3 = 0x7f020342;
    public static final int skill_wolf_k_4 = 0x7f020343;
    public static final int skill_wr_k_1 = 0x7f020344;
    public static final int skill_wr_k_2 = 0x7f020345;
    public static final int skill_wr_k_3 = 0x7f020346;
    public static final int skill_wr_k_4 = 0x7f020347;
    public static final int skill_ww_k_1 = 0x7f020348;
    public static final int skill_ww_k_2 = 0x7f020349;
    public static final int skill_ww_k_3 = 0x7f02034a;
    public static final int skill_ww_k_4 = 0x7f02034b;
    public static final int skill_ymir_k_1 = 0x7f02034c;
    public static final int skill_ymir_k_2 = 0x7f02034d;
    public static final int skill_ymir_k_3 = 0x7f02034e;
    public static final int skill_ymir_k_4 = 0x7f02034f;
    public static final int skill_zeus_k_1 = 0x7f020350;
    public static final int skill_zeus_k_2 = 0x7f020351;
    public static final int skill_zeus_k_3 = 0x7f020352;
    /**
     * Last skill entry, at 0x353. 0x353 - 0x188 + 1 = 460, which agrees with the per-prefix
     * counts.
     */
    public static final int skill_zeus_k_4 = 0x7f020353;
    /**
     * The star_ names fill 17 slots from 0x354 to 0x364. The three with digit suffixes come first
     * (star_2009, star_430, star_820) because digits sort below letters, and they keep text order
     * among themselves ('2' < '4' < '8'), not numeric order.
     */
    public static final int star_2009 = 0x7f020354;
    public static final int star_430 = 0x7f020355;
    public static final int star_820 = 0x7f020356;
    public static final int star_burning = 0x7f020357;
    public static final int star_chuan = 0x7f020358;
    public static final int star_dai = 0x7f020359;
    public static final int star_dendi = 0x7f02035a;
    public static final int star_guangge = 0x7f02035b;
    public static final int star_loda = 0x7f02035c;
    public static final int star_longdd = 0x7f02035d;
    public static final int star_pis = 0x7f02035e;
    public static final int star_puppey = 0x7f02035f;
    public static final int star_vigoss = 0x7f020360;
    public static final int star_yamateh = 0x7f020361;
    public static final int star_yyf = 0x7f020362;
    public static final int star_zhou = 0x7f020363;
    public static final int star_zsmj = 0x7f020364;
    /**
     * tab_icon_ entries come in six pairs from 0x365 to 0x370, each base name directly followed by
     * its _s form. For example, tab_icon_hero is 0x369 and tab_icon_hero_s is 0x36a.
     */
    public static final int tab_icon_11 = 0x7f020365;
    public static final int tab_icon_11_s = 0x7f020366;
    public static final int tab_icon_changelog = 0x7f020367;
    public static final int tab_icon_changelog_s = 0x7f020368;
    public static final int tab_icon_hero = 0x7f020369;
    public static final int tab_icon_hero_s = 0x7f02036a;
    public static final int tab_icon_item = 0x7f02036b;
    public static final int tab_icon_item_s = 0x7f02036c;
    public static final int tab_icon_more = 0x7f02036d;
    public static final int tab_icon_more_s = 0x7f02036e;
    public static final int tab_icon_video = 0x7f02036f;
    public static final int tab_icon_video_s = 0x7f020370;
    /**
     * The title_ names run from 0x371 to 0x385. Groups such as title_app, title_dl, title_rc and
     * title_search each hold a base, a _bg and a _selected entry in that order, three consecutive
     * slots.
     */
    public static final int title_app = 0x7f020371;
    public static final int title_app_bg = 0x7f020372;
    public static final int title_app_selected = 0x7f020373;
    public static final int title_bar_icon = 0x7f020374;
    public static final int title_bar_icon_dark = 0x7f020375;
    public static final int title_bg = 0x7f020376;
    public static final int title_btn_back_focused = 0x7f020377;
    public static final int title_btn_back_normal = 0x7f020378;
    public static final int title_btn_back_pressed = 0x7f020379;
    public static final int title_btn_back_s = 0x7f02037a;
    public static final int title_btn_list_normal = 0x7f02037b;
    public static final int title_btn_normal = 0x7f02037c;
    public static final int title_dl = 0x7f02037d;
    public static final int title_dl_bg = 0x7f02037e;
    public static final int title_dl_selected = 0x7f02037f;
    public static final int title_rc = 0x7f020380;
    public static final int title_rc_bg = 0x7f020381;
    public static final int title_rc_selected = 0x7f020382;
    public static final int title_search = 0x7f020383;
    public static final int title_search_bg = 0x7f020384;
    public static final int title_search_selected = 0x7f020385;
    /**
     * The top_tab_ names take 0x386 to 0x38f: left, mid and right groups, each with base, _checked
     * and _s forms, then top_tab_text_color_s last.
     */
    public static final int top_tab_left = 0x7f020386;
    public static final int top_tab_left_checked = 0x7f020387;
    public static final int top_tab_left_s = 0x7f020388;
    public static final int top_tab_mid = 0x7f020389;
    /**
     * top_tab_mid_checked (0x38a) comes before top_tab_middle_s (0x38b) because, after "mid", '_'
     * (0x5F) sorts below 'd' (0x64). This breaks the left and right pattern, where the _s form
     * directly follows _checked.
     */
    public static final int top_tab_mid_checked = 0x7f02038a;
    public static final int top_tab_middle_s = 0x7f02038b;
    public static final int top_tab_right = 0x7f02038c;
    public static final int top_tab_right_checked = 0x7f02038d;
    public static final int top_tab_right_s = 0x7f02038e;
    public static final int top_tab_text_color_s = 0x7f02038f;
    /**
     * ud_switch_d_ names take 0x390 to 0x392 and ud_switch_u_ names take 0x393 and 0x394. Both
     * precede the ui_ names because "ud" sorts below "ui".
     */
    public static final int ud_switch_d_btn_n = 0x7f020390;
    public static final int ud_switch_d_btn_p = 0x7f020391;
    public static final int ud_switch_d_s = 0x7f020392;
    public static final int ud_switch_u_btn_n = 0x7f020393;
    public static final int ud_switch_u_btn_p = 0x7f020394;
    /**
     * ui_item_money, ui_item_money_on, ui_pip_dire and ui_pip_radiant fill 0x395 to 0x398. They
     * are the last entries before the umeng_ names.
     */
    public static final int ui_item_money = 0x7f020395;
    public static final int ui_item_money_on = 0x7f020396;
    public static final int ui_pip_dire = 0x7f020397;
    public static final int ui_pip_radiant = 0x7f020398;
    /**
     * Start of the umeng_ names: 148 entries from 0x399 to 0x42c, grouped by their second word as
     * common (3), fb (31), socialize (101) and update (13).
     */
    public static final int umeng_common_gradient_green = 0x7f020399;
    public static final int umeng_common_gradient_orange = 0x7f02039a;
    public static final int umeng_common_gradient_red = 0x7f02039b;
    /**
     * The umeng_fb_ names take 0x39c to 0x3ba, 31 entries. Triples such as back_normal,
     * back_selected and back_selector stay together because each shares a prefix up to its last
     * word.
     */
    public static final int umeng_fb_arrow_right = 0x7f02039c;
    public static final int umeng_fb_back_normal = 0x7f02039d;
    public static final int umeng_fb_back_selected = 0x7f02039e;
    public static final int umeng_fb_back_selector = 0x7f02039f;
    public static final int umeng_fb_bar_bg = 0x7f0203a0;
    public static final int umeng_fb_btn_bg_selector = 0x7f0203a1;
    public static final int umeng_fb_conversation_bg = 0x7f0203a2;
    public static final int umeng_fb_gradient_green = 0x7f0203a3;
    public static final int umeng_fb_gradient_orange = 0x7f0203a4;
    public static final int umeng_fb_gray_frame = 0x7f0203a5;
    public static final int umeng_fb_list_item = 0x7f0203a6;
    public static final int umeng_fb_list_item_pressed = 0x7f0203a7;
    public static final int umeng_fb_list_item_selector = 0x7f0203a8;
    public static final int umeng_fb_logo = 0x7f0203a9;
    public static final int umeng_fb_point_new = 0x7f0203aa;
    public static final int umeng_fb_point_normal = 0x7f0203ab;
    public static final int umeng_fb_reply_left_bg = 0x7f0203ac;
    public static final int umeng_fb_reply_right_bg = 0x7f0203ad;
    public static final int umeng_fb_see_list_normal = 0x7f0203ae;
    public static final int umeng_fb_see_list_pressed = 0x7f0203af;
    public static final int umeng_fb_see_list_selector = 0x7f0203b0;
    public static final int umeng_fb_statusbar_icon = 0x7f0203b1;
    public static final int umeng_fb_submit_selector = 0x7f0203b2;
    public static final int umeng_fb_tick_normal = 0x7f0203b3;
    public static final int umeng_fb_tick_selected = 0x7f0203b4;
    public static final int umeng_fb_tick_selector = 0x7f0203b5;
    public static final int umeng_fb_top_banner = 0x7f0203b6;
    public static final int umeng_fb_user_bubble = 0x7f0203b7;
    public static final int umeng_fb_write_normal = 0x7f0203b8;
    public static final int umeng_fb_write_pressed = 0x7f0203b9;
    public static final int umeng_fb_write_selector = 0x7f0203ba;
    /**
     * The umeng_socialize_ names take 0x3bb to 0x41f, 101 entries and the largest group after the
     * skill_ block. Paired _off and _on entries, for example douban_off at 0x3dd and douban_on at
     * 0x3de, always sit next to each other, because "off" and "on" differ only after "o".
     */
    public static final int umeng_socialize_action_item_bg = 0x7f0203bb;
    public static final int umeng_socialize_action_like = 0x7f0203bc;
    public static final int umeng_socialize_action_personal_icon = 0x7f0203bd;
    public static final int umeng_socialize_action_personal_normal = 0x7f0203be;
    public static final int umeng_socialize_action_personal_selected = 0x7f0203bf;
    public static final int umeng_socialize_action_share_icon = 0x7f0203c0;
    public static final int umeng_socialize_action_share_normal = 0x7f0203c1;
    public static final int umeng_socialize_action_share_selected = 0x7f0203c2;
    public static final int umeng_socialize_action_unlike = 0x7f0203c3;
    public static final int umeng_socialize_actionbar_bg = 0x7f0203c4;
    public static final int umeng_socialize_at_button = 0x7f0203c5;
    public static final int umeng_socialize_at_label_bg = 0x7f0203c6;
    public static final int umeng_socialize_at_normal = 0x7f0203c7;
    public static final int umeng_socialize_at_search_bg = 0x7f0203c8;
    public static final int umeng_socialize_at_selected = 0x7f0203c9;
    public static final int umeng_socialize_bind_bg = 0x7f0203ca;
    public static final int umeng_socialize_bind_bt = 0x7f0203cb;
    public static final int umeng_socialize_bind_select_bg = 0x7f0203cc;
    public static final int umeng_socialize_button_blue = 0x7f0203cd;
    public static final int umeng_socialize_button_grey = 0x7f0203ce;
    public static final int umeng_socialize_button_grey_blue = 0x7f0203cf;
    public static final int umeng_socialize_button_red = 0x7f0203d0;
    public static final int umeng_socialize_button_red_blue = 0x7f0203d1;
    public static final int umeng_socialize_button_white = 0x7f0203d2;
    public static final int umeng_socialize_button_white_blue = 0x7f0203d3;
    public static final int umeng_socialize_checked = 0x7f0203d4;
    public static final int umeng_socialize_comment_bg = 0x7f0203d5;
    public static final int umeng_socialize_comment_icon = 0x7f0203d6;
    public static final int umeng_socialize_comment_item_bg_shape = 0x7f0203d7;
    public static final int umeng_socialize_comment_normal = 0x7f0203d8;
    public static final int umeng_socialize_comment_selected = 0x7f0203d9;
    public static final int umeng_socialize_commnet_header_bg = 0x7f0203da;
    public static final int umeng_socialize_default_avatar = 0x7f0203db;
    public static final int umeng_socialize_divider_line = 0x7f0203dc;
    public static final int umeng_socialize_douban_off = 0x7f0203dd;
    public static final int umeng_socialize_douban_on = 0x7f0203de;
    public static final int umeng_socialize_facebook = 0x7f0203df;
    public static final int umeng_socialize_fetch_image = 0x7f0203e0;
    public static final int umeng_socialize_fetch_image_disabled = 0x7f0203e1;
    public static final int umeng_socialize_fetch_location = 0x7f0203e2;
    public static final int umeng_socialize_fetch_location_disabled = 0x7f0203e3;
    public static final int umeng_socialize_gmail = 0x7f0203e4;
    public static final int umeng_socialize_google = 0x7f0203e5;
    public static final int umeng_socialize_input_bar = 0x7f0203e6;
    public static final int umeng_socialize_light_bar_bg = 0x7f0203e7;
    public static final int umeng_socialize_light_bar_bg_pad = 0x7f0203e8;
    public static final int umeng_socialize_location_grey = 0x7f0203e9;
    public static final int umeng_socialize_location_ic = 0x7f0203ea;
    public static final int umeng_socialize_location_mark = 0x7f0203eb;
    public static final int umeng_socialize_location_off = 0x7f0203ec;
    public static final int umeng_socialize_location_on = 0x7f0203ed;
    public static final int umeng_socialize_nav_bar_bg = 0x7f0203ee;
    public static final int umeng_socialize_nav_bar_bg_pad = 0x7f0203ef;
    public static final int umeng_socialize_oauth_check = 0x7f0203f0;
    public static final int umeng_socialize_oauth_check_off = 0x7f0203f1;
    public static final int umeng_socialize_oauth_check_on = 0x7f0203f2;
    public static final int umeng_socialize_pulltorefresh_arrow = 0x7f0203f3;
    public static final int umeng_socialize_pv = 0x7f0203f4;
    public static final int umeng_socialize_qq_login = 0x7f0203f5;
    public static final int umeng_socialize_qzone_off = 0x7f0203f6;
    public static final int umeng_socialize_qzone_on = 0x7f0203f7;
    public static final int umeng_socialize_renren_off = 0x7f0203f8;
    public static final int umeng_socialize_renren_on = 0x7f0203f9;
    public static final int umeng_socialize_search_icon = 0x7f0203fa;
    public static final int umeng_socialize_shape_bt = 0x7f0203fb;
    public static final int umeng_socialize_shape_cyan = 0x7f0203fc;
    public static final int umeng_socialize_shape_hollow_grey = 0x7f0203fd;
    public static final int umeng_socialize_shape_red = 0x7f0203fe;
    public static final int umeng_socialize_shape_solid_black = 0x7f0203ff;
    public static final int umeng_socialize_shape_solid_grey = 0x7f020400;
    public static final int umeng_socialize_shape_yellow = 0x7f020401;
    public static final int umeng_socialize_share_music = 0x7f020402;
    public static final int umeng_socialize_share_pic = 0x7f020403;
    public static final int umeng_socialize_share_to_button = 0x7f020404;
    public static final int umeng_socialize_share_transparent_corner = 0x7f020405;
    public static final int umeng_socialize_share_video = 0x7f020406;
    public static final int umeng_socialize_sidebar_normal = 0x7f020407;
    public static final int umeng_socialize_sidebar_selected = 0x7f020408;
    public static final int umeng_socialize_sidebar_selector = 0x7f020409;
    public static final int umeng_socialize_sina_off = 0x7f02040a;
    public static final int umeng_socialize_sina_on = 0x7f02040b;
    public static final int umeng_socialize_slate_bg = 0x7f02040c;
    public static final int umeng_socialize_sms = 0x7f02040d;
    public static final int umeng_socialize_title_back_bt = 0x7f02040e;
    public static final int umeng_socialize_title_back_bt_normal = 0x7f02040f;
    public static final int umeng_socialize_title_back_bt_selected = 0x7f020410;
    public static final int umeng_socialize_title_right_bt = 0x7f020411;
    public static final int umeng_socialize_title_right_bt_normal = 0x7f020412;
    public static final int umeng_socialize_title_right_bt_selected = 0x7f020413;
    public static final int umeng_socialize_title_tab_button_left = 0x7f020414;
    public static final int umeng_socialize_title_tab_button_right = 0x7f020415;
    public static final int umeng_socialize_title_tab_left_normal = 0x7f020416;
    public static final int umeng_socialize_title_tab_left_pressed = 0x7f020417;
    public static final int umeng_socialize_title_tab_right_normal = 0x7f020418;
    public static final int umeng_socialize_title_tab_right_pressed = 0x7f020419;
    public static final int umeng_socialize_twitter = 0x7f02041a;
    public static final int umeng_socialize_tx_off = 0x7f02041b;
    public static final int umeng_socialize_tx_on = 0x7f02041c;
    public static final int umeng_socialize_ucenter_hbg = 0x7f02041d;
    public static final int umeng_socialize_window_shadow_pad = 0x7f02041e;
    public static final int umeng_socialize_x_button = 0x7f02041f;
    /**
     * The umeng_update_ names take 0x420 to 0x42c, 13 entries. button_cancel_ and button_cancle_
     * are separate names with separate IDs, and they sort apart at the fifth letter ('e' below
     * 'l').
     */
    public static final int umeng_update_button_cancel_normal = 0x7f020420;
    public static final int umeng_update_button_cancel_selector = 0x7f020421;
    public static final int umeng_update_button_cancel_tap = 0x7f020422;
    public static final int umeng_update_button_cancle_normal = 0x7f020423;
    public static final int umeng_update_button_cancle_tap = 0x7f020424;
    public static final int umeng_update_button_ok_normal = 0x7f020425;
    public static final int umeng_update_button_ok_selector = 0x7f020426;
    public static final int umeng_update_button_ok_tap = 0x7f020427;
    public static final int umeng_update_cancle_selector = 0x7f020428;
    public static final int umeng_update_dialog_bg = 0x7f020429;
    public static final int umeng_update_ok_selector = 0x7f02042a;
    public static final int umeng_update_title_bg = 0x7f02042b;
    public static final int umeng_update_wifi_disable = 0x7f02042c;
    /**
     * video_loading_bg and video_pic_bg take 0x42d and 0x42e, and vt1 and vt2 follow at 0x42f and
     * 0x430. "vi" sorts below "vt".
     */
    public static final int video_loading_bg = 0x7f02042d;
    public static final int video_pic_bg = 0x7f02042e;
    public static final int vt1 = 0x7f02042f;
    public static final int vt2 = 0x7f020430;
    public static final int web_learn = 0x7f020431;
    /**
     * welcome1 to welcome4 close the class at 0x432 to 0x435. welcome4 holds the highest index,
     * 0x435, so the drawable entries number 0x436 = 1078, one per field, with no gaps.
     */
    public static final int welcome1 = 0x7f020432;
    public static final int welcome2 = 0x7f020433;
    public static final int welcome3 = 0x7f020434;
    public static final int welcome4 = 0x7f020435;
}
