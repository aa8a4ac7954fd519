/*
 * Shows search results on the pre-inventory screen as a RecyclerView list of section headers,
 * result rows, purchased-result rows and two kinds of empty-state row. Each data object's viewType
 * decides which layout is inflated and which holder binds it. onCreateViewHolder inflates a
 * binding for that type and then picks the holder from the binding's class. Row taps hand the
 * row's deep link to the injected ItemClickListener. The empty-state holders hide their content
 * until a short delay after their first layout.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemPreInventorySearchBinding
import com.syralor.soldout.databinding.ItemPreInventorySearchEmptyBinding
import com.syralor.soldout.databinding.ItemPreInventorySearchEmptyImageBinding
import com.syralor.soldout.databinding.ItemPreInventorySearchHeaderBinding
import com.syralor.soldout.databinding.ItemPreInventorySearchPurchasedBinding
import com.syralor.soldout.databinding.ItemPreInventorySearchPurchasedHeaderBinding
import com.syralor.soldout.domain.model.inventory.PreInventorySearchItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchBaseData
import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchEmptyData
import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchEmptyImageData
import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchHeaderData
import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchItemData
import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchPurchasedHeaderData
import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchPurchasedItemData
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * The caller supplies the Glide RequestManager used by the empty-image rows and the listener that
 * receives deep links from tapped result rows.
 */
class PreInventorySearchAdapter(
    private val requestManager: RequestManager,
    private val itemClickListener: ItemClickListener
) : BaseRecyclerAdapter<PreInventorySearchBaseData>(DiffCallback()) {

    private val spacingSmall = 50.dpToPx()
    private val spacingLarge = 62.dpToPx()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PreInventorySearchBaseData> {
        val itemInflater = LayoutInflater.from(parent.context)

        // Any viewType not matched here, including every value outside the companion constants,
        // gets the plain empty layout.
        val baseBinding = when (viewType) {
            VIEW_TYPE_HEADER -> ItemPreInventorySearchHeaderBinding.inflate(itemInflater, parent, false)
            VIEW_TYPE_PURCHASED_HEADER -> ItemPreInventorySearchPurchasedHeaderBinding.inflate(itemInflater, parent, false)
            VIEW_TYPE_ITEM -> ItemPreInventorySearchBinding.inflate(itemInflater, parent, false)
            VIEW_TYPE_PURCHASED_ITEM -> ItemPreInventorySearchPurchasedBinding.inflate(itemInflater, parent, false)
            VIEW_TYPE_EMPTY_IMAGE -> ItemPreInventorySearchEmptyImageBinding.inflate(itemInflater, parent, false)
            else -> ItemPreInventorySearchEmptyBinding.inflate(itemInflater, parent, false)
        }
        // The holder is chosen from the binding's class rather than from viewType again, so the
        // two switches must stay in step; the cast in the else branch holds only because every
        // unmatched type inflated the empty binding above.
        return when (baseBinding) {
            is ItemPreInventorySearchHeaderBinding -> HeaderHolder(baseBinding)
            is ItemPreInventorySearchPurchasedHeaderBinding -> PurchasedHeaderHolder(baseBinding)
            is ItemPreInventorySearchBinding -> ItemHolder(baseBinding)
            is ItemPreInventorySearchPurchasedBinding -> PurchasedItemHolder(baseBinding)
            is ItemPreInventorySearchEmptyImageBinding -> EmptyImageHolder(baseBinding)

            else -> EmptyHolder(baseBinding as ItemPreInventorySearchEmptyBinding)
        }
    }

    /**
     * Dispatch works only if each data class reports the same numbers as the companion constants,
     * because the holder casts its item to the class it expects.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onBindViewHolder(holder: BaseViewHolder<PreInventorySearchBaseData>, position: Int) {
        holder.bind(getItem(position))
    }

    inner class HeaderHolder(
        override val binding: ItemPreInventorySearchHeaderBinding,
    ) : BaseViewHolder<PreInventorySearchBaseData>(binding) {


        /**
         * The cast makes a mismatched item fail with ClassCastException instead of binding
         * silently.
         */
        override fun bind(item: PreInventorySearchBaseData) {
            super.bind(item as PreInventorySearchHeaderData)
        }
    }

    inner class PurchasedHeaderHolder(
        override val binding: ItemPreInventorySearchPurchasedHeaderBinding,
    ) : BaseViewHolder<PreInventorySearchBaseData>(binding) {


        override fun bind(item: PreInventorySearchBaseData) {
            super.bind(item as PreInventorySearchPurchasedHeaderData)
        }
    }

    inner class ItemHolder(
        override val binding: ItemPreInventorySearchBinding,
    ) : BaseViewHolder<PreInventorySearchBaseData>(binding) {


        /**
         * The click listener is set once in init but holders are recycled, so bind refreshes this
         * field and each tap reads the row currently shown.
         */
        private var selectedItem: PreInventorySearchItem? = null

        init {
            binding.root.setSafeOnClickListener {
                // A tap does nothing when no item is bound or the item has no deep link.
                selectedItem?.let {
                    it.deepLink?.let { link -> itemClickListener.onItemClick(link) }
                }
            }
        }

        override fun bind(item: PreInventorySearchBaseData) {
            item as PreInventorySearchItemData
            super.bind(item)
            selectedItem = item.item

            // The loading background color is passed to CommonUtils.parseColorOrDefault as the
            // default next to the item's brand color string, which may be null.
            binding.renderBrandColor(item.item?.brandColor)
        }

        private fun ItemPreInventorySearchBinding.renderBrandColor(brandColor: String?) {
            imageView.setBackgroundColor(
                CommonUtils.parseColorOrDefault(
                    root.resources.getColor(R.color.color_loading_main_background, null),
                    brandColor
                )
            )
        }
    }

    inner class PurchasedItemHolder(
        override val binding: ItemPreInventorySearchPurchasedBinding,
    ) : BaseViewHolder<PreInventorySearchBaseData>(binding) {


        /**
         * Same role as in ItemHolder: holds the current row's item for the click listener
         * registered once in init.
         */
        private var selectedItem: PreInventorySearchItem? = null

        init {
            binding.root.setSafeOnClickListener {
                selectedItem?.let {
                    it.deepLink?.let { link -> itemClickListener.onItemClick(link) }
                }
            }
        }

        /**
         * This mirrors ItemHolder, but the item must be PreInventorySearchPurchasedItemData, or
         * the cast throws.
         */
        override fun bind(item: PreInventorySearchBaseData) {
            item as PreInventorySearchPurchasedItemData
            super.bind(item)
            selectedItem = item.item

            binding.renderBrandColor(item.item?.brandColor)
        }

        private fun ItemPreInventorySearchPurchasedBinding.renderBrandColor(brandColor: String?) {
            imageView.setBackgroundColor(
                CommonUtils.parseColorOrDefault(
                    root.resources.getColor(R.color.color_loading_main_background, null),
                    brandColor
                )
            )
        }
    }

    /** 기본 빈 뷰 */
    inner class EmptyHolder(
        override val binding: ItemPreInventorySearchEmptyBinding,
    ) : BaseViewHolder<PreInventorySearchBaseData>(binding) {

        /**
         * The layout callback removes itself on its first call, so the hide-then-reveal runs once
         * per holder when it is first laid out, not on each later bind.
         */
        init {
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // The included container becomes invisible and then visible after
                    // RENDERING_DELAY ms (200).
                    binding.includedLayout.container.apply {
                        visibility = View.INVISIBLE
                        postDelayed(showRunnable, RENDERING_DELAY)
                    }
                }
            })
        }

        /**
         * This is declared after the init block but is read only inside the layout callback, which
         * runs after construction, so it is set by then.
         */
        private val showRunnable = Runnable {
            binding.includedLayout.container.visibility = View.VISIBLE
        }


        override fun bind(item: PreInventorySearchBaseData) {
            item as PreInventorySearchEmptyData
            super.bind(item)
        }
    }

    /** 이미지 포함 빈 뷰 */
    inner class EmptyImageHolder(
        override val binding: ItemPreInventorySearchEmptyImageBinding,
    ) : BaseViewHolder<PreInventorySearchBaseData>(binding) {

        /**
         * Keeps the height from the last bound data; nothing in this adapter reads it.
         */
        var imageHeight: Int = 0

        /**
         * Like EmptyHolder, on its first layout it hides only the image and shows it again after
         * RENDERING_DELAY ms.
         */
        init {
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    binding.imageView.apply {
                        visibility = View.INVISIBLE
                        postDelayed(showRunnable, RENDERING_DELAY)
                    }
                }
            })
        }

        private val showRunnable = Runnable {
            binding.imageView.visibility = View.VISIBLE
        }


        override fun bind(item: PreInventorySearchBaseData) {
            val data = item as PreInventorySearchEmptyImageData
            super.bind(data)

            imageHeight = data.height

            // Use the image's own ratio when both sides are known, otherwise a fixed default
            val params = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
            // For example, width 600 and height 400 give "600:400". A width or height of 0 or
            // below gives the fixed "335:255".
            params.dimensionRatio = if (data.width > 0 && data.height > 0) {
                "${data.width}:${data.height}"
            } else {
                "335:255"
            }

            // Glide gets the same placeholder drawable for loading and for errors, so a missing or
            // failed image still fills the ratio box.
            binding.renderImagePath(data.imagePath)
        }

        private fun ItemPreInventorySearchEmptyImageBinding.renderImagePath(imagePath: String?) {
            requestManager
                .load(imagePath)
                .placeholder(R.drawable.img_placeholder_1x1)
                .error(R.drawable.img_placeholder_1x1)
                .into(imageView)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PreInventorySearchBaseData>() {
        /**
         * Identity and content use the same test, so a row whose compared field changes counts as
         * a different item and is removed and inserted, not rebound.
         */
        override fun areItemsTheSame(oldItem: PreInventorySearchBaseData, newItem: PreInventorySearchBaseData): Boolean =
            isSameContent(oldItem, newItem)

        override fun areContentsTheSame(oldItem: PreInventorySearchBaseData, newItem: PreInventorySearchBaseData): Boolean =
            isSameContent(oldItem, newItem)

        companion object {
            fun isSameContent(
                oldItem: PreInventorySearchBaseData,
                newItem: PreInventorySearchBaseData
            ): Boolean {
                // A viewType mismatch returns early, which keeps the casts below from meeting a
                // different data class.
                if (oldItem.viewType != newItem.viewType) {
                    return false
                }

                // Headers compare by title, result rows by their item, and empty-image rows by
                // image path only, so a size change with the same path counts as unchanged.
                // Purchased-result and plain empty rows fall through to data equality.
                return when (oldItem.viewType) {
                    VIEW_TYPE_HEADER ->
                        (oldItem as PreInventorySearchHeaderData).headerTitle == (newItem as PreInventorySearchHeaderData).headerTitle

                    VIEW_TYPE_PURCHASED_HEADER ->
                        (oldItem as PreInventorySearchPurchasedHeaderData).headerTitle == (newItem as PreInventorySearchPurchasedHeaderData).headerTitle

                    VIEW_TYPE_ITEM ->
                        (oldItem as PreInventorySearchItemData).item == (newItem as PreInventorySearchItemData).item

                    VIEW_TYPE_EMPTY_IMAGE ->
                        (oldItem as PreInventorySearchEmptyImageData).imagePath == (newItem as PreInventorySearchEmptyImageData).imagePath

                    else -> oldItem == newItem
                }
            }
        }
    }

    /**
     * Receives only non-null deep links from tapped result and purchased-result rows.
     */
    interface ItemClickListener {
        fun onItemClick(deepLink: String)
    }

    companion object {
        /**
         * The empty layout has no constant here because it is the fallback for every other value.
         */
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_ITEM = 2
        private const val VIEW_TYPE_PURCHASED_HEADER = 3
        private const val VIEW_TYPE_PURCHASED_ITEM = 4
        private const val VIEW_TYPE_EMPTY_IMAGE = 98

        /**
         * The delay in milliseconds before the empty-state holders show their hidden content after
         * first layout.
         */
        private const val RENDERING_DELAY = 200L
    }
}
