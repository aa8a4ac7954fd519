/*
 * Binds brand section items into a list; each holder remembers its bound item so a tap logs the
 * brand name and opens the item's deep link. The DiffUtil callback comes from the caller.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemHomeBrandUnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 브랜드 섹션을 표시하기 위한 어댑터
 * */
internal class HomeBrandAdapter(
    itemCallback: DiffUtil.ItemCallback<HomeSectionDataItem>
) : BaseRecyclerAdapter<HomeSectionDataItem>(itemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItem> {
        return ItemHolder(ItemHomeBrandUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ItemHolder(override val binding: ItemHomeBrandUnitBinding) : BaseViewHolder<HomeSectionDataItem>(binding) {
        /**
         * Null until the first bind; a tap before that logs a null brand and passes a null deep
         * link.
         */
        var item: HomeSectionDataItem? = null

        init {
            binding.root.setSafeOnClickListener({
                // The Korean name is used when present and non-empty, otherwise the English name.
                val params = hashMapOf<String, String?>(
                    "item_brand" to (item?.nameKor?.takeIf { it.isNotEmpty() } ?: item?.nameEng),
                )
                TrackingManager(binding.root.context).logEventWithParams("home_brand_selected", params)
                DeepLinkManager.handleDeepLink(binding.root.context, item?.deepLink, null)
            })
        }

        override fun bind(data: HomeSectionDataItem) {
            val sectionDataItem = data as HomeSectionDataItem
            super.bind(data)
            item = sectionDataItem

            // The text title is shown only for a brand with no image but a Korean name, e.g.
            // imgPath null and nameKor set shows it, while having an image or lacking a Korean
            // name hides it.
            binding.titleView.visibility = if (sectionDataItem.imgPath.isNullOrEmpty() &&
                sectionDataItem.nameKor.isNullOrEmpty().not()
            ) View.VISIBLE else View.GONE
        }
    }
}
