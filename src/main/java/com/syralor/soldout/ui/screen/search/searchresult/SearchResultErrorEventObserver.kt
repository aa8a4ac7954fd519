/*
 * Handles a search result error event: stops the refresh, loading and shimmer indicators, updates
 * container visibility, then hands the result code and error data to ResultCodeManager with a
 * callback that reloads initial data.
 */
package com.syralor.soldout.ui.screen.search.searchresult

import androidx.core.util.Pair
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData

internal class SearchResultErrorEventObserver(val fragment: SearchResultFragment) : (Any?) -> Unit {
  override operator fun invoke(`value`: Any?) {
    val resultCodeBundle = value as Pair<Int?, ErrorData?>

    val binding = fragment.viewDataBinding
    binding.csrlSearchResult.setRefreshing(false)

    fragment.dismissLoading()
    fragment.stopShimmer()
    fragment.updateContainerVisibility()

    // Nothing is handled without a context or a result code.
    fragment.context?.also { context ->
      resultCodeBundle.first?.also {
        ResultCodeManager.handleResultCode(
          code = it,
          data = resultCodeBundle.second,
          context = context,
          callback = SearchResultErrorEventCallback(fragment),
        )
      }
    }
  }
}
