/*
 * Binds the batch-change list screen's views to a BatchChangeListViewModel, with the keypad and
 * empty-state layouts included and bound alongside. Each watched LiveData and the viewModel
 * variable own one bit in mDirtyFlags, which onFieldChange or setVariable sets when a change
 * arrives. executeBindings then takes and clears those bits, re-reads only the values whose bits
 * are set and re-registers their observers. It writes the derived results to the views and finally
 * runs both included bindings.
 */
package com.syralor.soldout.databinding

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.syralor.soldout.BR
import com.syralor.soldout.R
import com.syralor.soldout.ui.base.setVisibleOrGone
import com.syralor.soldout.ui.screen.batchchange.list.BatchChangeListViewModel
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.utils.formatNumberCapped

/**
 * Each cast takes the view or included binding that mapBindings stored at that slot, so any slot
 * change in sViewsWithIds or sIncludes must be mirrored here. Slot 18 is wrapped with
 * LayoutCommonTopBinding.bind only when it is present, and null is passed otherwise.
 */
class ActivityBatchChangeListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityBatchChangeListBinding(
    bindingComponent,
    root,
    bindings[11] as AppCompatButton,
    bindings[21] as AppCompatImageView,
    bindings[6] as AppCompatCheckBox,
    bindings[3] as ConstraintLayout,
    bindings[25] as ConstraintLayout,
    bindings[10] as ConstraintLayout,
    bindings[4] as ConstraintLayout,
    bindings[5] as ConstraintLayout,
    bindings[20] as LayoutBatchChangeKeypadBinding,
    bindings[18]?.let { LayoutCommonTopBinding.bind(it as View) },
    bindings[27] as AppCompatImageView,
    bindings[29] as RecyclerView,
    bindings[24] as ShimmerFrameLayout,
    bindings[8] as AppCompatButton,
    bindings[26] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[22] as AppCompatTextView,
    bindings[1] as AppCompatTextView
) {
    // mapBindings walks the inflated tree once and fills a 31-entry array, finding views by id
    // through sViewsWithIds and included layouts through sIncludes, before the private constructor
    // casts the slots.
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds)
    )

    // Taken from slot 9; it is shown whenever emptyVisible is not true.
    private val contentView: View
    // Taken from slot 19; it receives errorMessage and is rebound after this binding's own views.
    private val emptyLayoutBinding: LayoutCommonEmptyBinding
    // Bits: 1 errorMessage, 2 allChecked, 4 itemCount, 8 keypad, 16 emptyVisible, 32 totalCount,
    // 64 checkedCount, 128 viewModel variable, 256 full refresh. It starts with every bit set, and
    // every read or write of it happens under synchronized(this).
    private var mDirtyFlags: Long = -1

    // Own bits are checked under the lock; the two includes are asked only after the lock is
    // released.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (emptyLayoutBinding.hasPendingBindings()) {
            return true
        }
        if (includeKeypad.hasPendingBindings()) {
            return true
        }
        return false
    }

    // The flags are replaced rather than ORed, because bit 256 alone already makes every read and
    // write block below run.
    override fun invalidateAll() {
        synchronized(this) {
            // 0x100 is part of every mask in executeBindings, so everything is rebound
            mDirtyFlags = 256
        }
        emptyLayoutBinding.invalidateAll()
        includeKeypad.invalidateAll()
        requestRebind()
    }

    // localFieldId is the first argument given to updateLiveDataRegistration in executeBindings,
    // so 0 is errorMessage, 4 is emptyVisible and so on. Each handler marks its bit only for
    // BR._all, the id a LiveData change reports. An unknown id returns false.
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelErrorMessage(`object`, fieldId)
            1 -> return onChangeViewModelAllChecked(`object`, fieldId)
            2 -> return onChangeViewModelItemCount(`object`, fieldId)
            3 -> return onChangeIncludeKeypad(`object`, fieldId)
            4 -> return onChangeViewModelEmptyVisible(`object`, fieldId)
            5 -> return onChangeViewModelTotalCount(`object`, fieldId)
            6 -> return onChangeViewModelCheckedCount(`object`, fieldId)
        }
        return false
    }

    private fun onChangeViewModelErrorMessage(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelAllChecked(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelItemCount(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            return true
        }
        return false
    }

    private fun onChangeIncludeKeypad(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEmptyVisible(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTotalCount(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCheckedCount(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64
            }
            return true
        }
        return false
    }

    // Forwarded to both includes so that LiveData bound inside them follows the same lifecycle
    // owner.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        emptyLayoutBinding.setLifecycleOwner(lifecycleOwner)
        includeKeypad.setLifecycleOwner(lifecycleOwner)
    }

    // Only variable id 146 is handled. Storing the model sets bit 128, which every mask in
    // executeBindings contains, so all values are re-read and the observers move to the new
    // model's LiveData. Any other id returns false and changes nothing.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (146 == variableId) {
            viewModel = variable as BatchChangeListViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 128
            }
            notifyPropertyChanged(146)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        // Snapshot and clear under the lock, so that a change arriving while the views are being
        // written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelErrorMessage: String? = null
        var viewModelAllChecked = false
        var viewModelTotalCountGetValue: Int? = null
        var boolean1 = false
        var boolean2 = false
        var boolean3 = false
        var checkedCount: Int? = null
        var itemCount: Int? = null
        var nonEmptyBooleanCheckedCount = false
        var historyTypeIsBuy = false
        val viewModel: BatchChangeListViewModel? = this.viewModel
        // 0x1f7 is every bit except 8. A pass with only the keypad bit set therefore skips all
        // reads, and none of the write masks below include bit 8 either.
        if (dirtyFlags and 0x1f7L != 0L) {
            if (dirtyFlags and 0x181L != 0L) {
                // read viewModel.errorMessage
                val viewModelErrorMessageGetValue = viewModel?.errorMessage
                // Registering slot 0 again on each pass moves the observer to whichever LiveData
                // the current model holds; a null model leaves nothing observed in that slot.
                updateLiveDataRegistration(0, viewModelErrorMessageGetValue)
                viewModelErrorMessage = viewModelErrorMessageGetValue?.value
            }
            if (dirtyFlags and 0x182L != 0L) {
                // read viewModel.allChecked
                val viewModelAllCheckedGetValue = viewModel?.allChecked
                updateLiveDataRegistration(1, viewModelAllCheckedGetValue)
                // safeUnbox turns a null value into false, so a missing allChecked unchecks the
                // box.
                viewModelAllChecked = ViewDataBinding.safeUnbox(viewModelAllCheckedGetValue?.value)
            }
            if (dirtyFlags and 0x1c4L != 0L) {
                // read viewModel.historyType.value == HistoryType.BUY
                historyTypeIsBuy = viewModel != null && viewModel.historyType.value == HistoryType.BUY
                val viewModelItemCount = viewModel?.itemCount
                val viewModelCheckedCountGetValue = viewModel?.checkedCount
                updateLiveDataRegistration(2, viewModelItemCount)
                updateLiveDataRegistration(6, viewModelCheckedCountGetValue)
                // read viewModel.itemCount.value
                itemCount = viewModelItemCount?.value
                // read viewModel.checkedCount.value
                checkedCount = viewModelCheckedCountGetValue?.value
                // A count of 3 gives true, while null or 0 gives false. The 0x1c0 test keeps it
                // false when only itemCount (bit 4) changed, and in that case the button block
                // below does not run.
                nonEmptyBooleanCheckedCount =
                    dirtyFlags and 0x1c0L != 0L && ViewDataBinding.safeUnbox(checkedCount) > 0
            }
            if (dirtyFlags and 0x190L != 0L) {
                // read viewModel.emptyVisible
                val viewModelEmptyVisible = viewModel?.emptyVisible
                updateLiveDataRegistration(4, viewModelEmptyVisible)
                // A null emptyVisible unboxes to false, so the content view stays visible.
                boolean3 = !ViewDataBinding.safeUnbox(viewModelEmptyVisible?.value)
            }
            if (dirtyFlags and 0x1a0L != 0L) {
                // read viewModel.totalCount
                val viewModelTotalCount = viewModel?.totalCount
                updateLiveDataRegistration(5, viewModelTotalCount)
                // read viewModel.totalCount.value
                viewModelTotalCountGetValue = viewModelTotalCount?.value
                // A total of 5 shows the bottom buttons and the selection row and hides the empty
                // layout. A total of 0 or null does the reverse, and a negative total hides all
                // three.
                val value = ViewDataBinding.safeUnbox(viewModelTotalCountGetValue)
                boolean1 = value == 0
                boolean2 = value > 0
            }
        }
        if (dirtyFlags and 0x1c0L != 0L) {
            this.checkedCountButton.setEnabled(nonEmptyBooleanCheckedCount)
            // A null count keeps the previous label, while both buttons are disabled because null
            // unboxes to 0.
            if (checkedCount != null) {
                this.checkedCountButton.setText(
                    checkedCountButton.resources.getString(
                        2131951729,
                        checkedCount.toString().formatNumberCapped(false)
                    )
                )
            }
            this.selectedActionButton.setEnabled(nonEmptyBooleanCheckedCount)
        }
        if (dirtyFlags and 0x182L != 0L) {
            CompoundButtonBindingAdapter.setChecked(
                this.checkAllBox,
                viewModelAllChecked
            )
        }
        if (dirtyFlags and 0x1a0L != 0L) {
            this.bottomButtonLayout.setVisibleOrGone(boolean2)
            this.emptyLayout.setVisibleOrGone(boolean1)
            this.selectionLayout.setVisibleOrGone(boolean2)
            if (viewModelTotalCountGetValue != null) {
                this.totalCountText.setText(
                    totalCountText.resources.getString(
                        2131951759,
                        viewModelTotalCountGetValue.toString().formatNumberCapped(false)
                    )
                )
            }
        }
        // The keypad receives the whole model, so it is only rebound when the model itself or
        // everything changes.
        if (dirtyFlags and 0x180L != 0L) {
            this.includeKeypad.setViewModel(viewModel)
        }
        if (dirtyFlags and 0x181L != 0L) {
            this.emptyLayoutBinding.setMessage(viewModelErrorMessage)
        }
        if (dirtyFlags and 0x190L != 0L) {
            this.contentView.setVisibleOrGone(boolean3)
        }
        if (dirtyFlags and 0x1c4L != 0L) {
            // With 3 checked and 12 items, the label reads 3, then a fixed string resource, then
            // 12. The checked part gets a colour chosen by historyTypeIsBuy and the rest a second
            // colour. With none checked, the prefix is "0" in a third colour. Nothing changes
            // while itemCount is null.
            if (itemCount != null) {
                val restColor = ContextCompat.getColor(checkedCountText.context, 2131100081)
                val checkedColor: Int
                val checkedText: String
                if ((checkedCount ?: 0) > 0) {
                    checkedColor = ContextCompat.getColor(
                        checkedCountText.context,
                        if (historyTypeIsBuy) 2131100784 else 2131100788
                    )
                    checkedText = (checkedCount ?: 0).toString().formatNumberCapped(false)
                } else {
                    checkedColor = ContextCompat.getColor(checkedCountText.context, 2131100066)
                    checkedText = "0"
                }
                val stringBuilder = SpannableStringBuilder()
                    .append(checkedText)
                    .append(checkedCountText.resources.getString(2131951741))
                    .append(itemCount.toString().formatNumberCapped(false))
                // Both spans split at checkedText.length, which is measured after formatting, so
                // the colour boundary matches the formatted prefix.
                stringBuilder.setSpan(
                    ForegroundColorSpan(checkedColor),
                    0,
                    checkedText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                stringBuilder.setSpan(
                    ForegroundColorSpan(restColor),
                    checkedText.length,
                    stringBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                this.checkedCountText.setText(stringBuilder)
            }
        }
        // The includes run last so they see the viewModel and message set in this pass.
        executeBindingsOn(emptyLayoutBinding)
        executeBindingsOn(includeKeypad)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        /**
         * The root includes the keypad layout, bound into slot 20, and the view in slot 4 includes
         * the empty layout in slot 19. sViewsWithIds maps each view id to its slot, and both
         * tables are built once and shared by all instances.
         */
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(31)
            sIncludes.setIncludes(
                0,
                arrayOf<String>("layout_batch_change_keypad"),
                intArrayOf(20),
                intArrayOf(R.layout.layout_batch_change_keypad)
            )
            sIncludes.setIncludes(4,
                arrayOf<String>("layout_common_empty"),
                intArrayOf(19),
                intArrayOf(R.layout.layout_common_empty))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131363558, 18)
            sViewsWithIds.put(2131361964, 21)
            sViewsWithIds.put(2131365030, 22)
            sViewsWithIds.put(2131361944, 23)
            sViewsWithIds.put(2131364728, 24)
            sViewsWithIds.put(2131362689, 25)
            sViewsWithIds.put(2131365012, 26)
            sViewsWithIds.put(2131363884, 27)
            sViewsWithIds.put(2131361938, 28)
            sViewsWithIds.put(2131364517, 29)
            sViewsWithIds.put(2131365910, 30)
        }
    }

    init {
        mDirtyFlags = -1
        // mapBindings located these views through their layout binding tags, and the tags are
        // cleared now that the slots hold the references.
        checkedCountButton.setTag(null)
        checkAllBox.setTag(null)
        bodyLayout.setTag(null)
        bottomButtonLayout.setTag(null)
        emptyLayout.setTag(null)
        selectionLayout.setTag(null)
        // Makes the keypad a contained binding, so its rebind requests go through this binding.
        setContainedBinding(includeKeypad)
        (bindings[0] as ConstraintLayout).setTag(null)
        (bindings[2] as LinearLayout).setTag(null)

        // Placeholder: every required child view must be present
        val placeholderView = bindings[12] as View?
        if (placeholderView != null) {
            // The first missing child in this order is the one reported. Because the exception is
            // thrown during construction, a layout lacking any of these five ids fails before any
            // data is bound. A null slot 12 skips the check.
            val missingId = when {
                ViewBindings.findChildViewById<AppCompatImageView>(placeholderView, 2131364092) == null -> 2131364092
                ViewBindings.findChildViewById<AppCompatCheckBox>(placeholderView, 2131364093) == null -> 2131364093
                ViewBindings.findChildViewById<AppCompatTextView>(placeholderView, 2131364095) == null -> 2131364095
                ViewBindings.findChildViewById<AppCompatButton>(placeholderView, 2131365786) == null -> 2131365786
                ViewBindings.findChildViewById<View>(placeholderView, 2131365919) == null -> 2131365919
                else -> null
            }
            if (missingId != null) {
                throw NullPointerException(
                    "Missing required view with ID: " + placeholderView.resources.getResourceName(missingId)
                )
            }
        }
        // Each of the five slots is bound only when it is present, and the returned bindings are
        // not kept.
        bindings[13]?.let { ShimmerBatchChangeItemBinding.bind(it as View) }
        bindings[14]?.let { ShimmerBatchChangeItemBinding.bind(it as View) }
        bindings[15]?.let { ShimmerBatchChangeItemBinding.bind(it as View) }
        bindings[16]?.let { ShimmerBatchChangeItemBinding.bind(it as View) }
        bindings[17]?.let { ShimmerBatchChangeItemBinding.bind(it as View) }

        // emptyLayoutBinding and contentView are vals assigned here, so this must come before
        // invalidateAll, which calls into emptyLayoutBinding.
        emptyLayoutBinding = bindings[19] as LayoutCommonEmptyBinding
        setContainedBinding(emptyLayoutBinding)
        contentView = bindings[9] as View
        contentView.setTag(null)
        selectedActionButton.setTag(null)
        checkedCountText.setTag(null)
        totalCountText.setTag(null)
        setRootTag(root)
        // Runs last, once both includes are assigned, so the first executeBindings rebinds every
        // view.
        invalidateAll()
    }
}
