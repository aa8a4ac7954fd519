/*
 * Binds the next-payment-day row of the center-info payment list. bind only checks that the item
 * is InventoryDetailedCenterInfoPaymentNextPayDayData, which throws ClassCastException for any
 * other subtype, and then leaves all display work to the base holder's bind.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder.centerinfo

import com.syralor.soldout.databinding.ItemInventoryDetailedCenterInfoPaymentNextPayBinding
import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentData
import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentNextPayDayData

/**
 * 재고 상세 센터 정보 정산 정보 다음 정산 정보 Holder
 *
 * @property binding 뷰 바인딩 변수
 */
class InventoryDetailedCenterInfoPaymentNextPayDayHolder(
    override val binding: ItemInventoryDetailedCenterInfoPaymentNextPayBinding
) : InventoryDetailedCenterInfoPaymentHolder<InventoryDetailedCenterInfoPaymentData>(binding) {

    override fun bind(data: InventoryDetailedCenterInfoPaymentData) {
        data as InventoryDetailedCenterInfoPaymentNextPayDayData
        super.bind(data)
    }
}
