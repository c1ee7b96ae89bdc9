package com.fenravia.Utils

import android.content.Context
import android.content.SharedPreferences
import com.fenravia.Model.SignUpDetails
import com.fenravia.Model.User
import com.google.gson.Gson

/**
 * The app's session, kept in SharedPreferences: the logged-in user and the sign-up details as Gson
 * JSON, and the time an invite share was opened. Every instance reads the same file, so a value
 * set through one screen's SessionManager is seen by the next screen's.
 */
class SessionManager(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * The logged-in user, null when logged out. Java sees getUser()/setUser(). Each read parses a
     * fresh copy, so changing the returned object changes nothing stored until it is set again.
     */
    var User: User?
        get() = prefs.getString(KEY_USER, null)
            ?.let { gson.fromJson(it, com.fenravia.Model.User::class.java) }
        set(value) {
            prefs.edit().putString(KEY_USER, value?.let { gson.toJson(it) }).apply()
        }

    /**
     * When the invite share sheet was opened, in milliseconds; 0 when unset. Java sees
     * getTime()/setTime(long).
     */
    var time: Long
        get() = prefs.getLong(KEY_INVITED_TIME, 0L)
        set(value) {
            prefs.edit().putLong(KEY_INVITED_TIME, value).apply()
        }

    fun SetUserSignUpDetails(signUpDetails: SignUpDetails) {
        prefs.edit().putString(KEY_SIGNUP_DETAILS, gson.toJson(signUpDetails)).apply()
    }

    /**
     * The details stored by the last SetUserSignUpDetails, or null before the first one.
     */
    fun signUpDetails(): SignUpDetails? =
        prefs.getString(KEY_SIGNUP_DETAILS, null)?.let { gson.fromJson(it, SignUpDetails::class.java) }

    fun clear_invitedtime() {
        prefs.edit().remove(KEY_INVITED_TIME).apply()
    }

    /**
     * Logs out: the user, the sign-up details and the invite time are all removed.
     */
    fun clear_session() {
        prefs.edit().clear().apply()
    }

    private companion object {
        const val PREF_NAME = "fenravia_session"
        const val KEY_USER = "user"
        const val KEY_SIGNUP_DETAILS = "signup_details"
        const val KEY_INVITED_TIME = "invited_time"
    }
}
