/*
 * Handles the reply to deleting one snap. Success removes the snap's row from the shared list,
 * lowers totalCount and posts the reply message. An error or failure posts the position on
 * deleteStartEvent and leaves every row in place.
 */
package com.syralor.soldout.ui.screen.snap.list

import com.syralor.soldout.domain.model.snap.SnapMessageResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBaseData

class SnapDeleteObserver(private val sharedViewModel: SnapListSharedViewModel, private val position: Int) : BaseDisposableObserver<SnapMessageResponse?>(sharedViewModel) {
    override fun onSuccess(response: SnapMessageResponse?) {
        // the position counts snap items only; skip the header rows before them
        var index1 = position
        // Adds the count of every row in the whole list whose viewType is neither 3 nor 99. For
        // example, with banner, tags and sorting rows first, position 0 becomes index 3. A null
        // list leaves the index equal to position.
        sharedViewModel.itemsLiveData.value?.let { ArrayList<SnapListBaseData>().let { filteredIntermediateList -> sharedViewModel.itemsLiveData.value?.forEach { baseData ->
            if (baseData.viewType != 3 &&
                baseData.viewType != 99) {
                filteredIntermediateList.add(baseData)
            } }
            filteredIntermediateList.count() } }?.let {
            index1 += it
        }
        sharedViewModel.itemsLiveData.value?.removeAt(index1)

        // Floors the count at zero, so 0 stays 0 rather than becoming -1.
        sharedViewModel.totalCount = (sharedViewModel.totalCount - 1).takeIf { it > 0 } ?: 0
        sharedViewModel.deleteMessageEvent.postValue(response?.msg ?: "");
    }

    override fun onError(e: Throwable) {
        sharedViewModel.deleteStartEvent.postValue(position)
        super.onError(e)
    }

    override fun onFailure() {
        sharedViewModel.deleteStartEvent.postValue(position)
    }
}
