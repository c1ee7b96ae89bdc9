// Stand-in for Fast Android Networking (com.androidnetworking, as the app calls it): request
// builders over OkHttp. Requests run off the main thread; listeners are called on the main thread.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public class AndroidNetworking {
    private static OkHttpClient client;

    private AndroidNetworking() {
    }

    /**
     * Sets up the HTTP client that every request uses. Called by the Application as the app
     * starts; requests still in flight from an earlier start are cancelled, so their listeners are
     * not called.
     */
    public static synchronized void initialize(Context context) {
        if (client != null) {
            client.dispatcher().cancelAll();
        }
        client = new OkHttpClient();
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            throw new IllegalStateException("AndroidNetworking.initialize(Context) was not called");
        }
        return client;
    }

    /**
     * A GET request to url.
     */
    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(client(), url);
    }

    /**
     * A POST request to url (a JSON body when one is added).
     */
    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(client(), url);
    }

    /**
     * A multipart/form-data POST request to url.
     */
    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(client(), url);
    }
}
