package com.syralor.soldout.ui.screen.main.home.base.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeTemplate16TypeCBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate16TypeCAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeCData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.customviews.SpannedGridLayoutManager

/**
 * Position 0 gets a 2×2 span. Every other position gets 1×1.
 */
class HomeTemplate16TypeCHolder(
    private val binding: ItemHomeTemplate16TypeCBinding,
    requestManager: RequestManager,
    private val onItemClick: (Int) -> Any?
) : BaseViewHolder<HomeBaseData>(binding) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = SpannedGridLayoutManager().apply {
                spanLookup = SpannedGridLayoutManager.GridSpanLookup { position ->
                    if (position == DEFAULT_INDEX) {
                        SpannedGridLayoutManager.SpanInfo(2, 2)
                    } else {
                        SpannedGridLayoutManager.SpanInfo(1, 1)
                    }
                }
            }
            adapter = HomeTemplate16TypeCAdapter(requestManager) { data ->
                val item = onItemClick(bindingAdapterPosition) as? HomeTemplate16TypeCData
                val params = hashMapOf<String, String?>().apply {
                    (binding.recyclerView.adapter as? HomeTemplate16TypeCAdapter)?.currentList?.indexOf(data)
                        ?.also { index ->
                            if (index >= 0) {
                                // indexOf gives -1 when data is not in the current list, and
                                // item_index is then left out. The logged index is 1-based: index
                                // 2 is sent as "3".
                                put("item_index", "${index + 1}")
                            }
                        }
                    put("exhibition_title", item?.exhibitionGATitle)
                    item?.item?.apply {
                        put("exhibition_id", "$id")
                    }
                    // A non-empty display name is preferred. A null or empty one falls back to the
                    // plain brand name or name.
                    put("item_brand", data.displayBrandName.run { if (!isNullOrEmpty()) data.displayBrandName else data.brandName })
                    put("item_id", "${data.id}")
                    put(
                        "item_name",
                        data.displayName.run { if (!isNullOrEmpty()) data.displayName else data.name })
                    // "T" is sent only when a badge exists and its flag is true. A missing badge
                    // sends "F".
                    put("under_retail", if (data.badge?.isUnderRetail == true) "T" else "F")
                    put("exhibition_group_title", item?.item?.title)
                }
                TrackingManager(this@HomeTemplate16TypeCHolder.context).logEvent("exhibition_item_selected", params)
            }
        }
        binding.moreButtonBinding.root.setSafeOnClickListener {
            DeepLinkManager.handleDeepLink(
                binding.root.context,
                (onItemClick(bindingAdapterPosition) as? HomeTemplate16TypeCData)?.item?.link,
                null
            )
        }
    }

    override fun bindData(data: HomeBaseData) {
        val item = data as HomeTemplate16TypeCData
        super.bindData(item)

        val adapter = binding.recyclerView.adapter
        (adapter as? HomeTemplate16TypeCAdapter)?.submitList(
            item.itemList?.toList(),
            CommitCallback(this, 0)
        )
    }

    override fun getViewBinding(): ViewDataBinding {
        return binding
    }
}
