// Stand-in for the app's call websocket (ws://<server>:3220/): clients register by id, the server pushes call JSON to an id.
package com.tallevia.stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The first text frame a client sends is its id (patient userId or doctor docId; the two ranges
 * do not overlap); later frames from it (the app's "I am android client" acks) are ignored.
 * A newer connection for the same id replaces the older one.
 */
public final class CallSockets {

    /** One frame pushed to an id, kept for tests. */
    public static final class Push {
        public final String id;
        public final String json;

        Push(String id, String json) {
            this.id = id;
            this.json = json;
        }
    }

    private final Map<String, WebSocket> byId = new ConcurrentHashMap<>();
    private final List<Push> pushed = Collections.synchronizedList(new ArrayList<Push>());

    /** A listener for one new connection. */
    WebSocketListener newListener() {
        return new WebSocketListener() {
            private String id;

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                if (id == null) {
                    id = text.trim();
                    byId.put(id, webSocket);
                    System.out.println("[stub-server] websocket registered id " + id);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                forget(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                forget(webSocket);
            }

            private void forget(WebSocket webSocket) {
                if (id != null) {
                    byId.remove(id, webSocket);
                }
            }
        };
    }

    public boolean isConnected(String id) {
        return id != null && byId.containsKey(id);
    }

    /** Sends a text frame (call JSON) to the client registered as id; false when it is not connected. */
    public boolean push(String id, String json) {
        WebSocket ws = id == null ? null : byId.get(id);
        if (ws == null) {
            System.out.println("[stub-server] websocket id " + id + " not connected, dropped: " + json);
            return false;
        }
        pushed.add(new Push(id, json));
        return ws.send(json);
    }

    public List<Push> pushed() {
        synchronized (pushed) {
            return new ArrayList<>(pushed);
        }
    }

    public void closeAll() {
        for (WebSocket ws : byId.values()) {
            ws.close(1001, "server shutdown");
        }
        byId.clear();
    }
}
