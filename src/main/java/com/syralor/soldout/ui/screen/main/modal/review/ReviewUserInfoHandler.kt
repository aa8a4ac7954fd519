/*
 * Opens an inquiry email with the customer id, or an empty id when none is given, then closes the
 * sheet.
 */
package com.syralor.soldout.ui.screen.main.modal.review

import com.syralor.soldout.domain.model.account.AccountCustomerDefault
import com.syralor.soldout.utils.CommonUtils

internal class ReviewUserInfoHandler(private val sheet: MainReviewSheet) : (AccountCustomerDefault?) -> Unit {
    override fun invoke(acd: AccountCustomerDefault?) {
        sheet.context?.let { ctx ->
            CommonUtils.sendEmailInquiry(4, ctx, acd?.customerId ?: "", null)
        }
        // The sheet is dismissed even when it has no context and no email was sent.
        sheet.dismiss()
    }
}
