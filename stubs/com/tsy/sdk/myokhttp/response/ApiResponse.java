// Stand-in for the MyOkHttp library (com.tsy.sdk.myokhttp): the server's envelope {"code","message","data"}.
package com.tsy.sdk.myokhttp.response;

public class ApiResponse {
    private final int code;
    private final String message;
    private final String data;

    public ApiResponse(int code, String message, String data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The "data" member as JSON text (object or array), a string member's value, or null when absent. */
    public String getData() {
        return data;
    }
}
