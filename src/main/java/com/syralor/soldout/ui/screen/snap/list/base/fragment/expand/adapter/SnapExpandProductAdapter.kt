/*
 * Shows a snap's related products as cards and loads each image through the Glide RequestManager
 * passed in. bind stores the item in the holder's product field. The click listener, set once in
 * init, reads that field at click time to log a snap_item_selected event and open the item's deep
 * link. Card width depends on how many items the whole adapter holds at bind time.
 */
package com.syralor.soldout.ui.screen.snap.list.base.fragment.expand.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSnapExpandProductBinding
import com.syralor.soldout.domain.model.snap.SnapListItemRelatedProduct
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.list.base.enums.SnapListSourceType
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener

class SnapExpandProductAdapter(
    val requestManager: RequestManager
) : BaseRecyclerAdapter<SnapListItemRelatedProduct>(
    SnapListDetailedProductDiffCallback()
) {
    class SnapListDetailedProductDiffCallback : DiffUtil.ItemCallback<SnapListItemRelatedProduct>() {
        /**
         * Identity uses full equality, so an item whose fields change is diffed as a removal plus
         * an insertion rather than as an update.
         */
        override fun areItemsTheSame(
            oldItem: SnapListItemRelatedProduct,
            newItem: SnapListItemRelatedProduct
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: SnapListItemRelatedProduct,
            newItem: SnapListItemRelatedProduct
        ): Boolean = oldItem == newItem
    }

    inner class ItemHolder(override val binding: ItemSnapExpandProductBinding) :
        BaseViewHolder<SnapListItemRelatedProduct>(binding) {

        /**
         * Null until the first bind and replaced on every bind, so a recycled holder reports the
         * product it now shows.
         */
        private var product: SnapListItemRelatedProduct? = null

        init {
            binding.cardView.setSafeOnClickListener {
                product?.let {
                    TrackingManager(binding.root.context).logEvent(
                        Bundle().apply {
                            putString(
                                "button_name",
                                binding.root.resources.getString(
                                    when {
                                        // The type is matched to the enum name ignoring case. A
                                        // null type counts as non-SYRALOR.
                                        it.type?.compareTo(SnapListSourceType.SYRALOR.name, ignoreCase = true) == 0 -> {
                                            R.string.common_snap_detail_bottom_sheet_snap_syralor_event
                                        }
                                        else -> {
                                            R.string.common_snap_detail_bottom_sheet_snap_other_event}
                                    }
                                )
                            )
                        },
                        "snap_item_selected"
                    )
                }

                // This call sits outside the let, so it is also reached with a null link when no
                // item has been bound.
                DeepLinkManager.handleDeepLink(
                    context,
                    product?.deepLink,
                    null
                )
            }
        }

        override fun bind(item: SnapListItemRelatedProduct) {
            super.bind(item)

            product = item

            with(binding) {
                // Twice the dimension, used as the total horizontal margin. If the dimension
                // resolved to 24px, the margin would be 48px.
                val cardViewHorizontalMargin = root.resources.getDimension(R.dimen.common_material_border_radius_8).toInt() * 2

                with(cardView) {
                    val param = layoutParams
                    param.width =
                        if (this@SnapExpandProductAdapter.itemCount == 1)
                            DeviceInfo(root.context).screenWidth - cardViewHorizontalMargin
                        else
                            300.dpToPx()
                    // Needed so the changed width takes effect on a view that may already have
                    // been laid out for another item.
                    requestLayout()
                }

                // 상품 외 회색 컬러 적용
                val grayColor = root.resources.getColor(R.color.common_palette_grey900, null)

                // The grey color is handed over as the fallback together with the item's bgColor
                // string.
                binding.subImageView.setBackgroundColor(
                    CommonUtils.parseColorOrDefault(grayColor, item.bgColor)
                )

                // 뮤신사 로고 표시 로직
                binding.imageView.visibility =
                    when {
                        // Same case-insensitive type check as the click handler. A null type hides
                        // the view.
                        item.type?.compareTo(SnapListSourceType.SYRALOR.name, ignoreCase = true) == 0 -> View.VISIBLE
                        else -> View.GONE
                    }

                // 상품 이미지 세팅
                requestManager
                    .load(item.imagePath)
                    .placeholder(R.drawable.placeholder_no_image)
                    .error(R.drawable.placeholder_no_image)
                    .into(binding.subImageView)
            }
        }
    }

    /**
     * Each holder inflates a new binding without attaching it to the parent, as RecyclerView
     * requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SnapListItemRelatedProduct> = ItemHolder(
        ItemSnapExpandProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
