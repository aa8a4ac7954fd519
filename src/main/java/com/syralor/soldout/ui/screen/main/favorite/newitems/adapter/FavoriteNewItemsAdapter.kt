/*
 * Displays a favorites list that mixes a sort bar, favorite product rows, a recommendation
 * divider, header and items, and an empty state, choosing each row's layout from the viewType
 * carried by its FavoriteBaseData. getItemViewType reads that viewType, and createBaseViewHolder
 * maps it to a holder class. Holders read currentList again when tapped: to find the sort data,
 * the recommendation header, or the first recommended row. Taps log analytics through
 * AmplitudeManager or TrackingManager, then either call ItemClickListener or open a deep link
 * through DeepLinkManager. Sort selection and favorite taps change the list's model objects in
 * place, so those objects are state shared with whoever submitted the list.
 */
package com.syralor.soldout.ui.screen.main.favorite.newitems.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemFavoriteNewItemsBinding
import com.syralor.soldout.databinding.ItemFavoriteNewItemsEmptyBinding
import com.syralor.soldout.databinding.ItemFavoriteNewItemsRecommendBinding
import com.syralor.soldout.databinding.ItemFavoriteNewItemsRecommendDividerBinding
import com.syralor.soldout.databinding.ItemFavoriteNewItemsRecommendHeaderBinding
import com.syralor.soldout.databinding.ItemFavoriteSortBinding
import com.syralor.soldout.domain.model.favorite.FavoriteListItem
import com.syralor.soldout.domain.model.favorite.FavoritePersonalRecommendItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteBaseData
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteEmptyData
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteItemData
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteRecommendHeaderData
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteRecommendItemData
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteSortData
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.adapter.SearchResultGoodsBottomBadgeAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.extensions.setupGoodsBadgeList
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * tabName is only written into click analytics. clickListener receives the sort, favorite-image
 * and empty-state taps.
 */
class FavoriteNewItemsAdapter(
    private val tabName: String,
    private val clickListener: ItemClickListener,
) : BaseRecyclerAdapter<FavoriteBaseData>(FavoriteNewItemsDiffCallback()) {

    /**
     * Each callback has one source: onSortSelected comes from SortingHolder only when the
     * selection changes, onItemClicked from ItemHolder's image tap, and onEmptyButtonClicked from
     * EmptyHolder's title text.
     */
    interface ItemClickListener {
        fun onSortSelected(item: FavoriteSortData.FavoriteSortItem)

        fun onItemClicked(position: Int, item: FavoriteListItem)

        fun onEmptyButtonClicked()
    }

    class FavoriteNewItemsDiffCallback : DiffUtil.ItemCallback<FavoriteBaseData>() {
        override fun areItemsTheSame(
            oldItem: FavoriteBaseData,
            newItem: FavoriteBaseData,
        ): Boolean {
            // Rows with different view types are never matched, so a row that changes type is
            // treated as a removal plus an insertion.
            if (oldItem.viewType != newItem.viewType) {
                return false
            }
            // Each branch is plain equality. If the safe cast fails, null is compared with a
            // non-null newItem and the result is false.
            return when (oldItem.viewType) {
                1 ->
                    (oldItem as? FavoriteSortData) == newItem

                2 ->
                    (oldItem as? FavoriteItemData) == newItem

                4 ->
                    (oldItem as? FavoriteRecommendHeaderData) == newItem

                5 ->
                    (oldItem as? FavoriteRecommendItemData) == newItem

                else -> oldItem == newItem
            }
        }

        /**
         * Because item identity is already full equality, matched rows always have equal contents.
         * An edited row therefore shows as replaced, not changed. In-place mutations of a shared
         * instance are not seen at all.
         */
        override fun areContentsTheSame(
            oldItem: FavoriteBaseData,
            newItem: FavoriteBaseData,
        ): Boolean = areItemsTheSame(oldItem, newItem)
    }

    /**
     * The holder type comes from the data itself, so the list order alone decides the layout.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<FavoriteBaseData> = createBaseViewHolder(parent, viewType)

    // View types: 1 sort, 2 item, 3 divider, 4 recommend header, 5 recommend item, otherwise empty
    fun createBaseViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<FavoriteBaseData> {
        // Each layout is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 ->
                SortingHolder(
                    ItemFavoriteSortBinding.inflate(layoutInflater, parent, false),
                )

            2 ->
                ItemHolder(
                    ItemFavoriteNewItemsBinding.inflate(layoutInflater, parent, false),
                )

            3 ->
                RecommendDividerHolder(
                    ItemFavoriteNewItemsRecommendDividerBinding.inflate(
                        layoutInflater,
                        parent,
                        false,
                    ),
                )

            4 ->
                RecommendHeaderHolder(
                    ItemFavoriteNewItemsRecommendHeaderBinding.inflate(
                        layoutInflater,
                        parent,
                        false,
                    ),
                )

            5 ->
                RecommendItemHolder(
                    ItemFavoriteNewItemsRecommendBinding.inflate(layoutInflater, parent, false),
                )

            else ->
                EmptyHolder(
                    ItemFavoriteNewItemsEmptyBinding.inflate(layoutInflater, parent, false),
                )
        }
    }

    // Position relative to the first recommended item, or the raw position if there is none
    fun toSectionPosition(rawPosition: Int): Int {
        // Scans the whole list on every call. Example: for [sort, item, divider, header, rec,
        // rec], the first recommended row is at index 4, so raw position 5 gives 1. With no
        // recommended row the offset is 0.
        val firstRecommendIndex =
            currentList.withIndex().firstOrNull { it.value.viewType == 5 }?.index
        return rawPosition - (firstRecommendIndex ?: 0)
    }

    /**
     * The first and second views select sort indexes 0 and 1 of the bound FavoriteSortData.
     */
    inner class SortingHolder(
        override val binding: ItemFavoriteSortBinding,
    ) : BaseViewHolder<FavoriteBaseData>(binding) {
        init {
            binding.firstView.setSafeOnClickListener { selectSort(0) }
            binding.secondView.setSafeOnClickListener { selectSort(1) }
        }

        override fun bind(data: FavoriteBaseData) {
            super.bind(data as FavoriteSortData)
        }

        private fun selectSort(index: Int) {
            // The position is read at click time. If it is NO_POSITION (-1) or out of range,
            // getOrNull yields null and the tap is ignored.
            val position = bindingAdapterPosition
            val sortData = currentList.getOrNull(position) as? FavoriteSortData ?: return
            // Tapping the already-selected sort does nothing: no event is logged and no callback
            // is made.
            if (sortData.selectedSort != index) {
                // An index past the end of sortItems aborts before anything is mutated.
                val sortItem = sortData.sortItems.getOrNull(index) ?: return
                // The selection is written into the list's own object and rebound immediately so
                // the UI updates without a new list being submitted.
                sortData.selectedSort = index
                super.bind(sortData)
                // The event is logged before the listener is told, so logging happens even if the
                // listener replaces the list.
                TrackingManager(context)
                    .logEventWithParams(
                        name = "like_button_selected",
                        params =
                            hashMapOf(
                                "button_name" to sortItem.label,
                                "area_name" to context.resources.getString(R.string.favorite_event_area_sort_tab),
                            ),
                    )
                clickListener.onSortSelected(sortItem)
            }
        }
    }

    inner class ItemHolder(
        override val binding: ItemFavoriteNewItemsBinding,
    ) : BaseViewHolder<FavoriteBaseData>(binding) {
        /**
         * Set in bind and read by the click listeners registered once in init. It is null until
         * the first bind.
         */
        private var item: FavoriteListItem? = null

        init {
            // A tap on the row logs the product and opens its deep link. If item is null, the
            // event carries nulls and a null link is passed.
            binding.root.setSafeOnClickListener {
                AmplitudeManager.logClickEvent(
                    mapOf(
                        "screen_name" to "wishlist",
                        "item" to "product",
                        "item_name" to item?.itemName,
                        "tab_name" to tabName,
                        "brand_id" to item?.brandId,
                        "brand_name" to item?.brandName,
                        "product_id" to item?.itemId,
                        "product_name" to item?.itemName,
                        "product_type" to AmplitudeManager.getProductType(item?.productGrade ?: 0),
                        "under_retail" to AmplitudeManager.formatFlag(item?.itemOption?.isUnderRetail),
                        "new_release" to AmplitudeManager.formatFlag(item?.itemOption?.isUpdated),
                        "exclusive_price" to AmplitudeManager.formatFlag(item?.itemOption?.isSpecial),
                        "event_price" to AmplitudeManager.formatFlag(item?.itemOption?.isEventFlag),
                        "category_name" to item?.topCategoryName,
                    ),
                )
                DeepLinkManager.handleDeepLink(context, item?.deepLink, null)
            }
            // The favorite image fires at most once per model: it is skipped while isSelected is
            // true, and nothing in this adapter sets it back to false.
            binding.imageView.setSafeOnClickListener {
                item?.let { model ->
                    if (!model.isSelected) {
                        // The raw adapter position is passed, not the section position.
                        clickListener.onItemClicked(bindingAdapterPosition, model)
                        model.isSelected = true
                    }
                }
            }
        }

        override fun bind(data: FavoriteBaseData) {
            val itemData = data as FavoriteItemData
            super.bind(itemData)
            this.item = itemData.listItem
        }
    }

    inner class RecommendHeaderHolder(
        override val binding: ItemFavoriteNewItemsRecommendHeaderBinding,
    ) : BaseViewHolder<FavoriteBaseData>(binding) {
        override fun bind(data: FavoriteBaseData) {
            val headerData = data as FavoriteRecommendHeaderData
            // A null or blank nickname falls back to the default header name resource.
            val nick = headerData.headerNickName
            val displayName =
                if (nick.isNullOrBlank()) {
                    context.resources.getString(R.string.favorite_tab_header_name_default)
                } else {
                    nick
                }

            binding.setTitle(displayName)
            binding.setSubtitle(headerData.headerTitle)
            // Applies the new title and subtitle right away so a recycled header does not briefly
            // show the previous row's text.
            binding.executePendingBindings()
        }
    }

    inner class RecommendItemHolder(
        override val binding: ItemFavoriteNewItemsRecommendBinding,
    ) : BaseViewHolder<FavoriteBaseData>(binding) {
        /**
         * Assigned in bind and read by the click listener from init.
         */
        private var recommendItem: FavoritePersonalRecommendItem? = null

        init {
            // The badge list is configured once per holder, so bind only has to submit data.
            binding.badgeRecyclerView.setupGoodsBadgeList(2)

            binding.root.setSafeOnClickListener {
                // The header is found by scanning the list for the first
                // FavoriteRecommendHeaderData, using the same default-name fallback as
                // RecommendHeaderHolder.
                val currentHeader =
                    currentList.firstOrNull { it is FavoriteRecommendHeaderData }
                        as? FavoriteRecommendHeaderData
                val nick = currentHeader?.headerNickName
                val userName =
                    if (nick.isNullOrBlank()) {
                        context.resources
                            .getString(R.string.favorite_tab_header_name_default)
                    } else {
                        nick
                    }
                // area_name joins the user name and this string with no separator.
                val areaName = context.resources.getString(R.string.favorite_event_area_recommend)
                AmplitudeManager.logClickEvent(
                    mapOf(
                        "screen_name" to "wishlist",
                        "item" to "product",
                        "item_name" to recommendItem?.displayName,
                        "tab_name" to tabName,
                        "area_name" to userName + areaName,
                        "brand_id" to recommendItem?.brandId,
                        "brand_name" to recommendItem?.displayBrandName,
                        "product_id" to recommendItem?.id,
                        "product_name" to recommendItem?.displayName,
                        "product_type" to AmplitudeManager.getProductType(recommendItem?.productGrade ?: 0),
                        "under_retail" to AmplitudeManager.formatFlag(recommendItem?.badge?.isUnderRetail == 1),
                        "new_release" to AmplitudeManager.formatFlag(recommendItem?.badge?.isUpdated == 1),
                        "exclusive_price" to AmplitudeManager.formatFlag(recommendItem?.badge?.isSpecial == 1),
                        "event_price" to AmplitudeManager.formatFlag(recommendItem?.badge?.isEventFlag == 1),
                        "category_name" to recommendItem?.topCategoryName,
                    ),
                )
                TrackingManager(context)
                    .logEventWithParams(
                        name = "like_recommended_item_selected",
                        params =
                            hashMapOf(
                                "item_index" to (toSectionPosition(bindingAdapterPosition) + 1).toString(),
                                "item_brand" to
                                    if (!recommendItem?.brandNameEng.isNullOrEmpty()) {
                                        recommendItem?.brandNameEng
                                    } else {
                                        recommendItem?.brandNameKor
                                    },
                                "item_id" to (recommendItem?.id ?: 0).toString(),
                                "item_name" to
                                    if (!recommendItem?.nameKor.isNullOrEmpty()) {
                                        recommendItem?.nameKor
                                    } else {
                                        recommendItem?.nameEng
                                    },
                            ),
                    )
                DeepLinkManager.handleDeepLink(context, recommendItem?.deepLink, null)
            }
        }

        override fun bind(data: FavoriteBaseData) {
            val itemData = data as FavoriteRecommendItemData
            super.bind(itemData)

            // The badge list is copied before submission. If the adapter is some other type, the
            // badges are not updated. A null list is submitted as null.
            recommendItem = itemData.recommendItem
            (binding.badgeRecyclerView.adapter as? SearchResultGoodsBottomBadgeAdapter)
                ?.submitList(
                    itemData.recommendItem?.badgeTextList?.toMutableList(),
                )
        }
    }

    /**
     * No bind override: the divider relies on the base class bind only.
     */
    inner class RecommendDividerHolder(
        override val binding: ItemFavoriteNewItemsRecommendDividerBinding,
    ) : BaseViewHolder<FavoriteBaseData>(binding)

    inner class EmptyHolder(
        override val binding: ItemFavoriteNewItemsEmptyBinding,
    ) : BaseViewHolder<FavoriteBaseData>(binding) {
        init {
            // Only the title text is clickable in the empty state.
            binding.titleText.setSafeOnClickListener {
                clickListener.onEmptyButtonClicked()
            }
        }

        override fun bind(data: FavoriteBaseData) {
            // Any unrecognized viewType also gets an EmptyHolder, so its data must be a
            // FavoriteEmptyData or this cast throws.
            super.bind(data as FavoriteEmptyData)
        }
    }
}
