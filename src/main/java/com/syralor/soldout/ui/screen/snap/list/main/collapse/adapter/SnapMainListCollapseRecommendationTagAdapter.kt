/*
 * Shows recommendation hashtags as tappable cards. Each holder keeps the tag it was last bound to.
 * The click listener set once in init reads that tag to track the tap and open its deep link.
 */
package com.syralor.soldout.ui.screen.snap.list.main.collapse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemSnapMainListCollapseRecommendationTagListUnitBinding
import com.syralor.soldout.domain.model.snap.SnapListRecommendationTag
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

internal class SnapMainListCollapseRecommendationTagAdapter : BaseRecyclerAdapter<SnapListRecommendationTag>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SnapListRecommendationTag> {
		return ItemHolder(ItemSnapMainListCollapseRecommendationTagListUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false))
	}

	inner class ItemHolder(override val binding: ItemSnapMainListCollapseRecommendationTagListUnitBinding) : BaseViewHolder<SnapListRecommendationTag>(binding) {

		/**
		 * Null until bind runs. The click handler reads it at click time, so a recycled holder
		 * acts on the item it now shows.
		 */
		private var tag: SnapListRecommendationTag? = null

		init {
			binding.card.setSafeOnClickListener({
				// Tracking fires only for a non-empty tag, but handleDeepLink is called on every
				// click, even when the tag or deepLink is null.
				tag?.tag?.let {
					if (it.isNotEmpty()) {
						TrackingManager(context).trackButtonClick("snap_hashtag_selected", tag?.tag)
					}
				}
				DeepLinkManager.handleDeepLink(context, tag?.deepLink, null)
			})
		}

		override fun bind(data: SnapListRecommendationTag) {
			super.bind(data)
			tag = data
			// contains("#") != false also holds for a null tag, which then shows as an empty
			// string. For example, "sale" becomes "#sale", while "#sale" is kept as is.
			binding.titleText.text = if (data.tag?.contains("#") != false) {
				data.tag.orEmpty()
			} else {
				"#${data.tag}"
			}
		}

		fun getViewDataBinding(): ViewDataBinding = binding
	}
}
