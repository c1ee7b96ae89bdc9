package com.fenravia;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fenravia.Model.User;
import com.fenravia.Utils.SessionManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stub server, started once per test JVM, with Webservice pointed at it through its setting
 * (the system property fenravia.base_url), and the moves a user makes between screens.
 */
final class StubBackend {
    private static final OkHttpClient client = new OkHttpClient();

    private StubBackend() {
    }

    static synchronized String start() {
        if (System.getProperty("fenravia.base_url") == null) {
            System.setProperty("fenravia.base_url", StubServer.start(0).baseUrl());
        }
        return System.getProperty("fenravia.base_url");
    }

    /** Posts a JSON body to the stub server, as another device of the app would. */
    static JsonObject call(String name, Map<String, String> body) throws IOException {
        Request request = new Request.Builder().url(start() + name)
                .post(RequestBody.create(new Gson().toJson(body), MediaType.get("application/json")))
                .build();
        try (Response response = client.newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /**
     * Signs up an account of the given role on the stub server, as the app's sign-up does, and
     * returns its user object. The pairs in extra (key, value, ...) add to or replace the profile.
     */
    static User signUp(String role, String email, String... extra) throws IOException {
        Map<String, String> body = new HashMap<>(Map.of("name", "Test " + role, "email", email,
                "password", "secret1", "chat_user_id", "chat-" + email, "login_type", "1",
                "device_type", "android", "role_fk", role, "description", "A test profile",
                "price_min", "100", "price_max", "900"));
        for (int i = 0; i < extra.length; i += 2) {
            body.put(extra[i], extra[i + 1]);
        }
        return new Gson().fromJson(call("signup", body).get("data"), User.class);
    }

    /** Runs the main looper until the condition holds, giving background requests time. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Starts the app as the launcher does: the splash, then the screen that it opens. */
    static Activity launch() {
        Activity splash = open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenravia"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return next(splash);
    }

    /** Starts the app with the user's session stored: the splash, login, then HomePage. */
    static HomePage home(User user) {
        new SessionManager(RuntimeEnvironment.getApplication()).setUser(user);
        return (HomePage) next(launch());
    }

    /** Opens the screen that the given one started, as the system would. */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        return open(intent);
    }

    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
