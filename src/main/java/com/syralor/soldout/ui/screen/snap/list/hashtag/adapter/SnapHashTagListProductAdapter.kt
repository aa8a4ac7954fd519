/*
 * Shows the related products of a snap as rows. The click handler is attached once per holder. On
 * click, it finds the product at the holder's current adapter position, logs a tracking event,
 * then opens the product's deep link. On bind, a row takes the full width when it is the only item
 * and 300dp otherwise, and a badge shows for the SYRALOR type.
 */
package com.syralor.soldout.ui.screen.snap.list.hashtag.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSnapHashtagListProductItemBinding
import com.syralor.soldout.domain.model.snap.SnapListItemRelatedProduct
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener

class SnapHashTagListProductAdapter : BaseRecyclerAdapter<SnapListItemRelatedProduct>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SnapListItemRelatedProduct> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSnapHashtagListProductItemBinding.inflate(inflater, parent, false)
        return SnapDetailedListProductItemHolder(binding)
    }

    inner class SnapDetailedListProductItemHolder(
        override val binding: ItemSnapHashtagListProductItemBinding
    ) : BaseViewHolder<SnapListItemRelatedProduct>(binding) {

        init {
            // 관련 상품 클릭 이벤트 처리
            binding.root.setSafeOnClickListener {

                // The list is read when the click happens, not when the row was bound, so the
                // click follows whatever item the holder shows now.
                val currentList = this@SnapHashTagListProductAdapter.currentList

                // bindingAdapterPosition is -1 when the holder is not bound, and it can also lie
                // past the end of the list after an update. In both cases getOrNull returns null
                // and the click does nothing.
                val model = currentList.getOrNull(bindingAdapterPosition)
                // 아이템이 존재할 경우에만 처리
                model?.let { product ->
                    // 1. 트래킹 처리
                    binding.root.let {
                        // A new tracker is built for each click, using the clicked view's context.
                        val tracker = TrackingManager(it.context)
                        // Logs a "snap_item_selected" event whose button_name value depends on the
                        // product type.
                        tracker.logEvent(
                            Bundle().apply {
                                // Type matching is case-insensitive, and any type other than
                                // SYRALOR is tracked as a brand product, the same rule that drives
                                // the badge.
                                putString(
                                    "button_name", it.resources.getString(
                                        if ("SYRALOR".equals(product.type, ignoreCase = true))
                                            R.string.tracking_button_name_snap_item_select_syralor_product
                                        else R.string.tracking_button_name_snap_item_select_brand_product
                                    )
                                )
                            },
                            "snap_item_selected"
                        )
                    }
                    // 2. 상품 화면으로 이동
                    DeepLinkManager.handleDeepLink(
                        context, product.deepLink, null
                    )
                }
            }
        }

        override fun bind(item: SnapListItemRelatedProduct) {
            val model = item as SnapListItemRelatedProduct
            super.bind(model)

            binding.let {
                // 1) 아이템 너비 설정: 아이템이 하나면 가로 전체, 아니면 300dp
                it.root.layoutParams.width = if (itemCount == 1) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else 300.dpToPx()
                // 2) 무신사 상품인 경우 배지 표시
                it.subImageView.visibility =
                    if ("SYRALOR".equals(model.type, ignoreCase = true))
                        View.VISIBLE
                    else View.GONE
            }
        }
    }
}
