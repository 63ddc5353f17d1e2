// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth is a service; its SDK is not
// served): signs in, in process, the user that the credential names.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class FirebaseAuth private constructor() {
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** The credential's token becomes the user's display name; an empty token fails the Task. */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val token = credential.token
        if (token.isNullOrEmpty()) {
            return Tasks.forException(FirebaseException("Empty ${credential.provider} token"))
        }
        // Nothing is checked with a server here, unlike Firebase: any non-empty token signs in at
        // once, with no photo.
        val user = FirebaseUser(token, null)
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
