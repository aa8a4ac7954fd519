/*
 * Renders guide text rows for a payment detail. After the inherited bind, descriptionView is
 * styled from each item's color, bold flag and cancel-line flag. No diff callback is passed to the
 * base adapter here, unlike the payment adapter beside it.
 */
package com.syralor.soldout.ui.screen.history.detailed.base.adapter

import android.graphics.Paint
import android.graphics.Typeface.BOLD
import android.graphics.Typeface.NORMAL
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHistoryDetailedPaymentGuideBinding
import com.syralor.soldout.domain.model.trade.HistoryPaymentComponentItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.CommonUtils

@StabilityInferred(parameters = 0)
class HistoryDetailedPaymentGuideAdapter: BaseRecyclerAdapter<HistoryPaymentComponentItem>() {
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): BaseViewHolder<HistoryPaymentComponentItem> {
		val binding = ItemHistoryDetailedPaymentGuideBinding.inflate(LayoutInflater.from(parent.context),parent,false)
		return ItemHolder(binding)
	}

	inner class ItemHolder(override val binding: ItemHistoryDetailedPaymentGuideBinding):
		BaseViewHolder<HistoryPaymentComponentItem>(binding){
		override fun bind(item: HistoryPaymentComponentItem) {
			super.bind(item)
			with(binding){
				//금액 폰트 컬러 설정
				descriptionView.setTextColor(CommonUtils.parseColorOrDefault(R.color.black,item.color))
				//텍스트 스타일 설정
				descriptionView.setTypeface(null, if (item.isBold == 1) BOLD else NORMAL)
				//취소선 설정
				with(descriptionView) {
					// Both branches write paintFlags, so a recycled holder drops a strike-through
					// left by a previous row. Only isAppliedCancelLine == 1 adds it, and the
					// inverse mask clears just that bit while other paint flags stay.
					paintFlags = if (item.isAppliedCancelLine == 1) {
						paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
					} else {
						paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
					}
				}
			}
		}
	}
}
