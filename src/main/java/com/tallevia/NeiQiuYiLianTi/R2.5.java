package com.tallevia.NeiQiuYiLianTi;

import android.support.annotation.DrawableRes;

/**
 * Resource ids for drawables, as static final int constants. Because they are compile-time
 * constants, they can be used where Java needs a constant expression, such as annotation arguments
 * and switch case labels. Code that reads one gets the number inlined, so any change here only
 * takes effect in classes that are recompiled.
 */
public final class R2 {

    /**
     * Every value follows the Android resource id layout 0xPPTTEEEE. PP is the package byte
     * (0x7f), TT is the type byte (0x02 for every entry here) and EEEE is the entry index. For
     * example, 0x7f020054 means package 0x7f, type 0x02, entry 0x0054 = 84. The type byte must
     * stay 0x02 across the whole class, or an id would point at another resource type.
     */
    public static final class drawable {
        @DrawableRes
        public static final int aa_dialog_bg                                         = 0x7f020000;
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha                          = 0x7f020001;
        @DrawableRes
        public static final int abc_action_bar_item_background_material               = 0x7f020002;
        @DrawableRes
        public static final int abc_btn_borderless_material                          = 0x7f020003;
        @DrawableRes
        public static final int abc_btn_check_material                                = 0x7f020004;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000                          = 0x7f020005;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015                          = 0x7f020006;
        @DrawableRes
        public static final int abc_btn_colored_material                             = 0x7f020007;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape                            = 0x7f020008;
        @DrawableRes
        public static final int abc_btn_radio_material                               = 0x7f020009;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000                          = 0x7f02000a;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015                          = 0x7f02000b;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001                      = 0x7f02000c;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012                      = 0x7f02000d;
        @DrawableRes
        public static final int abc_cab_background_internal_bg                       = 0x7f02000e;
        @DrawableRes
        public static final int abc_cab_background_top_material                     = 0x7f02000f;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha                    = 0x7f020010;
        @DrawableRes
        public static final int abc_control_background_material                     = 0x7f020011;
        @DrawableRes
        public static final int abc_dialog_material_background                       = 0x7f020012;
        @DrawableRes
        public static final int abc_edit_text_material                               = 0x7f020013;
        @DrawableRes
        public static final int abc_ic_ab_back_material                              = 0x7f020014;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp                  = 0x7f020015;
        @DrawableRes
        public static final int abc_ic_clear_material                                 = 0x7f020016;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha                 = 0x7f020017;
        @DrawableRes
        public static final int abc_ic_go_search_api_material                        = 0x7f020018;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha                      = 0x7f020019;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha                          = 0x7f02001a;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material                       = 0x7f02001b;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha                      = 0x7f02001c;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha                     = 0x7f02001d;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha                        = 0x7f02001e;
        @DrawableRes
        public static final int abc_ic_search_api_material                           = 0x7f02001f;
        @DrawableRes
        public static final int abc_ic_star_black_16dp                              = 0x7f020020;
        @DrawableRes
        public static final int abc_ic_star_black_36dp                              = 0x7f020021;
        @DrawableRes
        public static final int abc_ic_star_black_48dp                              = 0x7f020022;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp                          = 0x7f020023;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp                          = 0x7f020024;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp                          = 0x7f020025;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material                     = 0x7f020026;
        @DrawableRes
        public static final int abc_item_background_holo_dark                        = 0x7f020027;
        @DrawableRes
        public static final int abc_item_background_holo_light                       = 0x7f020028;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha                          = 0x7f020029;
        @DrawableRes
        public static final int abc_list_focused_holo                                = 0x7f02002a;
        @DrawableRes
        public static final int abc_list_longpressed_holo                            = 0x7f02002b;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark                          = 0x7f02002c;
        @DrawableRes
        public static final int abc_list_pressed_holo_light                          = 0x7f02002d;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark   = 0x7f02002e;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light  = 0x7f02002f;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark                 = 0x7f020030;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light               = 0x7f020031;
        @DrawableRes
        public static final int abc_list_selector_holo_dark                          = 0x7f020032;
        @DrawableRes
        public static final int abc_list_selector_holo_light                         = 0x7f020033;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult                     = 0x7f020034;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult                       = 0x7f020035;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material                     = 0x7f020036;
        @DrawableRes
        public static final int abc_ratingbar_material                               = 0x7f020037;
        @DrawableRes
        public static final int abc_ratingbar_small_material                           = 0x7f020038;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha                   = 0x7f020039;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000              = 0x7f02003a;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005              = 0x7f02003b;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha                      = 0x7f02003c;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha                        = 0x7f02003d;
        @DrawableRes
        public static final int abc_seekbar_thumb_material                           = 0x7f02003e;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material                       = 0x7f02003f;
        @DrawableRes
        public static final int abc_seekbar_track_material                            = 0x7f020040;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha                             = 0x7f020041;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material             = 0x7f020042;
        @DrawableRes
        public static final int abc_switch_thumb_material                            = 0x7f020043;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha                          = 0x7f020044;
        @DrawableRes
        public static final int abc_tab_indicator_material                           = 0x7f020045;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha                         = 0x7f020046;
        @DrawableRes
        public static final int abc_text_cursor_material                              = 0x7f020047;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark                = 0x7f020048;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light               = 0x7f020049;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark              = 0x7f02004a;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light             = 0x7f02004b;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark               = 0x7f02004c;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light              = 0x7f02004d;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha                    = 0x7f02004e;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha                     = 0x7f02004f;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha             = 0x7f020050;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha              = 0x7f020051;
        @DrawableRes
        public static final int abc_textfield_search_material                         = 0x7f020052;
        @DrawableRes
        public static final int abc_vector_test                                      = 0x7f020053;
        @DrawableRes
        public static final int about                                  = 0x7f020054;
        @DrawableRes
        public static final int actionsheetdialog_bt_bottom                          = 0x7f020055;
        @DrawableRes
        public static final int actionsheetdialog_bt_bottom_normal                   = 0x7f020056;
        @DrawableRes
        public static final int actionsheetdialog_bt_bottom_selected                 = 0x7f020057;
        @DrawableRes
        public static final int actionsheetdialog_bt_centre                          = 0x7f020058;
        @DrawableRes
        public static final int actionsheetdialog_bt_centre_normal                  = 0x7f020059;
        @DrawableRes
        public static final int actionsheetdialog_bt_centre_selected                = 0x7f02005a;
        @DrawableRes
        public static final int actionsheetdialog_bt_top                              = 0x7f02005b;
        @DrawableRes
        public static final int actionsheetdialog_bt_top_normal                       = 0x7f02005c;
        @DrawableRes
        public static final int actionsheetdialog_bt_top_selected                     = 0x7f02005d;
        @DrawableRes
        public static final int avd_hide_password                                    = 0x7f02005e;
        /**
         * Entry 0x0115 = 277, which lies above the alphabetical run that ends at 0x0112 (zhang).
         * So the highest id is not the last one declared.
         */
        @DrawableRes
        public static final int avd_hide_password_1                                  = 0x7f020115;
        @DrawableRes
        public static final int avd_hide_password_2                                 = 0x7f020116;
        @DrawableRes
        public static final int avd_hide_password_3                                 = 0x7f020117;
        /**
         * avd_show_password is entry 0x005f, next to avd_hide_password, while its numbered
         * siblings are 0x0118 to 0x011a. The two groups interleave in a different order than the
         * names suggest.
         */
        @DrawableRes
        public static final int avd_show_password                                    = 0x7f02005f;
        /**
         * Entries 0x0118 to 0x011a continue straight after avd_hide_password_3 (0x0117). Together
         * the six numbered avd ids fill 0x0115 to 0x011a with no gaps.
         */
        @DrawableRes
        public static final int avd_show_password_1                                  = 0x7f020118;
        @DrawableRes
        public static final int avd_show_password_2                                 = 0x7f020119;
        @DrawableRes
        public static final int avd_show_password_3                                 = 0x7f02011a;
        /**
         * The alphabetical run picks up again at 0x0060, straight after avd_show_password
         * (0x005f). The numbered avd entries sit outside this sequence.
         */
        @DrawableRes
        public static final int background_item                                      = 0x7f020060;
        @DrawableRes
        public static final int bg_choice                                            = 0x7f020061;
        @DrawableRes
        public static final int bg_dotted_line                                       = 0x7f020062;
        @DrawableRes
        public static final int black_background                                     = 0x7f020063;
        @DrawableRes
        public static final int blue_button_background                               = 0x7f020064;
        @DrawableRes
        public static final int button_bg                              = 0x7f020065;
        @DrawableRes
        public static final int button_radius                          = 0x7f020066;
        @DrawableRes
        public static final int button_radius_fankui                   = 0x7f020067;
        @DrawableRes
        public static final int button_radius_fankui_phone             = 0x7f020068;
        @DrawableRes
        public static final int button_radius_loginin                  = 0x7f020069;
        @DrawableRes
        public static final int button_shape                           = 0x7f02006a;
        @DrawableRes
        public static final int camera_enable                          = 0x7f02006b;
        @DrawableRes
        public static final int camera_enable_normal                   = 0x7f02006c;
        @DrawableRes
        public static final int camera_enable_selected                 = 0x7f02006d;
        @DrawableRes
        public static final int camera_switch                          = 0x7f02006e;
        @DrawableRes
        public static final int camera_switch_normal                  = 0x7f02006f;
        @DrawableRes
        public static final int camera_switch_selected                = 0x7f020070;
        /**
         * cameras_witch and its variants are separate ids from camera_switch (0x006e to 0x0070).
         * The names are close, but the values are distinct and must not be swapped.
         */
        @DrawableRes
        public static final int cameras_witch                         = 0x7f020071;
        @DrawableRes
        public static final int cameras_witch_normal                  = 0x7f020072;
        @DrawableRes
        public static final int cameras_witch_press                   = 0x7f020073;
        @DrawableRes
        public static final int card_background                              = 0x7f020074;
        @DrawableRes
        public static final int card_background_selector                     = 0x7f020075;
        @DrawableRes
        public static final int card_state_pressed                           = 0x7f020076;
        @DrawableRes
        public static final int changepwd                           = 0x7f020077;
        @DrawableRes
        public static final int checkupdate                         = 0x7f020078;
        @DrawableRes
        public static final int common_border_white           = 0x7f020079;
        @DrawableRes
        public static final int common_bounced_icon_error     = 0x7f02007a;
        /**
         * The name here runs right into the equals sign, unlike its neighbours. The value still
         * continues the sequence: 0x7b comes right after 0x7a.
         */
        @DrawableRes
        public static final int common_bounced_icon_successful= 0x7f02007b;
        @DrawableRes
        public static final int common_bounced_icon_warning   = 0x7f02007c;
        @DrawableRes
        public static final int common_corners_white_10       = 0x7f02007d;
        @DrawableRes
        public static final int design_bottom_navigation_item_background  = 0x7f02007e;
        @DrawableRes
        public static final int design_fab_background          = 0x7f02007f;
        @DrawableRes
        public static final int design_ic_visibility           = 0x7f020080;
        @DrawableRes
        public static final int design_ic_visibility_off       = 0x7f020081;
        @DrawableRes
        public static final int design_password_eye            = 0x7f020082;
        @DrawableRes
        public static final int design_snackbar_background     = 0x7f020083;
        @DrawableRes
        public static final int dialog_loading_back  = 0x7f020084;
        @DrawableRes
        public static final int dot_selector                         = 0x7f020085;
        @DrawableRes
        public static final int em_ratingbar_drawable  = 0x7f020086;
        @DrawableRes
        public static final int empty                  = 0x7f020087;
        @DrawableRes
        public static final int feedback               = 0x7f020088;
        @DrawableRes
        public static final int gray_radius            = 0x7f020089;
        @DrawableRes
        public static final int gv_one_selector               = 0x7f02008a;
        @DrawableRes
        public static final int hang_up                       = 0x7f02008b;
        @DrawableRes
        public static final int hang_up_normal               = 0x7f02008c;
        @DrawableRes
        public static final int hang_up_press                = 0x7f02008d;
        @DrawableRes
        public static final int ic_add_circle_outline_black_24dp   = 0x7f02008e;
        @DrawableRes
        public static final int ic_avatar                          = 0x7f02008f;
        @DrawableRes
        public static final int ic_launcher                        = 0x7f020090;
        @DrawableRes
        public static final int ic_orange_line                     = 0x7f020091;
        @DrawableRes
        public static final int ic_remove_circle_outline_black_24dp   = 0x7f020092;
        @DrawableRes
        public static final int ic_room_bg                         = 0x7f020093;
        @DrawableRes
        public static final int icon_back                          = 0x7f020094;
        @DrawableRes
        public static final int icon_empty                         = 0x7f020095;
        @DrawableRes
        public static final int icon_gcoding                       = 0x7f020096;
        @DrawableRes
        public static final int icon_green_arrow_down              = 0x7f020097;
        @DrawableRes
        public static final int icon_green_arrow_up               = 0x7f020098;
        @DrawableRes
        public static final int icon_light                              = 0x7f020099;
        @DrawableRes
        public static final int icon_light_hover                              = 0x7f02009a;
        @DrawableRes
        public static final int icon_openmap_focuse_mark          = 0x7f02009b;
        @DrawableRes
        public static final int icon_openmap_mark                 = 0x7f02009c;
        @DrawableRes
        public static final int jc_add_volume                     = 0x7f02009d;
        @DrawableRes
        public static final int jc_back_normal                    = 0x7f02009e;
        @DrawableRes
        public static final int jc_back_pressed                   = 0x7f02009f;
        @DrawableRes
        public static final int jc_back_tiny_normal                    = 0x7f0200a0;
        @DrawableRes
        public static final int jc_back_tiny_pressed                    = 0x7f0200a1;
        @DrawableRes
        public static final int jc_backward_icon                  = 0x7f0200a2;
        @DrawableRes
        public static final int jc_bottom_bg                      = 0x7f0200a3;
        @DrawableRes
        public static final int jc_bottom_progress                = 0x7f0200a4;
        @DrawableRes
        public static final int jc_bottom_seek_progress           = 0x7f0200a5;
        @DrawableRes
        public static final int jc_bottom_seek_thumb              = 0x7f0200a6;
        @DrawableRes
        public static final int jc_brightness_video               = 0x7f0200a7;
        @DrawableRes
        public static final int jc_click_back_selector            = 0x7f0200a8;
        @DrawableRes
        public static final int jc_click_back_tiny_selector            = 0x7f0200a9;
        @DrawableRes
        public static final int jc_click_error_selector           = 0x7f0200aa;
        @DrawableRes
        public static final int jc_click_pause_selector           = 0x7f0200ab;
        @DrawableRes
        public static final int jc_click_play_selector            = 0x7f0200ac;
        @DrawableRes
        public static final int jc_close_volume                   = 0x7f0200ad;
        @DrawableRes
        public static final int jc_dialog_progress                = 0x7f0200ae;
        @DrawableRes
        public static final int jc_dialog_progress_bg             = 0x7f0200af;
        @DrawableRes
        public static final int jc_enlarge                        = 0x7f0200b0;
        @DrawableRes
        public static final int jc_error_normal                   = 0x7f0200b1;
        @DrawableRes
        public static final int jc_error_pressed                  = 0x7f0200b2;
        @DrawableRes
        public static final int jc_forward_icon                   = 0x7f0200b3;
        @DrawableRes
        public static final int jc_loading                        = 0x7f0200b4;
        @DrawableRes
        public static final int jc_loading_bg                     = 0x7f0200b5;
        @DrawableRes
        public static final int jc_pause_normal                   = 0x7f0200b6;
        @DrawableRes
        public static final int jc_pause_pressed                  = 0x7f0200b7;
        @DrawableRes
        public static final int jc_play_normal                    = 0x7f0200b8;
        @DrawableRes
        public static final int jc_play_pressed                   = 0x7f0200b9;
        @DrawableRes
        public static final int jc_seek_thumb_normal              = 0x7f0200ba;
        @DrawableRes
        public static final int jc_seek_thumb_pressed             = 0x7f0200bb;
        @DrawableRes
        public static final int jc_shrink                         = 0x7f0200bc;
        @DrawableRes
        public static final int jc_title_bg                       = 0x7f0200bd;
        @DrawableRes
        public static final int jc_volume_icon                    = 0x7f0200be;
        @DrawableRes
        public static final int jc_volume_progress_bg             = 0x7f0200bf;
        @DrawableRes
        public static final int kprogresshud_spinner              = 0x7f0200c0;
        @DrawableRes
        public static final int layout_background                 = 0x7f0200c1;
        @DrawableRes
        public static final int layout_boder                      = 0x7f0200c2;
        @DrawableRes
        public static final int left_list_item_left_selector                      = 0x7f0200c3;
        @DrawableRes
        public static final int msp_demo_title                    = 0x7f0200c4;
        @DrawableRes
        public static final int msp_demo_title_bg                    = 0x7f0200c5;
        @DrawableRes
        public static final int muter                             = 0x7f0200c6;
        @DrawableRes
        public static final int muter_normal                             = 0x7f0200c7;
        @DrawableRes
        public static final int muter_selected                             = 0x7f0200c8;
        @DrawableRes
        public static final int navi_guide_turn                   = 0x7f0200c9;
        @DrawableRes
        public static final int navigation_empty_icon            = 0x7f0200ca;
        @DrawableRes
        public static final int notification_action_background   = 0x7f0200cb;
        @DrawableRes
        public static final int notification_bg                  = 0x7f0200cc;
        @DrawableRes
        public static final int notification_bg_low              = 0x7f0200cd;
        @DrawableRes
        public static final int notification_bg_low_normal       = 0x7f0200ce;
        @DrawableRes
        public static final int notification_bg_low_pressed      = 0x7f0200cf;
        @DrawableRes
        public static final int notification_bg_normal           = 0x7f0200d0;
        @DrawableRes
        public static final int notification_bg_normal_pressed   = 0x7f0200d1;
        @DrawableRes
        public static final int notification_icon_background     = 0x7f0200d2;
        /**
         * Also out of sequence: entry 0x0113 = 275 sits between 0x00d2 and 0x00d3 in declaration
         * order. Every id here is unique, so no two names share a value. A new entry has to avoid
         * both the main run and 0x0113 to 0x011a.
         */
        @DrawableRes
        public static final int notification_template_icon_bg    = 0x7f020113;
        /**
         * Entry 0x0114 follows notification_template_icon_bg (0x0113). The next number, 0x0115, is
         * taken by avd_hide_password_1.
         */
        @DrawableRes
        public static final int notification_template_icon_low_bg      = 0x7f020114;
        /**
         * The main run continues with 0x00d3, the number right after notification_icon_background
         * (0x00d2).
         */
        @DrawableRes
        public static final int notification_tile_bg             = 0x7f0200d3;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg   = 0x7f0200d4;
        @DrawableRes
        public static final int number                          = 0x7f0200d5;
        @DrawableRes
        public static final int photo_camera_normal             = 0x7f0200d6;
        @DrawableRes
        public static final int photo_camera_pressed            = 0x7f0200d7;
        @DrawableRes
        public static final int photo_camera_selector           = 0x7f0200d8;
        @DrawableRes
        public static final int photo_cancel_normal             = 0x7f0200d9;
        @DrawableRes
        public static final int photo_cancel_pressed            = 0x7f0200da;
        @DrawableRes
        public static final int photo_cancel_selector           = 0x7f0200db;
        @DrawableRes
        public static final int photo_choose_bg                 = 0x7f0200dc;
        @DrawableRes
        public static final int photo_gallery_normal            = 0x7f0200dd;
        @DrawableRes
        public static final int photo_gallery_pressed           = 0x7f0200de;
        @DrawableRes
        public static final int photo_gallery_selector          = 0x7f0200df;
        @DrawableRes
        public static final int point1           = 0x7f0200e0;
        @DrawableRes
        public static final int point2         = 0x7f0200e1;
        @DrawableRes
        public static final int rb_check_pay         = 0x7f0200e2;
        @DrawableRes
        public static final int rec_red_left_stroke           = 0x7f0200e3;
        @DrawableRes
        public static final int recyclerview_click           = 0x7f0200e4;
        @DrawableRes
        public static final int red0_button_background           = 0x7f0200e5;
        @DrawableRes
        public static final int red_button_background           = 0x7f0200e6;
        @DrawableRes
        public static final int rotate           = 0x7f0200e7;
        @DrawableRes
        public static final int round_progress_bar           = 0x7f0200e8;
        /**
         * The double underscore in sb__bg, sb__btn_bg and sb__divider_bg is part of the names,
         * which must match character for character wherever they are referenced.
         */
        @DrawableRes
        public static final int sb__bg                   = 0x7f0200e9;
        @DrawableRes
        public static final int sb__btn_bg                           = 0x7f0200ea;
        @DrawableRes
        public static final int sb__divider_bg                    = 0x7f0200eb;
        @DrawableRes
        public static final int scan_light                        = 0x7f0200ec;
        @DrawableRes
        public static final int scan_line                  = 0x7f0200ed;
        @DrawableRes
        public static final int screen_shrink              = 0x7f0200ee;
        @DrawableRes
        public static final int screen_shrink_normal       = 0x7f0200ef;
        @DrawableRes
        public static final int screen_shrink_press        = 0x7f0200f0;
        @DrawableRes
        public static final int selected_back              = 0x7f0200f1;
        @DrawableRes
        public static final int selected_background              = 0x7f0200f2;
        @DrawableRes
        public static final int selected_bt               = 0x7f0200f3;
        @DrawableRes
        public static final int selector_icon_back                   = 0x7f0200f4;
        @DrawableRes
        public static final int setting_arrow_r               = 0x7f0200f5;
        @DrawableRes
        public static final int shadow                        = 0x7f0200f6;
        @DrawableRes
        public static final int shape_bt                                = 0x7f0200f7;
        @DrawableRes
        public static final int shape_bt_normal                         = 0x7f0200f8;
        @DrawableRes
        public static final int shape_bt_selected                       = 0x7f0200f9;
        @DrawableRes
        public static final int shape_data                              = 0x7f0200fa;
        @DrawableRes
        public static final int shape_edittext_transparent                   = 0x7f0200fb;
        @DrawableRes
        public static final int shape_icon_back_hover                               = 0x7f0200fc;
        @DrawableRes
        public static final int shape_progressbar                                 = 0x7f0200fd;
        @DrawableRes
        public static final int shape_side_bar_bg                               = 0x7f0200fe;
        @DrawableRes
        public static final int shape_textview                               = 0x7f0200ff;
        @DrawableRes
        public static final int shape_transparent                               = 0x7f020100;
        @DrawableRes
        public static final int share                       = 0x7f020101;
        @DrawableRes
        public static final int share_rectangle_bg                              = 0x7f020102;
        @DrawableRes
        public static final int share_tag_text_color                              = 0x7f020103;
        @DrawableRes
        public static final int speaker                           = 0x7f020104;
        @DrawableRes
        public static final int speaker_normal                           = 0x7f020105;
        @DrawableRes
        public static final int speaker_selected                           = 0x7f020106;
        @DrawableRes
        public static final int text_indicator                              = 0x7f020107;
        @DrawableRes
        public static final int text_single_choice                    = 0x7f020108;
        @DrawableRes
        public static final int today_background                    = 0x7f020109;
        @DrawableRes
        public static final int tooltip_frame_dark                   = 0x7f02010a;
        @DrawableRes
        public static final int tooltip_frame_light                  = 0x7f02010b;
        @DrawableRes
        public static final int use_help                   = 0x7f02010c;
        @DrawableRes
        public static final int view_syllabus_active_mark_background                   = 0x7f02010d;
        @DrawableRes
        public static final int view_syllabus_mark_background                   = 0x7f02010e;
        @DrawableRes
        public static final int view_syllabus_unactive_mark_background                   = 0x7f02010f;
        @DrawableRes
        public static final int white_button_background                   = 0x7f020110;
        @DrawableRes
        public static final int white_radius                   = 0x7f020111;
        /**
         * zhang ends the main run at 0x0112 = 274. In total the class spans 0x0000 to 0x011a,
         * which is 283 ids, and every number in that range is used once.
         */
        @DrawableRes
        public static final int zhang                   = 0x7f020112;
    }
}
