/*
 * Binds the delivery request section of the detailed inventory screen. bind stores the delivery
 * URL in a field that the status view's click handler reads, so a click reports the URL from the
 * most recent bind. It shows the delivery block only when that block has something to display.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemInventoryDetailedDeprivationRequestInfoBinding
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedDeprivationData
import com.syralor.soldout.utils.setSafeOnClickListener

class InventoryDetailedDeprivationRequestHolder(
    override val binding: ItemInventoryDetailedDeprivationRequestInfoBinding,
    clickListener: InventoryDetailedAdapter.ItemClickListener,
    glideRequestManager: RequestManager
) : InventoryDetailedHolder<InventoryDetailedData>(binding, clickListener, glideRequestManager) {

    private var url: String? = null

    /**
     * The listener is set once per holder and reads url at click time instead of capturing a
     * value.
     */
    init {
        with(binding.requestLayout.deliveryInclude) {
            statusView.setSafeOnClickListener {
                clickListener.onProductCodeClick(url)
            }
        }
    }

    override val detailBinding: ViewDataBinding
        get() = binding

    override fun bind(item: InventoryDetailedData) {
        val deliveryRequestInfoData = item as InventoryDetailedDeprivationData
        super.bind(deliveryRequestInfoData)

        with(deliveryRequestInfoData.deliveryInfo) {
            url = this?.deliveryUrl
            // Visible when any of the name, number, URL or request date is non-empty; a null
            // deliveryInfo makes every check see an empty value and hides the block.
            binding.requestLayout.deliveryInclude.root.visibility =
                if (!deliveryRequestInfoData.deliveryInfo?.deliveryName.isNullOrEmpty()
                    || !this?.deliveryNo.isNullOrEmpty()
                    || !this?.deliveryUrl.isNullOrEmpty()
                    || !this?.deliveryRequestDate.isNullOrEmpty()
                ) View.VISIBLE else View.GONE
        }
    }
}
