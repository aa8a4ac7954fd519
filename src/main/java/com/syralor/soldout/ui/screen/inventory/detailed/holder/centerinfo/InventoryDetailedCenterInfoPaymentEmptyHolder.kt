/*
 * Shows the empty state of the center-info payment list using the common empty layout. bind only
 * checks that the item is InventoryDetailedCenterInfoPaymentEmptyData, which throws
 * ClassCastException for any other subtype, and then hands it to the base bind.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder.centerinfo

import com.syralor.soldout.databinding.LayoutCommonEmptyBinding
import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentData
import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentEmptyData

/**
 * 재고 상세 센터 정보 정산 정보 Empty Holder
 *
 * @property binding 뷰 바인딩 변수
 */
class InventoryDetailedCenterInfoPaymentEmptyHolder(
    override val binding: LayoutCommonEmptyBinding
) : InventoryDetailedCenterInfoPaymentHolder<InventoryDetailedCenterInfoPaymentData>(binding) {

    override fun bind(data: InventoryDetailedCenterInfoPaymentData) {
        data as InventoryDetailedCenterInfoPaymentEmptyData
        super.bind(data)
    }
}
