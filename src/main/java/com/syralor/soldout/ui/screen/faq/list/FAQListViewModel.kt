/*
 * Declares a ViewModel with no members of its own, adding nothing beyond BaseViewModel.
 */
package com.syralor.soldout.ui.screen.faq.list

import android.app.Application
import com.syralor.soldout.ui.base.BaseViewModel

/**
 * FAQListFragment uses it as its base ViewModel type, while list state lives in FAQViewModel.
 */
class FAQListViewModel(application: Application) : BaseViewModel(application)
