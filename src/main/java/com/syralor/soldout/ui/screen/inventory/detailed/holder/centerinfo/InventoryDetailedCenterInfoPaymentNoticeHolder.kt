/*
 * Binds the notice row of the center-info payment list. rootLayout is cleared, and then one row,
 * using the same point-notice layout as the sale-info holder, is inflated for each non-empty
 * notice string and filled as HTML text. Rows are built in list order, so the notices keep their
 * given order.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder.centerinfo

import android.view.LayoutInflater
import com.syralor.soldout.databinding.ItemInventoryDetailedCenterInfoPaymentNoticeBinding
import com.syralor.soldout.databinding.ItemInventoryDetailedSellInfoPointNoticeBinding
import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentData
import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentNoticeData
import com.syralor.soldout.utils.setHtmlText

/**
 * 재고 상세 센터 정보 정산 정보 안내 Holder
 *
 * @property binding 뷰 바인딩 변수
 */
class InventoryDetailedCenterInfoPaymentNoticeHolder(
    override val binding: ItemInventoryDetailedCenterInfoPaymentNoticeBinding
) : InventoryDetailedCenterInfoPaymentHolder<InventoryDetailedCenterInfoPaymentData>(binding) {

    override fun bind(data: InventoryDetailedCenterInfoPaymentData) {
        data as InventoryDetailedCenterInfoPaymentNoticeData
        super.bind(data)

        // Clearing first is needed because holders are recycled. Without it, each rebind would add
        // its notices after the rows left from the previous item.
        binding.rootLayout.let { rootLayout ->
            rootLayout.removeAllViews()
            val notices = data.notices
            // A null or empty list leaves rootLayout with no children. This holder never changes
            // visibility, so the row stays present with nothing in it.
            if (!notices.isNullOrEmpty()) {
                notices.forEach { notice ->
                    if (notice.isNotEmpty()) {
                        val inflater = LayoutInflater.from(binding.root.context)
                        // The row is inflated with attachToParent false and then added below, so
                        // rootLayout's layout params apply.
                        val inflaterText = ItemInventoryDetailedSellInfoPointNoticeBinding.inflate(inflater, rootLayout, false)

                        val textLayout = inflaterText.noticeText
                        textLayout.setHtmlText(notice)
                        val i = inflaterText.root
                        rootLayout.addView(i)
                    }
                }
            }
        }
    }
}
