package com.lorverio.lib.res;

/**
 * 说明：资源 R
 */

public final class R {

    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int mm_black = 2131099859;
        public static final int mm_white = 2131099920;
        public static final int mm_colorPrimary = 2131099861;
        public static final int mm_colorPrimaryDark = 2131099862;
        public static final int mm_colorAccent = 2131099860;
        public static final int mm_color_007aff = 2131099863;
        public static final int mm_color_5b5b5b_white = 2131099868;
        public static final int mm_color_D6D6D6_gray = 2131099875;
        public static final int mm_color_99cc33_green = 2131099873;
        public static final int mm_color_2964A9_blue = 2131099866;
        public static final int mm_color_ffefd6_yellow = 2131099899;
        public static final int mm_color_ff6434_yellow = 2131099895;
        public static final int mm_color_ff9900_yellow = 2131099898;
        public static final int mm_color_ff8a65_yellow = 2131099897;
        public static final int mm_color_ff6666_red = 2131099896;
        public static final int mm_color_ff373f_red = 2131099893;
        public static final int mm_color_d7010d = 2131099880;
        public static final int mm_color_e52f17_red = 2131099882;
        public static final int mm_color_ff5722_red = 2131099894;
        public static final int mm_color_f9f9f9_white = 2131099888;
        public static final int mm_color_f7f7f7_white = 2131099887;
        public static final int mm_color_f5f5f5_white = 2131099886;
        public static final int mm_color_eeeeee_white = 2131099883;
        public static final int mm_color_fcdddd2_white = 2131099891;
        public static final int mm_color_f3b2b6 = 2131099884;
        public static final int mm_color_f9fcff = 2131099889;
        public static final int mm_color_f4bcbf = 2131099885;
        public static final int mm_color_fbd5c9_white = 2131099890;
        public static final int mm_color_cccccc_gray = 2131099878;
        public static final int mm_color_caccce_gray = 2131099877;
        public static final int mm_color_999999_gray = 2131099872;
        public static final int mm_color_9da3b4_gray = 2131099874;
        public static final int mm_color_777884 = 2131099871;
        public static final int mm_color_666666_gray = 2131099869;
        public static final int mm_color_66686a_gray = 2131099870;
        public static final int mm_color_333333_gray = 2131099867;
        public static final int mm_color_030303_gray = 2131099864;
        public static final int mm_color_bbbbbb_gray = 2131099876;
        public static final int mm_color_dddddd_gray = 2131099881;
        public static final int mm_color_d0d0db = 2131099879;
        public static final int mm_color_fdfeff = 2131099892;
        public static final int mm_color_098dff = 2131099865;
        public static final int mm_bg_white = 2131099858;
        public static final int mm_bg_99cc33 = 2131099845;
        public static final int mm_bg_ff6434 = 2131099854;
        public static final int mm_bg_ff6666 = 2131099855;
        public static final int mm_bg_e52f17 = 2131099848;
        public static final int mm_bg_ff5722 = 2131099853;
        public static final int mm_bg_ff8a65 = 2131099856;
        public static final int mm_bg_f9f9f9 = 2131099852;
        public static final int mm_bg_f7f7f7 = 2131099851;
        public static final int mm_bg_f5f5f5 = 2131099850;
        public static final int mm_bg_eeeeee = 2131099849;
        public static final int mm_bg_dddddd = 2131099847;
        public static final int mm_bg_ffefd6 = 2131099857;
        public static final int mm_bg_cccccc = 2131099846;
        public static final int mm_font_black = 2131099911;
        public static final int mm_font_white = 2131099918;
        public static final int mm_font_ffbaba = 2131099917;
        public static final int mm_font_5b5b5b = 2131099904;
        public static final int mm_font_999999 = 2131099906;
        public static final int mm_font_666666 = 2131099905;
        public static final int mm_font_333333 = 2131099903;
        public static final int mm_font_bbbbbb = 2131099910;
        public static final int mm_font_cccccc = 2131099912;
        public static final int mm_font_D6D6D6 = 2131099909;
        public static final int mm_font_ff9900 = 2131099916;
        public static final int mm_font_e52f17 = 2131099913;
        public static final int mm_font_fcddd2 = 2131099915;
        public static final int mm_font_fbd5c9 = 2131099914;
        public static final int mm_font_9da3b4 = 2131099908;
        public static final int mm_font_99cc33 = 2131099907;
        public static final int mm_divide_e1e1e1 = 2131099900;
        public static final int mm_divide_eeeeee = 2131099901;
        public static final int mm_font_2964A9 = 2131099902;
        public static final int mm_transparent = 2131099919;
        public static final int mm_white_transparent_60 = 2131099921;
    }

    public static final class string {
        private string() {
        }

        public static final int mm_cancel = 2131755287;
        public static final int mm_toast_no_more_data = 2131755289;
        public static final int mm_medal_level = 2131755288;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int mm_ic_default_header = 2131231043;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int mm_dp_0 = 2131165410;
        public static final int mm_dp_1 = 2131165411;
        public static final int mm_dp_2 = 2131165433;
        public static final int mm_dp_3 = 2131165446;
        public static final int mm_dp_4 = 2131165454;
        public static final int mm_dp_5 = 2131165463;
        public static final int mm_dp_6 = 2131165470;
        public static final int mm_dp_7 = 2131165474;
        public static final int mm_dp_8 = 2131165478;
        public static final int mm_dp_9 = 2131165483;
        public static final int mm_dp_10 = 2131165412;
        public static final int mm_dp_11 = 2131165416;
        public static final int mm_dp_12 = 2131165420;
        public static final int mm_dp_13 = 2131165422;
        public static final int mm_dp_14 = 2131165424;
        public static final int mm_dp_15 = 2131165426;
        public static final int mm_dp_16 = 2131165428;
        public static final int mm_dp_17 = 2131165430;
        public static final int mm_dp_18 = 2131165431;
        public static final int mm_dp_19 = 2131165432;
        public static final int mm_dp_20 = 2131165434;
        public static final int mm_dp_21 = 2131165436;
        public static final int mm_dp_22 = 2131165437;
        public static final int mm_dp_23 = 2131165438;
        public static final int mm_dp_24 = 2131165439;
        public static final int mm_dp_25 = 2131165440;
        public static final int mm_dp_26 = 2131165442;
        public static final int mm_dp_27 = 2131165443;
        public static final int mm_dp_28 = 2131165444;
        public static final int mm_dp_29 = 2131165445;
        public static final int mm_dp_30 = 2131165447;
        public static final int mm_dp_32 = 2131165448;
        public static final int mm_dp_33 = 2131165449;
        public static final int mm_dp_34 = 2131165450;
        public static final int mm_dp_35 = 2131165451;
        public static final int mm_dp_36 = 2131165452;
        public static final int mm_dp_39 = 2131165453;
        public static final int mm_dp_40 = 2131165455;
        public static final int mm_dp_42 = 2131165456;
        public static final int mm_dp_43 = 2131165457;
        public static final int mm_dp_44 = 2131165458;
        public static final int mm_dp_45 = 2131165459;
        public static final int mm_dp_47 = 2131165460;
        public static final int mm_dp_48 = 2131165461;
        public static final int mm_dp_50 = 2131165464;
        public static final int mm_dp_52 = 2131165465;
        public static final int mm_dp_54 = 2131165466;
        public static final int mm_dp_56 = 2131165467;
        public static final int mm_dp_57 = 2131165468;
        public static final int mm_dp_58 = 2131165469;
        public static final int mm_dp_60 = 2131165471;
        public static final int mm_dp_62 = 2131165472;
        public static final int mm_dp_65 = 2131165473;
        public static final int mm_dp_70 = 2131165475;
        public static final int mm_dp_79 = 2131165477;
        public static final int mm_dp_80 = 2131165479;
        public static final int mm_dp_87 = 2131165481;
        public static final int mm_dp_88 = 2131165482;
        public static final int mm_dp_90 = 2131165484;
        public static final int mm_dp_95 = 2131165485;
        public static final int mm_dp_96 = 2131165486;
        public static final int mm_dp_99 = 2131165487;
        public static final int mm_dp_100 = 2131165413;
        public static final int mm_dp_105 = 2131165414;
        public static final int mm_dp_108 = 2131165415;
        public static final int mm_dp_125 = 2131165421;
        public static final int mm_dp_110 = 2131165417;
        public static final int mm_dp_115 = 2131165418;
        public static final int mm_dp_118 = 2131165419;
        public static final int mm_dp_133 = 2131165423;
        public static final int mm_dp_144 = 2131165425;
        public static final int mm_dp_150 = 2131165427;
        public static final int mm_dp_160 = 2131165429;
        public static final int mm_dp_200 = 2131165435;
        public static final int mm_dp_250 = 2131165441;
        public static final int mm_dp_75 = 2131165476;
        public static final int mm_dp_85 = 2131165480;
        public static final int mm_dp_480 = 2131165462;
        public static final int mm_px_1 = 2131165488;
        public static final int mm_px_2 = 2131165489;
        public static final int mm_sp_10 = 2131165490;
        public static final int mm_sp_11 = 2131165491;
        public static final int mm_sp_12 = 2131165492;
        public static final int mm_sp_13 = 2131165493;
        public static final int mm_sp_14 = 2131165494;
        public static final int mm_sp_15 = 2131165495;
        public static final int mm_sp_16 = 2131165496;
        public static final int mm_sp_17 = 2131165497;
        public static final int mm_sp_18 = 2131165498;
        public static final int mm_sp_19 = 2131165499;
        public static final int mm_sp_20 = 2131165500;
        public static final int mm_sp_21 = 2131165501;
        public static final int mm_sp_22 = 2131165502;
        public static final int mm_sp_23 = 2131165503;
        public static final int mm_sp_24 = 2131165504;
        public static final int mm_toolbar_height = 2131165506;
        public static final int mm_tab_height = 2131165505;
    }
}
