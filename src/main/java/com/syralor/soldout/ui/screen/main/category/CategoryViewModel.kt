/*
 * Adds no members of its own; every behavior comes from BaseViewModel, which receives the
 * Application.
 */
package com.syralor.soldout.ui.screen.main.category

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.syralor.soldout.ui.base.BaseViewModel

@StabilityInferred(parameters = 0)
class CategoryViewModel(application: Application) : BaseViewModel(application)
