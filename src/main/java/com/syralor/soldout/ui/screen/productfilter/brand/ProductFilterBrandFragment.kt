/*
 * Shows a searchable list of brands for a product filter and toggles a brand in the shared
 * filterViewModel when a row is tapped. Items arrive through showItems, which copies them into the
 * view model; sort then rebuilds viewModel.selectedItems from the current query and option type
 * and submits that list to the adapter. Typing in the search field updates viewModel.query and
 * re-sorts. A refresh from filterViewModel that names this screen's sequence clears the search and
 * rebinds the rows. The view model holds the items, query, selection and option type that these
 * paths share.
 */
package com.syralor.soldout.ui.screen.productfilter.brand

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentProductFilterBrandBinding
import com.syralor.soldout.databinding.ItemProductFilterEmptyBinding
import com.syralor.soldout.ui.screen.productfilter.base.ProductFilterBaseAdapter
import com.syralor.soldout.ui.screen.productfilter.base.ProductFilterBaseFragment
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBrandUnitData
import com.syralor.soldout.utils.getItemBottomOffSet
import com.syralor.soldout.utils.hideKeyboard
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.ui.base.BaseViewHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ProductFilterBrandFragment : ProductFilterBaseFragment<FragmentProductFilterBrandBinding, ProductFilterBrandViewModel>(
    R.layout.fragment_product_filter_brand,
    ProductFilterBrandViewModel::class
) {

    /**
     * Only POPULAR changes the order in sort; with ABC the matches keep the order in which the
     * items arrived.
     */
    enum class OptionType {
        POPULAR, ABC
    }

    override fun initView() {
        viewDataBinding.setViewModel(viewModel)

        viewDataBinding.brandRecyclerView.run {
            setHasFixedSize(true)
            itemAnimator = null
            adapter = ProductFilterBrandAdapter(object : ProductFilterBrandAdapter.OnEvent {
                override fun onItemClicked(data: ProductFilterBaseData) {
                    // Clearing focus first makes the focus listener below hide the keyboard before
                    // the filter is toggled.
                    viewDataBinding.searchEditText.clearFocus()
                    filterViewModel.toggleFilter(data)
                }
            }, object : ProductFilterBaseAdapter.OnProductFilterBaseEvent {
                override fun onItemBound(holder: BaseViewHolder<*>, binding: ItemProductFilterEmptyBinding) {
                    // The divider height is replaced only when the computed bottom offset is
                    // positive; a zero or negative offset leaves its layout params as they are.
                    getItemBottomOffSet(this@run, holder.bindingAdapterPosition) {
                        if (it > 0) {
                            binding.dividerView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, it)
                        }
                    }
                }
            })
        }

        viewDataBinding.searchEditText.run {
            // Clearing the text fires onTextChanged with empty input, which resets the query and
            // re-sorts to the full brand list.
            viewDataBinding.backButton.setSafeOnClickListener {
                viewDataBinding.searchEditText.text = null
            }

            // The cursor shows only while the field has focus, and losing focus hides the
            // keyboard.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                isCursorVisible = hasFocus
                if (!hasFocus) hideKeyboard()
            }

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewDataBinding.backButton.run {
                        // The clear button is hidden for empty text. End padding follows its
                        // visibility: productFilterEditTextPaddingEnd while the button is visible,
                        // productFilterSearchPaddingEnd otherwise.
                        visibility = if (s == null || s.isEmpty()) View.GONE else View.VISIBLE

                        val paddingRight = when (visibility) {
                            View.VISIBLE -> {
                                this@ProductFilterBrandFragment.resources.getDimensionPixelSize(R.dimen.productFilterEditTextPaddingEnd)
                            }

                            else -> {
                                this@ProductFilterBrandFragment.resources.getDimensionPixelSize(R.dimen.productFilterSearchPaddingEnd)
                            }
                        }

                        with(viewDataBinding.searchEditText) {
                            // Padding is set only when the value changes, so keystrokes that keep
                            // the button visible do not call setPadding again.
                            if (paddingRight != this.paddingRight) {
                                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                            }
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Null and empty input both become "", which sort treats as no query, so every
                    // brand unit is listed.
                    viewModel.query = if (s.isNullOrEmpty()) "" else s.toString()
                    sort(true)
                }
            })
        }
    }

    override fun observeData() {
        filterViewModel.viewModelScope.launch {
            filterViewModel.refreshFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { bundle ->
                    bundle?.getIntArray("KEY_SEQ_REFRESH_LIST")?.also {
                        // Only bundles whose int array contains this screen's sequence are
                        // applied; all other refreshes are ignored.
                        if (it.contains(viewModel.sequence)) {
                            // Nulling the text fires the watcher, which re-sorts with an empty
                            // query before notifyDataSetChanged rebinds the rows.
                            viewDataBinding.searchEditText.text = null
                            viewDataBinding.searchEditText.clearFocus()

                            viewDataBinding.brandRecyclerView.adapter?.also {
                                it.notifyDataSetChanged()
                            }
                        }
                    }
                }
        }

        viewModel.selectedEvent.observe(viewLifecycleOwner) {
            viewDataBinding.searchEditText.clearFocus()

            // A re-sort happens only for a true event with a non-empty current selection.
            if (it && viewModel.selectedItems.isNotEmpty()) {
                sort(true)
            }
        }
    }

    override fun showItems(items: ArrayList<ProductFilterBaseData>?) {
        // When items is null, the previously stored list is kept and sort(false) runs on it again.
        items?.also {
            viewModel.items = ArrayList(items)
        }

        sort(false)
    }

    fun sort(searchFlag: Boolean) {
        // With no items the method returns early, leaving both the adapter and the empty layout
        // unchanged.
        if (viewModel.items.isNullOrEmpty()) {
            return
        }

        viewModel.selectedItems.clear()

        viewModel.items?.forEach { item ->
            if (item is ProductFilterBrandUnitData) {
                val query = viewModel.query.orEmpty()
                // Every brand unit gets the current query in searchBrand, whether or not it
                // matches.
                item.searchBrand = query

                if (query.isEmpty()) {
                    viewModel.selectedItems.add(item)
                } else {
                    // The Korean name is matched case-sensitively and the English name
                    // case-insensitively, so the query "nik" matches nameEng "Nike". Items that
                    // are not brand units are never added.
                    if (item.data.nameKor?.contains(query) == true || item.data.nameEng?.contains(query, ignoreCase = true) == true) {
                        viewModel.selectedItems.add(item)
                    }
                }
            }
        }

        when (viewModel.optionType.value) {
            OptionType.POPULAR -> {
                // Sorts by seq ascending, and a null seq counts as Int.MAX_VALUE so it goes last.
                // Because sortedBy is stable, equal seqs keep their filtered order; for example,
                // seqs 3, null, 1 become 1, 3, null.
                viewModel.selectedItems = ArrayList(viewModel.selectedItems.filterIsInstance<ProductFilterBrandUnitData>().sortedBy {
                    it.data.seq ?: Int.MAX_VALUE
                }.toList())
            }
            else -> {}
        }

        // Submitting null first forces every item to be rebound
        if(searchFlag) {
            (viewDataBinding.brandRecyclerView.adapter as? ProductFilterBrandAdapter)?.submitList(null)
        }
        (viewDataBinding.brandRecyclerView.adapter as? ProductFilterBrandAdapter)?.submitList(viewModel.selectedItems.toList())

        // The empty layout is visible only when the query matched nothing.
        viewDataBinding.emptyLayoutBinding.root.visibility = if (viewModel.selectedItems.isNullOrEmpty() == false) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
