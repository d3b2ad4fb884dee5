package com.melmevel.xkksczn;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034150;
        public static final int color_161616 = 2131034169;
        public static final int color_1b1b1b = 2131034170;
        public static final int color_212121 = 2131034171;
        public static final int color_2455f4 = 2131034172;
        public static final int color_47484c = 2131034173;
        public static final int color_478de5 = 2131034174;
        public static final int color_4d93eb = 2131034175;
        public static final int color_60626f = 2131034176;
        public static final int color_666666 = 2131034178;
        public static final int color_969696 = 2131034179;
        public static final int color_9e9f9c = 2131034180;
        public static final int color_edb827 = 2131034181;
        public static final int color_f58e21 = 2131034182;
        public static final int color_f6f6f6 = 2131034183;
        public static final int color_fa3f51 = 2131034185;
        public static final int end_color = 2131034229;
        public static final int purple_200 = 2131034748;
        public static final int purple_500 = 2131034749;
        public static final int purple_700 = 2131034750;
        public static final int start_color = 2131034758;
        public static final int teal_200 = 2131034765;
        public static final int teal_700 = 2131034766;
        public static final int white = 2131034859;

        private color() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755038;

        private string() {
        }
    }

    public static final class anim {
        public static final int slide_in_bottom = 2130772043;
        public static final int slide_out_top = 2130772044;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int gender_progress_bg = 2131165399;
        public static final int ic_launcher_background = 2131165402;
        public static final int ic_launcher_foreground = 2131165403;
        public static final int logo_1 = 2131165673;
        public static final int logo_2 = 2131165674;
        public static final int logo_3 = 2131165675;
        public static final int post_progress_bg = 2131165718;
        public static final int shape_corner_10_solid_f6f6f6 = 2131165725;
        public static final int shape_corner_10_stroke_2455f4 = 2131165726;
        public static final int shape_corner_12_solid_f1f3f6 = 2131165727;
        public static final int shape_corner_12_solid_f6f6f6 = 2131165728;
        public static final int shape_corner_14_solid_2455f4 = 2131165729;
        public static final int shape_corner_14_solid_f6f6f6 = 2131165730;
        public static final int shape_corner_14_stroke_2455f4 = 2131165731;
        public static final int shape_corner_1_solid_2455f4 = 2131165733;
        public static final int shape_corner_1_solid_4d93eb = 2131165734;
        public static final int shape_corner_2_solid_2470fa = 2131165735;
        public static final int shape_corner_4_solid_0a2455f4 = 2131165736;
        public static final int shape_corner_4_stroke_2455f4_solid_0a2455f4 = 2131165737;
        public static final int shape_corner_6_solid_0a2455f4 = 2131165738;
        public static final int shape_corner_6_solid_66ffffff = 2131165740;
        public static final int shape_corner_6_solid_f0f4f9 = 2131165741;
        public static final int shape_corner_8_solid_2455f4 = 2131165743;
        public static final int shape_corner_8_solid_f6f6f6 = 2131165744;
        public static final int shape_corner_8_solid_f6f8fe = 2131165745;
        public static final int shape_corner_8_solid_fef3f0 = 2131165746;
        public static final int shape_corner_8_stroke_2455f4_solid_332455f4 = 2131165747;
        public static final int shape_corner_top_16_solid_ffffff = 2131165748;
        public static final int shape_corner_top_20_solid_ffffff = 2131165749;
        public static final int shape_coverage_bg = 2131165750;
        public static final int shape_date_select_center_bg = 2131165751;
        public static final int shape_dot_4d93eb = 2131165756;
        public static final int shape_dot_b1c0d4 = 2131165757;
        public static final int shape_rectangle_2470fa = 2131165761;
        public static final int shape_rectangle_ffffff = 2131165765;
        public static final int shape_search_bg = 2131165766;
        public static final int shape_search_gray_bg = 2131165767;
        public static final int shape_university_major_bg = 2131165768;
        public static final int shape_zdx_frg_bg = 2131165773;

        private drawable() {
        }
    }

    public static final class style {
        public static final int Theme_GaoKaoZhiYuan = 2131821082;
        public static final int gender_progress_style = 2131821620;
        public static final int post_progress_style = 2131821627;

        private style() {
        }
    }

    public static final class dimen {
        public static final int dp_12 = 2131099800;
        public static final int dp_16 = 2131099802;
        public static final int dp_2 = 2131099803;
        public static final int dp_20 = 2131099804;
        public static final int dp_32 = 2131099807;
        public static final int dp_4 = 2131099808;
        public static final int dp_70 = 2131099814;
        public static final int dp_80 = 2131099816;

        private dimen() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558404;
        public static final int ic_launcher_round = 2131558405;
        public static final int icon_arrow_down = 2131558408;
        public static final int icon_arrow_right = 2131558409;
        public static final int icon_arrow_right_blue = 2131558410;
        public static final int icon_arrow_up = 2131558411;
        public static final int icon_back_black = 2131558412;
        public static final int icon_back_white = 2131558413;
        public static final int icon_blue_top_bg = 2131558414;
        public static final int icon_bsd = 2131558415;
        public static final int icon_byl = 2131558416;
        public static final int icon_collection_off = 2131558417;
        public static final int icon_collection_on = 2131558418;
        public static final int icon_coverage_review = 2131558419;
        public static final int icon_delete = 2131558420;
        public static final int icon_info_top_bg = 2131558431;
        public static final int icon_jxsj = 2131558432;
        public static final int icon_no_data = 2131558434;
        public static final int icon_order_1 = 2131558435;
        public static final int icon_order_2 = 2131558436;
        public static final int icon_order_3 = 2131558437;
        public static final int icon_sanjiao = 2131558439;
        public static final int icon_search = 2131558441;
        public static final int icon_ssd = 2131558443;
        public static final int icon_university_info_arrow = 2131558444;
        public static final int icon_university_info_top_bg = 2131558445;
        public static final int icon_university_order_top_bg = 2131558446;
        public static final int icon_wd_frg_fwxy = 2131558449;
        public static final int icon_wd_frg_gxhts = 2131558450;
        public static final int icon_wd_frg_lxwm = 2131558451;
        public static final int icon_wd_frg_pjyx = 2131558452;
        public static final int icon_wd_frg_sc = 2131558453;
        public static final int icon_wd_frg_sc_bg = 2131558454;
        public static final int icon_wd_frg_sdk = 2131558455;
        public static final int icon_wd_frg_sjqd = 2131558456;
        public static final int icon_wd_frg_top = 2131558457;
        public static final int icon_wd_frg_yhxy = 2131558458;
        public static final int icon_wd_frg_yjfk = 2131558459;
        public static final int icon_wd_frg_yszc = 2131558460;
        public static final int icon_wd_frg_zyb = 2131558461;
        public static final int icon_wd_frg_zyb_bg = 2131558462;
        public static final int icon_wd_normal = 2131558463;
        public static final int icon_wd_selected = 2131558464;
        public static final int icon_wtfk = 2131558468;
        public static final int icon_xgk_frg_selected = 2131558469;
        public static final int icon_xgk_normal = 2131558470;
        public static final int icon_xgk_selected = 2131558471;
        public static final int icon_yxpm = 2131558474;
        public static final int icon_zdx_frg_czy = 2131558475;
        public static final int icon_zdx_frg_downtime = 2131558476;
        public static final int icon_zdx_frg_downtime_bg = 2131558477;
        public static final int icon_zdx_frg_rk = 2131558478;
        public static final int icon_zdx_frg_ry = 2131558479;
        public static final int icon_zdx_frg_us = 2131558480;
        public static final int icon_zdx_frg_zdx = 2131558481;
        public static final int icon_zdx_normal = 2131558482;
        public static final int icon_zdx_selected = 2131558483;
        public static final int icon_zhpf = 2131558484;
        public static final int icon_zxtd_normal = 2131558485;
        public static final int icon_zxtd_selected = 2131558486;

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int activity_about_us = 2131427356;
        public static final int activity_area = 2131427358;
        public static final int activity_coverage = 2131427359;
        public static final int activity_coverage_major = 2131427360;
        public static final int activity_home = 2131427363;
        public static final int activity_major = 2131427366;
        public static final int activity_major_info = 2131427367;
        public static final int activity_search = 2131427371;
        public static final int activity_splash = 2131427372;
        public static final int activity_university = 2131427376;
        public static final int activity_university_info = 2131427377;
        public static final int activity_university_order = 2131427378;
        public static final int dialog_date_select = 2131427402;
        public static final int dialog_date_setting = 2131427403;
        public static final int fragment_major_introduce = 2131427411;
        public static final int fragment_major_prospect = 2131427412;
        public static final int fragment_province = 2131427413;
        public static final int fragment_type = 2131427415;
        public static final int fragment_university = 2131427416;
        public static final int fragment_university_contact = 2131427417;
        public static final int fragment_university_order = 2131427418;
        public static final int fragment_university_overview = 2131427419;
        public static final int fragment_university_subject = 2131427420;
        public static final int fragment_wd = 2131427421;
        public static final int fragment_xgk = 2131427422;
        public static final int fragment_zdx = 2131427423;
        public static final int framgent_zxtd = 2131427424;
        public static final int item_coverage_major_child = 2131427426;
        public static final int item_coverage_major_parent = 2131427427;
        public static final int item_gaokao_hot = 2131427430;
        public static final int item_gaokao_liucheng = 2131427431;
        public static final int item_major_introduce = 2131427432;
        public static final int item_major_left = 2131427433;
        public static final int item_major_post_distribution = 2131427434;
        public static final int item_major_right_child = 2131427435;
        public static final int item_major_right_parent = 2131427436;
        public static final int item_major_satisfaction = 2131427437;
        public static final int item_province = 2131427438;
        public static final int item_query_score = 2131427439;
        public static final int item_search_history = 2131427444;
        public static final int item_top_university = 2131427445;
        public static final int item_type = 2131427446;
        public static final int item_university = 2131427447;
        public static final int item_university_label = 2131427448;
        public static final int item_university_order = 2131427449;
        public static final int popupwindow_degree = 2131427710;
        public static final int widget_home_downtime_view = 2131427768;
        public static final int widget_home_menu_view = 2131427769;
        public static final int widget_home_process = 2131427770;
        public static final int widget_marquee_textview = 2131427771;

        private layout() {
        }
    }

    public static final class id {
        public static final int ad_layout = 2131230798;
        public static final int advantage_tv = 2131230820;
        public static final int area_layout = 2131230841;
        public static final int area_tv = 2131230842;
        public static final int arrow_iv = 2131230843;
        public static final int back_iv = 2131230851;
        public static final int bei_an_hao_tv = 2131230863;
        public static final int ben_ke_tv = 2131230864;
        public static final int cancel_btn = 2131230891;
        public static final int cha_fen_layout = 2131230898;
        public static final int cha_fen_tv = 2131230899;
        public static final int city_tv = 2131230912;
        public static final int collection_iv = 2131230921;
        public static final int collection_layout = 2131230922;
        public static final int confirm_btn = 2131230927;
        public static final int contactInformation_tv = 2131230932;
        public static final int content_tv = 2131230940;
        public static final int count_tv = 2131230945;
        public static final int coverageRate_tv = 2131230947;
        public static final int coverage_major_btn = 2131230948;
        public static final int date_tv = 2131230955;
        public static final int day_loop_view = 2131230956;
        public static final int day_tv = 2131230957;
        public static final int degree_layout = 2131230962;
        public static final int degree_tv = 2131230963;
        public static final int delete_iv = 2131230964;
        public static final int department_tv = 2131230967;
        public static final int detailedAddress_tv = 2131230976;
        public static final int dili_iv = 2131230980;
        public static final int dili_layout = 2131230981;
        public static final int dili_tv = 2131230982;
        public static final int disadvantage_tv = 2131230989;
        public static final int doctoralProgram_tv = 2131230991;
        public static final int dot_view = 2131232896;
        public static final int email_tv = 2131231010;
        public static final int emblem_iv = 2131231011;
        public static final int employmentDestinations_tv = 2131231012;
        public static final int enrollmentWebsite_tv = 2131231015;
        public static final int establishmentTime_tv = 2131231018;
        public static final int expandable_lv = 2131231022;
        public static final int feedback_layout = 2131231030;
        public static final int female_percent_tv = 2131231031;
        public static final int fl_content = 2131231038;
        public static final int float_menu = 2131231040;
        public static final int fwxy_layout = 2131231046;
        public static final int gender_progress_bar = 2131231047;
        public static final int graduate_tv = 2131231055;
        public static final int gywm_layout = 2131231063;
        public static final int header = 2131231064;
        public static final int history_rv = 2131231068;
        public static final int home_down_time_view = 2131231071;
        public static final int home_menu_view = 2131231072;
        public static final int home_process_view = 2131231073;
        public static final int hot_rv = 2131231077;
        public static final int hour_tv = 2131231078;
        public static final int hp_gray_tv = 2131231079;
        public static final int hp_layout = 2131231080;
        public static final int hp_tv = 2131231081;
        public static final int huaxue_iv = 2131231082;
        public static final int huaxue_layout = 2131231083;
        public static final int huaxue_tv = 2131231084;
        public static final int item_layout = 2131231110;
        public static final int label_rv = 2131231797;
        public static final int label_tv = 2131231798;
        public static final int left_rv = 2131231806;
        public static final int left_view = 2131231807;
        public static final int line_layout = 2131231812;
        public static final int lishi_iv = 2131231814;
        public static final int lishi_layout = 2131231815;
        public static final int lishi_tv = 2131231816;
        public static final int liucheng_rv = 2131231820;
        public static final int lu_qu_layout = 2131231826;
        public static final int lu_qu_tv = 2131231827;
        public static final int lx_recycler_view = 2131231828;
        public static final int lxwm_layout = 2131231829;
        public static final int magic_indicator = 2131231830;
        public static final int mailBox_tv = 2131231831;
        public static final int major_layout = 2131231832;
        public static final int major_name_tv = 2131231833;
        public static final int major_tv = 2131231834;
        public static final int male_percent_tv = 2131231835;
        public static final int marquee_tv = 2131231837;
        public static final int masterProgram_tv = 2131231839;
        public static final int minute_tv = 2131231865;
        public static final int month_loop_view = 2131231868;
        public static final int nameOfOfficialAccount_tv = 2131231900;
        public static final int name_tv = 2131231901;
        public static final int no_data_layout = 2131231917;
        public static final int no_data_tv = 2131231918;
        public static final int number_tv = 2131231928;
        public static final int officialWebsiteNetwork_tv = 2131231930;
        public static final int officialWeiboAccount_tv = 2131231931;
        public static final int order_iv = 2131231935;
        public static final int order_tv = 2131231936;
        public static final int overallSatisfaction_tv = 2131231944;
        public static final int percent_tv = 2131231958;
        public static final int pieChart = 2131231964;
        public static final int pjyx_layout = 2131231966;
        public static final int post_tv = 2131231970;
        public static final int progress_bar = 2131231981;
        public static final int province_tv = 2131231985;
        public static final int quan_bu_tv = 2131231986;
        public static final int ranking_tv = 2131232001;
        public static final int recycler_view = 2131232004;
        public static final int remark_tv = 2131232006;
        public static final int researchRecommendationRate_tv = 2131232011;
        public static final int right_lv = 2131232017;
        public static final int right_view = 2131232019;
        public static final int rk_order_tv = 2131232043;
        public static final int rm_gray_tv = 2131232045;
        public static final int rm_layout = 2131232046;
        public static final int rm_tv = 2131232047;
        public static final int sdk_layout = 2131232070;
        public static final int search_et = 2131232077;
        public static final int search_layout = 2131232079;
        public static final int search_tv = 2131232083;
        public static final int second_tv = 2131232085;
        public static final int shengwu_iv = 2131232093;
        public static final int shengwu_layout = 2131232094;
        public static final int shengwu_tv = 2131232095;
        public static final int sjqd_layout = 2131232101;
        public static final int splash_pb = 2131232124;
        public static final int suitableForExaminees_tv = 2131232148;
        public static final int swiperefresh = 2131232150;
        public static final int switch_view = 2131232151;
        public static final int title_tv = 2131232196;
        public static final int ts_recycler_view = 2131232212;
        public static final int type_layout = 2131232268;
        public static final int type_tv = 2131232269;
        public static final int universityIntroduction_tv = 2131232272;
        public static final int university_layout = 2131232273;
        public static final int university_tv = 2131232274;
        public static final int url_tv = 2131232277;
        public static final int us_order_tv = 2131232278;
        public static final int version_tv = 2131232282;
        public static final int viewFlipper = 2131232286;
        public static final int view_pager = 2131232291;
        public static final int wd_iv = 2131232302;
        public static final int wd_layout = 2131232303;
        public static final int wd_tv = 2131232304;
        public static final int whatDoesTheProfessionDo_tv = 2131232307;
        public static final int whatIsTheProfession_tv = 2131232308;
        public static final int whatIsYourMajor_tv = 2131232309;
        public static final int word_tv = 2131232312;
        public static final int wuli_iv = 2131232316;
        public static final int wuli_layout = 2131232317;
        public static final int wuli_tv = 2131232318;
        public static final int xgk_iv = 2131232321;
        public static final int xgk_layout = 2131232322;
        public static final int xgk_tv = 2131232323;
        public static final int xz_recycler_view = 2131232324;
        public static final int year_loop_view = 2131232325;
        public static final int year_tv = 2131232326;
        public static final int yhxy_layout = 2131232327;
        public static final int yszc_layout = 2131232328;
        public static final int zdx_iv = 2131232329;
        public static final int zdx_layout = 2131232330;
        public static final int zdx_tv = 2131232331;
        public static final int zhengzhi_iv = 2131232333;
        public static final int zhengzhi_layout = 2131232334;
        public static final int zhengzhi_tv = 2131232335;
        public static final int zhi_yuan_layout = 2131232336;
        public static final int zhi_yuan_tv = 2131232337;
        public static final int zhuan_ke_tv = 2131232338;
        public static final int zxtd_iv = 2131232339;
        public static final int zxtd_layout = 2131232340;
        public static final int zxtd_tv = 2131232341;

        private id() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951618;

        private xml() {
        }
    }
}
