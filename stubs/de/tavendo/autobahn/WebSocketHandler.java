// Stand-in for the Autobahn Android library (de.tavendo.autobahn): connection events, called on the main looper.
package de.tavendo.autobahn;

public class WebSocketHandler {

    public void onOpen() {
    }

    public void onTextMessage(String payload) {
    }

    /** code: 1 closed normally, 2 could not connect, 3 connection lost. */
    public void onClose(int code, String reason) {
    }
}
