package com.tallevia.NeiQiuYiLianTi;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds resource identifiers as static final int constants with literal values, so each is a
 * compile-time constant. That lets them appear in annotation arguments and switch case labels. It
 * also means javac copies the number into every class that reads it, so callers compiled against
 * old values keep those values until they are recompiled.
 */
public final class R2 {

    /**
     * View identifiers. Each value must equal the identifier the resource table assigns to the
     * same name in this build. A mismatch compiles cleanly but makes lookups find the wrong view
     * or none.
     */
    public static final class id {
        /**
         * The annotation lets lint flag an identifier of another resource type passed where a view
         * identifier is expected. It does not change the value.
         */
        @IdRes
        public static final int ALT = 2131820723;
        @IdRes
        public static final int AddPerson_back = 2131820855;
        @IdRes
        public static final int AddPerson_personBirth = 2131820863;
        @IdRes
        public static final int AddPerson_personCardNum = 2131820862;
        @IdRes
        public static final int AddPerson_personName = 2131820857;
        @IdRes
        public static final int AddPerson_personPhone = 2131820861;
        @IdRes
        public static final int AddPerson_personSex = 2131820858;
        @IdRes
        public static final int BLOCK = 2131820610;
        @IdRes
        public static final int BOTH = 2131820613;
        @IdRes
        public static final int BOTTOM = 2131820608;
        @IdRes
        public static final int BallBeat = 2131820616;
        @IdRes
        public static final int BallClipRotate = 2131820617;
        @IdRes
        public static final int BallClipRotateMultiple = 2131820618;
        @IdRes
        public static final int BallClipRotatePulse = 2131820619;
        @IdRes
        public static final int BallGridBeat = 2131820620;
        @IdRes
        public static final int BallGridPulse = 2131820621;
        @IdRes
        public static final int BallPulse = 2131820622;
        @IdRes
        public static final int BallPulseRise = 2131820623;
        @IdRes
        public static final int BallPulseSync = 2131820624;
        @IdRes
        public static final int BallRotate = 2131820625;
        @IdRes
        public static final int BallScale = 2131820626;
        @IdRes
        public static final int BallScaleMultiple = 2131820627;
        @IdRes
        public static final int BallScaleRipple = 2131820628;
        @IdRes
        public static final int BallScaleRippleMultiple = 2131820629;
        @IdRes
        public static final int BallSpinFadeLoader = 2131820630;
        @IdRes
        public static final int BallTrianglePath = 2131820631;
        @IdRes
        public static final int BallZigZag = 2131820632;
        @IdRes
        public static final int BallZigZagDeflect = 2131820633;
        @IdRes
        public static final int CONFIRM_RECEIPT = 2131820544;
        @IdRes
        public static final int CTRL = 2131820724;
        @IdRes
        public static final int CubeTransition = 2131820634;
        /**
         * Values are not contiguous with the entries just above. Nothing here relies on
         * neighbouring names having neighbouring numbers.
         */
        @IdRes
        public static final int Describe = 2131822334;
        @IdRes
        public static final int Director = 2131822336;
        @IdRes
        public static final int EX_AGAIN = 2131820545;
        @IdRes
        public static final int EX_OVER = 2131820546;
        @IdRes
        public static final int EmptyRecyclerView = 2131822407;
        @IdRes
        public static final int FUNCTION = 2131820725;
        @IdRes
        public static final int LEFT = 2131820703;
        @IdRes
        public static final int LineScale = 2131820635;
        @IdRes
        public static final int LineScaleParty = 2131820636;
        @IdRes
        public static final int LineScalePulseOut = 2131820637;
        @IdRes
        public static final int LineScalePulseOutRapid = 2131820638;
        @IdRes
        public static final int LineSpinFadeLoader = 2131820639;
        @IdRes
        public static final int META = 2131820726;
        /**
         * This entry sits by name among the Medical entries, but its value lies next to the
         * AddPerson values. Don't infer a value from its neighbours.
         */
        @IdRes
        public static final int MedicalAddPerson_submit = 2131820864;
        @IdRes
        public static final int MedicalExpenseEntry_back = 2131821278;
        @IdRes
        public static final int MedicalExpenseEntry_birthday = 2131821282;
        @IdRes
        public static final int MedicalExpenseEntry_cure_time = 2131821284;
        @IdRes
        public static final int MedicalExpenseEntry_hosp_choose = 2131821287;
        @IdRes
        public static final int MedicalExpenseEntry_hosp_status = 2131821305;
        @IdRes
        public static final int MedicalExpenseEntry_hospitalTime = 2131821306;
        @IdRes
        public static final int MedicalExpenseEntry_inHospTime = 2131821309;
        @IdRes
        public static final int MedicalExpenseEntry_person_brithday = 2131821283;
        @IdRes
        public static final int MedicalExpenseEntry_person_name = 2131821279;
        @IdRes
        public static final int MedicalExpenseEntry_person_sex = 2131821281;
        @IdRes
        public static final int MedicalExpenseEntry_person_time = 2131821286;
        @IdRes
        public static final int MedicalExpenseEntry_sex = 2131821280;
        @IdRes
        public static final int MedicalExpenseQueryList_back = 2131821329;
        @IdRes
        public static final int MedicalExpenseQueryList_rcv = 2131821332;
        @IdRes
        public static final int MedicalExpenseQueryList_swip = 2131821331;
        @IdRes
        public static final int MedicalInformationLayout_cardNum = 2131820930;
        @IdRes
        public static final int MedicalInformationLayout_illnes = 2131820935;
        @IdRes
        public static final int MedicalInformationLayout_name = 2131820925;
        @IdRes
        public static final int MedicalInformationLayout_sex = 2131820933;
        @IdRes
        public static final int MedicalInformation_back = 2131820922;
        @IdRes
        public static final int MedicalInformation_cardNum = 2131820931;
        @IdRes
        public static final int MedicalInformation_docDeptNum = 2131820924;
        @IdRes
        public static final int MedicalInformation_hisCard = 2131820927;
        @IdRes
        public static final int MedicalInformation_idNum = 2131820932;
        @IdRes
        public static final int MedicalInformation_illness = 2131820936;
        @IdRes
        public static final int MedicalInformation_name = 2131820926;
        @IdRes
        public static final int MedicalInformation_sex = 2131820934;
        @IdRes
        public static final int MedicalInformation_submit = 2131820937;
        @IdRes
        public static final int MedicalInformation_time = 2131820923;
        /**
         * This entry and NORMAL, BLOCK, BOTH, BOTTOM, LEFT and RIGHT share this one view
         * identifier space with the screen-specific entries. All values in this class must stay
         * distinct from one another.
         */
        @IdRes
        public static final int NONE = 2131820614;
        @IdRes
        public static final int NORMAL = 2131820611;
        @IdRes
        public static final int Pacman = 2131820640;
        @IdRes
        public static final int PovertyArchivesInfo_back = 2131821465;
        @IdRes
        public static final int PovertyArchivesInfo_sign = 2131821466;
        @IdRes
        public static final int PovertyArchives_back = 2131821510;
        @IdRes
        public static final int PovertyArchives_empty_view = 2131821511;
        @IdRes
        public static final int PovertyDoctorSigned1_back = 2131821487;
        @IdRes
        public static final int PovertyDoctorSignedInfo_back = 2131821536;
        @IdRes
        public static final int PovertyDoctorSigned_back = 2131821478;
        @IdRes
        public static final int PovertyDoctorSigned_empty_view = 2131821483;
        @IdRes
        public static final int PovertyPlanListInfo_back = 2131821514;
        @IdRes
        public static final int PovertyPlanListInfo_rcv = 2131821523;
        @IdRes
        public static final int PovertyPlanListInfo_rcv1 = 2131821527;
        @IdRes
        public static final int PovertyPlanList_back = 2131821530;
        @IdRes
        public static final int RIGHT = 2131820704;
        @IdRes
        public static final int RoomActivity_app_exit = 2131821771;
        @IdRes
        public static final int RoomActivity_app_notification = 2131821770;
    }

    /**
     * Integer resource identifiers. These name a resource, not the integer it holds. Read the
     * actual number through the resources at run time, because using this constant as a duration
     * or count would use the identifier itself.
     */
    public static final class integer {
        /**
         * The annotation lets lint flag use of an identifier of another resource type here.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131623937;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131623938;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131623939;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131623940;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131623941;
        @IntegerRes
        public static final int config_tooltipAnimTime = 2131623942;
        /**
         * This has the lowest value of the integer entries though it is listed partway down. Order
         * is by name only.
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131623936;
        @IntegerRes
        public static final int hide_password_duration = 2131623943;
        @IntegerRes
        public static final int show_password_duration = 2131623944;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131623945;
    }

    /**
     * String resource identifiers. The text is resolved at run time from the resources for the
     * current locale. The constant is never the string itself, so it cannot be concatenated or
     * compared as text.
     */
    public static final class string {
        /**
         * The annotation lets lint flag use of an identifier of another resource type where a
         * string identifier is expected.
         */
        @StringRes
        public static final int Copyright = 2131361841;
        /**
         * The abc_ and str entries hold lower values than most others in this class. Values
         * cluster by origin rather than by the alphabetical order of the names.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 2131361792;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2131361793;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2131361794;
        @StringRes
        public static final int abc_action_bar_up_description = 2131361795;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2131361796;
        @StringRes
        public static final int abc_action_mode_done = 2131361797;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131361798;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131361799;
        @StringRes
        public static final int abc_capital_off = 2131361800;
        @StringRes
        public static final int abc_capital_on = 2131361801;
        @StringRes
        public static final int abc_font_family_body_1_material = 2131361842;
        @StringRes
        public static final int abc_font_family_body_2_material = 2131361843;
        @StringRes
        public static final int abc_font_family_button_material = 2131361844;
        @StringRes
        public static final int abc_font_family_caption_material = 2131361845;
        @StringRes
        public static final int abc_font_family_display_1_material = 2131361846;
        @StringRes
        public static final int abc_font_family_display_2_material = 2131361847;
        @StringRes
        public static final int abc_font_family_display_3_material = 2131361848;
        @StringRes
        public static final int abc_font_family_display_4_material = 2131361849;
        @StringRes
        public static final int abc_font_family_headline_material = 2131361850;
        @StringRes
        public static final int abc_font_family_menu_material = 2131361851;
        @StringRes
        public static final int abc_font_family_subhead_material = 2131361852;
        @StringRes
        public static final int abc_font_family_title_material = 2131361853;
        @StringRes
        public static final int abc_search_hint = 2131361802;
        @StringRes
        public static final int abc_searchview_description_clear = 2131361803;
        @StringRes
        public static final int abc_searchview_description_query = 2131361804;
        @StringRes
        public static final int abc_searchview_description_search = 2131361805;
        @StringRes
        public static final int abc_searchview_description_submit = 2131361806;
        @StringRes
        public static final int abc_searchview_description_voice = 2131361807;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131361808;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131361809;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2131361810;
        @StringRes
        public static final int activity_doctor_info_subtitle_birthday = 2131361854;
        @StringRes
        public static final int activity_doctor_info_subtitle_hospital = 2131361855;
        @StringRes
        public static final int activity_doctor_info_subtitle_ico = 2131361856;
        @StringRes
        public static final int activity_doctor_info_subtitle_name = 2131361857;
        @StringRes
        public static final int activity_doctor_info_subtitle_phone = 2131361858;
        @StringRes
        public static final int activity_doctor_info_subtitle_professional_title = 2131361859;
        @StringRes
        public static final int activity_doctor_info_subtitle_profile = 2131361860;
        @StringRes
        public static final int activity_doctor_info_subtitle_sex = 2131361861;
        @StringRes
        public static final int activity_doctor_info_subtitle_special = 2131361862;
        @StringRes
        public static final int activity_doctor_info_title = 2131361863;
        @StringRes
        public static final int activity_doctor_list_title = 2131361864;
        @StringRes
        public static final int activity_doctor_list_title1 = 2131361865;
        @StringRes
        public static final int all_image = 2131361866;
        @StringRes
        public static final int app_name = 2131361867;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2131361868;
        @StringRes
        public static final int appointemtSignText = 2131361869;
        @StringRes
        public static final int appointemtSignText1 = 2131361870;
        @StringRes
        public static final int bottom_sheet_behavior = 2131361871;
        @StringRes
        public static final int cancel = 2131361872;
        @StringRes
        public static final int channel_description = 2131361873;
        @StringRes
        public static final int channel_name = 2131361874;
        @StringRes
        public static final int character_counter_pattern = 2131361875;
        @StringRes
        public static final int collapse = 2131361876;
        @StringRes
        public static final int common_back = 2131361877;
        @StringRes
        public static final int common_delete = 2131361878;
        @StringRes
        public static final int common_doctor_suggest = 2131361879;
        @StringRes
        public static final int common_exit = 2131361880;
        @StringRes
        public static final int common_loading = 2131361881;
        @StringRes
        public static final int common_submit = 2131361882;
        @StringRes
        public static final int common_unbind = 2131361883;
        @StringRes
        public static final int common_user_age = 2131361884;
        @StringRes
        public static final int common_user_blood_type = 2131361885;
        @StringRes
        public static final int common_user_complaint = 2131361886;
        @StringRes
        public static final int common_user_height = 2131361887;
        @StringRes
        public static final int common_user_hpi = 2131361888;
        @StringRes
        public static final int common_user_pmh = 2131361889;
        @StringRes
        public static final int common_user_sex = 2131361890;
        @StringRes
        public static final int common_user_smoking_history = 2131361891;
        @StringRes
        public static final int common_user_weight = 2131361892;
        @StringRes
        public static final int confirm_to_delete = 2131361893;
        @StringRes
        public static final int delete = 2131361894;
        @StringRes
        public static final int deleted_a_photo = 2131361895;
        @StringRes
        public static final int done = 2131361896;
        /**
         * A string like this one, whose name suggests a count, may hold a format pattern. The
         * caller must then supply matching arguments when formatting, or formatting fails at run
         * time.
         */
        @StringRes
        public static final int done_with_count = 2131361897;
        @StringRes
        public static final int error_101 = 2131361898;
        @StringRes
        public static final int error_code_desc = 2131361899;
        @StringRes
        public static final int error_code_detail = 2131361900;
        @StringRes
        public static final int error_confirm = 2131361901;
        @StringRes
        public static final int error_type_unknown = 2131361902;
        @StringRes
        public static final int expand = 2131361903;
        @StringRes
        public static final int hello_blank_fragment = 2131361904;
        @StringRes
        public static final int home_doctor_state_busy = 2131361905;
        @StringRes
        public static final int home_doctor_state_leave = 2131361906;
        @StringRes
        public static final int home_doctor_state_online = 2131361907;
        @StringRes
        public static final int home_itemtitle_QRcode = 2131361908;
        @StringRes
        public static final int home_itemtitle_about = 2131361909;
        @StringRes
        public static final int home_itemtitle_checkUpdate = 2131361910;
        @StringRes
        public static final int home_itemtitle_feelback = 2131361911;
        @StringRes
        public static final int home_itemtitle_updatepwd = 2131361912;
        @StringRes
        public static final int home_title_work = 2131361913;
        @StringRes
        public static final int illegal_date = 2131361914;
        @StringRes
        public static final int image = 2131361915;
        @StringRes
        public static final int image_index = 2131361916;
        @StringRes
        public static final int input_type = 2131361917;
        @StringRes
        public static final int inspection_report = 2131361918;
        @StringRes
        public static final int listview_header_hint_normal = 2131361919;
        @StringRes
        public static final int listview_header_hint_release = 2131361920;
        @StringRes
        public static final int listview_header_last_time = 2131361921;
        @StringRes
        public static final int msg_amount_limit = 2131361922;
        @StringRes
        public static final int msg_no_camera = 2131361923;
        @StringRes
        public static final int network_error = 2131361924;
        /**
         * This value sits below its alphabetical neighbours. It must still match the build's
         * resource table, whatever its position.
         */
        @StringRes
        public static final int no_url = 2131361837;
        @StringRes
        public static final int password_toggle_content_description = 2131361925;
        @StringRes
        public static final int path_password_eye = 2131361926;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2131361927;
        @StringRes
        public static final int path_password_eye_mask_visible = 2131361928;
        @StringRes
        public static final int path_password_strike_through = 2131361929;
        @StringRes
        public static final int permission_access_coarse_location_hint = 2131361930;
        @StringRes
        public static final int permission_access_fine_location_hint = 2131361931;
        @StringRes
        public static final int permission_call_phone_hint = 2131361932;
        @StringRes
        public static final int permission_camera_hint = 2131361933;
        @StringRes
        public static final int permission_get_accounts_hint = 2131361934;
        @StringRes
        public static final int permission_read_external_hint = 2131361935;
        @StringRes
        public static final int permission_read_phone_hint = 2131361936;
        @StringRes
        public static final int permission_recode_audio_hint = 2131361937;
        @StringRes
        public static final int permission_white_external_hint = 2131361938;
        @StringRes
        public static final int preview = 2131361939;
        @StringRes
        public static final int qa_callback = 2131361940;
        @StringRes
        public static final int qa_callback_mail = 2131361941;
        @StringRes
        public static final int qa_format = 2131361942;
        @StringRes
        public static final int qa_title = 2131361943;
        @StringRes
        public static final int range_date = 2131361944;
        @StringRes
        public static final int referralin = 2131361945;
        @StringRes
        public static final int referralout = 2131361946;
        @StringRes
        public static final int referraloutincount = 2131361947;
        @StringRes
        public static final int referraloutoutcount = 2131361948;
        @StringRes
        public static final int refresh_done = 2131361949;
        @StringRes
        public static final int refreshing = 2131361950;
        @StringRes
        public static final int report_worring = 2131361951;
        @StringRes
        public static final int scan = 2131361952;
        @StringRes
        public static final int scan_text = 2131361953;
        @StringRes
        public static final int search_menu_title = 2131361811;
        @StringRes
        public static final int startforeground = 2131361954;
        @StringRes
        public static final int startlocation = 2131361955;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2131361812;
        @StringRes
        public static final int stopforeground = 2131361956;
        @StringRes
        public static final int stoplocation = 2131361957;
        @StringRes
        public static final int strNetworkTipsCancelBtn = 2131361813;
        @StringRes
        public static final int strNetworkTipsConfirmBtn = 2131361814;
        @StringRes
        public static final int strNetworkTipsMessage = 2131361815;
        @StringRes
        public static final int strNetworkTipsTitle = 2131361816;
        @StringRes
        public static final int strNotificationClickToContinue = 2131361817;
        @StringRes
        public static final int strNotificationClickToInstall = 2131361818;
        @StringRes
        public static final int strNotificationClickToRetry = 2131361819;
        @StringRes
        public static final int strNotificationClickToView = 2131361820;
        @StringRes
        public static final int strNotificationDownloadError = 2131361821;
        @StringRes
        public static final int strNotificationDownloadSucc = 2131361822;
        @StringRes
        public static final int strNotificationDownloading = 2131361823;
        @StringRes
        public static final int strNotificationHaveNewVersion = 2131361824;
        @StringRes
        public static final int strToastCheckUpgradeError = 2131361825;
        @StringRes
        public static final int strToastCheckingUpgrade = 2131361826;
        @StringRes
        public static final int strToastYourAreTheLatestVersion = 2131361827;
        @StringRes
        public static final int strUpgradeDialogCancelBtn = 2131361828;
        @StringRes
        public static final int strUpgradeDialogContinueBtn = 2131361829;
        @StringRes
        public static final int strUpgradeDialogFeatureLabel = 2131361830;
        @StringRes
        public static final int strUpgradeDialogFileSizeLabel = 2131361831;
        @StringRes
        public static final int strUpgradeDialogInstallBtn = 2131361832;
        @StringRes
        public static final int strUpgradeDialogRetryBtn = 2131361833;
        @StringRes
        public static final int strUpgradeDialogUpdateTimeLabel = 2131361834;
        @StringRes
        public static final int strUpgradeDialogUpgradeBtn = 2131361835;
        @StringRes
        public static final int strUpgradeDialogVersionLabel = 2131361836;
        @StringRes
        public static final int support_phone = 2131361958;
        @StringRes
        public static final int survey_report = 2131361959;
        @StringRes
        public static final int test_content = 2131361960;
        @StringRes
        public static final int time_fenzhongqian = 2131361961;
        @StringRes
        public static final int time_ganggang = 2131361962;
        @StringRes
        public static final int time_miaoqian = 2131361963;
        @StringRes
        public static final int time_nianqian = 2131361964;
        @StringRes
        public static final int time_tianqian = 2131361965;
        @StringRes
        public static final int time_xiaoshiqian = 2131361966;
        @StringRes
        public static final int time_yueqian = 2131361967;
        /**
         * The three tips_not_wifi entries share the low value group. Keep them matching the table
         * rather than renumbering them to follow the names around them.
         */
        @StringRes
        public static final int tips_not_wifi = 2131361838;
        @StringRes
        public static final int tips_not_wifi_cancel = 2131361839;
        @StringRes
        public static final int tips_not_wifi_confirm = 2131361840;
        @StringRes
        public static final int title_activity_regional_test = 2131361968;
        @StringRes
        public static final int undo = 2131361969;
        @StringRes
        public static final int video_work_advice_fragment_complaint_hint = 2131361970;
        @StringRes
        public static final int video_work_advice_fragment_doctor_suggest_hint = 2131361971;
        @StringRes
        public static final int video_work_advice_fragment_hpi_hint = 2131361972;
        @StringRes
        public static final int video_work_advice_fragment_pmh_hint = 2131361973;
        @StringRes
        public static final int video_work_outTime_tips = 2131361974;
        @StringRes
        public static final int video_work_tabtitle_advice = 2131361975;
        @StringRes
        public static final int video_work_tabtitle_userinfo = 2131361976;
        @StringRes
        public static final int video_work_userinfo_fragment_material = 2131361977;
        @StringRes
        public static final int video_work_userinfo_fragment_self_report = 2131361978;
        @StringRes
        public static final int viewfinderview_status_text1 = 2131361979;
        @StringRes
        public static final int viewfinderview_status_text2 = 2131361980;
        @StringRes
        public static final int yes = 2131361981;
    }
}
