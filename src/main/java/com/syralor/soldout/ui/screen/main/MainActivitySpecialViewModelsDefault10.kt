/*
 * Returns the activity's defaultViewModelProviderFactory whenever invoked, so a view model lookup
 * can get its factory only when it is needed.
 */
package com.syralor.soldout.ui.screen.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class MainActivitySpecialViewModelsDefault10(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
