/*
 * Adds nothing to BaseViewModel; the activity observes only its inherited events.
 */
package com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement.banklist

import android.app.Application
import com.syralor.soldout.ui.base.BaseViewModel

class BankListViewModel(application: Application) : BaseViewModel(application)
