// Stand-in for Firebase Auth's FirebaseUser and UserInfo (firebase-auth, not served): the signed-in user, its
// e-mail and per-provider entries, and the unlink the app calls. The FirebaseAuth stand-in never has one.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task

interface UserInfo {
    val providerId: String
    val email: String?
}

abstract class FirebaseUser : UserInfo {
    abstract val providerData: List<UserInfo>

    abstract fun unlink(provider: String): Task<AuthResult>
}
