/*
 * A view model with no members of its own, so all behaviour comes from BaseViewModel.
 */
package com.syralor.soldout.ui.screen.snap.list.main

import android.app.Application
import com.syralor.soldout.ui.base.BaseViewModel

class SnapMainListViewModel(
    application: Application,
) : BaseViewModel(application)
