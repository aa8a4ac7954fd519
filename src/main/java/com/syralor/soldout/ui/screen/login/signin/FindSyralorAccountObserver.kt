/*
 * Posts the account-finding URL from a successful response to findAccountEvent, or null when the
 * response or its URL is missing.
 */
package com.syralor.soldout.ui.screen.login.signin

import com.syralor.soldout.domain.model.account.SyralorFindAuthResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class FindSyralorAccountObserver(private val model: SignInViewModel) :
    BaseDisposableObserver<SyralorFindAuthResponse>(model) {

    override fun onSuccess(response: SyralorFindAuthResponse?) {
        model.findAccountEvent.postValue(response?.authFindUrl)
    }
}
