/*
 * Binds one trend report product row: the image, the favourite icon, the name and brand, the score
 * block and an optional coloured label. It also shows the rolling list container and a divider
 * that depends on the expand state. The public constructor maps 18 slots, and viewIndexMap
 * supplies slots 15 to 17. Twelve views go to the base class and four are held in fields declared
 * here. setVariable sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and
 * clears the bits under the lock, derives values from TrendReportListData and its item, then
 * writes the views.
 */
package com.syralor.soldout.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.DimensionHelper
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.ProductOption
import com.syralor.soldout.domain.model.trendreport.TrendReportItem
import com.syralor.soldout.domain.model.trendreport.TrendReportItemInfo
import com.syralor.soldout.ui.base.loadResizedImage
import com.syralor.soldout.ui.base.setTextColorHex
import com.syralor.soldout.ui.base.setTextOrHide
import com.syralor.soldout.ui.base.setVisibleOrGone
import com.syralor.soldout.ui.screen.trendreport.list.TrendReportListData
import com.syralor.soldout.utils.CommonUtils

/**
 * Each slot index must match the mapping's order, or the cast fails while the binding is being
 * built.
 */
open class ItemTrendReportListProductBindingImpl private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    _os: Array<Any?>
) : ItemTrendReportListProductBinding(
    _bindingComponent, _root, _os[12] as FrameLayout,
            _os[5] as AppCompatImageView, _os[4] as AppCompatImageView,
            _os[6] as AppCompatTextView, _os[8] as AppCompatTextView,
            _os[1] as AppCompatTextView, _os[16] as AppCompatTextView,
            _os[17] as AppCompatTextView, _os[11] as AppCompatTextView,
            _os[9] as AppCompatTextView, _os[2] as View, _os[10] as View
) {

    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 18, null, viewIndexMap)
    )

    /**
     * Starts with all bits set, so a bind is pending until the first executeBindings clears it.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * The four fields below are assigned in init from slots 13, 14, 3 and 7.
     */
    @JvmField
    val contentLabelText: AppCompatTextView

    @JvmField
    val contentSubLabelDivider: View

    @JvmField
    val itemBadgeText: AppCompatTextView

    @JvmField
    val itemBrandNameText: AppCompatTextView

    init{
        this.allContainer.setTag(null)
        this.clickableImageContainer.setTag(null)
        this.contentImage.setTag(null)
        val linearLayoutCompat: LinearLayoutCompat =
            _os[0] as LinearLayoutCompat
        linearLayoutCompat.setTag(null)
        contentLabelText = _os[13] as AppCompatTextView
        this.contentLabelText.setTag(null)
        contentSubLabelDivider = _os[14] as View
        this.contentSubLabelDivider.setTag(null)
        itemBadgeText = _os[3] as AppCompatTextView
        this.itemBadgeText.setTag(null)
        itemBrandNameText = _os[7] as AppCompatTextView
        this.itemBrandNameText.setTag(null)
        this.itemNameText.setTag(null)
        this.itemScoreInfoBandTitleText.setTag(null)
        this.itemScoreInfoSubTitleText.setTag(null)
        this.itemScoreInfoTrendingCountText.setTag(null)
        this.itemScoreInfoTypeText.setTag(null)
        this.itemScoreInfoTrendingImage.setTag(null)
        this.itemScoreInfoVitalImage.setTag(null)
        setRootTag(_root)

        // Sets bit 0x2 so the first pass binds every view.
        invalidateAll()
    }

    override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean  {
        var variableSet = true
        // This is the only variable id accepted; any other id returns false.
        if (78 == variableId) {
            this.data = variable as TrendReportListData?
            synchronized( this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(78)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings()  {
        var mDirtyFlags = 0L
        synchronized(this) {
            // The snapshot and reset share one lock so a concurrent setVariable's bit survives for
            // the next pass.
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val itemData: TrendReportListData? = this.data
        // Defaults cover a null data, item, scoreInfo or itemOption: empty texts, hidden badges
        // and the empty wishlist icon.
        var isCollapsed: Boolean = false
        var extraInfo: TrendReportItemInfo? = null
        var imagePath: String? = null
        var isTrending: Boolean = false
        var itemName: String? = null
        var subtitle: String? = null
        var brandName: String? = null
        var currentRank: String? = null
        var isScoreTrending: Boolean = false
        var score: String? = null
        var scoreColor: String? = null
        var scoreTitle: String? = null
        var favoriteDrawable: Drawable? = null
        var hasRollingList: Boolean = false
        if ( (mDirtyFlags and 0x3L) != 0L) {
            var expanded: Boolean = false
            var item: TrendReportItem? = null
            if (itemData != null) {
                expanded = itemData.expanded
                item = itemData.item
            }
            // A null data leaves expanded false, so isCollapsed is true and the divider is shown.
            // An expanded row hides it.
            isCollapsed = !expanded
            var scoreInfo: TrendReportItemInfo? = null
            var itemOption: ProductOption? = null
            var rollingList: List<*>? = null
            if (item != null) {
                scoreInfo = item.scoreInfo
                extraInfo = item.extraInfo
                imagePath = item.imagePath
                isTrending = item.isTrending
                itemOption = item.itemOption
                itemName = item.itemName
                subtitle = item.subtitle
                brandName = item.brandName
                rollingList = item.rollingList
                currentRank = item.currentRank
            }
            // With no scoreInfo, the score, colour and title stay null and their views are hidden
            // by setTextOrHide.
            if (scoreInfo != null) {
                isScoreTrending = scoreInfo.isVital
                score = scoreInfo.score
                scoreColor = scoreInfo.color
                scoreTitle = scoreInfo.title
            }
            var isFavorite: Boolean = false
            if (itemOption != null) {
                isFavorite = itemOption.isFavorite
            }
            if ((mDirtyFlags and 0x3L) != 0L) {
                if (isFavorite) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                } else {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
            }
            // A null rolling list counts as size 0.
            val rollingListSize = if ( rollingList != null) rollingList.size else 0
            // The filled or empty wishlist drawable is resolved from the image container's
            // context.
            if (isFavorite) {
                favoriteDrawable = AppCompatResources.getDrawable(this.clickableImageContainer.getContext(), R.drawable.ic_wishlist_filled_xxs)
            } else {
                favoriteDrawable = AppCompatResources.getDrawable(this.clickableImageContainer.getContext(), R.drawable.ic_wishlist_empty_xxs)
            }
            // Example: a rolling list of 3 shows allContainer, while an empty or null list hides
            // it.
            hasRollingList = rollingListSize > 0
        }

        if ((mDirtyFlags and 0x3L) != 0L) {
            this.allContainer.setVisibleOrGone(hasRollingList)
            ImageViewBindingAdapter.setImageDrawable(this.clickableImageContainer, favoriteDrawable)
            // The same dimension id is used for width and height, so the image is loaded at a
            // square size.
            loadResizedImage(this.contentImage, imagePath, null, DimensionHelper.getDimension(this.contentImage, 2131166771), DimensionHelper.getDimension(this.contentImage, 2131166771))

            val labelTitle: String? = extraInfo?.title
            // The label is shown only when extraInfo exists and its title is non-null and
            // non-empty.
            val showLabel: Boolean = !labelTitle.isNullOrEmpty()
            if (showLabel) {
                this.contentLabelText.setText(extraInfo?.title ?: "")
                this.contentLabelText.setBackgroundResource(2131231534)
                // The tint uses gray18 from resources as the default and the label's bgcolor
                // string as the colour to parse.
                this.contentLabelText.backgroundTintList = ColorStateList.valueOf(
                    CommonUtils.parseColorOrDefault(
                        this.contentLabelText.context.resources.getColor(R.color.gray18, null),
                        extraInfo?.bgcolor
                    )
                )
                setTextColorHex(this.contentLabelText, extraInfo?.color, ViewDataBinding.getColorFromResource(this.contentLabelText, 2131100081))
            }
            // When the label is hidden, any text, background or colour from an earlier bind stays
            // on the view but is not shown.
            this.contentLabelText.setVisibility(if (showLabel) View.VISIBLE else View.GONE)

            this.contentSubLabelDivider.setVisibleOrGone(isCollapsed)
            // isTrending drives both the badge text and the trending image further down.
            this.itemBadgeText.setVisibleOrGone(isTrending)
            this.itemBrandNameText.setTextOrHide(brandName)
            TextViewBindingAdapter.setText(this.itemNameText, itemName)
            this.itemScoreInfoBandTitleText.setTextOrHide(currentRank)
            this.itemScoreInfoSubTitleText.setTextOrHide(subtitle)
            this.itemScoreInfoTrendingCountText.setTextOrHide(score)
            // Here the fallback colour is resolved from the resource before it is passed in,
            // as it is for the label.
            setTextColorHex(
                this.itemScoreInfoTrendingCountText, scoreColor,
                ViewDataBinding.getColorFromResource(this.itemScoreInfoTrendingCountText, 2131100081)
            )
            this.itemScoreInfoTypeText.setTextOrHide(scoreTitle)
            this.itemScoreInfoTrendingImage.setVisibleOrGone(isTrending)
            // The vital image depends on scoreInfo.isVital, not on the item's trending flag.
            this.itemScoreInfoVitalImage.setVisibleOrGone(isScoreTrending)
        }
    }

    companion object {
        /**
         * These three views carry no binding tag and are found by id at slots 15 to 17.
         */
        @JvmField
        val viewIndexMap: SparseIntArray = SparseIntArray()

        init {
            viewIndexMap.put(R.id.item_score_info_layout, 15)
            viewIndexMap.put(R.id.item_score_info_bg1_image, 16)
            viewIndexMap.put(R.id.item_score_info_bg2_image, 17)
        }
    }
}
