/*
 * Keeps the pull-up screen's views in step with PreownedPullUpViewModel by turning LiveData
 * changes into bits of mDirtyFlags and applying them in executeBindings. setVariable,
 * invalidateAll and the change handlers only set bits and request a rebind. executeBindings later
 * snapshots and clears the bits, then re-reads only the LiveData whose bits are set, or all of
 * them when the view-model or full-refresh bit is set. It re-registers each one it reads as an
 * observer and writes only the views those bits touch. Bits 0x1 to 0x40 stand for observed fields,
 * 0x80 for a new view model and 0x100 for a full refresh, while higher bits are set within a pass
 * to record derived cases. The included toolbar binding shares the lifecycle owner, the pending
 * state and the binding pass with this one.
 */
package com.syralor.soldout.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.preowned.PreownedPullUpInfo
import com.syralor.soldout.domain.model.preowned.PreownedPullUpProductInfo
import com.syralor.soldout.ui.base.loadResizedImage
import com.syralor.soldout.ui.base.setCompactCountLabel
import com.syralor.soldout.ui.base.setHtmlText
import com.syralor.soldout.ui.base.setInvisible
import com.syralor.soldout.ui.base.setVisibleOrGone
import com.syralor.soldout.ui.screen.changeprice.change.ChangePriceInfoView
import com.syralor.soldout.ui.screen.preowned.pullup.PreownedPullUpViewModel
import com.syralor.soldout.ui.screen.preowned.pullup.base.PreownedPullUpKeyPadStatus

/**
 * Receives the views mapped by the secondary constructor in a 34-slot array, where slot 0 is the
 * root and slot 17 is the included toolbar binding. Each cast throws if a mapped view does not
 * have the expected type.
 */
open class ActivityPreownedPullUpBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityPreownedPullUpBinding(
    bindingComponent,
    root,
    bindings[22] as AppCompatButton,
    bindings[18] as ConstraintLayout,
    bindings[8] as ConstraintLayout,
    bindings[12] as ConstraintLayout,
    bindings[10] as ConstraintLayout,
    bindings[31] as ConstraintLayout,
    bindings[30] as ChangePriceInfoView,
    bindings[28] as AppCompatEditText,
    bindings[17] as LayoutCommonToolbarBinding,
    bindings[14] as AppCompatImageView,
    bindings[4] as AppCompatImageView,
    bindings[5] as AppCompatImageView,
    bindings[32] as RecyclerView,
    bindings[15] as RecyclerView,
    bindings[1] as ShimmerFrameLayout,
    bindings[9] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[3] as AppCompatTextView,
    bindings[11] as AppCompatTextView,
    bindings[13] as AppCompatTextView,
    bindings[33] as AppCompatTextView,
    bindings[6] as AppCompatTextView,
    bindings[7] as AppCompatTextView
) {
    /**
     * Starts with all bits set, but init replaces this at once with the full-refresh bit 0x100
     * through invalidateAll. Every read and write of it happens inside synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Maps the inflated root's views into the array, using sIncludes for the toolbar include and
     * sViewsWithIds for views found by id.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds)
    )

    /**
     * Clears the tags used to locate bound views, attaches the toolbar as a contained binding,
     * tags the root and schedules the first full binding pass.
     */
    init {
        this.clMessage.setTag(null)
        this.clPrice.setTag(null)
        this.clPullUp.setTag(null)
        this.setContainedBinding(this.layoutToolbar)
        this.ivAdd.setTag(null)
        this.ivClear.setTag(null)
        this.ivDelete.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.rvImages.setTag(null)
        this.shimmerLayout.setTag(null)
        this.tvCount.setTag(null)
        this.tvNextDescription.setTag(null)
        this.tvPrice.setTag(null)
        this.tvPriceUnit.setTag(null)
        this.tvProductDescription.setTag(null)
        this.tvProductSize.setTag(null)
        this.tvProductSubText.setTag(null)
        this.setRootTag(root)
        this.invalidateAll()
    }

    /**
     * Replaces any pending bits with 0x100 alone. This loses nothing, because 0x100 is part of
     * every mask in executeBindings. The toolbar is invalidated too, so both bindings redraw on
     * the next pass.
     */
    final override fun invalidateAll() {
        synchronized(this) { this.mDirtyFlags = 256L }

        this.layoutToolbar.invalidateAll()
        this.requestRebind()
    }

    /**
     * Reports pending work when this binding has any dirty bit or the toolbar binding has work of
     * its own.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }

        return if (this.layoutToolbar.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 price, 1
     * price message, 2 product info, 4 selected prices, 5 pull-up status and 6 key pad, with 3 for
     * the toolbar. Unknown slots return false, so no rebind is requested.
     */
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelPrice(`object` as LiveData<*>?, fieldId)
            1 -> onChangeViewModelPriceText(`object` as LiveData<*>?, fieldId)
            2 -> onChangeViewModelProductInfo(`object` as LiveData<*>?, fieldId)
            3 -> onChangeLayoutToolbar(`object` as LayoutCommonToolbarBinding?, fieldId)
            4 -> onChangeViewModelImages(`object` as LiveData<*>?, fieldId)
            5 -> onChangeViewModelPullUpInfo(`object` as LiveData<*>?, fieldId)
            6 -> onChangeViewModelKeyPadStatus(`object` as LiveData<*>?, fieldId)
            else -> false
        }
    }

    /**
     * Each handler sets its own bit only for fieldId 0 and returns true so a rebind is scheduled.
     * Any other field id is ignored.
     */
    private fun onChangeViewModelPrice(viewModelPrice: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 1L }
            return true
        } else {
            return false
        }
    }

    private fun onChangeViewModelPriceText(viewModelPriceText: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 2L }
            return true
        } else {
            return false
        }
    }

    private fun onChangeViewModelProductInfo(viewModelProductInfo: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 4L }
            return true
        } else {
            return false
        }
    }

    private fun onChangeLayoutToolbar(layoutToolbar: LayoutCommonToolbarBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 8L }
            return true
        } else {
            return false
        }
    }

    private fun onChangeViewModelImages(viewModelImages: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 16L }
            return true
        } else {
            return false
        }
    }

    private fun onChangeViewModelPullUpInfo(viewModelPullUpInfo: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 32L }
            return true
        } else {
            return false
        }
    }

    private fun onChangeViewModelKeyPadStatus(viewModelKeyPadStatus: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 64L }
            return true
        } else {
            return false
        }
    }

    /**
     * Passes the owner on to the toolbar so its LiveData is observed under the same lifecycle.
     */
    final override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only id 146 is accepted, and it stores the view model. Setting it raises bit 0x80, which
     * every view-model mask includes, so all observed fields are re-read and re-registered against
     * the new model. Any other id returns false.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (146 == variableId) {
            this.mViewModel = variable as PreownedPullUpViewModel?
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 128L }
            this.notifyPropertyChanged(146)
            super.requestRebind()
            handled = true
        } else {
            handled = false
        }

        return handled
    }

    final override fun executeBindings() {
        // Copies and clears the bits under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val pending = this.mDirtyFlags
            this.mDirtyFlags = 0L
            pending
        }
        val viewModel = this.mViewModel
        var hasPrice = false
        var priceText: String? = null
        var productCount = 0
        var isGradeHighlighted = false
        var productOption: String? = null
        var hasProductOption = false
        var pullUpTitle: String? = null
        var showPullUpMessage = false
        var keyPadType = 0
        var isKeyPadTypeTwo = false
        var isKeyPadTypeZero = false
        var priceTextEmpty = false
        var productImageUrl: String? = null
        var productGrade = 0
        var productSubText: String? = null
        var hasProductSubText = false
        var pullUpDescription: String? = null
        var hasPullUpTitle = false
        var hasPullUpDescription = false
        var isPullUpAvailable = false
        // 0x1f7 is every source bit except the toolbar's 0x8, so a toolbar-only change skips all
        // view-model reads.
        if ((dirtyFlags and 0x1f7L) != 0L) {
            if ((dirtyFlags and 0x181L) != 0L) {
                val priceData = viewModel?.inputPrice
                updateLiveDataRegistration(0, priceData)
                // safeUnbox turns a null price into 0, so clPrice stays hidden until the price is
                // above zero. For example, null or 0 hides it and 1500 shows it.
                hasPrice = ViewDataBinding.safeUnbox(priceData?.value as Int?) > 0
            }
            if ((dirtyFlags and 0x182L) != 0L) {
                val priceTextData = viewModel?.inputPriceMessage
                updateLiveDataRegistration(1, priceTextData)
                priceText = priceTextData?.value as String?
                priceTextEmpty = TextUtils.isEmpty(priceText)
            }
            if ((dirtyFlags and 0x184L) != 0L) {
                val productInfoData = viewModel?.infoDescription
                updateLiveDataRegistration(2, productInfoData)
                // With no product info, every product value keeps its default of null text or zero
                // count and grade. The option then falls back to the default label below, and the
                // sub text is hidden.
                val productInfo = productInfoData?.value as PreownedPullUpProductInfo?
                if (productInfo != null) {
                    productCount = productInfo.price
                    isGradeHighlighted = productInfo.withCareBadge
                    productImageUrl = productInfo.imagePath
                    productGrade = productInfo.productGrade
                    productSubText = productInfo.displayUpdatedAt
                    productOption = productInfo.productSizeOptionName
                }
                hasProductSubText = !TextUtils.isEmpty(productSubText)
                hasProductOption = !TextUtils.isEmpty(productOption)
                dirtyFlags = dirtyFlags or (if (hasProductOption) 0x1000L else 0x800L)
            }
            // 0x1b0 covers both the pull-up status and the selected-prices bit, because the image
            // list's visibility depends on isProductPullUp. 0x1a0 leaves out the images bit, so a
            // change to selected prices alone re-reads availability but not the messages.
            if ((dirtyFlags and 0x1b0L) != 0L) {
                val pullUpInfoData = viewModel?.infoStatus
                updateLiveDataRegistration(5, pullUpInfoData)
                val pullUpInfo = pullUpInfoData?.value as PreownedPullUpInfo?
                if ((dirtyFlags and 0x1a0L) != 0L) {
                    if (pullUpInfo != null) {
                        pullUpTitle = pullUpInfo.nextProductPullUpMessage
                        pullUpDescription = pullUpInfo.productPullUpMessage
                    }
                    hasPullUpTitle = !TextUtils.isEmpty(pullUpTitle)
                    hasPullUpDescription = !TextUtils.isEmpty(pullUpDescription)
                }
                val available = pullUpInfo?.isProductPullUp ?: false
                isPullUpAvailable = available
                // Bit 0x400 marks pull-up as available and gates the read of selectedPrices below.
                dirtyFlags = dirtyFlags or (if (isPullUpAvailable) 0x400L else 0x200L)
                // The message panel is the opposite of the pull-up panel. When the status is null,
                // available is false, so clMessage shows and clPullUp hides.
                showPullUpMessage = if ((dirtyFlags and 0x1a0L) != 0L) !available else false
            }
            if ((dirtyFlags and 0x1c0L) != 0L) {
                val keyPadStatusData = viewModel?.keyPadStatus
                updateLiveDataRegistration(6, keyPadStatusData)
                val keyPadStatus = keyPadStatusData?.value as PreownedPullUpKeyPadStatus?
                keyPadType = keyPadStatus?.value ?: 0
                isKeyPadTypeTwo = keyPadType == 2
                isKeyPadTypeZero = keyPadType == 0
                // Bits 0x8000 (type is not 2) and 0x2000 (type is not 0) let the next checks test
                // for types 3 and 1.
                dirtyFlags = dirtyFlags or (if (isKeyPadTypeTwo) 0x10000L else 0x8000L)
                dirtyFlags = dirtyFlags or (if (isKeyPadTypeZero) 0x4000L else 0x2000L)
            }
        }
        // Together with the type-2 check further down, ivAdd shows only for key pad types 2 and 3.
        // For example, type 3 sets 0x8000 and matches here, type 2 is caught later, and types 0
        // and 1 leave it hidden.
        var showAddIcon = (dirtyFlags and 0x8000L) != 0L && keyPadType == 3
        // When productFlags is zero, productOption is reset to null here, but the product views
        // are not written in that pass either.
        val productFlags = dirtyFlags and 0x184L
        if (productFlags != 0L) {
            // Fall back to the default label when the product has no option text
            if (!hasProductOption) {
                productOption = this.tvProductSize.resources.getString(2131952158)
            }
        } else {
            productOption = null
        }
        // In the same way, tvProductDescription shows only for types 0 and 1. For example, a null
        // status gives type 0 and shows it, while type 3 hides it.
        var showProductDescription = (dirtyFlags and 0x2000L) != 0L && keyPadType == 1
        var showImages = false
        // selectedPrices is read, and so observed, only while pull-up is available. Otherwise slot
        // 4's registration is not updated in this pass.
        if ((dirtyFlags and 0x400L) != 0L) {
            val imagesData = viewModel?.selectedPrices
            updateLiveDataRegistration(4, imagesData)
            val images = imagesData?.value as ArrayList<*>?
            showImages = (images?.size ?: 0) > 0
        }
        val pullUpFlags = dirtyFlags and 0x1b0L
        // Forces the list hidden unless the status was re-read in this pass and reports pull-up as
        // available. An available status with a null or empty list still gives false from the size
        // check above.
        if (pullUpFlags == 0L || !isPullUpAvailable) {
            showImages = false
        }
        val keyPadFlags = dirtyFlags and 0x1c0L
        // When the key pad was not re-read, both values are forced false, but they are not written
        // either, because the same keyPadFlags guards the view updates.
        if (keyPadFlags != 0L) {
            if (isKeyPadTypeZero) {
                showProductDescription = true
            }
            if (isKeyPadTypeTwo) {
                showAddIcon = true
            }
        } else {
            showProductDescription = false
            showAddIcon = false
        }
        // Runs only for a status change, a new view model or a full refresh, not for an
        // images-only change, so these views keep their last values then.
        if ((dirtyFlags and 0x1a0L) != 0L) {
            this.clMessage.setVisibleOrGone(showPullUpMessage)
            this.clPullUp.setVisibleOrGone(isPullUpAvailable)
            TextViewBindingAdapter.setText(this.tvNextDescription, pullUpTitle)
            this.tvNextDescription.setVisibleOrGone(hasPullUpTitle)
            setHtmlText(this.tvPrice, pullUpDescription)
            this.tvPrice.setVisibleOrGone(hasPullUpDescription)
        }
        // clPrice is shown only while the price is above zero.
        if ((dirtyFlags and 0x181L) != 0L) {
            this.clPrice.setVisibleOrGone(hasPrice)
        }
        // The toolbar title is a fixed string resource, so it is set only on a full refresh.
        if ((dirtyFlags and 0x100L) != 0L) {
            this.layoutToolbar.setTitle(root.resources.getString(2131952870))
        }
        if (keyPadFlags != 0L) {
            this.ivAdd.setVisibleOrGone(showAddIcon)
            this.tvProductDescription.setVisibleOrGone(showProductDescription)
        }
        if (productFlags != 0L) {
            // ivClear receives the product's imagePath, and a null path is passed on to
            // loadResizedImage as it is.
            loadResizedImage(this.ivClear, productImageUrl, null, null, null)
            val gradeView = this.ivDelete
            // Only grade 2 shows an icon
            var gradeIcon: Int? = null
            // Grade 2 picks one of two drawables depending on withCareBadge. Any other grade hides
            // ivDelete, and setImageResource(0) clears the icon left from an earlier product.
            if (productGrade == 2) {
                gradeIcon = if (isGradeHighlighted) 2131231323 else 2131231322
            }
            gradeView.visibility = if (gradeIcon != null) View.VISIBLE else View.GONE
            gradeView.setImageResource(gradeIcon ?: 0)
            // tvCount shows the product's price value through setCompactCountLabel.
            setCompactCountLabel(this.tvCount, productCount)
            TextViewBindingAdapter.setText(this.tvProductSize, productOption)
            TextViewBindingAdapter.setText(this.tvProductSubText, productSubText)
            this.tvProductSubText.setVisibleOrGone(hasProductSubText)
        }
        if (pullUpFlags != 0L) {
            this.rvImages.setVisibleOrGone(showImages)
        }
        if ((dirtyFlags and 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPriceUnit, priceText)
            // tvPriceUnit is hidden through setInvisible when the price message is null or empty.
            this.tvPriceUnit.setInvisible(priceTextEmpty)
        }
        // Runs the toolbar's own pending bindings in the same pass, after this binding's views.
        executeBindingsOn(this.layoutToolbar)
    }

    companion object {
        private val sIncludes: IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes = IncludedLayouts(34)
            // Declares that the root in slot 0 includes layout_common_toolbar, whose binding goes
            // into slot 17.
            sIncludes.setIncludes(0, arrayOf("layout_common_toolbar"), intArrayOf(17), intArrayOf(R.layout.layout_common_toolbar))
            // Maps view ids to array slots 18 to 33, so mapBindings can find views that carry no
            // binding tag.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362945, 18)
            sViewsWithIds.put(R.id.cl_buy, 19)
            sViewsWithIds.put(R.id.cl_info, 20)
            sViewsWithIds.put(R.id.div_info, 21)
            sViewsWithIds.put(R.id.btn, 22)
            sViewsWithIds.put(R.id.cl_content, 23)
            sViewsWithIds.put(R.id.cl_message, 24)
            sViewsWithIds.put(R.id.cl_pull_up, 25)
            sViewsWithIds.put(R.id.cl_size, 26)
            sViewsWithIds.put(R.id.cl_status, 27)
            sViewsWithIds.put(R.id.et_size, 28)
            sViewsWithIds.put(R.id.div_size, 29)
            sViewsWithIds.put(R.id.cpi_data, 30)
            sViewsWithIds.put(R.id.cl_image_container, 31)
            sViewsWithIds.put(R.id.rv_history, 32)
            sViewsWithIds.put(R.id.rv_size, 33)
        }
    }

}
