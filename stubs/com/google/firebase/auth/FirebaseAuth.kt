// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase:firebase-auth, not served), used for the Apple
// sign-in. No Firebase service is here, so by default it answers like an app with no signed-in user: there is no
// current user and no pending sign-in, and a provider sign-in fails with a plain exception. Only a test may give it
// a sign-in (testSignIn): a provider sign-in then succeeds with that result (the current user stays null).
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    /** What a provider sign-in yields when a test set it (null: every sign-in fails). Set by tests only. */
    var testSignIn: AuthResult? = null

    /** Always null: no session is kept here. */
    val currentUser: FirebaseUser?
        get() = null

    /** Always null: no provider sign-in is ever left running. */
    val pendingAuthResult: Task<AuthResult>?
        get() = null

    fun signOut() {}

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> =
        testSignIn?.let { Tasks.forResult(it) }
            ?: Tasks.forException(Exception("Sign-in with ${provider.providerId} is not available."))

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}
