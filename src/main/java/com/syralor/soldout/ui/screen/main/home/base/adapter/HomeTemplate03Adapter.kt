/*
 * Binds home new-release entries into cards showing an image loaded through the given Glide
 * RequestManager. A subtitle is added only when the image path is empty and a brand exists. Each
 * holder keeps its last bound item so that its click listener, set once, can log category, brand,
 * id and name and then open the deep link.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeTemplate03UnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate03Adapter(private val requestManager: RequestManager) :
    BaseRecyclerAdapter<HomeSectionDataItem>(DiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder<HomeSectionDataItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HomeSectionDataItem> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemHomeTemplate03UnitBinding.inflate(inflater, parent, false)
        return HomeTemplate03UnitHolder(binding)
    }

    /**
     * Equality is used for both checks, so any changed field counts as a different item.
     */
    class DiffCallback : DiffUtil.ItemCallback<HomeSectionDataItem>() {
        override fun areItemsTheSame(
            oldItem: HomeSectionDataItem,
            newItem: HomeSectionDataItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: HomeSectionDataItem,
            newItem: HomeSectionDataItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class HomeTemplate03UnitHolder(override val binding: ItemHomeTemplate03UnitBinding) : BaseViewHolder<HomeSectionDataItem>(binding) {
        /**
         * Null until the first bind, and clicks are ignored while it is null.
         */
        private var item: HomeSectionDataItem? = null

        init {
            binding.root.setSafeOnClickListener {
                item?.let { item ->
                    val params: HashMap<String, String?> = HashMap()
                    params["item_category"] = item.categoryName
                    params["item_brand"] = item.brandName
                    params["item_id"] = item.id.toString()
                    params["item_name"] = item.itemName
                    // Logs a single event whose values may be null when the item lacks them.
                    TrackingManager(binding.root.context).logEventWithParams("CLICK_Home_new_release", params)
                    DeepLinkManager.handleDeepLink(context, item.deepLink, null)
                }
            }
        }

        override fun bind(item: HomeSectionDataItem) {
            super.bind(item)
            this.item = item
            // An empty or null imgPath still goes through Glide, and the grey drawable is shown in
            // that case and on error.
            requestManager.load(item.imgPath)
                .placeholder(R.drawable.bg_grey_strong)
                .error(R.drawable.bg_grey_strong)
                .into(binding.imageIcon)
            // Shown only when there is no image but a brand is present
            binding.textSubtitle.visibility =
                if (item.imgPath.isNullOrEmpty() && !item.brandName.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }
}
