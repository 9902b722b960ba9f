// Stand-in for the Autobahn Android library (de.tavendo.autobahn): raised when a connection cannot be started.
package de.tavendo.autobahn;

public class WebSocketException extends Exception {

    public WebSocketException(String message) {
        super(message);
    }
}
