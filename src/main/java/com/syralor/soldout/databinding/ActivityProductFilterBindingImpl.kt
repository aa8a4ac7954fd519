/*
 * Keeps the product filter sheet in step with ProductFilterViewModel through four bits of
 * mDirtyFlags: 0x1 for the included header binding, 0x2 for searchCount, 0x4 for a new view model
 * and 0x8 for a full refresh. The change handlers and setVariable only set bits and request a
 * rebind. executeBindings then snapshots and clears the bits and observes searchCount again. It
 * writes the apply button label and the title height, and finally runs the header's own bindings.
 */
package com.syralor.soldout.databinding

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.syralor.soldout.R
import com.syralor.soldout.ui.base.setViewHeight
import com.syralor.soldout.ui.screen.productfilter.ProductFilterViewModel
import com.syralor.soldout.utils.formatNumberCapped

/**
 * Slot 0 of the 12-slot array is the root and slot 3 is the included header binding.
 */
open class ActivityProductFilterBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityProductFilterBinding(
    bindingComponent,
    root,
    bindings[11] as AppCompatButton,
    bindings[2] as AppCompatButton,
    bindings[1] as ConstraintLayout,
    bindings[3] as LayoutBottomSheetTitleBinding,
    bindings[9] as RecyclerView,
    bindings[8] as ConstraintLayout,
    bindings[6] as TabLayout,
    bindings[4] as View,
    bindings[7] as ViewPager2
) {
    /**
     * Starts with all bits set, but init replaces this with the full-refresh bit 8 through
     * invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    /**
     * Clears lookup tags from the bound views, attaches the header as a contained binding and
     * schedules the first full pass.
     */
    init {
        this.btnApply.setTag(null)
        this.layoutTitle.setTag(null)
        this.setContainedBinding(this.layoutHeader)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.setRootTag(root)
        this.invalidateAll()
    }

    /**
     * Bit 8 is part of every mask in executeBindings, so it alone forces the label, the height and
     * the header texts to be rewritten.
     */
    final override fun invalidateAll() {
        synchronized(this) { this.mDirtyFlags = 8L }

        this.layoutHeader.invalidateAll()
        this.requestRebind()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }

        return if (this.layoutHeader.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    /**
     * Slot 1 matches the registration of searchCount in executeBindings, and slot 0 is the header
     * binding. Only fieldId 0 sets a bit.
     */
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeLayoutToolbar(`object` as LayoutBottomSheetTitleBinding?, fieldId)
            1 -> onChangeViewModelSearchCount(`object` as MutableLiveData<*>?, fieldId)
            else -> false
        }
    }

    private fun onChangeLayoutToolbar(layoutToolbar: LayoutBottomSheetTitleBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 1L }
            return true
        } else {
            return false
        }
    }

    private fun onChangeViewModelSearchCount(viewModelSearchCount: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 2L }
            return true
        } else {
            return false
        }
    }

    final override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.layoutHeader.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only id 146 is handled. Storing the view model sets bit 4, which is in both the count mask
     * 0xe and the height mask 0xc.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (146 == variableId) {
            this.mViewModel = variable as ProductFilterViewModel?
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 4L }
            this.notifyPropertyChanged(146)
            super.requestRebind()
            handled = true
        } else {
            handled = false
        }

        return handled
    }

    final override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val pending = this.mDirtyFlags
            this.mDirtyFlags = 0L
            pending
        }
        val viewModel = this.mViewModel
        // 0xe covers a count change, a new view model or a full refresh.
        val searchCountFlags = dirtyFlags and 0xeL
        var searchCount: Int? = null
        var contentHeight = 0
        if (searchCountFlags != 0L) {
            val searchCountData = viewModel?.searchCount
            updateLiveDataRegistration(1, searchCountData)
            if (searchCountData != null) {
                searchCount = searchCountData.value as Int?
            }
            // contentHeight is a plain property that is not observed, so it is read only on a new
            // view model or a full refresh. A count change alone leaves the title height as it
            // was.
            if ((dirtyFlags and 0xcL) != 0L && viewModel != null) {
                contentHeight = viewModel.contentHeight
            }
        }
        if (searchCountFlags != 0L) {
            val button = this.btnApply
            // A null count, which includes the case of a null view model, leaves the button text
            // unchanged rather than clearing it. For example, a count of 42 becomes "42", goes
            // through formatNumberCapped(false), and the result fills the format argument of the
            // string resource.
            if (searchCount != null) {
                val resources = button.resources
                button.text = resources.getString(2131952878, searchCount.toString().formatNumberCapped(false))
            }
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            this.layoutTitle.setViewHeight(contentHeight)
        }
        // The header title and description are fixed resources, so they are set only on a full
        // refresh.
        if ((dirtyFlags and 8L) != 0L) {
            this.layoutHeader.setTitle(root.resources.getString(2131952890))
            this.layoutHeader.setDescription(root.resources.getString(2131952889))
        }
        // Applies the header's pending bindings in the same pass.
        executeBindingsOn(this.layoutHeader)
    }

    companion object {
        private val sIncludes: IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes = IncludedLayouts(12)
            // Slot 1 includes layout_bottom_sheet_title, with its binding in slot 3. sViewsWithIds
            // maps the remaining view ids to slots 4 to 11.
            sIncludes.setIncludes(1, arrayOf("layout_bottom_sheet_title"), intArrayOf(3), intArrayOf(R.layout.layout_bottom_sheet_title))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.div_content, 4)
            sViewsWithIds.put(R.id.cl_divider, 5)
            sViewsWithIds.put(R.id.tabs, 6)
            sViewsWithIds.put(R.id.vp_content, 7)
            sViewsWithIds.put(R.id.div_stone, 8)
            sViewsWithIds.put(R.id.cl_stone, 9)
            sViewsWithIds.put(R.id.cl_button_confirm, 10)
            sViewsWithIds.put(R.id.btn_reset, 11)
        }
    }

}
