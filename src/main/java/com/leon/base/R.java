package com.leon.base;

public final class R {
    private R() {}

    public static final class anim {
        public static final int anim_left = 0x7f01000c;
        public static final int anim_right = 0x7f01000d;
        public static final int dialog_in_anim = 0x7f01002b;
        public static final int dialog_out_anim = 0x7f01002c;
        public static final int dialog_top_in = 0x7f01002f;
        public static final int dialog_top_out = 0x7f010030;
        public static final int down = 0x7f010031;
        public static final int up = 0x7f010052;

        private anim() {}
    }

    public static final class attr {
        public static final int bg_color = 0x7f03006c;
        public static final int color_f9f9f9 = 0x7f03010c;
        public static final int image_tint = 0x7f030214;
        public static final int text_color = 0x7f0304b0;
        public static final int transparent = 0x7f0304f3;

        private attr() {}
    }

    public static final class color {
        public static final int C333333 = 0x7f050000;
        public static final int C757575 = 0x7f050001;
        public static final int CF0B83D = 0x7f050002;
        public static final int black = 0x7f050026;
        public static final int color_101010 = 0x7f050038;
        public static final int color_f9f9f9 = 0x7f050048;
        public static final int grey_A6A6A6 = 0x7f05007a;
        public static final int purple_200 = 0x7f05027c;
        public static final int purple_500 = 0x7f05027d;
        public static final int purple_700 = 0x7f05027e;
        public static final int teal_200 = 0x7f05028d;
        public static final int teal_700 = 0x7f05028e;
        public static final int transparent = 0x7f05029a;
        public static final int white = 0x7f0502eb;

        private color() {}
    }

    public static final class dimen {
        public static final int dp_0 = 0x7f060096;
        public static final int dp_10 = 0x7f060097;
        public static final int dp_12 = 0x7f060098;
        public static final int dp_15 = 0x7f060099;
        public static final int dp_16 = 0x7f06009a;
        public static final int dp_20 = 0x7f06009c;
        public static final int dp_3 = 0x7f06009d;
        public static final int dp_30 = 0x7f06009e;
        public static final int dp_4 = 0x7f0600a0;
        public static final int dp_45 = 0x7f0600a1;
        public static final int dp_5 = 0x7f0600a2;
        public static final int dp_50 = 0x7f0600a3;
        public static final int dp_6 = 0x7f0600a4;
        public static final int dp_7 = 0x7f0600a5;
        public static final int dp_8 = 0x7f0600a7;
        public static final int dp_80 = 0x7f0600a8;
        public static final int home_book_margin = 0x7f0600b4;
        public static final int sp_16 = 0x7f060337;
        public static final int sp_18 = 0x7f060338;
        public static final int sp_20 = 0x7f060339;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ad_cover_btn_bg = 0x7f070056;
        public static final int back_black = 0x7f07005d;
        public static final int bg_btn_classify_add = 0x7f0700b5;
        public static final int bg_edt_feedback = 0x7f0700b6;
        public static final int btn_bg_blue = 0x7f0700ba;
        public static final int btn_bg_creative = 0x7f0700bb;
        public static final int btn_bg_red = 0x7f0700bc;
        public static final int default_img = 0x7f0700ca;
        public static final int demo_dislike_icon = 0x7f0700cb;
        public static final int demo_mute = 0x7f0700cc;
        public static final int dialog_btn_bg = 0x7f0700d2;
        public static final int dislike_icon = 0x7f0700d3;
        public static final int ic_launcher_background = 0x7f0700da;
        public static final int ic_launcher_foreground = 0x7f0700db;
        public static final int loading_1 = 0x7f0701df;
        public static final int loading_2 = 0x7f0701e0;
        public static final int loading_3 = 0x7f0701e1;
        public static final int loading_4 = 0x7f0701e2;
        public static final int loading_5 = 0x7f0701e3;
        public static final int loading_6 = 0x7f0701e4;
        public static final int loading_7 = 0x7f0701e5;
        public static final int loading_8 = 0x7f0701e6;
        public static final int loading_dialog_cycle_corner = 0x7f0701e7;
        public static final int loading_drawable = 0x7f0701e8;
        public static final int mediation_btn_bg_creative = 0x7f0701fe;
        public static final int shape_corner_15_ffffff = 0x7f070224;
        public static final int shape_corner_6_solid_2455f4 = 0x7f07022b;
        public static final int shape_corner_6_solid_f6f6f6 = 0x7f07022e;
        public static final int shape_dialog_bg = 0x7f070238;
        public static final int shape_my_toast = 0x7f07023e;
        public static final int shape_rectangle_0370ec = 0x7f07023f;
        public static final int shape_rectangle_0c0c0c = 0x7f070240;
        public static final int shape_rectangle_999999 = 0x7f070242;
        public static final int shape_rectangle_eeeeee = 0x7f070243;
        public static final int shape_rectangle_f59503 = 0x7f070244;
        public static final int shape_rectangle_ffffff = 0x7f070245;
        public static final int shape_user_agree_bg = 0x7f070249;
        public static final int shape_user_agree_dialog = 0x7f07024a;
        public static final int shape_user_agree_dialog_cancel_bg = 0x7f07024b;
        public static final int shape_user_agree_dialog_confirm_bg = 0x7f07024c;
        public static final int splash = 0x7f07024e;
        public static final int splash_bg = 0x7f07024f;
        public static final int splash_progress_bg = 0x7f070250;
        public static final int tt_ad_cover_btn_begin_bg = 0x7f070255;
        public static final int tt_dislike = 0x7f070275;
        public static final int tt_mute = 0x7f070291;
        public static final int video = 0x7f070304;

        private drawable() {}
    }

    public static final class id {
        public static final int ad_contentPanel = 0x7f08004b;
        public static final int ad_layout = 0x7f08004e;
        public static final int ad_title_creative_btn_layout = 0x7f080054;
        public static final int app_info = 0x7f08006f;
        public static final int app_name = 0x7f080071;
        public static final int appname = 0x7f080076;
        public static final int appversion = 0x7f080077;
        public static final int author_name = 0x7f08007e;
        public static final int back_iv = 0x7f080083;
        public static final int btn_commit = 0x7f08009c;
        public static final int btn_listitem_creative = 0x7f08009d;
        public static final int btn_listitem_remove = 0x7f08009e;
        public static final int btn_listitem_stop = 0x7f08009f;
        public static final int btn_notification = 0x7f0800a0;
        public static final int cancel_tv = 0x7f0800ad;
        public static final int close_tv = 0x7f0800c6;
        public static final int comment_iv = 0x7f0800cc;
        public static final int confirm_tv = 0x7f0800d1;
        public static final int content_tv = 0x7f0800dc;
        public static final int developername = 0x7f080101;
        public static final int edt_contact = 0x7f08011f;
        public static final int edt_message = 0x7f080120;
        public static final int email_tv = 0x7f080122;
        public static final int fb_iv = 0x7f080132;
        public static final int feed_type = 0x7f080134;
        public static final int fl_content = 0x7f08013e;
        public static final int function_desc_url = 0x7f080145;
        public static final int guide_iv = 0x7f080155;
        public static final int header_view = 0x7f08015a;
        public static final int icon_source_layout = 0x7f080170;
        public static final int img_logo = 0x7f080175;
        public static final int img_rv = 0x7f080176;
        public static final int iv_listitem_dislike = 0x7f080193;
        public static final int iv_listitem_dislike_layout = 0x7f080194;
        public static final int iv_listitem_icon = 0x7f080196;
        public static final int iv_listitem_image = 0x7f080197;
        public static final int iv_listitem_image1 = 0x7f080198;
        public static final int iv_listitem_image2 = 0x7f080199;
        public static final int iv_listitem_image3 = 0x7f08019a;
        public static final int iv_listitem_video = 0x7f08019b;
        public static final int layout_image_group = 0x7f08043a;
        public static final int listitem_ad_compliance_layout = 0x7f08044b;
        public static final int notify_tv = 0x7f0804b7;
        public static final int package_size = 0x7f0804ca;
        public static final int permissionlist = 0x7f0804d8;
        public static final int permissions_content = 0x7f0804d9;
        public static final int permissions_url = 0x7f0804da;
        public static final int permissionurl = 0x7f0804db;
        public static final int privacy_agreement = 0x7f0804e8;
        public static final int privacyurl = 0x7f0804ea;
        public static final int progressBar1 = 0x7f0804ec;
        public static final int progress_bar = 0x7f0804ed;
        public static final int refuse_iv = 0x7f080505;
        public static final int remove_iv = 0x7f080507;
        public static final int title_tv = 0x7f0805c4;
        public static final int toast_tv = 0x7f0805c5;
        public static final int tt_ad_logo = 0x7f0805d5;
        public static final int tv_agree = 0x7f0805ee;
        public static final int tv_cancel = 0x7f0805f4;
        public static final int tv_card_tag = 0x7f0805f5;
        public static final int tv_contact = 0x7f0805f6;
        public static final int tv_content = 0x7f0805f7;
        public static final int tv_listitem_ad_desc = 0x7f0805fe;
        public static final int tv_listitem_ad_source = 0x7f0805ff;
        public static final int tv_listitem_ad_title = 0x7f080600;
        public static final int tv_message = 0x7f080602;
        public static final int tv_message_number = 0x7f080603;
        public static final int tv_source_desc_layout = 0x7f080606;
        public static final int type_0_tv = 0x7f080607;
        public static final int type_1_tv = 0x7f080608;
        public static final int type_2_tv = 0x7f080609;
        public static final int type_3_tv = 0x7f08060a;
        public static final int version_name = 0x7f080619;
        public static final int view_pager = 0x7f080623;
        public static final int web_view = 0x7f080631;

        private id() {}
    }

    public static final class layout {
        public static final int activity_app_looper_ad = 0x7f0b001d;
        public static final int activity_feedback = 0x7f0b0021;
        public static final int activity_guide = 0x7f0b0022;
        public static final int activity_main = 0x7f0b0025;
        public static final int activity_market_comment = 0x7f0b0028;
        public static final int activity_web = 0x7f0b0033;
        public static final int dialog_ad_complaint = 0x7f0b0046;
        public static final int dialog_loading = 0x7f0b004c;
        public static final int dialog_notify = 0x7f0b004d;
        public static final int dialog_permission = 0x7f0b004e;
        public static final int dialog_user_agree = 0x7f0b004f;
        public static final int dialog_yes_no = 0x7f0b0050;
        public static final int fragment_guide = 0x7f0b0052;
        public static final int item_feedback_add = 0x7f0b0064;
        public static final int item_feedback_img = 0x7f0b0065;
        public static final int listitem_ad_compliance_layout = 0x7f0b0134;
        public static final int listitem_ad_download_btn_layout = 0x7f0b0135;
        public static final int listitem_ad_group_pic = 0x7f0b0136;
        public static final int listitem_ad_icon_source_layout = 0x7f0b0137;
        public static final int listitem_ad_large_pic = 0x7f0b0138;
        public static final int listitem_ad_large_video = 0x7f0b0139;
        public static final int listitem_ad_small_pic = 0x7f0b013a;
        public static final int listitem_ad_title_creative_btn_layout = 0x7f0b013b;
        public static final int listitem_ad_vertical_pic = 0x7f0b013c;
        public static final int mediation_activity_foreground = 0x7f0b014f;
        public static final int mediation_listitem_ad_download_btn_layout = 0x7f0b0150;
        public static final int mediation_listitem_ad_group_pic = 0x7f0b0151;
        public static final int mediation_listitem_ad_icon_source_layout = 0x7f0b0152;
        public static final int mediation_listitem_ad_large_pic = 0x7f0b0153;
        public static final int mediation_listitem_ad_large_video = 0x7f0b0154;
        public static final int mediation_listitem_ad_small_pic = 0x7f0b0155;
        public static final int mediation_listitem_ad_title_creative_btn_layout = 0x7f0b0156;
        public static final int mediation_listitem_ad_vertical_pic = 0x7f0b0157;
        public static final int widget_header_view = 0x7f0b01b7;
        public static final int widget_my_toast = 0x7f0b01bc;
        public static final int widget_splash_progressbar = 0x7f0b01bd;

        private layout() {}
    }

    public static final class mipmap {
        public static final int back_black = 0x7f0d0000;
        public static final int feedback_add_img = 0x7f0d0001;
        public static final int feedback_remove_img = 0x7f0d0002;
        public static final int float_menu = 0x7f0d0003;
        public static final int ic_launcher = 0x7f0d0004;
        public static final int ic_launcher_round = 0x7f0d0005;
        public static final int icon_fwxy = 0x7f0d0015;
        public static final int icon_gxhts = 0x7f0d0017;
        public static final int icon_gywm = 0x7f0d0018;
        public static final int icon_lxwm = 0x7f0d0021;
        public static final int icon_pjyx = 0x7f0d0026;
        public static final int icon_sdk = 0x7f0d0028;
        public static final int icon_sjqd = 0x7f0d002a;
        public static final int icon_webview_back = 0x7f0d0041;
        public static final int icon_webview_close = 0x7f0d0042;
        public static final int icon_webview_nex = 0x7f0d0043;
        public static final int icon_yhxy = 0x7f0d0048;
        public static final int icon_yszc = 0x7f0d0049;
        public static final int market_comment_bg = 0x7f0d0059;
        public static final int market_comment_btn = 0x7f0d005a;
        public static final int market_comment_refuse_btn = 0x7f0d005b;
        public static final int user_agree_top_bg = 0x7f0d006c;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f10001e;
        public static final int email_content = 0x7f100029;
        public static final int share_app_msg = 0x7f1000bd;
        public static final int share_app_title = 0x7f1000be;
        public static final int share_with = 0x7f1000bf;

        private string() {}
    }

    public static final class style {
        public static final int AppLooperAdTransparentTheme = 0x7f11000a;
        public static final int AppTheme = 0x7f11000b;
        public static final int BottomDialogAnimation = 0x7f110117;
        public static final int SplashTheme = 0x7f110188;
        public static final int Theme_BaseLibrary = 0x7f110211;
        public static final int TopDialogAnimation = 0x7f1102c9;
        public static final int TransparentTheme = 0x7f1102cb;
        public static final int application_theme_dark = 0x7f110427;
        public static final int application_theme_light = 0x7f110428;
        public static final int dialog = 0x7f110430;
        public static final int dialog2 = 0x7f110431;
        public static final int loadingDialogStyle = 0x7f11043a;
        public static final int splash_progress_style = 0x7f11043d;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f130000;
        public static final int bd_file_paths = 0x7f130001;
        public static final int data_extraction_rules = 0x7f130002;
        public static final int gdt_file_path = 0x7f130003;
        public static final int network_security_config = 0x7f130006;
        public static final int pangle_file_paths = 0x7f130007;
        public static final int provider_paths = 0x7f130008;

        private xml() {}
    }
}
