/*
 * Loads all images from the external MediaStore, newest-modified first, on the IO dispatcher and
 * publishes them as LiveData for a selection screen. A caller can place an earlier selection in
 * selectedItems before calling queryImageStorage. Rows with a matching id get back their selection
 * number, matrix values and result URI, and those numbers are then compacted to 1..n. hasSelection
 * starts false and is posted together with the list after each query.
 */
package com.syralor.soldout.ui.screen.snap.image.selection

import android.app.Application
import android.content.ContentUris
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SnapImageSelectionViewModel(application: Application): BaseViewModel(application) {
    /**
     * Posted from the background coroutine, so observers receive it on the main thread some time
     * after queryImageStorage has returned.
     */
    val images = MutableLiveData<ArrayList<SnapImageData>>()
    val hasSelection = MutableLiveData<Boolean>()

    var selectedItems: ArrayList<SnapImageData>? = null
    var maxSelectionCount: Int = 10

    init {
        hasSelection.value = false
    }

    fun queryImageStorage() {
        viewModelScope.launch(Dispatchers.IO) {
            val projection = arrayOf(
                MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.Images.Media._ID
            )

            // If the resolver returns null, nothing is posted and images and hasSelection keep
            // their previous values.
            appContext.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
            )?.let { cursor ->
                val items = ArrayList<SnapImageData>()

                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                while(cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)

                    items.add(SnapImageData(
                        id = id,
                        imageUri = uri,
                        selectedNumber = -1,
                        imageMatrixValues = null,
                        resultUri = null
                    ))
                }
                cursor.close()

                // Rows are matched by id only, so a selected entry whose image is no longer
                // returned by the query is dropped.
                selectedItems?.forEach { selectedItem ->
                    items.firstOrNull { it.id == selectedItem.id }?.let { imageData ->
                        imageData.selectedNumber = selectedItem.selectedNumber
                        imageData.imageMatrixValues = selectedItem.imageMatrixValues
                        imageData.resultUri = selectedItem.resultUri
                    }
                }

                // Compacts the carried-over numbers: if the surviving selections held 2, 5 and 7,
                // they become 1, 2 and 3 in the same order.
                items.filter { it.selectedNumber > 0 }.sortedBy { it.selectedNumber }.forEachIndexed { index, imageData ->
                    imageData.selectedNumber = index + 1
                }

                hasSelection.postValue(items.any { it.selectedNumber > 0 })
                images.postValue(items)
            }
        }
    }
}
