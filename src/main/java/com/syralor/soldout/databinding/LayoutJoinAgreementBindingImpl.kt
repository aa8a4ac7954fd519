/*
 * Drives a join-agreement screen: an all-agree checkbox plus five included agreement rows, all fed
 * by LiveData on a JoinAgreementViewModel. setViewModel marks bit 0x800. executeBindings then
 * registers an observer on each LiveData it reads, so later value changes arrive in onFieldChange,
 * set that field's bit and lead to a rebind. Each row gets its LiveData and label from this
 * binding and is rebound after the parent. Clicks reach onItemClick through two generated
 * listeners, and an inverse listener writes the checkbox state back into allAgreed. The lifecycle
 * owner, invalidation and pending checks are passed down to all five rows.
 */
package com.syralor.soldout.databinding

import android.util.SparseIntArray
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.syralor.soldout.R
import com.syralor.soldout.ui.screen.login.join.JoinAgreementViewModel

class LayoutJoinAgreementBindingImpl private constructor(
    root: android.view.View,
    bindingComponent: androidx.databinding.DataBindingComponent?,
    bindings: Array<Any?>
) : LayoutJoinAgreementBinding(
    bindingComponent,
    root,
    bindings[2] as androidx.appcompat.widget.AppCompatCheckBox,
    bindings[1] as androidx.constraintlayout.widget.ConstraintLayout,
    bindings[7] as LayoutAgreementBinding,
    bindings[3] as LayoutAgreementBinding,
    bindings[6] as LayoutAgreementBinding,
    bindings[5] as LayoutAgreementBinding,
    bindings[4] as LayoutAgreementBinding
),
    com.syralor.soldout.generated.callback.OnClickListener.Listener {
    var mDirtyFlags: Long = -1L
    /**
     * The two-way half of the checkbox binding: each change in checkBoxAll's checked state is
     * copied into allAgreed, and nothing happens while no view model is set.
     */
    val checkedChangeListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val isChecked = checkBoxAll.isChecked
            viewModel?.allAgreed?.value = isChecked
        }
    }

    /**
     * Id 1 is for the agreement area and id 2 for the checkbox; both clicks are sent back into
     * onItemClick with their id.
     */
    val checkToggleListener: com.syralor.soldout.generated.callback.OnClickListener =
        com.syralor.soldout.generated.callback.OnClickListener(this, 1)
    val submitClickListener: com.syralor.soldout.generated.callback.OnClickListener =
        com.syralor.soldout.generated.callback.OnClickListener(this, 2)

    /**
     * Maps nine slots, using sIncludes for the five included rows and sViewsWithIds for
     * marketingContent.
     */
    constructor(root: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) :
            this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))

    init {
        checkBoxAll.tag = null
        agreementLayout.tag = null
        // Makes each row a child of this binding, so a rebind request from a row goes through this
        // binding.
        setContainedBinding(agreementFirst)
        setContainedBinding(agreementSecond)
        setContainedBinding(agreementThird)
        setContainedBinding(agreementFourth)
        setContainedBinding(agreementFifth)
        (bindings[0] as androidx.constraintlayout.widget.ConstraintLayout).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun onItemClick(source: Int) {
        when (source) {
            1 -> {
                viewModel?.let {
                    // Flips allAgreed before applying it; the !! requires allAgreed to hold a
                    // value when the area is clicked, otherwise this throws.
                    val currentChecked = it.allAgreed.value
                    it.allAgreed.value = !currentChecked!!
                    it.applyAllAgreement()
                }
            }
            2 -> {
                // A CompoundButton toggles itself before it runs its click listener, so
                // checkedChangeListener has already updated allAgreed and only applyAllAgreement
                // is needed here.
                viewModel?.applyAllAgreement()
            }
        }
    }

    override fun setViewModel(viewModel: JoinAgreementViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(146)
        super.requestRebind()
    }

    /**
     * Pending if this binding or any of the five rows has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (agreementSecond.hasPendingBindings()) return true
        if (agreementFifth.hasPendingBindings()) return true
        if (agreementFourth.hasPendingBindings()) return true
        if (agreementThird.hasPendingBindings()) return true
        if (agreementFirst.hasPendingBindings()) return true
        return false
    }

    override fun executeBindings() {
        var dirty: Long
        synchronized(this) {
            dirty = mDirtyFlags
            // Takes and clears the bits under the lock that setters and onFieldChange also use.
            mDirtyFlags = 0
        }

        val currentViewModel = viewModel
        val allAgreed = currentViewModel?.allAgreed
        val adAgreed = currentViewModel?.adAgreed
        val thirdPartyAgreed = currentViewModel?.thirdPartyAgreed
        val marketingAgreed = currentViewModel?.marketingAgreed
        val serviceTermsAgreed = currentViewModel?.serviceTermsAgreed
        val privacyAgreed = currentViewModel?.privacyAgreed

        var checkedValue = false
        // Bits are 1 << fieldId for each LiveData, plus 0x800 for the view model and 0x1000 for a
        // full pass, and each mask is one field bit with those two. Example: a serviceTermsAgreed
        // change sets 0x80, which only 0x1880 matches, so only agreementSecond is updated.
        if ((dirty and 0x1802L) != 0L) {
            // Moves the field-1 observer to the current LiveData; with no view model, checkedValue
            // stays false.
            updateLiveDataRegistration(1, allAgreed)
            checkedValue = allAgreed?.value ?: false
        }

        if ((dirty and 0x1804L) != 0L) {
            updateLiveDataRegistration(2, adAgreed)
            adAgreed?.value
        }

        if ((dirty and 0x1810L) != 0L) {
            updateLiveDataRegistration(4, thirdPartyAgreed)
            thirdPartyAgreed?.value
        }

        if ((dirty and 0x1880L) != 0L) {
            updateLiveDataRegistration(7, serviceTermsAgreed)
            serviceTermsAgreed?.value
        }

        if ((dirty and 0x1900L) != 0L) {
            updateLiveDataRegistration(8, privacyAgreed)
            privacyAgreed?.value
        }

        if ((dirty and 0x1C00L) != 0L) {
            updateLiveDataRegistration(10, marketingAgreed)
            marketingAgreed?.value
        }

        // Listeners and row labels depend on no variable, so they are set only on a full pass.
        if ((dirty and 0x1000L) != 0L) {
            checkBoxAll.setOnClickListener(submitClickListener)
            CompoundButtonBindingAdapter.setListeners(checkBoxAll, null, checkedChangeListener)
            agreementLayout.setOnClickListener(checkToggleListener)
            agreementFirst.setButtonText(root.resources.getString(2131952484))
            agreementSecond.setButtonText(root.resources.getString(2131952485))
            agreementThird.setButtonText(root.resources.getString(2131952488))
            agreementFourth.setButtonText(root.resources.getString(2131952489))
            agreementFifth.setButtonText(root.resources.getString(2131952490))
        }

        if ((dirty and 0x1802L) != 0L) {
            // The adapter changes the view only when the value differs, so the inverse listener
            // writing back into allAgreed does not start a loop.
            CompoundButtonBindingAdapter.setChecked(checkBoxAll, checkedValue)
        }
        if ((dirty and 0x1804L) != 0L) {
            // Rows get the LiveData object itself, not its value; the pairs are first with
            // adAgreed, second with serviceTermsAgreed, third with thirdPartyAgreed, fourth with
            // marketingAgreed and fifth with privacyAgreed.
            agreementFirst.setCheckedLiveData(adAgreed)
        }
        if ((dirty and 0x1880L) != 0L) {
            agreementSecond.setCheckedLiveData(serviceTermsAgreed)
        }
        if ((dirty and 0x1810L) != 0L) {
            agreementThird.setCheckedLiveData(thirdPartyAgreed)
        }
        if ((dirty and 0x1C00L) != 0L) {
            agreementFourth.setCheckedLiveData(marketingAgreed)
        }
        if ((dirty and 0x1900L) != 0L) {
            agreementFifth.setCheckedLiveData(privacyAgreed)
        }

        // Rows run after their inputs were set above, so they bind against the new LiveData in
        // this same pass.
        executeBindingsOn(agreementSecond)
        executeBindingsOn(agreementFifth)
        executeBindingsOn(agreementFourth)
        executeBindingsOn(agreementThird)
        executeBindingsOn(agreementFirst)
    }

    /**
     * Requests a full pass here and in each row, invalidating the rows before the parent asks for
     * its rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1000L
        }
        agreementSecond.invalidateAll()
        agreementFifth.invalidateAll()
        agreementFourth.invalidateAll()
        agreementThird.invalidateAll()
        agreementFirst.invalidateAll()
        requestRebind()
    }

    /**
     * Called for observed LiveData: changeType 0 sets bit 1 << localFieldId, and returning true
     * makes the base class request a rebind; other change types are ignored.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, changeType: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                if (changeType == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                    true
                } else false
            }
            1 -> {
                if (changeType == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
                    true
                } else false
            }
            2 -> {
                if (changeType == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
                    true
                } else false
            }
            3 -> {
                if (changeType == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
                    true
                } else false
            }
            4 -> {
                if (changeType == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
                    true
                } else false
            }
            5 -> {
                if (changeType == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
                    true
                } else false
            }
            6 -> {
                if (changeType == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
                    true
                } else false
            }
            7 -> {
                if (changeType == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
                    true
                } else false
            }
            8 -> {
                if (changeType == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100L }
                    true
                } else false
            }
            9 -> {
                if (changeType == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200L }
                    true
                } else false
            }
            10 -> {
                if (changeType == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400L }
                    true
                } else false
            }
            else -> false
        }
    }

    /**
     * Rows observe their own LiveData, so they get the same owner and their updates follow this
     * screen's lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        agreementSecond.lifecycleOwner = lifecycleOwner
        agreementFifth.lifecycleOwner = lifecycleOwner
        agreementFourth.lifecycleOwner = lifecycleOwner
        agreementThird.lifecycleOwner = lifecycleOwner
        agreementFirst.lifecycleOwner = lifecycleOwner
    }

    /**
     * Only id 146, the view model, is accepted.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return if (146 == variableId) {
            setViewModel(value as JoinAgreementViewModel?)
            true
        } else false
    }

    companion object {
        /**
         * Root slot 0 includes five layout_agreement rows at slots 3 to 7; mapBindings creates
         * their bindings, and the constructor casts them.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts =
            ViewDataBinding.IncludedLayouts(9).apply {
                setIncludes(
                    0,
                    arrayOf(
                        "layout_agreement",
                        "layout_agreement",
                        "layout_agreement",
                        "layout_agreement",
                        "layout_agreement"
                    ),
                    intArrayOf(3, 4, 5, 6, 7),
                    intArrayOf(
                        R.layout.layout_agreement,
                        R.layout.layout_agreement,
                        R.layout.layout_agreement,
                        R.layout.layout_agreement,
                        R.layout.layout_agreement
                    )
                )
            }

        /**
         * marketingContent has an id but no expressions and fills slot 8 of the nine.
         */
        val sViewsWithIds: SparseIntArray =
            SparseIntArray().apply {
                put(R.id.marketingContent, 8)
            }
    }
}
