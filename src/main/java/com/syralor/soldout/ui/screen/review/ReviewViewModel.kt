/*
 * View model for the review screen, adding nothing to BaseViewModel.
 */
package com.syralor.soldout.ui.screen.review

import android.app.Application
import com.syralor.soldout.ui.base.BaseViewModel

class ReviewViewModel(application: Application) : BaseViewModel(application)
