/*
 * Binds the return-info row of the pre-inventory detail list. The two click listeners are attached
 * once, at creation, and read fields that every bind overwrites. So a tap always reports the most
 * recently bound item's values. On bind, the receiver address is built from two parts and drives
 * the visibility of the address text and the name/phone layout.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemPreInventoryDetailedReturnBinding
import com.syralor.soldout.ui.screen.inventory.detailed.base.InventoryDetailedUtils
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.adapter.PreInventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedReturnData
import com.syralor.soldout.utils.setSafeOnClickListener

class PreInventoryDetailedReturnHolder(
    override val binding: ItemPreInventoryDetailedReturnBinding,
    clickListener: PreInventoryDetailedAdapter.ItemClickListener,
    requestManager: RequestManager
) : PreInventoryDetailedBaseHolder<PreInventoryDetailedData>(binding, clickListener, requestManager) {

    override val viewDataBinding: ViewDataBinding
        get() = binding

    /**
     * Both fields are null until the first bind, and become null again whenever the bound item has
     * no return info. The listeners then pass null on.
     */
    private var reasonTitle: String? = null
    private var reasonCode: String? = null

    init {
        binding.includedBinding.apply {
            // This view copies reasonCode, which holds the return info's description. The view
            // below opens reasonTitle, which holds the receiver delivery URL.
            addressChangedView.setSafeOnClickListener {
                //사유코드 복사
                clickListener.onCopyClick(reasonCode)
            }
            deliveryUrlView.setSafeOnClickListener {
                //사유 타이틀 -> 번호 라인 텍스트 클릭
                clickListener.onLinkClick(reasonTitle)
            }
        }
    }

    override fun bind(item: PreInventoryDetailedData) {
        val data = item as PreInventoryDetailedReturnData

        super.bind(data)

        with(binding) {
            // returnInfo may be null, so `this` inside apply is nullable and every field read from
            // it falls back to null.
            data.let { data.returnInfo }.apply {
                reasonTitle = this?.receiverDeliveryUrl
                reasonCode = this?.description

                // The result is used as a non-null String below, so it can be checked for
                // emptiness directly.
                val address = InventoryDetailedUtils.joinWithSpace(this?.receiverAddr, this?.receiverAddrDetail)

                includedBinding.run {
                    receiverDescriptionView.text = address
                    receiverDescriptionView.isVisible = address.isNotEmpty()
                    // `this@apply` is needed because `this` here is the included binding. The
                    // layout is hidden only when name, phone and address are all empty. For
                    // example, a null name, an empty phone and a non-empty address still show it.
                    nameAndPhoneLayout.isVisible = (this@apply?.receiverName.isNullOrEmpty().not() || this@apply?.receiverPhone.isNullOrEmpty().not() || address.isEmpty().not())
                }
            }
        }
    }

}
