// Stand-in for Firebase KTX (not served as a jar): the `Firebase` object that the KTX extension
// properties (e.g. Firebase.auth) hang on.
package com.google.firebase.ktx

object Firebase
