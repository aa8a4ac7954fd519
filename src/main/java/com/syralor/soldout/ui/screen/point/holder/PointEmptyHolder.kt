/*
 * Holder for the empty point list. Each bind sets the message's top margin in proportion to screen
 * height and zeroes its other margins.
 */
package com.syralor.soldout.ui.screen.point.holder

import androidx.constraintlayout.widget.ConstraintLayout
import com.syralor.soldout.databinding.ItemPointEmptyBinding
import com.syralor.soldout.ui.screen.point.data.PointBaseData
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.getScreenSize

class PointEmptyHolder(override val binding: ItemPointEmptyBinding) :
    PointBaseHolder<PointBaseData>(binding) {

    override fun bind(data: PointBaseData) {
        super.bind(data)

        // 화면 높이에 비례하여 메시지의 상단 여백 계산
        val marginTop = ((getScreenSize().y - 293.dpToPx()) / 2) * getScreenSize().y / 760.dpToPx()

        (binding.messageText.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.topMargin = (marginTop)
            this.marginStart = 0
            this.marginEnd = 0
            this.bottomMargin = 0
        }
    }
}
