// Stand-in for Firebase Auth's OAuthProvider (firebase-auth, not served): the provider id, scopes and custom
// parameters the app builds for a provider sign-in.
package com.google.firebase.auth

class OAuthProvider private constructor(
    val providerId: String,
    val scopes: List<String>,
    val customParameters: Map<String, String>
) {
    class Builder internal constructor(private val providerId: String) {
        private var scopes: List<String> = emptyList()
        private val customParameters = LinkedHashMap<String, String>()

        fun setScopes(scopes: List<String>): Builder = apply { this.scopes = scopes.toList() }

        fun addCustomParameter(key: String, value: String): Builder = apply { customParameters[key] = value }

        fun build(): OAuthProvider = OAuthProvider(providerId, scopes, customParameters.toMap())
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String): Builder = Builder(providerId)
    }
}
