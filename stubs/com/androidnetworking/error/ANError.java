// Stand-in for Fast Android Networking (com.androidnetworking, as the app calls it): a failed
// request. The message says which kind: "connectionError" (no reply), "responseFromServerError"
// (a reply that is not 2xx) or "parseError" (a reply that is not a JSON object).
package com.androidnetworking.error;

import okhttp3.Response;

public class ANError extends Exception {
    private final Response response;
    private final int errorCode;
    private final String errorBody;

    public ANError(String errorDetail, Response response, String errorBody, Throwable cause) {
        super(errorDetail, cause);
        this.response = response;
        this.errorCode = response == null ? 0 : response.code();
        this.errorBody = errorBody;
    }

    /**
     * The HTTP reply (its body already read), or null when there was none.
     */
    public Response getResponse() {
        return response;
    }

    /**
     * The HTTP status of the reply, or 0 when there was none.
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * The text of the reply, or null when there was none.
     */
    public String getErrorBody() {
        return errorBody;
    }
}
