/*
 * Turns the sign-in metadata response into view model state. The tooltip goes to headerTextData,
 * and the benefit data becomes two styled texts whose click handlers post textEvent or linkEvent.
 * Success, failure and error each end by refreshing loadingEvent, so whatever watches it hears
 * back on every outcome.
 */
package com.syralor.soldout.ui.screen.login.signin

import com.syralor.soldout.domain.model.login.SignInMetaDataResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

class SignInMetaDataObserver(private val model: SignInViewModel) :
    BaseDisposableObserver<SignInMetaDataResponse>(model) {

    override fun onSuccess(response: SignInMetaDataResponse?) {
        model.headerTextData.postValue(response?.quickLoginTooltip)

        val benefit = response?.benefit

        model.linkedTextData.postValue(
            CommonUtils.getBenefitStyledText(benefit) { source, fullText ->
                AmplitudeManager.logClickEvent(mapOf(
                    "screen_name" to "login",
                    "item" to "text",
                    "item_name" to fullText
                ))
                // Each click is first logged to analytics with the clicked full text, and only
                // then is the source handed to the screen.
                model.textEvent.postValue(source)
            }
        )

        model.benefitTextData.postValue(CommonUtils.getBenefitMoreStyledText(benefit) { url ->
            model.linkEvent.postValue(url)
        })

        model.loadingEvent.refreshAsync()
    }

    override fun onFailure() {
        model.loadingEvent.refreshAsync()
    }

    override fun onError(e: Throwable) {
        model.loadingEvent.refreshAsync()
    }
}
