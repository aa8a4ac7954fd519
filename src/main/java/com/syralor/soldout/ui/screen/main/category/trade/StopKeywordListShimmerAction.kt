/*
 * Hides the shimmer placeholder over the trade keyword list, then runs the supplied onComplete
 * callback.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import android.view.View
import com.syralor.soldout.databinding.FragmentTradeBinding
import com.syralor.soldout.utils.setShimmerVisibility

internal class StopKeywordListShimmerAction(private val fragment: TradeFragment, private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() {
        with(fragment.viewDataBinding as FragmentTradeBinding) {
            sflTradeKeywordList.setShimmerVisibility(View.GONE)
            // onComplete runs only after the shimmer has been set to GONE, within the same invoke
            // call.
            onComplete()
        }
    }
}
