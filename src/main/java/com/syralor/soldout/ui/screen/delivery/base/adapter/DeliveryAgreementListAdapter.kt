/*
 * Supplies view holders for a recycler list of DeliveryDescriptionItem rows; each row inflates
 * ItemDeliveryAgreementBinding, and ItemHolder only passes that binding up, so item handling comes
 * from BaseRecyclerAdapter and BaseViewHolder.
 */
package com.syralor.soldout.ui.screen.delivery.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syralor.soldout.databinding.ItemDeliveryAgreementBinding
import com.syralor.soldout.domain.model.delivery.DeliveryDescriptionItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder

class DeliveryAgreementListAdapter : BaseRecyclerAdapter<DeliveryDescriptionItem>() {
    /**
     * viewType is ignored, so every row uses the same layout; attachToRoot is false because the
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<DeliveryDescriptionItem> = ItemHolder(
        ItemDeliveryAgreementBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    inner class ItemHolder(
        override val binding: ItemDeliveryAgreementBinding
    ) : BaseViewHolder<DeliveryDescriptionItem>(binding)
}
