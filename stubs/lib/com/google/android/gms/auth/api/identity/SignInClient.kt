// Stand-in for Google Identity's One Tap sign-in client (play-services-auth needs Google Play
// services, which is not here): beginSignIn hands out a PendingIntent for the account picker, and
// the picker's (a test's or the host's) result Intent carries the id token under EXTRA_ID_TOKEN.
package com.google.android.gms.auth.api.identity

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object Identity {
    @JvmStatic
    fun getSignInClient(context: Context): SignInClient = SignInClient(context.applicationContext)
}

class SignInClient internal constructor(private val context: Context) {
    /**
     * Completes at once with an Intent for ACTION_SIGN_IN; unlike the library, it never fails for
     * want of a saved account.
     */
    fun beginSignIn(signInRequest: BeginSignInRequest): Task<BeginSignInResult> {
        val options = signInRequest.googleIdTokenRequestOptions
        // The Google id token is the only kind of sign-in here.
        if (!options.supported) return Tasks.forException(ApiException(Status(CommonStatusCodes.DEVELOPER_ERROR)))
        val intent = Intent(ACTION_SIGN_IN)
            .putExtra(EXTRA_SERVER_CLIENT_ID, options.serverClientId)
            .putExtra(EXTRA_FILTER_BY_AUTHORIZED_ACCOUNTS, options.filterByAuthorizedAccounts)
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        return Tasks.forResult(BeginSignInResult(pendingIntent))
    }

    /** The picker's id token and display name; ApiException(CANCELED) when the Intent has no id token. */
    fun getSignInCredentialFromIntent(data: Intent?): SignInCredential {
        val idToken = data?.getStringExtra(EXTRA_ID_TOKEN)
            ?: throw ApiException(Status(CommonStatusCodes.CANCELED))
        return SignInCredential(idToken, data?.getStringExtra(EXTRA_DISPLAY_NAME))
    }

    companion object {
        /** Action of the account picker's Intent. */
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.api.identity.SIGN_IN"
        const val EXTRA_SERVER_CLIENT_ID = "com.google.android.gms.auth.api.identity.SERVER_CLIENT_ID"
        const val EXTRA_FILTER_BY_AUTHORIZED_ACCOUNTS =
            "com.google.android.gms.auth.api.identity.FILTER_BY_AUTHORIZED_ACCOUNTS"
        /** Result extras the picker puts on its result Intent. */
        const val EXTRA_ID_TOKEN = "com.google.android.gms.auth.api.identity.ID_TOKEN"
        const val EXTRA_DISPLAY_NAME = "com.google.android.gms.auth.api.identity.DISPLAY_NAME"
    }
}

/**
 * Holds only the token and display name; the library's credential also has the account id,
 * password and profile picture.
 */
class SignInCredential internal constructor(val googleIdToken: String?, val displayName: String?)

class BeginSignInResult internal constructor(val pendingIntent: PendingIntent)
