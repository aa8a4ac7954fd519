/*
 * Shows the recent-items list as two kinds of row, chosen by each entry's type: a "delete all" row
 * and item rows. Rows are diffed by FavoriteRecentItemsDiffCallback. A tap on the delete row calls
 * onOptionDeleteAll, and a tap on an item row passes that row's deeplink to DeepLinkManager with
 * the holder's context.
 */
package com.syralor.soldout.ui.screen.main.favorite.recentitems.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemFavoriteRecentItemsBinding
import com.syralor.soldout.databinding.ItemFavoriteRecentItemsOptionDeleteBinding
import com.syralor.soldout.domain.model.common.webview.RecentItemWVResponse
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.favorite.recentitems.base.FavoriteRecentItemData
import com.syralor.soldout.ui.screen.main.favorite.recentitems.base.FavoriteRecentItemsBaseData
import com.syralor.soldout.ui.screen.main.favorite.recentitems.base.FavoriteRecentOptionDeleteData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class FavoriteRecentItemsAdapter(
	val onOptionDeleteAll: () -> Unit
) : BaseRecyclerAdapter<FavoriteRecentItemsBaseData, BaseViewHolder<FavoriteRecentItemsBaseData>>(
	FavoriteRecentItemsDiffCallback()
) {


	override fun createHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<FavoriteRecentItemsBaseData> {
		// view type 2 is the "delete all" row; every other type is shown as an item
		return when (viewType) {
			2 -> {
				OptionDeleteAllHolder(
					ItemFavoriteRecentItemsOptionDeleteBinding.inflate(
						LayoutInflater.from(parent.context), parent, false
					)
				)

			}
			else -> {
				ItemHolder(
					ItemFavoriteRecentItemsBinding.inflate(
						LayoutInflater.from(parent.context), parent, false
					)
				)

			}
		}
	}

	/**
	 * Each entry's own type picks the holder, so type 2 must only be set on
	 * FavoriteRecentOptionDeleteData and any other type on FavoriteRecentItemData, or the casts in
	 * bind throw.
	 */
	override fun getItemViewType(position: Int): Int {
		return getItem(position).type
	}

	inner class OptionDeleteAllHolder(
		override val binding : ItemFavoriteRecentItemsOptionDeleteBinding
	) : BaseViewHolder<FavoriteRecentItemsBaseData>(binding) {
		init {
			binding.deleteTextView.setSafeOnClickListener {
				// Only the callback runs here; removing the rows is left to whoever passed
				// onOptionDeleteAll.
				onOptionDeleteAll()
			}
		}

		override fun bind(data: FavoriteRecentItemsBaseData) {
			(data as FavoriteRecentOptionDeleteData).let {
                super.bind(it)
            }
		}
	}

	inner class ItemHolder(
		override val binding: ItemFavoriteRecentItemsBinding
	) : BaseViewHolder<FavoriteRecentItemsBaseData>(binding) {
		/**
		 * Null until bind runs; the click listener reads it at tap time, so a recycled holder
		 * opens the item it last bound.
		 */
		var recentItem: RecentItemWVResponse? = null

		init {
			binding.root.setSafeOnClickListener {
				DeepLinkManager.handleDeepLink(
					context, recentItem?.deeplink, null
				)
			}
		}

		override fun bind(data: FavoriteRecentItemsBaseData) {
			(data as FavoriteRecentItemData).let {
				super.bind(it)
				recentItem = it.item
			}
		}

	}

	class FavoriteRecentItemsDiffCallback : DiffUtil.ItemCallback<FavoriteRecentItemsBaseData>() {
		companion object {
			fun areDataEqual(
				oldData: FavoriteRecentItemsBaseData,
				newData: FavoriteRecentItemsBaseData
			): Boolean {
				// item rows (type 1) are compared by their item only
				return when {
					oldData.type != newData.type -> false
					// Example: two type-1 entries holding equal items match, whatever else the two
					// entries hold.
					oldData.type == 1 -> (oldData as FavoriteRecentItemData).item == (newData as FavoriteRecentItemData).item
					else -> oldData == newData
				}
			}
		}

		/**
		 * Both checks use areDataEqual, so an item row that counts as the same item is never
		 * reported as changed, and DiffUtil will not rebind it.
		 */
		override fun areItemsTheSame(
			oldItem: FavoriteRecentItemsBaseData,
			newItem: FavoriteRecentItemsBaseData
		): Boolean {
			return areDataEqual(oldItem, newItem)
		}

		override fun areContentsTheSame(
			oldItem: FavoriteRecentItemsBaseData,
			newItem: FavoriteRecentItemsBaseData
		): Boolean {
			return areDataEqual(oldItem, newItem)
		}
	}

}
