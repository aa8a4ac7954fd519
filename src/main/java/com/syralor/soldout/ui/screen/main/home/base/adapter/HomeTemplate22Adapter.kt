/*
 * Shows a ranked list of display-group items, numbering each row and colouring the top three
 * differently. When an item's image is tapped, it logs a detailed click event and then opens the
 * item's deep link. The adapter takes a function rather than a fixed area name, so each tap reads
 * the area name current at that moment. Each holder stores the item given to bind, and its click
 * listener, set up when the holder is created, reads that stored item.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeTemplate22UnitBinding
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate22Adapter(private val areaNameProvider: () -> String?) :
    BaseRecyclerAdapter<HomeDisplayGroupItemListItem>(DiffCallback()) {
    override fun onBindViewHolder(holder: BaseViewHolder<HomeDisplayGroupItemListItem>, position: Int) {
        val item = getItem(position)

        holder.bind(item)

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<HomeDisplayGroupItemListItem> {
        val holder = ItemHolder(
            ItemHomeTemplate22UnitBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )

        return holder
    }

    inner class ItemHolder(override val binding: ItemHomeTemplate22UnitBinding) :
        BaseViewHolder<HomeDisplayGroupItemListItem>(binding) {
        init {
            binding.productImage.setSafeOnClickListener {
                val params = hashMapOf<String, String?>()
                params["area_name"] = areaNameProvider.invoke()

                // A blank primary value falls back to the alternate one
                params["item_brand"] = item?.run {
                    brandName?.let{ if (it.isNotBlank()) it else null }
                } ?: item?.brandNameEng?.let{ if (it.isNotBlank()) it else null }

                // item_id is added only when an item is bound, while the other keys are always
                // present, possibly with null values.
                item?.let { params["item_id"] = it.id.toString() }


                params["item_name"] = item?.run {
                    nameKor?.let{ if (it.isNotBlank()) it else null }
                } ?: item?.nameEng?.let{ if (it.isNotBlank()) it else null }

                params["category_displ"] = item?.topCategoryName
                TrackingManager(context).logEventWithParams("CLICK_Home_Gnb_ranking", params)
                DeepLinkManager.handleDeepLink(binding.root.context, item?.deepLink, null)
            }
        }

        /**
         * The listener in init reads this field only when tapped, so declaring it after the init
         * block still works.
         */
        private var item: HomeDisplayGroupItemListItem? = null

        override fun bind(data: HomeDisplayGroupItemListItem) {
            super.bind(data)
            item = (data as HomeDisplayGroupItemListItem)

            // The rank is 1-based and taken from the adapter position at bind time: position 0
            // shows 1 and position 3 shows 4.
            val index = (bindingAdapterPosition + 1)

            binding.run {
                titleText.text = index.toString()

                // Ranks 1 to 3 use roboto_blue and all later ranks use roboto_grey.
                titleText.setTextColor(context.getColor(if (index < 4) R.color.roboto_blue else R.color.roboto_grey))
            }
        }

    }
}
