/*
 * Sends every HTTP request the app makes to its backend. Each static method builds an endpoint URL
 * and puts its arguments either into a form-parameter map or straight into the query string. It
 * then passes the URL, a header map and the caller's JsonResponseHandler to one of ApiHttpClient's
 * get, post, put, delete or upLoad methods, and the handler receives the JSON reply. Headers come
 * from getHeadrd or getHeadrd1, which differ only in the "method" header, and both read the clock
 * and the stored token afresh on each call. Many methods also read the current user id from
 * LoginManagers at call time, so they send whatever id it holds at that moment.
 */
package com.tallevia.NeiQiuYiLianTi.patient.api;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AppUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.EncodeUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Api {
    private Context context;

    /**
     * Cancels requests on the application-wide MyOkHttp client that are tied to this Context.
     * Every method below forwards its Context to ApiHttpClient, so passing the same Context here
     * reaches the requests that Context started.
     */
    public static void cacleHttp(Context context) {
        MyApplication.getInstance().getMyOkHttp().cancel(context);
    }

    /**
     * Builds the signed header map for most requests. It joins ApiHttpClient.APPSERVER, the
     * timestamp, the JPush registration id and a random nonce, hashes them with MD5, and sends
     * that digest as "sign" next to the very timestamp and nonce strings that went into it. A new
     * map, timestamp and nonce are made on every call, so no two requests share them.
     */
    private static Map<String, String> getHeadrd(Context context) {
        // The JPush registration id does two jobs: it is part of the signed string and it is sent
        // as the "imei" header. Both uses read the same local variable, so they always agree.
        String uuid = JPushInterface.getRegistrationID(context);
        long millis = System.currentTimeMillis();
        // Integer division drops the milliseconds, so the timestamp is in whole seconds. For
        // example, 1234567 ms becomes 1234 and is sent as "1234".
        long timeStamp = millis / 1000;
        String time = String.valueOf(timeStamp);
        // Math.random() is in [0, 1), so the nonce is a double in [1000, 10000). String.valueOf of
        // a double keeps the decimal part, so a random value of 0.5 gives 5500.0 and the text
        // "5500.0", not an integer string.
        String nonce = String.valueOf(Math.random() * 9000 + 1000);
        // The order of concatenation is part of the signature: server key, then seconds, then
        // registration id, then nonce. Changing the order or any piece changes the digest.
        String sign = ApiHttpClient.APPSERVER + time + uuid + nonce;
        // The joined text is replaced by the MD5 digest that EncodeUtil.getMd5 returns. Only that
        // digest is sent, never the key itself.
        sign = EncodeUtil.getMd5(sign);
        String token = null;
        // TextUtils.isEmpty is true for both null and "", so token stays null unless a non-empty
        // token is stored. LoginManagers is asked twice, once to test and once to read.
        if (!TextUtils.isEmpty(LoginManagers.getInstance().getUserToken(context))) {
            token = LoginManagers.getInstance().getUserToken(context);
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("client", ApiHttpClient.CLIENT);
        // This "method" header carries ApiHttpClient.VERSION. It is the only header that
        // getHeadrd1 sets differently, so the two builders pick between VERSION and VERSION1.
        headers.put("method", ApiHttpClient.VERSION);
        headers.put("version", AppUtils.getAppVersion(context));
        // A missing token is sent as an empty "token" header rather than leaving the header out.
        // The map therefore always has the same nine keys.
        headers.put("token", token == null ? "" : token);
        headers.put("imei", uuid);
        headers.put("appKey", ApiHttpClient.APPKEY);
        headers.put("sign", sign);
        headers.put("timestamp", time);
        headers.put("nonce", nonce);
        return headers;
    }

    /**
     * Sends a GET to videoConsult/temp with the logged-in user's id appended to the query. The id
     * is concatenated as text, so a null id would appear as the word null in the URL.
     */
    public static void mainDoctorVideo(JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoConsult/temp?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * Posts the account and password as form fields to users/login. The imei field is whatever the
     * caller passes, separate from the "imei" header that getHeadrd fills from JPush.
     */
    public static void login(String userAccount, String userPwd, String imei, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccount", userAccount);
        params.put("userPwd", userPwd);
        params.put("imei", imei);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/users/login", getHeadrd(context), params, handler, context);
    }

    /**
     * Posts a saved userId and token to users/userToken. Both come from the caller rather than
     * from LoginManagers, so this call can run before the manager holds a session.
     */
    public static void tokenLogin(String userId, String token, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("token", token);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/users/userToken", getHeadrd(context), params, handler, context);
    }

    /**
     * Posts phone, password and verification code to users. retrieve sends the same three fields
     * to users/resetPwd, so only the endpoint tells the two flows apart.
     */
    public static void register(String userPhone, String userPwd, String code, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userPhone", userPhone);
        params.put("userPwd", userPwd);
        params.put("code", code);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/users", getHeadrd(context), params, handler, context);
    }

    /**
     * Same three form fields as register, but posted to users/resetPwd.
     */
    public static void retrieve(String userPhone, String userPwd, String code, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userPhone", userPhone);
        params.put("userPwd", userPwd);
        params.put("code", code);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/users/resetPwd", getHeadrd(context), params, handler, context);
    }

    /**
     * Posts only the phone number to users/code. rectreveCode below differs only in posting to
     * users/restCode.
     */
    public static void code(String userPhone, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userPhone", userPhone);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/users/code", getHeadrd(context), params, handler, context);
    }

    /**
     * Posts the phone number to users/restCode. The path is sent exactly as spelled here.
     */
    public static void rectreveCode(String userPhone, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userPhone", userPhone);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/users/restCode", getHeadrd(context), params, handler, context);
    }

    /**
     * Posts old and new password to users/changePwd. The userId is taken from the caller, not from
     * LoginManagers.
     */
    public static void resetPWD(String userId, String oldPwd, String newPwd, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("oldPwd", oldPwd);
        params.put("newPwd", newPwd);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/users/changePwd", getHeadrd(context), params, handler, context);
    }

    /**
     * Sends a GET for users/{id} with the logged-in id as the path segment and no query string.
     */
    public static void personMSG(JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/users/" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to the Token endpoint with the logged-in user id in the query.
     */
    public static void qiniuPIC(JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/Token?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * PUTs a single userName field to users/{logged-in id}. The other resetPerson methods send a
     * PUT to the same URL with one different field each, so each call updates one attribute.
     */
    public static void resetPersonName(String userName, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userName", userName);
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/users/" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs docName to doctor/{id}. The id is the same LoginManagers user id used for the users/
     * routes, so the logged-in account's id must also be its doctor id.
     */
    public static void resetDoctorName(String docName, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("docName", docName);
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/doctor/" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs userPic to users/{logged-in id}. The value is passed through as given.
     */
    public static void resetPersonHeader(String userPic, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userPic", userPic);
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/users/" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs docPic to doctor/{logged-in id}.
     */
    public static void resetDoctorHeader(String docPic, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("docPic", docPic);
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/doctor/" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs userPhone to users/{logged-in id} as a single-field update.
     */
    public static void resetPersonPhone(String userPhone, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userPhone", userPhone);
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/users/" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs sex to users/{logged-in id}. resetDoctorSex sends the same field key to the doctor
     * route instead.
     */
    public static void resetPersonSex(String sex, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("sex", sex);
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/users/" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs sex to doctor/{logged-in id}.
     */
    public static void resetDoctorSex(String sex, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("sex", sex);
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/doctor/" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs birthday as text to users/{logged-in id}. No format is checked here.
     */
    public static void resetPersonBirthday(String birthday, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("birthday", birthday);
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/users/" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs idNum to users/{logged-in id}.
     */
    public static void resetPersonIDCard(String idNum, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("idNum", idNum);
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/users/" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs blood to users/{logged-in id}.
     */
    public static void resetPersonBlood(String blood, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("blood", blood);
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/users/" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs height to users/{logged-in id}. The value travels as a String, so any unit or number
     * format is up to the caller.
     */
    public static void resetPersonHeight(String height, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("height", height);
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/users/" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs weight to users/{logged-in id}, as a String like height.
     */
    public static void resetPersonWeight(String weight, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("weight", weight);
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/users/" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs smoking to users/{logged-in id}.
     */
    public static void resetPersonSmoking(String smoking, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("smoking", smoking);
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/users/" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs docSpecial to doctor/{logged-in id}.
     */
    public static void resetDocExpertise(String docSpecial, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("docSpecial", docSpecial);
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/doctor/" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs docProfile to doctor/{logged-in id}.
     */
    public static void resetDocProfile(String docProfile, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("docProfile", docProfile);
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/doctor/" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), params, handler, context);
    }

    /**
     * Sends a GET to homepage with the logged-in id and cityId in the query. Arguments are
     * concatenated verbatim, so a null cityId becomes the text null.
     */
    public static void homePage(String cityId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/homepage?userId=" + LoginManagers.getInstance().getUserId(context) + "&cityId=" + cityId, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to transfer/getReason for a hospital, together with the logged-in id.
     */
    public static void getReason(String hospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/getReason?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to transfer/getHospital with only the logged-in id.
     */
    public static void hospitalDoctor(JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/getHospital?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to transfer/getDept with only hospId. No user id is added to this query.
     */
    public static void hospitalDeptement(String hospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/getDept?hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to transfer/getDoc filtered by hospital and department, plus the logged-in id.
     */
    public static void hospitalDoctorName(String hospId, String deptId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/getDoc?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&deptId=" + deptId, getHeadrd(context), handler, context);
    }


    /**
     * 患者转诊申请
     *
     * @param userId           ----
     * @param patientPhone     ----
     * @param hospId           ----
     * @param patientName      ----
     * @param patientSex       ----
     * @param patientBirthday  ----
     * @param cundocName       ----
     * @param patientIdNum     ----
     * @param patientAddr      ----
     * @param deptId           ----
     * @param docId            ----
     * @param primaryDiagnosis ----
     * @param transferReason   ---
     */
    public static void transfer(String userId, String patientPhone, String hospId, String patientName, String patientSex, String patientBirthday, String cundocName,
                                String patientIdNum, String patientAddr, String deptId, String docId, String primaryDiagnosis, String transferReason, JsonResponseHandler handler, Context context) {
        // Every field comes from the arguments, including userId, so nothing is read from
        // LoginManagers. HashMap accepts null values, so a null argument is still put under its
        // key.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("patientPhone", patientPhone);
        params.put("hospId", hospId);
        params.put("patientName", patientName);
        params.put("patientSex", patientSex);
        params.put("patientBirthday", patientBirthday);
        params.put("cundocName", cundocName);
        params.put("patientIdNum", patientIdNum);
        params.put("patientAddr", patientAddr);
        params.put("deptId", deptId);
        params.put("docId", docId);
        params.put("primaryDiagnosis", primaryDiagnosis);
        params.put("transferReason", transferReason);
        // The thirteen fields are posted as form parameters to transfer, with the standard signed
        // headers.
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/transfer", getHeadrd(context), params, handler, context);
    }

    /**
     * 转出列表
     *
     * @param hospId
     */
    public static void transferList(String hospId, String sys_menu_id, String searchTime, JsonResponseHandler handler, Context context) {
        // Sends a GET to transfer/downTransList with four query values in fixed order: logged-in
        // id, hospId, sys_menu_id and searchTime.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/downTransList?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&sys_menu_id=" + sys_menu_id + "&searchTime=" + searchTime, getHeadrd(context), handler, context);
    }

    /**
     * 二级菜单
     */
    public static void secondMenu(String sys_menu_id, JsonResponseHandler handler, Context context) {
        // Sends a GET to Menu/secondMenu with the logged-in id and the parent sys_menu_id.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/Menu/secondMenu?userId=" + LoginManagers.getInstance().getUserId(context) + "&sys_menu_id=" + sys_menu_id, getHeadrd(context), handler, context);
    }

    /**
     * 转入列表
     */
    public static void transferUpHosp(JsonResponseHandler handler, Context context) {
        // Sends a GET to transfer/upHosp with the logged-in id only.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/upHosp?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to transfer/upTransList. It is the mirror of transferList but has no
     * sys_menu_id.
     */
    public static void transferListIn(String hospId, String searchTime, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/upTransList?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&searchTime=" + searchTime, getHeadrd(context), handler, context);
    }

    /**
     * 转入接收
     *
     * @param userId
     * @param applyId
     * @param hospId
     */
    public static void transferListInGet(String userId, String applyId, String hospId, JsonResponseHandler handler, Context context) {
        // Posts userId, applyId and hospId to transfer/downAccept. userId comes from the caller.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("applyId", applyId);
        params.put("hospId", hospId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/transfer/downAccept", getHeadrd(context), params, handler, context);
    }

    /**
     * 转入列表接收之前详情  医生端
     *
     * @param applyId
     * @param hospId
     */
    public static void transferListInGetBase(String applyId, String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to transfer/downTransferBase. docTransferBase below builds the same query
        // for transfer/upTransferBase.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/downTransferBase?userId=" + LoginManagers.getInstance().getUserId(context) + "&applyId=" + applyId + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * 转入接收的详情
     */
    public static void docTransferBase(String applyId, String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to transfer/upTransferBase with the logged-in id, applyId and hospId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/upTransferBase?userId=" + LoginManagers.getInstance().getUserId(context) + "&applyId=" + applyId + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * 接收之后的详情基础信息
     */
    public static void downGetTransferBase(String applyId, JsonResponseHandler handler, Context context) {
        // Sends a GET to transfer/downGetTransferBase with the logged-in id and applyId, and no
        // hospId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/downGetTransferBase?userId=" + LoginManagers.getInstance().getUserId(context) + "&applyId=" + applyId, getHeadrd(context), handler, context);
    }

    /**
     * 获取二维码
     */
    public static void qrCode1(String userId, JsonResponseHandler handler, Context context) {
        // Posts userId to api/QRcode. qrCode further down posts the same field to docApi/QRcode,
        // so the two differ only in prefix.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/QRcode", getHeadrd(context), params, handler, context);
    }

    /**
     * 转诊通过
     *
     * @param userId
     * @param applyId
     */
    public static void transferPass(String applyId, String userId, JsonResponseHandler handler, Context context) {
        // The argument order is applyId first, then userId. applyId becomes the path segment and
        // only userId goes in the PUT body.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/transfer/" + applyId, getHeadrd(context), params, handler, context);
    }

    /**
     * 患者转诊申请统计
     */
    public static void transferListCount(JsonResponseHandler handler, Context context) {
        // Uses the docApi prefix rather than api. transferListCountName adds a userName filter to
        // the same path.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/docApi/Gettransfer/docStatistics?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * 门诊接诊统计
     */
    public static void transferListInCount(JsonResponseHandler handler, Context context) {
        // This count uses api/Gettransfer/docClinical. The name-filtered variant
        // transferListCountInName goes to docApi/Gettransfer/docClinical, so the prefixes differ.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/Gettransfer/docClinical?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * 转出统计
     *
     * @param hospId
     */
    public static void downStatistics(String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to transfer/downStatistics with the logged-in id and hospId.
        // downStatisticsName adds patientName to the same path.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/downStatistics?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to transfer/upStatistics with only the logged-in id. upStatisticsName adds
     * patientName.
     */
    public static void upStatistics(JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/upStatistics?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * Sends the same query as downStatistics plus patientName, appended as given.
     */
    public static void downStatisticsName(String hospId, String patientName, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/downStatistics?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&patientName=" + patientName, getHeadrd(context), handler, context);
    }

    /**
     * Sends the upStatistics query plus patientName.
     */
    public static void upStatisticsName(String patientName, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/upStatistics?userId=" + LoginManagers.getInstance().getUserId(context) + "&patientName=" + patientName, getHeadrd(context), handler, context);
    }

    /**
     * Sends the docApi docStatistics query with a userName filter appended.
     */
    public static void transferListCountName(String userName, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/docApi/Gettransfer/docStatistics?userId=" + LoginManagers.getInstance().getUserId(context) + "&userName=" + userName, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to docApi/Gettransfer/docClinical with a userName filter.
     */
    public static void transferListCountInName(String userName, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/docApi/Gettransfer/docClinical?userId=" + LoginManagers.getInstance().getUserId(context) + "&userName=" + userName, getHeadrd(context), handler, context);
    }

    /**
     * 下载App 地址
     */
    public static void downLoadPath(JsonResponseHandler handler, Context context) {
        // Sends a GET to transfer/getUrl with no query. downLoadPathNQ and doctorDownLoadPath
        // request the very same URL.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/getUrl", getHeadrd(context), handler, context);
    }

    /**
     * 下载App 地址
     */
    public static void downLoadPathNQ(JsonResponseHandler handler, Context context) {
        // Sends the same request as downLoadPath. doctorDownLoadPathNQ is the variant that asks
        // for transfer/getNeiqiuUrl.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/getUrl", getHeadrd(context), handler, context);
    }

    /**
     * 常用转诊
     */
    public static void transferCommonList(JsonResponseHandler handler, Context context) {
        // Sends a GET to sickTransfer with the logged-in id. doctorTransferCommonList uses the
        // docApi prefix and a caller-supplied id.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/sickTransfer?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }


    /**
     * 医院卡
     */
    public static void hospitalCard(String hospitalId, JsonResponseHandler handler, Context context) {
        // Sends a GET to hisCardPay with the logged-in id and hospitalId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/hisCardPay?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospitalId=" + hospitalId, getHeadrd(context), handler, context);
    }

    /**
     * 校验卡号
     */
    public static void hospitalCheckNum(String hospitalId, JsonResponseHandler handler, Context context) {
        // Sends a GET to hisCardPay/checkNum with the logged-in id and hospitalId. No card number
        // is passed in this call.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/hisCardPay/checkNum?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospitalId=" + hospitalId, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to Menu/hospMenu. The path segment is spelled with a capital M here.
     */
    public static void hospMenu(String hospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/Menu/hospMenu?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to menu/hospMenuTwo, spelled with a lower-case m, unlike hospMenu.
     */
    public static void hospMenuTwo(String hospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/menu/hospMenuTwo?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }


    /**
     * 查询医院是否开通业务
     *
     * @param hospitalId
     */
    public static void hospitalBusniess(String hospitalId, JsonResponseHandler handler, Context context) {
        // Sends a GET to hospital with the logged-in id and hospitalId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/hospital?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospitalId=" + hospitalId, getHeadrd(context), handler, context);
    }

    /**
     * 用户绑定门诊卡
     *
     * @param userId
     * @param hospCard
     * @param hospId
     */
    public static void hospitalCardAdd(String userId, String hospCard, String hospId, JsonResponseHandler handler, Context context) {
        // Posts userId, hospCard and hospId to visitingCard.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("hospCard", hospCard);
        params.put("hospId", hospId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/visitingCard", getHeadrd(context), params, handler, context);
    }

    /**
     * 通知his调用接口
     *
     * @param userId
     * @param hospitalId
     * @param hisCardId
     * @param cardUser
     * @param applyType
     */
    public static void hosCardreadApply(String userId, String cardUser, String hisCardId, String hospitalId, String applyType, JsonResponseHandler handler, Context context) {
        // The argument order is userId, cardUser, hisCardId, hospitalId, applyType, which differs
        // from the javadoc order. Callers must pass values in signature order, because all are
        // Strings and a swap would still compile.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("cardUser", cardUser);
        params.put("hisCardId", hisCardId);
        params.put("hospitalId", hospitalId);
        params.put("applyType", applyType);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/hisCardPay/readApply", getHeadrd(context), params, handler, context);
    }

    /**
     * 读取用户的卡状态
     *
     * @param hisCardId
     * @param hospitalId
     */
    public static void hisCardStatus(String hisCardId, String hospitalId, JsonResponseHandler handler, Context context) {
        // Sends a GET to hisCardPay/cardSatus; the path is sent with exactly that spelling.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/hisCardPay/cardSatus?userId=" + LoginManagers.getInstance().getUserId(context) + "&hisCardId=" + hisCardId + "&hospitalId=" + hospitalId, getHeadrd(context), handler, context);
    }


    /**
     * 添加门诊卡
     *
     * @param userId
     * @param userName
     * @param hisCardId
     * @param hospitalId
     */
    public static void hosCardAdd(String userId, String userName, String hisCardId, String hospitalId, JsonResponseHandler handler, Context context) {
        // Posts userId, userName, hisCardId and hospitalId to hisCardPay.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("hisCardId", hisCardId);
        params.put("hospitalId", hospitalId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/hisCardPay", getHeadrd(context), params, handler, context);
    }

    /**
     * Same shape as hosCardAdd, but hisBlh replaces hisCardId and the target is hisZyhPay.
     */
    public static void hospitalRepdAdd(String userId, String userName, String hisBlh, String hospitalId, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("hisBlh", hisBlh);
        params.put("hospitalId", hospitalId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/hisZyhPay", getHeadrd(context), params, handler, context);
    }

    /**
     * 呼叫His
     */
    public static void hisZyhPayreadApply(String hospitalId, String hisZyh, String hisBlh, String hzxm, String applyType, JsonResponseHandler handler, Context context) {
        // Sends a GET to hisZyhPay/readApply with six query values. readApply further down hits
        // the same path with only hospitalId, hisBlh and hisZyh.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/hisZyhPay/readApply?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospitalId=" + hospitalId + "&hisZyh=" + hisZyh + "&hisBlh=" + hisBlh + "&hzxm=" + hzxm + "&applyType=" + applyType, getHeadrd(context), handler, context);
    }

    /**
     * 住院账状态查询
     */
    public static void zyhSatus(String hospitalId, String hisZyh, JsonResponseHandler handler, Context context) {
        // Sends a GET to hisZyhPay/zyhSatus with hospitalId and hisZyh.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/hisZyhPay/zyhSatus?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospitalId=" + hospitalId + "&hisZyh=" + hisZyh, getHeadrd(context), handler, context);
    }

    /**
     * 卡详情
     *
     * @param hospitalId
     * @param hisCardId
     */
    public static void hisCardPay(String hospitalId, String hisCardId, JsonResponseHandler handler, Context context) {
        // hisCardId becomes the path segment and hospitalId goes in the query.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/hisCardPay/" + hisCardId + "?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospitalId=" + hospitalId, getHeadrd(context), handler, context);
    }


    /**
     * 住院详情
     *
     * @param hospitalId
     * @param hisZyh
     */
    public static void hisZyhPay(String hospitalId, String hisZyh, String hisBlh, JsonResponseHandler handler, Context context) {
        // This three-argument hisZyhPay sends a GET with hisZyh in the path. The six-argument
        // overload below posts to hisZyhPay/recharge instead, so the argument count picks the HTTP
        // verb.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/hisZyhPay/" + hisZyh + "?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospitalId=" + hospitalId + "&hisBlh=" + hisBlh, getHeadrd(context), handler, context);
    }


    /**
     * 门诊卡充值
     *
     * @param userId
     * @param hospitalId
     * @param hisCardId
     * @param money
     * @param payType
     */
    public static void hosCardRecharge(String userId, String hospitalId, String hisCardId, String money, String payType, JsonResponseHandler handler, Context context) {
        // Posts the card recharge to hisCardPay/recharge. money and payType travel as Strings
        // exactly as passed.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("hospitalId", hospitalId);
        params.put("hisCardId", hisCardId);
        params.put("money", money);
        params.put("payType", payType);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/hisCardPay/recharge", getHeadrd(context), params, handler, context);
    }


    /**
     * 后台充值接口
     *
     * @param money
     * @param payType
     */
    public static void userMyself(String money, String payType, JsonResponseHandler handler, Context context) {
        // userId is read from LoginManagers here rather than taken as an argument. The body then
        // holds that id, money and payType.
        Map<String, String> params = new HashMap<>();
        params.put("userId", LoginManagers.getInstance().getUserId(context));
        params.put("money", money);
        params.put("payType", payType);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/userMyself", getHeadrd(context), params, handler, context);
    }

    /**
     * 住院押金
     *
     * @param userId
     * @param hospitalId
     * @param hisZyh
     * @param hisBlh
     * @param money
     * @param payType
     */
    public static void hisZyhPay(String userId, String hospitalId, String hisZyh, String hisBlh, String money, String payType, JsonResponseHandler handler, Context context) {
        // This six-argument overload posts the deposit fields to hisZyhPay/recharge.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("hospitalId", hospitalId);
        params.put("hisZyh", hisZyh);
        params.put("hisBlh", hisBlh);
        params.put("money", money);
        params.put("payType", payType);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/hisZyhPay/recharge", getHeadrd(context), params, handler, context);
    }

    /**
     * 门诊卡充值回调
     *
     * @param userId
     * @param hospitalId
     * @param orderId
     */
    public static void hosCardCallBack(String userId, String hospitalId, String orderId, JsonResponseHandler handler, Context context) {
        // Posts userId, hospitalId and orderId to hisCardPay/order.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("hospitalId", hospitalId);
        params.put("orderId", orderId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/hisCardPay/order", getHeadrd(context), params, handler, context);
    }

    /**
     * 后台充值
     *
     * @param orderId
     * @param handler
     * @param context
     */
    public static void userMyselfPay(String orderId, JsonResponseHandler handler, Context context) {
        // orderId becomes the path segment under userMyself, with the logged-in id in the query.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/userMyself/" + orderId + "?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }


    /**
     * 住院账充值回调
     *
     * @param userId
     * @param hospitalId
     * @param orderId
     */
    public static void hisZyhPayCallBack(String userId, String hospitalId, String orderId, JsonResponseHandler handler, Context context) {
        // Posts the same three fields as hosCardCallBack, but to hisZyhPay/order.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("hospitalId", hospitalId);
        params.put("orderId", orderId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/hisZyhPay/order", getHeadrd(context), params, handler, context);
    }


    /**
     * 再次点击密码验证查询
     *
     * @param userId
     * @param hospitalId
     */
    public static void blhRead(String userId, String hospitalId, JsonResponseHandler handler, Context context) {
        // Posts to HisZyhPay/blhRead, spelled with a capital H, unlike the other hisZyhPay routes.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("hospitalId", hospitalId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/HisZyhPay/blhRead", getHeadrd(context), params, handler, context);
    }

    /**
     * 获取用户绑定的住院报告列表
     *
     * @param hospitalId
     */
    public static void hospitalReportList(String hospitalId, JsonResponseHandler handler, Context context) {
        // Sends a GET to hisZyhPay with the logged-in id and hospitalId. It is the list form of
        // the routes that put an id in the path.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/hisZyhPay?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospitalId=" + hospitalId, getHeadrd(context), handler, context);
    }


    /**
     * 金牌医院展示
     */
    public static void hospitalList(JsonResponseHandler handler, Context context) {
        // Sends a GET to hospitals with no user id and no query.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/hospitals", getHeadrd(context), handler, context);
    }


    /**
     * 删除该卡
     */
    public static void hospitalListDelete(String hospitalCard, String hospitalId, JsonResponseHandler handler, Context context) {
        // hospitalCard is sent twice, once as the path segment and again as a query value, along
        // with the logged-in id and hospitalId.
        ApiHttpClient.delete("http://203.0.113.10/yunyi_base/api/hisCardPay/" + hospitalCard + "?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospitalId=" + hospitalId + "&hospitalCard=" + hospitalCard, getHeadrd(context), handler, context);
    }

    /**
     * 报告查询
     *
     * @param hospitalId
     */
    public static void reportQuery(String hospitalId, String hisCardId, String type, JsonResponseHandler handler, Context context) {
        // Sends a GET to reportQuery with hospitalId, hisCardId and type.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/reportQuery?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospitalId=" + hospitalId + "&hisCardId=" + hisCardId + "&type=" + type, getHeadrd(context), handler, context);
    }

    /**
     * 通知服务器调起His接口
     */
    public static void reportQueryApply(String userId, String hospitalId, String hisCardId, JsonResponseHandler handler, Context context) {
        // Posts to reportQuery with the same path as the GET above. Only the verb and the body
        // separate the two.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("hospitalId", hospitalId);
        params.put("hisCardId", hisCardId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/reportQuery", getHeadrd(context), params, handler, context);
    }

    /**
     * 通知服务器调起his 住院账单接口
     */
    public static void zyReportQueryApply(String userId, String hospitalId, String hisZyh, JsonResponseHandler handler, Context context) {
        // Posts userId, hospitalId and hisZyh to zyReportQuery.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("hospitalId", hospitalId);
        params.put("hisZyh", hisZyh);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/zyReportQuery", getHeadrd(context), params, handler, context);
    }

    /**
     * 报告详情查询
     *
     * @param hospitalId
     * @param Reqno
     */
    public static void mzReportQuery(String Reqno, String hospitalId, String type, JsonResponseHandler handler, Context context) {
        // Reqno comes first in the argument list and becomes the path segment, while hospitalId
        // and type go in the query.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/reportQuery/" + Reqno + "?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospitalId=" + hospitalId + "&type=" + type, getHeadrd(context), handler, context);
    }

    /**
     * 报告详情查询（住院）
     *
     * @param hospitalId
     * @param hisZyh
     * @param hisBlh
     */
    public static void zyReportQuery(String hisZyh, String hisBlh, String hospitalId, String type, JsonResponseHandler handler, Context context) {
        // This four-argument zyReportQuery sends a GET with hisZyh in the path. The three-argument
        // overload further down targets zyReportQuery/zyapply and takes its values in a different
        // order.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/zyReportQuery/" + hisZyh + "?userId=" + LoginManagers.getInstance().getUserId(context) + "&hisBlh=" + hisBlh + "&hospitalId=" + hospitalId + "&type=" + type, getHeadrd(context), handler, context);
    }

    /**
     * 住院详情账单详情
     *
     * @param hospitalId
     * @param Reqno
     */
    public static void zyDetail(String hospitalId, String Reqno, JsonResponseHandler handler, Context context) {
        // Sends a GET to zyReportQuery/detail with Reqno in the query string rather than the path.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/zyReportQuery/detail?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospitalId=" + hospitalId + "&Reqno=" + Reqno, getHeadrd(context), handler, context);
    }

    /**
     * 调用his 门诊报告列表
     *
     * @param hospitalId
     * @param hisCardId
     * @param reportTime
     */
    public static void mzlist(String hospitalId, String hisCardId, String reportTime, JsonResponseHandler handler, Context context) {
        // Sends a GET to reportQuery/mzlist with hospitalId, hisCardId and reportTime.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/reportQuery/mzlist?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospitalId=" + hospitalId + "&hisCardId=" + hisCardId + "&reportTime=" + reportTime, getHeadrd(context), handler, context);
    }

    /**
     * 住院报告列表
     *
     * @param hospitalId
     * @param hisZyh
     */
    public static void zylist(String hospitalId, String hisZyh, JsonResponseHandler handler, Context context) {
        // Sends a GET to zyReportQuery/zylist with hospitalId and hisZyh.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/zyReportQuery/zylist?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospitalId=" + hospitalId + "&hisZyh=" + hisZyh, getHeadrd(context), handler, context);
    }

    /**
     * 调用his 门诊列表呼叫
     *
     * @param hospitalId
     * @param hisCardId
     */
    public static void mzapply(String hospitalId, String hisCardId, JsonResponseHandler handler, Context context) {
        // Sends a GET to reportQuery/mzapply with hospitalId and hisCardId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/reportQuery/mzapply?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospitalId=" + hospitalId + "&hisCardId=" + hisCardId, getHeadrd(context), handler, context);
    }

    /**
     * 住院列表
     *
     * @param hospitalId
     * @param hisBlh
     * @param hisZyh
     */
    public static void zyReportQuery(String hospitalId, String hisBlh, String hisZyh, JsonResponseHandler handler, Context context) {
        // This overload takes hospitalId, hisBlh, hisZyh in that order, while the four-argument
        // overload starts with hisZyh. Swapped Strings would compile and send the wrong values.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/zyReportQuery/zyapply?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospitalId=" + hospitalId + "&hisBlh=" + hisBlh + "&hisZyh=" + hisZyh, getHeadrd(context), handler, context);
    }

    /**
     * 住院详情呼叫
     */
    public static void readApply(String hospitalId, String hisBlh, String hisZyh, JsonResponseHandler handler, Context context) {
        // Sends a GET to hisZyhPay/readApply with three of the values that hisZyhPayreadApply
        // sends.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/hisZyhPay/readApply?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospitalId=" + hospitalId + "&hisBlh=" + hisBlh + "&hisZyh=" + hisZyh, getHeadrd(context), handler, context);
    }


    /**
     * 住院报告详情删除，解绑
     */
    public static void zyReportQueryDelete(String hisBlh, String hospitalId, JsonResponseHandler handler, Context context) {
        // hisBlh becomes the path segment of the DELETE under hisZyhPay.
        ApiHttpClient.delete("http://203.0.113.10/yunyi_base/api/hisZyhPay/" + hisBlh + "?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospitalId=" + hospitalId, getHeadrd(context), handler, context);
    }

    /**
     * 门诊报告详情
     *
     * @param hospitalId
     * @param hisCardId
     * @param payDate
     * @param hisDeptName
     */
    public static void mzdetail(String hospitalId, String hisCardId, String payDate, String hisDeptName, JsonResponseHandler handler, Context context) {
        // Sends a GET to reportQuery/mzdetail with four query values, including payDate and
        // hisDeptName as given.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/reportQuery/mzdetail?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospitalId=" + hospitalId + "&hisCardId=" + hisCardId + "&payDate=" + payDate + "&hisDeptName=" + hisDeptName, getHeadrd(context), handler, context);
    }

    /**
     * 住院账单详情
     *
     * @param hospitalId
     * @param hisZyh
     * @param payDate
     */
    public static void zydetail(String hospitalId, String hisZyh, String payDate, JsonResponseHandler handler, Context context) {
        // Sends a GET to zyReportQuery/zydetail with hospitalId, hisZyh and payDate.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/zyReportQuery/zydetail?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospitalId=" + hospitalId + "&hisZyh=" + hisZyh + "&payDate=" + payDate, getHeadrd(context), handler, context);
    }

    /**
     * 用户主动退出
     *
     * @param userId
     */
    public static void loginout(String userId, JsonResponseHandler handler, Context context) {
        // Posts the caller's userId to users/loginout. Nothing in this method clears local login
        // state.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/users/loginout", getHeadrd(context), params, handler, context);
    }

    public static void doctorListNew(JsonResponseHandler handler, Context context) {
        // Sends a GET to doctors/create with no query. The Dep and Hos variants below add filters
        // to the same path.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/doctors/create", getHeadrd(context), handler, context);
    }

    public static void doctorListNewDep(String hospId, String deptId, JsonResponseHandler handler, Context context) {
        // Sends a GET to doctors/create filtered by hospId and deptId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/doctors/create?hospId=" + hospId + "&deptId=" + deptId, getHeadrd(context), handler, context);
    }

    public static void doctorListNewHos(String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to doctors/create filtered by hospId only.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/doctors/create?hospId=" + hospId, getHeadrd(context), handler, context);
    }

    public static void doctorList(String hospId, String deptId, String type, JsonResponseHandler handler, Context context) {
        // Uses getHeadrd1, so the "method" header carries VERSION1, as it does for the other
        // videoConsult routes.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoConsult?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&deptId=" + deptId + "&type=" + type, getHeadrd1(context), handler, context);
    }

    public static void doctorList1(String deptId, JsonResponseHandler handler, Context context) {
        // Sends a GET to doctors with only deptId. doctorList2 filters the same path by hospId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/doctors?deptId=" + deptId, getHeadrd(context), handler, context);
    }

    public static void doctorList2(String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to doctors filtered by hospId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/doctors?hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * 获取专家详情
     */
    public static void doctorListInfo(String docId, String hospId, JsonResponseHandler handler, Context context) {
        // docId becomes the path segment under videoConsult, and the VERSION1 headers from
        // getHeadrd1 are sent.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoConsult/" + docId + "?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd1(context), handler, context);
    }

    /**
     * 获取专家详情
     */
    public static void doctorDetailInfo(String docId, JsonResponseHandler handler, Context context) {
        // Sends a GET to doctor/detail with docId in the query, using the getHeadrd1 headers.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/doctor/detail?userId=" + LoginManagers.getInstance().getUserId(context) + "&docId=" + docId, getHeadrd1(context), handler, context);
    }


    /**
     * Posts to attention/attentionDoc with getHeadrd1 headers. The other attention posts use
     * getHeadrd; handle is passed through as given.
     */
    public static void attentionDoctor(String userId, String hospId, String docId, String handle, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("hospId", hospId);
        params.put("docId", docId);
        params.put("handle", handle);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/attention/attentionDoc", getHeadrd1(context), params, handler, context);
    }

    public static void getAttention(String attentionType, JsonResponseHandler handler, Context context) {
        // Sends a GET to attention with attentionType and the logged-in id.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/attention?userId=" + LoginManagers.getInstance().getUserId(context) + "&attentionType=" + attentionType, getHeadrd(context), handler, context);
    }

    public static void video(String docId, JsonResponseHandler handler, Context context) {
        // The path ends in Video/ with a trailing slash before the query.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/Video/?userId=" + LoginManagers.getInstance().getUserId(context) + "&docId=" + docId, getHeadrd(context), handler, context);
    }

    public static void queryRecords(String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to videoConsult/consultLists/ with getHeadrd1 headers.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoConsult/consultLists/?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd1(context), handler, context);
    }


    /**
     * Sends a GET to Version with no query.
     */
    public static void update(JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/Version", getHeadrd(context), handler, context);
    }

    public static void message(JsonResponseHandler handler, Context context) {
        // Sends a GET to message/ with the logged-in id.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/message/?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    public static void reportSearch(JsonResponseHandler handler, Context context) {
        // Sends a GET to result/index with no query. reportSearchName adds Patname to the same
        // path.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/result/index", getHeadrd(context), handler, context);
    }

    public static void reportSearchName(String Patname, JsonResponseHandler handler, Context context) {
        // Sends a GET to result/index filtered by Patname.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/result/index?Patname=" + Patname, getHeadrd(context), handler, context);
    }

    public static void reportSearchName1(String Patname, JsonResponseHandler handler, Context context) {
        // Sends a GET to result/reportName with Patname.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/result/reportName?Patname=" + Patname, getHeadrd(context), handler, context);
    }

    public static void reportSearchHos(JsonResponseHandler handler, Context context) {
        // Sends a GET to report/getHosp; reportGetHosp further down builds the same URL.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/report/getHosp?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    public static void reportList(String reportType, String reportDate, String patientName, String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to report/reportList with four filters in fixed order after the logged-in
        // id.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/report/reportList?userId=" + LoginManagers.getInstance().getUserId(context) + "&reportType=" + reportType + "&reportDate=" + reportDate + "&patientName=" + patientName + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * 检验检查报告详情
     */
    public static void reportLIstInfo(String orderId, String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to Report/pacsReport, spelled with a capital R, with orderId and hospId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/Report/pacsReport?userId=" + LoginManagers.getInstance().getUserId(context) + "&orderId=" + orderId + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * 消息详情
     *
     * @param messageId
     */
    public static void messageInfo(String messageId, JsonResponseHandler handler, Context context) {
        // messageId becomes the path segment under message.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/message/" + messageId + "?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * 消息已读
     *
     * @param typeId
     */
    public static void messageRead(String typeId, JsonResponseHandler handler, Context context) {
        // Marking as read is a GET to message/read with typeId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/message/read?userId=" + LoginManagers.getInstance().getUserId(context) + "&typeId=" + typeId, getHeadrd(context), handler, context);
    }

    /**
     * 删除消息
     *
     * @param messageId
     */
    public static void messageLisDelete(String messageId, JsonResponseHandler handler, Context context) {
        // Sends a DELETE to message/{messageId} with the logged-in id in the query.
        ApiHttpClient.delete("http://203.0.113.10/yunyi_base/api/message/" + messageId + "?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * 健康资料
     */
    public static void readMe(JsonResponseHandler handler, Context context) {
        // Sends a GET to reportCards/ with the logged-in id.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/reportCards/?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    public static void readmeLisDelete(String reportCardId, JsonResponseHandler handler, Context context) {
        // Sends a DELETE to reportCards/{reportCardId} with the logged-in id.
        ApiHttpClient.delete("http://203.0.113.10/yunyi_base/api/reportCards/" + reportCardId + "?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * 用户自定义
     *
     * @param userId
     * @param reportCardName
     * @param reportCardDesc
     * @param reportCardPic
     * @param reportLisPic
     * @param reportPacsPic
     */
    public static void addReportList(String userId, String reportCardName, String reportCardDesc, String reportCardPic, String reportLisPic, String reportPacsPic, JsonResponseHandler handler, Context context) {
        // Posts six fields to reportCards. The three picture fields are Strings, so whatever
        // reference the caller holds is sent, not file content.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("reportCardName", reportCardName);
        params.put("reportCardDesc", reportCardDesc);
        params.put("reportCardPic", reportCardPic);
        params.put("reportLisPic", reportLisPic);
        params.put("reportPacsPic", reportPacsPic);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/reportCards", getHeadrd(context), params, handler, context);
    }

    /**
     * 用户自定义--->用户编辑编辑用户机型共修改
     *
     * @param userId
     * @param reportCardName
     * @param reportCardDesc
     * @param reportCardPic
     * @param reportLisPic
     * @param reportPacsPic
     */
    public static void reportReset(String reportCardId, String userId, String reportCardName, String reportCardDesc, String reportCardPic, String reportLisPic, String reportPacsPic, JsonResponseHandler handler, Context context) {
        // reportCardId goes in the PUT path, and the same six fields as addReportList go in the
        // body.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("reportCardName", reportCardName);
        params.put("reportCardDesc", reportCardDesc);
        params.put("reportCardPic", reportCardPic);
        params.put("reportLisPic", reportLisPic);
        params.put("reportPacsPic", reportPacsPic);
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/reportCards/" + reportCardId, getHeadrd(context), params, handler, context);
    }


    /**
     * 接诊
     *
     * @param docId
     * @param hospId
     * @param type
     * @param conName
     * @param conSex
     * @param conBirthday
     * @param conDescribe
     * @param conPic
     * @param conLisPic
     * @param conPacsPic
     */
    public static void videoConsult(String docId, String hospId, String type, String conName, String conSex, String conBirthday, String conDescribe, String conPic, String conLisPic, String conPacsPic, JsonResponseHandler handler, Context context) {
        // This POST overload reads userId from LoginManagers and sends ten more form fields. It
        // uses getHeadrd1.
        Map<String, String> params = new HashMap<>();
        params.put("userId", LoginManagers.getInstance().getUserId(context));
        params.put("docId", docId);
        params.put("hospId", hospId);
        params.put("type", type);
        params.put("conName", conName);
        params.put("conSex", conSex);
        params.put("conBirthday", conBirthday);
        params.put("conDescribe", conDescribe);
        params.put("conPic", conPic);
        params.put("conLisPic", conLisPic);
        params.put("conPacsPic", conPacsPic);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/videoConsult", getHeadrd1(context), params, handler, context);
    }

    /**
     * Sends everything as a GET query on videoConsult/, including description and picture values,
     * with no form body.
     */
    public static void imageVideo(String docId, String conPersion, String userDescribe, String userPic, String lisPic, String pacsPic, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoConsult/?userId=" + LoginManagers.getInstance().getUserId(context) + "&docId=" + docId + "&conPersion=" + conPersion + "&userDescribe=" + userDescribe + "&userPic=" + userPic + "&lisPic=" + lisPic + "&pacsPic=" + pacsPic, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to videoInfo/ with videoType.
     */
    public static void liveVideo(String videoType, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoInfo/?userId=" + LoginManagers.getInstance().getUserId(context) + "&videoType=" + videoType, getHeadrd(context), handler, context);
    }

    /**
     * Posts userId, videoId and handle to attention/video.
     */
    public static void attentionVideo(String userId, String videoId, String handle, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("videoId", videoId);
        params.put("handle", handle);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/attention/video", getHeadrd(context), params, handler, context);
    }


    /**
     * activityId becomes the path segment under activities.
     */
    public static void activityInfo(String activityId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/activities/" + activityId + "?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to activities/orderNum with the logged-in id.
     */
    public static void activityNum(JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/activities/orderNum?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }


    /**
     * Posts userId, activityId and handle to attention/act.
     */
    public static void attentionACT(String userId, String activityId, String handle, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("activityId", activityId);
        params.put("handle", handle);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/attention/act", getHeadrd(context), params, handler, context);
    }

    /**
     * Posts userId, orgId and handle to attention/org.
     */
    public static void attentionORG(String userId, String orgId, String handle, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("orgId", orgId);
        params.put("handle", handle);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/attention/org", getHeadrd(context), params, handler, context);
    }

    /**
     * Sends a GET to activities with only selectTime and no user id.
     */
    public static void activityList(String selectTime, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/activities?selectTime=" + selectTime, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to activities/cal with date and no user id.
     */
    public static void activityCannle(String date, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/activities/cal?date=" + date, getHeadrd(context), handler, context);
    }

    /**
     * Posts the sign-up with money and sum as Strings to activities.
     */
    public static void activitiesBM(String userId, String activityId, String money, String activityUser, String activityPhone, String sum, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("activityId", activityId);
        params.put("money", money);
        params.put("activityUser", activityUser);
        params.put("activityPhone", activityPhone);
        params.put("sum", sum);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/activities", getHeadrd(context), params, handler, context);
    }


    /**
     * 查询我的亲友团成员列表
     */
    public static void mineFriends(JsonResponseHandler handler, Context context) {
        // Sends a GET to friends with the logged-in id.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/friends?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * 新增亲友团成员
     */
    public static void addFriends(String userId, String userName, JsonResponseHandler handler, Context context) {
        // userId is the caller's; it and userName are posted to friends.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userName", userName);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/friends", getHeadrd(context), params, handler, context);
    }

    /**
     * 删除亲友团成员
     *
     * @param friendId
     */
    public static void friendsDelete(String friendId, JsonResponseHandler handler, Context context) {
        // friendId goes in the DELETE path, with the logged-in id in the query.
        ApiHttpClient.delete("http://203.0.113.10/yunyi_base/api/friends/" + friendId + "?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }


    /**
     * 亲友解绑
     *
     * @param friendId
     * @param handler
     */
    public static void unBindFriends(String friendId, JsonResponseHandler handler, Context context) {
        // Unbinding is a GET to friends/unbind with friendId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/friends/unbind?userId=" + LoginManagers.getInstance().getUserId(context) + "&friendId=" + friendId, getHeadrd(context), handler, context);
    }


    /**
     * The params map stays empty. friendId goes in the path and userName in the query string of
     * the PUT, and every resetFriends method below follows this shape.
     */
    public static void resetFriendsName(String friendId, String userName, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/friends/" + friendId + "?userId=" + LoginManagers.getInstance().getUserId(context) + "&userName=" + userName, getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs to friends/{friendId} with userPic in the query and an empty body.
     */
    public static void resetFriendsUserPic(String friendId, String userPic, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/friends/" + friendId + "?userId=" + LoginManagers.getInstance().getUserId(context) + "&userPic=" + userPic, getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs to friends/{friendId} with sex in the query and an empty body.
     */
    public static void resetFriendsSex(String friendId, String sex, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/friends/" + friendId + "?userId=" + LoginManagers.getInstance().getUserId(context) + "&sex=" + sex, getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs to friends/{friendId} with birthday in the query and an empty body.
     */
    public static void resetFriendsBirthday(String friendId, String birthday, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/friends/" + friendId + "?userId=" + LoginManagers.getInstance().getUserId(context) + "&birthday=" + birthday, getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs to friends/{friendId} with blood in the query and an empty body.
     */
    public static void resetFriendsBlood(String friendId, String blood, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/friends/" + friendId + "?userId=" + LoginManagers.getInstance().getUserId(context) + "&blood=" + blood, getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs to friends/{friendId} with height in the query and an empty body.
     */
    public static void resetFriendsHeight(String friendId, String height, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/friends/" + friendId + "?userId=" + LoginManagers.getInstance().getUserId(context) + "&height=" + height, getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs to friends/{friendId} with weight in the query and an empty body.
     */
    public static void resetFriendsWeight(String friendId, String weight, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/friends/" + friendId + "?userId=" + LoginManagers.getInstance().getUserId(context) + "&weight=" + weight, getHeadrd(context), params, handler, context);
    }

    /**
     * PUTs to friends/{friendId} with smoking in the query and an empty body.
     */
    public static void resetFriendsSmoking(String friendId, String smoking, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/friends/" + friendId + "?userId=" + LoginManagers.getInstance().getUserId(context) + "&smoking=" + smoking, getHeadrd(context), params, handler, context);
    }

    /**
     * Posts userId, content and way to FeedBack. addFeedBackDoc posts the same fields to
     * docApi/FeedBack.
     */
    public static void addFeedBack(String userId, String content, String way, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("content", content);
        params.put("way", way);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/FeedBack", getHeadrd(context), params, handler, context);
    }

    /**
     * 修改病例状态
     */
    public static void caseDel(String userId, String caseId, String hospId, JsonResponseHandler handler, Context context) {
        // The user id in this query comes from LoginManagers, with caseId and hospId appended.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/CasesFind/caseDel?userId=" + LoginManagers.getInstance().getUserId(context) + "&caseId=" + caseId + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * 统计
     */
    public static void areaTest(String userPhone, String hospId, String startTime, String endTime, JsonResponseHandler handler, Context context) {
        // Sends a GET to areaCheckout/lists with phone, hospital and a start–end time range.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/areaCheckout/lists?userId=" + LoginManagers.getInstance().getUserId(context) + "&userPhone=" + userPhone + "&hospId=" + hospId + "&startTime=" + startTime + "&endTime=" + endTime, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to areaTest filtered by patientName.
     */
    public static void areaTest0(String patientName, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/areaTest?userId=" + LoginManagers.getInstance().getUserId(context) + "&patientName=" + patientName, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to areaCheckout/order with orderId, hospId and num.
     */
    public static void areaTest1(String orderId, String hospId, String num, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/areaCheckout/order?userId=" + LoginManagers.getInstance().getUserId(context) + "&orderId=" + orderId + "&hospId=" + hospId + "&num=" + num, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to areaCheckout/upHosp; areaCunDocGetHos builds the identical URL.
     */
    public static void areaGetHosp(JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/areaCheckout/upHosp?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to areaCheckout/itemClass for a hospital.
     */
    public static void areaGetTest(String hospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/areaCheckout/itemClass?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * orderId becomes the path segment under areaTest.
     */
    public static void areaTestInfo(String orderId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/areaTest/" + orderId + "?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * Cancels with a PUT to areaTest/{orderId} and an empty body.
     */
    public static void areaTestCancle(String orderId, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/areaTest/" + orderId + "?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), params, handler, context);
    }

    /**
     * Posts userId, orderId and hospId to areaCheckout/manageChange.
     */
    public static void areaGetApply(String userId, String orderId, String hospId, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("orderId", orderId);
        params.put("hospId", hospId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/areaCheckout/manageChange", getHeadrd(context), params, handler, context);
    }

    /**
     * The two-argument overload asks for areaCheckout/operationList. The no-argument overload
     * below asks for areaCheckout/manageHosp, so the argument count picks the endpoint.
     */
    public static void areaManagerGetHos(String applyTime, String hospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/areaCheckout/operationList?userId=" + LoginManagers.getInstance().getUserId(context) + "&applyTime=" + applyTime + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to areaCheckout/manageHosp with the logged-in id.
     */
    public static void areaManagerGetHos(JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/areaCheckout/manageHosp?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * Sends the same request as areaGetHosp.
     */
    public static void areaCunDocGetHos(JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/areaCheckout/upHosp?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to ReserveTest/getHosp with hospId and cityId.
     */
    public static void checkUpGetHos(String hospId, String cityId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/ReserveTest/getHosp?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&cityId=" + cityId, getHeadrd(context), handler, context);
    }

    /**
     * Sends the same URL as reportSearchHos.
     */
    public static void reportGetHosp(JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/report/getHosp?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to ReserveTest/docListNum for a hospital.
     */
    public static void doctorCheckTotalNum(String hospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/ReserveTest/docListNum?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to Department/deptBase for a hospital.
     */
    public static void deptTransfer(String hospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/Department/deptBase?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to DeptTransfer/create with deptId and no user id.
     */
    public static void deptTransferInfo(String deptId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/DeptTransfer/create?deptId=" + deptId, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to ReserveTest/docDateNum for a hospital.
     */
    public static void doctorCheckTotalNumDate(String hospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/ReserveTest/docDateNum?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * Besides the user id, the stored mobile number from getUserMoblie is sent as userPhone, with
     * a createTime filter.
     */
    public static void reserveTest(String hospId, String createTime, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/ReserveTest/findList?userId=" + LoginManagers.getInstance().getUserId(context) + "&userPhone=" + LoginManagers.getInstance().getUserMoblie(context) + "&hospId=" + hospId + "&createTime=" + createTime, getHeadrd(context), handler, context);
    }

    /**
     * Sends the same query as reserveTest, with patientName in place of createTime.
     */
    public static void reserveTestName(String hospId, String patientName, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/ReserveTest/findList?userId=" + LoginManagers.getInstance().getUserId(context) + "&userPhone=" + LoginManagers.getInstance().getUserMoblie(context) + "&hospId=" + hospId + "&patientName=" + patientName, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to ReserveTest/docFindList with arrangeDate and no phone.
     */
    public static void reserveTest1(String hospId, String arrangeDate, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/ReserveTest/docFindList?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&arrangeDate=" + arrangeDate, getHeadrd(context), handler, context);
    }

    /**
     * Sends the docFindList query plus patientName.
     */
    public static void reserveTestName1(String hospId, String arrangeDate, String patientName, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/ReserveTest/docFindList?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&arrangeDate=" + arrangeDate + "&patientName=" + patientName, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to reserveTest/order, spelled with a lower-case r.
     */
    public static void checkUpPay(String orderId, String hospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/reserveTest/order?userId=" + LoginManagers.getInstance().getUserId(context) + "&orderId=" + orderId + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * Posts userId and orderId to ReserveTest/cancleOrder.
     */
    public static void cancleOrder(String userId, String orderId, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("orderId", orderId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/ReserveTest/cancleOrder", getHeadrd(context), params, handler, context);
    }

    /**
     * Sends a GET to ReserveTest/itemClass; reserveTestList1 builds the identical request.
     */
    public static void reserveTestList(String hospId, String categoryId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/ReserveTest/itemClass?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&categoryId=" + categoryId, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to ReserveTest/itemArrange with date and itemClass.
     */
    public static void reserveTestNum(String hospId, String arrangeDate, String itemClass, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/ReserveTest/itemArrange?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&arrangeDate=" + arrangeDate + "&itemClass=" + itemClass, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to ReserveTest/itemNum with lineId and itemId.
     */
    public static void reserveTestApplyInfo(String hospId, String lineId, String itemId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/ReserveTest/itemNum?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&lineId=" + lineId + "&itemId=" + itemId, getHeadrd(context), handler, context);
    }

    /**
     * Fourteen String arguments are posted one-to-one under keys named after them. Because all are
     * Strings, a misordered call still compiles.
     */
    public static void reserveTestApply(String userId, String patientName, String patientPhone, String patientSex, String hospId, String itemId, String arrangeDate, String queueExplain, String queueNumber, String patientAge, String patientIdCard, String hospCard, String lineId, String payType, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("patientName", patientName);
        params.put("patientPhone", patientPhone);
        params.put("patientSex", patientSex);
        params.put("hospId", hospId);
        params.put("itemId", itemId);
        params.put("arrangeDate", arrangeDate);
        params.put("queueExplain", queueExplain);
        params.put("queueNumber", queueNumber);
        params.put("patientAge", patientAge);
        params.put("patientIdCard", patientIdCard);
        params.put("hospCard", hospCard);
        params.put("lineId", lineId);
        params.put("payType", payType);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/ReserveTest/itemApply", getHeadrd(context), params, handler, context);
    }

    /**
     * The price is posted under the key "Price" with a capital P, exactly as written. The other
     * ten fields keep their argument names.
     */
    public static void mankOrder(String userId, String userName, String userPhone, String userSex, String hospId, String itemId, String Price, String payType, String idNum, String patientBirthday, String patientAddr, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("userPhone", userPhone);
        params.put("userSex", userSex);
        params.put("hospId", hospId);
        params.put("itemId", itemId);
        params.put("Price", Price);
        params.put("payType", payType);
        params.put("idNum", idNum);
        params.put("patientBirthday", patientBirthday);
        params.put("patientAddr", patientAddr);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/areaCheckout/areaApply", getHeadrd(context), params, handler, context);
    }


    /**
     * The user id goes in the PUT path and orderId in the query, and the body is empty.
     */
    public static void reserveTestInfo(String orderId, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        ApiHttpClient.put("http://203.0.113.10/yunyi_base/api/reserveTest/" + LoginManagers.getInstance().getUserId(context) + "?orderId=" + orderId, getHeadrd(context), params, handler, context);
    }

    /**
     * Posts userId, hospId and caseId to CasesFind.
     */
    public static void casesFind(String userId, String hospId, String caseId, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("hospId", hospId);
        params.put("caseId", caseId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/CasesFind", getHeadrd(context), params, handler, context);
    }


    /**
     * Sends a GET to CasesFind/caselise for a hospital.
     */
    public static void caselise(String hospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/CasesFind/caselise?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to CasesFind/casesContent with hospId and caseId.
     */
    public static void caseliseInfo(String hospId, String caseId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/CasesFind/casesContent?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&caseId=" + caseId, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to Statistics/countReserve with a time range and itemId.
     */
    public static void countReserve(String hospId, String startTime, String endTime, String itemId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/Statistics/countReserve?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&startTime=" + startTime + "&endTime=" + endTime + "&itemId=" + itemId, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to Statistics/downTranswhere for a hospital.
     */
    public static void downTranswhere(String hospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/Statistics/downTranswhere?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * The cundocId argument is sent under the query key downDocId. Query order is time range,
     * downDocId, stateId, then hospId.
     */
    public static void downTransCount(String hospId, String startTime, String endTime, String cundocId, String stateId, String downHospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/Statistics/downTransCount?userId=" + LoginManagers.getInstance().getUserId(context) + "&startTime=" + startTime + "&endTime=" + endTime + "&downDocId=" + cundocId + "&stateId=" + stateId + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to Statistics/getCundoc; getCundocName adds hospName.
     */
    public static void getCundoc(String hospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/Statistics/getCundoc?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * Sends the getCundoc query with a hospName filter.
     */
    public static void getCundocName(String hospId, String hospName, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/Statistics/getCundoc?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&hospName=" + hospName, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to Statistics/areaCundoc with five filters after the user id.
     */
    public static void areaTestList(String hospId, String startTime, String endTime, String cundocId, String downHospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/Statistics/areaCundoc?userId=" + LoginManagers.getInstance().getUserId(context) + "&startTime=" + startTime + "&endTime=" + endTime + "&cundocId=" + cundocId + "&hospId=" + hospId + "&downHospId=" + downHospId, getHeadrd(context), handler, context);
    }

    /**
     * Sends the same request as reserveTestList.
     */
    public static void reserveTestList1(String hospId, String categoryId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/ReserveTest/itemClass?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&categoryId=" + categoryId, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to Statistics/getHosp with the logged-in id.
     */
    public static void StatisticsGetHosp(JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/Statistics/getHosp?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }


    /**
     * This one-argument overload sends a GET to videoConsult/home. The many-argument overload
     * posts to videoConsult, so the argument count picks the verb.
     */
    public static void videoConsult(String hospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoConsult/home?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd1(context), handler, context);
    }

    /**
     * Sends a GET to videoConsult/evaluate with docId and hospId, using getHeadrd1.
     */
    public static void docEvaluate(String docId, String hospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoConsult/evaluate?userId=" + LoginManagers.getInstance().getUserId(context) + "&docId=" + docId + "&hospId=" + hospId, getHeadrd1(context), handler, context);
    }

    /**
     * Posts a rating to videoConsult/valuate. userId comes from LoginManagers and evaluateGrade is
     * a String.
     */
    public static void docValuate(String orderId, String hospId, String evaluateText, String evaluateGrade, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", LoginManagers.getInstance().getUserId(context));
        params.put("orderId", orderId);
        params.put("hospId", hospId);
        params.put("evaluateText", evaluateText);
        params.put("evaluateGrade", evaluateGrade);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/videoConsult/valuate", getHeadrd1(context), params, handler, context);
    }

    /**
     * 查询余额
     */
    public static void UserMyself(JsonResponseHandler handler, Context context) {
        // Sends a GET to UserMyself, spelled with a capital U, unlike userMyself/details below.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/UserMyself?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * 余额支出与收入
     */
    public static void UserMyselfDetails(String detailType, JsonResponseHandler handler, Context context) {
        // Sends a GET to userMyself/details filtered by detailType.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/userMyself/details?userId=" + LoginManagers.getInstance().getUserId(context) + "&detailType=" + detailType, getHeadrd(context), handler, context);
    }

    /**
     * Sends a GET to videoConsult/suggestion with getHeadrd1 headers.
     */
    public static void docSuggestion(String orderId, String hospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoConsult/suggestion?userId=" + LoginManagers.getInstance().getUserId(context) + "&orderId=" + orderId + "&hospId=" + hospId, getHeadrd1(context), handler, context);
    }

    /**
     * Sends a GET to videoConsult/hospDept for a hospital, using getHeadrd1.
     */
    public static void hospDept(String hospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoConsult/hospDept?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd1(context), handler, context);
    }

    /**
     * Sends a GET to videoConsult/dept for a hospital, using getHeadrd1.
     */
    public static void dept(String hospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoConsult/dept?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd1(context), handler, context);
    }

    /**
     * Sends a GET to city with the logged-in id.
     */
    public static void city(JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/city?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * 健康封签
     */
    public static void jkfpHomepage(JsonResponseHandler handler, Context context) {
        // Sends a GET to jkfp/homepage with the logged-in id.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/jkfp/homepage?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    /**
     * page is an int, so concatenation turns it into decimal text; page 2 becomes "&page=2".
     */
    public static void signQueryApp(String hospId, int page, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/jkfp/Record/signQueryApp?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&page=" + page, getHeadrd(context), handler, context);
    }


    /**
     * Sends the signQueryApp query with personName appended after page.
     */
    public static void signQueryName(String hospId, String personName, int page, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/jkfp/Record/signQueryApp?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&page=" + page + "&personName=" + personName, getHeadrd(context), handler, context);
    }

    //签约
    public static void signPerson(String hospId, String proveNum, JsonResponseHandler handler, Context context) {
        // Posts hospId and proveNum to jkfp/Record/personApp, with the user id read from
        // LoginManagers.
        Map<String, String> params = new HashMap<>();
        params.put("userId", LoginManagers.getInstance().getUserId(context));
        params.put("hospId", hospId);
        params.put("proveNum", proveNum);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/jkfp/Record/personApp", getHeadrd(context), params, handler, context);
    }

    //签约
    public static void doctorSign(String hospId, String personId, String signPic, JsonResponseHandler handler, Context context) {
        // The logged-in id is sent twice, as userId and as docId.
        Map<String, String> params = new HashMap<>();
        params.put("userId", LoginManagers.getInstance().getUserId(context));
        params.put("hospId", hospId);
        params.put("personId", personId);
        params.put("signPic", signPic);
        params.put("docId", LoginManagers.getInstance().getUserId(context));
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/jkfp/Record/doctorSignApp", getHeadrd(context), params, handler, context);
    }

    //删除签约
    public static void deleteSign(String hospId, String signId, JsonResponseHandler handler, Context context) {
        // Deletion is a POST to jkfp/Record/deleteApp, not a DELETE request.
        Map<String, String> params = new HashMap<>();
        params.put("userId", LoginManagers.getInstance().getUserId(context));
        params.put("hospId", hospId);
        params.put("signId", signId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/jkfp/Record/deleteApp", getHeadrd(context), params, handler, context);
    }

    //未签档
    public static void notSignDossier(String hospId, int page, JsonResponseHandler handler, Context context) {
        // Sends a GET to jkfp/notSignDossier with an int page number.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/jkfp/notSignDossier?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&page=" + page, getHeadrd(context), handler, context);
    }

    //个性化方案
    public static void personalPlans(String hospId, int page, JsonResponseHandler handler, Context context) {
        // Sends a GET to jkfp/personalPlans. The two search methods below add townHospId and
        // personName to the same path.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/jkfp/personalPlans?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&page=" + page, getHeadrd(context), handler, context);
    }

    //个性化方案医院搜索
    public static void personalPlansSearch(String hospId, String townHospId, int page, JsonResponseHandler handler, Context context) {
        // Sends the personalPlans query with townHospId inserted before page.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/jkfp/personalPlans?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&townHospId=" + townHospId + "&page=" + page, getHeadrd(context), handler, context);
    }


    //个性化方案人名搜索
    public static void personalPlansSearchName(String hospId, String townHospId, String personName, int page, JsonResponseHandler handler, Context context) {
        // Sends the personalPlans query with both townHospId and personName.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/jkfp/personalPlans?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&townHospId=" + townHospId + "&personName=" + personName + "&page=" + page, getHeadrd(context), handler, context);
    }


    //个性化方案详情
    public static void personalPlansInfo(String hospId, String planPersonId, JsonResponseHandler handler, Context context) {
        // Sends a GET to jkfp/personalPlans/detail for one planPersonId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/jkfp/personalPlans/detail?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&planPersonId=" + planPersonId, getHeadrd(context), handler, context);
    }

    //执行方案
    public static void personalPlansExecute(String hospId, String planPersonId, String imageAddr, JsonResponseHandler handler, Context context) {
        // Posts planPersonId and imageAddr to jkfp/personalPlans/execute.
        Map<String, String> params = new HashMap<>();
        params.put("userId", LoginManagers.getInstance().getUserId(context));
        params.put("hospId", hospId);
        params.put("planPersonId", planPersonId);
        params.put("imageAddr", imageAddr);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/jkfp/personalPlans/execute", getHeadrd(context), params, handler, context);
    }

    //执行方案详情
    public static void personalPlansExecuteDetail(String hospId, String planPersonId, String illnessId, String checkItemData, String imageAddr, JsonResponseHandler handler, Context context) {
        // checkItemData is posted as one String, so any structure inside it must already be
        // serialised by the caller.
        Map<String, String> params = new HashMap<>();
        params.put("userId", LoginManagers.getInstance().getUserId(context));
        params.put("hospId", hospId);
        params.put("planPersonId", planPersonId);
        params.put("illnessId", illnessId);
        params.put("checkItemData", checkItemData);
        params.put("imageAddr", imageAddr);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/jkfp/personalPlans/executeDetail", getHeadrd(context), params, handler, context);
    }


    //政策方案
    public static void policyPlan(String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to jkfp/policyPlan for a hospital.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/jkfp/policyPlan?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    //医疗补助申请
    public static void medicalApply(String userHosp, String costAll, String hosp, String isInHosp, String costSelf, String personName, String personIll, String personId, String personRysj, String costDate, String personBirthday, String cureMode, String illness, String other, String cureDate, String illnessInsurance, String personSex, String personCysj, String cureImg, JsonResponseHandler handler, Context context) {
        // Nineteen arguments are posted under keys named after them, plus userId from
        // LoginManagers, to jkfp/medical.
        Map<String, String> params = new HashMap<>();
        params.put("userId", LoginManagers.getInstance().getUserId(context));
        params.put("userHosp", userHosp);
        params.put("costAll", costAll);
        params.put("hosp", hosp);
        params.put("isInHosp", isInHosp);
        params.put("costSelf", costSelf);
        params.put("personName", personName);
        params.put("personIll", personIll);
        params.put("personId", personId);
        params.put("personRysj", personRysj);
        params.put("costDate", costDate);
        params.put("personBirthday", personBirthday);
        params.put("cureMode", cureMode);
        params.put("illness", illness);
        params.put("other", other);
        params.put("cureDate", cureDate);
        params.put("illnessInsurance", illnessInsurance);
        params.put("personSex", personSex);
        params.put("personCysj", personCysj);
        params.put("cureImg", cureImg);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/jkfp/medical", getHeadrd(context), params, handler, context);
    }

    //医疗补助有权限的医院
    public static void medicalHosp(String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to jkfp/medical/hosp; medicalHospSearch adds hospName.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/jkfp/medical/hosp?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    //医疗补助有权限的医院
    public static void medicalHospSearch(String hospId, String hospName, JsonResponseHandler handler, Context context) {
        // Sends the medical/hosp query with hospName.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/jkfp/medical/hosp?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&hospName=" + hospName, getHeadrd(context), handler, context);
    }

    //医疗补Cost
    public static void medicalInfoCost(String userHosp, JsonResponseHandler handler, Context context) {
        // Sends a GET to jkfp/medical with userHosp, the same path the application POST uses.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/jkfp/medical?userId=" + LoginManagers.getInstance().getUserId(context) + "&userHosp=" + userHosp, getHeadrd(context), handler, context);
    }

    //健康封签广告
    public static void advertise(String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to jkfp/advertise for a hospital.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/jkfp/advertise?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    //挂号
    public static void activityRgistration(String hospId, String upDeptName, JsonResponseHandler handler, Context context) {
        // Sends a GET to register/dept with hospId and upDeptName.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/register/dept?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&upDeptName=" + upDeptName, getHeadrd(context), handler, context);
    }

    public static void registerDateDoc(String hospId, String deptId, String arrangeDate, JsonResponseHandler handler, Context context) {
        // Sends a GET to register/dateDoc with hospital, department and date.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/register/dateDoc?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&deptId=" + deptId + "&arrangeDate=" + arrangeDate, getHeadrd(context), handler, context);
    }

    public static void registerDoctor(String hospId, String deptId, JsonResponseHandler handler, Context context) {
        // Sends a GET to register/doctor with hospId and deptId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/register/doctor?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&deptId=" + deptId, getHeadrd(context), handler, context);
    }

    public static void registerDate(String hospId, String deptId, String docId, String arrangeDate, JsonResponseHandler handler, Context context) {
        // This four-argument registerDate sends a GET to register. The two-argument overload
        // further down sends a GET to register/registerDate, so the argument count picks the
        // endpoint.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/register?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&deptId=" + deptId + "&docId=" + docId + "&arrangeDate=" + arrangeDate, getHeadrd(context), handler, context);
    }

    public static void registerSickness(String hospId, String sicknessName, JsonResponseHandler handler, Context context) {
        // Sends a GET to register/sickness with sicknessName.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/register/sickness?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&sicknessName=" + sicknessName, getHeadrd(context), handler, context);
    }

    public static void registerApply(String hospId, String payType, String lineId, String patientPhone, String patientName, String patientSex, String patientIdNum, String sicknessId, String ghMoney, String patientBirthday, String hisCard, String hospDeptId, JsonResponseHandler handler, Context context) {
        // Posts twelve fields plus userId from LoginManagers to register, with ghMoney as a
        // String.
        Map<String, String> params = new HashMap<>();
        params.put("userId", LoginManagers.getInstance().getUserId(context));
        params.put("hospId", hospId);
        params.put("payType", payType);
        params.put("lineId", lineId);
        params.put("patientPhone", patientPhone);
        params.put("patientName", patientName);
        params.put("patientSex", patientSex);
        params.put("patientIdNum", patientIdNum);
        params.put("sicknessId", sicknessId);
        params.put("ghMoney", ghMoney);
        params.put("patientBirthday", patientBirthday);
        params.put("hisCard", hisCard);
        params.put("hospDeptId", hospDeptId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/register", getHeadrd(context), params, handler, context);
    }

    public static void registerOrder(String orderId, String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to register/order with orderId and hospId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/register/order?userId=" + LoginManagers.getInstance().getUserId(context) + "&orderId=" + orderId + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    public static void registerDate(String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to register/registerDate with hospId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/register/registerDate?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    public static void myRegister(String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to register/myRegister for a hospital.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/register/myRegister?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    //处方绑定
    public static void cfzfapply(String hospId, String hisCard, JsonResponseHandler handler, Context context) {
        // Posts hospId and hisCard to recipePay/cardYz.
        Map<String, String> params = new HashMap<>();
        params.put("userId", LoginManagers.getInstance().getUserId(context));
        params.put("hospId", hospId);
        params.put("hisCard", hisCard);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/recipePay/cardYz", getHeadrd(context), params, handler, context);
    }

    public static void recipePay(String hospId, String hisCard, String type, JsonResponseHandler handler, Context context) {
        // This four-argument recipePay sends a GET to recipePay. The six-argument overload posts
        // to the same path, so the argument count picks the verb.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/recipePay?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&hisCard=" + hisCard + "&type=" + type, getHeadrd(context), handler, context);
    }

    public static void recipePayInfo(String hospId, String cfno, String type, JsonResponseHandler handler, Context context) {
        // cfno becomes the path segment under recipePay, with hospId and type in the query.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/recipePay/" + cfno + "?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&type=" + type, getHeadrd(context), handler, context);
    }

    public static void recipePay(String hospId, String hisCard, String cfno, String payType, String money, JsonResponseHandler handler, Context context) {
        // Besides the arguments, the stored user name from LoginManagers.getUserName is posted as
        // userName.
        Map<String, String> params = new HashMap<>();
        params.put("userId", LoginManagers.getInstance().getUserId(context));
        params.put("hospId", hospId);
        params.put("hisCard", hisCard);
        params.put("cfno", cfno);
        params.put("payType", payType);
        params.put("money", money);
        params.put("userName", LoginManagers.getInstance().getUserName(context));
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/recipePay", getHeadrd(context), params, handler, context);
    }

    public static void recipePayOrder(String orderId, String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to recipePay/order with orderId and hospId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/recipePay/order?userId=" + LoginManagers.getInstance().getUserId(context) + "&orderId=" + orderId + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }


    //智能导诊
    public static void smartExamine(String sexId, String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to smartExamine with sexId and hospId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/smartExamine?userId=" + LoginManagers.getInstance().getUserId(context) + "&sexId=" + sexId + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    public static void smartExamineMedication(String sicknessId, String hospId, JsonResponseHandler handler, Context context) {
        // sicknessId becomes the path segment under smartExamine.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/smartExamine/" + sicknessId + "?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }


    public static void videoRecipe(String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to videoRecipe for a hospital.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoRecipe?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    public static void videoRecipePayList(String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to videoRecipe/payList for a hospital.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoRecipe/payList?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    public static void videoRecipeNoPay(String cfno, String hospId, JsonResponseHandler handler, Context context) {
        // cfno becomes the path segment under videoRecipe.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoRecipe/" + cfno + "?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    public static void payDetail(String hospId, String cfno, String psMethod, String orderId, JsonResponseHandler handler, Context context) {
        // Sends a GET to videoRecipe/payDetail with four values including psMethod.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoRecipe/payDetail?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&cfno=" + cfno + "&psMethod=" + psMethod + "&orderId=" + orderId, getHeadrd(context), handler, context);
    }


    /**
     * Same steps and keys as getHeadrd: registration id, seconds timestamp, random decimal nonce,
     * MD5 sign and the stored token or "". Only the "method" header value differs.
     */
    private static Map<String, String> getHeadrd1(Context context) {
        String uuid = JPushInterface.getRegistrationID(context);
        long millis = System.currentTimeMillis();
        long timeStamp = millis / 1000;
        String time = String.valueOf(timeStamp);
        String nonce = String.valueOf(Math.random() * 9000 + 1000);
        String sign = ApiHttpClient.APPSERVER + time + uuid + nonce;
        sign = EncodeUtil.getMd5(sign);
        String token = null;
        if (!TextUtils.isEmpty(LoginManagers.getInstance().getUserToken(context))) {
            token = LoginManagers.getInstance().getUserToken(context);
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("client", ApiHttpClient.CLIENT);
        // Here the "method" header is VERSION1 instead of VERSION. That is what separates the
        // requests built with getHeadrd1 from all the others.
        headers.put("method", ApiHttpClient.VERSION1);
        headers.put("version", AppUtils.getAppVersion(context));
        headers.put("token", token == null ? "" : token);
        headers.put("imei", uuid);
        headers.put("appKey", ApiHttpClient.APPKEY);
        headers.put("sign", sign);
        headers.put("timestamp", time);
        headers.put("nonce", nonce);
        return headers;
    }

    /**
     * Posts userId to docApi/QRcode, while qrCode1 posts it to api/QRcode.
     */
    public static void qrCode(String userId, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/docApi/QRcode", getHeadrd(context), params, handler, context);
    }

    //docApi
    public static void doctorLogin(String userAccount, String userPwd, String imei, JsonResponseHandler handler, Context context) {
        // Same fields as login but posted to docApi/doctor/login.
        Map<String, String> params = new HashMap<>();
        params.put("userAccount", userAccount);
        params.put("userPwd", userPwd);
        params.put("imei", imei);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/docApi/doctor/login", getHeadrd(context), params, handler, context);
    }

    /**
     * Posts docId and token to docApi/doctor/docToken, mirroring tokenLogin.
     */
    public static void doctorTokenLogin(String docId, String token, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("docId", docId);
        params.put("token", token);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/docApi/doctor/docToken", getHeadrd(context), params, handler, context);
    }

    /**
     * Posts userId to docApi/doctor/loginOut.
     */
    public static void doctorLoginout(String userId, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/docApi/doctor/loginOut", getHeadrd(context), params, handler, context);
    }

    /**
     * 按等级请求
     */
    public static void doctorTospital(String userId, JsonResponseHandler handler, Context context) {
        // The userId here is the caller's argument, not read from LoginManagers.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/docApi/transfer/getHospital?userId=" + userId, getHeadrd(context), handler, context);
    }

    /**
     * 按等级请求
     */
    public static void doctorTospital1(JsonResponseHandler handler, Context context) {
        // Sends a GET to docApi/transfer/hospFind with no query.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/docApi/transfer/hospFind", getHeadrd(context), handler, context);
    }


    //接收转诊的医院 根据等级
    public static void hospitalGrade(JsonResponseHandler handler, Context context) {
        // Sends a GET to docApi/transfer/TransferList/cunHosp with the logged-in id.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/docApi/transfer/TransferList/cunHosp?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    //接收转诊的医院 根据等级
    public static void cunHosp(JsonResponseHandler handler, Context context) {
        // Sends a GET to transfer/downHosp; cunHospName adds hospName to it.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/downHosp?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }

    //接收转诊的医院 根据等级
    public static void hospList(String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to jkfp/appDossier/hospList; hospListHospName adds hospName.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/jkfp/appDossier/hospList?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }

    //接收转诊的医院 根据等级
    public static void hospListHospName(String hospId, String hospName, JsonResponseHandler handler, Context context) {
        // Sends the hospList query with hospName.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/jkfp/appDossier/hospList?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&hospName=" + hospName, getHeadrd(context), handler, context);
    }

    //接收转诊的医院 根据等级
    public static void cunHospName(String hospName, JsonResponseHandler handler, Context context) {
        // Sends the downHosp query with hospName.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/downHosp?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospName=" + hospName, getHeadrd(context), handler, context);
    }

    //查找可以转诊的医生
    public static void doctorGrade(String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to transfer/downDoctor for a hospital.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/downDoctor?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId, getHeadrd(context), handler, context);
    }


    /**
     * 按职级
     */
    public static void hospitalDeptement1(String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to docApi/transfer/deptFind with only hospId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/docApi/transfer/deptFind?hospId=" + hospId, getHeadrd(context), handler, context);
    }

    /**
     * 医生职级
     *
     * @param hospId
     * @param deptId
     * @param handler
     */
    public static void hospitalDoctorName1(String hospId, String deptId, JsonResponseHandler handler, Context context) {
        // Sends a GET to docApi/transfer/docFind with hospId and deptId and no user id.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/docApi/transfer/docFind?hospId=" + hospId + "&deptId=" + deptId,
                getHeadrd(context), handler, context);
    }

    /**
     * @param userId           ---- 操作人ID
     * @param hospId           ---- 医院
     * @param userName         ---- 患者名称
     * @param age              ---- 年龄
     * @param cundocName       ---- 要接诊的村医
     * @param userAddr         ---- 患者住址
     * @param userIdCard       ---- 身份证
     * @param userPhone        ---- 手机号
     * @param sex              ---- 性别
     * @param primaryDiagnosis ---- 初步诊断
     * @param transferReason   ---- 申请原因
     */
    public static void doctorTransfer(String userId, String userPhone, String hospId, String userName, String sex, String age, String cundocName,
                                      String userIdCard, String userAddr, String primaryDiagnosis, String transferReason, JsonResponseHandler handler, Context context) {
        // Posts eleven fields to docApi/transfer. Age is sent as given instead of a birthday,
        // unlike transfer.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userPhone", userPhone);
        params.put("hospId", hospId);
        params.put("userName", userName);
        params.put("sex", sex);
        params.put("age", age);
        params.put("cundocName", cundocName);
        params.put("userIdCard", userIdCard);
        params.put("userAddr", userAddr);
        params.put("primaryDiagnosis", primaryDiagnosis);
        params.put("transferReason", transferReason);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/docApi/transfer", getHeadrd(context), params, handler, context);
    }

    public static void doctorTransfer1(String docId, String patientPhone, String hospId, String patientName, String patientSex, String patientBirthday,
                                       String patientIdNum, String patientAddr, String userId, String primaryDiagnosis, String transferReason, JsonResponseHandler handler, Context context) {
        // docId comes first and userId ninth in this signature, and eleven fields are posted to
        // transfer/downTransfer.
        Map<String, String> params = new HashMap<>();
        params.put("docId", docId);
        params.put("patientPhone", patientPhone);
        params.put("hospId", hospId);
        params.put("patientName", patientName);
        params.put("patientSex", patientSex);
        params.put("patientBirthday", patientBirthday);
        params.put("patientIdNum", patientIdNum);
        params.put("patientAddr", patientAddr);
        params.put("userId", userId);
        params.put("primaryDiagnosis", primaryDiagnosis);
        params.put("transferReason", transferReason);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/transfer/downTransfer", getHeadrd(context), params, handler, context);
    }

    /**
     * 转诊申请列表
     *
     * @param userId
     */
    public static void doctorTransferList(String userId, String applyTime, JsonResponseHandler handler, Context context) {
        // Sends a GET to docApi/transfer with the caller's userId and applyTime.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/docApi/transfer?userId=" + userId + "&applyTime=" + applyTime, getHeadrd(context), handler, context);
    }

    /**
     * 取消转诊
     *
     * @param userId
     * @param applyId
     */
    public static void doctorTransferPass(String userId, String applyId, JsonResponseHandler handler, Context context) {
        // Cancelling is a GET to transfer/cancelout with the caller's userId and applyId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/cancelout?userId=" + userId + "&applyId=" + applyId, getHeadrd(context), handler, context);
    }

    /**
     * 向下转诊申请列表
     *
     * @param applyTime
     */
    public static void transferListOut1(String applyTime, JsonResponseHandler handler, Context context) {
        // Sends a GET to transfer/rollOut with applyTime.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/rollOut?userId=" + LoginManagers.getInstance().getUserId(context) + "&applyTime=" + applyTime, getHeadrd(context), handler, context);
    }

    //向上转诊列表
    public static void transferListIn1(String applyTime, JsonResponseHandler handler, Context context) {
        // Sends a GET to transfer/rollin, all lower case, with applyTime.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/rollin?userId=" + LoginManagers.getInstance().getUserId(context) + "&applyTime=" + applyTime, getHeadrd(context), handler, context);
    }

    //转诊接收
    public static void transferListInGet1(String userId, String applyId, JsonResponseHandler handler, Context context) {
        // Posts userId and applyId to transfer/accept.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("applyId", applyId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/transfer/accept", getHeadrd(context), params, handler, context);
    }

    /**
     * 详情
     */
    public static void transferListInGetBase1(String applyId, JsonResponseHandler handler, Context context) {
        // Sends a GET to transfer/upGetTransferBase with applyId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/upGetTransferBase?userId=" + LoginManagers.getInstance().getUserId(context) + "&applyId=" + applyId, getHeadrd(context), handler, context);
    }

    /**
     * 向上转诊状态变更
     *
     * @param userId
     * @param applyId
     * @param code
     */
    public static void transferListModifyState(String userId, String applyId, String code, JsonResponseHandler handler, Context context) {
        // Posts userId, applyId and code to transfer/change. transferListModifyState1 posts to the
        // same path with deptId added.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("applyId", applyId);
        params.put("code", code);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/transfer/change", getHeadrd(context), params, handler, context);
    }

    /**
     * 向下转诊状态变更
     */
    public static void transferListModifyState1(String userId, String applyId, String code, String deptId, JsonResponseHandler handler, Context context) {
        // Posts the same three fields as transferListModifyState plus deptId to transfer/change.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("applyId", applyId);
        params.put("code", code);
        params.put("deptId", deptId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/transfer/change", getHeadrd(context), params, handler, context);
    }

    /**
     * 向上转诊状态变更
     *
     * @param userId
     * @param applyId
     * @param code
     */
    public static void transferListModifyStateCun(String userId, String applyId, String hospId, String code, JsonResponseHandler handler, Context context) {
        // Posts four fields, including hospId, to transfer/downChange.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("applyId", applyId);
        params.put("hospId", hospId);
        params.put("code", code);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/transfer/downChange", getHeadrd(context), params, handler, context);
    }

    /**
     * 查询订单的状态列表
     *
     * @param hospId   转诊的医院Id
     * @param userType 当前用户的身份
     * @param handler
     * @param context
     */
    public static void getStateLists(String hospId, String userType, JsonResponseHandler handler, Context context) {
        // Sends a GET to transfer/getStateLists with hospId and userType.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/getStateLists?userId=" + LoginManagers.getInstance().getUserId(context) + "&hospId=" + hospId + "&userType=" + userType, getHeadrd(context), handler, context);
    }

    //工作台统计
    public static void doctorTransferListCount(String userId, JsonResponseHandler handler, Context context) {
        // Sends a GET to transfer with the caller's userId. doctorTransferListCountName adds
        // sickName.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer?userId=" + userId, getHeadrd(context), handler, context);
    }

    //向下转诊去看过
    public static void transferListDocTJ(String userId, String applyId, String hospId, String deptId, String docId, JsonResponseHandler handler, Context context) {
        // Posts five identifiers to transfer/sameTransfer.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("applyId", applyId);
        params.put("hospId", hospId);
        params.put("deptId", deptId);
        params.put("docId", docId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/transfer/sameTransfer", getHeadrd(context), params, handler, context);
    }

    //工作台统计
    public static void doctorTransferListCountName(String userId, String sickName, JsonResponseHandler handler, Context context) {
        // Sends the transfer query with sickName appended.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer?userId=" + userId + "&sickName=" + sickName, getHeadrd(context), handler, context);
    }

    /**
     * 下载App 地址
     */
    public static void doctorDownLoadPath(JsonResponseHandler handler, Context context) {
        // Sends the same request as downLoadPath, a GET to transfer/getUrl.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/getUrl", getHeadrd(context), handler, context);
    }

    /**
     * 下载App 地址
     */
    public static void doctorDownLoadPathNQ(JsonResponseHandler handler, Context context) {
        // Sends a GET to transfer/getNeiqiuUrl, the only method here that requests this path.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/transfer/getNeiqiuUrl", getHeadrd(context), handler, context);
    }

    //常用转诊
    public static void doctorTransferCommonList(String userId, JsonResponseHandler handler, Context context) {
        // Sends a GET to docApi/sickTransfer with the caller's userId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/docApi/sickTransfer?userId=" + userId, getHeadrd(context), handler, context);
    }

    /**
     * 切换上下班
     **/
    public static void doctorChange(String stateId, JsonResponseHandler handler, Context context) {
        // Sends a GET to doctor/{logged-in id}/edit with stateId in the query.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/doctor/" + LoginManagers.getInstance().getUserId(context) + "/edit?stateId=" + stateId, getHeadrd(context), handler, context);
    }

    /**
     * 查询个人信息
     *
     * @param userId
     * @param handler
     * @param context
     */
    public static void doctorInfo(String userId, JsonResponseHandler handler, Context context) {
        // The path segment is read from LoginManagers.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/doctor/" + LoginManagers.getInstance().getUserId(context), getHeadrd(context), handler, context);
    }


    /**
     * Posts the same fields as addFeedBack to docApi/FeedBack.
     */
    public static void addFeedBackDoc(String userId, String content, String way, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("content", content);
        params.put("way", way);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/docApi/FeedBack", getHeadrd(context), params, handler, context);
    }

    /**
     * Posts the same fields as resetPWD to docApi/doctor/changePwd.
     */
    public static void resetDocPWD(String userId, String oldPwd, String newPwd, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("oldPwd", oldPwd);
        params.put("newPwd", newPwd);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/docApi/doctor/changePwd", getHeadrd(context), params, handler, context);
    }

    /**
     * 保存
     *
     * @param orderId
     * @param hospId
     * @param beginTime
     * @param endTime
     * @param handler
     * @param context
     */
    public static void stopVideo(String orderId, String hospId, String beginTime, String endTime, JsonResponseHandler handler, Context context) {
        // Posts begin and end times to videoConsult/record, with userId from LoginManagers and
        // getHeadrd1 headers.
        Map<String, String> params = new HashMap<>();
        params.put("userId", LoginManagers.getInstance().getUserId(context));
        params.put("orderId", orderId);
        params.put("hospId", hospId);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/videoConsult/record", getHeadrd1(context), params, handler, context);
    }


    /**
     * Sends a GET to videoConsult/accept with getHeadrd1 headers.
     */
    public static void acceptVideo(String orderId, String hospId, JsonResponseHandler handler, Context context) {
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoConsult/accept?userId=" + LoginManagers.getInstance().getUserId(context) + "&orderId=" + orderId + "&hospId=" + hospId, getHeadrd1(context), handler, context);
    }

    /**
     * 视频结束
     */
    public static void endVideo(String orderId, String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to videoConsult/end with orderId and hospId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoConsult/end?userId=" + LoginManagers.getInstance().getUserId(context) + "&orderId=" + orderId + "&hospId=" + hospId, getHeadrd1(context), handler, context);
    }

    /**
     * 开始计时
     *
     * @param conId
     * @param orderId
     * @param hospId
     * @param handler
     * @param context
     */
    public static void videoCharge(String conId, String orderId, String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to videoConsult/charge. It is the only call in this group that adds conId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoConsult/charge?userId=" + LoginManagers.getInstance().getUserId(context) + "&conId=" + conId + "&orderId=" + orderId + "&hospId=" + hospId, getHeadrd1(context), handler, context);
    }


    /**
     * 终止计时
     *
     * @param orderId
     * @param hospId
     * @param handler
     * @param context
     */
    public static void videoFree(String orderId, String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to videoConsult/free with orderId and hospId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoConsult/free?userId=" + LoginManagers.getInstance().getUserId(context) + "&orderId=" + orderId + "&hospId=" + hospId, getHeadrd1(context), handler, context);
    }

    /**
     * 取消视频问诊
     *
     * @param orderId
     * @param hospId
     * @param handler
     * @param context
     */
    public static void cancelVideo(String orderId, String hospId, JsonResponseHandler handler, Context context) {
        // Sends a GET to videoConsult/cancel with orderId and hospId.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoConsult/cancel?userId=" + LoginManagers.getInstance().getUserId(context) + "&orderId=" + orderId + "&hospId=" + hospId, getHeadrd1(context), handler, context);
    }

    /**
     * 视频问诊回调
     *
     * @param orderId
     * @param hospId
     * @param handler
     * @param context
     */
    public static void callbackVideo(String orderId, String hospId, JsonResponseHandler handler, Context context) {
        // Posts the logged-in id, orderId and hospId to videoConsult/callback.
        Map<String, String> params = new HashMap<>();
        params.put("userId", LoginManagers.getInstance().getUserId(context));
        params.put("orderId", orderId);
        params.put("hospId", hospId);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/videoConsult/callback", getHeadrd1(context), params, handler, context);
    }


    /**
     * 获取转诊医院列表
     */
    public static void consultHosp(JsonResponseHandler handler, Context context) {
        // Sends a GET to consult/hosp with getHeadrd1 headers.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/consult/hosp?userId=" + LoginManagers.getInstance().getUserId(context), getHeadrd1(context), handler, context);
    }

    /**
     * 医患聊天客服
     *
     * @param userId
     * @param docId
     * @param conType
     * @param userDescribe
     * @param userPic
     * @param conPersion
     * @param handler
     * @param context
     */
    public static void addRecode(String userId, String docId, String conType, String userDescribe, String userPic, String conPersion, JsonResponseHandler handler, Context context) {
        // Posts six fields to userInfo/addRecode. addRecode1 posts only the first three to the
        // same path.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("docId", docId);
        params.put("conType", conType);
        params.put("userDescribe", userDescribe);
        params.put("userPic", userPic);
        params.put("conPersion", conPersion);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/userInfo/addRecode", getHeadrd(context), params, handler, context);
    }

    /**
     * Posts userId, docId and conType to userInfo/addRecode.
     */
    public static void addRecode1(String userId, String docId, String conType, JsonResponseHandler handler, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("docId", docId);
        params.put("conType", conType);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/userInfo/addRecode", getHeadrd(context), params, handler, context);
    }


    /**
     * 视频诊疗账户查询
     *
     * @param userId
     * @param sickId
     * @param startTime
     * @param endTime
     * @param handler
     * @param context
     */
    public static void accountVideo(String userId, String sickId, String startTime, String endTime, JsonResponseHandler handler, Context context) {
        // The account query is a POST to layout/account with a time range in the body.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("sickId", sickId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/layout/account", getHeadrd(context), params, handler, context);
    }

    /**
     * 填写病例信息
     *
     * @param orderId
     * @param hospId
     * @param mainTell
     * @param medicalHistory
     * @param pastHistory
     * @param docSuggest
     * @param handler
     * @param context
     */

    public static void addCase(String orderId, String hospId, String mainTell, String medicalHistory, String pastHistory, String docSuggest, JsonResponseHandler handler, Context context) {
        // Posts five clinical fields plus the logged-in id to videoConsult/suggest, using
        // getHeadrd1.
        Map<String, String> params = new HashMap<>();
        params.put("userId", LoginManagers.getInstance().getUserId(context));
        params.put("orderId", orderId);
        params.put("hospId", hospId);
        params.put("mainTell", mainTell);
        params.put("medicalHistory", medicalHistory);
        params.put("pastHistory", pastHistory);
        params.put("docSuggest", docSuggest);
        ApiHttpClient.post("http://203.0.113.10/yunyi_base/api/videoConsult/suggest", getHeadrd1(context), params, handler, context);
    }

    /**
     * 物品评价
     *
     * @param img
     * @param order_id
     * @param imgs
     * @param handler
     * @param context
     */
    public static void shoppingEvaluate(List<File> img, String order_id, File imgs, JsonResponseHandler handler, Context context) {
        // Uploads files as multipart with its own small header map. It does not call getHeadrd, so
        // no sign, timestamp or nonce is sent.
        Map<String, String> params = new HashMap<>();
        Map<String, File> file = new HashMap<>();
        // Keys are numbered from 1, so a list of three files is sent as img1, img2, img3. An empty
        // list adds none, and a null list throws NullPointerException at img.size().
        for (int i = 1; i <= img.size(); i++) {
            file.put("img" + i, img.get(i - 1));
        }
        // The single imgs file is always added under its own key, after the numbered ones.
        file.put("imgs", imgs);
        params.put("user_type", "1");
        // Only token (always empty), client and version are set for this upload.
        Map<String, String> headers = new HashMap<>();
        headers.put("token", "");
        headers.put("client", ApiHttpClient.CLIENT);
        headers.put("version", AppUtils.getAppVersion(context));
        ApiHttpClient.upLoad("http://203.0.113.10/yunyi_base/api/wares/worder/add_evaluate", headers, params, file, handler, context);
    }

    /**
     * 查询流程
     *
     * @param orderId
     * @param dataType
     * @param handler
     * @param context
     */
    public static void videoStateList(String orderId, String dataType, JsonResponseHandler handler, Context context) {
        // Sends a GET to videoConsult/stateList with orderId and dataType, using the standard
        // getHeadrd headers.
        ApiHttpClient.get("http://203.0.113.10/yunyi_base/api/videoConsult/stateList?userId=" + LoginManagers.getInstance().getUserId(context) + "&orderId=" + orderId + "&dataType=" + dataType, getHeadrd(context), handler, context);
    }

}
