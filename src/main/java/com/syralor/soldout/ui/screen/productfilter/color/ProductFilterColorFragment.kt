/*
 * Shows the color filter options in a five-column grid and keeps the grid in step with the shared
 * filter state. Taps go to filterViewModel.toggleFilter. Refresh bundles from
 * filterViewModel.refreshFlow rebind every row when they name this screen's sequence. Lists arrive
 * through showItems and are handed to the adapter. initView must run before observeData or
 * showItems find an adapter, because the casts to ProductFilterColorAdapter yield null until then.
 */
package com.syralor.soldout.ui.screen.productfilter.color

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentProductFilterColorBinding
import com.syralor.soldout.databinding.ItemProductFilterEmptyBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.productfilter.base.ProductFilterBaseAdapter
import com.syralor.soldout.ui.screen.productfilter.base.ProductFilterBaseFragment
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData
import com.syralor.soldout.utils.customviews.RecyclerViewGridCustomDecorationExt
import com.syralor.soldout.utils.getItemBottomOffSet
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ProductFilterColorFragment : ProductFilterBaseFragment<FragmentProductFilterColorBinding, ProductFilterColorViewModel>(
    R.layout.fragment_product_filter_color,
    ProductFilterColorViewModel::class
) {
    /**
     * Created in initView with Glide.with(this), so image loads follow this fragment's lifecycle;
     * reading it before initView throws.
     */
    private lateinit var requestManager: RequestManager

    override fun initView() {
        requestManager = Glide.with(this)

        viewDataBinding.colorRecyclerView.apply {
            // The column count of 5 must match the 5 given to the decoration, or the gaps are
            // computed for the wrong number of columns.
            layoutManager = GridLayoutManager(context, 5)
            addItemDecoration(RecyclerViewGridCustomDecorationExt(context, 5,
                    outerGap = R.dimen.margin_standard,
                    innerGap = R.dimen.margin_xs))
            adapter = ProductFilterColorAdapter(requestManager, object : ProductFilterColorAdapter.OnEvent {
                override fun onItemClicked(data: ProductFilterBaseData) = filterViewModel.toggleFilter(data)
            }, object: ProductFilterBaseAdapter.OnProductFilterBaseEvent {
                // For the empty-state row, the divider height is set to the offset that
                // getItemBottomOffSet reports for this position; an offset of zero or less keeps
                // the existing layout params.
                override fun onItemBound(holder: BaseViewHolder<*>, binding: ItemProductFilterEmptyBinding) {
                    getItemBottomOffSet(this@apply, holder.bindingAdapterPosition) {
                        if (it > 0) {
                            binding.dividerView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, it)
                        }
                    }
                }
            })
        }
    }

    override fun observeData() {
        // 필터 목록 갱신 이벤트 수신
        filterViewModel.viewModelScope.launch {
            // Collection pauses while the lifecycle is below STARTED, and collectLatest drops
            // unfinished handling of a bundle when a newer one arrives; a null bundle or a missing
            // key is ignored.
            filterViewModel.refreshFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).let { bundleFlow ->
                bundleFlow.collectLatest { bundle ->
                    bundle?.getIntArray("KEY_SEQ_REFRESH_LIST")?.let { seqList ->
                        if (seqList.contains(viewModel.sequence)) {
                            (viewDataBinding.colorRecyclerView.adapter as? ProductFilterColorAdapter)?.let { adapter ->
                                if (adapter.itemCount > 0) {
                                    // The bundle carries only screen sequences and no item
                                    // positions, so every row is rebound; an empty adapter is
                                    // skipped.
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun showItems(list: ArrayList<ProductFilterBaseData>?) {
        (viewDataBinding.colorRecyclerView.adapter as? ProductFilterColorAdapter)?.submitList(list)
    }
}
