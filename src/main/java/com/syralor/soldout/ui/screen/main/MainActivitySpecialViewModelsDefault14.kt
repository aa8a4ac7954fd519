/*
 * Hands back the activity's ViewModelStore on each call, so created view models live in that
 * store.
 */
package com.syralor.soldout.ui.screen.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class MainActivitySpecialViewModelsDefault14(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
