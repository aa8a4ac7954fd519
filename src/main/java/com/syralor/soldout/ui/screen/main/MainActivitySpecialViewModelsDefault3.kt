/*
 * Supplies creation extras for a view model from the activity's defaults.
 */
package com.syralor.soldout.ui.screen.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class MainActivitySpecialViewModelsDefault3(private val activity: ComponentActivity) : Function0<CreationExtras> {
    /**
     * Null as declared, so invoke always falls back to the activity's
     * defaultViewModelCreationExtras.
     */
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras = (this.extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras)
}
