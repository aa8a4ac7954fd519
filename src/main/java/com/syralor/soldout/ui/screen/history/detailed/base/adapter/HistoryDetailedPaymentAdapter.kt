/*
 * Renders the payment lines of a history detail screen. Each ItemHolder.bind first runs the
 * inherited bind and then styles paymentAmountView from the item's color, isBold and
 * isAppliedCancelLine values. Rows are diffed by plain equality through the nested DiffCallback.
 */
package com.syralor.soldout.ui.screen.history.detailed.base.adapter

import android.graphics.Paint
import android.graphics.Typeface.BOLD
import android.graphics.Typeface.NORMAL
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil

import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHistoryDetailedPaymentBinding
import com.syralor.soldout.domain.model.trade.HistoryPaymentComponentItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.CommonUtils

@StabilityInferred(parameters = 0)
class HistoryDetailedPaymentAdapter: BaseRecyclerAdapter<HistoryPaymentComponentItem>(DiffCallback()) {
	override fun onBindViewHolder(holder: BaseViewHolder<HistoryPaymentComponentItem>, position: Int) {
		val item = getItem(position)
		holder.bind(item)
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): BaseViewHolder<HistoryPaymentComponentItem> {
		val binding = ItemHistoryDetailedPaymentBinding.inflate(LayoutInflater.from(parent.context),parent,false)
		return ItemHolder(binding)
	}

	inner class ItemHolder(override val binding: ItemHistoryDetailedPaymentBinding): BaseViewHolder<HistoryPaymentComponentItem>(binding) {
		override fun bind(item: HistoryPaymentComponentItem) {
			super.bind(item)
			// Each style is written on every bind, in both branches, because holders are recycled
			// and a value left from an earlier row would otherwise show on the next one. Bold
			// applies only when isBold is exactly 1.
			with(binding){
				//금액 폰트 컬러 설정
				paymentAmountView.setTextColor(CommonUtils.parseColorOrDefault(R.color.black,item.color))
				//텍스트 스타일 설정
				paymentAmountView.setTypeface(null, if (item.isBold == 1) BOLD else NORMAL)
				//취소선 설정
				with(paymentAmountView) {
					// Only the strike-through bit (16) is toggled and the other bits are kept.
					// With paintFlags 1, the or gives 17, and the and with the inverse mask gives
					// 1 back. Only isAppliedCancelLine == 1 adds the line.
					paintFlags = if (item.isAppliedCancelLine == 1) {
						paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
					} else {
						paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
					}
				}

				with(paymentDetailView){
					paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
				}
			}
		}
	}

	@StabilityInferred(parameters = 0)
	class DiffCallback: DiffUtil.ItemCallback<HistoryPaymentComponentItem>(){
		/**
		 * Identity and contents both use equals, so an item that changes in any field is replaced
		 * rather than rebound in place.
		 */
		override fun areItemsTheSame(
			oldItem: HistoryPaymentComponentItem,
			newItem: HistoryPaymentComponentItem,
		): Boolean {
			return oldItem.equals(newItem)
		}

		override fun areContentsTheSame(
			oldItem: HistoryPaymentComponentItem,
			newItem: HistoryPaymentComponentItem,
		): Boolean {
			return oldItem.equals(newItem)
		}
	}
}
