// Stand-in for Fast Android Networking (com.androidnetworking, as the app calls it): receives the
// bytes of a request body sent so far, on the main thread.
package com.androidnetworking.interfaces;

public interface UploadProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}
