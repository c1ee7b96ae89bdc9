// Stand-in for Realm (io.realm, 0.87 API as the app calls it): the configuration that the
// Application makes the default. The in-memory store has no file, name or schema to set.
package io.realm;

import android.content.Context;

public class RealmConfiguration {

    private RealmConfiguration() {
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
