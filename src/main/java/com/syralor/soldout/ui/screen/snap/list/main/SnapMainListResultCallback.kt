/*
 * Reacts to the result of a screen opened from SnapMainListActivity, choosing what to do from the
 * mode fixed at construction. Every branch acts only on RESULT_OK, and all work goes through the
 * activity's sharedViewModel, with activity.selectedIndex as the position of the opened item.
 * Depending on mode, it posts an item refresh, removes or re-requests that item, or refreshes a
 * whole list.
 */
package com.syralor.soldout.ui.screen.snap.list.main

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData

internal class SnapMainListResultCallback(
	private val activity: SnapMainListActivity,
	private val mode: Int
) : ActivityResultCallback<ActivityResult> {

	/**
	 * Any mode other than these two values falls into the else branch of onActivityResult.
	 */
	companion object {
		private const val MODE_A = 0
		private const val MODE_B = 1
	}

	override fun onActivityResult(result: ActivityResult) {
		when (mode) {
			MODE_A -> {
				if (result.resultCode == RESULT_OK) {
					activity.sharedViewModel.itemRefreshEvent.postValue(activity.selectedIndex)
				}
			}
			MODE_B -> {
				if (result.resultCode == RESULT_OK) {

					// Passes RESULT_OK on to whatever launched this activity, whether the item was
					// deleted or not.
					activity.setResult(RESULT_OK)
					if (result.data?.getBooleanExtra("KEY_SNAP_DETAILED_IS_DELETED", false) == true) {
						val model = activity.sharedViewModel
						// This changes the list held by the LiveData in place rather than setting
						// a new value, so it is not itself a LiveData update; deleteMessageEvent
						// is posted afterward.
						model.itemsLiveData.value?.removeAt(activity.selectedIndex)
						// 삭제된 항목만큼 개수 감소 (0 미만으로 내려가지 않음)
						model.totalCount = if (model.totalCount > 0) model.totalCount - 1 else 0
						activity.sharedViewModel.deleteMessageEvent.postValue("")
					} else {
						val currentList = activity.sharedViewModel.itemsLiveData.value

						var offset = 0
						// List Type 3 제외후 실제 인덱스 획득
						currentList?.let { list ->
							val filteredList = list.filterNot { it.viewType == 3 || it.viewType == 99 }
							offset = filteredList.size
						}

						// The item is re-requested only when the element at this position is a
						// SnapListItemData; other element types are left as they are.
						if (activity.sharedViewModel.itemsLiveData.value?.get(activity.selectedIndex + offset) is SnapListItemData) {
							activity.sharedViewModel.requestItem(
								activity.selectedIndex,
								(activity.sharedViewModel.itemsLiveData.value?.get(activity.selectedIndex + offset) as SnapListItemData).data?.id,
								(activity.sharedViewModel.itemsLiveData.value?.get(activity.selectedIndex + offset) as SnapListItemData).data?.srcType
							)
						}
					}
				}
			}
			else -> {
				if (result.resultCode == RESULT_OK) {
					// In this mode a deletion result skips everything, including setResult.
					if (result.data?.getBooleanExtra("KEY_SNAP_DETAILED_IS_DELETED", false) != true) {
						activity.setResult(RESULT_OK)
						// isModeActive(1) decides whether the secondary or the primary list is
						// refreshed.
						if (activity.isModeActive(1)) {
							activity.sharedViewModel.secondaryListRefreshEvent.refreshAsync()
						} else {
							activity.sharedViewModel.primaryListRefreshEvent.refreshAsync()
						}
					}
				}
			}
		}
	}
}
