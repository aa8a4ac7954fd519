/*
 * Shows the flat row list built by RequestListObserver and routes taps back to the screen. Each
 * row's viewType picks its holder. Holders keep the bound PushSettingItem, so click listeners set
 * once in init report whatever row they currently show. PushSettingDiffCallback compares rows by
 * type and content so the list can be swapped after each fetch.
 */
package com.syralor.soldout.ui.screen.setting.list.pushsetting.adapter

import com.syralor.soldout.R


import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemPushSettingBinding
import com.syralor.soldout.databinding.ItemPushSettingDeepLinkBinding
import com.syralor.soldout.databinding.ItemPushSettingHeaderBinding
import com.syralor.soldout.databinding.ItemPushSettingHeaderDividerBinding
import com.syralor.soldout.domain.model.common.PushSettingItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingBaseData
import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingDeepLinkItemData
import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingHeaderData
import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingHeaderDividerData
import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingItemData
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener

class PushSettingAdapter(private val itemClickListener : ItemClickListener) : BaseRecyclerAdapter<PushSettingBaseData>(
	PushSettingDiffCallback()
) {
	override fun getItemViewType(position: Int): Int {
		val item = getItem(position)
		// The viewType stored on each data object decides the holder, so a data class and its
		// holder must agree on the number or the cast in bind fails.
		return item.viewType
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): BaseViewHolder<PushSettingBaseData> {
		// view types: 1 header, 3 deep link item, 4 header divider, any other a plain item
		return when (viewType) {
			1 -> {
				HeaderHolder(ItemPushSettingHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
			}

			3 -> {
				DeepLinkItemHolder(ItemPushSettingDeepLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false))
			}

			4 -> {
				HeaderDividerHolder(ItemPushSettingHeaderDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
			}

			else -> {
				ItemHolder(ItemPushSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
			}
		}
	}

	inner class ItemHolder(override val binding : ItemPushSettingBinding) : BaseViewHolder<PushSettingBaseData>(binding) {
		/**
		 * Replaced on every bind; the listener reads it at tap time, so a recycled holder reports
		 * its current row.
		 */
		private var item : PushSettingItem? = null

		init {
			binding.rootLayout.setSafeOnClickListener {
				// The night-marketing row forwards taps only while marketing consent is on; rows
				// with any other key forward regardless of consent.
				if (item?.key != "accept_marketing_msg_night" || UserInfoManager.adAgree) {
					// bindingAdapterPosition is read at tap time, so it reflects moves made since
					// bind.
					itemClickListener.onItemClick(bindingAdapterPosition, item)
				}
			}
		}

		override fun bind(data: PushSettingBaseData) {
			val castData = data as PushSettingItemData
			super.bind(castData)
			item = data.data
		}
	}

	inner class DeepLinkItemHolder(override val binding : ItemPushSettingDeepLinkBinding) : BaseViewHolder<PushSettingBaseData>(binding) {
		private var item : PushSettingItem? = null

		init {
			// Only the title view is clickable here, and it forwards the stored deep link, which
			// is null before the first bind.
			binding.titleView.setSafeOnClickListener {
				itemClickListener.onDeepLinkClick(item?.deepLink)
			}
		}

		override fun bind(data: PushSettingBaseData) {
			val castData = data as PushSettingDeepLinkItemData
			super.bind(castData)
			item = data.data
		}
	}

	inner class HeaderDividerHolder(
		override val binding : ItemPushSettingHeaderDividerBinding
	) : BaseViewHolder<PushSettingBaseData>(binding) {
		override fun bind(data: PushSettingBaseData) {
			val castData = data as PushSettingHeaderDividerData
			super.bind(castData)

			binding.dividerLayout.run {
				// Top padding is fixed at 20dp; the bottom comes from the row, which
				// RequestListObserver sets to 20dp between groups and 0 between sections.
				setPadding(0, 20.dpToPx(), 0, data.bottomPadding)
			}
		}
	}

	interface ItemClickListener {
		fun onItemClick(position : Int, item : PushSettingItem?)
		fun onDeepLinkClick(deepLink : String?)
	}

	inner class HeaderHolder(
		override val binding : ItemPushSettingHeaderBinding
	) : BaseViewHolder<PushSettingBaseData>(binding) {
		override fun bind(data: PushSettingBaseData) {
			val castData = data as PushSettingHeaderData
			super.bind(castData)
		}
	}

	class PushSettingDiffCallback : DiffUtil.ItemCallback<PushSettingBaseData>() {
		private fun isSameItem(oldItem: PushSettingBaseData, newItem: PushSettingBaseData): Boolean {
			// Rows of different view types never match, so the casts below only ever see two rows
			// of the same kind.
			if (oldItem.viewType != newItem.viewType) return false

			return when (oldItem.viewType) {
				1 -> {
					val oldHeader = oldItem as PushSettingHeaderData
					val newHeader = newItem as PushSettingHeaderData
					oldHeader.title == newHeader.title && oldHeader.description == newHeader.description
				}

				2 -> {
					(oldItem as PushSettingItemData).data == (newItem as PushSettingItemData).data
				}

				4 -> {
					val oldHeader = oldItem as PushSettingHeaderDividerData
					val newHeader = newItem as PushSettingHeaderDividerData

					// Dividers match on color alone, so a change in bottom padding is not
					// detected.
					oldHeader.dividerColor == newHeader.dividerColor
				}
				3 -> {
					(oldItem as PushSettingDeepLinkItemData).data == (newItem as PushSettingDeepLinkItemData).data
				}
				else -> oldItem == newItem
			}
		}

		/**
		 * Both callbacks share isSameItem, so a row whose content changes counts as a different
		 * item and is removed and inserted rather than rebound in place.
		 */
		override fun areItemsTheSame(oldItem: PushSettingBaseData, newItem: PushSettingBaseData): Boolean {
			return isSameItem(oldItem, newItem)
		}

		override fun areContentsTheSame(oldItem: PushSettingBaseData, newItem: PushSettingBaseData): Boolean {
			return isSameItem(oldItem, newItem)
		}

	}
}
