/*
 * Supplies view-model creation extras, falling back to the activity's defaults when no extras
 * provider is set.
 */
package com.syralor.soldout.ui.screen.login.signin

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SignInActivityCreationExtras(
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return this.extras?.invoke() ?: activity.defaultViewModelCreationExtras
    }

    /**
     * Always null here, so invoke always returns the activity's default creation extras.
     */
    private val extras: Function0<CreationExtras>? = null
}
