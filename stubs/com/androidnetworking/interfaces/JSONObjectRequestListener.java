// Stand-in for Fast Android Networking (com.androidnetworking, as the app calls it): receives a
// request's JSON object reply, or its error, on the main thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(ANError anError);
}
