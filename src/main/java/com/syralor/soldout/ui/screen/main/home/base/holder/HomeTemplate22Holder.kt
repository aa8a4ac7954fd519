/*
 * Shows a home section as a three-column grid of group items inside a nested RecyclerView. The
 * grid, its decoration and its adapter are set up once when the holder is created, and each bind
 * only adjusts the top padding and replaces the inner list. The inner adapter gets a lambda that
 * looks up the section now bound at this holder's position through itemAt and returns its item
 * title, so the title is read at call time rather than captured at bind.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeTemplate22Binding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeTemplate22Adapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate22Data
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem
import com.syralor.soldout.ui.screen.main.home.base.decoration.HomeTemplate22ItemDecoration

class HomeTemplate22Holder(
    override val binding: ItemHomeTemplate22Binding,
    private val itemAt: ((Int) -> Any?),
) : BaseViewHolder<HomeBaseData>(binding) {
    companion object {
        const val viewType = 0
    }

    init {
        binding.recyclerView.apply {
            // Without an animator, replacing the list on each rebind shows the new cells at once
            // instead of animating them.
            this.itemAnimator = null
            setHasFixedSize(true)
            // Three cells per row.
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(HomeTemplate22ItemDecoration(context))
            adapter = HomeTemplate22Adapter {
                // If the position holds no HomeTemplate22Data, the safe cast gives null and the
                // lambda returns null.
                val data = itemAt(bindingAdapterPosition) as? HomeTemplate22Data
                data?.item?.title
            }
        }

        setSafeOnClickListener({
        }, binding.moreButtonBinding.root)
    }

    /**
     * The inner list is emptied first and then given only the HomeDisplayGroupItemListItem
     * entries, so cells from a section bound earlier are dropped before the new ones arrive.
     */
    override fun bind(data: HomeBaseData) {
        // Throws ClassCastException if any other HomeBaseData is bound here.
        val data = data as HomeTemplate22Data
        super.bind(data)

        // The first position adds home_page_padding_top on top of home_base_top; every other
        // position gets home_base_top alone.
        val topPadding =
            (if (bindingAdapterPosition == 0) context.resources.getDimensionPixelSize(R.dimen.home_page_padding_top) else 0) + context.resources.getDimensionPixelSize(
                R.dimen.home_base_top
            )
        // Padding is set only when it differs, which avoids a new layout pass on each rebind.
        if (binding.rootLayout.paddingTop != topPadding)
            binding.rootLayout.setPadding(
                binding.rootLayout.paddingStart,
                topPadding,
                binding.rootLayout.paddingEnd,
                binding.rootLayout.paddingBottom
            )

        /********************************************************************
         *
         * RecyclerView 설정
         *
         ********************************************************************/
        (binding.recyclerView.adapter as? HomeTemplate22Adapter)?.submitList(null)
        (binding.recyclerView.adapter as? HomeTemplate22Adapter)?.submitList(data.itemList?.filterIsInstance<HomeDisplayGroupItemListItem>())
    }
}
