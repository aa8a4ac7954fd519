/*
 * Stores the account returned by the my-page request. Login info is saved, and the default
 * customer's fields are copied into UserInfoManager. myInfoLoaded reports true on success or false
 * on error.
 */
package com.syralor.soldout.ui.screen.snap.list.single

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.AccountHomeResponse
import com.syralor.soldout.utils.UserInfoManager
import io.reactivex.observers.DisposableObserver

class RequestMyInfoObserver(private val viewModel: SnapSingleViewModel) : DisposableObserver<BaseResponse<AccountHomeResponse>>() {
    override fun onNext(result: BaseResponse<AccountHomeResponse>) {
        viewModel.let {
            ResultCodeManager.saveLoginInfo(it.appContext, result)
            // Each missing field becomes an empty string rather than keeping an older value.
            UserInfoManager.customerId = result.data!!.customerDefault?.customerId ?: ""
            UserInfoManager.name = result.data!!.customerDefault?.name ?: ""
            UserInfoManager.nickname = result.data!!.customerDefault?.nick ?: ""
            UserInfoManager.phone = result.data!!.customerDefault?.phone ?: ""
            UserInfoManager.email = result.data!!.customerDefault?.email ?: ""
            // Auth is true only for a positive certification id. A missing id counts as 0, so auth
            // becomes false.
            UserInfoManager.auth = (result.data!!.customerDefault?.customerCertificationId ?: 0) > 0
            it.myInfoLoaded.postValue(true)
        }
    }
    override fun onError(e: Throwable) {
        viewModel.myInfoLoaded.postValue(false)
    }
    override fun onComplete() {}
}
