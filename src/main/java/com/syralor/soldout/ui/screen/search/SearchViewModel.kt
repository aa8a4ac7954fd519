/*
 * An empty ViewModel subclass that adds no state or behavior to BaseViewModel.
 */
package com.syralor.soldout.ui.screen.search

import android.app.Application
import com.syralor.soldout.ui.base.BaseViewModel

class SearchViewModel(application: Application) : BaseViewModel(application)
