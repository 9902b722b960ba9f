// Stand-in for the app's yunyi_base server (stub server): one message read and deleted, feedback, the app-download QR codes (api.md A15, A18).
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

import javax.imageio.ImageIO;

import static com.tallevia.stubserver.Store.s;

/**
 * Messages are HomeApi's "messages" (userId "" = for everyone) and "messageReads". Feedback goes
 * into "feedbacks" {userId, userKind patient|doctor, content, way, time}. The download QR codes
 * are the seed's "appDownloads" {appName yunyi|neiqiu, qrImg (a /download/... URL of this server),
 * downloadUrl}: getUrl answers qrImg as a string, and the image is a QR code of downloadUrl.
 */
public final class MiscApi implements Area {

    private Store db;

    @Override
    public void register(Router r, Store db) {
        this.db = db;
        r.get("/api/message/{messageId}", this::message);
        r.delete("/api/message/{messageId}", this::deleteMessage);
        r.post("/api/FeedBack", this::feedback);
        r.post("/docApi/FeedBack", this::doctorFeedback);
        r.get("/api/transfer/getUrl", this::yunyiQr);
        r.get("/api/transfer/getNeiqiuUrl", this::neiqiuQr);
        r.get("/download/{name}", this::qrImage);
    }

    // Messages

    /** BeanMessageType of one message the user may read; it counts as read from now on. */
    private Reply message(Req req) {
        String userId = req.param("userId");
        JSONObject m = visibleMessage(userId, req.var("messageId"));
        if (m == null) {
            return Reply.fail(Reply.NOT_FOUND, "消息不存在");
        }
        JSONObject bean = new JSONObject(true);
        for (String f : new String[]{"messageId", "type", "messageTitle", "messageContents", "image", "time", "updateTime"}) {
            bean.put(f, s(m, f));
        }
        boolean read = false;
        for (JSONObject r : db.where("messageReads", "userId", userId)) {
            read |= m.getString("messageId").equals(r.getString("messageId"));
        }
        if (!read) {
            JSONObject row = new JSONObject(true);
            row.put("userId", userId);
            row.put("messageId", m.getString("messageId"));
            db.insert("messageReads", row);
        }
        return Reply.ok("成功", bean);
    }

    /** Deletes a message sent to this user; messages for everyone cannot be deleted by one user. */
    private Reply deleteMessage(Req req) {
        String userId = req.param("userId");
        JSONObject m = visibleMessage(userId, req.var("messageId"));
        if (m == null) {
            return Reply.fail(Reply.NOT_FOUND, "消息不存在");
        }
        if (s(m, "userId").isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "系统消息不能删除");
        }
        db.table("messages").remove(m);
        for (JSONObject r : db.where("messageReads", "messageId", m.getString("messageId"))) {
            db.table("messageReads").remove(r);
        }
        return Reply.ok("删除成功", "");
    }

    private JSONObject visibleMessage(String userId, String messageId) {
        JSONObject m = db.find("messages", "messageId", messageId);
        if (m == null || userId.isEmpty()) {
            return null;
        }
        String to = s(m, "userId");
        return to.isEmpty() || to.equals(userId) ? m : null;
    }

    // Feedback

    private Reply feedback(Req req) {
        if (db.user(req.param("userId")) == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        return saveFeedback(req, "patient");
    }

    private Reply doctorFeedback(Req req) {
        if (db.doctor(req.param("userId")) == null) {
            return Reply.fail(Reply.NOT_FOUND, "医生不存在");
        }
        return saveFeedback(req, "doctor");
    }

    private Reply saveFeedback(Req req, String kind) {
        if (req.param("content").trim().isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "反馈内容不能为空");
        }
        if (req.param("way").trim().isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "联系方式不能为空");
        }
        JSONObject row = new JSONObject(true);
        row.put("userId", req.param("userId"));
        row.put("userKind", kind);
        row.put("content", req.param("content").trim());
        row.put("way", req.param("way").trim());
        row.put("time", Store.now());
        db.insert("feedbacks", row);
        return Reply.ok("感谢您的反馈，我们会尽快处理", "");
    }

    // Download QR codes

    private Reply yunyiQr(Req req) {
        return qrUrl("yunyi");
    }

    private Reply neiqiuQr(Req req) {
        return qrUrl("neiqiu");
    }

    private Reply qrUrl(String appName) {
        JSONObject app = db.find("appDownloads", "appName", appName);
        if (app == null) {
            return Reply.fail(Reply.NOT_FOUND, "暂无下载地址");
        }
        return Reply.ok("成功", app.getString("qrImg"));
    }

    /** The PNG of a QR code of the download URL of the appDownloads row whose qrImg this is. */
    private Reply qrImage(Req req) {
        String suffix = "/download/" + req.var("name");
        for (JSONObject app : db.rows("appDownloads")) {
            if (s(app, "qrImg").endsWith(suffix)) {
                return Reply.raw("image/png", qrPng(app.getString("downloadUrl"), 400));
            }
        }
        return Reply.fail(Reply.NOT_FOUND, "no such file: " + req.var("name"));
    }

    static byte[] qrPng(String text, int size) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
