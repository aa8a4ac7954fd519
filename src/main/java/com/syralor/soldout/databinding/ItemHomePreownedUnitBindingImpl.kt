/*
 * Binds one pre-owned product card. An item model and a numeric rating drive the name, brand,
 * option, prices, discount, sale status, wish icon, care badge and product image. setVariable and
 * setRating store values and set dirty bits: 0x1 for item, 0x2 for rating and 0x4 for full
 * invalidation. executeBindings clears the bits and recomputes only what changed: item-derived
 * text and visibility under mask 5, image width and height under mask 6, and the image load under
 * any bit.
 */
package com.syralor.soldout.databinding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter

import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.loadResizedImage
import com.syralor.soldout.ui.base.setStrikeText
import com.syralor.soldout.ui.base.setTextOrDefault
import com.syralor.soldout.ui.base.setTextOrHide
import com.syralor.soldout.ui.base.setViewHeight
import com.syralor.soldout.ui.base.setVisibleOrGone
import com.syralor.soldout.ui.base.setWidth

class ItemHomePreownedUnitBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ItemHomePreownedUnitBinding(
    bindingComponent, view, bindings[4] as androidx.appcompat.widget.AppCompatImageView,
    bindings[1] as androidx.appcompat.widget.AppCompatImageView,
    bindings[6] as androidx.appcompat.widget.AppCompatTextView,
    bindings[5] as androidx.appcompat.widget.AppCompatTextView,
    bindings[8] as androidx.appcompat.widget.AppCompatTextView,
    bindings[9] as androidx.appcompat.widget.AppCompatTextView,
    bindings[7] as androidx.appcompat.widget.AppCompatTextView,
    bindings[2] as androidx.appcompat.widget.AppCompatTextView,
    bindings[10] as androidx.appcompat.widget.AppCompatTextView
) {
    /**
     * Holds -1, every bit, until invalidateAll in init sets it to exactly 4.
     */
    var _dirtyFlags = -0x1L
    val statusView: AppCompatTextView

    init {
        wishIcon.tag = null
        productImage.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        // The status view is kept as a field here because the base constructor receives no status
        // view.
        statusView = bindings[3] as AppCompatTextView
        statusView.tag = null
        nameView.tag = null
        brandView.tag = null
        originalPriceView.tag = null
        optionView.tag = null
        priceView.tag = null
        badgeView.tag = null
        discountRateView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * mapBindings fills 11 slots from tags only; this layout has no includes and no id-only views.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 11, null, null)
    )

    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Id 78 stores the item inline with bit 0x1, id 141 goes through setRating, and any other id
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (78 == variableId) {
            item = variable as HomeSectionDataItem?
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x1L
            }
            notifyPropertyChanged(78)
            super.requestRebind()
        } else if (141 == variableId) {
            setRating(variable as Int?)
        } else {
            return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The rating takes bit 0x2, which affects image size and loading but no text.
     */
    override fun setRating(rating: Int?) {
        this.rating = rating
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2L
        }
        notifyPropertyChanged(141)
        super.requestRebind()
    }

    /**
     * Every derived value starts at an empty default, so a null item leaves texts null, flags
     * false and the image size 0.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }
        val item = this.item
        val rating = this.rating
        var imageSize = 0F
        var discountRate: String? = null
        var brandName: String? = null
        var displayPrice: String? = null
        var originalPrice: String? = null
        var optionName: String? = null
        var nameKor: String? = null
        var imagePath: String? = null
        var badgeType = 0
        var isStatusVisible = false
        var hasDiscountRate = false
        var hasOptionName = false
        var hasNameKor = false
        var priceColor = 0
        var wishDrawable: Drawable? = null
        if ((dirtyFlags and 7L) != 0L) {
            // Only an item change or a full invalidation recomputes item-derived values; a
            // rating-only change leaves them at their defaults, but their view updates below use
            // the same mask 5 and are skipped too.
            if ((dirtyFlags and 5L) != 0L) {
                var statusCode: String? = null
                var wishStatus = 0
                if (item != null) {
                    discountRate = item.displayDiscountRate
                    brandName = item.brandName
                    statusCode = item.saleStatusCode
                    displayPrice = item.displayPrice
                    wishStatus = item.isFavorite
                    originalPrice = item.releasePrice
                    badgeType = item.isCare
                    optionName = item.optionKorName
                    nameKor = item.nameKor
                }
                hasDiscountRate = !TextUtils.isEmpty(discountRate)
                // The status view shows only when the sale status code is exactly "02"; a null
                // code gives false.
                isStatusVisible = TextUtils.equals(statusCode, "02")
                // isFavorite is an int flag, and only 1 counts as wished.
                val isWished = wishStatus == 1
                hasOptionName = !TextUtils.isEmpty(optionName)
                hasNameKor = !TextUtils.isEmpty(nameKor)
                // The price colour and the wish drawable each pick one of two resources, depending
                // on whether a discount rate exists and on the wish state.
                priceColor = ViewDataBinding.getColorFromResource(
                    priceView,
                    if (hasDiscountRate) 2131100788 else 2131100070
                )
                wishDrawable = AppCompatResources.getDrawable(
                    wishIcon.context,
                    if (isWished) 2131231251 else 2131231250
                )
            }
            // Image path and size are refreshed on any change, so a rating update reloads the
            // image with the current item's path; a null rating keeps the size at 0.
            imagePath = item?.imgPath
            if (rating != null) {
                imageSize = rating.toFloat()
            }
        }
        // the discount rate is shown only together with the option text
        val isDiscountVisible = (dirtyFlags and 5L) != 0L && hasDiscountRate && hasOptionName
        var displayName: String? = null
        var isNameVisible = false
        if ((dirtyFlags and 5L) != 0L) {
            // falls back to the English name when the Korean one is empty
            if (hasNameKor) {
                displayName = nameKor
                isNameVisible = true
            } else {
                displayName = item?.nameEng
                isNameVisible = !TextUtils.isEmpty(displayName)
            }
        }
        // The struck-through original price needs a visible discount and a non-empty release
        // price: discount "10%", option "M" and a release price show it, while an empty option
        // hides the discount and this price together.
        val isOriginalPriceVisible = isDiscountVisible && !TextUtils.isEmpty(originalPrice)
        if ((dirtyFlags and 5L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(wishIcon, wishDrawable)
            statusView.setVisibleOrGone(isStatusVisible)
            TextViewBindingAdapter.setText(nameView, displayName)
            nameView.setVisibleOrGone(isNameVisible)
            brandView.setTextOrHide(brandName)
            originalPriceView.setVisibleOrGone(isOriginalPriceVisible)
            setStrikeText(originalPriceView, originalPrice)
            setTextOrDefault(optionView, optionName)
            priceView.setTextColor(priceColor)
            priceView.setTextOrHide(displayPrice)
            val badgeView = this.badgeView
            // Badge text and tint both switch on isCare == 1, while the text colour and background
            // resource are fixed.
            badgeView.text = badgeView.context.resources.getString(if (badgeType == 1) 2131952427 else 2131952426)
            badgeView.setTextColor(badgeView.resources.getColor(2131100043, null))
            badgeView.setBackgroundResource(2131231513)
            badgeView.backgroundTintList = ContextCompat.getColorStateList(
                badgeView.context,
                if (badgeType == 1) 2131100107 else 2131100106
            )
            TextViewBindingAdapter.setText(discountRateView, discountRate)
            discountRateView.setVisibleOrGone(isDiscountVisible)
        }
        // Width and height both receive the same rating value.
        if ((dirtyFlags and 6L) != 0L) {
            this.productImage.setWidth(rating)
            this.productImage.setViewHeight(rating)
        }
        if ((dirtyFlags and 7L) != 0L) {
            // imageSize is passed as both width and height of the resized load, and it is 0F when
            // the rating is null.
            loadResizedImage(this.productImage, imagePath, null, imageSize, imageSize)
        }
    }
}
