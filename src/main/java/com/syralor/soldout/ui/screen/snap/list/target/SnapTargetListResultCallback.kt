/*
 * Reacts to the result of a screen opened from the snap target list, with behaviour chosen by the
 * integer mode given at construction. Every branch acts only on RESULT_OK. Every branch also
 * relies on activity.selectedPosition still pointing at the row that was opened. Mode 0 asks the
 * shared view model to refresh that one row. Mode 1 passes OK on to the activity's own caller,
 * then either removes the row or reloads it. Any other mode passes OK on and reloads a whole list,
 * unless the opened item was deleted.
 */
package com.syralor.soldout.ui.screen.snap.list.target

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.ui.screen.snap.list.base.enums.SnapListScreenMode

class SnapTargetListResultCallback(val activity: SnapTargetListActivity, val mode: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> when {
                result.resultCode == Activity.RESULT_OK -> activity.sharedViewModel.itemRefreshEvent.postValue(activity.selectedPosition)
                else -> Unit
            }
            1 -> when {
                result.resultCode == Activity.RESULT_OK -> {
                    activity.setResult(Activity.RESULT_OK)
                    // A missing result Intent yields null here, which falls to the else branch, so
                    // the row is reloaded rather than removed.
                    when (result.data?.getBooleanExtra("KEY_SNAP_DETAILED_IS_DELETED", false)) {
                        true -> {
                            val model = activity.sharedViewModel
                            model.itemsLiveData.value?.removeAt(activity.selectedPosition)
                            // the count never drops below zero
                            model.totalCount = if (model.totalCount > 0) model.totalCount - 1 else 0
                            activity.sharedViewModel.deleteMessageEvent.postValue("")
                        }
                        else -> {
                            val item = (activity.sharedViewModel.itemsLiveData.value?.get(activity.selectedPosition) as? SnapListItemData)
                            // Inside run, data is the item's own data, so the reload uses its id
                            // and source type. A row that is not a SnapListItemData is skipped.
                            item?.run { activity.sharedViewModel.requestItem(activity.selectedPosition, data?.id, data?.srcType) }
                        }
                    }
                }
                else -> Unit
            }
            else -> when {
                result.resultCode == Activity.RESULT_OK -> when {
                    result.data?.getBooleanExtra("KEY_SNAP_DETAILED_IS_DELETED", false) != true -> {
                        activity.setResult(Activity.RESULT_OK)
                        // the first screen mode refreshes the primary list, any other mode the secondary one
                        when {
                            activity.isModeShown(SnapListScreenMode.values()[0].ordinal) -> activity.sharedViewModel.primaryListRefreshEvent.refreshAsync()
                            else -> activity.sharedViewModel.secondaryListRefreshEvent.refreshAsync()
                        }
                    }
                    else -> Unit
                }
                else -> Unit
            }
        }
    }
}
