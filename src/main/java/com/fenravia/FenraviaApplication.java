package com.fenravia;

import android.app.Application;

import com.androidnetworking.AndroidNetworking;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Sets up what every screen uses before the first one opens: the default Realm that holds the
 * fetched feeds, and Fast Android Networking for the Webservice calls.
 */
public class FenraviaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder(this).build());
        AndroidNetworking.initialize(getApplicationContext());
    }
}
