package com.tallevia.NeiQiuYiLianTi;

import android.support.annotation.IdRes;

/** Resource identifier constants for views. */
public final class R2 {
  /**
   * Each constant is a static final int, so the compiler copies its value into every class that
   * reads it. Code compiled against an older value keeps that old value until it is recompiled.
   * Because the fields are compile-time constants, they can be used where Java requires a
   * constant, such as annotation arguments and switch case labels. Ordinary fields could not be
   * used there.
   */
  public static final class id {
    /**
     * IdRes lets Android lint flag a place where one of these ints is passed as some other kind of
     * resource, or where a plain int is passed where a view id is expected. It has no effect at
     * run time.
     */
    @IdRes
    public static final int message_type3_time=0x7f11066a;
    @IdRes
    public static final int message_type3_title=0x7f11066c;
    @IdRes
    public static final int message_type4_content=0x7f110672;
    @IdRes
    public static final int message_type4_msginfo=0x7f110673;
    @IdRes
    public static final int message_type4_time=0x7f11066f;
    @IdRes
    public static final int message_type4_time1=0x7f110671;
    @IdRes
    public static final int message_type4_title=0x7f110670;
    @IdRes
    public static final int messagelist_back=0x7f11032b;
    @IdRes
    public static final int messagelist_empty_view=0x7f11032d;
    /**
     * Names such as middle, none, normal, parent and right share this one namespace with the
     * screen-specific ids. Each name maps to exactly one value, whichever layout declares it.
     */
    @IdRes
    public static final int middle=0x7f1100b2;
    @IdRes
    public static final int minHeight=0x7f110089;
    @IdRes
    public static final int minWidth=0x7f11008a;
    @IdRes
    public static final int mini=0x7f1100a5;
    @IdRes
    public static final int mirror=0x7f1100c2;
    @IdRes
    public static final int modeinfor=0x7f110524;
    @IdRes
    public static final int monIndicator=0x7f110546;
    @IdRes
    public static final int multiply=0x7f110072;
    @IdRes
    public static final int mv_foreground=0x7f110555;
    @IdRes
    public static final int name=0x7f11060a;
    @IdRes
    public static final int navigation_header_container=0x7f11053d;
    @IdRes
    public static final int never=0x7f1100bc;
    @IdRes
    public static final int next_road_tx=0x7f11070c;
    @IdRes
    public static final int noHisCard=0x7f110180;
    @IdRes
    public static final int none=0x7f11003d;
    @IdRes
    public static final int normal=0x7f110065;
    @IdRes
    public static final int notification_background=0x7f110721;
    @IdRes
    public static final int notification_main_column=0x7f11071c;
    @IdRes
    public static final int notification_main_column_container=0x7f11071b;
    @IdRes
    public static final int notifystart=0x7f110726;
    @IdRes
    public static final int numCount=0x7f1106a6;
    @IdRes
    public static final int numIndicator=0x7f110529;
    @IdRes
    public static final int numIndicatorInside=0x7f11052c;
    @IdRes
    public static final int observableScrollView=0x7f110578;
    @IdRes
    public static final int onLineCount=0x7f11023c;
    @IdRes
    public static final int open_doceor=0x7f110655;
    @IdRes
    public static final int organization=0x7f11061a;
    @IdRes
    public static final int outpatient_inspection=0x7f110346;
    @IdRes
    public static final int outpatient_service_empty_view=0x7f110353;
    @IdRes
    public static final int outpatient_service_referesh=0x7f11034e;
    @IdRes
    public static final int outpatient_survey=0x7f110347;
    @IdRes
    public static final int outpatientpay_balance=0x7f11035f;
    @IdRes
    public static final int outpatientpay_cardnum=0x7f11035d;
    @IdRes
    public static final int outpatientpay_hosname=0x7f11035e;
    @IdRes
    public static final int outpatientpay_paymoney=0x7f110360;
    @IdRes
    public static final int outpatientpay_pername=0x7f11035c;
    /**
     * The paddingBottom, paddingLeft, paddingRight and paddingTop ids run in steps of one from
     * 0x7f110081 to 0x7f110084. That is just how they were assigned. It is not a rule that code
     * may rely on.
     */
    @IdRes
    public static final int packed=0x7f110038;
    @IdRes
    public static final int padding=0x7f110080;
    @IdRes
    public static final int paddingBottom=0x7f110081;
    @IdRes
    public static final int paddingLeft=0x7f110082;
    @IdRes
    public static final int paddingRight=0x7f110083;
    @IdRes
    public static final int paddingTop=0x7f110084;
    @IdRes
    public static final int parallax=0x7f11009d;
    @IdRes
    public static final int parent=0x7f110035;
    @IdRes
    public static final int parentPanel=0x7f1100d5;
    @IdRes
    public static final int parent_matrix=0x7f110018;
    @IdRes
    public static final int patient_empty_view=0x7f110745;
    @IdRes
    public static final int patient_report_empty_view=0x7f110349;
    @IdRes
    public static final int payListBean_cont=0x7f11068c;
    @IdRes
    public static final int payListBean_money=0x7f11068d;
    @IdRes
    public static final int payListBean_name=0x7f11068b;
    @IdRes
    public static final int payV2=0x7f110727;
    @IdRes
    public static final int payinfo_price=0x7f110366;
    @IdRes
    public static final int payinfo_progect=0x7f110365;
    @IdRes
    public static final int payinfo_status=0x7f110364;
    /**
     * The ids pb and pb_loading are separate constants with different values. A lookup by one will
     * not find a view declared under the other.
     */
    @IdRes
    public static final int pb=0x7f110333;
    @IdRes
    public static final int pb_loading=0x7f110610;
    @IdRes
    public static final int person_message_idcard=0x7f1102a0;
    @IdRes
    public static final int photo_picker_footer=0x7f110384;
    @IdRes
    public static final int picconsulate_back=0x7f110388;
    @IdRes
    public static final int pickerToolbar=0x7f110383;
    @IdRes
    public static final int pin=0x7f11009e;
    @IdRes
    public static final int planList_expandableview=0x7f1103df;
    @IdRes
    public static final int planList_hospital=0x7f1103de;
    @IdRes
    public static final int plan_execute_type=0x7f1103d6;
    @IdRes
    public static final int plan_info_type=0x7f1103d2;
    @IdRes
    public static final int poiCheckBox=0x7f1106fc;
    @IdRes
    public static final int popupMenu_home_doctorState_busy=0x7f110737;
    @IdRes
    public static final int popupMenu_home_doctorState_leave=0x7f110738;
    @IdRes
    public static final int popupMenu_home_doctorState_onLine=0x7f110736;
    @IdRes
    public static final int popup_menu_doctor_state_content=0x7f110735;
    @IdRes
    public static final int popupwindow=0x7f11054b;
    @IdRes
    public static final int povertyAlleviation1_doc=0x7f1102dd;
    @IdRes
    public static final int povertyAlleviation_back=0x7f1102d8;
    @IdRes
    public static final int povertyNews_back=0x7f1103c1;
    @IdRes
    public static final int povertyNews_empty_view=0x7f1103c3;
    @IdRes
    public static final int poverty_act_image=0x7f11067e;
    @IdRes
    public static final int poverty_act_orginal=0x7f110680;
    @IdRes
    public static final int poverty_act_readNum=0x7f110681;
    @IdRes
    public static final int poverty_act_title=0x7f11067f;
    @IdRes
    public static final int poverty_alleviation1_hos=0x7f11057f;
    @IdRes
    public static final int poverty_alleviation1_menu_item=0x7f1102dc;
    @IdRes
    public static final int poverty_archives_adress=0x7f1103a3;
    @IdRes
    public static final int poverty_archives_brith=0x7f11039e;
    @IdRes
    public static final int poverty_archives_card_type=0x7f1103a0;
    @IdRes
    public static final int poverty_archives_idcard=0x7f1103a1;
    @IdRes
    public static final int poverty_archives_name=0x7f11039b;
    @IdRes
    public static final int poverty_archives_nation=0x7f11039d;
    @IdRes
    public static final int poverty_archives_one=0x7f1103a4;
    @IdRes
    public static final int poverty_archives_phone=0x7f11039f;
    @IdRes
    public static final int poverty_archives_sex=0x7f11039c;
    @IdRes
    public static final int poverty_archives_stuvalue=0x7f1103a2;
    @IdRes
    public static final int poverty_archives_two=0x7f1103a5;
    @IdRes
    public static final int poverty_card_adress=0x7f1103ba;
    @IdRes
    public static final int poverty_card_brith=0x7f1103b7;
    @IdRes
    public static final int poverty_card_docHospital=0x7f1103e7;
    @IdRes
    public static final int poverty_card_docName=0x7f1103e4;
    @IdRes
    public static final int poverty_card_docPhone=0x7f1103e5;
    @IdRes
    public static final int poverty_card_idcard=0x7f1103e1;
    @IdRes
    public static final int poverty_card_img=0x7f1103b2;
    @IdRes
    public static final int poverty_card_name=0x7f1103b4;
    @IdRes
    public static final int poverty_card_nation=0x7f1103b6;
    @IdRes
    public static final int poverty_card_num=0x7f1103b1;
    @IdRes
    public static final int poverty_card_num_click=0x7f1103b0;
    @IdRes
    public static final int poverty_card_one=0x7f1103bb;
    @IdRes
    public static final int poverty_card_phone=0x7f1103b8;
    @IdRes
    public static final int poverty_card_sex=0x7f1103b5;
    @IdRes
    public static final int poverty_card_stuvalue=0x7f1103b9;
    @IdRes
    public static final int poverty_card_two=0x7f1103bc;
    @IdRes
    public static final int poverty_header=0x7f1103ae;
    @IdRes
    public static final int poverty_plan=0x7f110678;
    @IdRes
    public static final int poverty_plan_search_name=0x7f1103db;
    @IdRes
    public static final int poverty_submit=0x7f1103bf;
    @IdRes
    public static final int prescriptionInfo_back=0x7f1103eb;
    @IdRes
    public static final int prescriptionInfo_doctor=0x7f1103ee;
    @IdRes
    public static final int prescriptionInfo_patientName=0x7f1103ed;
    @IdRes
    public static final int prescriptionInfo_payTime=0x7f1103f0;
    @IdRes
    public static final int prescriptionInfo_payTimeName=0x7f1103ef;
    @IdRes
    public static final int prescriptionInfo_rcv=0x7f1103f1;
    @IdRes
    public static final int prescriptionInfo_submit=0x7f1103f2;
    @IdRes
    public static final int prescriptionInfo_totalMoney=0x7f1103ec;
    @IdRes
    public static final int prescriptionOrderP=0x7f110406;
    @IdRes
    public static final int prescriptionOrderZ=0x7f110405;
    @IdRes
    public static final int prescriptionOrder_back=0x7f110400;
    @IdRes
    public static final int prescriptionOrder_distribution=0x7f110401;
    @IdRes
    public static final int prescriptionOrder_psAdress=0x7f11040a;
    @IdRes
    public static final int prescriptionOrder_psTotalMoney=0x7f11040b;
    @IdRes
    public static final int prescriptionOrder_psmoney=0x7f110408;
    @IdRes
    public static final int prescriptionOrder_rcv=0x7f110402;
    @IdRes
    public static final int prescriptionOrder_submit=0x7f110413;
    @IdRes
    public static final int prescriptionOrder_totalMoney=0x7f110403;
    @IdRes
    public static final int prescriptionPay_back=0x7f1103e8;
    @IdRes
    public static final int prescriptionPay_click=0x7f110685;
    @IdRes
    public static final int prescriptionPay_dept=0x7f110686;
    @IdRes
    public static final int prescriptionPay_doc=0x7f110687;
    @IdRes
    public static final int prescriptionPay_icon=0x7f110689;
    @IdRes
    public static final int prescriptionPay_money=0x7f11068a;
    @IdRes
    public static final int prescriptionPay_status=0x7f11068e;
    @IdRes
    public static final int prescriptionPay_time=0x7f110688;
    @IdRes
    public static final int prescriptionVideo_adress=0x7f1103fb;
    @IdRes
    public static final int prescriptionVideo_back=0x7f1103f3;
    @IdRes
    public static final int prescriptionVideo_call=0x7f1103fc;
    @IdRes
    public static final int prescriptionVideo_distribution=0x7f1103f9;
    @IdRes
    public static final int prescriptionVideo_distributionName=0x7f1103fd;
    @IdRes
    public static final int prescriptionVideo_distributionStatus=0x7f1103fa;
    @IdRes
    public static final int prescriptionVideo_doctor=0x7f1103f6;
    @IdRes
    public static final int prescriptionVideo_patientName=0x7f1103f5;
    @IdRes
    public static final int prescriptionVideo_payTime=0x7f1103f8;
    @IdRes
    public static final int prescriptionVideo_payTimeName=0x7f1103f7;
    @IdRes
    public static final int prescriptionVideo_rcv=0x7f1103fe;
    @IdRes
    public static final int prescriptionVideo_submit=0x7f1103ff;
    @IdRes
    public static final int prescriptionVideo_totalMoney=0x7f1103f4;
    @IdRes
    public static final int preview_view=0x7f110765;
    @IdRes
    public static final int progressBar=0x7f11060d;
    @IdRes
    public static final int progress_circular=0x7f110019;
    @IdRes
    public static final int progress_horizontal=0x7f11001a;
    @IdRes
    public static final int promptTV=0x7f1106ef;
    @IdRes
    public static final int quit=0x7f11001b;
    @IdRes
    public static final int radio=0x7f1100e5;
    /**
     * The radio_bd09, radio_bd09ll and radio_gcj02 ids are distinct values. When they are compared
     * in a checked-change handler, each must be matched against its own constant.
     */
    @IdRes
    public static final int radio_bd09=0x7f1106f7;
    @IdRes
    public static final int radio_bd09ll=0x7f1106f6;
    @IdRes
    public static final int radio_device=0x7f110523;
    @IdRes
    public static final int radio_gcj02=0x7f1106f5;
    @IdRes
    public static final int radio_hight=0x7f110521;
    @IdRes
    public static final int radio_low=0x7f110522;
    @IdRes
    public static final int radio_prescriptionOrder=0x7f110404;
    @IdRes
    public static final int radiogroup=0x7f11040f;
    @IdRes
    public static final int rb_weixin_zhifu=0x7f110410;
    @IdRes
    public static final int rb_zhifubao_zhifu=0x7f110412;
    @IdRes
    public static final int rcl_message_list=0x7f11032e;
    @IdRes
    public static final int rcl_reffercommon=0x7f110436;
    @IdRes
    public static final int rcv_PovertArchives=0x7f1103c9;
    @IdRes
    public static final int rcv_PovertyDoctorSigned=0x7f1103ad;
    @IdRes
    public static final int rcv_SecondaryMenu=0x7f1104d6;
    @IdRes
    public static final int rcv_actattention=0x7f110557;
    @IdRes
    public static final int rcv_checkup=0x7f1101aa;
    @IdRes
    public static final int rcv_checkup1=0x7f110228;
    @IdRes
    public static final int rcv_clinics_atation=0x7f1104a3;
    @IdRes
    public static final int rcv_clinics_free_doc=0x7f1104a5;
    @IdRes
    public static final int rcv_consultation=0x7f11020a;
    @IdRes
    public static final int rcv_dialog_select=0x7f110748;
    @IdRes
    public static final int rcv_doctorRecommend=0x7f1102ba;
    @IdRes
    public static final int rcv_doctorScheduling=0x7f110163;
    @IdRes
    public static final int rcv_doctorattention=0x7f11056a;
    @IdRes
    public static final int rcv_friendslist=0x7f11025e;
    @IdRes
    public static final int rcv_hospitalcard=0x7f11027e;
    @IdRes
    public static final int rcv_isay=0x7f11041a;
    @IdRes
    public static final int rcv_medicalrecord=0x7f11031b;
    @IdRes
    public static final int rcv_message=0x7f11058a;
    @IdRes
    public static final int rcv_outpatient_service=0x7f110354;
    @IdRes
    public static final int rcv_patient_report=0x7f11034b;
    @IdRes
    public static final int rcv_povertyNews=0x7f1103c5;
    @IdRes
    public static final int rcv_referral_statistics=0x7f110455;
    @IdRes
    public static final int rcv_referralhos=0x7f110447;
    @IdRes
    public static final int rcv_regional=0x7f110472;
    @IdRes
    public static final int rcv_regionalmanager=0x7f110496;
    @IdRes
    public static final int rcv_registrationDoc=0x7f11055f;
    @IdRes
    public static final int rcv_rgistration_illness=0x7f11016a;
    @IdRes
    public static final int rcv_statement=0x7f1104e7;
    @IdRes
    public static final int rcv_statics_hospital=0x7f1104ea;
    @IdRes
    public static final int rcv_statistics_appointment_check=0x7f110152;
    @IdRes
    public static final int rcv_statistics_referral=0x7f110434;
    @IdRes
    public static final int rcv_statistics_regional_list=0x7f110467;
    @IdRes
    public static final int rcv_videoattention=0x7f110562;
    /**
     * Some names differ only by a trailing digit or a near spelling, such as report_back and
     * report_back1, or rcv_checkup and rcv_checkup1. Each one is a separate id with its own value,
     * so swapping them binds a different view.
     */
    @IdRes
    public static final int re_view=0x7f1105e4;
    @IdRes
    public static final int readme_add=0x7f110418;
    @IdRes
    public static final int readme_back=0x7f110417;
    @IdRes
    public static final int readme_save=0x7f110336;
    @IdRes
    public static final int readmeadd_back=0x7f110334;
    @IdRes
    public static final int recommendBody=0x7f1102b3;
    @IdRes
    public static final int recommendDept=0x7f1102b6;
    @IdRes
    public static final int recommendDept1=0x7f1102b8;
    @IdRes
    public static final int recommendDeptIntru=0x7f1102b7;
    @IdRes
    public static final int recommendIllness=0x7f1102b4;
    @IdRes
    public static final int recommendInfo=0x7f1102b5;
    @IdRes
    public static final int recommendSex=0x7f1102b2;
    @IdRes
    public static final int recommend_activity=0x7f110581;
    @IdRes
    public static final int recommend_doc_hos=0x7f110580;
    @IdRes
    public static final int referral_back=0x7f110437;
    @IdRes
    public static final int referral_date=0x7f1105f5;
    @IdRes
    public static final int referral_empty_view=0x7f1105b0;
    @IdRes
    public static final int referral_more=0x7f1101ad;
    @IdRes
    public static final int referral_pernum=0x7f11021f;
    @IdRes
    public static final int referral_statistics_endtime=0x7f110450;
    @IdRes
    public static final int referral_statistics_search=0x7f110451;
    @IdRes
    public static final int referral_statistics_statistics_doc_choose=0x7f11044d;
    @IdRes
    public static final int referral_statistics_statistics_project_choose=0x7f11044c;
    @IdRes
    public static final int referral_statistics_statistics_starttime=0x7f11044f;
    @IdRes
    public static final int referral_statistics_table=0x7f110452;
    @IdRes
    public static final int referral_total=0x7f1105f6;
    @IdRes
    public static final int referralapply_back=0x7f110421;
    @IdRes
    public static final int referralapplycommon_back=0x7f110435;
    @IdRes
    public static final int referralcount_back=0x7f11020b;
    @IdRes
    public static final int referralhos_back=0x7f110443;
    @IdRes
    public static final int referralinfo_back=0x7f110449;
    @IdRes
    public static final int refresh_status_textview=0x7f1106ea;
    @IdRes
    public static final int regional_back=0x7f110469;
    @IdRes
    public static final int regional_date=0x7f11046a;
    @IdRes
    public static final int regional_endtime=0x7f11046f;
    @IdRes
    public static final int regional_starttime=0x7f11046d;
    @IdRes
    public static final int regional_statistics_doc_name=0x7f110460;
    @IdRes
    public static final int regional_statistics_endtime=0x7f110462;
    @IdRes
    public static final int regional_statistics_search=0x7f110463;
    @IdRes
    public static final int regional_statistics_starttime=0x7f110461;
    @IdRes
    public static final int regional_statistics_starttime_choose=0x7f11045f;
    @IdRes
    public static final int regional_statistics_table=0x7f110464;
    @IdRes
    public static final int regional_test_list_price=0x7f110487;
    @IdRes
    public static final int regionalapply_back=0x7f110474;
    @IdRes
    public static final int regionalcun_hospital=0x7f11046c;
    @IdRes
    public static final int regionalinfo_back=0x7f110479;
    @IdRes
    public static final int regionalinfo_doctor_hospital=0x7f110481;
    @IdRes
    public static final int regionalinfo_doctor_name=0x7f110480;
    @IdRes
    public static final int regionalinfo_doctor_regional=0x7f110482;
    @IdRes
    public static final int regionalinfo_person_address=0x7f11047f;
    @IdRes
    public static final int regionalinfo_person_brithday=0x7f11047d;
    @IdRes
    public static final int regionalinfo_person_idcard=0x7f11047e;
    @IdRes
    public static final int regionalinfo_person_name=0x7f11047a;
    @IdRes
    public static final int regionalinfo_person_phone=0x7f11047b;
    @IdRes
    public static final int regionalinfo_person_sex=0x7f11047c;
    @IdRes
    public static final int regionalinfo_time_regional=0x7f110485;
    @IdRes
    public static final int regionalmanager_back=0x7f110490;
    @IdRes
    public static final int regionalmanager_date=0x7f110491;
    @IdRes
    public static final int regionalmanager_hospital=0x7f110493;
    @IdRes
    public static final int registration_rvList=0x7f11055d;
    @IdRes
    public static final int remain_distance=0x7f11070a;
    @IdRes
    public static final int remain_distance_tx=0x7f110705;
    @IdRes
    public static final int remain_time_tx=0x7f110704;
    @IdRes
    public static final int repeat=0x7f1100c3;
    @IdRes
    public static final int report_back=0x7f1104ac;
    @IdRes
    public static final int report_back1=0x7f1104a8;
    @IdRes
    public static final int report_bingli=0x7f1106ad;
    @IdRes
    public static final int report_empty_view=0x7f1105b5;
    @IdRes
    public static final int report_info_forwatch=0x7f1104aa;
    @IdRes
    public static final int report_info_succestion=0x7f1104ab;
    @IdRes
    public static final int report_infoname=0x7f1104a9;
    @IdRes
    public static final int report_name=0x7f1106ac;
    @IdRes
    public static final int report_name1=0x7f1106aa;
    @IdRes
    public static final int report_time=0x7f1106ae;
    @IdRes
    public static final int report_time1=0x7f1106ab;
    @IdRes
    public static final int resetpwd_back=0x7f1104b2;
    @IdRes
    public static final int restart_preview=0x7f11001c;
    @IdRes
    public static final int result_animation=0x7f110363;
    @IdRes
    public static final int return_scan_result=0x7f11001d;
    @IdRes
    public static final int rgistration_cilck=0x7f1106a2;
    @IdRes
    public static final int rgistration_illness_back=0x7f110168;
    @IdRes
    public static final int right=0x7f110095;
    @IdRes
    public static final int right_activityLeadingExamining=0x7f1102a9;
    @IdRes
    public static final int right_activityRgistration_view=0x7f110158;
    @IdRes
    public static final int right_bottom=0x7f11003f;
    @IdRes
    public static final int right_bottom_triangle=0x7f1100c6;
    @IdRes
    public static final int right_chossedept_view=0x7f110244;
    @IdRes
    public static final int right_icon=0x7f110722;
    @IdRes
    public static final int right_list_statistics=0x7f11045e;
    @IdRes
    public static final int right_list_view=0x7f110489;
    @IdRes
    public static final int right_side=0x7f11071d;
    @IdRes
    public static final int right_triangle=0x7f1100c7;
    @IdRes
    public static final int rl_apply_sex=0x7f110423;
    @IdRes
    public static final int rl_assets_charge=0x7f11059d;
    @IdRes
    public static final int rl_checkinfo_sex=0x7f1101e1;
    @IdRes
    public static final int rl_checkupapply_sex=0x7f1101b4;
    @IdRes
    public static final int rl_checkupapplybrithday=0x7f1101b8;
    @IdRes
    public static final int rl_class_zx=0x7f110104;
    @IdRes
    public static final int rl_deptinfo=0x7f1105f7;
  }
}
