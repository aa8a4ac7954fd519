/*
 * Handles the account home reply from SnapExpandViewModel.requestMyPage. On success it saves login
 * info, copies the member's customerDefault fields into UserInfoManager and posts (position, item)
 * to expandResult. On error it posts (-1, null).
 */
package com.syralor.soldout.ui.screen.snap.list.base.fragment.expand

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.AccountHomeResponse
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.utils.UserInfoManager
import io.reactivex.observers.DisposableObserver

class MyInfoObserver(
    val viewModel: SnapExpandViewModel,
    val position: Int,
    val item: SnapListItem
) : DisposableObserver<BaseResponse<AccountHomeResponse>>() {

    override fun onError(e: Throwable) {
        viewModel.expandResult.postValue(Pair(-1, null))
    }

    override fun onComplete() {}

    override fun onNext(response: BaseResponse<AccountHomeResponse>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)

        // Missing fields become "", and auth is true only for a certification id above 0. All are
        // set before the post, so observers of expandResult read the new values.
        UserInfoManager.customerId = response.data!!.customerDefault?.customerId ?: ""
        UserInfoManager.name = response.data!!.customerDefault?.name ?: ""
        UserInfoManager.nickname = response.data!!.customerDefault?.nick ?: ""
        UserInfoManager.phone = response.data!!.customerDefault?.phone ?: ""
        UserInfoManager.email = response.data!!.customerDefault?.email ?: ""
        UserInfoManager.auth = (response.data!!.customerDefault?.customerCertificationId ?: 0) > 0

        viewModel.expandResult.postValue(Pair(position, item))
    }
}
