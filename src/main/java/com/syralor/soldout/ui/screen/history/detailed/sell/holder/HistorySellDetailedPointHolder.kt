/*
 * Shows the point section of a sell history detail: the point text, struck through when the order
 * flags it, and a container with one emphasized row per non-empty notice. The root layout shows
 * only when the received point amount is above zero. Rows are rebuilt from scratch on each bind
 * that has notices.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.holder

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHistoryDetailedPointDescriptionItemBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedPointBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPointData

class HistorySellDetailedPointHolder(
    override val binding: ItemHistorySellDetailedPointBinding
) : BaseViewHolder<HistorySellDetailedBaseData>(binding) {

    override fun bind(item: HistorySellDetailedBaseData) {
        val data = item as HistorySellDetailedPointData
        super.bind(data)
        with(binding) {
            // Strike-through is on only when withPointCancelLine is 1; the other paint flags are
            // kept.
            pointText.paintFlags = if (data.orderInfo?.withPointCancelLine != 1) {
                pointText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            } else {
                pointText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            // A null orderInfo or amount counts as 0, which hides the section.
            rootLayout.visibility = if ((data.orderInfo?.recvPointAmt ?: 0) > 0) View.VISIBLE else View.GONE

            pointContainer.visibility = View.GONE

            if (data.notices != null && data.notices!!.isNotEmpty()) {
                // Clears rows from a previous bind so a recycled holder does not stack old notices
                // onto new ones.
                pointContainer.removeAllViews()

                data.notices!!.forEach { text ->
                    if (text.isNotEmpty()) {
                        ItemHistoryDetailedPointDescriptionItemBinding
                            .inflate(LayoutInflater.from(context), pointContainer, false)
                            .apply {
                                setText(text)
                                setEmphasis(1)
                            }.root.also { pointContainer.addView(it) }
                    }
                }
            }
            pointContainer.visibility = if (data.notices == null || data.notices!!.isEmpty()) View.GONE else View.VISIBLE
        }
    }

}
