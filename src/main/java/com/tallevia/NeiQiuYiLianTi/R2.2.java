package com.tallevia.NeiQiuYiLianTi;

import android.support.annotation.IdRes;

/**
 * Resource identifier constants.
 */
public final class R2 {
  /**
   * Each constant holds a view id as a compile-time constant, so callers that read it get the
   * number copied into their own code when they are compiled. Changing a value here does not reach
   * those callers until they are recompiled. Every value must equal the id the resource build
   * assigns to the view of the same name, or lookups and click handlers will target the wrong view
   * or none. Values follow the Android layout 0xPPTTEEEE: package byte, type byte, then a 16-bit
   * entry index. All of them here share the prefix 0x7F11, so only the low 16 bits differ. The
   * constants are ordered by name, not by value, and the values are not contiguous; a new entry
   * cannot be derived from its neighbours and must be copied from the generated ids. No two names
   * here share a value, and a duplicate would make two names resolve to the same view.
   */
  public static final class id {
    @IdRes
    public static final int fragment_video_user_info_name = 2131822019;

    @IdRes
    public static final int fragment_video_user_info_self_report = 2131822025;

    @IdRes
    public static final int fragment_video_user_info_report_imgGrid = 2131822026;

    @IdRes
    public static final int fragment_video_user_info_report_imgGrid1 = 2131822027;

    @IdRes
    public static final int fragment_video_user_info_report_imgGrid2 = 2131822028;

    @IdRes
    public static final int fragment_video_user_info_sex = 2131821517;

    @IdRes
    public static final int fragment_video_user_info_smoking_history = 2131822024;

    @IdRes
    public static final int fragment_video_user_info_weight = 2131822022;

    @IdRes
    public static final int fragment_video_work_advice_complaint = 2131822012;

    @IdRes
    public static final int fragment_video_work_advice_hpi = 2131822013;

    @IdRes
    public static final int fragment_video_work_advice_pmh = 2131822014;

    @IdRes
    public static final int fragment_video_work_advice_submit = 2131822016;

    @IdRes
    public static final int fragment_video_work_advice_suggest = 2131822015;

    @IdRes
    public static final int fragment_video_work_record_list = 2131822017;

    @IdRes
    public static final int frequence = 2131822328;

    @IdRes
    public static final int friends_avatar = 2131820836;

    @IdRes
    public static final int friends_back = 2131821147;

    @IdRes
    public static final int friends_save = 2131820834;

    @IdRes
    public static final int fullscreen = 2131822296;

    @IdRes
    public static final int func_video_interrogation = 2131821946;

    @IdRes
    public static final int functionList = 2131822030;

    @IdRes
    public static final int geofencelog = 2131822329;

    @IdRes
    public static final int geolocation = 2131822330;

    /**
     * Worked example of the id layout: 2131820558 is 0x7F11000E, which is package 0x7F, type 0x11
     * and entry 14.
     */
    @IdRes
    public static final int ghost_view = 2131820558;

    @IdRes
    public static final int go_button = 2131821253;

    @IdRes
    public static final int go_tx = 2131822347;

    @IdRes
    public static final int goods_name_tv = 2131822255;

    @IdRes
    public static final int goods_price_tv = 2131822256;

    @IdRes
    public static final int grid = 2131821442;

    @IdRes
    public static final int gridview = 2131820559;

    @IdRes
    public static final int gv_emp = 2131821950;

    @IdRes
    public static final int gv_referral_doc = 2131821640;

    @IdRes
    public static final int gv_referral_main = 2131821632;

    @IdRes
    public static final int h5pay = 2131822377;

    @IdRes
    public static final int haveHisCard = 2131820929;

    @IdRes
    public static final int header_arrow = 2131822102;

    @IdRes
    public static final int header_content = 2131822098;

    @IdRes
    public static final int header_hint_textview = 2131822100;

    @IdRes
    public static final int header_progressbar = 2131822103;

    @IdRes
    public static final int header_text_ll = 2131822099;

    @IdRes
    public static final int header_time = 2131822101;

    @IdRes
    public static final int height = 2131820666;

    @IdRes
    public static final int hiscard_balance = 2131821198;

    @IdRes
    public static final int hiscard_cardnum = 2131821196;

    @IdRes
    public static final int hiscard_hosname = 2131821197;

    @IdRes
    public static final int hiscard_paymoney = 2131821199;

    @IdRes
    public static final int hiscard_pername = 2131821195;

    @IdRes
    public static final int home = 2131820560;

    @IdRes
    public static final int homeAsUp = 2131820648;

    @IdRes
    public static final int home_hosp_more = 2131821176;

    @IdRes
    public static final int home_hosp_name = 2131821949;

    @IdRes
    public static final int hos_img = 2131822120;

    @IdRes
    public static final int hos_name = 2131822121;

    @IdRes
    public static final int hosbusiness_back = 2131821168;

    @IdRes
    public static final int hoscard_hisname = 2131821190;

    @IdRes
    public static final int hoscard_num = 2131821192;

    @IdRes
    public static final int hoscard_person_name = 2131821191;

    @IdRes
    public static final int hosp_bussiness_doc = 2131821177;

    @IdRes
    public static final int hospitalDepartments_tongji = 2131821655;

    @IdRes
    public static final int hospitalDoctor1_tongji = 2131821656;

    @IdRes
    public static final int hospital_report_title = 2131821203;

    @IdRes
    public static final int hotwifiResult = 2131822033;

    @IdRes
    public static final int icon = 2131820754;

    @IdRes
    public static final int icon_group = 2131822372;

    @IdRes
    public static final int id_empty_actview = 2131821910;

    @IdRes
    public static final int id_empty_friendview = 2131821149;

    @IdRes
    public static final int id_empty_regionalmanager = 2131821716;

    @IdRes
    public static final int id_empty_view = 2131820897;

    @IdRes
    public static final int id_empty_view2 = 2131821993;

    @IdRes
    public static final int id_empty_view_SecondaryMenu = 2131821781;

    @IdRes
    public static final int id_empty_view_checkup = 2131820968;

    @IdRes
    public static final int id_empty_view_medicalrecord = 2131821337;

    @IdRes
    public static final int id_empty_view_referral_statistics = 2131821652;

    @IdRes
    public static final int id_empty_view_referralhos = 2131821638;

    @IdRes
    public static final int id_empty_view_rgistration_illness = 2131820905;

    @IdRes
    public static final int id_empty_view_statics_hospital = 2131821801;

    @IdRes
    public static final int id_empty_view_statistics_appointment_check = 2131820881;

    @IdRes
    public static final int id_empty_view_statistics_referral = 2131821619;

    @IdRes
    public static final int id_empty_view_statistics_regional_list = 2131821670;

    @IdRes
    public static final int id_marker_info = 2131821252;

    /**
     * This id and the next two share a name prefix and take entries 0x11 to 0x13, so they appear
     * to be used as view-tag keys rather than as ids of views in a layout. A view-tag key must be
     * a resource id, so these must stay real ids; an arbitrary int will not do.
     */
    @IdRes
    public static final int id_tag_autolayout_margin = 2131820561;

    @IdRes
    public static final int id_tag_autolayout_padding = 2131820562;

    @IdRes
    public static final int id_tag_autolayout_size = 2131820563;

    @IdRes
    public static final int ifRoom = 2131820731;

    @IdRes
    public static final int image = 2131820751;

    @IdRes
    public static final int imageView = 2131820816;

    @IdRes
    public static final int imageView2 = 2131820909;

    @IdRes
    public static final int img = 2131822104;

    @IdRes
    public static final int img_1 = 2131820806;

    @IdRes
    public static final int img_2 = 2131820809;

    @IdRes
    public static final int img_3 = 2131820811;

    @IdRes
    public static final int img_hospitalicon = 2131820819;

    @IdRes
    public static final int img_qrcode = 2131821893;

    @IdRes
    public static final int indexBar_local_position = 2131821245;

    @IdRes
    public static final int indication = 2131822318;

    @IdRes
    public static final int indicator = 2131822089;

    @IdRes
    public static final int indicatorInside = 2131821869;

    @IdRes
    public static final int info = 2131822368;

    @IdRes
    public static final int input = 2131822034;

    @IdRes
    public static final int input_line = 2131822035;

    @IdRes
    public static final int italic = 2131820713;

    @IdRes
    public static final int item_name_text = 2131822421;

    @IdRes
    public static final int item_selfreport_add_img = 2131822264;

    @IdRes
    public static final int item_template1_list_menu_delete = 2131822147;

    @IdRes
    public static final int item_template2_list_menu_delete = 2131822140;

    @IdRes
    public static final int item_template_list_frien_delete = 2131822068;

    @IdRes
    public static final int item_template_list_frien_unbind = 2131822067;

    /**
     * This name looks like a view-tag key too. It keeps its own id so that its tag cannot collide
     * with others stored on the same view.
     */
    @IdRes
    public static final int item_touch_helper_previous_elevation = 2131820564;

    @IdRes
    public static final int item_treatment_date = 2131822275;

    @IdRes
    public static final int item_treatment_doctor = 2131822274;

    @IdRes
    public static final int item_treatment_pantient = 2131822273;

    @IdRes
    public static final int item_treatment_type = 2131822276;

    @IdRes
    public static final int item_treatment_type_click = 2131822277;

    @IdRes
    public static final int iv_add = 2131822038;

    @IdRes
    public static final int iv_atttion = 2131821986;

    @IdRes
    public static final int iv_avatar = 2131822065;

    @IdRes
    public static final int iv_checkinfo_saom = 2131821021;

    @IdRes
    public static final int iv_coll_activity = 2131820825;

    @IdRes
    public static final int iv_course_sanjiao = 2131821626;

    @IdRes
    public static final int iv_district = 2131821957;

    @IdRes
    public static final int iv_empty = 2131822306;

    @IdRes
    public static final int iv_erweima = 2131821988;

    @IdRes
    public static final int iv_famliy = 2131821984;

    @IdRes
    public static final int iv_flashlight = 2131822442;

    @IdRes
    public static final int iv_health = 2131821980;

    @IdRes
    public static final int iv_home_menu = 2131822117;

    @IdRes
    public static final int iv_hosbusniess_img = 2131821171;

    @IdRes
    public static final int iv_hospital_collection = 2131821170;

    @IdRes
    public static final int iv_hospitalcard_card = 2131822139;

    @IdRes
    public static final int iv_hospitalcard_hospital = 2131822130;

    @IdRes
    public static final int iv_hospitalcard_hospital1 = 2131822135;

    @IdRes
    public static final int iv_jiuzhencard = 2131821990;

    @IdRes
    public static final int iv_message_title = 2131822177;

    @IdRes
    public static final int iv_mine_head = 2131821964;

    @IdRes
    public static final int iv_money = 2131821982;

    @IdRes
    public static final int iv_pager = 2131822223;

    @IdRes
    public static final int iv_password_login = 2131821058;

    @IdRes
    public static final int iv_pay_weixin = 2131821580;

    @IdRes
    public static final int iv_pay_zhifubao = 2131821582;

    @IdRes
    public static final int iv_phone_login = 2131821056;

    @IdRes
    public static final int iv_pic = 2131822257;

    @IdRes
    public static final int iv_povertyAlleviation_collection = 2131821274;

    @IdRes
    public static final int iv_quanbudingdan = 2131821970;

    @IdRes
    public static final int iv_rcode_saom = 2131820803;

    @IdRes
    public static final int iv_referral_menu = 2131822236;

    @IdRes
    public static final int iv_remove = 2131822260;

    @IdRes
    public static final int iv_right_icon = 2131822199;

    @IdRes
    public static final int iv_scan = 2131821960;

    @IdRes
    public static final int iv_set = 2131821992;

    @IdRes
    public static final int iv_tab_bottom_img_collection = 2131820950;

    @IdRes
    public static final int iv_tab_icon = 2131822311;

    @IdRes
    public static final int iv_tictet_title = 2131821050;

    @IdRes
    public static final int iv_title_back = 2131822440;

    @IdRes
    public static final int iv_videoask_docstate = 2131821725;

    @IdRes
    public static final int iv_videoask_head = 2131822009;

    @IdRes
    public static final int iv_videoask_state = 2131822010;

    @IdRes
    public static final int iv_welcome_img = 2131821846;

    @IdRes
    public static final int iv_zishu = 2131821976;

    @IdRes
    public static final int iv_zixun = 2131821978;

    @IdRes
    public static final int ivbutton_shipin = 2131821139;

    @IdRes
    public static final int ivbutton_tuwen = 2131821138;

    @IdRes
    public static final int ivbutton_yuyue = 2131821137;

    @IdRes
    public static final int jcvps = 2131822278;

    @IdRes
    public static final int lLayout_content = 2131822435;

    @IdRes
    public static final int largeLabel = 2131821878;

    @IdRes
    public static final int last_refresh_time = 2131822315;

    @IdRes
    public static final int launch_product_query = 2131820565;

    @IdRes
    public static final int layout_appiontment_click = 2131822042;

    @IdRes
    public static final int layout_bottom = 2131822292;

    @IdRes
    public static final int layout_doc = 2131822108;

    @IdRes
    public static final int layout_doctor_result = 2131821607;

    @IdRes
    public static final int layout_donSigned = 2131821481;

    @IdRes
    public static final int layout_hos = 2131822119;

    @IdRes
    public static final int layout_hosbusiness = 2131822122;

    @IdRes
    public static final int layout_left_view = 2131822150;

    @IdRes
    public static final int layout_povertyNews = 2131822205;

    @IdRes
    public static final int layout_prescriptionOrderAdress = 2131821577;

    @IdRes
    public static final int layout_prescriptionOrderPS = 2131821575;

    @IdRes
    public static final int layout_query = 2131822085;

    @IdRes
    public static final int layout_signed_message = 2131821491;

    @IdRes
    public static final int layout_top = 2131822297;

    @IdRes
    public static final int left = 2131820692;

    @IdRes
    public static final int left_activityLeadingExamining = 2131821224;

    @IdRes
    public static final int left_activityRgistration_view = 2131820887;

    @IdRes
    public static final int left_bottom = 2131820606;

    @IdRes
    public static final int left_bottom_triangle = 2131820740;

    @IdRes
    public static final int left_chossedept_view = 2131821123;

    @IdRes
    public static final int left_list_statistics = 2131821661;

    @IdRes
    public static final int left_list_view = 2131821704;

    @IdRes
    public static final int left_triangle = 2131820741;

    @IdRes
    public static final int line1 = 2131820566;

    @IdRes
    public static final int line3 = 2131820567;

    @IdRes
    public static final int linearlayout1 = 2131821447;

    @IdRes
    public static final int list = 2131821402;

    @IdRes
    public static final int listMode = 2131820644;

    @IdRes
    public static final int listView = 2131821778;

    @IdRes
    public static final int list_item = 2131820753;

    @IdRes
    public static final int listview = 2131821872;

    @IdRes
    public static final int listview_header_arrow = 2131822316;

    @IdRes
    public static final int listview_header_content = 2131822312;

    @IdRes
    public static final int listview_header_progressbar = 2131822317;

    @IdRes
    public static final int listview_header_text = 2131822313;

    @IdRes
    public static final int ll = 2131821794;

    @IdRes
    public static final int ll11 = 2131821829;

    @IdRes
    public static final int ll111 = 2131820971;

    @IdRes
    public static final int ll_check = 2131821630;

    @IdRes
    public static final int ll_chosse_checkup = 2131820962;

    @IdRes
    public static final int ll_chosse_consultation = 2131821063;

    @IdRes
    public static final int ll_chosse_project = 2131821047;

    @IdRes
    public static final int ll_chosse_project_statics = 2131820867;

    @IdRes
    public static final int ll_chosse_regionacun = 2131821675;

    @IdRes
    public static final int ll_chosse_regionalmanager = 2131821714;

    @IdRes
    public static final int ll_chosse_report = 2131821742;

    @IdRes
    public static final int ll_class_collection = 2131820824;

    @IdRes
    public static final int ll_click = 2131822238;

    @IdRes
    public static final int ll_clinics_consultation = 2131821734;

    @IdRes
    public static final int ll_clinics_money = 2131821735;

    @IdRes
    public static final int ll_containe = 2131820883;

    @IdRes
    public static final int ll_content = 2131821073;

    @IdRes
    public static final int ll_content1 = 2131820964;

    @IdRes
    public static final int ll_content11 = 2131821093;

    @IdRes
    public static final int ll_crcode = 2131821628;

    @IdRes
    public static final int ll_dateselecet = 2131821998;

    @IdRes
    public static final int ll_doctor_info = 2131821125;

    @IdRes
    public static final int ll_doctor_referral = 2131821614;

    @IdRes
    public static final int ll_downloadpath = 2131821629;

    @IdRes
    public static final int ll_exprise_back = 2131821140;

    @IdRes
    public static final int ll_friends_back = 2131820833;

    @IdRes
    public static final int ll_hospital_report_back = 2131821202;

    @IdRes
    public static final int ll_hospitalcard_back = 2131821178;

    @IdRes
    public static final int ll_hospitalcard_back0 = 2131821183;

    @IdRes
    public static final int ll_hospitalcardinfo_back = 2131821189;

    @IdRes
    public static final int ll_hospitalcardpay_back = 2131821194;

    @IdRes
    public static final int ll_left_check = 2131821086;

    @IdRes
    public static final int ll_left_checkdate = 2131822049;

    @IdRes
    public static final int ll_llllllla = 2131822385;

    @IdRes
    public static final int ll_login_a = 2131821055;

    @IdRes
    public static final int ll_outpatient_back = 2131821381;

    @IdRes
    public static final int ll_outpatient_click = 2131822196;

    @IdRes
    public static final int ll_outpatient_service_back = 2131821388;

    @IdRes
    public static final int ll_outpatient_service_info_back = 2131821399;

    @IdRes
    public static final int ll_outpatientpay_back = 2131821403;

    @IdRes
    public static final int ll_patient_report_back = 2131821384;

    @IdRes
    public static final int ll_patient_wen = 2131822272;

    @IdRes
    public static final int ll_person_back = 2131821417;

    @IdRes
    public static final int ll_personidcard_back = 2131821215;

    @IdRes
    public static final int ll_personmsg_name_xg = 2131821218;

    @IdRes
    public static final int ll_personname_back = 2131821439;

    @IdRes
    public static final int ll_playlist = 2131822176;

    @IdRes
    public static final int ll_povertyAlleviation1 = 2131821271;

    @IdRes
    public static final int ll_povertyNews = 2131821504;

    @IdRes
    public static final int ll_profile_back = 2131821588;

    @IdRes
    public static final int ll_referral = 2131821627;

    @IdRes
    public static final int ll_referral_hoschoose = 2131821624;

    @IdRes
    public static final int ll_report_add_back0 = 2131821206;

    @IdRes
    public static final int ll_right_check = 2131821088;

    @IdRes
    public static final int ll_search = 2131821958;

    @IdRes
    public static final int ll_shopcar = 2131821707;

    @IdRes
    public static final int ll_table_view = 2131821847;

    @IdRes
    public static final int ll_tap = 2131822310;

    @IdRes
    public static final int ll_tongjichax = 2131821631;

    @IdRes
    public static final int loacte_tx = 2131822354;

    @IdRes
    public static final int loadView = 2131822305;

    @IdRes
    public static final int loading = 2131822298;

    @IdRes
    public static final int loading_logo = 2131822398;

    @IdRes
    public static final int loading_pr = 2131822397;

    @IdRes
    public static final int local_position_back = 2131821243;

    @IdRes
    public static final int login_container = 2131821255;

    @IdRes
    public static final int login_head = 2131821257;

    @IdRes
    public static final int lv_product = 2131822304;

    @IdRes
    public static final int main_title = 2131822399;

    @IdRes
    public static final int maker = 2131821876;

    @IdRes
    public static final int margin = 2131820667;

    @IdRes
    public static final int marginBottom = 2131820668;

    @IdRes
    public static final int marginLeft = 2131820669;

    @IdRes
    public static final int marginRight = 2131820670;

    @IdRes
    public static final int marginTop = 2131820671;

    @IdRes
    public static final int mask = 2131822262;

    @IdRes
    public static final int masked = 2131822444;

    @IdRes
    public static final int matrix = 2131820690;

    @IdRes
    public static final int maxHeight = 2131820679;

    @IdRes
    public static final int maxWidth = 2131820680;

    @IdRes
    public static final int media_actions = 2131822361;

    @IdRes
    public static final int medical_child_content = 2131822175;

    @IdRes
    public static final int medical_child_docName = 2131822174;

    @IdRes
    public static final int medical_child_flag = 2131822173;

    @IdRes
    public static final int medical_child_time = 2131822172;

    @IdRes
    public static final int medical_child_title = 2131822171;

    @IdRes
    public static final int medical_expandableview = 2131821343;

    @IdRes
    public static final int medical_expandableview1 = 2131821344;

    @IdRes
    public static final int medical_expandableview2 = 2131821347;

    @IdRes
    public static final int medical_expandableview3 = 2131821348;

    @IdRes
    public static final int medical_expandableview_advice = 2131821923;

    @IdRes
    public static final int medical_expandableview_huizhen = 2131821346;

    @IdRes
    public static final int medical_expandableview_huli = 2131821349;

    @IdRes
    public static final int medical_expandableview_shoushu = 2131821345;

    @IdRes
    public static final int medical_expandableviewhuayan = 2131821351;

    @IdRes
    public static final int medical_expandableviewjiancha = 2131821350;

    @IdRes
    public static final int medical_icon = 2131822142;

    @IdRes
    public static final int medical_tital = 2131821342;

    @IdRes
    public static final int medical_title = 2131821353;

    @IdRes
    public static final int medicalrecord_back = 2131821333;

    @IdRes
    public static final int medicalrecord_date = 2131821334;

    @IdRes
    public static final int medicalrecordcontent_back = 2131821352;

    @IdRes
    public static final int medicalrecordinfo_back = 2131821340;

    @IdRes
    public static final int menu = 2131822036;

    /**
     * This is the largest value here: 2131822432 is 0x7F110760, entry 1888. It still fits in the
     * 16-bit entry field.
     */
    @IdRes
    public static final int message = 2131822432;

    @IdRes
    public static final int message_title = 2131821356;

    @IdRes
    public static final int message_type1_content = 2131822181;

    @IdRes
    public static final int message_type1_time = 2131822179;

    @IdRes
    public static final int message_type1_title = 2131822180;

    @IdRes
    public static final int message_type2_content = 2131822185;

    @IdRes
    public static final int message_type2_time = 2131822182;

    @IdRes
    public static final int message_type2_time1 = 2131822184;

    @IdRes
    public static final int message_type2_title = 2131822183;

    @IdRes
    public static final int message_type3_content = 2131822189;

    @IdRes
    public static final int message_type3_msginfo = 2131822190;

    @IdRes
    public static final int message_type3_pic = 2131822187;
  }
}
