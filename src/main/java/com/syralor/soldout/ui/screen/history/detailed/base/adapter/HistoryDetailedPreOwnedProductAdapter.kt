/*
 * Shows pre-owned product images in a list and opens a full image viewer on tap. The click
 * listener is attached once per holder in init. At click time it puts every imagePath from
 * currentList, plus the tapped position, into the Intent, so the viewer receives the whole set
 * rather than one image.
 */
package com.syralor.soldout.ui.screen.history.detailed.base.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil

import com.syralor.soldout.databinding.ItemHistoryDetailedPreOwnedProductUnitBinding
import com.syralor.soldout.domain.model.trade.HistoryPreownedProductItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.inventory.detailed.imagedetailed.InventoryDetailedImageDetailedActivity
import com.syralor.soldout.utils.setSafeOnClickListener

@StabilityInferred(parameters = 0)
class HistoryDetailedPreOwnedProductAdapter: BaseRecyclerAdapter<HistoryPreownedProductItem>(HistoryDetailedPreOwnedProductDiffCallback()) {
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): BaseViewHolder<HistoryPreownedProductItem> {
		val binding = ItemHistoryDetailedPreOwnedProductUnitBinding.inflate(LayoutInflater.from(parent.context),parent,false)
		return ItemHolder(binding)
	}

	inner class ItemHolder(override val binding: ItemHistoryDetailedPreOwnedProductUnitBinding): BaseViewHolder<HistoryPreownedProductItem>(binding){
		init {
			binding.cardView.setSafeOnClickListener ({
				// bindingAdapterPosition is read when the tap happens, not when the holder was
				// created, so a reused holder reports its current row. With three items, tapping
				// the second sends index 1 and all three paths. FLAG_ACTIVITY_CLEAR_TOP brings an
				// existing viewer in the task forward and finishes the activities above it instead
				// of stacking another one.
				val intent = Intent(context,InventoryDetailedImageDetailedActivity::class.java)
					.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
					.putExtra("KEY_INVENTORY_DETAILED_IMAGE_LIST",ArrayList(currentList.map { it.imagePath }))
					.putExtra("KEY_INVENTORY_DETAILED_IMAGE_SELECTED_POSITION",bindingAdapterPosition)

				context.startActivity(intent)
			})
		}
	}

	@StabilityInferred(parameters = 0)
	class HistoryDetailedPreOwnedProductDiffCallback: DiffUtil.ItemCallback<HistoryPreownedProductItem>() {
		/**
		 * Because identity is full equality, an item with any changed field is handled as a
		 * removal plus an insertion.
		 */
		override fun areItemsTheSame(
			oldItem: HistoryPreownedProductItem,
			newItem: HistoryPreownedProductItem,
		): Boolean {
			return oldItem.equals(newItem)
		}

		override fun areContentsTheSame(
			oldItem: HistoryPreownedProductItem,
			newItem: HistoryPreownedProductItem,
		): Boolean {
			return oldItem.equals(newItem)
		}
	}
}
