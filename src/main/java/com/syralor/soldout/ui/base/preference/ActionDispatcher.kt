/*
 * Acts as an Rx Action whose mode picks one of two jobs. A nonzero mode logs a price-change
 * tracking event for a batch change result. Mode zero stops listening to shared preference changes
 * once nothing observes them. The target must match the mode, because each branch casts it to the
 * type it expects.
 */
package com.syralor.soldout.ui.base.preference

import com.syralor.soldout.R
import com.syralor.soldout.ui.screen.batchchange.result.BatchChangeResultViewModel
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

import io.reactivex.functions.Action

class ActionDispatcher(private val target: Any, private val mode: Int) : Action {

	override fun run() {
		if(mode != 0) {
			val viewModel = target as BatchChangeResultViewModel
			AmplitudeManager
			val params = HashMap<String, String?>()
            val trackingType = viewModel.dealType
            // Ordinals 0, 1 and 2 map to localized labels; any other ordinal leaves the type
            // parameter out of the event.
            val amount: String?
            amount = when (trackingType.ordinal) {
                0 -> viewModel.appContext.getString(R.string.re_on_changed)
                1 -> viewModel.appContext.getString(R.string.re_sold_out)
                2 -> viewModel.appContext.getString(R.string.re_on_sales)
                else -> null
            }
			if (amount != null) {
				params["type"] = amount
			}

			TrackingManager(viewModel.appContext).logEventWithParams("transaction_all_price_changed", params)

		} else {
			val preferences = target as LiveSharedPreferences
			if (!preferences.changes.hasObservers()) {
				preferences.preferences.unregisterOnSharedPreferenceChangeListener(preferences.listener)
			}
		}
	}
}
