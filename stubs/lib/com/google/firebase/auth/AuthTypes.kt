// Stand-in for Firebase Auth's user, result, credential and provider types (Firebase Auth is a
// service; its SDK is not served).
package com.google.firebase.auth

import android.net.Uri

class FirebaseUser internal constructor(val displayName: String?, val photoUrl: Uri?)

class AuthResult internal constructor(val user: FirebaseUser?)

open class AuthCredential internal constructor(internal val provider: String, internal val token: String?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential("google.com", idToken)
}

object FacebookAuthProvider {
    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = AuthCredential("facebook.com", accessToken)
}
