/*
 * Renders a home section of horizontally scrolling product units, where each unit shows a product
 * list, an optional tooltip thumbnail and a rolling-text value. The outer adapter inflates one
 * HomeTemplate14UnitHolder per section item. Each holder sets up its click handling, nested
 * adapter and rolling-text styling once in init. bind then feeds the current item into those
 * views. The holder's item field is shared between bind and the thumbnail click, so the tooltip
 * always shows the text of the most recently bound section.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeProductsUnitBinding
import com.syralor.soldout.databinding.LayoutHomeTemplate14TooltipBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.PopupWindowInfo
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.showPopupWindow
import com.yy.mobile.rollingtextview.strategy.NormalAnimationStrategy

class HomeTemplate14Adapter(
    private val requestManager: RequestManager
) : BaseRecyclerAdapter<HomeSectionDataItem>(DiffCallback()) {

    override fun createBindingViewHolder(parent: ViewGroup, layoutId: Int): BaseViewHolder<HomeSectionDataItem> {
        return HomeTemplate14UnitHolder(
            ItemHomeProductsUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<HomeSectionDataItem>, position: Int) {
        (holder as? BaseViewHolder<HomeSectionDataItem>)?.bind(getItem(position))
    }

    inner class HomeTemplate14UnitHolder(override val binding: ItemHomeProductsUnitBinding) :
        BaseViewHolder<HomeSectionDataItem>(binding) {

        private var item: HomeSectionDataItem? = null

        /**
         * Unit width is scaled from a 375-wide reference layout, e.g. a 1080px screen gives 1080 *
         * 252 / 375 = 725px; integer division drops the fraction.
         */
        private val unitWidth = (DeviceInfo(context).screenWidth * 252) / 375

        init {
            binding.thumbnail.setSafeOnClickListener {
                // No popup opens before the first bind or when the bound item has no tooltip
                // description.
                item?.tooltipDescription?.also {
                    binding.thumbnail.showPopupWindow { fnDismiss ->
                        val tooltipBinding = LayoutHomeTemplate14TooltipBinding.inflate(LayoutInflater.from(context))

                        tooltipBinding.tooltipText.apply {
                            // The text is capped at the unit width less 72dp, so the tooltip stays
                            // narrower than the unit.
                            this.maxWidth = unitWidth - 72.dpToPx()
                            text = item!!.tooltipDescription
                            setOnClickListener { fnDismiss() }
                        }
                        // The horizontal offset shifts left by half the unit width and back right
                        // by half the thumbnail's measured width, centring a unit-wide span on the
                        // thumbnail, e.g. unit 725 and thumbnail 40 give -362 + 20 = -342; the
                        // vertical offset is -4dp.
                        PopupWindowInfo(tooltipBinding.root, -unitWidth / 2 + binding.thumbnail.measuredWidth / 2, -4.dpToPx())
                    }
                }
            }

            // The nested adapter is created once per holder and reused across binds, so bind only
            // swaps its list and area name.
            binding.productList.apply {
                setHasFixedSize(false)
                adapter = HomeTemplate14UnitAdapter(requestManager)
            }

            binding.rollingText.apply {
                typeface = ResourcesCompat.getFont(context, R.font.pretendard_semibold)
                animationDuration = 1000L
                charStrategy = NormalAnimationStrategy()
                // Rolling animation steps through the digits 0–9 for numeric characters.
                addCharOrder("0123456789")

                animationInterpolator = AccelerateDecelerateInterpolator()
            }
        }

        /**
         * Stores the model before anything else so the thumbnail click reads the current section.
         */
        override fun bind(model: HomeSectionDataItem) {
            val data = model
            item = model
            super.bind(data)

            (binding.productList.adapter as HomeTemplate14UnitAdapter).areaName = data.title

            binding.thumbnail.apply {
                // Hiding the thumbnail for a null or empty description also makes its tooltip
                // unreachable.
                visibility = when {
                    data.tooltipDescription.isNullOrEmpty() -> View.GONE
                    else -> View.VISIBLE
                }
            }

            (binding.productList.adapter as? HomeTemplate14UnitAdapter)?.submitList(data.list?.toList())

            when (val text = data.nowDate) {
                // A null nowDate clears the rolling text without animating.
                null -> {
                    binding.rollingText.setText("", false)
                }
                else -> {
                    binding.rollingText.apply {
                        // For this sort, the text first jumps without animation to a scrambled
                        // version, then animates back to the real value.
                        if (data.sort == "changeRatioHour") {
                            val changeTargets = listOf(5, 2, 1, 3)
                            var count = 0
                            var changeText = ""
                            text.forEach {
                                if (it.isDigit()) {
                                    // Cycles through the four offsets, so the fifth digit reuses
                                    // the first.
                                    if (changeTargets.size <= count) {
                                        count %= changeTargets.size
                                    }
                                    // Adds the offset to the digit, which can yield two
                                    // characters, e.g. 9 + 5 gives "14".
                                    changeText += (Character.getNumericValue(it) + changeTargets[count])
                                } else {
                                    changeText += it
                                }
                                // count also advances on non-digits, e.g. "12:3" becomes "6", "4",
                                // ":", then '3' + 3 = "6", giving "64:6".
                                count++
                            }

                            setText(changeText, false)
                            setText(text, true)
                        } else {
                            setText(text, false)
                        }
                    }
                }
            }
        }
    }
}
