/*
 * Adds nothing to BaseViewModel; the main review sheet keeps no state of its own.
 */
package com.syralor.soldout.ui.screen.review.main

import android.app.Application
import com.syralor.soldout.ui.base.BaseViewModel

internal class ReviewMainViewModel(application: Application) : BaseViewModel(application)
