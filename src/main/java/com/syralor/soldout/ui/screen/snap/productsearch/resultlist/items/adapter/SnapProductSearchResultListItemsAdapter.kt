/*
 * Shows snap product search rows in a RecyclerView, where each row's viewType picks the holder: 1
 * for a header, 2 for a product, and any other value for an empty-result row. Product rows load a
 * thumbnail through the given Glide RequestManager over a background colour taken from bgColor,
 * and toggle selection when tapped, reporting each tap through onItemSelected. The empty row's
 * button opens the report URL through DeepLinkManager. The diff callback matches rows first by
 * viewType, then by header text, the wrapped item, or plain equality.
 */
package com.syralor.soldout.ui.screen.snap.productsearch.resultlist.items.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSnapProductSearchResultListBinding
import com.syralor.soldout.databinding.ItemSnapProductSearchResultListHeaderBinding
import com.syralor.soldout.databinding.ItemSnapProductSearchResultListItemsEmptyBinding
import com.syralor.soldout.domain.model.common.SearchResultReportInfo
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchBaseData
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchEmptyData
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchHeaderData
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchItemData
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class SnapProductSearchResultListItemsAdapter(
    private val requestManager: RequestManager,
    private val onItemSelected: (data: SnapProductSearchItemData, isSelected: Boolean) -> Unit
) : BaseRecyclerAdapter<SnapProductSearchBaseData>(SnapProductSearchResultListItemsDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SnapProductSearchBaseData> {
        val inflater = LayoutInflater.from(parent.context)
        // This mapping must agree with the viewType values the diff callback checks.
        return when (viewType) {
            1 -> {
                HeaderHolder(ItemSnapProductSearchResultListHeaderBinding.inflate(inflater, parent, false))
            }
            2 -> {
                ItemHolder(ItemSnapProductSearchResultListBinding.inflate(inflater, parent, false))
            }
            else -> {
                // Any viewType other than 1 or 2 gets the empty-result holder.
                EmptyHolder(ItemSnapProductSearchResultListItemsEmptyBinding.inflate(inflater, parent, false))
            }
        }
    }

    inner class ItemHolder(override val binding: ItemSnapProductSearchResultListBinding) : BaseViewHolder<SnapProductSearchBaseData>(binding) {
        /**
         * The click listener is set once in init, so it reads this field, which bind replaces each
         * time the holder is reused.
         */
        private var itemData: SnapProductSearchItemData? = null

        init {
            binding.rootLayout.setSafeOnClickListener {
                itemData?.let {
                    // The toggled value is computed before the representative check, so a
                    // representative row with isSelected false reports true to onItemSelected
                    // while its own flag stays false.
                    val isSelected = it.isSelected.not()
                    if (!it.isRepresentative) {
                        it.isSelected = isSelected
                        // Passes the changed row back to the binding so the view reflects the new
                        // selection.
                        binding.setItemData(it)
                    }
                    onItemSelected(it, isSelected)
                }
            }
        }

        fun getViewDataBinding(): ViewDataBinding {
            return binding
        }

        override fun bind(data: SnapProductSearchBaseData) {
            // The cast assumes every viewType 2 row is a SnapProductSearchItemData; any other type
            // throws ClassCastException.
            super.bind((data as SnapProductSearchItemData).also {
                itemData = it
            })
            // This placeholder colour is passed to parseColorOrDefault as the default, together
            // with the item's bgColor.
            val defaultColor: Int = binding.root.resources.getColor(R.color.placeholder_color, null)
            val item = data.item
            binding.thumbnail.setBackgroundColor(CommonUtils.parseColorOrDefault(defaultColor, item?.bgColor))
            // The same placeholder drawable is shown while the image loads and when loading fails.
            requestManager
                .load(item?.imagePath)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(binding.thumbnail)
        }
    }

    inner class HeaderHolder(override val binding: ItemSnapProductSearchResultListHeaderBinding) : BaseViewHolder<SnapProductSearchBaseData>(binding) {
        fun getViewDataBinding(): ViewDataBinding {
            return binding
        }

        override fun bind(data: SnapProductSearchBaseData) {
            super.bind(data as SnapProductSearchHeaderData)

        }
    }

    inner class EmptyHolder(override val binding: ItemSnapProductSearchResultListItemsEmptyBinding) : BaseViewHolder<SnapProductSearchBaseData>(binding) {
        /**
         * Stored in bind so the listener set once in init opens the current row's reportUrl; a
         * null reportInfo passes a null URL to handleDeepLink.
         */
        var reportInfo: SearchResultReportInfo? = null

        init {
            binding.layoutResultEmpty.actionButton.setSafeOnClickListener {
                val context = binding.root.context
                DeepLinkManager.handleDeepLink(context, reportInfo?.reportUrl, null)
            }
        }

        fun getViewDataBinding(): ViewDataBinding {
            return binding
        }

        override fun bind(data: SnapProductSearchBaseData) {
            super.bind((data as SnapProductSearchEmptyData).also { reportInfo = it.emptyData })
        }
    }

    class SnapProductSearchResultListItemsDiffCallback : DiffUtil.ItemCallback<SnapProductSearchBaseData>() {
        override fun areItemsTheSame(oldItem: SnapProductSearchBaseData, newItem: SnapProductSearchBaseData): Boolean {
            // Rows of different kinds never match.
            if (oldItem.viewType != newItem.viewType) {
                return false
            }
            return when (oldItem.viewType) {
                1 -> {
                    // Header rows match only when both title and subTitle are equal.
                    with(oldItem as SnapProductSearchHeaderData) { title == (newItem as SnapProductSearchHeaderData).title && subTitle == newItem.subTitle }
                }
                2 -> {
                    val oldItems = oldItem as SnapProductSearchItemData
                    // Only the wrapped item is compared, so the isSelected and isRepresentative
                    // flags do not take part.
                    oldItems.item == (newItem as SnapProductSearchItemData).item
                }
                else -> {
                    // Any other row kind falls back to equals on the row objects.
                    oldItem == newItem
                }
            }
        }

        override fun areContentsTheSame(oldItem: SnapProductSearchBaseData, newItem: SnapProductSearchBaseData): Boolean {
            // Contents use the same test as identity, so a row whose item is unchanged but whose
            // selection flag changed counts as unchanged.
            return areItemsTheSame(oldItem, newItem)
        }
    }

    /**
     * Each row supplies its own viewType, which onCreateViewHolder maps to a holder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType
}
