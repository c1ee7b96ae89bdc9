// Stand-in for Fast Android Networking (com.androidnetworking, as the app calls it): request
// priorities. OkHttp runs requests in the order they are sent, so the priority is not used.
package com.androidnetworking.common;

public enum Priority {
    MEDIUM,
    HIGH
}
