/*
 * Turns an error event from the exhibition tab's view model into cleanup and result-code handling:
 * the spinner stops, the tab strip shows again, loading and shimmer end, and ResultCodeManager's
 * callback refreshes the shared retry event.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData

internal class HomeGnbErrorEventObserver(
    private val fragment: HomeGnbExhibitFragment
) : Function1<Pair<Int?, ErrorData?>, Unit> {
    override fun invoke(pair: Pair<Int?, ErrorData?>) {
        with(fragment) {
            binding.refreshLayout.isRefreshing = false
            resetTabs()
            dismissLoading()
            // Clears the load-more busy flag, so scrolling can ask for a page again after the
            // failure.
            updatePageState()
            // Only a non-null result code reaches ResultCodeManager, with HomeGnbErrorRetryCallback
            // as its callback.
            context?.let { context ->
                pair.first?.let { code ->
                    ResultCodeManager.handleResultCode(
                        code,
                        pair.second,
                        context,
                        callback = HomeGnbErrorRetryCallback(this)
                    )
                }
            }
        }
    }
}
