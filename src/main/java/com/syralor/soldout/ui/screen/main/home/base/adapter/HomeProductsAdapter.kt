/*
 * Shows each home section as a row with a nested product list, an optional info tooltip and a
 * rolling date label. bind stores the section in currentItem, passes its title and a copy of its
 * products to the nested HomeProductsUnitAdapter, and sets the date text. The click listener and
 * the nested adapter's title lambda are created in init and read currentItem at call time, so they
 * see the section bound last. screenName is read only when a holder is created, so it must be set
 * before the list builds its rows.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeProductsUnitBinding
import com.syralor.soldout.databinding.LayoutHomeProductsTooltipBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.PopupWindowInfo
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.showPopupWindow
import com.yy.mobile.rollingtextview.strategy.NormalAnimationStrategy

class HomeProductsAdapter(callback: DiffUtil.ItemCallback<HomeSectionDataItem>) : BaseRecyclerAdapter<HomeSectionDataItem>(callback) {

    var screenName: String? = null

    override fun onBindViewHolder(holder: BaseViewHolder<HomeSectionDataItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItem> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemHomeProductsUnitBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return HomeProductsUnitHolder(binding)
    }

    inner class HomeProductsUnitHolder(
        private val unitBinding: ItemHomeProductsUnitBinding
    ) : BaseViewHolder<HomeSectionDataItem>(unitBinding) {

        private var currentItem: HomeSectionDataItem? = null

        /**
         * Scales the tooltip width by 252 out of every 375 screen units, for example 252 on a
         * 375-wide screen and 504 on a 750-wide one.
         */
        private val maxTooltipWidth = DeviceInfo(unitBinding.root.context).screenWidth * 252 / 375

        fun getViewBinding(): ViewDataBinding = unitBinding

        override fun bind(item: HomeSectionDataItem) {
            // Stored first so that taps and the nested adapter's title lambda refer to this item.
            this.currentItem = item
            super.bind(item)

            (unitBinding.productList.adapter as HomeProductsUnitAdapter).areaName = item.title

            (unitBinding.productList.adapter as? HomeProductsUnitAdapter)?.submitList(item.list?.toList())
            // The info icon shows only when the tooltip description is non-empty.
            unitBinding.thumbnail.isVisible = item.tooltipDescription.isNullOrEmpty().not()

            item.nowDate?.let { nowDate ->
                if (item.sort == "changeRatioHour") {
                    // Show a shifted date first so every digit rolls into the real one
                    val rollingTextBug = listOf(5, 2, 1, 3)
                    // Each digit is raised by the offset picked by its character index modulo 4,
                    // and other characters stay as they are. For "12:30", '1' gets +5, '2' +2, ':'
                    // is kept, '3' +3 and '0' (index 4) +5 again, giving "64:65".
                    val rollingTextWrongDate = nowDate.foldIndexed("") { index, acc, it ->
                        if (Character.isDigit(it)) {
                            val i = index % rollingTextBug.size
                            val number = Character.getNumericValue(it)
                            val changedNumber = number + rollingTextBug[i]
                            acc + changedNumber
                        } else acc + it
                    }
                    // The shifted text is set without animation and the real date with animation,
                    // so the label rolls from one to the other.
                    unitBinding.rollingText.setText(rollingTextWrongDate, false)
                    unitBinding.rollingText.setText(nowDate, true)
                } else {
                    // Other sorts show the date at once, with no roll.
                    unitBinding.rollingText.setText(nowDate, false)
                }
            } ?: kotlin.run {
                // With no date the label is cleared.
                unitBinding.rollingText.setText("", false)
            }
        }

        init {
            unitBinding.thumbnail.setSafeOnClickListener {
                // A tap does nothing until an item has been bound and it has a tooltip
                // description.
                currentItem?.let { item ->
                    item.tooltipDescription?.let {

                        // The popup's x offset subtracts half the tooltip width and adds half the
                        // icon width. For example, a 252 width and a 20px icon give -126 + 10 =
                        // -116. The popup is also raised by 4dp.
                        unitBinding.thumbnail.showPopupWindow { fnDismiss ->
                            LayoutHomeProductsTooltipBinding.inflate(LayoutInflater.from(itemView.context), null, false).run {
                                // The text is capped 72dp narrower than the tooltip width, and
                                // tapping it closes the popup through the dismiss callback that
                                // showPopupWindow supplies.
                                tooltipText.maxWidth = maxTooltipWidth - 72.dpToPx()
                                tooltipText.text = item.tooltipDescription

                                tooltipText.setOnClickListener {
                                    fnDismiss()
                                }

                                return@run root
                            }.let { view ->
                                PopupWindowInfo(
                                    contentView = view,
                                    x = (-maxTooltipWidth / 2) + (unitBinding.thumbnail.measuredWidth / 2),
                                    y = (-4).dpToPx()
                                )
                            }
                        }
                    }
                }
            }

            unitBinding.productList.setHasFixedSize(false)
            // The nested adapter gets screenName as it stands when this holder is built, plus a
            // lambda that reads the current section title on each call.
            unitBinding.productList.adapter = HomeProductsUnitAdapter(screenName.orEmpty()) { currentItem?.title.orEmpty() }

            unitBinding.rollingText.run {
                typeface = ResourcesCompat.getFont(context, R.font.pretendard)
                animationDuration = 1000L
                charStrategy = NormalAnimationStrategy()
                // The digit order lets changed digits roll through 0 to 9 instead of switching
                // straight to the new value.
                addCharOrder("0123456789")
                animationInterpolator = AccelerateDecelerateInterpolator()
            }
        }
    }
}
