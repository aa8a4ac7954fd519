package com.syralor.soldout.ui.screen.login.signin

import androidx.core.util.Pair
import com.syralor.soldout.domain.model.login.SnsLoginUrlResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class SnsLoginUrlObserver(private val model: SignInViewModel) :
    BaseDisposableObserver<SnsLoginUrlResponse>(model) {

    /**
     * The provider is fixed, so every URL posted here is tagged SYRALOR.
     */
    private val provider = "SYRALOR"

    override fun onSuccess(response: SnsLoginUrlResponse?) {
        // loginUrl is null when the response is missing.
        model.snsLoginUrlEvent.postValue(Pair(provider,response?.loginUrl))
    }
}
