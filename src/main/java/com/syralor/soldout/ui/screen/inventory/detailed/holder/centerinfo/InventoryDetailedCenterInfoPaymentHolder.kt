package com.syralor.soldout.ui.screen.inventory.detailed.holder.centerinfo

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.ui.base.BaseViewHolder

/**
 * 재고 상세 센터 정보 정산 정보 Holder
 *
 * @param binding 뷰 바인딩 변수
 */
abstract class InventoryDetailedCenterInfoPaymentHolder<T>(
    override val binding: ViewDataBinding
) : BaseViewHolder<T>(binding)
