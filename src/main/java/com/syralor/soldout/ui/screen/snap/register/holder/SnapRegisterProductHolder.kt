/*
 * Shows a product list in a nested RecyclerView backed by a SnapRegisterProductItemAdapter made
 * once in init with the given RequestManager and listener. bind shows countText only when the
 * item's minCount is above zero and submits a copy of its list. submitProducts submits a copy of
 * an updated list and, after it is committed, rebinds the rows from position onward.
 */
package com.syralor.soldout.ui.screen.snap.register.holder

import android.view.View
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.LayoutSnapRegisterProductListBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.register.adapter.SnapRegisterAdapter
import com.syralor.soldout.ui.screen.snap.register.adapter.SnapRegisterProductItemAdapter
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterBaseData
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterProductData
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterProductItemData

class SnapRegisterProductHolder(
    override val binding: LayoutSnapRegisterProductListBinding,
    requestManager: RequestManager,
    private val listener : SnapRegisterAdapter.SnapRegisterListener
) : BaseViewHolder<SnapRegisterBaseData>(binding) {

    companion object {
        const val TYPE_PRODUCT = 0
    }

    init {
        binding.productList.apply {
            setHasFixedSize(true)
            itemAnimator = null
            adapter = SnapRegisterProductItemAdapter(requestManager, listener)
        }
    }

    override fun bind(data: SnapRegisterBaseData) {
        val item = data as SnapRegisterProductData
        super.bind(item)

        val count = item.minCount
        // A minCount of 0 or less hides countText.
        binding.countText.visibility = if(count > 0) View.VISIBLE else View.GONE

        binding.productList.adapter.let {
            if(it is SnapRegisterProductItemAdapter)
                // A copy, so ListAdapter diffs even when the caller reuses the same list; null
                // clears the rows.
                it.submitList(item.list?.toList())
        }
    }

    fun submitProducts(
        updatedList: ArrayList<SnapRegisterProductItemData>,
        position: Int,
    ) {
       binding.productList.adapter?.let { adapter ->
           if (adapter !is SnapRegisterProductItemAdapter) return

           // An empty list is dropped, leaving the rows as they were.
           if (updatedList.isNotEmpty()) {
               adapter.submitList(updatedList.toList()) {
                   // With 4 items and position 1, rows 1 to 3 are marked changed.
                   adapter.notifyItemRangeChanged(position, updatedList.size - position)
               }
           }
       }
    }
}
