/*
 * Handles the results of activities that SearchActivity launches, with callbackType choosing how
 * each result updates the activity's SearchSharedViewModel. Types 0 and 1 store a returned
 * ProductFilterResult as the regular or preowned filter and fire that filter's event. Type 2
 * refreshes resetEvent. Any other type reads a SnapListBundle kept in DataHolder and posts it to
 * snapListBundleEvent.
 */
package com.syralor.soldout.ui.screen.search

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.syralor.soldout.ui.base.DataHolder
import com.syralor.soldout.ui.base.removeDataFromIntent
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterResult
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBundle
import com.syralor.soldout.utils.getParcelableExtraCompat

class SearchActivityResultCallback(
    private val activity: SearchActivity,
    private val callbackType: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val activity = activity
        when (callbackType) {
            0 -> {
                // Only an OK result that carries a filter parcel is applied; a cancelled result
                // leaves the current filter as it is.
                if (result.resultCode == RESULT_OK) {
                    val selectedFilterResult =
                        result.data?.getParcelableExtraCompat("KEY_FILTER_RESULT", ProductFilterResult::class.java)
                    if (selectedFilterResult != null) {
                        activity.getSharedViewModel().setSelectedFilterResult(selectedFilterResult, true)
                    }
                }
            }
            
            1 -> {
                if (result.resultCode == RESULT_OK) {
                    val preownedFilterResult =
                        result.data?.getParcelableExtraCompat("KEY_FILTER_RESULT", ProductFilterResult::class.java)
                    if (preownedFilterResult != null) {
                        activity.getSharedViewModel().setPreownedFilterResult(preownedFilterResult, true)
                    }
                }
            }
            
            2 -> {
                // Runs for any result code, cancelled results included.
                activity.getSharedViewModel().resetEvent.refreshAsync()
            }
            
            else -> {
                if (result.resultCode == RESULT_OK) {
                    result.data?.let { data ->
                        val uniqueId = data.getStringExtra("KEY_UNIQUE_ID")
                        // For example, uniqueId "7" gives the key KEY_SNAP_LIST_BUNDLE7, and a
                        // missing id gives the bare prefix.
                        val key = "KEY_SNAP_LIST_BUNDLE${uniqueId ?: ""}"
                        // The safe cast gives null for a missing entry or one of another type, and
                        // then nothing is posted or removed.
                        val updatedBundle = DataHolder.get(key) as? SnapListBundle

                        updatedBundle?.let {
                            activity.getSharedViewModel().snapListBundleEvent.postValue(it)
                            data.removeDataFromIntent("KEY_SNAP_LIST_BUNDLE")
                        }
                    }
                }
            }
        }
    }
}
