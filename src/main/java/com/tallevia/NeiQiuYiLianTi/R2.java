/*
 * Maps resource names to int resource IDs in six nested holder classes (id, integer, string,
 * drawable, array and attr), and has no methods. Each field is tagged with the support annotation
 * for its resource type, so Android lint can report an ID passed where another type is expected.
 * Most fields are public static final with a decimal or hex int literal, which makes them constant
 * variables. javac copies their values into the code that reads them, and they may serve as
 * annotation values and switch labels. The id fields from tv_empty_picadd on instead copy the
 * same-named R.id fields. Within each class the literals share one upper 16-bit prefix: id 0x7f11,
 * integer 0x7f0e, string 0x7f0a, drawable 0x7f02, array 0x7f10 and attr 0x7f01.
 */
package com.tallevia.NeiQiuYiLianTi;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * R2 only nests holder classes and is read statically, as in R2.id.ALT, so no instance is needed.
 * javac inlines every literal-initialized field into the classes that use it, so a changed number
 * here reaches those classes only after they are recompiled too.
 */
public final class R2 {

    /**
     * Every literal in id lies between 2131820544 (0x7f110000, CONFIRM_RECEIPT) and 2131822444
     * (0x7f11076c, masked), so all share the 0x7f11 upper half and differ only in their low 16
     * bits. Declaration order does not follow value order, so a value cannot be inferred from
     * where a field sits. To convert, value = 2131820544 + low 16 bits.
     */
    public static final class id {
        /**
         * ALT = 2131820723, which is 0x7f1100b3. CTRL, FUNCTION and META take 2131820724 to
         * 2131820726 (0x7f1100b4 to 0x7f1100b6). The hex-written middle, 0x7f1100b2 = 2131820722,
         * sits just below ALT, so these five hold one unbroken run of values.
         */
        @IdRes
        public static final int ALT = 2131820723;
        /**
         * AddPerson_back = 2131820855 (0x7f110137). The AddPerson_* fields and
         * MedicalAddPerson_submit fall within 2131820855 to 2131820864. For example, personName is
         * 2131820857 and personBirth 2131820863, six apart, even though personCardNum (2131820862)
         * is declared between them.
         */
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
        /**
         * BLOCK = 2131820610 (0x7f110042). Java names are case-sensitive, so upper- and lower-case
         * spellings are separate fields with their own values. NONE is 2131820614 while none is
         * 0x7f11003d = 2131820605, nine apart; NORMAL is 2131820611 while normal is 0x7f110065 =
         * 2131820645.
         */
        @IdRes
        public static final int BLOCK = 2131820610;
        @IdRes
        public static final int BOTH = 2131820613;
        /**
         * BOTTOM = 2131820608 = 0x7f110040. The lower-case left_bottom (2131820606, 0x7f11003e)
         * and the hex right_bottom 0x7f11003f sit just below it. Searching across both notations
         * means converting: 0x3f = 63, and 2131820544 + 63 = 2131820607.
         */
        @IdRes
        public static final int BOTTOM = 2131820608;
        /**
         * From BallBeat (2131820616, 0x7f110048) to Pacman (2131820640, 0x7f110060), 25 fields
         * hold 25 consecutive values in the order they appear: the eighteen Ball* names, then
         * CubeTransition, the five LineScale/LineSpin names, then Pacman. For example,
         * BallZigZagDeflect, the eighteenth, is 2131820616 + 17 = 2131820633.
         */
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
        /**
         * CONFIRM_RECEIPT = 2131820544 equals 0x7f110000, entry index 0 in the standard 0xPPTTEEEE
         * resource-ID layout. EX_AGAIN and EX_OVER follow at 2131820545 and 2131820546, indices 1
         * and 2.
         */
        @IdRes
        public static final int CONFIRM_RECEIPT = 2131820544;
        @IdRes
        public static final int CTRL = 2131820724;
        @IdRes
        public static final int CubeTransition = 2131820634;
        /**
         * Describe = 2131822334 (0x7f1106fe) and Director = 2131822336 (0x7f110700) are two apart.
         * frequence, geofencelog and geolocation (2131822328 to 2131822330, 0x7f1106f8 to
         * 0x7f1106fa) sit a few entries lower, and the hex poiCheckBox 0x7f1106fc lies between.
         */
        @IdRes
        public static final int Describe = 2131822334;
        @IdRes
        public static final int Director = 2131822336;
        @IdRes
        public static final int EX_AGAIN = 2131820545;
        @IdRes
        public static final int EX_OVER = 2131820546;
        /**
         * EmptyRecyclerView = 2131822407 = 0x7f110747. The hex-written patient_empty_view
         * 0x7f110745 and rcv_dialog_select 0x7f110748 are its near neighbours. Adjacent values are
         * still unrelated constants, and code must name the exact field rather than offset from
         * another.
         */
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
        @IdRes
        public static final int MedicalAddPerson_submit = 2131820864;
        /**
         * MedicalExpenseEntry_back = 2131821278 (0x7f1102de). The other entry fields sit at small
         * offsets from it: person_name +1, sex +2, person_sex +3, birthday +4, person_brithday +5,
         * cure_time +6, person_time +8 and hosp_choose +9. hosp_status then jumps to +27
         * (2131821305), followed by hospitalTime +28 and inHospTime +31.
         */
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
        /**
         * MedicalExpenseQueryList_back = 2131821329 (0x7f110311). swip is 2131821331 and rcv is
         * 2131821332, and medicalrecord_back follows at 2131821333 (0x7f110315). So one unused
         * value separates back from swip.
         */
        @IdRes
        public static final int MedicalExpenseQueryList_back = 2131821329;
        @IdRes
        public static final int MedicalExpenseQueryList_rcv = 2131821332;
        @IdRes
        public static final int MedicalExpenseQueryList_swip = 2131821331;
        /**
         * The MedicalInformation* fields fill 2131820922 (0x7f11017a, MedicalInformation_back) to
         * 2131820937 (0x7f110189, MedicalInformation_submit) with no hole, sixteen values for
         * sixteen fields. The hex-written noHisCard 0x7f110180 (2131820928) and the decimal
         * haveHisCard 2131820929 take the two slots between MedicalInformation_hisCard 2131820927
         * and MedicalInformationLayout_cardNum 2131820930.
         */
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
        @IdRes
        public static final int NONE = 2131820614;
        @IdRes
        public static final int NORMAL = 2131820611;
        @IdRes
        public static final int Pacman = 2131820640;
        /**
         * PovertyArchivesInfo_back = 2131821465 (0x7f110399) and PovertyArchivesInfo_sign =
         * 2131821466 (0x7f11039a) lead directly into the hex poverty_archives_* block, 0x7f11039b
         * to 0x7f1103a5. That makes thirteen consecutive values in all; poverty_archives_name,
         * first in the block, is 2131821465 + 2 = 2131821467.
         */
        @IdRes
        public static final int PovertyArchivesInfo_back = 2131821465;
        @IdRes
        public static final int PovertyArchivesInfo_sign = 2131821466;
        /**
         * PovertyArchives_back = 2131821510 (0x7f1103c6) and PovertyArchives_empty_view =
         * 2131821511 (0x7f1103c7) are adjacent. The hex rcv_PovertArchives is 0x7f1103c9, two
         * above the empty view, not one.
         */
        @IdRes
        public static final int PovertyArchives_back = 2131821510;
        @IdRes
        public static final int PovertyArchives_empty_view = 2131821511;
        /**
         * PovertyDoctorSigned1_back = 2131821487 converts to 0x7f1103af, one below
         * poverty_card_num_click at 0x7f1103b0. It is nine above PovertyDoctorSigned_back
         * (2131821478, 0x7f1103a6).
         */
        @IdRes
        public static final int PovertyDoctorSigned1_back = 2131821487;
        @IdRes
        public static final int PovertyDoctorSignedInfo_back = 2131821536;
        @IdRes
        public static final int PovertyDoctorSigned_back = 2131821478;
        /**
         * PovertyDoctorSigned_empty_view = 2131821483 (0x7f1103ab). layout_donSigned (2131821481,
         * 0x7f1103a9) lies two below and the hex rcv_PovertyDoctorSigned (0x7f1103ad) two above,
         * so these three are spaced evenly by 2.
         */
        @IdRes
        public static final int PovertyDoctorSigned_empty_view = 2131821483;
        /**
         * PovertyPlanListInfo_back = 2131821514 (0x7f1103ca). PovertyPlanListInfo_rcv is
         * 2131821523 (0x7f1103d3) and rcv1 is 2131821527 (0x7f1103d7). Each is one above a hex
         * field: plan_info_type 0x7f1103d2 and plan_execute_type 0x7f1103d6.
         */
        @IdRes
        public static final int PovertyPlanListInfo_back = 2131821514;
        @IdRes
        public static final int PovertyPlanListInfo_rcv = 2131821523;
        @IdRes
        public static final int PovertyPlanListInfo_rcv1 = 2131821527;
        /**
         * PovertyPlanList_back = 2131821530 (0x7f1103da), immediately below the hex
         * poverty_plan_search_name 0x7f1103db.
         */
        @IdRes
        public static final int PovertyPlanList_back = 2131821530;
        @IdRes
        public static final int RIGHT = 2131820704;
        /**
         * RoomActivity_app_exit = 2131821771 (0x7f1104cb) is one above
         * RoomActivity_app_notification (2131821770), although it is declared first.
         */
        @IdRes
        public static final int RoomActivity_app_exit = 2131821771;
        @IdRes
        public static final int RoomActivity_app_notification = 2131821770;
    /**
     * From here to zixun_back, declarations are indented one level less but are still members of
     * id, whose closing brace follows zixun_back, so they are reached as R2.id.<name>.
     * fragment_video_user_info_name is 2131822019 = 0x7f1105c3.
     */
    @IdRes
    public static final int fragment_video_user_info_name = 2131822019;

    @IdRes
    public static final int fragment_video_user_info_self_report = 2131822025;

    /**
     * The report_imgGrid, imgGrid1 and imgGrid2 fields are 2131822026 to 2131822028 (0x7f1105ca to
     * 0x7f1105cc), directly after self_report 2131822025 (0x7f1105c9). functionList continues two
     * higher at 2131822030.
     */
    @IdRes
    public static final int fragment_video_user_info_report_imgGrid = 2131822026;

    @IdRes
    public static final int fragment_video_user_info_report_imgGrid1 = 2131822027;

    @IdRes
    public static final int fragment_video_user_info_report_imgGrid2 = 2131822028;

    /**
     * fragment_video_user_info_sex = 2131821517 (0x7f1103cd) lies far from the other
     * fragment_video_user_info_* IDs, which sit between 2131822019 and 2131822028. A shared name
     * prefix is no guide to value, and the reverse also holds.
     */
    @IdRes
    public static final int fragment_video_user_info_sex = 2131821517;

    @IdRes
    public static final int fragment_video_user_info_smoking_history = 2131822024;

    @IdRes
    public static final int fragment_video_user_info_weight = 2131822022;

    /**
     * The fragment_video_work_advice_* values rise in the order complaint 2131822012 (0x7f1105bc),
     * hpi, pmh, suggest, submit 2131822016 (0x7f1105c0). suggest is declared after submit here,
     * but its value is one lower. fragment_video_work_record_list continues the run at 2131822017.
     */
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

    /**
     * func_video_interrogation = 2131821946 = 0x7f11057a. home_hosp_name 2131821949 and gv_emp
     * 2131821950 (0x7f11057d, 0x7f11057e) lead into the hex poverty_alleviation1_hos 0x7f11057f,
     * recommend_doc_hos 0x7f110580 and recommend_activity 0x7f110581.
     */
    @IdRes
    public static final int func_video_interrogation = 2131821946;

    /**
     * functionList = 2131822030 = 0x7f1105ce, two above fragment_video_user_info_report_imgGrid2
     * (2131822028). hotwifiResult follows at 2131822033.
     */
    @IdRes
    public static final int functionList = 2131822030;

    @IdRes
    public static final int geofencelog = 2131822329;

    @IdRes
    public static final int geolocation = 2131822330;

    /**
     * ghost_view = 2131820558 = 0x7f11000e. gridview, home, the three id_tag_autolayout_* fields,
     * item_touch_helper_previous_elevation, launch_product_query, line1 and line3 take 0x7f11000f
     * to 0x7f110017. The hex parent_matrix, progress_circular, progress_horizontal, quit,
     * restart_preview and return_scan_result continue the same run at 0x7f110018 to 0x7f11001d.
     */
    @IdRes
    public static final int ghost_view = 2131820558;

    @IdRes
    public static final int go_button = 2131821253;

    @IdRes
    public static final int go_tx = 2131822347;

    /**
     * goods_name_tv = 2131822255 and goods_price_tv = 2131822256 (0x7f1106af, 0x7f1106b0) follow
     * the hex report_* run that ends at 0x7f1106ae. iv_pic comes next at 2131822257.
     */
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

    /**
     * h5pay = 2131822377 is 0x7f110729, two above the hex payV2 0x7f110727 and three above
     * notifystart 0x7f110726.
     */
    @IdRes
    public static final int h5pay = 2131822377;

    @IdRes
    public static final int haveHisCard = 2131820929;

    /**
     * The header_* values rise in the order content 2131822098 (0x7f110612), text_ll,
     * hint_textview, time, arrow, progressbar 2131822103 (0x7f110617), and img follows at
     * 2131822104. This differs from the order in which the fields are declared.
     */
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

    /**
     * height = 2131820666 (0x7f11007a) opens a run. margin through marginTop take 0x7f11007b to
     * 0x7f11007f (2131820667 to 2131820671), and the hex padding through paddingTop take
     * 0x7f110080 to 0x7f110084. maxHeight and maxWidth (2131820679, 2131820680) are followed by
     * the hex minHeight 0x7f110089 and minWidth 0x7f11008a.
     */
    @IdRes
    public static final int height = 2131820666;

    /**
     * hiscard_pername, cardnum, hosname, balance and paymoney hold the five consecutive values
     * 2131821195 to 2131821199 (0x7f11028b to 0x7f11028f), right after ll_hospitalcardpay_back
     * 2131821194. The hex outpatientpay_* fields repeat that exact order at 0x7f11035c to
     * 0x7f110360, right after ll_outpatientpay_back 2131821403 (0x7f11035b).
     */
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

    /**
     * homeAsUp = 2131820648 (0x7f110068). listMode is 2131820644 (0x7f110064), and the hex normal,
     * 0x7f110065 = 2131820645, is the next value after it.
     */
    @IdRes
    public static final int homeAsUp = 2131820648;

    /**
     * home_hosp_more = 2131821176 (0x7f110278), followed by hosp_bussiness_doc 2131821177 and
     * ll_hospitalcard_back 2131821178. home_hosp_name, despite the shared prefix, is 2131821949
     * (0x7f11057d).
     */
    @IdRes
    public static final int home_hosp_more = 2131821176;

    @IdRes
    public static final int home_hosp_name = 2131821949;

    @IdRes
    public static final int hos_img = 2131822120;

    @IdRes
    public static final int hos_name = 2131822121;

    /**
     * hosbusiness_back = 2131821168 (0x7f110270). iv_hospital_collection and iv_hosbusniess_img
     * follow at 2131821170 and 2131821171, leaving one value unused after back.
     */
    @IdRes
    public static final int hosbusiness_back = 2131821168;

    /**
     * The hoscard_* fields are declared hisname, num, person_name but valued hisname 2131821190,
     * person_name 2131821191, num 2131821192 (0x7f110286 to 0x7f110288). ll_hospitalcardinfo_back,
     * 2131821189, comes just before them.
     */
    @IdRes
    public static final int hoscard_hisname = 2131821190;

    @IdRes
    public static final int hoscard_num = 2131821192;

    @IdRes
    public static final int hoscard_person_name = 2131821191;

    @IdRes
    public static final int hosp_bussiness_doc = 2131821177;

    /**
     * hospitalDepartments_tongji = 2131821655 (0x7f110457) and hospitalDoctor1_tongji 2131821656
     * come right after id_empty_view_referral_statistics (2131821652, 0x7f110454) and the hex
     * rcv_referral_statistics 0x7f110455, with one unused value between.
     */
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

    /**
     * Several id_empty_* fields sit exactly one below a hex-written list field. id_empty_actview
     * 2131821910 = 0x7f110556 pairs with rcv_actattention 0x7f110557, and id_empty_friendview
     * 2131821149 = 0x7f11025d with rcv_friendslist 0x7f11025e. Other pairs are two apart, such as
     * id_empty_regionalmanager 0x7f110494 and rcv_regionalmanager 0x7f110496.
     */
    @IdRes
    public static final int id_empty_actview = 2131821910;

    @IdRes
    public static final int id_empty_friendview = 2131821149;

    @IdRes
    public static final int id_empty_regionalmanager = 2131821716;

    /**
     * id_empty_view = 2131820897 (0x7f110161), two below the hex rcv_doctorScheduling 0x7f110163.
     * id_empty_view2 is numerically unrelated at 2131821993 (0x7f1105a9).
     */
    @IdRes
    public static final int id_empty_view = 2131820897;

    @IdRes
    public static final int id_empty_view2 = 2131821993;

    /**
     * id_empty_view_SecondaryMenu = 2131821781 = 0x7f1104d5, one below the hex rcv_SecondaryMenu
     * 0x7f1104d6.
     */
    @IdRes
    public static final int id_empty_view_SecondaryMenu = 2131821781;

    /**
     * id_empty_view_checkup = 2131820968 = 0x7f1101a8. The hex rcv_checkup (0x7f1101aa) is two
     * above, and ll_chosse_checkup (2131820962, 0x7f1101a2) is six below.
     */
    @IdRes
    public static final int id_empty_view_checkup = 2131820968;

    /**
     * id_empty_view_medicalrecord = 2131821337 = 0x7f110319. The hex rcv_medicalrecord is
     * 0x7f11031b (2131821339), two above, and medicalrecord_date 2131821334 is three below.
     */
    @IdRes
    public static final int id_empty_view_medicalrecord = 2131821337;

    /**
     * id_empty_view_referral_statistics = 2131821652 = 0x7f110454, one below
     * rcv_referral_statistics 0x7f110455 (2131821653). hospitalDepartments_tongji follows at
     * 2131821655 after a one-value gap.
     */
    @IdRes
    public static final int id_empty_view_referral_statistics = 2131821652;

    /**
     * id_empty_view_referralhos = 2131821638 = 0x7f110446, one below rcv_referralhos 0x7f110447,
     * which is in turn one below gv_referral_doc (2131821640, 0x7f110448).
     */
    @IdRes
    public static final int id_empty_view_referralhos = 2131821638;

    /**
     * id_empty_view_rgistration_illness = 2131820905 = 0x7f110169. It sits between the hex
     * rgistration_illness_back 0x7f110168 and rcv_rgistration_illness 0x7f11016a, three
     * consecutive values.
     */
    @IdRes
    public static final int id_empty_view_rgistration_illness = 2131820905;

    /**
     * id_empty_view_statics_hospital = 2131821801 = 0x7f1104e9, one below the hex
     * rcv_statics_hospital 0x7f1104ea.
     */
    @IdRes
    public static final int id_empty_view_statics_hospital = 2131821801;

    /**
     * id_empty_view_statistics_appointment_check = 2131820881 = 0x7f110151, one below the hex
     * rcv_statistics_appointment_check 0x7f110152.
     */
    @IdRes
    public static final int id_empty_view_statistics_appointment_check = 2131820881;

    /**
     * id_empty_view_statistics_referral = 2131821619 = 0x7f110433. It is one below
     * rcv_statistics_referral 0x7f110434 and two below referralapplycommon_back 0x7f110435.
     */
    @IdRes
    public static final int id_empty_view_statistics_referral = 2131821619;

    /**
     * id_empty_view_statistics_regional_list = 2131821670 = 0x7f110466, one below the hex
     * rcv_statistics_regional_list 0x7f110467.
     */
    @IdRes
    public static final int id_empty_view_statistics_regional_list = 2131821670;

    @IdRes
    public static final int id_marker_info = 2131821252;

    @IdRes
    public static final int id_tag_autolayout_margin = 2131820561;

    @IdRes
    public static final int id_tag_autolayout_padding = 2131820562;

    @IdRes
    public static final int id_tag_autolayout_size = 2131820563;

    /**
     * ifRoom = 2131820731 (0x7f1100bb) is one below the hex never (0x7f1100bc). Fields whose names
     * form a set still each hold their own value, so code comparing them must compare by field,
     * not by offset.
     */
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

    /**
     * indexBar_local_position = 2131821245 = 0x7f1102bd, two above local_position_back 2131821243
     * (0x7f1102bb).
     */
    @IdRes
    public static final int indexBar_local_position = 2131821245;

    @IdRes
    public static final int indication = 2131822318;

    /**
     * indicator = 2131822089 (0x7f110609) is one below the hex name 0x7f11060a (2131822090).
     * layout_query 2131822085 (0x7f110605) is four below.
     */
    @IdRes
    public static final int indicator = 2131822089;

    /**
     * indicatorInside = 2131821869 = 0x7f11052d, one above the hex numIndicatorInside 0x7f11052c.
     * numIndicator is lower again, at 0x7f110529.
     */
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

    /**
     * item_template1_list_menu_delete = 2131822147 (0x7f110643) is seven above
     * item_template2_list_menu_delete 2131822140 (0x7f11063c). The digits in the names do not
     * order the values.
     */
    @IdRes
    public static final int item_template1_list_menu_delete = 2131822147;

    @IdRes
    public static final int item_template2_list_menu_delete = 2131822140;

    /**
     * item_template_list_frien_delete = 2131822068 = 0x7f1105f4. It is one above
     * item_template_list_frien_unbind (2131822067) and three above iv_avatar (2131822065).
     */
    @IdRes
    public static final int item_template_list_frien_delete = 2131822068;

    @IdRes
    public static final int item_template_list_frien_unbind = 2131822067;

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

    public static final class integer {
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
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131623936;
        @IntegerRes
        public static final int hide_password_duration = 2131623943;
        @IntegerRes
        public static final int show_password_duration = 2131623944;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131623945;
    }

    public static final class string {
        @StringRes
        public static final int Copyright = 2131361841;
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
        @DrawableRes
        public static final int avd_hide_password_1                                  = 0x7f020115;
        @DrawableRes
        public static final int avd_hide_password_2                                 = 0x7f020116;
        @DrawableRes
        public static final int avd_hide_password_3                                 = 0x7f020117;
        @DrawableRes
        public static final int avd_show_password                                    = 0x7f02005f;
        @DrawableRes
        public static final int avd_show_password_1                                  = 0x7f020118;
        @DrawableRes
        public static final int avd_show_password_2                                 = 0x7f020119;
        @DrawableRes
        public static final int avd_show_password_3                                 = 0x7f02011a;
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
        @DrawableRes
        public static final int notification_template_icon_bg    = 0x7f020113;
        @DrawableRes
        public static final int notification_template_icon_low_bg      = 0x7f020114;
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
        @DrawableRes
        public static final int zhang                   = 0x7f020112;
    }

  public static final class array {
    @ArrayRes public static final int permissions=0x7f100000;
    @ArrayRes public static final int spinner_statement=0x7f100001;
  }
  public static final class attr {
    @AttrRes public static final int multiChoiceItemLayout=0x7f010073;
    @AttrRes public static final int mv_backgroundColor=0x7f0101f4;
    @AttrRes public static final int mv_cornerRadius=0x7f0101f5;
    @AttrRes public static final int mv_isRadiusHalfHeight=0x7f0101f8;
    @AttrRes public static final int mv_isWidthHeightEqual=0x7f0101f9;
    @AttrRes public static final int mv_strokeColor=0x7f0101f7;
    @AttrRes public static final int mv_strokeWidth=0x7f0101f6;
    @AttrRes public static final int myBackground=0x7f010032;
    @AttrRes public static final int myTextColor=0x7f010033;
    @AttrRes public static final int navigationContentDescription=0x7f0102a1;
    @AttrRes public static final int navigationIcon=0x7f0102a0;
    @AttrRes public static final int navigationMode=0x7f010054;
    @AttrRes public static final int npv_AlternativeHint=0x7f0101e6;
    @AttrRes public static final int npv_AlternativeTextArrayWithMeasureHint=0x7f0101e4;
    @AttrRes public static final int npv_AlternativeTextArrayWithoutMeasureHint=0x7f0101e5;
    @AttrRes public static final int npv_DividerColor=0x7f0101cd;
    @AttrRes public static final int npv_DividerHeight=0x7f0101d0;
    @AttrRes public static final int npv_DividerMarginLeft=0x7f0101ce;
    @AttrRes public static final int npv_DividerMarginRight=0x7f0101cf;
    @AttrRes public static final int npv_EmptyItemHint=0x7f0101dd;
    @AttrRes public static final int npv_HintText=0x7f0101dc;
    @AttrRes public static final int npv_ItemPaddingHorizontal=0x7f0101e0;
    @AttrRes public static final int npv_ItemPaddingVertical=0x7f0101e1;
    @AttrRes public static final int npv_MarginEndOfHint=0x7f0101df;
    @AttrRes public static final int npv_MarginStartOfHint=0x7f0101de;
    @AttrRes public static final int npv_MaxValue=0x7f0101d9;
    @AttrRes public static final int npv_MinValue=0x7f0101d8;
    @AttrRes public static final int npv_RespondChangeInMainThread=0x7f0101e2;
    @AttrRes public static final int npv_RespondChangeOnDetached=0x7f0101db;
    @AttrRes public static final int npv_ShowCount=0x7f0101cb;
    @AttrRes public static final int npv_ShowDivider=0x7f0101cc;
    @AttrRes public static final int npv_TextArray=0x7f0101d7;
    @AttrRes public static final int npv_TextColorHint=0x7f0101d3;
    @AttrRes public static final int npv_TextColorNormal=0x7f0101d1;
    @AttrRes public static final int npv_TextColorSelected=0x7f0101d2;
    @AttrRes public static final int npv_TextEllipsize=0x7f0101e3;
    @AttrRes public static final int npv_TextSizeHint=0x7f0101d6;
    @AttrRes public static final int npv_TextSizeNormal=0x7f0101d4;
    @AttrRes public static final int npv_TextSizeSelected=0x7f0101d5;
    @AttrRes public static final int npv_WrapSelectorWheel=0x7f0101da;
    @AttrRes public static final int numTextSize=0x7f010085;
    @AttrRes public static final int numericModifiers=0x7f0101e8;
    @AttrRes public static final int overlapAnchor=0x7f01021c;
    @AttrRes public static final int overlayImage=0x7f0101b0;
    @AttrRes public static final int paddingBottomNoButtons=0x7f010227;
    @AttrRes public static final int paddingEnd=0x7f0102a6;
    @AttrRes public static final int paddingStart=0x7f0102a5;
    @AttrRes public static final int paddingTopNoTitle=0x7f010228;
    @AttrRes public static final int panelBackground=0x7f0100f2;
    @AttrRes public static final int panelMenuListTheme=0x7f0100f4;
    @AttrRes public static final int panelMenuListWidth=0x7f0100f3;
    @AttrRes public static final int passwordToggleContentDescription=0x7f010291;
    @AttrRes public static final int passwordToggleDrawable=0x7f010290;
    @AttrRes public static final int passwordToggleEnabled=0x7f01028f;
    @AttrRes public static final int passwordToggleTint=0x7f010292;
    @AttrRes public static final int passwordToggleTintMode=0x7f010293;
    @AttrRes public static final int perAnimDuration=0x7f01008e;
    @AttrRes public static final int perValue=0x7f01024d;
    @AttrRes public static final int pivotX=0x7f010235;
    @AttrRes public static final int pivotY=0x7f010236;
    @AttrRes public static final int placeholderImage=0x7f0101a5;
    @AttrRes public static final int placeholderImageScaleType=0x7f0101a6;
    @AttrRes public static final int pointColor=0x7f010207;
    @AttrRes public static final int pointSize=0x7f010206;
    @AttrRes public static final int popupMenuStyle=0x7f0100df;
    @AttrRes public static final int popupTheme=0x7f01006d;
    @AttrRes public static final int popupWindowStyle=0x7f0100e0;
    @AttrRes public static final int position=0x7f010034;
    @AttrRes public static final int preserveIconSpacing=0x7f0101f1;
    @AttrRes public static final int pressedStateOverlayImage=0x7f0101b1;
    @AttrRes public static final int pressedTranslationZ=0x7f010195;
    @AttrRes public static final int progressBarAutoRotateInterval=0x7f0101ad;
    @AttrRes public static final int progressBarImage=0x7f0101ab;
    @AttrRes public static final int progressBarImageScaleType=0x7f0101ac;
    @AttrRes public static final int progressBarPadding=0x7f010063;
    @AttrRes public static final int progressBarStyle=0x7f010061;
    @AttrRes public static final int progressIndeterminate=0x7f01021e;
    @AttrRes public static final int queryBackground=0x7f01025b;
    @AttrRes public static final int queryHint=0x7f010252;
    @AttrRes public static final int radioButtonStyle=0x7f01010e;
    @AttrRes public static final int radius=0x7f010081;
    @AttrRes public static final int ratingBarStyle=0x7f01010f;
    @AttrRes public static final int ratingBarStyleIndicator=0x7f010110;
    @AttrRes public static final int ratingBarStyleSmall=0x7f010111;
    @AttrRes public static final int replenishText=0x7f010091;
    @AttrRes public static final int replenishTextColor=0x7f01008f;
    @AttrRes public static final int replenishTextSize=0x7f010090;
    @AttrRes public static final int retryImage=0x7f0101a7;
    @AttrRes public static final int retryImageScaleType=0x7f0101a8;
    @AttrRes public static final int reverseLayout=0x7f01022b;
    @AttrRes public static final int rimColor=0x7f010220;
    @AttrRes public static final int rimWidth=0x7f010221;
    @AttrRes public static final int rippleColor=0x7f010193;
    @AttrRes public static final int riv_border_color=0x7f01023d;
    @AttrRes public static final int riv_border_width=0x7f01023c;
    @AttrRes public static final int riv_corner_radius=0x7f010237;
    @AttrRes public static final int riv_corner_radius_bottom_left=0x7f01023a;
    @AttrRes public static final int riv_corner_radius_bottom_right=0x7f01023b;
    @AttrRes public static final int riv_corner_radius_top_left=0x7f010238;
    @AttrRes public static final int riv_corner_radius_top_right=0x7f010239;
    @AttrRes public static final int riv_mutate_background=0x7f01023e;
    @AttrRes public static final int riv_oval=0x7f01023f;
    @AttrRes public static final int riv_tile_mode=0x7f010240;
    @AttrRes public static final int riv_tile_mode_x=0x7f010241;
    @AttrRes public static final int riv_tile_mode_y=0x7f010242;
    @AttrRes public static final int rollType=0x7f010232;
    @AttrRes public static final int roundAsCircle=0x7f0101b2;
    @AttrRes public static final int roundBottomLeft=0x7f0101b7;
    @AttrRes public static final int roundBottomRight=0x7f0101b6;
    @AttrRes public static final int roundTopLeft=0x7f0101b4;
    @AttrRes public static final int roundTopRight=0x7f0101b5;
    @AttrRes public static final int roundWithOverlayColor=0x7f0101b8;
    @AttrRes public static final int roundedCornerRadius=0x7f0101b3;
    @AttrRes public static final int roundingBorderColor=0x7f0101ba;
    @AttrRes public static final int roundingBorderPadding=0x7f0101bb;
    @AttrRes public static final int roundingBorderWidth=0x7f0101b9;
    @AttrRes public static final int scrimAnimationDuration=0x7f01014b;
    @AttrRes public static final int scrimVisibleHeightTrigger=0x7f01014a;
    @AttrRes public static final int scroll_time=0x7f01011c;
    @AttrRes public static final int searchHintIcon=0x7f010257;
    @AttrRes public static final int searchIcon=0x7f010256;
    @AttrRes public static final int searchViewStyle=0x7f0100e7;
    @AttrRes public static final int seekBarStyle=0x7f010112;
    @AttrRes public static final int selectCircleColor=0x7f010201;
    @AttrRes public static final int selectCircleRadius=0x7f010204;
    @AttrRes public static final int selectableItemBackground=0x7f0100d7;
    @AttrRes public static final int selectableItemBackgroundBorderless=0x7f0100d8;
    @AttrRes public static final int selectorValue=0x7f01024c;
    @AttrRes public static final int showAsAction=0x7f0101e9;
    @AttrRes public static final int showDividers=0x7f0101be;
    @AttrRes public static final int showText=0x7f010275;
    @AttrRes public static final int showTitle=0x7f010076;
    @AttrRes public static final int sidebar_lazy_respond=0x7f0102aa;
    @AttrRes public static final int sidebar_max_offset=0x7f0102ad;
    @AttrRes public static final int sidebar_position=0x7f0102ae;
    @AttrRes public static final int sidebar_text_alignment=0x7f0102af;
    @AttrRes public static final int sidebar_text_color=0x7f0102ac;
    @AttrRes public static final int sidebar_text_size=0x7f0102ab;
    @AttrRes public static final int singleChoiceItemLayout=0x7f010074;
    @AttrRes public static final int slantedBackgroundColor=0x7f010262;
    @AttrRes public static final int slantedLength=0x7f010265;
    @AttrRes public static final int slantedMode=0x7f010266;
    @AttrRes public static final int slantedText=0x7f010263;
    @AttrRes public static final int slantedTextColor=0x7f010264;
    @AttrRes public static final int slantedTextSize=0x7f010261;
    @AttrRes public static final int solarTextColor=0x7f0101fe;
    @AttrRes public static final int solarTextSize=0x7f010202;
    @AttrRes public static final int spanCount=0x7f01022a;
    @AttrRes public static final int spinBars=0x7f010165;
    @AttrRes public static final int spinSpeed=0x7f010222;
    @AttrRes public static final int spinnerDropDownItemStyle=0x7f0100d2;
    @AttrRes public static final int spinnerStyle=0x7f010113;
    @AttrRes public static final int splitTrack=0x7f010274;
    @AttrRes public static final int srcCompat=0x7f010097;
    @AttrRes public static final int stackFromEnd=0x7f01022c;
    @AttrRes public static final int startDate=0x7f01020a;
    @AttrRes public static final int state_above_anchor=0x7f01021d;
    @AttrRes public static final int state_collapsed=0x7f010093;
    @AttrRes public static final int state_collapsible=0x7f010094;
    @AttrRes public static final int statusBarBackground=0x7f01015a;
    @AttrRes public static final int statusBarScrim=0x7f010148;
    @AttrRes public static final int subMenuArrow=0x7f0101f2;
    @AttrRes public static final int submitBackground=0x7f01025c;
    @AttrRes public static final int subtitle=0x7f010056;
    @AttrRes public static final int subtitleTextAppearance=0x7f010295;
    @AttrRes public static final int subtitleTextColor=0x7f0102a4;
    @AttrRes public static final int subtitleTextStyle=0x7f010058;
    @AttrRes public static final int suggestionRowLayout=0x7f01025a;
    @AttrRes public static final int swipeEnable=0x7f010268;
    @AttrRes public static final int switchFabColor=0x7f0101fc;
    @AttrRes public static final int switchFabIcon=0x7f0101fb;
    @AttrRes public static final int switchMinWidth=0x7f010272;
    @AttrRes public static final int switchPadding=0x7f010273;
    @AttrRes public static final int switchStyle=0x7f010114;
    @AttrRes public static final int switchTextAppearance=0x7f010271;
    @AttrRes public static final int tabBackground=0x7f010279;
    @AttrRes public static final int tabContentStart=0x7f010278;
    @AttrRes public static final int tabGravity=0x7f01027b;
    @AttrRes public static final int tabIndicatorColor=0x7f010276;
    @AttrRes public static final int tabIndicatorHeight=0x7f010277;
    @AttrRes public static final int tabMaxWidth=0x7f01027d;
    @AttrRes public static final int tabMinWidth=0x7f01027c;
    @AttrRes public static final int tabMode=0x7f01027a;
    @AttrRes public static final int tabPadding=0x7f010285;
    @AttrRes public static final int tabPaddingBottom=0x7f010284;
    @AttrRes public static final int tabPaddingEnd=0x7f010283;
    @AttrRes public static final int tabPaddingStart=0x7f010281;
    @AttrRes public static final int tabPaddingTop=0x7f010282;
    @AttrRes public static final int tabSelectedTextColor=0x7f010280;
    @AttrRes public static final int tabTextAppearance=0x7f01027e;
    @AttrRes public static final int tabTextColor=0x7f01027f;
    @AttrRes public static final int tagText=0x7f010177;
    @AttrRes public static final int textAllCaps=0x7f01009d;
    @AttrRes public static final int textAppearanceLargePopupMenu=0x7f0100ca;
    @AttrRes public static final int textAppearanceListItem=0x7f0100ef;
    @AttrRes public static final int textAppearanceListItemSecondary=0x7f0100f0;
    @AttrRes public static final int textAppearanceListItemSmall=0x7f0100f1;
    @AttrRes public static final int textAppearancePopupMenuHeader=0x7f0100cc;
    @AttrRes public static final int textAppearanceSearchResultSubtitle=0x7f0100e5;
    @AttrRes public static final int textAppearanceSearchResultTitle=0x7f0100e4;
    @AttrRes public static final int textAppearanceSmallPopupMenu=0x7f0100cb;
    @AttrRes public static final int textCollapse=0x7f010174;
    @AttrRes public static final int textColor=0x7f010243;
    @AttrRes public static final int textColorAlertDialogListItem=0x7f010104;
    @AttrRes public static final int textColorError=0x7f010163;
    @AttrRes public static final int textColorSearchUrl=0x7f0100e6;
    @AttrRes public static final int textExpand=0x7f010175;
    @AttrRes public static final int textMarginTop=0x7f010248;
    @AttrRes public static final int textSize=0x7f0101c6;
    @AttrRes public static final int theme=0x7f0102a7;
    @AttrRes public static final int thickness=0x7f01016b;
    @AttrRes public static final int thumbTextPadding=0x7f010270;
    @AttrRes public static final int thumbTint=0x7f01026b;
    @AttrRes public static final int thumbTintMode=0x7f01026c;
    @AttrRes public static final int tickMark=0x7f01009a;
    @AttrRes public static final int tickMarkTint=0x7f01009b;
    @AttrRes public static final int tickMarkTintMode=0x7f01009c;
    @AttrRes public static final int tint=0x7f010098;
    @AttrRes public static final int tintMode=0x7f010099;
    @AttrRes public static final int title=0x7f010035;
    @AttrRes public static final int titleEnabled=0x7f01014e;
    @AttrRes public static final int titleMargin=0x7f010296;
    @AttrRes public static final int titleMarginBottom=0x7f01029a;
    @AttrRes public static final int titleMarginEnd=0x7f010298;
    @AttrRes public static final int titleMarginStart=0x7f010297;
    @AttrRes public static final int titleMarginTop=0x7f010299;
    @AttrRes public static final int titleMargins=0x7f01029b;
    @AttrRes public static final int titleTextAppearance=0x7f010294;
    @AttrRes public static final int titleTextColor=0x7f0102a3;
    @AttrRes public static final int titleTextStyle=0x7f010057;
    @AttrRes public static final int title_background=0x7f01011e;
    @AttrRes public static final int title_height=0x7f010121;
    @AttrRes public static final int title_textcolor=0x7f01011f;
    @AttrRes public static final int title_textsize=0x7f010120;
    @AttrRes public static final int tl_bar_color=0x7f01025d;
    @AttrRes public static final int tl_bar_stroke_color=0x7f01025e;
    @AttrRes public static final int tl_bar_stroke_width=0x7f01025f;
    @AttrRes public static final int tl_divider_color=0x7f010036;
    @AttrRes public static final int tl_divider_padding=0x7f010037;
    @AttrRes public static final int tl_divider_width=0x7f010038;
    @AttrRes public static final int tl_iconGravity=0x7f010155;
    @AttrRes public static final int tl_iconHeight=0x7f010153;
    @AttrRes public static final int tl_iconMargin=0x7f010156;
    @AttrRes public static final int tl_iconVisible=0x7f010154;
    @AttrRes public static final int tl_iconWidth=0x7f010152;
    @AttrRes public static final int tl_indicator_anim_duration=0x7f010039;
    @AttrRes public static final int tl_indicator_anim_enable=0x7f01003a;
    @AttrRes public static final int tl_indicator_bounce_enable=0x7f01003b;
    @AttrRes public static final int tl_indicator_color=0x7f01003c;
    @AttrRes public static final int tl_indicator_corner_radius=0x7f01003d;
    @AttrRes public static final int tl_indicator_gravity=0x7f01003e;
    @AttrRes public static final int tl_indicator_height=0x7f01003f;
    @AttrRes public static final int tl_indicator_margin_bottom=0x7f010040;
    @AttrRes public static final int tl_indicator_margin_left=0x7f010041;
    @AttrRes public static final int tl_indicator_margin_right=0x7f010042;
    @AttrRes public static final int tl_indicator_margin_top=0x7f010043;
    @AttrRes public static final int tl_indicator_style=0x7f010044;
    @AttrRes public static final int tl_indicator_width=0x7f010045;
    @AttrRes public static final int tl_indicator_width_equal_title=0x7f010046;
    @AttrRes public static final int tl_tab_padding=0x7f010047;
    @AttrRes public static final int tl_tab_space_equal=0x7f010048;
    @AttrRes public static final int tl_tab_width=0x7f010049;
    @AttrRes public static final int tl_textAllCaps=0x7f01004a;
    @AttrRes public static final int tl_textBold=0x7f01004b;
    @AttrRes public static final int tl_textSelectColor=0x7f01004c;
    @AttrRes public static final int tl_textUnselectColor=0x7f01004d;
    @AttrRes public static final int tl_textsize=0x7f01004e;
    @AttrRes public static final int tl_underline_color=0x7f01004f;
    @AttrRes public static final int tl_underline_gravity=0x7f010050;
    @AttrRes public static final int tl_underline_height=0x7f010051;
    @AttrRes public static final int toDeg=0x7f010234;
    @AttrRes public static final int toolbarId=0x7f010149;
    @AttrRes public static final int toolbarNavigationButtonStyle=0x7f0100de;
    @AttrRes public static final int toolbarStyle=0x7f0100dd;
    @AttrRes public static final int tooltipForegroundColor=0x7f010117;
    @AttrRes public static final int tooltipFrameBackground=0x7f010116;
    @AttrRes public static final int tooltipText=0x7f0101ee;
    @AttrRes public static final int topBottomTextColor=0x7f0101c4;
    @AttrRes public static final int track=0x7f01026d;
    @AttrRes public static final int trackTint=0x7f01026e;
    @AttrRes public static final int trackTintMode=0x7f01026f;
    @AttrRes public static final int useCompatPadding=0x7f010197;
    @AttrRes public static final int verticalBorderColor=0x7f010129;
    @AttrRes public static final int verticalBorderWidth=0x7f01012b;
    @AttrRes public static final int viewAspectRatio=0x7f0101a4;
    @AttrRes public static final int view_gravity=0x7f0101c2;
    @AttrRes public static final int voiceIcon=0x7f010258;
    @AttrRes public static final int windowActionBar=0x7f0100a4;
    @AttrRes public static final int windowActionBarOverlay=0x7f0100a6;
    @AttrRes public static final int windowActionModeOverlay=0x7f0100a7;
    @AttrRes public static final int windowFixedHeightMajor=0x7f0100ab;
    @AttrRes public static final int windowFixedHeightMinor=0x7f0100a9;
    @AttrRes public static final int windowFixedWidthMajor=0x7f0100a8;
    @AttrRes public static final int windowFixedWidthMinor=0x7f0100aa;
    @AttrRes public static final int windowMinWidthMajor=0x7f0100ac;
    @AttrRes public static final int windowMinWidthMinor=0x7f0100ad;
    @AttrRes public static final int windowNoTitle=0x7f0100a5;
    @AttrRes public static final int workdayColor=0x7f010212;
  }
}
