// Stand-in for the app's yunyi_base server (stub server): hospital cards, inpatient records, deposits and bills from the hospital systems (api.md A11).
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import static com.tallevia.stubserver.Store.s;

/**
 * A patient binds outpatient cards ("hisCards") and medical-record numbers ("hisBlhBinds") of a
 * hospital after the hospital system has read them: the readApply calls run that read as a job
 * (the card or record must exist there under the name given) and cardSatus / zyhSatus report it.
 * blhRead copies the admissions of the bound records from the hospital system into the
 * bindings (zyhData), which the record list shows. Card top-ups ("hisCardOrders") and inpatient
 * deposits ("hisZyhOrders") are unpaid until their confirm call, which adds the money to the
 * card's balance (cardMoney) or the admission's deposit (ye). Bills are read per card or
 * admission once their apply job has run.
 */
public final class HisApi implements Area {

    /** Cards a user may bind at one hospital. */
    static final int MAX_CARDS = 5;
    private static final String UNPAID = "0";
    private static final String PAID = "1";

    private Store db;

    @Override
    public void register(Router r, Store db) {
        this.db = db;
        HisData.resolveDates(db, "hisAdmissions", "hisOutpatientBills", "hisInpatientBills");
        r.get("/api/hisCardPay", this::cards);
        r.get("/api/hisCardPay/checkNum", this::checkNum);
        r.post("/api/hisCardPay/readApply", this::cardApply);
        r.get("/api/hisCardPay/cardSatus", this::cardStatus);
        r.post("/api/hisCardPay", this::bindCard);
        r.get("/api/hisCardPay/{hisCardId}", this::card);
        r.delete("/api/hisCardPay/{hisCardId}", this::unbindCard);
        r.post("/api/hisCardPay/recharge", this::cardRecharge);
        r.post("/api/hisCardPay/order", this::cardPaid);

        r.get("/api/hisZyhPay/readApply", this::zyhApply);
        r.get("/api/hisZyhPay/zyhSatus", this::zyhStatus);
        r.post("/api/hisZyhPay", this::bindBlh);
        r.post("/api/HisZyhPay/blhRead", this::blhRead);
        r.get("/api/hisZyhPay", this::inpatientRecords);
        r.delete("/api/hisZyhPay/{hisBlh}", this::unbindBlh);
        r.get("/api/hisZyhPay/{hisZyh}", this::admissionDetail);
        r.post("/api/hisZyhPay/recharge", this::depositOrder);
        r.post("/api/hisZyhPay/order", this::depositPaid);

        r.get("/api/reportQuery/mzapply", this::mzApply);
        r.get("/api/reportQuery/mzlist", this::mzList);
        r.get("/api/reportQuery/mzdetail", this::mzDetail);
        r.get("/api/zyReportQuery/zyapply", this::zyApply);
        r.get("/api/zyReportQuery/zylist", this::zyList);
        r.get("/api/zyReportQuery/zydetail", this::zyDetail);
    }

    // Outpatient cards

    /** HospitalCardBean list: the user's cards at the hospital (all hospitals when none is given). */
    private Reply cards(Req req) {
        String hospId = HisData.filter(req.param("hospitalId"));
        JSONArray out = new JSONArray();
        for (JSONObject c : db.where("hisCards", "userId", req.param("userId"))) {
            if (hospId == null || hospId.equals(c.getString("hospId"))) {
                out.add(cardBean(c));
            }
        }
        return Reply.ok("成功", out);
    }

    /** Whether the user may bind one more card; without a hospital (Mine) it is picked on the add screen. */
    private Reply checkNum(Req req) {
        String hospId = HisData.filter(req.param("hospitalId"));
        if (hospId == null) {
            return Reply.ok("可以绑定", "");
        }
        if (db.hospital(hospId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "医院不存在");
        }
        if (db.find("hisPatients", "hospId", hospId) == null) {
            return Reply.fail(Reply.BAD_REQUEST, "该医院暂未开通就诊卡业务");
        }
        return cardsFull(req.param("userId"), hospId) ? tooManyCards() : Reply.ok("可以绑定", "");
    }

    private boolean cardsFull(String userId, String hospId) {
        int bound = 0;
        for (JSONObject c : db.where("hisCards", "userId", userId)) {
            if (hospId.equals(c.getString("hospId"))) {
                bound++;
            }
        }
        return bound >= MAX_CARDS;
    }

    private static Reply tooManyCards() {
        return Reply.fail(Reply.CONFLICT, "每家医院最多绑定" + MAX_CARDS + "张就诊卡");
    }

    /** Asks the hospital system to read a card for binding or recharging; cardSatus gives the answer. */
    private Reply cardApply(Req req) {
        String userId = req.param("userId");
        String hospId = HisData.filter(req.param("hospitalId"));
        String cardId = req.param("hisCardId").trim();
        String name = req.param("cardUser").trim();
        String applyType = req.param("applyType");
        Reply refused = applyRefused(userId, hospId, cardId.isEmpty() || name.isEmpty(), "请输入就诊卡号和姓名", applyType);
        if (refused != null) {
            return refused;
        }
        JSONObject patient = HisData.hisPatient(db, hospId, cardId);
        JSONObject bound = HisData.boundCard(db, userId, hospId, cardId);
        String status = HisData.FAILED;
        String message;
        if (patient == null) {
            message = "医院系统中未查询到该就诊卡";
        } else if (!name.equals(patient.getString("patientName"))) {
            message = "就诊卡号与姓名不符";
        } else if ("bind".equals(applyType) && bound != null) {
            message = "该就诊卡已绑定";
        } else if ("recharge".equals(applyType) && bound == null) {
            message = "请先绑定该就诊卡";
        } else {
            status = HisData.DONE;
            message = "读卡成功";
        }
        JSONObject job = HisData.job(db, userId, hospId, "card", cardId, applyType, status, message);
        job.put("name", name);
        return submitted(job, "已提交读卡申请");
    }

    /** Why a read application is refused (no such user, no hospital, a missing field, an unknown type), or null. */
    private Reply applyRefused(String userId, String hospId, boolean missing, String missingMessage, String applyType) {
        if (db.user(userId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        if (hospId == null || db.hospital(hospId) == null) {
            return Reply.fail(Reply.BAD_REQUEST, "请先选择医院");
        }
        if (missing) {
            return Reply.fail(Reply.BAD_REQUEST, missingMessage);
        }
        if (!"bind".equals(applyType) && !"recharge".equals(applyType)) {
            return Reply.fail(Reply.BAD_REQUEST, "未知的申请类型：" + applyType);
        }
        return null;
    }

    /** The answer to a read application: the job's id, to ask its status with. */
    private static Reply submitted(JSONObject job, String message) {
        JSONObject data = new JSONObject(true);
        data.put("jobId", job.getString("jobId"));
        return Reply.ok(message, data);
    }

    private Reply cardStatus(Req req) {
        String hospId = HisData.filter(req.param("hospitalId"));
        JSONObject job = HisData.latestJob(db, req.param("userId"), hospId, "card", req.param("hisCardId"));
        Reply notDone = HisData.notDone(job, "没有该就诊卡的读卡申请");
        if (notDone != null) {
            return notDone;
        }
        JSONObject patient = HisData.hisPatient(db, hospId, job.getString("key"));
        JSONObject data = new JSONObject(true);
        data.put("hisCardId", job.getString("key"));
        data.put("userName", patient.getString("patientName"));
        data.put("money", PayParams.money(s(patient, "cardMoney")));
        return Reply.ok(job.getString("message"), data);
    }

    /** Binds a card the hospital system has just read for binding, under the same name. */
    private Reply bindCard(Req req) {
        String userId = req.param("userId");
        String hospId = HisData.filter(req.param("hospitalId"));
        String cardId = req.param("hisCardId").trim();
        String name = req.param("userName").trim();
        JSONObject job = HisData.latestJob(db, userId, hospId, "card", cardId);
        if (job == null || !"bind".equals(job.getString("applyType"))) {
            return Reply.fail(Reply.BAD_REQUEST, "请先读取就诊卡信息");
        }
        if (!HisData.DONE.equals(job.getString("status"))) {
            return Reply.fail(Reply.BAD_REQUEST, job.getString("message"));
        }
        if (!name.equals(job.getString("name"))) {
            return Reply.fail(Reply.BAD_REQUEST, "就诊卡号与姓名不符");
        }
        if (HisData.boundCard(db, userId, hospId, cardId) != null) {
            return Reply.fail(Reply.CONFLICT, "该就诊卡已绑定");
        }
        if (cardsFull(userId, hospId)) {
            return tooManyCards();
        }
        JSONObject card = new JSONObject(true);
        card.put("userId", userId);
        card.put("hospId", hospId);
        card.put("hisCardId", cardId);
        card.put("userName", name);
        card.put("bindTime", Store.now());
        db.insert("hisCards", card);
        return Reply.ok("绑定成功", cardBean(card));
    }

    private Reply card(Req req) {
        JSONObject card = HisData.boundCard(db, req.param("userId"), HisData.filter(req.param("hospitalId")), req.var("hisCardId"));
        if (card == null) {
            return Reply.fail(Reply.NOT_FOUND, "未绑定该就诊卡");
        }
        return Reply.ok("成功", cardBean(card));
    }

    private Reply unbindCard(Req req) {
        JSONObject card = HisData.boundCard(db, req.param("userId"), HisData.filter(req.param("hospitalId")), req.var("hisCardId"));
        if (card == null) {
            return Reply.fail(Reply.NOT_FOUND, "未绑定该就诊卡");
        }
        db.table("hisCards").remove(card);
        return Reply.ok("解绑成功", "");
    }

    private Reply cardRecharge(Req req) {
        String userId = req.param("userId");
        JSONObject card = HisData.boundCard(db, userId, HisData.filter(req.param("hospitalId")), req.param("hisCardId"));
        if (card == null) {
            return Reply.fail(Reply.NOT_FOUND, "未绑定该就诊卡");
        }
        JSONObject order = PayParams.newOrder(db, "hisCardOrders", "KC", userId);
        order.put("hospId", card.getString("hospId"));
        order.put("hisCardId", card.getString("hisCardId"));
        return topUp(req, "hisCardOrders", order, "充值金额有误", "就诊卡充值");
    }

    /** Marks a card top-up paid and adds it to the card's balance; a second call changes nothing. */
    private Reply cardPaid(Req req) {
        return topUpPaid(req, "hisCardOrders", "cardMoney", "充值成功",
                o -> HisData.hisPatient(db, o.getString("hospId"), o.getString("hisCardId")));
    }

    // Inpatient records and deposits

    /** Asks the hospital system to look up a medical-record number (bind) or an admission (recharge). */
    private Reply zyhApply(Req req) {
        String userId = req.param("userId");
        String hospId = HisData.filter(req.param("hospitalId"));
        String blh = req.param("hisBlh").trim();
        String zyh = req.param("hisZyh").trim();
        String name = req.param("hzxm").trim();
        String applyType = req.param("applyType").isEmpty() ? "recharge" : req.param("applyType");
        Reply refused = applyRefused(userId, hospId, blh.isEmpty(), "请输入病历号", applyType);
        if (refused != null) {
            return refused;
        }
        JSONObject inpatient = HisData.hisInpatient(db, hospId, blh);
        JSONObject admission = zyh.isEmpty() ? null : HisData.admission(db, hospId, zyh);
        JSONObject bound = HisData.boundBlh(db, userId, hospId, blh);
        String status = HisData.FAILED;
        String message;
        if (inpatient == null) {
            message = "医院系统中未查询到该病历号";
        } else if (!name.isEmpty() && !name.equals(inpatient.getString("patientName"))) {
            message = "病历号与姓名不符";
        } else if ("bind".equals(applyType) && bound != null) {
            message = "该病历号已绑定";
        } else if ("recharge".equals(applyType) && bound == null) {
            message = "请先绑定该病历号";
        } else if (!zyh.isEmpty() && (admission == null || !blh.equals(admission.getString("hisBlh")))) {
            message = "该病历号下没有此住院号";
        } else if ("recharge".equals(applyType) && (admission == null || !s(admission, "cysj").isEmpty())) {
            message = "该次住院已出院，不能缴纳住院押金";
        } else {
            status = HisData.DONE;
            message = "读取成功";
        }
        JSONObject job = HisData.job(db, userId, hospId, "zyh", zyh, applyType, status, message);
        job.put("hisBlh", blh);
        job.put("name", name);
        return submitted(job, "已提交查询申请");
    }

    private Reply zyhStatus(Req req) {
        String hospId = HisData.filter(req.param("hospitalId"));
        JSONObject job = HisData.latestJob(db, req.param("userId"), hospId, "zyh", req.param("hisZyh"));
        Reply notDone = HisData.notDone(job, "没有该住院信息的查询申请");
        if (notDone != null) {
            return notDone;
        }
        JSONObject inpatient = HisData.hisInpatient(db, hospId, job.getString("hisBlh"));
        JSONObject data = new JSONObject(true);
        data.put("hisBlh", job.getString("hisBlh"));
        data.put("hisZyh", job.getString("key"));
        data.put("hzxm", inpatient.getString("patientName"));
        return Reply.ok(job.getString("message"), data);
    }

    /** Binds a medical-record number the hospital system has just looked up for binding. */
    private Reply bindBlh(Req req) {
        String userId = req.param("userId");
        String hospId = HisData.filter(req.param("hospitalId"));
        String blh = req.param("hisBlh").trim();
        String name = req.param("userName").trim();
        JSONObject job = HisData.latestJob(db, userId, hospId, "zyh", "");
        if (job == null || !"bind".equals(job.getString("applyType")) || !blh.equals(job.getString("hisBlh"))) {
            return Reply.fail(Reply.BAD_REQUEST, "请先读取病历号信息");
        }
        if (!HisData.DONE.equals(job.getString("status"))) {
            return Reply.fail(Reply.BAD_REQUEST, job.getString("message"));
        }
        JSONObject inpatient = HisData.hisInpatient(db, hospId, blh);
        if (!name.equals(inpatient.getString("patientName"))) {
            return Reply.fail(Reply.BAD_REQUEST, "病历号与姓名不符");
        }
        if (HisData.boundBlh(db, userId, hospId, blh) != null) {
            return Reply.fail(Reply.CONFLICT, "该病历号已绑定");
        }
        JSONObject bind = new JSONObject(true);
        bind.put("userId", userId);
        bind.put("hospId", hospId);
        bind.put("hisBlh", blh);
        bind.put("userName", name);
        bind.put("bindTime", Store.now());
        bind.put("zyhData", admissionsOf(hospId, blh));
        bind.put("syncTime", Store.now());
        db.insert("hisBlhBinds", bind);
        return Reply.ok("绑定成功", "");
    }

    /** Reads the admissions of the user's bound records at the hospital from the hospital system. */
    private Reply blhRead(Req req) {
        String userId = req.param("userId");
        String hospId = HisData.filter(req.param("hospitalId"));
        if (db.user(userId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        if (hospId == null || db.hospital(hospId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "医院不存在");
        }
        int n = 0;
        for (JSONObject b : db.where("hisBlhBinds", "userId", userId)) {
            if (hospId.equals(b.getString("hospId"))) {
                b.put("zyhData", admissionsOf(hospId, b.getString("hisBlh")));
                b.put("syncTime", Store.now());
                n++;
            }
        }
        String message = n == 0 ? "您在该医院还没有绑定病历号" : "已读取" + n + "个病历号的住院信息";
        HisData.job(db, userId, hospId, "blh", "", "read", HisData.DONE, message);
        return Reply.ok(message, "");
    }

    /** BeanHospitalRepotalList: the user's bound records at the hospital with the admissions last read. */
    private Reply inpatientRecords(Req req) {
        String hospId = HisData.filter(req.param("hospitalId"));
        JSONArray out = new JSONArray();
        for (JSONObject b : db.where("hisBlhBinds", "userId", req.param("userId"))) {
            if (hospId != null && !hospId.equals(b.getString("hospId"))) {
                continue;
            }
            JSONObject hosp = db.hospital(b.getString("hospId"));
            JSONObject bean = new JSONObject(true);
            bean.put("hospId", b.getString("hospId"));
            bean.put("hospName", s(hosp, "hospName"));
            bean.put("hospLogo", s(hosp, "hospLogo"));
            bean.put("bindTime", b.getString("bindTime"));
            bean.put("hisBlh", b.getString("hisBlh"));
            bean.put("userName", b.getString("userName"));
            bean.put("userId", b.getString("userId"));
            JSONArray zyh = b.getJSONArray("zyhData");
            bean.put("zyhData", zyh == null ? new JSONArray() : zyh);
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    private Reply unbindBlh(Req req) {
        JSONObject b = HisData.boundBlh(db, req.param("userId"), HisData.filter(req.param("hospitalId")), req.var("hisBlh"));
        if (b == null) {
            return Reply.fail(Reply.NOT_FOUND, "未绑定该病历号");
        }
        db.table("hisBlhBinds").remove(b);
        return Reply.ok("解绑成功", "");
    }

    /** OutPatientServiceBeans: an admission of a bound record with its deposit balance (ye). */
    private Reply admissionDetail(Req req) {
        String hospId = HisData.filter(req.param("hospitalId"));
        JSONObject a = HisData.ownAdmission(db, req.param("userId"), hospId, req.var("hisZyh"));
        if (a == null || (!req.param("hisBlh").isEmpty() && !req.param("hisBlh").equals(a.getString("hisBlh")))) {
            return Reply.fail(Reply.NOT_FOUND, "未查询到该住院信息");
        }
        JSONObject inpatient = HisData.hisInpatient(db, hospId, a.getString("hisBlh"));
        JSONObject bean = new JSONObject(true);
        bean.put("hospName", HisData.hospName(db, hospId));
        bean.put("hisZyh", a.getString("hisZyh"));
        bean.put("hisBlh", a.getString("hisBlh"));
        bean.put("hzxm", inpatient.getString("patientName"));
        bean.put("hzxb", HisData.sexName(inpatient.getString("sex")));
        bean.put("rysj", a.getString("rysj"));
        bean.put("xzks", a.getString("xzks"));
        bean.put("hisCard", s(inpatient, "hisCardId"));
        bean.put("ye", PayParams.money(s(a, "ye")));
        return Reply.ok("成功", bean);
    }

    private Reply depositOrder(Req req) {
        String userId = req.param("userId");
        String hospId = HisData.filter(req.param("hospitalId"));
        JSONObject a = HisData.ownAdmission(db, userId, hospId, req.param("hisZyh"));
        if (a == null || !a.getString("hisBlh").equals(req.param("hisBlh"))) {
            return Reply.fail(Reply.NOT_FOUND, "未查询到该住院信息");
        }
        if (!s(a, "cysj").isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "该次住院已出院，不能缴纳住院押金");
        }
        JSONObject order = PayParams.newOrder(db, "hisZyhOrders", "ZY", userId);
        order.put("hospId", hospId);
        order.put("hisBlh", a.getString("hisBlh"));
        order.put("hisZyh", a.getString("hisZyh"));
        return topUp(req, "hisZyhOrders", order, "缴费金额有误", "住院押金");
    }

    /** Marks a deposit paid and adds it to the admission's deposit; a second call changes nothing. */
    private Reply depositPaid(Req req) {
        return topUpPaid(req, "hisZyhOrders", "ye", "缴费成功",
                o -> HisData.admission(db, o.getString("hospId"), o.getString("hisZyh")));
    }

    /** Files the order (card top-up or deposit) unpaid for the sent money, which must be more than 0. */
    private Reply topUp(Req req, String table, JSONObject order, String badMoney, String subject) {
        String money = PayParams.money(req.param("money"));
        if (money == null || new BigDecimal(money).signum() == 0) {
            return Reply.fail(Reply.BAD_REQUEST, badMoney);
        }
        String payType = req.param("payType");
        if (!PayParams.supported(payType)) {
            return Reply.fail(Reply.BAD_REQUEST, "不支持的支付方式");
        }
        order.put("money", money);
        return PayParams.place(db, table, order, payType, money, subject);
    }

    /** Marks the user's top-up paid and adds its money to field of the row it tops up (target). */
    private Reply topUpPaid(Req req, String table, String field, String message, Function<JSONObject, JSONObject> target) {
        JSONObject order = db.find(table, "orderId", req.param("orderId"));
        if (order == null || !order.getString("userId").equals(req.param("userId"))) {
            return Reply.fail(Reply.NOT_FOUND, "订单不存在");
        }
        if (UNPAID.equals(order.getString("payStatus"))) {
            JSONObject row = target.apply(order);
            BigDecimal now = PayParams.amount(row.getString(field)).add(new BigDecimal(order.getString("money")));
            row.put(field, PayParams.money(now.toPlainString()));
            order.put("payStatus", PAID);
            order.put("payTime", Store.now());
        }
        return Reply.ok(message, "");
    }

    // Bills

    private Reply mzApply(Req req) {
        String userId = req.param("userId");
        String hospId = HisData.filter(req.param("hospitalId"));
        String cardId = req.param("hisCardId");
        if (hospId == null || HisData.boundCard(db, userId, hospId, cardId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "未绑定该就诊卡");
        }
        int n = billsOf("hisOutpatientBills", "hisCardId", cardId, hospId).size();
        HisData.job(db, userId, hospId, "mzBill", cardId, "read", HisData.DONE, "已获取" + n + "张门诊清单");
        return Reply.ok("申请成功", "");
    }

    /** BeanOutpatientService: the card's bills since the range reportTime ("-1 month", ...), newest first. */
    private Reply mzList(Req req) {
        String userId = req.param("userId");
        String hospId = HisData.filter(req.param("hospitalId"));
        String cardId = req.param("hisCardId");
        Reply notRead = HisData.needDone(db, userId, hospId, "mzBill", cardId, "门诊清单");
        if (notRead != null) {
            return notRead;
        }
        String since = HisData.since(req.param("reportTime"));
        if (since == null) {
            return Reply.fail(Reply.BAD_REQUEST, "查询时间有误：" + req.param("reportTime"));
        }
        List<JSONObject> bills = billsOf("hisOutpatientBills", "hisCardId", cardId, hospId);
        bills.removeIf(bill -> bill.getString("payDate").compareTo(since) < 0);
        bills.sort((a, b) -> b.getString("payDate").compareTo(a.getString("payDate")));
        JSONArray out = new JSONArray();
        for (JSONObject bill : bills) {
            JSONObject bean = new JSONObject(true);
            bean.put("userId", userId);
            bean.put("hisCard", cardId);
            bean.put("hisDh", bill.getString("hisDh"));
            bean.put("payDate", bill.getString("payDate"));
            bean.put("hisDeptName", bill.getString("hisDeptName"));
            bean.put("money", HisData.total(HisData.items(bill, "items"), "itemPrice", "itemAmount"));
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** BeanOutpatientServiceInfo: the items of the card's bills of a day and department. */
    private Reply mzDetail(Req req) {
        String userId = req.param("userId");
        String hospId = HisData.filter(req.param("hospitalId"));
        String cardId = req.param("hisCardId");
        Reply notRead = HisData.needDone(db, userId, hospId, "mzBill", cardId, "门诊清单");
        if (notRead != null) {
            return notRead;
        }
        JSONArray out = new JSONArray();
        for (JSONObject bill : billsOf("hisOutpatientBills", "hisCardId", cardId, hospId)) {
            if (bill.getString("payDate").equals(req.param("payDate")) && bill.getString("hisDeptName").equals(req.param("hisDeptName"))) {
                for (JSONObject item : HisData.items(bill, "items")) {
                    JSONObject bean = itemBean(userId, item, bill.getString("payDate"), bill.getString("hisDeptName"));
                    bean.put("hisCard", cardId);
                    bean.put("hisDh", bill.getString("hisDh"));
                    out.add(bean);
                }
            }
        }
        if (out.isEmpty()) {
            return Reply.fail(Reply.NOT_FOUND, "没有该日的门诊清单");
        }
        return Reply.ok("成功", out);
    }

    private Reply zyApply(Req req) {
        String userId = req.param("userId");
        String hospId = HisData.filter(req.param("hospitalId"));
        String zyh = req.param("hisZyh");
        JSONObject a = HisData.ownAdmission(db, userId, hospId, zyh);
        if (a == null || !a.getString("hisBlh").equals(req.param("hisBlh"))) {
            return Reply.fail(Reply.NOT_FOUND, "未查询到该住院信息");
        }
        int n = billsOf("hisInpatientBills", "hisZyh", zyh, hospId).size();
        HisData.job(db, userId, hospId, "zyBill", zyh, "read", HisData.DONE, "已获取" + n + "天的住院清单");
        return Reply.ok("申请成功", "");
    }

    /** BeanOutpatientService: the admission's daily bills, newest first. */
    private Reply zyList(Req req) {
        String userId = req.param("userId");
        String hospId = HisData.filter(req.param("hospitalId"));
        String zyh = req.param("hisZyh");
        Reply notRead = HisData.needDone(db, userId, hospId, "zyBill", zyh, "住院清单");
        if (notRead != null) {
            return notRead;
        }
        JSONObject a = HisData.admission(db, hospId, zyh);
        List<JSONObject> bills = billsOf("hisInpatientBills", "hisZyh", zyh, hospId);
        bills.sort((x, y) -> y.getString("payDate").compareTo(x.getString("payDate")));
        JSONArray out = new JSONArray();
        for (JSONObject bill : bills) {
            JSONObject bean = new JSONObject(true);
            bean.put("userId", userId);
            bean.put("hisZyh", zyh);
            bean.put("payDate", bill.getString("payDate"));
            bean.put("hisDeptName", a.getString("xzks"));
            bean.put("money", HisData.total(HisData.items(bill, "items"), "itemPrice", "itemAmount"));
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    private Reply zyDetail(Req req) {
        String userId = req.param("userId");
        String hospId = HisData.filter(req.param("hospitalId"));
        String zyh = req.param("hisZyh");
        Reply notRead = HisData.needDone(db, userId, hospId, "zyBill", zyh, "住院清单");
        if (notRead != null) {
            return notRead;
        }
        JSONObject a = HisData.admission(db, hospId, zyh);
        JSONArray out = new JSONArray();
        for (JSONObject bill : billsOf("hisInpatientBills", "hisZyh", zyh, hospId)) {
            if (bill.getString("payDate").equals(req.param("payDate"))) {
                for (JSONObject item : HisData.items(bill, "items")) {
                    JSONObject bean = itemBean(userId, item, bill.getString("payDate"), a.getString("xzks"));
                    bean.put("hisZyh", zyh);
                    out.add(bean);
                }
            }
        }
        if (out.isEmpty()) {
            return Reply.fail(Reply.NOT_FOUND, "没有该日的住院清单");
        }
        return Reply.ok("成功", out);
    }

    /** The hospital's bills of a card (hisCardId) or an admission (hisZyh), in table order. */
    private List<JSONObject> billsOf(String table, String keyField, String key, String hospId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject bill : db.where(table, keyField, key)) {
            if (hospId.equals(bill.getString("hospId"))) {
                out.add(bill);
            }
        }
        return out;
    }

    // Beans

    /** HospitalCardBean: the binding with its hospital and the card's balance in the hospital system. */
    private JSONObject cardBean(JSONObject card) {
        JSONObject hosp = db.hospital(card.getString("hospId"));
        JSONObject patient = HisData.hisPatient(db, card.getString("hospId"), card.getString("hisCardId"));
        JSONObject bean = new JSONObject(true);
        bean.put("hisCardId", card.getString("hisCardId"));
        bean.put("hospId", card.getString("hospId"));
        bean.put("hospName", s(hosp, "hospName"));
        bean.put("hospLogo", s(hosp, "hospLogo"));
        bean.put("userName", card.getString("userName"));
        bean.put("money", PayParams.money(s(patient, "cardMoney").isEmpty() ? "0" : patient.getString("cardMoney")));
        return bean;
    }

    /** ZyhDataBean list: the record's admissions in the hospital system, latest first. */
    private JSONArray admissionsOf(String hospId, String blh) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : db.where("hisAdmissions", "hisBlh", blh)) {
            if (hospId.equals(a.getString("hospId"))) {
                list.add(a);
            }
        }
        list.sort((x, y) -> y.getString("rysj").compareTo(x.getString("rysj")));
        JSONArray out = new JSONArray();
        for (JSONObject a : list) {
            JSONObject bean = new JSONObject(true);
            bean.put("hisZyh", a.getString("hisZyh"));
            bean.put("xzks", a.getString("xzks"));
            bean.put("rysj", a.getString("rysj"));
            out.add(bean);
        }
        return out;
    }

    private static JSONObject itemBean(String userId, JSONObject item, String payDate, String dept) {
        JSONObject bean = new JSONObject(true);
        bean.put("userId", userId);
        bean.put("hisDeptName", dept);
        bean.put("itemName", item.getString("itemName"));
        bean.put("itemPrice", item.getString("itemPrice"));
        bean.put("itemAmount", item.getString("itemAmount"));
        bean.put("itemDw", s(item, "itemDw"));
        bean.put("itemGg", s(item, "itemGg"));
        bean.put("payDate", payDate);
        return bean;
    }
}
