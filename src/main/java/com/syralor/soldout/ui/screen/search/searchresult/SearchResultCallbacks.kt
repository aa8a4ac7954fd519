/*
 * Handles an activity result and a pull-to-refresh for the search result fragment. A successful
 * result rechecks the view model's current keyword for used-goods alert status. A refresh pulses
 * the shared empty-state flag, resets the result count to the search title text and reloads the
 * fragment's initial data.
 */
package com.syralor.soldout.ui.screen.search.searchresult

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SearchResultCallbacks(private val fragment: SearchResultFragment) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The cast throws if the fragment's view model is not a SearchResultViewModel.
            val viewModel = fragment.viewModel as SearchResultViewModel

            viewModel.checkPreownedKeyword(viewModel.keyword.value)
        }
    }

    override fun onRefresh() {
        // pulse the empty state flag before reloading
        fragment.searchSharedViewModel.emptyState.value = true
        fragment.searchSharedViewModel.emptyState.value = false
        fragment.searchSharedViewModel.searchResultCount.value = fragment.searchSharedViewModel.searchTitle.value

        fragment.loadInitData()
    }
}
