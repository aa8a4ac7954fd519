/*
 * Handles results from screens opened off the history list, and handles its pull-to-refresh. Mode
 * 0 refreshes the rows the view model recorded as changed. Any other mode reloads the filtered
 * list on success. Both modes pass a success result on to the host activity.
 */
package com.syralor.soldout.ui.screen.history.items

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syralor.soldout.ui.screen.history.items.HistoryListFragment.ListInitMode

class HistoryListFragmentCallback(fragment: HistoryListFragment, controlMode: Int) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    private val fragment = fragment
    private val controlMode = controlMode

    override fun onActivityResult(result: ActivityResult) {
        when (controlMode) {
            0 -> {

                val viewModel = fragment.getViewModel() as HistoryListViewModel
                val listFragment = fragment

                // The refresh runs only when deleteIndex or selectedPosition is nonzero; a nonzero
                // changeIndex alone does not trigger it.
                if (viewModel.deleteIndex != 0 || viewModel.selectedPosition != 0) {
                    listFragment.refreshItems(viewModel.changeIndex, viewModel.deleteIndex, viewModel.selectedPosition)
                }

                if (result.resultCode == Activity.RESULT_OK) {
                    listFragment.activity?.setResult(Activity.RESULT_OK)
                }
            }
            else -> {

                val listFragment = fragment

                if (result.resultCode == Activity.RESULT_OK) {
                    listFragment.initList(ListInitMode.FILTER_LIST)
                    listFragment.activity?.setResult(Activity.RESULT_OK)
                }
            }
        }
    }

    /**
     * Pull-to-refresh reloads with the same filter mode as a successful result.
     */
    override fun onRefresh() {
        fragment.initList(ListInitMode.FILTER_LIST)
    }
}
