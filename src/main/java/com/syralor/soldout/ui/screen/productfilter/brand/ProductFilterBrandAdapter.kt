/*
 * Shows the brand filter list and styles each brand's label. Each row is inflated into an item
 * holder. A click on a row flips the item's selection, clears its timestamp, redraws that row and
 * passes the item to the listener. Binding builds one spanned label from the English name, a space
 * and the Korean name. The English part turns bold when the item is selected. Every match of the
 * search text is then coloured green.
 */
package com.syralor.soldout.ui.screen.productfilter.brand

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.databinding.LayoutProductFilterBrandUnitBinding
import com.syralor.soldout.domain.model.common.ProductFilterBrandItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.productfilter.base.ProductFilterBaseAdapter
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBrandUnitData
import com.syralor.soldout.utils.setSafeOnClickListener
import java.util.Locale

class ProductFilterBrandAdapter(
    private val clickListener: OnEvent,
    eventlistener: OnProductFilterBaseEvent,
) : ProductFilterBaseAdapter(eventlistener) {

    /**
     * Callback for row clicks; it receives the data item after its selection has already been
     * flipped.
     */
    interface OnEvent {
        fun onItemClicked(position: ProductFilterBaseData)
    }

    /**
     * viewType is ignored, so every content row uses the brand unit layout. The row is inflated
     * with the parent but not attached to it, because RecyclerView attaches it itself.
     */
    override fun createContentHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProductFilterBaseData> {
        val binding: LayoutProductFilterBrandUnitBinding =
            LayoutProductFilterBrandUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductFilterBrandItemHolder(binding)
    }

    inner class ProductFilterBrandItemHolder(override val binding: LayoutProductFilterBrandUnitBinding) :
        BaseViewHolder<ProductFilterBaseData>(binding) {

        init {
            // The handler runs only when getItem returns an item for the current adapter position.
            // The item is changed before notifyItemChanged, so the rebind draws the new bold or
            // colour state. The listener is called last, so it sees the updated item.
            binding.root.setSafeOnClickListener {
                val position = getBindingAdapterPosition()
                val item = getItem(position)
                item?.let {
                    val selected = !it.isSelected
                    it.isSelected = selected
                    it.setTimestamp(null)
                    notifyItemChanged(position)
                    clickListener.onItemClicked(it)
                }
            }
        }

        override fun bind(data: ProductFilterBaseData) {
            super.bind(data)
            // Content rows must carry ProductFilterBrandUnitData; any other subtype throws
            // ClassCastException here.
            val brandUnitData = data as ProductFilterBrandUnitData
            val brand: ProductFilterBrandItem = brandUnitData.data
            val context = binding.brandName.context
            val builder: SpannableStringBuilder =
                SpannableStringBuilder(if (brand.nameEng != null) brand.nameEng else "")
            // start stays 0, so each style span covers the whole segment it is set on.
            var start: Int = 0
            // The English segment is grey0_50 at 14dp (the true flag means dip units), in bold
            // only when the item is selected.
            if (!brand.nameEng.isNullOrEmpty()) {
                builder.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.grey0_50)),
                    start,
                    builder.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    AbsoluteSizeSpan(14, true),
                    start,
                    builder.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    StyleSpan(if (data!!.isSelected) Typeface.BOLD else Typeface.NORMAL),
                    start,
                    builder.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val korBuilder: SpannableStringBuilder =
                SpannableStringBuilder(if (brand.nameKor != null) brand.nameKor else "")
            // The Korean segment is smaller, at 11dp, and never bold. Its colour marks selection
            // instead: grey0_50 when selected, grey0_34 when not.
            if (!brand.nameKor.isNullOrEmpty()) {
                korBuilder.setSpan(
                    ForegroundColorSpan(
                        context.getColor(if (data.isSelected) R.color.grey0_50 else R.color.grey0_34)
                    ), start, korBuilder.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                korBuilder.setSpan(
                    AbsoluteSizeSpan(11, true),
                    start,
                    korBuilder.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The separator is appended even when one name is missing. Appending korBuilder
            // carries its spans along, shifted by the English length plus one.
            builder.append(" ")
            builder.append(korBuilder)
            // name is a plain copy used only for matching. Each match cuts it down to the text
            // after that match.
            var name: String = builder.toString()
            if (!TextUtils.isEmpty(builder)) {
                val searchBrandName: String? = brandUnitData.searchBrand
                if (!TextUtils.isEmpty(searchBrandName)) {
                    // Highlight every occurrence of the searched text, case-insensitively
                    var ft: Int = 0
                    // last is where the remaining name starts within builder, so ft + last maps a
                    // match back to the full label.
                    var last: Int = 0
                    // The loop stops when no match remains or the remaining text is empty.
                    // Example: for the label "Adidas " and the search "a", the first pass colours
                    // [0,1) and leaves "didas " with last = 1. The second pass finds ft = 3 and
                    // colours [4,5). The third pass finds no match and ends.
                    while (ft != -1 && name.isNotEmpty()) {
                        // Both sides are lowercased with Locale.ROOT, so matching ignores case and
                        // does not depend on the device locale.
                        ft = if (name.lowercase(Locale.ROOT).contains(brandUnitData.searchBrand?.lowercase(Locale.ROOT) ?: "")) {
                            name.lowercase(Locale.ROOT).indexOf(brandUnitData.searchBrand?.lowercase(Locale.ROOT) ?: "")
                        } else -1
                        // endIndex is relative to the remaining name. It is used only when a match
                        // was found.
                        val endIndex: Int = ft + (brandUnitData.searchBrand?.length ?: 0)
                        if (ft != -1) {
                            builder.setSpan(
                                ForegroundColorSpan(context.getColor(R.color.green0)),
                                ft + last,
                                endIndex + last,
                                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            name = name.substring(endIndex, name.length)
                            last += endIndex
                        }
                    }
                }
            }
            // The spanned builder is set directly, so the size, style and highlight spans all show
            // in the view.
            binding.brandName.setText(builder)
        }

    }
}
