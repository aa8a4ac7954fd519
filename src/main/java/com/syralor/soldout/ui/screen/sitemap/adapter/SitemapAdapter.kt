/*
 * Shows a sitemap as a list of mixed rows: category headers, tappable entries, dividers and empty
 * rows. Each data object carries a view-type code from SitemapBaseData. getItemViewType reports
 * that code, and createBindingViewHolder uses it to pick the binding and holder. Item holders keep
 * the last bound SitemapItemData so their click handler can log a tracking event and open that
 * item's deep link. A diff callback compares rows by view type and then by equality to decide what
 * changes when a new list arrives.
 */
package com.syralor.soldout.ui.screen.sitemap.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemSitemapBinding
import com.syralor.soldout.databinding.ItemSitemapCategoryBinding
import com.syralor.soldout.databinding.ItemSitemapDividerBinding
import com.syralor.soldout.databinding.ItemSitemapEmptyBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.sitemap.data.SitemapBaseData
import com.syralor.soldout.ui.screen.sitemap.data.SitemapCategoryData
import com.syralor.soldout.ui.screen.sitemap.data.SitemapEmptyData
import com.syralor.soldout.ui.screen.sitemap.data.SitemapItemData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class SitemapAdapter : BaseRecyclerAdapter<SitemapBaseData>(SitemapDiffCallback()) {

    /**
     * The layoutId argument is handled as the view type from getItemViewType. Any code other than
     * 1, 2 or 3, including SITEMAP_EMPTY_DATA (99), falls to the empty-row holder.
     */
    override fun createBindingViewHolder(parent: ViewGroup, layoutId: Int): BaseViewHolder<SitemapBaseData> {
        val viewType = layoutId
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SitemapBaseData.SITEMAP_DATA -> {
                ItemSitemapBinding.inflate(inflater, parent, false).run {
                    return@run ItemHolder(this)
                }
            }
            SitemapBaseData.SITEMAP_CATEGORY_DATA -> {
                ItemSitemapCategoryBinding.inflate(inflater, parent, false).run {
                    return@run CategoryHolder(this)
                }
            }
            SitemapBaseData.SITEMAP_DIVIDER_DATA -> {
                ItemSitemapDividerBinding.inflate(inflater, parent, false).run {
                    return@run DividerHolder(this)
                }
            }
            else -> {
                ItemSitemapEmptyBinding.inflate(inflater, parent, false).run {
                    return@run EmptyHolder(this)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType


    inner class ItemHolder(private val itemBinding: ItemSitemapBinding) : BaseViewHolder<SitemapBaseData>(itemBinding) {

        /**
         * Holds the most recently bound item, so a recycled holder's click reports its current
         * row. It stays null until the first bind.
         */
        private var itemData: SitemapItemData? = null

        override fun bind(data: SitemapBaseData) {
            // The cast throws ClassCastException if a non-item row reaches this holder. The local
            // name shadows the field, which is why the next lines assign this.itemData.
            val itemData = data as SitemapItemData
            super.bind(itemData)
            this.itemData = itemData
        }

        init {
            itemBinding.root.setSafeOnClickListener {
                // If no item is bound yet, area_name and banner_name map to null and banner_index
                // is left out.
                val params = hashMapOf<String, String?>().apply {
                    put("area_name", itemData?.areaName)
                    itemData?.apply {
                        // The index is one-based: an itemPositionInCategory of 0 is logged as "1".
                        put("banner_index", "${itemPositionInCategory + 1}")
                    }
                    put("banner_name", itemData?.data?.title)
                }
                TrackingManager(context).logEventWithParams("CLICK_Home_sitemap", params)
                DeepLinkManager.handleDeepLink(context, itemData?.data?.deepLink, null)
            }
        }
    }

    inner class DividerHolder(private val dividerBinding: ItemSitemapDividerBinding) : BaseViewHolder<SitemapBaseData>(dividerBinding) {
    }

    inner class EmptyHolder(private val emptyBinding: ItemSitemapEmptyBinding) : BaseViewHolder<SitemapBaseData>(emptyBinding) {
        override fun bind(data: SitemapBaseData) {
            super.bind(data as SitemapEmptyData)
        }
    }

    inner class CategoryHolder(private val categoryBinding: ItemSitemapCategoryBinding) : BaseViewHolder<SitemapBaseData>(categoryBinding) {
        override fun bind(data: SitemapBaseData) {
            super.bind(data as SitemapCategoryData)
        }
    }

    class SitemapDiffCallback : DiffUtil.ItemCallback<SitemapBaseData>() {

        /**
         * Both checks use the same equality, so an edited row counts as a different item (removed
         * and inserted) rather than one updated in place.
         */
        override fun areItemsTheSame(oldItem: SitemapBaseData, newItem: SitemapBaseData): Boolean = areDataEqual(oldItem, newItem)

        override fun areContentsTheSame(oldItem: SitemapBaseData, newItem: SitemapBaseData): Boolean = areDataEqual(oldItem, newItem)

        /**
         * Rows with different view types never match. Data classes compare their constructor
         * properties, so two SitemapCategoryData("Shoes") are equal. The casts only assert the old
         * row's type.
         */
        private fun areDataEqual(oldData: SitemapBaseData, newData: SitemapBaseData): Boolean = if (oldData.viewType == newData.viewType) {
            when (oldData.viewType) {
                SitemapBaseData.SITEMAP_DATA -> {
                    val old = oldData as SitemapItemData
                    val new = newData
                    old == new
                }
                SitemapBaseData.SITEMAP_CATEGORY_DATA -> {
                    val old = oldData as SitemapCategoryData
                    val new = newData
                    old == new
                }
                else -> oldData == newData
            }
        } else {
            false
        }
    }

}
