// Stand-in for the Autobahn Android library (de.tavendo.autobahn): a text websocket handed on to okhttp3's
// WebSocket, with the events posted to the main looper.
package de.tavendo.autobahn;

import android.os.Handler;
import android.os.Looper;


import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebSocketConnection {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private WebSocket mWebSocket;
    private boolean mConnected;

    public WebSocketConnection() {
    }

    public void connect(String wsUri, final WebSocketHandler handler) throws WebSocketException {
        if (mWebSocket != null) {
            throw new WebSocketException("already connected");
        }
        Request request;
        try {
            // The server address setting (neiqiu.server) applies to ws:// URLs too.
            request = new Request.Builder().url(wsUri).build();
        } catch (IllegalArgumentException e) {
            throw new WebSocketException("invalid websocket URI: " + wsUri);
        }
        mWebSocket = CLIENT.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                post(webSocket, new Runnable() {
                    @Override
                    public void run() {
                        mConnected = true;
                        handler.onOpen();
                    }
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, final String text) {
                post(webSocket, new Runnable() {
                    @Override
                    public void run() {
                        handler.onTextMessage(text);
                    }
                });
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }

            @Override
            public void onClosed(final WebSocket webSocket, int code, final String reason) {
                post(webSocket, new Runnable() {
                    @Override
                    public void run() {
                        closed(webSocket);
                        handler.onClose(1, reason);
                    }
                });
            }

            @Override
            public void onFailure(final WebSocket webSocket, final Throwable t, Response response) {
                post(webSocket, new Runnable() {
                    @Override
                    public void run() {
                        // This stub only ever produces close codes 1 to 3. The library's handler
                        // also defines codes for protocol, internal and server errors and for
                        // reconnects.
                        int code = mConnected ? 3 : 2;
                        closed(webSocket);
                        handler.onClose(code, String.valueOf(t.getMessage()));
                    }
                });
            }
        });
    }

    public void sendTextMessage(String payload) {
        if (mWebSocket != null) {
            mWebSocket.send(payload);
        }
    }

    public void disconnect() {
        if (mWebSocket != null) {
            mWebSocket.close(1000, "disconnect");
        }
    }

    private void post(final WebSocket webSocket, final Runnable event) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Events of an earlier, already closed socket are dropped.
                if (webSocket == mWebSocket) {
                    event.run();
                }
            }
        });
    }

    private void closed(WebSocket webSocket) {
        if (webSocket == mWebSocket) {
            mWebSocket = null;
            mConnected = false;
        }
    }
}
