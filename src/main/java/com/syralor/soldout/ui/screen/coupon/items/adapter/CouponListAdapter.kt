/*
 * Drives a RecyclerView for a coupon screen whose rows can be coupons, a recommendation header,
 * recommended products or an empty state. Each CouponListBaseData reports a viewType, which
 * getItemViewType passes through. onCreateViewHolder turns that type into one of four holders, and
 * each holder's bind casts the item back to the matching data subclass. Click listeners are
 * attached once when a holder is created and read the row's data only when tapped. DiffCallback
 * compares rows by view type and then by equality.
 */
package com.syralor.soldout.ui.screen.coupon.items.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemCouponListBinding
import com.syralor.soldout.databinding.ItemCouponListEmptyBinding
import com.syralor.soldout.databinding.ItemCouponListRecommendHeaderBinding
import com.syralor.soldout.databinding.ItemCouponListRecommendItemBinding
import com.syralor.soldout.domain.model.account.PersonalRecommendItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.coupon.items.data.CouponListBaseData
import com.syralor.soldout.ui.screen.coupon.items.data.CouponListEmptyData
import com.syralor.soldout.ui.screen.coupon.items.data.CouponListItemData
import com.syralor.soldout.ui.screen.coupon.items.data.CouponListRecommendHeaderData
import com.syralor.soldout.ui.screen.coupon.items.data.CouponListRecommendItemData
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.adapter.SearchResultGoodsFor3BottomBadgeAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.extensions.setupGoodsBadgeList
import com.syralor.soldout.utils.formatNumberCapped
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * The DiffUtil callback is supplied by the caller. The nested DiffCallback is one ready-made
 * choice.
 */
class CouponListAdapter(callback: DiffUtil.ItemCallback<CouponListBaseData>) :
    BaseRecyclerAdapter<CouponListBaseData>(callback) {

    override fun onBindViewHolder(holder: BaseViewHolder<CouponListBaseData>, position: Int) {
        getItem(position).let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CouponListBaseData> {
        val inflater = LayoutInflater.from(parent.context)
        // 1: coupon item, 2: recommend header, 3: recommend item, anything else: empty
        return when (viewType) {
            1 ->
                ItemHolder(
                    ItemCouponListBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

            2 ->
                RecommendHeaderHolder(
                    ItemCouponListRecommendHeaderBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

            3 ->
                RecommendItemHolder(
                    ItemCouponListRecommendItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

            else ->
                EmptyHolder(
                    ItemCouponListEmptyBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
        }
    }

    /**
     * The returned type picks the holder in onCreateViewHolder. It must match the item's data
     * subclass, since every bind casts with as and throws on a mismatch.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    inner class ItemHolder(
        override val binding: ItemCouponListBinding
    ) : BaseViewHolder<CouponListBaseData>(binding) {

        init {
            // The listener looks the item up again at tap time instead of capturing it, so a
            // recycled holder acts on its current row. getOrNull yields null for a position of -1,
            // so a tap during removal does nothing. A tap also does nothing when data or deepLink
            // is null. Otherwise the click is logged first and then the link is opened.
            binding.buttonText.setSafeOnClickListener {
                (currentList.getOrNull(bindingAdapterPosition) as? CouponListItemData)
                    ?.data
                    ?.let { itemData ->
                        itemData.deepLink?.let { deepLink ->
                            AmplitudeManager.logClickEvent(
                                mapOf(
                                    "screen_name" to "mypage_coupon",
                                    "item" to "button",
                                    "item_type" to "option_button",
                                    "item_name" to itemData.displayName
                                )
                            )
                            DeepLinkManager.handleDeepLink(context, deepLink, null)
                        }
                    }
            }
        }

        override fun bind(item: CouponListBaseData) {
            val couponData = item as CouponListItemData
            super.bind(couponData)
            // A null discountValue is shown as 0, and emptyIfZero = false keeps that zero visible
            // instead of blank. For example, null becomes "0" before it is formatted.
            binding.valueText.text = (couponData.data?.discountValue ?: 0).toString().formatNumberCapped(emptyIfZero = false)
        }
    }

    inner class RecommendHeaderHolder(
        override val binding: ItemCouponListRecommendHeaderBinding
    ) : BaseViewHolder<CouponListBaseData>(binding) {

        override fun bind(item: CouponListBaseData) {
            val recommendHeaderData = item as CouponListRecommendHeaderData
            super.bind(recommendHeaderData)
        }
    }

    inner class RecommendItemHolder(
        override val binding: ItemCouponListRecommendItemBinding
    ) : BaseViewHolder<CouponListBaseData>(binding) {

        init {
            // The listener reads recommendItem as stored by the latest bind, not a captured item.
            binding.root.setSafeOnClickListener {
                // The brand and name prefer the Korean value and fall back to English when it is
                // null or empty. For example, brandNameKor "" with brandNameEng "X" logs "X". The
                // id is sent as a string, or as null when absent.
                TrackingManager(context).logEventWithParams(
                    "CLICK_Product_mycoupon_recommendation",
                    hashMapOf(
                        "item_brand" to if (recommendItem?.brandNameKor?.isNotEmpty() == true) recommendItem?.brandNameKor else recommendItem?.brandNameEng,
                        "item_id" to if(recommendItem?.id != null) recommendItem?.id.toString() else null,
                        "item_name" to if (recommendItem?.nameKor.isNullOrEmpty()) recommendItem?.nameEng else recommendItem?.nameKor
                    )
                )

                // recommendItem is passed through even when null, in which case the deep link
                // argument is null.
                DeepLinkManager.handleDeepLink(context, recommendItem?.deepLink, null)
            }

            with(binding.recyclerView) {
                // The badge list is configured once per holder. bind only submits new badge data
                // into it.
                this.setupGoodsBadgeList(3)
            }
        }

        /**
         * Holds the product from the most recent bind. It is null until the first bind.
         */
        private var recommendItem: PersonalRecommendItem? = null

        override fun bind(item: CouponListBaseData) {
            val recommendItemData = item as CouponListRecommendItemData
            super.bind(recommendItemData)
            val data = recommendItemData.data
            recommendItem = data

            (binding.recyclerView.adapter as? SearchResultGoodsFor3BottomBadgeAdapter)?.submitList(data?.badgeText?.toList())
        }
    }

    inner class EmptyHolder(
        override val binding: ItemCouponListEmptyBinding
    ) : BaseViewHolder<CouponListBaseData>(binding) {

        override fun bind(item: CouponListBaseData) {
            val emptyData = item as CouponListEmptyData
            super.bind(emptyData)
        }
    }

    /**
     * Both callbacks use the same check, so a row whose contents change counts as a different
     * item. DiffUtil then reports a removal and an insertion rather than a change.
     */
    class DiffCallback : DiffUtil.ItemCallback<CouponListBaseData>() {
        override fun areContentsTheSame(
            oldItem: CouponListBaseData,
            newItem: CouponListBaseData
        ): Boolean =
            isSameCouponData(oldItem, newItem)

        override fun areItemsTheSame(
            oldItem: CouponListBaseData,
            newItem: CouponListBaseData
        ): Boolean =
            isSameCouponData(oldItem, newItem)

        companion object {
            // Rows with different view types are never the same. With equal types, the old row is
            // cast to the subclass for that type and compared to the new row with equals. If the
            // cast fails, null is compared and the result is false. Unknown types, such as the
            // empty row, fall back to plain equals.
            fun isSameCouponData(oldData: CouponListBaseData, newData: CouponListBaseData): Boolean {
                val newViewType = newData.viewType
                val oldViewType = oldData.viewType

                return when {
                    oldViewType != newViewType -> false

                    else -> when (oldViewType) {
                        1 ->
                            (oldData as? CouponListItemData) == newData

                        2 ->
                            (oldData as? CouponListRecommendHeaderData) == newData

                        3 ->
                            (oldData as? CouponListRecommendItemData) == newData

                        else -> oldData == newData
                    }
                }
            }
        }
    }
}
