/*
 * Exposes the activity's default view-model factory as a no-argument provider, read afresh on each
 * call.
 */
package com.syralor.soldout.ui.screen.login.signin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SignInActivityDefaultFactory(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
