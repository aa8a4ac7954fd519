package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeTemplate10UnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.ui.base.RollingBannerAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate10Adapter(
    private val requestManager: RequestManager
) : RollingBannerAdapter<HomeSectionDataItem, ItemHomeTemplate10UnitBinding>(
    DiffCallback<HomeSectionDataItem>()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItem> {
        val binding = ItemHomeTemplate10UnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeTemplate10UnitHolder(binding)
    }

    inner class HomeTemplate10UnitHolder(
        private val binding: ItemHomeTemplate10UnitBinding
    ) : BaseViewHolder<HomeSectionDataItem>(binding) {

        private var item: HomeSectionDataItem? = null

        init {
            // The inner product list is declared fixed-size, so changes to its adapter's contents
            // do not relayout the list itself.
            binding.rvProductList.setHasFixedSize(true)

            // Only the banner is clickable here. Product rows log and navigate through their own
            // adapter.
            binding.ivBanner.setSafeOnClickListener {
                val item = item ?: return@setOnSafeClickListener

                val properties = hashMapOf(
                    "exhibition_title" to item.title,
                    "exhibition_id" to item.id.toString(),
                )

                TrackingManager(context).logEvent(
                    "home_exhibition_2_detail_selected",
                    properties
                )

                DeepLinkManager.handleDeepLink(context, item.linkUrl, null)
            }
        }

        override fun getBinding(): ViewDataBinding = binding

        override fun bind(item: HomeSectionDataItem) {
            super.bind(item)

            this.item = item

            binding.tvExhibitionTitle.text = item.title

            binding.tvExhibitionSubtitle.text = item.subTitle

            requestManager
                .load(item.imageUrl)
                .t(R.drawable.ic_ver_card_1)
                .j(R.drawable.ic_ver_card_1)
                .into(binding.ivBanner)

            // The exhibition id is read from the bound item when a product is clicked
            val adapter =
                HomeTemplate10UnitAdapter(
                    requestManager
                ) {
                    // Falls back to 0 when the holder has no item at click time.
                    this@HomeTemplate10UnitHolder.item?.id ?: 0
                }

            // A new inner adapter is built on every bind, so a recycled holder never shows the
            // previous exhibition's products or title.
            adapter.exhibitionTitle = item.title
            // Submits a copy, so later changes to item.itemList do not reach the adapter's list.
            adapter.submitList(this.item?.itemList?.toMutableList())

            binding.rvProductList.adapter = adapter
        }
    }
}
