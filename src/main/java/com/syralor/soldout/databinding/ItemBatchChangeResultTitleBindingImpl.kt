/*
 * Binds the failure headline of the batch change result from a BatchChangeResultTitleData value.
 * The private constructor is fed a two-slot array from mapBindings, and init clears view tags and
 * schedules a first bind. executeBindings shows the title only when failCount is above zero.
 */
package com.syralor.soldout.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.ui.base.setVisibleOrGone
import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultTitleData
import com.syralor.soldout.utils.formatNumberCapped

open class ItemBatchChangeResultTitleBindingImpl private constructor(
    root: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>
) : ItemBatchChangeResultTitleBinding(
    bindingComponent,
    root,
    0
) {
    /**
     * Set to -1 before init; invalidateAll in init replaces it with 2, so the first
     * executeBindings binds the title.
     */
    var dirtyFlags: Long = -1L

    /**
     * Slot 1 of the bindings array; slot 0 is the root ConstraintLayout.
     */
    val titleView: AppCompatTextView

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        root,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null)
    )

    /**
     * The title view must be assigned before invalidateAll schedules the first bind that writes to
     * it.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        titleView = bindings[1] as AppCompatTextView
        titleView.tag = null
        setRootTag(root)
        invalidateAll()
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

    public final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Accepts only variable id 78, marking bit 1 and requesting a rebind; any other id returns
     * false.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        if (78 == variableId) {
            titleData = variable as BatchChangeResultTitleData?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            notifyPropertyChanged(78)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Copies and clears the flags under the lock, then binds only if bit 1 or 2 was set.
     */
    public final override fun executeBindings() {
        val dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val resultTitleData: BatchChangeResultTitleData? = titleData
        val dataDirty = dirtyFlagsLocal and 3
        var failItemCount: Int = 0
        var failText: Boolean = false

        if (dataDirty != 0L) {
            // Null titleData counts as 0 failures, which hides the title.
            if (resultTitleData != null) {
                failItemCount = resultTitleData.failCount
            }
            if (failItemCount > 0) {
                failText = true
            }
        }

        if (dataDirty != 0L) {
            titleView.setVisibleOrGone(failText)
            // The text is set on every bind, including when the title is hidden.
            titleView.text = titleView.resources.getString(
                R.string.batch_change_result_failure_changes,
                failItemCount.toString().formatNumberCapped(false)
            )
        }
    }

}
