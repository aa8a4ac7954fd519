package com.syralor.soldout.ui.screen.main.modal.review

import android.app.Application
import com.syralor.soldout.domain.model.account.AccountCustomerDefault
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class MainReviewSheetViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds null when the account response or its customerDefault is null.
     */
    val customerInfo = SingleLiveEvent<AccountCustomerDefault?>()
    var loginState: Boolean? = null
    var sheetType: MainReviewSheet.Type = MainReviewSheet.Type.Main
}
