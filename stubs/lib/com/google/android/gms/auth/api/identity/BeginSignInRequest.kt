// Stand-in for Google Identity's BeginSignInRequest (play-services-auth needs Google Play services,
// which is not here): what the stand-in SignInClient passes on to the account picker.
package com.google.android.gms.auth.api.identity

/**
 * Carries only the Google id-token options; the library's request also has password and
 * auto-select options and public getters.
 */
class BeginSignInRequest private constructor(internal val googleIdTokenRequestOptions: GoogleIdTokenRequestOptions) {
    class Builder internal constructor() {
        private var idTokenOptions = GoogleIdTokenRequestOptions(false, null, true)

        fun setGoogleIdTokenRequestOptions(options: GoogleIdTokenRequestOptions): Builder =
            apply { idTokenOptions = options }

        fun build(): BeginSignInRequest = BeginSignInRequest(idTokenOptions)
    }

    class GoogleIdTokenRequestOptions internal constructor(
        internal val supported: Boolean,
        internal val serverClientId: String?,
        internal val filterByAuthorizedAccounts: Boolean
    ) {
        class Builder internal constructor() {
            private var isOn = false
            private var clientId: String? = null
            private var filter = true

            fun setSupported(supported: Boolean): Builder = apply { isOn = supported }

            fun setServerClientId(serverClientId: String): Builder = apply { clientId = serverClientId }

            fun setFilterByAuthorizedAccounts(filterByAuthorizedAccounts: Boolean): Builder =
                apply { filter = filterByAuthorizedAccounts }

            fun build(): GoogleIdTokenRequestOptions = GoogleIdTokenRequestOptions(isOn, clientId, filter)
        }

        companion object {
            @JvmStatic
            fun builder(): Builder = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
