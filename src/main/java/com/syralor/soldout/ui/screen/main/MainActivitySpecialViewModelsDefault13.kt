/*
 * Returns the activity's defaultViewModelProviderFactory whenever invoked, letting view model
 * creation fetch its factory only when it is needed.
 */
package com.syralor.soldout.ui.screen.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class MainActivitySpecialViewModelsDefault13(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
