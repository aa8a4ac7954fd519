/*
 * Shows a list of BNPL payment rows. onCreateViewHolder inflates one item layout per holder,
 * onBindViewHolder hands items[position] to ItemHolder.bind, and getItemCount reports items.size,
 * so binding and counting read the same items list. The caller supplies the diff callback, and the
 * nested DiffCallback is one such callback, matching rows by payment flag, amount and display
 * date.
 */
package com.syralor.soldout.ui.screen.history.bnpl.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil

import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHistoryBnplBinding
import com.syralor.soldout.domain.model.trade.HistoryBNPLProgressPaymentInfoItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder

@StabilityInferred(parameters = 0)
class HistoryBNPLPaymentListAdapter(callback: DiffUtil.ItemCallback<HistoryBNPLProgressPaymentInfoItem>) :
	BaseRecyclerAdapter<HistoryBNPLProgressPaymentInfoItem>(callback) {
	override fun onBindViewHolder(holder: BaseViewHolder<HistoryBNPLProgressPaymentInfoItem>, position: Int) {
		val item= items[position]
		holder.bind(item)
	}
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int,
	): BaseViewHolder<HistoryBNPLProgressPaymentInfoItem> {
		val binding = ItemHistoryBnplBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ItemHolder(binding)
	}

	inner class ItemHolder(override val binding: ItemHistoryBnplBinding) :
		BaseViewHolder<HistoryBNPLProgressPaymentInfoItem>(binding) {
		/**
		 * After the inherited bind, the logo is chosen by isPayment. Only the value 1 selects
		 * ic_progress_bnpl_payment, and 0 or any other number selects ic_progress_bnpl_btn_pay.
		 * Both branches set an image, so a recycled holder never keeps the previous row's logo.
		 */
		override fun bind(item: HistoryBNPLProgressPaymentInfoItem) {
			super.bind(item)
			//BNPL 케이스별 로고 이미지 변경
			binding.bnplLogoImage.setImageResource(
				if (item.isPayment == 1) R.drawable.ic_progress_bnpl_payment
				else R.drawable.ic_progress_bnpl_btn_pay
			)

		}
	}

	override fun getItemCount() = items.size

	@StabilityInferred(parameters = 0)
	class DiffCallback: DiffUtil.ItemCallback<HistoryBNPLProgressPaymentInfoItem>() {
		override fun areItemsTheSame(
			oldItem: HistoryBNPLProgressPaymentInfoItem,
			newItem: HistoryBNPLProgressPaymentInfoItem,
		): Boolean = isSameItem(oldItem, newItem)

		override fun areContentsTheSame(
			oldItem: HistoryBNPLProgressPaymentInfoItem,
			newItem: HistoryBNPLProgressPaymentInfoItem,
		): Boolean = isSameItem(oldItem, newItem)

		/**
		 * Both DiffUtil checks call this, so a row counts as the same item only when all three
		 * fields match. A row whose amount goes from 1000 to 2000 is treated as removed and
		 * re-inserted, not updated in place.
		 */
		private fun isSameItem(
			item1: HistoryBNPLProgressPaymentInfoItem,
			item2: HistoryBNPLProgressPaymentInfoItem,
		): Boolean {
			return item1.isPayment == item2.isPayment
					&& item1.paymentAmt == item2.paymentAmt
					&& item1.displayPaymentDate == item2.displayPaymentDate
		}
	}
}
