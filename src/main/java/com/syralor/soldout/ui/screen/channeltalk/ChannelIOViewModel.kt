/*
 * Carries the fetched customer profile, once, from RequestMyInfoObserver to ChannelIOActivity.
 */
package com.syralor.soldout.ui.screen.channeltalk

import android.app.Application
import com.syralor.soldout.domain.model.account.AccountCustomerDefault
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class ChannelIOViewModel(
	application: Application
) : BaseViewModel(application) {

	val myInfoEvent = SingleLiveEvent<AccountCustomerDefault>()

}
