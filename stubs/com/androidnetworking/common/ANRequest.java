// Stand-in for Fast Android Networking (com.androidnetworking, as the app calls it): a built
// request and its builders. getAsJSONObject sends it with OkHttp on OkHttp's threads and calls the
// listener on the main thread: onResponse with a 2xx reply that is a JSON object, otherwise
// onError.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ANRequest {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient client;
    private final String method;
    private final String url;
    private final RequestBody body;
    private final Object tag;
    private UploadProgressListener uploadProgressListener;

    private ANRequest(OkHttpClient client, String method, String url, RequestBody body, Object tag) {
        this.client = client;
        this.method = method;
        this.url = url;
        this.body = body;
        this.tag = tag;
    }

    /**
     * listener hears, on the main thread, how many bytes of the body have been sent.
     */
    public ANRequest setUploadProgressListener(UploadProgressListener listener) {
        uploadProgressListener = listener;
        return this;
    }

    /**
     * Sends the request. The reply reaches listener on the main thread.
     */
    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        RequestBody requestBody = body;
        if (requestBody != null && uploadProgressListener != null) {
            requestBody = new ProgressBody(requestBody, uploadProgressListener, main);
        }
        Request request = new Request.Builder()
                .url(url)
                .method(method, requestBody)
                .tag(tag)
                .build();
        final Call sent = client.newCall(request);
        sent.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(new ANError("connectionError", null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try {
                    text = response.body().string();
                } catch (IOException e) {
                    fail(new ANError("connectionError", response, e));
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    fail(new ANError("responseFromServerError", response, null));
                    return;
                }
                final JSONObject json;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    fail(new ANError("parseError", response, e));
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!sent.isCanceled()) {
                            listener.onResponse(json);
                        }
                    }
                });
            }

            private void fail(final ANError error) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!sent.isCanceled()) {
                            listener.onError(error);
                        }
                    }
                });
            }
        });
    }

    public static class GetRequestBuilder {
        private final OkHttpClient client;
        private final String url;

        public GetRequestBuilder(OkHttpClient client, String url) {
            this.client = client;
            this.url = url;
        }

        public ANRequest build() {
            return new ANRequest(client, "GET", url, null, null);
        }
    }

    public static class PostRequestBuilder {
        private final OkHttpClient client;
        private final String url;
        private JSONObject jsonBody;
        private Object tag;

        public PostRequestBuilder(OkHttpClient client, String url) {
            this.client = client;
            this.url = url;
        }

        /**
         * Sends jsonObject as the body, as application/json.
         */
        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            jsonBody = jsonObject;
            return this;
        }

        public PostRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * The argument is dropped here, while the real library uses the priority to order requests
         * in its executor.
         */
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            String text = jsonBody == null ? "" : jsonBody.toString();
            return new ANRequest(client, "POST", url, RequestBody.create(text, JSON), tag);
        }
    }

    public static class MultiPartBuilder {
        private final OkHttpClient client;
        private final String url;
        private final MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        private Object tag;

        public MultiPartBuilder(OkHttpClient client, String url) {
            this.client = client;
            this.url = url;
        }

        /**
         * A text part. A null value sends no part.
         */
        public MultiPartBuilder addMultipartParameter(String key, String value) {
            if (value != null) {
                parts.addFormDataPart(key, value);
            }
            return this;
        }

        /**
         * A file part named key, with the file's name and a type guessed from it.
         */
        public MultiPartBuilder addMultipartFile(String key, File file) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
            parts.addFormDataPart(key, file.getName(), RequestBody.create(file, mediaType));
            return this;
        }

        /**
         * One file part named key for each file.
         */
        public MultiPartBuilder addMultipartFileList(String key, List<File> files) {
            for (File file : files) {
                addMultipartFile(key, file);
            }
            return this;
        }

        public MultiPartBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public MultiPartBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(client, "POST", url, parts.build(), tag);
        }
    }

    /**
     * A body that reports the bytes written so far to a listener on the main thread.
     */
    private static class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final UploadProgressListener listener;
        private final Handler main;

        ProgressBody(RequestBody body, UploadProgressListener listener, Handler main) {
            this.body = body;
            this.listener = listener;
            this.main = main;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long sent;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    sent += byteCount;
                    final long bytes = sent;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(bytes, total);
                        }
                    });
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
