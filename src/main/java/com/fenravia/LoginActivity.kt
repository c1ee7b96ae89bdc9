/*
 * Runs the sign-in screen. It checks a typed email and password, or signs the user in with Apple
 * or Google through Firebase Auth. Every path then calls fifsy_login, which posts the credentials,
 * the FCM token and the ANDROID_ID to the backend login endpoint with a login_type code: "1" for
 * the form, "2" for Apple and "3" for Google. On a success status it builds a User from the
 * response, stores it in SessionManager and opens HomePage. A rejected social login goes to
 * RegisterActivity with prefilled SignUpDetails instead. firebaseUser is set by the social sign-in
 * callbacks before fifsy_login reads it.
 */
package com.fenravia

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cc.cloudist.acplibrary.ACProgressConstant
import cc.cloudist.acplibrary.ACProgressFlower
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.facebook.CallbackManager
import com.fenravia.Model.SignUpDetails
import com.fenravia.Model.User
import com.fenravia.Utils.Network_Detector
import com.fenravia.Utils.SessionManager
import com.fenravia.Utils.Webservice
import com.fenravia.customfonts.MyButton
import com.fenravia.customfonts.MyEditText
import com.fenravia.customfonts.MyTextView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONObject
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Handles clicks for all five tappable views in the single onClick, which tells them apart by view
 * id.
 */
class LoginActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var edt_email: MyEditText
    lateinit var edt_password: MyEditText


    lateinit var btn_login: MyButton
    lateinit var btn_signup: MyButton

    lateinit var txt_privacy: MyTextView
    lateinit var txt_term_of_use: MyTextView

    lateinit var signin_with_apple: MyTextView
    lateinit var signin_with_google: MyTextView
    /**
     * Root layout whose background drawable is picked from the current night-mode setting in
     * initialize.
     */
    var relative_layout1: RelativeLayout? = null
    var login_layout: LinearLayout? = null


    lateinit var apple_login: RelativeLayout
    lateinit var google_login: RelativeLayout
    var acProgressFlower: ACProgressFlower? = null
    var sm: SessionManager? = null

    lateinit var txt_forgotpassword: MyTextView
    /**
     * Filled asynchronously by the messaging token callback and read only when fifsy_login builds
     * its request body, so it can still be null if the user logs in before the token task
     * finishes.
     */
    var FCMToken: String? = null

    var name: String? = null
    var email: String? = null
    var idToken: String? = null


    // Initialize Firebase Auth
    private lateinit var auth: FirebaseAuth
    private var authStateListener: FirebaseAuth.AuthStateListener? = null

    /**
     * Assigned only in the Apple and Google success callbacks, and read later in fifsy_login's
     * failure branch for login types "2" and "3".
     */
    private lateinit var firebaseUser: FirebaseUser


    /**
     * Created in initialize and given every activity result first in onActivityResult.
     */
    lateinit var callbackManager: CallbackManager
    private var googleSignInClient: GoogleSignInClient? = null

    private val TAG = "FacebookLogin"
    /**
     * Request code for the Google sign-in intent, which onActivityResult matches to route the
     * result to firebaseAuthWithGoogle.
     */
    private val RC_SIGN_IN = 1

    /**
     * finishAffinity closes every activity in this task, not just this screen, so back from login
     * leaves the app.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        initialize()


    }

    /**
     * Views must be bound before the link, background and listener setup below uses them. The
     * stored-session check runs after the listeners and the token request are set up, and finishes
     * this screen straight away when a user is already saved.
     */
    fun initialize() {


        sm = SessionManager(this)

        callbackManager = CallbackManager.Factory.create()
        // Masking uiMode keeps only the night bits, so the when below sees exactly one of the
        // three UI_MODE_NIGHT constants.
        val nightModeFlags =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        signin_with_apple = findViewById(R.id.signin_with_apple)
        btn_signup = findViewById(R.id.btn_signup)

        relative_layout1 = findViewById(R.id.relative_layout)
        login_layout = findViewById(R.id.login_layout)
        btn_login = findViewById(R.id.btn_login)

        txt_forgotpassword = findViewById(R.id.txt_forgotpassword)

        txt_privacy = findViewById(R.id.txt_privacy)
        txt_term_of_use = findViewById(R.id.txt_term_of_use)

        edt_email = findViewById(R.id.edt_email)
        edt_password = findViewById(R.id.edt_password)

        google_login = findViewById(R.id.google_login)
        apple_login = findViewById(R.id.apple_login)


        // Html.fromHtml turns each anchor into a URLSpan, and the LinkMovementMethod set below is
        // what makes those spans respond to taps.
        txt_privacy.setText(Html.fromHtml("<a href='https://app.example/privacy-policy.php' > " + "Privacy policy" + "</a>"))
        txt_term_of_use.setText(Html.fromHtml("<a href='https://app.example/terms.php' > " + "Terms of Use" + "</a>"))
        txt_privacy.setMovementMethod(LinkMovementMethod.getInstance())
        txt_term_of_use.setMovementMethod(LinkMovementMethod.getInstance())

        // Must run after setText, because the extension rebuilds the spans from the text the view
        // currently holds.
        txt_privacy.removeLinksUnderline()
        txt_term_of_use.removeLinksUnderline()

        login_layout!!.animate().translationYBy(120f).translationY(0f).setDuration(3000)


        // An undefined night mode is treated the same as light mode and gets the light background.
        when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_YES -> {
                relative_layout1!!.setBackgroundResource(R.drawable.login_bg_bird_dark)

            }

            Configuration.UI_MODE_NIGHT_UNDEFINED, Configuration.UI_MODE_NIGHT_NO -> {
                relative_layout1!!.setBackgroundResource(R.drawable.login_bg_bird_ne)
            }

        }
// Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.web_client_id))
            .requestEmail()
            .build()

        // The options request an ID token for the web client id, which firebaseAuthWithGoogle
        // needs to build the Firebase credential.
        googleSignInClient = GoogleSignIn.getClient(this, gso)

        auth = Firebase.auth


        btn_login.setOnClickListener(this)
        google_login.setOnClickListener(this)
        apple_login.setOnClickListener(this)

        btn_signup.setOnClickListener(this)
        txt_forgotpassword.setOnClickListener(this)

        // On failure the token stays null and the failure is only logged, so login still proceeds
        // without an FCM id.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(TAG, "getInstanceId failed", task.exception)
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result

                FCMToken = token
            }



        // A saved session user skips the login form; CLEAR_TOP plus finish keeps this activity off
        // the back stack.
        if (sm!!.User != null){
            val intent = Intent(this,HomePage::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }

        startBottomToTopAnimation(login_layout!!)

    }


    /**
     * Plays the slide_out_down animation resource on the given view, here the login form.
     */
    private fun startBottomToTopAnimation(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_down))
    }

    /**
     * Copies the current text into a SpannableString and, for every URLSpan it holds, adds a
     * URLSpan subclass with the same URL over the same start and end. The subclass turns off
     * underlining in updateDrawState, so the link stays clickable but is drawn without an
     * underline. The rebuilt string is then set back as the text.
     */
    fun MyTextView.removeLinksUnderline() {
        val spanString = SpannableString(text)
        val spans = spanString.getSpans(0, spanString.length, URLSpan::class.java)

        for (span in spans) {
            val url = span.url
            // Keeps the link clickable but draws it without an underline
            val spanConfig = object : URLSpan(url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
            spanString.setSpan(
                spanConfig,
                spanString.getSpanStart(span),
                spanString.getSpanEnd(span),
                0
            )
        }
        text = spanString
    }


    /**
     * The checks are separate ifs rather than else-ifs, but the ids differ, so at most one branch
     * runs per click.
     */
    override fun onClick(v: View?) {

        if (v?.id == R.id.btn_login) {


            // The trimmed email is used for both validation and the request. The password is sent
            // untrimmed even though validatePassword checks its trimmed length.
            val typedEmail = edt_email.text.toString().trim()

            if (validateEmail(typedEmail)) {
                if (validatePassword()) {
                    if (Network_Detector.isNetworkStatusAvialable(this)) {

                        // Login type "1" marks the email/password form; the ref id is empty for
                        // this path.
                        fifsy_login(
                            "1",
                            typedEmail,
                            edt_password.text.toString(),
                            ""
                        )


                    } else {
                        Toast.makeText(this, R.string.internet_error, Toast.LENGTH_SHORT).show()
                    }

                }

            }


        }
        if (v?.id == R.id.btn_signup) {

            startActivity(Intent(this, RegisterActivity::class.java))
        }
        if (v?.id == R.id.txt_forgotpassword) {

            startActivity(Intent(this, ForgotPassword::class.java))

        }
        // Apple and Google sign-in both check connectivity first and show the same internet error
        // toast when offline.
        if (v?.id == R.id.apple_login) {
            if (Network_Detector.isNetworkStatusAvialable(this)) {
                appleLoginNew()
            } else {
                Toast.makeText(this, R.string.internet_error, Toast.LENGTH_SHORT).show()
            }
        }
        if (v?.id == R.id.google_login) {
            if (Network_Detector.isNetworkStatusAvialable(this)) {

                // The result comes back through onActivityResult under RC_SIGN_IN.
                val signInIntent = googleSignInClient?.signInIntent
                startActivityForResult(signInIntent, RC_SIGN_IN)
            } else {
                Toast.makeText(this, R.string.internet_error, Toast.LENGTH_SHORT).show()
            }

        }


    }


    /**
     * Asks Firebase for Apple sign-in with the email and name scopes. A pending result left over
     * from an earlier redirect is only logged. A new provider flow is then started, and on success
     * its user email and uid are forwarded to fifsy_login as login type "2".
     */
    private fun appleLoginNew() {
        val provider = OAuthProvider.newBuilder("apple.com")
        provider.setScopes(arrayOf("email",  "name").toMutableList())

        val pending = auth.pendingAuthResult
        if (pending != null) {
            pending.addOnSuccessListener { authResult ->
                Log.d(TAG, "checkPending:onSuccess:$authResult")

            }.addOnFailureListener { e ->
                Log.w(TAG, "checkPending:onFailure", e)
            }
        } else {
            Log.d(TAG, "pending: null")
        }
        auth.startActivityForSignInWithProvider( /* activity= */this, provider.build())
            .addOnSuccessListener { authResult ->
                Log.d(TAG, "activitySignIn:onSuccess:${authResult.user}")
                firebaseUser = authResult.user!!


                // The account email fills both the email and the password fields of the request,
                // and the Firebase uid becomes the ref id.
                val email = firebaseUser.email.toString().trim()

                val paswrd = firebaseUser.email.toString().trim()
                fifsy_login(
                    "2",
                    email,
                    paswrd,authResult.user!!.uid
                )

            }
            .addOnFailureListener { e ->
                Log.w(TAG, "activitySignIn:onFailure", e)
                Toast.makeText(this, "Apple login failed", Toast.LENGTH_SHORT).show()

            }

    }


    /**
     * Shows a non-cancelable progress dialog, posts the login JSON, and branches on the response
     * status. For type "1", success also needs a Firebase email sign-in before navigating. For
     * types "2" and "3", the session is saved at once. On failure, social types go to registration
     * while type "1" shows the server message. Each branch dismisses the dialog.
     */
    private fun fifsy_login(
        logintype: String,
        email: String,
        paswrd: String,
        refid: String,
    ) {
        acProgressFlower = ACProgressFlower.Builder(this)
            .direction(ACProgressConstant.DIRECT_CLOCKWISE)
            .themeColor(Color.WHITE)
            .text("")
            .fadeColor(Color.DKGRAY).build()


        acProgressFlower?.show()
        acProgressFlower?.setCancelable(false)
        // Declared outside the try because the request below needs it after the block; it stays
        // null only if construction throws.
        var json: JSONObject? = null


        try {
            json = JSONObject()

            // On a freshly created JSONObject each accumulate behaves like put, because no key
            // repeats.
            json.accumulate("email", email)
            json.accumulate("password", paswrd)
            json.accumulate("fcm_id", FCMToken)
            json.accumulate("device_type", "2")
            json.accumulate("login_type", logintype)
            json.accumulate("device_id", getDeviceId_2())
            json.accumulate("ref_id", refid)




        } catch (e: java.lang.Exception) {

        }
        println("*****  " + Webservice.login)

        AndroidNetworking.post(Webservice.login)
            .addJSONObjectBody(json)
            .setTag("login")
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    // The status is compared to "1" ignoring case; any other value, including a
                    // missing one, takes the failure branch.
                    if (response.optString("status").equals("1", true)) {
                        Toast.makeText(
                            applicationContext,
                            response.optString("message"),
                            Toast.LENGTH_LONG
                        ).show()

                        // Every User field is copied with optString, so a field missing from data
                        // is stored as an empty string rather than failing.
                        val `object` = response.optJSONObject("data")
                        val user = User()
                        user.setId(`object`.optString("id"))
                        user.setFifsy_id(`object`.optString("fifsy_id"))
                        user.setChat_user_id(`object`.optString("chat_user_id"))
                        user.setName(`object`.optString("name"))
                        user.setEmail(`object`.optString("email"))
                        user.setLogin_type(`object`.optString("login_type"))
                        user.setRef_id(`object`.optString("ref_id"))
                        user.setRole(`object`.optString("role"))
                        user.setIs_role_name(`object`.optString("is_role_name"))
                        user.setIs_subscription(`object`.optString("is_subscription"))
                        user.setSubscription_type(`object`.optString("subscription_type"))
                        user.setSubscription_date(`object`.optString("subscription_date"))
                        user.setSubscription_expiry_date(`object`.optString("subscription_expiry_date"))
                        user.setUser_status(`object`.optString("user_status"))
                        user.setProfile_info(`object`.optString("profile_info"))
                        user.setAuth_token(`object`.optString("auth_token"))
                        user.setToken_expired_at(`object`.optString("token_expired_at"))
                        // Social logins persist the user here. Form logins wait until the Firebase
                        // sign-in below succeeds, so a Firebase failure leaves no saved session.
                        if (logintype != "1") sm?.User = user

                        if (logintype == "1") {

                            // The Firebase sign-in uses the typed email with the firestorepassword
                            // string resource, not the password the user typed.
                            auth.signInWithEmailAndPassword(
                                email,
                                resources.getString(R.string.firestorepassword)
                            )
                                .addOnCompleteListener { task ->
                                    if (task.isSuccessful) {

                                        sm?.User = user
                                        acProgressFlower!!.dismiss()
                                        val intent = Intent(this@LoginActivity,HomePage::class.java)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        startActivity(intent)
                                        finish()
                                    } else {
                                        acProgressFlower!!.dismiss()
                                        Toast.makeText(
                                            applicationContext,
                                            "Login failed, please try again",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }

                        } else {
                            acProgressFlower!!.dismiss()

                            val intent = Intent(this@LoginActivity,HomePage::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                            finish()
                        }


                    } else {
                        acProgressFlower!!.dismiss()
                        // A rejected Apple or Google login is taken to mean the account is not
                        // registered, so the social identity is saved as sign-up details for
                        // RegisterActivity to read.
                        if (logintype == "2" || logintype == "3") {
                            Toast.makeText(
                                applicationContext,
                                "To become a fenravia user, please complete the SignUp process",
                                Toast.LENGTH_SHORT
                            ).show()

                            val signUpdetails = SignUpDetails()
                            signUpdetails.email = email
                            // Reads the firebaseUser set by the Apple or Google success callback
                            // before fifsy_login was called.
                            signUpdetails.name = firebaseUser.displayName
                            signUpdetails.password = ""
                            signUpdetails.chat_user_id = firebaseUser.uid
                            signUpdetails.logintype = logintype
                            signUpdetails.ref_id = refid
                            sm!!.SetUserSignUpDetails(signUpdetails)

                            val intent = Intent(this@LoginActivity, RegisterActivity::class.java)
                            // The NewUser extra tells RegisterActivity that it was opened from a
                            // social login rather than the sign-up button.
                            intent.putExtra("NewUser", true)
                            startActivity(intent)

                        } else {
                            Toast.makeText(
                                applicationContext,
                                response.optString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

                // Network or HTTP errors only dismiss the dialog and show a generic toast; the
                // session is left untouched.
                override fun onError(anError: ANError) {
                    acProgressFlower!!.dismiss()
                    Toast.makeText(
                        applicationContext,
                        "Login failed, please try again",
                        Toast.LENGTH_LONG
                    ).show()

                }
            })

    }


    /**
     * Returns the device's ANDROID_ID, sent as device_id in every login request.
     */
    fun getDeviceId_2(): String {
        return Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * callbackManager gets every result first; only RC_SIGN_IN results are read as Google sign-in.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_SIGN_IN) {
            val task =
                GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when Google sign-in fails or is cancelled, which
                // the catch below only logs.
                val account = task.getResult(ApiException::class.java)!!
                Log.d(TAG, "firebaseAuthWithGoogle:" + account.id)
                // The Google account id becomes the ref id sent to the backend as login type "3".
                firebaseAuthWithGoogle(account.idToken, account.id)
            } catch (e: ApiException) {
                println("ewrwer 0 $e")
                Log.w(TAG, "Google sign in failed", e)
            }
        }
    }

    /**
     * Writes the user's display name, email and the getIdToken call's return value to standard
     * output.
     */
    private fun updateUI(user: FirebaseUser?) {
        println(user?.displayName)
        println(user?.email)
        println(user?.getIdToken(true))

    }

    /**
     * A trimmed length of 5 or less fails, so at least 6 non-space-bounded characters are
     * required. For example, "  abc12  " trims to 5 characters and is rejected.
     */
    fun validatePassword(): Boolean {

        var valid = true
        if (edt_password.text.toString().trim().length <= 5) {
            valid = false
            edt_password.error = "Password must be 6 characters "
        }

        return valid



    }

    /**
     * Requires at least one digit, one lowercase letter and one of @#$%^&+=!, no whitespace, and
     * at least 6 characters. For example, "abc12!" matches, but "abc123" fails because it has no
     * special character.
     */
    fun isValidPassword(password: String?): Boolean {
        val pattern: Pattern
        val matcher: Matcher

        val PASSWORD_PATTERN =
            "^(?=.*[0-9])(?=.*[a-z])(?=.*[@#\$%^&+=!])(?=\\S+\$).{6,}\$"
        pattern = Pattern.compile(PASSWORD_PATTERN)
        matcher = pattern.matcher(password)
        return matcher.matches()
    }

    fun validateEmail(email: String): Boolean {

        var valid = true

        val EMAIL_PATTERN =
            "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+"

        if (email.trim().matches(EMAIL_PATTERN.toRegex())) {
            valid = true
        } else {
            edt_email.error = "Enter valid email"
            valid = false
        }
        return valid
    }


    /**
     * Exchanges the Google ID token for a Firebase credential. On success the Google dialog is
     * dismissed before fifsy_login shows its own. When refid is null, nothing happens after the
     * dialog closes.
     */
    private fun firebaseAuthWithGoogle(idToken: String?, refid: String?) {

        acProgressFlower = ACProgressFlower.Builder(this)
            .direction(ACProgressConstant.DIRECT_CLOCKWISE)
            .themeColor(Color.WHITE)
            .text("")
            .fadeColor(Color.DKGRAY).build()


        acProgressFlower?.show()
        acProgressFlower?.setCancelable(false)

        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Stored so fifsy_login's failure branch can read the display name and uid for
                    // sign-up.
                    firebaseUser = auth.currentUser!!
                    acProgressFlower?.dismiss()

                    if (refid != null) {
                        // As with Apple, the email fills both the email and the password fields of
                        // the request.
                        fifsy_login(
                            "3",
                            firebaseUser.email.toString().trim(),
                            firebaseUser.email.toString().trim(),
                            refid
                        )
                    }

                } else {
                    // If sign in fails, display a message to the user.
                    acProgressFlower?.dismiss()
                    Toast.makeText(this, "Google login failed", Toast.LENGTH_SHORT).show()
                }
            }
    }


}
