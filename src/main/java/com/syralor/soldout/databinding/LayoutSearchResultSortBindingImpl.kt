/*
 * Binds a sort-option row to four nullable variables. Each setter stores its value, sets a dirty
 * bit and asks for a rebind. executeBindings later reads and clears the bits under the lock, then
 * updates only the views whose inputs changed. Every mask also includes bit 0x10, which
 * invalidateAll sets, so the first pass after construction writes every view.
 */
package com.syralor.soldout.databinding

import android.content.res.Resources
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.syralor.soldout.R
import com.syralor.soldout.ui.base.setVisibleOrGone
import com.syralor.soldout.utils.formatNumberCapped

/**
 * The casts depend on the slot order mapBindings produces: slots 1 to 3 hold the tagged views, and
 * slot 5 is the view registered under tvSortTitle in sViewsWithIds.
 */
open class LayoutSearchResultSortBindingImpl private constructor(
    root: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>
) : LayoutSearchResultSortBinding(
    root,
    bindings[5] as AppCompatImageView,
    bindings[1] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[3] as ConstraintLayout,
    bindingComponent
) {
    // Dirty bits: 0x1 sortOrder, 0x2 sortLabel, 0x4 checkedFlag, 0x8 selectedFlag, 0x10 invalidate all
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Tags are cleared before invalidateAll, so the first full bind is scheduled once setup is
     * finished.
     */
    init {
        ui.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        subLabel.setTag(null)
        label.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings fills a six-slot array from the view tree, using sViewsWithIds to place views
     * that have only an id.
     */
    constructor(
        root: View,
        bindingComponent: DataBindingComponent?
    ) : this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    /**
     * The field is written before the bit is set, so a bind that sees the bit reads the new value.
     * The other setters follow the same order.
     */
    final override fun setSelectedFlag(selectedFlag: Boolean?) {
        this.mSelectedFlag = selectedFlag
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(73)
        super.requestRebind()
    }

    final override fun setCheckedFlag(checkedFlag: Boolean?) {
        this.mCheckedFlag = checkedFlag
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(76)
        super.requestRebind()
    }

    final override fun setSortOrder(sortOrder: Int?) {
        this.mSortOrder = sortOrder
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(79)
        super.requestRebind()
    }

    final override fun setSortLabel(sortLabel: String?) {
        this.mSortLabel = sortLabel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(133)
        super.requestRebind()
    }

    public final override fun executeBindings() {
        val flags: Long
        // Reading and clearing the flags in one locked step means a setter called during binding
        // marks a fresh pass instead of being lost.
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val sortOrder = this.mSortOrder
        val sortLabel = this.mSortLabel
        val checkedFlag = this.mCheckedFlag
        val selectedFlag = this.mSelectedFlag
        var labelVisible = false
        // A null sortOrder counts as 0, so subLabel is hidden. A value of 3 gives true and shows
        // it.
        val value = if (flags and 0x11L != 0L) safeUnbox((sortOrder ?: 0) > 0) else false
        // A null checkedFlag unboxes to false, which hides ui.
        val safeUnbox = if (flags and 0x14L != 0L) safeUnbox(checkedFlag) else false
        if (flags and 0x18L != 0L) {
            // A null selectedFlag unboxes to false, which hides label.
            labelVisible = safeUnbox(selectedFlag)
        }
        if (flags and 0x14L != 0L) {
            ui.setVisibleOrGone(safeUnbox)
        }
        if (flags and 0x11L != 0L) {
            subLabel.setVisibleOrGone(value)
            val textView = subLabel
            // With a null sortOrder, subLabel keeps its previous text but is hidden.
            if (sortOrder != null) {
                val resources: Resources = textView.resources
                textView.text = resources.getString(R.string.fmt_sort_option, sortOrder.toString().formatNumberCapped())
            }
        }
        if (flags and 0x12L != 0L) {
            TextViewBindingAdapter.setText(label, sortLabel)
        }
        if (flags and 0x18L != 0L) {
            label.setVisibleOrGone(labelVisible)
        }
    }

    /**
     * After construction this stays true until the first executeBindings, because invalidateAll
     * leaves 0x10 set.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    public final override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        // Returning false means no observable field ever triggers a rebind here.
        return false
    }

    /**
     * The ids match those passed to notifyPropertyChanged in the setters. An unknown id returns
     * false, and a value of the wrong type fails its cast.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            79 -> {
                setSortOrder(variable as Int?)
                return true
            }
            133 -> {
                setSortLabel(variable as String?)
                return true
            }
            76 -> {
                setCheckedFlag(variable as Boolean?)
                return true
            }
            73 -> {
                setSelectedFlag(variable as Boolean?)
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // The values 4 and 5 are slots in the bindings array, not view ids.
            sViewsWithIds.put(R.id.rootLayout, 4)
            sViewsWithIds.put(R.id.tvSortTitle, 5)
        }
    }
}
