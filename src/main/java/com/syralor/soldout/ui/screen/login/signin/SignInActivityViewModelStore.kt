/*
 * Provides the activity's view-model store on demand, reading it only when invoked.
 */
package com.syralor.soldout.ui.screen.login.signin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SignInActivityViewModelStore(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
