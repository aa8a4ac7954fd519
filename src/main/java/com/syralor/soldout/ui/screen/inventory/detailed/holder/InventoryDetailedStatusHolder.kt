/*
 * Binds the inventory-status row of the detail list. It has no view logic of its own. bind only
 * checks that the item is InventoryDetailedStatusData, which throws ClassCastException for any
 * other subtype, and then passes it to the base holder's bind together with the click listener and
 * request manager given at construction.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder

import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemInventoryDetailedStatusBinding
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedStatusData

/**
 * 재고 상세 화면에 속하는 재고상태 Holder
 *
 * @property binding 뷰 바인딩 변수
 * @param clickListener 아이템 클릭 리스너
 */
class InventoryDetailedStatusHolder(
    override val binding: ItemInventoryDetailedStatusBinding,
    clickListener: InventoryDetailedAdapter.ItemClickListener,
    requestManager: RequestManager
) : InventoryDetailedHolder<InventoryDetailedData>(binding, clickListener, requestManager) {

    override fun bind(data: InventoryDetailedData) {
        data as InventoryDetailedStatusData
        super.bind(data)
    }
}
