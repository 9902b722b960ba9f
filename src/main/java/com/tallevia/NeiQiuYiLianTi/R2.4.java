package com.tallevia.NeiQiuYiLianTi;
import android.support.annotation.IdRes;

/**
 * Holds a copy of each view id from R.id under the same name, so code can refer to views through
 * R2.id instead of R.id. Every field here must stay equal to its R.id counterpart. A renamed or
 * removed entry in R.id breaks the build at the matching line below rather than failing at run
 * time.
 */
public final class R2 {
  /**
   * Only view ids are mirrored in this class. Each field is static and final, so its value is
   * fixed once the class is initialised and no caller can reassign it.
   */
  public static final class id {
    @IdRes
    public static final int tv_empty_picadd = R.id.tv_empty_picadd;
    @IdRes
    public static final int tv_empty_picadd1 = R.id.tv_empty_picadd1;
    @IdRes
    public static final int tv_evalaute_content = R.id.tv_evalaute_content;
    @IdRes
    public static final int tv_evalaute_name = R.id.tv_evalaute_name;
    @IdRes
    public static final int tv_evalaute_time = R.id.tv_evalaute_time;
    @IdRes
    public static final int tv_find_doc = R.id.tv_find_doc;
    @IdRes
    public static final int tv_find_hos = R.id.tv_find_hos;
    @IdRes
    public static final int tv_forget = R.id.tv_forget;
    @IdRes
    public static final int tv_friends_add = R.id.tv_friends_add;
    @IdRes
    public static final int tv_friends_bload = R.id.tv_friends_bload;
    @IdRes
    public static final int tv_friends_brisday = R.id.tv_friends_brisday;
    @IdRes
    public static final int tv_friends_heacvey = R.id.tv_friends_heacvey;
    @IdRes
    public static final int tv_friends_name = R.id.tv_friends_name;
    @IdRes
    public static final int tv_friends_sex = R.id.tv_friends_sex;
    @IdRes
    public static final int tv_friends_smoke = R.id.tv_friends_smoke;
    @IdRes
    public static final int tv_friends_tall = R.id.tv_friends_tall;
    @IdRes
    public static final int tv_hiscard_paynum = R.id.tv_hiscard_paynum;
    @IdRes
    public static final int tv_home_menu = R.id.tv_home_menu;
    @IdRes
    public static final int tv_honsbus_Introduction = R.id.tv_honsbus_Introduction;
    @IdRes
    public static final int tv_honsbus_hosdj = R.id.tv_honsbus_hosdj;
    @IdRes
    public static final int tv_honsbus_hosname = R.id.tv_honsbus_hosname;
    @IdRes
    public static final int tv_honsbus_hosphone = R.id.tv_honsbus_hosphone;
    @IdRes
    public static final int tv_hosbusiness_title = R.id.tv_hosbusiness_title;
    @IdRes
    public static final int tv_hoscard_name = R.id.tv_hoscard_name;
    @IdRes
    public static final int tv_hosp_name = R.id.tv_hosp_name;
    @IdRes
    public static final int tv_hosp_report_title = R.id.tv_hosp_report_title;
    @IdRes
    public static final int tv_hospital1 = R.id.tv_hospital1;
    @IdRes
    public static final int tv_hospital2 = R.id.tv_hospital2;
    /**
     * The numbered variants such as tv_hospitalcard1 and tv_hospitalcard10 are separate ids, not
     * an array. Looking them up by building the name from an index will not work.
     */
    @IdRes
    public static final int tv_hospitalcard1 = R.id.tv_hospitalcard1;
    @IdRes
    public static final int tv_hospitalcard10 = R.id.tv_hospitalcard10;
    @IdRes
    public static final int tv_hospitalcard_card = R.id.tv_hospitalcard_card;
    @IdRes
    public static final int tv_hospitalcard_card00 = R.id.tv_hospitalcard_card00;
    @IdRes
    public static final int tv_hospitalcard_hoscard = R.id.tv_hospitalcard_hoscard;
    @IdRes
    public static final int tv_hospitalcard_hospital = R.id.tv_hospitalcard_hospital;
    @IdRes
    public static final int tv_hospitalcard_hospital1 = R.id.tv_hospitalcard_hospital1;
    @IdRes
    public static final int tv_hospitalcard_name = R.id.tv_hospitalcard_name;
    @IdRes
    public static final int tv_hospitalname1 = R.id.tv_hospitalname1;
    @IdRes
    public static final int tv_identity = R.id.tv_identity;
    @IdRes
    public static final int tv_illnessComplication = R.id.tv_illnessComplication;
    @IdRes
    public static final int tv_illnessIntro = R.id.tv_illnessIntro;
    @IdRes
    public static final int tv_illnessMedication = R.id.tv_illnessMedication;
    @IdRes
    public static final int tv_illnessName = R.id.tv_illnessName;
    @IdRes
    public static final int tv_illnessSymptom = R.id.tv_illnessSymptom;
    @IdRes
    public static final int tv_illnessTreatment = R.id.tv_illnessTreatment;
    @IdRes
    public static final int tv_isay_content = R.id.tv_isay_content;
    @IdRes
    public static final int tv_isay_time = R.id.tv_isay_time;
    @IdRes
    public static final int tv_isay_title = R.id.tv_isay_title;
    @IdRes
    public static final int tv_jieshao_doctorinfo = R.id.tv_jieshao_doctorinfo;
    @IdRes
    public static final int tv_jiliang = R.id.tv_jiliang;
    @IdRes
    public static final int tv_length_video = R.id.tv_length_video;
    @IdRes
    public static final int tv_lixian = R.id.tv_lixian;
    @IdRes
    public static final int tv_loadmore_desc = R.id.tv_loadmore_desc;
    @IdRes
    public static final int tv_medical_content = R.id.tv_medical_content;
    @IdRes
    public static final int tv_medicaldocbingq = R.id.tv_medicaldocbingq;
    @IdRes
    public static final int tv_medicaldocdept = R.id.tv_medicaldocdept;
    @IdRes
    public static final int tv_medicaldocname = R.id.tv_medicaldocname;
    @IdRes
    public static final int tv_medicalendtime = R.id.tv_medicalendtime;
    @IdRes
    public static final int tv_medicalname = R.id.tv_medicalname;
    @IdRes
    public static final int tv_medicalpersonage = R.id.tv_medicalpersonage;
    @IdRes
    public static final int tv_medicalpersonname = R.id.tv_medicalpersonname;
    @IdRes
    public static final int tv_medicalpersonsex = R.id.tv_medicalpersonsex;
    @IdRes
    public static final int tv_medicalstartime = R.id.tv_medicalstartime;
    @IdRes
    public static final int tv_medicalstatus = R.id.tv_medicalstatus;
    @IdRes
    public static final int tv_menu_second_name = R.id.tv_menu_second_name;
    @IdRes
    public static final int tv_message_message = R.id.tv_message_message;
    @IdRes
    public static final int tv_message_null = R.id.tv_message_null;
    @IdRes
    public static final int tv_message_time = R.id.tv_message_time;
    @IdRes
    public static final int tv_mine_name111 = R.id.tv_mine_name111;
    @IdRes
    public static final int tv_name = R.id.tv_name;
    @IdRes
    public static final int tv_outpatient_service_name = R.id.tv_outpatient_service_name;
    @IdRes
    public static final int tv_outpatientpay_paynum = R.id.tv_outpatientpay_paynum;
    @IdRes
    public static final int tv_pantient_name = R.id.tv_pantient_name;
    @IdRes
    public static final int tv_password_title = R.id.tv_password_title;
    @IdRes
    public static final int tv_payresult_phone = R.id.tv_payresult_phone;
    @IdRes
    public static final int tv_person_bload = R.id.tv_person_bload;
    @IdRes
    public static final int tv_person_brisday = R.id.tv_person_brisday;
    @IdRes
    public static final int tv_person_heacvey = R.id.tv_person_heacvey;
    @IdRes
    public static final int tv_person_idcard = R.id.tv_person_idcard;
    @IdRes
    public static final int tv_person_name = R.id.tv_person_name;
    @IdRes
    public static final int tv_person_phone = R.id.tv_person_phone;
    @IdRes
    public static final int tv_person_sex = R.id.tv_person_sex;
    @IdRes
    public static final int tv_person_smoke = R.id.tv_person_smoke;
    @IdRes
    public static final int tv_person_tall = R.id.tv_person_tall;
    @IdRes
    public static final int tv_person_userType = R.id.tv_person_userType;
    /**
     * tv_picadd0 to tv_picadd3 are four unrelated int constants that happen to share a prefix.
     * Code that walks them in a loop has to list them explicitly.
     */
    @IdRes
    public static final int tv_picadd0 = R.id.tv_picadd0;
    @IdRes
    public static final int tv_picadd1 = R.id.tv_picadd1;
    @IdRes
    public static final int tv_picadd2 = R.id.tv_picadd2;
    @IdRes
    public static final int tv_picadd3 = R.id.tv_picadd3;
    @IdRes
    public static final int tv_picconsulate_paynum = R.id.tv_picconsulate_paynum;
    @IdRes
    public static final int tv_picreport_add = R.id.tv_picreport_add;
    @IdRes
    public static final int tv_picreport_add1 = R.id.tv_picreport_add1;
    @IdRes
    public static final int tv_picreport_add2 = R.id.tv_picreport_add2;
    @IdRes
    public static final int tv_plan_name = R.id.tv_plan_name;
    @IdRes
    public static final int tv_plan_value = R.id.tv_plan_value;
    @IdRes
    public static final int tv_play_video = R.id.tv_play_video;
    @IdRes
    public static final int tv_popupwindow = R.id.tv_popupwindow;
    @IdRes
    public static final int tv_povertyAlleviation_title = R.id.tv_povertyAlleviation_title;
    @IdRes
    public static final int tv_price = R.id.tv_price;
    @IdRes
    public static final int tv_projectname = R.id.tv_projectname;
    @IdRes
    public static final int tv_projecttime = R.id.tv_projecttime;
    @IdRes
    public static final int tv_quanbudingdan = R.id.tv_quanbudingdan;
    @IdRes
    public static final int tv_quertName = R.id.tv_quertName;
    @IdRes
    public static final int tv_queryIllness = R.id.tv_queryIllness;
    @IdRes
    public static final int tv_referrage = R.id.tv_referrage;
    @IdRes
    public static final int tv_referral_hosname = R.id.tv_referral_hosname;
    @IdRes
    public static final int tv_referral_menu = R.id.tv_referral_menu;
    @IdRes
    public static final int tv_referral_statistics_count = R.id.tv_referral_statistics_count;
    @IdRes
    public static final int tv_referrcard = R.id.tv_referrcard;
    @IdRes
    public static final int tv_referrcard_common = R.id.tv_referrcard_common;
    @IdRes
    public static final int tv_referrdate = R.id.tv_referrdate;
    @IdRes
    public static final int tv_referrdate1 = R.id.tv_referrdate1;
    @IdRes
    public static final int tv_referrphone = R.id.tv_referrphone;
    @IdRes
    public static final int tv_referrsex = R.id.tv_referrsex;
    @IdRes
    public static final int tv_regional = R.id.tv_regional;
    @IdRes
    public static final int tv_regionaldate = R.id.tv_regionaldate;
    @IdRes
    public static final int tv_regionalreport = R.id.tv_regionalreport;
    @IdRes
    public static final int tv_registered = R.id.tv_registered;
    @IdRes
    public static final int tv_report_add = R.id.tv_report_add;
    @IdRes
    public static final int tv_report_add1 = R.id.tv_report_add1;
    @IdRes
    public static final int tv_report_add2 = R.id.tv_report_add2;
    @IdRes
    public static final int tv_report_add_card = R.id.tv_report_add_card;
    @IdRes
    public static final int tv_report_add_name = R.id.tv_report_add_name;
    @IdRes
    public static final int tv_report_date = R.id.tv_report_date;
    @IdRes
    public static final int tv_report_hos = R.id.tv_report_hos;
    @IdRes
    public static final int tv_report_title = R.id.tv_report_title;
    @IdRes
    public static final int tv_send_button = R.id.tv_send_button;
    @IdRes
    public static final int tv_service_date = R.id.tv_service_date;
    @IdRes
    public static final int tv_service_dept = R.id.tv_service_dept;
    @IdRes
    public static final int tv_shared_num = R.id.tv_shared_num;
    @IdRes
    public static final int tv_shiyong_class = R.id.tv_shiyong_class;
    @IdRes
    public static final int tv_signup = R.id.tv_signup;
    @IdRes
    public static final int tv_signup_finish = R.id.tv_signup_finish;
    @IdRes
    public static final int tv_signup_time = R.id.tv_signup_time;
    @IdRes
    public static final int tv_source_video = R.id.tv_source_video;
    @IdRes
    public static final int tv_statistics_regional_list_totalprice = R.id.tv_statistics_regional_list_totalprice;
    @IdRes
    public static final int tv_status_regional = R.id.tv_status_regional;
    @IdRes
    public static final int tv_tab_title = R.id.tv_tab_title;
    @IdRes
    public static final int tv_tag = R.id.tv_tag;
    @IdRes
    public static final int tv_ticker_name = R.id.tv_ticker_name;
    @IdRes
    public static final int tv_ticket_act = R.id.tv_ticket_act;
    @IdRes
    public static final int tv_title = R.id.tv_title;
    @IdRes
    public static final int tv_title_povertyNews = R.id.tv_title_povertyNews;
    @IdRes
    public static final int tv_title_text = R.id.tv_title_text;
    @IdRes
    public static final int tv_totle_money = R.id.tv_totle_money;
    @IdRes
    public static final int tv_user_name = R.id.tv_user_name;
    @IdRes
    public static final int tv_username_regional = R.id.tv_username_regional;
    @IdRes
    public static final int tv_username_title = R.id.tv_username_title;
    @IdRes
    public static final int tv_verification_code_title = R.id.tv_verification_code_title;
    @IdRes
    public static final int tv_videoask_docstate = R.id.tv_videoask_docstate;
    @IdRes
    public static final int tv_volume = R.id.tv_volume;
    @IdRes
    public static final int tv_webview = R.id.tv_webview;
    /**
     * The tv_xing series skips 76, so code that expects an unbroken run from tv_xing70 upward
     * would miss a value. Each field can only be used by its exact name.
     */
    @IdRes
    public static final int tv_xing1 = R.id.tv_xing1;
    @IdRes
    public static final int tv_xing2 = R.id.tv_xing2;
    @IdRes
    public static final int tv_xing3 = R.id.tv_xing3;
    @IdRes
    public static final int tv_xing4 = R.id.tv_xing4;
    @IdRes
    public static final int tv_xing5 = R.id.tv_xing5;
    @IdRes
    public static final int tv_xing6 = R.id.tv_xing6;
    @IdRes
    public static final int tv_xing7 = R.id.tv_xing7;
    @IdRes
    public static final int tv_xing70 = R.id.tv_xing70;
    @IdRes
    public static final int tv_xing71 = R.id.tv_xing71;
    @IdRes
    public static final int tv_xing72 = R.id.tv_xing72;
    @IdRes
    public static final int tv_xing73 = R.id.tv_xing73;
    @IdRes
    public static final int tv_xing74 = R.id.tv_xing74;
    @IdRes
    public static final int tv_xing75 = R.id.tv_xing75;
    @IdRes
    public static final int tv_xing77 = R.id.tv_xing77;
    @IdRes
    public static final int tv_xing8 = R.id.tv_xing8;
    @IdRes
    public static final int tv_xinga = R.id.tv_xinga;
    @IdRes
    public static final int tv_xingb = R.id.tv_xingb;
    @IdRes
    public static final int tv_xingb00 = R.id.tv_xingb00;
    @IdRes
    public static final int tv_yizhuhao = R.id.tv_yizhuhao;
    @IdRes
    public static final int tvticket_date = R.id.tvticket_date;
    @IdRes
    public static final int tvtictet_name = R.id.tvtictet_name;
    /**
     * Names such as uniform, up, visible, width, wrap and wrap_content are ordinary id names in
     * this class. They are not layout or visibility constants, even where a framework constant has
     * the same spelling.
     */
    @IdRes
    public static final int uniform = R.id.uniform;
    @IdRes
    public static final int up = R.id.up;
    @IdRes
    public static final int update_progress = R.id.update_progress;
    @IdRes
    public static final int useLogo = R.id.useLogo;
    @IdRes
    public static final int user_avatar = R.id.user_avatar;
    @IdRes
    public static final int user_des = R.id.user_des;
    @IdRes
    public static final int user_divider_layout = R.id.user_divider_layout;
    @IdRes
    public static final int user_name = R.id.user_name;
    @IdRes
    public static final int vPager_collection = R.id.vPager_collection;
    @IdRes
    public static final int videoask_back = R.id.videoask_back;
    @IdRes
    public static final int view2 = R.id.view2;
    @IdRes
    public static final int view4 = R.id.view4;
    @IdRes
    public static final int view5 = R.id.view5;
    @IdRes
    public static final int view6 = R.id.view6;
    @IdRes
    public static final int view_MedicalExpenseEntry_charge = R.id.view_MedicalExpenseEntry_charge;
    @IdRes
    public static final int view_MedicalExpenseEntry_contant = R.id.view_MedicalExpenseEntry_contant;
    @IdRes
    public static final int view_MedicalExpenseEntry_else = R.id.view_MedicalExpenseEntry_else;
    @IdRes
    public static final int view_MedicalExpenseEntry_inHospitaltime = R.id.view_MedicalExpenseEntry_inHospitaltime;
    @IdRes
    public static final int view_MedicalExpenseEntry_insurance = R.id.view_MedicalExpenseEntry_insurance;
    @IdRes
    public static final int view_MedicalExpenseEntry_outHospitalDiagnose = R.id.view_MedicalExpenseEntry_outHospitalDiagnose;
    @IdRes
    public static final int view_MedicalExpenseEntry_payTime = R.id.view_MedicalExpenseEntry_payTime;
    @IdRes
    public static final int view_checkinfo_hospital = R.id.view_checkinfo_hospital;
    @IdRes
    public static final int view_checkinfo_project = R.id.view_checkinfo_project;
    @IdRes
    public static final int view_checkinfo_time = R.id.view_checkinfo_time;
    @IdRes
    public static final int view_checkupapply_hospital = R.id.view_checkupapply_hospital;
    @IdRes
    public static final int view_checkupapply_pay = R.id.view_checkupapply_pay;
    @IdRes
    public static final int view_checkupapply_regional = R.id.view_checkupapply_regional;
    @IdRes
    public static final int view_checkupapply_time = R.id.view_checkupapply_time;
    @IdRes
    public static final int view_doctor_hospital = R.id.view_doctor_hospital;
    @IdRes
    public static final int view_doctor_hospitalDepartments = R.id.view_doctor_hospitalDepartments;
    @IdRes
    public static final int view_doctor_hospitalDoctor = R.id.view_doctor_hospitalDoctor;
    @IdRes
    public static final int view_doctor_regional = R.id.view_doctor_regional;
    @IdRes
    public static final int view_doctor_regionalinfo = R.id.view_doctor_regionalinfo;
    @IdRes
    public static final int view_offset_helper = R.id.view_offset_helper;
    @IdRes
    public static final int view_qw = R.id.view_qw;
    @IdRes
    public static final int view_sa = R.id.view_sa;
    @IdRes
    public static final int view_vv = R.id.view_vv;
    @IdRes
    public static final int viewfinder_view = R.id.viewfinder_view;
    @IdRes
    public static final int visible = R.id.visible;
    @IdRes
    public static final int volume_image_tip = R.id.volume_image_tip;
    @IdRes
    public static final int volume_progressbar = R.id.volume_progressbar;
    @IdRes
    public static final int voucher_actname = R.id.voucher_actname;
    @IdRes
    public static final int voucher_actorg = R.id.voucher_actorg;
    @IdRes
    public static final int voucher_actplace = R.id.voucher_actplace;
    @IdRes
    public static final int voucher_acttime = R.id.voucher_acttime;
    @IdRes
    public static final int voucher_isfree = R.id.voucher_isfree;
    @IdRes
    public static final int voucher_name = R.id.voucher_name;
    @IdRes
    public static final int voucher_num = R.id.voucher_num;
    @IdRes
    public static final int voucher_phone = R.id.voucher_phone;
    @IdRes
    public static final int voucher_pic = R.id.voucher_pic;
    @IdRes
    public static final int voucher_price = R.id.voucher_price;
    @IdRes
    public static final int voucher_qrcode = R.id.voucher_qrcode;
    @IdRes
    public static final int vp_chosse_advice = R.id.vp_chosse_advice;
    @IdRes
    public static final int vp_chosse_main = R.id.vp_chosse_main;
    @IdRes
    public static final int vp_chosse_report = R.id.vp_chosse_report;
    @IdRes
    public static final int vp_fragment_activityFiltrate = R.id.vp_fragment_activityFiltrate;
    @IdRes
    public static final int vp_fragment_content = R.id.vp_fragment_content;
    @IdRes
    public static final int vp_fragment_content_doctor = R.id.vp_fragment_content_doctor;
    @IdRes
    public static final int vp_fragment_docinfo = R.id.vp_fragment_docinfo;
    @IdRes
    public static final int vp_guide = R.id.vp_guide;
    @IdRes
    public static final int vp_order_main = R.id.vp_order_main;
    @IdRes
    public static final int vp_photos = R.id.vp_photos;
    @IdRes
    public static final int vp_prescriptionPay = R.id.vp_prescriptionPay;
    @IdRes
    public static final int vp_referral1_main = R.id.vp_referral1_main;
    @IdRes
    public static final int vp_referral_main = R.id.vp_referral_main;
    @IdRes
    public static final int vp_referralcount_main = R.id.vp_referralcount_main;
    @IdRes
    public static final int vp_video_main = R.id.vp_video_main;
    @IdRes
    public static final int webViewLayout = R.id.webViewLayout;
    @IdRes
    public static final int webview = R.id.webview;
    @IdRes
    public static final int webview_back = R.id.webview_back;
    @IdRes
    public static final int width = R.id.width;
    @IdRes
    public static final int withText = R.id.withText;
    @IdRes
    public static final int wrap = R.id.wrap;
    @IdRes
    public static final int wrap_content = R.id.wrap_content;
    /**
     * x, y and z are kept exactly as they appear in R.id. Renaming one here without changing R.id
     * breaks the match with R.id.
     */
    @IdRes
    public static final int x = R.id.x;
    @IdRes
    public static final int y = R.id.y;
    @IdRes
    public static final int yv_weixin = R.id.yv_weixin;
    @IdRes
    public static final int z = R.id.z;
    @IdRes
    public static final int zixun_back = R.id.zixun_back;
  }
}
