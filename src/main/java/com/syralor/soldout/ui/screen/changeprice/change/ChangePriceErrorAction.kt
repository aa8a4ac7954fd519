/*
 * Dismisses loading, then hands the status code and error data to ResultCodeManager with a
 * callback that requests the price metadata again.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData

internal class ChangePriceErrorAction(private val activity: ChangePriceActivity) : Function1<Pair<Int?, ErrorData?>, Unit> {

    override fun invoke(errorPair: Pair<Int?, ErrorData?>) {
        activity.dismissLoading()

        val statusCode = errorPair.first
        val errorData = errorPair.second

        // With a null status code the call ends here, and only the loading dismissal has happened.
        statusCode?.let { code ->
            ResultCodeManager.handleResultCode(code, errorData, activity, {
                activity.requestPriceMetadata()
            })
        }
    }
}
