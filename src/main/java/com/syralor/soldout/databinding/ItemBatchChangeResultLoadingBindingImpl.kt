/*
 * Binds the loading row of the batch change result from a BatchChangeResultLoadingData value. That
 * value is stored through setVariable or refreshed through invalidateAll, and both mark dirty bits
 * and request a rebind. executeBindings compares progress with maxProgress to decide whether
 * loadingText is visible and which of three strings descriptionText shows.
 */
package com.syralor.soldout.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.syralor.soldout.R
import com.syralor.soldout.ui.base.setVisibleOrGone
import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultLoadingData
import com.syralor.soldout.utils.formatNumberCapped

open class ItemBatchChangeResultLoadingBindingImpl constructor(
    bindingComponent: Any?,
    root: View,
    loadingIcon: CircularProgressIndicator,
    loadingText: AppCompatTextView,
    descriptionText: AppCompatTextView
) :
    ItemBatchChangeResultLoadingBinding(bindingComponent, root, loadingIcon, loadingText, descriptionText) {
    /**
     * Starts at 0, so nothing is pending until setVariable marks bit 1 or invalidateAll sets 2.
     */
    var dirtyFlags: Long = 0

    companion object {
        val loadingViewIndices = SparseIntArray().apply {
            put(R.id.loading_icon, 3)
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    public final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    /**
     * Accepts only variable id 78 and returns false for any other id without changing state.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        when (variableId) {
            78 -> {
                data = variable as BatchChangeResultLoadingData?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1
                }
                notifyPropertyChanged(78)
                super.requestRebind()
            }
            else -> {
                variableSet = false
            }
        }

        return variableSet
    }

    /**
     * Takes and clears the flags under the lock before reading data, so later changes schedule a
     * fresh pass.
     */
    public final override fun executeBindings() {
        val dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val loadingData: BatchChangeResultLoadingData? = data
        val dataDirty = dirtyFlagsLocal and 3
        var loadingDone: Boolean = false
        var successCount: Int = 0
        var applyCount: Int = 0
        var failCount: Int = 0
        var totalApplyCount: Int = 0
        if (dataDirty != 0L) {
            // With null data every count stays 0, so progress equals maxProgress and total equals
            // successCount; loadingText is hidden and the success_partial text is shown with a
            // total of "0".
            if (loadingData != null) {
                successCount = loadingData.successCount
                applyCount = loadingData.progress
                failCount = loadingData.maxProgress
                totalApplyCount = loadingData.total
            }
            // loadingText is shown only while progress has not reached max progress.
            if (applyCount != failCount) {
                loadingDone = true
            }
        }
        if (dataDirty != 0L) {
            loadingText.setVisibleOrGone(loadingDone)
            val textView: AppCompatTextView = descriptionText
            // Example: progress 10, maxProgress 10, total 10 and successCount 8 pick the fail-item
            // string filled with "10" and "8"; progress 5 of 10 picks the loading description.
            if (applyCount == failCount) {
                if (totalApplyCount != successCount) {
                    textView.text = textView.resources.getString(
                        R.string.batch_change_final_result_fail_item,
                        totalApplyCount.toString().formatNumberCapped(false),
                        successCount.toString().formatNumberCapped(false)
                    )
                } else {
                    textView.text = textView.resources.getString(
                        R.string.batch_change_result_success_partial,
                        totalApplyCount.toString().formatNumberCapped(false)
                    )
                }
            } else {
                textView.text = textView.resources.getString(R.string.batch_change_loading_desc)
            }
        }
    }
}
