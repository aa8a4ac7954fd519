/*
 * Supplies the activity's default ViewModelProvider.Factory on each call, as a factory producer
 * for view model creation.
 */
package com.syralor.soldout.ui.screen.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class MainActivitySpecialViewModelsDefault4(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
