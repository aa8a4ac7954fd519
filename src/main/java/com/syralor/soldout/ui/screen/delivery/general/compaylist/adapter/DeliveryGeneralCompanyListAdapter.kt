/*
 * Supplies list rows for delivery companies, inflating one item binding per row and showing the
 * logo view only on the row whose adapter position equals the selected position given at
 * construction. Each holder remembers the last item bound to it and passes that item to the click
 * callback, so a click before any bind does nothing.
 */
package com.syralor.soldout.ui.screen.delivery.general.compaylist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemDeliveryGeneralCompanyListBinding
import com.syralor.soldout.domain.model.delivery.DeliveryCompanyItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

class DeliveryGeneralCompanyListAdapter(
    private val selectedPosition : Int,
    private val onItemClick : (companyData : DeliveryCompanyItem) -> Unit
) : BaseRecyclerAdapter<DeliveryCompanyItem>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DeliveryCompanyItem> {
        return ItemHolder(
            ItemDeliveryGeneralCompanyListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ItemHolder(override val binding : ItemDeliveryGeneralCompanyListBinding)
        : BaseViewHolder<DeliveryCompanyItem>(binding) {
        private var item : DeliveryCompanyItem? = null

        init {
            binding.root.setSafeOnClickListener {
                item?.let {
                    onItemClick(it)
                }
            }
        }

        override fun bind(data: DeliveryCompanyItem) {
            super.bind(data)

            item = data
            // This compares with the row's current adapter position, not the item. Because
            // selectedPosition is fixed at construction, moving the highlight needs a new adapter.
            binding.companyLogo.visibility = if(selectedPosition == bindingAdapterPosition) View.VISIBLE else View.GONE
        }
    }
}
