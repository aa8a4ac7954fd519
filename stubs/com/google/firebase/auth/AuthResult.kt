// Stand-in for Firebase Auth's AuthResult, AdditionalUserInfo, AuthCredential and OAuthCredential (firebase-auth,
// not served): what a sign-in yields, with the user, provider profile and id token the app reads from it.
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
    val additionalUserInfo: AdditionalUserInfo?
    val credential: AuthCredential?
}

interface AdditionalUserInfo {
    /** The provider's profile of the user, e.g. its "email". */
    val profile: Map<String, Any>?
}

abstract class AuthCredential {
    abstract val provider: String
}

abstract class OAuthCredential : AuthCredential() {
    abstract val idToken: String?
}
