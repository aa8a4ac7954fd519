/*
 * Presents preowned search results in a RecyclerView and picks a layout for each row from its
 * data's type. getItemViewType turns each row's PreownedSearchType into its enum ordinal, and
 * onCreateViewHolder maps that ordinal back to a binding and the matching inner holder. Each
 * holder's bind casts the shared base data to its own subclass before delegating to the base bind.
 * Item rows send their deep link to onItemClick when tapped. The empty row instead sends its
 * report URL straight to DeepLinkManager.
 */
package com.syralor.soldout.ui.screen.preowned.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemPreowendSearchEmptyBinding
import com.syralor.soldout.databinding.ItemPreownedSearchBinding
import com.syralor.soldout.databinding.ItemPreownedSearchEmptyImageBinding
import com.syralor.soldout.databinding.ItemPreownedSearchHeaderBinding
import com.syralor.soldout.databinding.ItemPreownedSearchPurchasedBinding
import com.syralor.soldout.databinding.ItemPreownedSearchPurchasedHeaderBinding
import com.syralor.soldout.domain.model.preowned.PreownedSearchItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchBaseData
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchEmptyData
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchEmptyImageData
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchHeaderData
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchItemData
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchPurchasedHeaderData
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchPurchasedItemData
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchType
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * onItemClick receives the tapped row's deep link, which can be null, because PurchasedItemHolder
 * forwards it without checking.
 */
class PreownedSearchAdapter(
    private val onItemClick: (String?) -> Unit
) : BaseRecyclerAdapter<PreownedSearchBaseData>(DiffCallback()) {

    private val smallSpacing = 50.dpToPx()
    private val largeSpacing = 62.dpToPx()

    /**
     * Both callbacks share one full-equality check, so a row whose content changes is never
     * reported as the same item; DiffUtil then dispatches a removal plus an insertion rather than
     * a change.
     */
    class DiffCallback : DiffUtil.ItemCallback<PreownedSearchBaseData>() {

        companion object {
            private fun isDataEqual(oldData: PreownedSearchBaseData, newData: PreownedSearchBaseData): Boolean {
                // Differing types return false at once, so each branch below only ever casts
                // oldData to the subclass its type names; equality beyond that is whatever equals
                // the data classes define.
                if (oldData.type != newData.type) return false

                when (oldData.type) {
                    PreownedSearchType.TYPE_HEADER -> {
                        return oldData as PreownedSearchHeaderData == newData
                    }

                    PreownedSearchType.TYPE_ITEM -> {
                        return oldData as PreownedSearchItemData == newData
                    }

                    PreownedSearchType.TYPE_EMPTY_IMAGE -> {
                        return oldData as PreownedSearchEmptyImageData == newData
                    }

                    PreownedSearchType.TYPE_PURCHASED_HEADER -> {
                        return oldData as PreownedSearchPurchasedHeaderData == newData
                    }

                    PreownedSearchType.TYPE_PURCHASED_ITEM -> {
                        return oldData as PreownedSearchPurchasedItemData == newData
                    }

                    else -> return oldData == newData
                }
            }
        }

        // Item identity is full equality here, not a key such as an id.
        override fun areItemsTheSame(
            oldItem: PreownedSearchBaseData,
            newItem: PreownedSearchBaseData
        ): Boolean {
            return isDataEqual(oldItem, newItem)
        }

        // Always agrees with areItemsTheSame, since both use isDataEqual.
        override fun areContentsTheSame(
            oldItem: PreownedSearchBaseData,
            newItem: PreownedSearchBaseData
        ): Boolean {
            return isDataEqual(oldItem, newItem)
        }
    }

    private fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<PreownedSearchBaseData> {
        val inflater = LayoutInflater.from(parent.context)

        // viewType is an ordinal produced by getItemViewType; any ordinal not listed here falls
        // through to the empty layout, whose holder casts its data to PreownedSearchEmptyData.
        val holder = when (viewType) {
            PreownedSearchType.TYPE_HEADER.ordinal -> {
                val binding = ItemPreownedSearchHeaderBinding.inflate(inflater, parent, false)
                HeaderHolder(binding)
            }

            PreownedSearchType.TYPE_ITEM.ordinal -> {
                val binding = ItemPreownedSearchBinding.inflate(inflater, parent, false)
                ItemHolder(binding)
            }

            PreownedSearchType.TYPE_PURCHASED_HEADER.ordinal -> {
                val binding = ItemPreownedSearchPurchasedHeaderBinding.inflate(inflater, parent, false)
                PurchasedHeaderHolder(binding)
            }

            PreownedSearchType.TYPE_PURCHASED_ITEM.ordinal -> {
                val binding = ItemPreownedSearchPurchasedBinding.inflate(inflater, parent, false)
                PurchasedItemHolder(binding)
            }

            PreownedSearchType.TYPE_EMPTY_IMAGE.ordinal -> {
                val binding = ItemPreownedSearchEmptyImageBinding.inflate(inflater, parent, false)
                EmptyImageHolder(binding)
            }

            else -> {
                val binding = ItemPreowendSearchEmptyBinding.inflate(inflater, parent, false)
                EmptyHolder(binding)
            }
        }

        return holder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PreownedSearchBaseData> {
        return onCreateHolder(parent, viewType)
    }

    /**
     * Using the ordinal keeps view types consistent with onCreateHolder as long as both read the
     * same enum.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.ordinal
    }

    /**
     * Binding only casts and delegates, so a row of the wrong subclass fails here with a
     * ClassCastException.
     */
    inner class HeaderHolder(override val binding: ItemPreownedSearchHeaderBinding
    ) : BaseViewHolder<PreownedSearchBaseData>(binding) {

        override fun bind(data: PreownedSearchBaseData) {
            super.bind(data as PreownedSearchHeaderData)
        }
    }

    inner class EmptyHolder(override val binding: ItemPreowendSearchEmptyBinding
    ) : BaseViewHolder<PreownedSearchBaseData>(binding) {

        /**
         * Restores visibility after the delay scheduled in the layout listener.
         */
        private val showRunnable = Runnable {
            binding.layoutResultEmpty.container.visibility = View.VISIBLE
        }

        init {
            setSafeOnClickListener({
                // The position is resolved at click time, so the URL comes from whatever row the
                // holder currently shows; the safe cast makes a row of another type pass a null
                // URL.
                val position = bindingAdapterPosition
                val data = getItem(position) as? PreownedSearchEmptyData
                DeepLinkManager.handleDeepLink(context, data?.emptyData?.reportUrl, null)
            }, binding.layoutResultEmpty.messageText)

            // Hide the content after the first layout and reveal it shortly afterwards
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener on its first call means the hide-and-reveal runs once
                    // per holder, not on every bind, so a recycled holder shows its content
                    // immediately.
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.layoutResultEmpty.container.visibility = View.INVISIBLE
                    binding.layoutResultEmpty.container.postDelayed(showRunnable, 200)
                }
            })
        }


        override fun bind(data: PreownedSearchBaseData) {
            super.bind(data as PreownedSearchEmptyData)
        }
    }

    inner class EmptyImageHolder(override val binding: ItemPreownedSearchEmptyImageBinding
    ) : BaseViewHolder<PreownedSearchBaseData>(binding) {
        /**
         * Written by bind and read by showRunnable after the delay; 0 leaves the height from the
         * layout untouched.
         */
        var imageHeight = 0


        private val showRunnable = Runnable {
            // 높이 설정
            if (imageHeight > 0) {
                // A positive height replaces the layout height with the raw data value, e.g.
                // height 255 gives params.height = 255 pixels.
                val params = binding.imageView.layoutParams
                params.height = imageHeight
                binding.imageView.layoutParams = params
            }
            binding.imageView.visibility = View.VISIBLE
        }

        init {
            // Hide the image after the first layout and reveal it shortly afterwards
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.imageView.visibility = View.INVISIBLE
                    binding.imageView.postDelayed(
                        showRunnable,
                        200
                    )
                }
            })
        }


        override fun bind(data: PreownedSearchBaseData) {
            val baseData = (data as PreownedSearchEmptyImageData)
            super.bind(baseData)

            // Stored so the delayed runnable uses the latest bound height even if bind runs again
            // before it fires.
            this.imageHeight = baseData.height
            val imageView = binding.imageView
            val params = imageView.layoutParams as ConstraintLayout.LayoutParams

            val width = baseData.width
            val height = baseData.height

            // With width 670 and height 510 the ratio becomes "670:510"; if either value is zero
            // or negative, the fixed ratio is used instead.
            val ratio = if (width > 0 && height > 0) {
                "$width:$height"
            } else {
                "335:255"
            }

            // The ratio lets ConstraintLayout derive one side of the image from the other.
            params.dimensionRatio = ratio
        }
    }

    inner class ItemHolder(override val binding: ItemPreownedSearchBinding
    ) : BaseViewHolder<PreownedSearchBaseData>(binding) {

        /**
         * Kept so a click acts on the row bound most recently, not on the one the holder was
         * created for.
         */
        private var item: PreownedSearchItem? = null

        init {
            setSafeOnClickListener({
                // Clicks that arrive before the first bind, while item is still null, are ignored.
                item?.let {
                    onItemClick(it.deepLink)
                }
            }, binding.root)
        }

        override fun bind(data: PreownedSearchBaseData) {
            val baseData = (data as PreownedSearchItemData)
            super.bind(baseData)
            this.item = baseData.data

            // The first argument is the fallback, gray200, used in place of the row's brandColor
            // by parseColorOrDefault.
            binding.imageView.setBackgroundColor(
                CommonUtils.parseColorOrDefault(
                    binding.root.resources.getColor(R.color.gray200, null),
                    baseData.data?.brandColor
                )
            )
        }
    }

    /**
     * Like HeaderHolder, only casts to its subclass and defers all view work to the base bind.
     */
    inner class PurchasedHeaderHolder(override val binding: ItemPreownedSearchPurchasedHeaderBinding
    ) : BaseViewHolder<PreownedSearchBaseData>(binding) {

        override fun bind(data: PreownedSearchBaseData) {
            super.bind(data as PreownedSearchPurchasedHeaderData)
        }
    }

    inner class PurchasedItemHolder(override val binding: ItemPreownedSearchPurchasedBinding
    ) : BaseViewHolder<PreownedSearchBaseData>(binding) {

        private var item: PreownedSearchItem? = null

        init {
            setSafeOnClickListener({
                // Unlike ItemHolder, this calls onItemClick even when no item is bound, passing a
                // null deep link.
                onItemClick(item?.deepLink)
            }, binding.root)
        }

        override fun bind(data: PreownedSearchBaseData) {
            val originalData = (data as PreownedSearchPurchasedItemData)
            super.bind(originalData)
            // Replaced on every bind so a recycled holder opens the link of its current row.
            this.item = originalData.data

            // Same brand-colour background as ItemHolder, falling back to gray200.
            binding.imageView.setBackgroundColor(
                CommonUtils.parseColorOrDefault(
                    binding.root.resources.getColor(R.color.gray200, null),
                    originalData.data?.brandColor
                )
            )
        }
    }
}
