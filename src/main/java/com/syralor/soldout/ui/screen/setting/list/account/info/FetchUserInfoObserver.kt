/*
 * Applies a my-page response to the view model and to the shared UserInfoManager. It updates the
 * customer id, nickname and certification flag. Then it copies the URLs, the sale-stop message and
 * the customer defaults into the view model's flows. Finally it clears loading.
 */
package com.syralor.soldout.ui.screen.setting.list.account.info

import com.syralor.soldout.domain.model.account.AccountHomeResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.utils.UserInfoManager

class FetchUserInfoObserver(private val viewModel: AccountInfoViewModel) : BaseDisposableObserver<AccountHomeResponse>(viewModel) {
    override fun onSuccess(response: AccountHomeResponse?) {

        viewModel.apply {
            val prevIdx = UserInfoManager.customerId
            val currIdx = response?.customerDefault?.customerId

            // A null response or missing customerDefault sets both customerId and nickname to
            // null.
            UserInfoManager.customerId = currIdx
            UserInfoManager.nickname = response?.customerDefault?.nick

            // A missing id counts as 0, giving false; for example, id 7 gives true.
            UserInfoManager.auth = (response?.customerDefault?.customerCertificationId ?: 0) > 0

            _userInfo.value = response?.certificationUrl
            _memberLevel.value = response?.userWithdrawUrl
            _benefit.value = response?.userSaleStopMsg
            _customerDefault.value = response?.customerDefault
            loading.value = false
        }
    }
}
