// Stand-in for the app's yunyi_base HTTP API server and call websocket, on okhttp's MockWebServer: start, routing, request log.
package com.tallevia.stubserver;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.alibaba.fastjson.JSONObject;
import com.qiniu.android.storage.UploadManager;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * One port serves the HTTP API (the app's http://203.0.113.x/yunyi_base/... URLs, rewritten to
 * this server by ApiHttpClient when the system property neiqiu.server is set) and the call
 * websocket (any request with "Upgrade: websocket").
 *
 * Tests: String url = StubServer.start(); System.setProperty("neiqiu.server", url); ...;
 * StubServer.requests() / lastRequest(path); StubServer.shutdown().
 * Command line: java com.tallevia.stubserver.StubServer [port]  (0 or none = a free port).
 */
public final class StubServer {

    /** The router table: every area of endpoints. Add a new area's class here. */
    private static Area[] areas() {
        return new Area[]{
                new AccountApi(),
                new HomeApi(),
                new AppApi(),
                new DoctorApi(),
                new AppointmentApi(),
                new CheckUpApi(),
                new VideoApi(),
                new PovertyApi(),
                new HisApi(),
                new ReportApi(),
                new PrescriptionApi(),
                new ActivityApi(),
                new FriendApi(),
                new MiscApi(),
                new ReferralApi(),
                new RegionalTestApi(),
                new StatisticsApi(),
                new WeChatNotifyApi(),
        };
    }

    private static StubServer current;

    private final MockWebServer server = new MockWebServer();
    private final Router router = new Router();
    private final List<Req> requests = Collections.synchronizedList(new ArrayList<Req>());
    private final CallSockets sockets = new CallSockets();
    private Store store;
    private String url;

    private StubServer() {
    }

    /** Starts a fresh server (fresh seed data) on a free port and returns its URL, e.g. http://127.0.0.1:41234. */
    public static String start() {
        return start(0);
    }

    /** Starts a fresh server on port (0 = a free port); a running one is shut down first. */
    public static synchronized String start(int port) {
        shutdown();
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        StubServer s = new StubServer();
        s.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.dispatch(request);
            }
        });
        try {
            s.server.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on port " + port, e);
        }
        s.url = "http://127.0.0.1:" + s.server.getPort();
        s.store = new Store(s.url);
        for (Area area : areas()) {
            area.register(s.router, s.store);
        }
        current = s;
        System.out.println("[stub-server] listening on " + s.url);
        return s.url;
    }

    public static synchronized void shutdown() {
        if (current == null) {
            return;
        }
        current.sockets.closeAll();
        try {
            current.server.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        current = null;
    }

    private static StubServer running() {
        if (current == null) {
            throw new IllegalStateException("stub server is not running");
        }
        return current;
    }

    public static String url() {
        return running().url;
    }

    public static int port() {
        return running().server.getPort();
    }

    /** The running server's data (tables of the seed, as changed by requests). */
    public static Store data() {
        return running().store;
    }

    public static CallSockets sockets() {
        return running().sockets;
    }

    /** Every request received since start (or clearRequests), oldest first. */
    public static List<Req> requests() {
        List<Req> all = running().requests;
        synchronized (all) {
            return new ArrayList<>(all);
        }
    }

    /** The latest request whose path (without /yunyi_base and query) equals path, ignoring case; null if none. */
    public static Req lastRequest(String path) {
        List<Req> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equalsIgnoreCase(path)) {
                return all.get(i);
            }
        }
        return null;
    }

    public static void clearRequests() {
        running().requests.clear();
    }

    /** The latest SMS code sent to phone, or null. */
    public static String smsCode(String phone) {
        String code = null;
        for (JSONObject sms : data().where("smsOutbox", "phone", phone)) {
            code = sms.getString("code");
        }
        return code;
    }

    private MockResponse dispatch(RecordedRequest request) {
        Req req = new Req(request);
        requests.add(req);
        String upgrade = req.header("Upgrade");
        if (upgrade != null && upgrade.toLowerCase(Locale.ROOT).equals("websocket")) {
            return new MockResponse().withWebSocketUpgrade(sockets.newListener());
        }
        Reply reply;
        if (req.path.startsWith("/uploads/")) {
            return uploaded(req.path.substring("/uploads/".length())).toResponse();
        }
        synchronized (store) {
            try {
                reply = router.dispatch(req);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Reply.envelope(500, 500, "server error: " + e, "");
            }
        }
        System.out.println("[stub-server] " + req.method + " " + req.path + " -> "
                + (reply.message == null ? reply.contentType : reply.code + " " + reply.message));
        return reply.toResponse();
    }

    /** A file the Qiniu stand-in stored, as its bucket's host would serve it. */
    private static Reply uploaded(String key) {
        File file = new File(UploadManager.uploadDir(), key);
        try {
            return Reply.raw("application/octet-stream", Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return Reply.fail(Reply.NOT_FOUND, "文件不存在");
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("PORT=" + port());
        Thread.currentThread().join();
    }
}
