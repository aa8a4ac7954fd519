/*
 * After a successful apply request, stores the view model's checked nickname in UserInfoManager
 * and then fires applySuccessEvent.
 */
package com.syralor.soldout.ui.screen.profile.nickname

import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.utils.UserInfoManager

class ApplyNicknameObserver(val viewModel: NicknameChangeViewModel) : BaseDisposableObserver<Any>(viewModel) {
    override fun onSuccess(t: Any) {
        UserInfoManager.nickname = viewModel.nicknameValue.value
        viewModel.applySuccessEvent.refresh()
    }
}
