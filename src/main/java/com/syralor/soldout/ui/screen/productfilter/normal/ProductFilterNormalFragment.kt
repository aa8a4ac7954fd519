/*
 * Shows one filter group's options in a RecyclerView and sends taps to the shared filterViewModel,
 * which owns the selected filters, while this fragment's own viewModel holds its group sequence,
 * filter type and size ordering. initView installs the adapter and its callbacks, showItems
 * submits the first list, and observeData redraws when a refresh names this group's sequence. For
 * size filters, buildSizeList may move the section matching the top category to the front. A null
 * result from it keeps the current order.
 */
package com.syralor.soldout.ui.screen.productfilter.normal

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentProductFilterNormalBinding
import com.syralor.soldout.databinding.ItemProductFilterEmptyBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.productfilter.base.ProductFilterBaseAdapter
import com.syralor.soldout.ui.screen.productfilter.base.ProductFilterBaseFragment
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData
import com.syralor.soldout.utils.getItemBottomOffSet
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ProductFilterNormalFragment :
    ProductFilterBaseFragment<FragmentProductFilterNormalBinding, ProductFilterNormalViewModel>(
        R.layout.fragment_product_filter_normal,
        ProductFilterNormalViewModel::class
    ) {
    override fun onInitialize() {
        super.onInitialize()
        // Copies the section id chosen on the shared filter screen into this fragment's view
        // model.
        viewModel.selectedId = filterViewModel.selectedSectionId
    }

    override fun initView() {
        viewDataBinding.root.context.resources?.let { resources ->
            val paddingStart = resources.getDimensionPixelSize(R.dimen.spacer_line_l)
            val paddingEnd = resources.getDimensionPixelSize(R.dimen.spacer_line_m)
            // End padding is the large spacer minus the medium one, so 24px and 8px give 24px at
            // the start and 16px at the end.
            viewDataBinding.root.setPadding(paddingStart, 0, paddingStart - paddingEnd, 0)
        }

        viewDataBinding.normalRecyclerView.apply {
            setHasFixedSize(true)

            // The first callback handles item taps and section toggles, and the second sizes the
            // empty item.
            adapter = ProductFilterNormalAdapter(viewModel.filterType, object :
                ProductFilterNormalAdapter.OnEvent {
                override fun onItemClick(item: ProductFilterBaseData) {
                    filterViewModel.toggleFilter(item)
                }

                // A section toggle acts on every unit-type entry of this group whose subSeq
                // matches the tapped section, found in allFilters by this fragment's sequence.
                override fun onSectionToggled(subSeq: Int, added: Boolean) {
                    val seq = viewModel.sequence
                    val itemsToToggle =
                        filterViewModel.allFilters.firstOrNull { it.seq == seq }
                            ?.list
                            ?.filter { it.subSeq == subSeq && it.type.isUnit() }
                    // With no matching group or no unit entries there is nothing to change, so
                    // none of the events below are sent.
                    if (itemsToToggle.isNullOrEmpty()) return

                    if (added) {
                        // Added entries go in as one copied ArrayList, while removal goes entry by
                        // entry.
                        filterViewModel.addChip(ArrayList(itemsToToggle))
                    } else {
                        itemsToToggle.forEach { filterViewModel.removeFilter(it) }
                    }

                    // Listeners learn whether this was an add, and the result filter and
                    // applied-count for this sequence are recomputed. A list refresh for this
                    // sequence is then requested, which observeData below also receives.
                    filterViewModel.filterSelectedEvent.postValue(added)
                    filterViewModel.applyResultFilter(seq)
                    filterViewModel.countUpdateEvent.postValue(
                        Pair(seq, filterViewModel.isFilterApplied(seq))
                    )
                    filterViewModel.eventRefreshList(seq, true)
                    filterViewModel.clearEvent.refresh()
                }
            }, object : ProductFilterBaseAdapter.OnProductFilterBaseEvent {
                override fun onItemBound(holder: BaseViewHolder<*>, binding: ItemProductFilterEmptyBinding) {
                    val position = holder.bindingAdapterPosition
                    // The callback gets the space left below this position. When it is positive,
                    // the empty item's divider fills that space at full width. Zero or less leaves
                    // the layout unchanged.
                    getItemBottomOffSet(viewDataBinding.normalRecyclerView, position) { remainingHeight ->
                        if (remainingHeight > 0) {
                            binding.dividerView.layoutParams = ConstraintLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                remainingHeight
                            )
                        }
                    }
                }
            })
        }
    }

    override fun observeData() {
        filterViewModel.viewModelScope.launch {
            // Collection pauses below STARTED, and collectLatest drops an unfinished handling when
            // a newer refresh arrives.
            filterViewModel.refreshFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collectLatest {
                val seqList = it?.getIntArray("KEY_SEQ_REFRESH_LIST")
                // A null bundle or a missing sequence array counts as not naming this group.
                val contain = seqList?.contains(viewModel.sequence) ?: false
                if (contain) {
                    // Reorders from the adapter's current list. If the top category matches a
                    // section with subSeq 2 while the shown list starts at subSeq 1, the subSeq 2
                    // entries come first, then the rest.
                    val newList = viewModel.buildSizeList(
                        filterViewModel.filterResult.topCategoryId,
                        (viewDataBinding.normalRecyclerView.adapter as? ProductFilterNormalAdapter)?.currentList
                    )
                    // A null result means a non-size filter, an empty list or an order that is
                    // already right. In that case the else branch only redraws the existing rows
                    // so that selection changes show.
                    if (!newList.isNullOrEmpty()) {
                        viewDataBinding.normalRecyclerView.apply {
                            // A new adapter with the same callbacks as in initView replaces the
                            // old one before the reordered list is submitted.
                            adapter = ProductFilterNormalAdapter(viewModel.filterType, object :
                                ProductFilterNormalAdapter.OnEvent {
                                override fun onItemClick(item: ProductFilterBaseData) {
                                    filterViewModel.toggleFilter(item)
                                }

                                override fun onSectionToggled(subSeq: Int, added: Boolean) {
                                    val seq = viewModel.sequence
                                    val itemsToToggle =
                                        filterViewModel.allFilters.firstOrNull { it.seq == seq }
                                            ?.list
                                            ?.filter { it.subSeq == subSeq && it.type.isUnit() }
                                    if (itemsToToggle.isNullOrEmpty()) return

                                    if (added) {
                                        filterViewModel.addChip(ArrayList(itemsToToggle))
                                    } else {
                                        itemsToToggle.forEach { filterViewModel.removeFilter(it) }
                                    }

                                    filterViewModel.filterSelectedEvent.postValue(added)
                                    filterViewModel.applyResultFilter(seq)
                                    filterViewModel.countUpdateEvent.postValue(
                                        Pair(seq, filterViewModel.isFilterApplied(seq))
                                    )
                                    filterViewModel.eventRefreshList(seq, true)
                                    filterViewModel.clearEvent.refresh()
                                }
                            }, object : ProductFilterBaseAdapter.OnProductFilterBaseEvent {
                                override fun onItemBound(holder: BaseViewHolder<*>, binding: ItemProductFilterEmptyBinding) {
                                    val position = holder.bindingAdapterPosition
                                    getItemBottomOffSet(viewDataBinding.normalRecyclerView, position) { remainingHeight ->
                                        if (remainingHeight > 0) {
                                            binding.dividerView.layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
                                                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                                                remainingHeight
                                            )
                                        }
                                    }
                                }
                            })
                        }
                        (viewDataBinding.normalRecyclerView.adapter as? ProductFilterNormalAdapter)?.submitList(
                            newList.toList()
                        )
                    } else
                        (viewDataBinding.normalRecyclerView.adapter as? ProductFilterNormalAdapter)?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun showItems(list: ArrayList<ProductFilterBaseData>?) {
        // Keeps the given list unless buildSizeList returns a reordered one.
        var newList = list
        viewModel.buildSizeList(
            filterViewModel.filterResult.topCategoryId,
            newList
        )?.let {
            newList = it
        }

        (viewDataBinding.normalRecyclerView.adapter as? ProductFilterNormalAdapter)?.submitList(newList?.toList()) {
            // Runs once the list is applied. indexOfFirst gives -1 when nothing is selected, so
            // that case and a null list both scroll to position 0.
            viewDataBinding.normalRecyclerView.scrollToPosition(newList?.indexOfFirst { it.isSelected }?.coerceAtLeast(0) ?: 0)
        }
    }
}
