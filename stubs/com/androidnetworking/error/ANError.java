// Stand-in for Fast Android Networking (com.androidnetworking, as the app calls it): a failed
// request. The message says which kind: "connectionError" (no reply), "responseFromServerError"
// (a reply that is not 2xx) or "parseError" (a reply that is not a JSON object).
package com.androidnetworking.error;

import okhttp3.Response;

public class ANError extends Exception {
    private final Response response;

    public ANError(String errorDetail, Response response, Throwable cause) {
        super(errorDetail, cause);
        this.response = response;
    }

    /**
     * The HTTP reply (its body already read), or null when there was none.
     */
    public Response getResponse() {
        return response;
    }
}
