/*
 * Shows a favorites list of used products with a sort header row above them, and picks each row's
 * layout from the item's viewType: 1 is the sort header and any other value is a product. Both
 * holders attach their click handlers once in init. At click time they look up the row's item in
 * currentList through bindingAdapterPosition, so a recycled holder always acts on the row it
 * currently shows. Sort choices and delete taps go to the OnEvent listener, while a product tap
 * logs an analytics event and opens the item's deep link directly.
 */
package com.syralor.soldout.ui.screen.main.favorite.preowneditems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemFavoritePreownedItemsBinding
import com.syralor.soldout.databinding.ItemFavoriteSortBinding
import com.syralor.soldout.domain.model.favorite.FavoritePreownedListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteBaseData
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteSortData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 찜 리스트 중고 상품 어댑터
 */
class FavoritePreownedItemsAdapter(
    private val tabName: String,
    private val listener: OnEvent
): BaseRecyclerAdapter<FavoriteBaseData>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<FavoriteBaseData> {
        // view type 1: sort header, otherwise: pre-owned product
        return if(viewType == 1) {
            val binding = ItemFavoriteSortBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FavoriteSortHolder(binding)
        } else {
            val binding = ItemFavoritePreownedItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FavoriteProductHolder(binding)
        }
    }

    inner class FavoriteSortHolder (
        override val binding: ItemFavoriteSortBinding
    ): BaseViewHolder<FavoriteBaseData>(binding) {

        /**
         * Each of the two views maps to a fixed index into the header's sortItems: the first view
         * to 0 and the second to 1.
         */
        init {
            binding.firstView.setSafeOnClickListener {
                onSortOptionSelected(0)
            }
            binding.secondView.setSafeOnClickListener {
                onSortOptionSelected(1)
            }
        }

        private fun onSortOptionSelected(pos: Int) {
            val currentItem = currentList.getOrNull(bindingAdapterPosition) as? FavoriteSortData
            // Taps are ignored when the row is no longer a sort header or the tapped option is
            // already selected, so repeated taps send no tracking event and no listener call.
            if (currentItem == null || currentItem.selectedSort == pos) return
            val selectedData = currentItem.sortItems.getOrNull(pos)

            // An index past the end of sortItems leaves the selection unchanged; for example, with
            // only one option, tapping the second view does nothing.
            if (selectedData != null) {
                currentItem.selectedSort = pos
                // Rebinding with the changed item updates the header's selected state at once,
                // before tracking runs and the listener reacts.
                bind(currentItem)

               TrackingManager(context).apply {
                    logEventWithParams("like_button_selected",
                        hashMapOf(
                            "button_name" to selectedData.label,
                            "area_name" to context.resources.getString(R.string.earliest_products)
                        )
                    )
                }
                listener.onSortItemSelected(selectedData)
            }
        }
    }

    inner class FavoriteProductHolder(
        override val binding: ItemFavoritePreownedItemsBinding
    ): BaseViewHolder<FavoriteBaseData>(binding) {

        /**
         * getOrNull also covers RecyclerView.NO_POSITION (-1), which a holder can report during
         * removal or layout, so the click handlers return without acting.
         */
        private fun getCurrentItem(): FavoritePreownedListItem? {
            val data = currentList.getOrNull(bindingAdapterPosition) as? FavoritePreownedItemData
            return data?.data
        }

        init {
            binding.root.setSafeOnClickListener {
                val item = getCurrentItem() ?: return@setSafeOnClickListener
                // Logs the tap with this adapter's tabName; product_type comes from isPreowned,
                // passing 2 when it is true and 0 otherwise.
                AmplitudeManager.logClickEvent(
                    mapOf(
                        "screen_name" to "wishlist",
                        "item" to "product",
                        "item_name" to item.itemNameKor,
                        "tab_name" to tabName,
                        "brand_id" to item.brandId,
                        "brand_name" to item.brandNameEng,
                        "product_id" to item.productId,
                        "product_name" to item.itemNameKor,
                        "product_type" to AmplitudeManager.getProductType(
                            if (item.isPreowned) 2 else 0
                        ),
                        "category_name" to item.topCategoryName
                    )
                )

                DeepLinkManager.handleDeepLink(binding.root.context, item.deepLink, null)
            }
            binding.imButton.setSafeOnClickListener {
                val item = getCurrentItem() ?: return@setSafeOnClickListener
                // The position passed is the row's current adapter position, so when a sort header
                // is in the list it counts as row 0.
                listener.onProductDeleteRequested(bindingAdapterPosition, item.productId)
            }
        }
    }

    class DiffCallback: DiffUtil.ItemCallback<FavoriteBaseData>() {
        override fun areItemsTheSame(
            oldItem: FavoriteBaseData,
            newItem: FavoriteBaseData
        ): Boolean {
            val oldType = oldItem.viewType
            val newType = newItem.viewType
            // Rows of different view types never match, so a header is never diffed against a
            // product.
            if (oldType != newType) return false

            // Same-type rows match only when equals holds, so any change in a product's data makes
            // DiffUtil treat the row as removed and inserted rather than as updated.
            return when(oldType) {
                2 -> (oldItem as? FavoritePreownedItemData) == newItem
                1 -> (oldItem as? FavoriteSortData) == newItem
                else -> oldItem == newItem
            }
        }

        override fun areContentsTheSame(
            oldItem: FavoriteBaseData,
            newItem: FavoriteBaseData
        ): Boolean {
            // Content equality uses the same test as identity, so items that pass areItemsTheSame
            // are never reported as changed.
            return areItemsTheSame(oldItem, newItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions return -1, and onCreateViewHolder handles that like any non-1
        // type by inflating a product row.
        return currentList.getOrNull(position)?.viewType ?: -1
    }

    interface OnEvent {
        fun onSortItemSelected(item: FavoriteSortData.FavoriteSortItem)
        fun onProductDeleteRequested(position: Int, productId: Int)
    }
}
