/*
 * Shows a bottom sheet of sort options whose data comes only from companion-object fields, so
 * callers must set sortItems, selectedSortItem and onSortSelected before the sheet's view is
 * created. onCreateView inflates the binding. onViewCreated then either closes at once on an empty
 * list, or marks the selected item, sets up the RecyclerView and hands taps to
 * SearchResultSortingAdapter. A tap passes the item to onSortSelected and closes the sheet, and
 * onCreateDialog attaches BottomSheetHeightListener as the show listener.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syralor.soldout.R
import com.syralor.soldout.databinding.LayoutPreownedListSizeFilterBottomSheetBinding
import com.syralor.soldout.domain.model.common.SearchResultProductSortItem
import com.syralor.soldout.ui.base.BottomSheetHeightListener
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.sorting.adapter.SearchResultSortingAdapter
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.setSafeOnClickListener

class PreownedListSortSheet : CustomBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so it is set by the time the list
     * is configured.
     */
    lateinit var binding: LayoutPreownedListSizeFilterBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LayoutPreownedListSizeFilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no sort items there is nothing to list, so the sheet closes and the rest of the view is
        // left unbound.
        if (sortItems.isNullOrEmpty()) {
            dismiss()
            return
        }

        binding.apply {

            titleBinding.iconView.setSafeOnClickListener {
                dismiss()
            }

            // Sync the selection with the chosen sort value, defaulting to the first item.
            if (sortItems?.find { it.selected }?.sort_value != selectedSortItem?.sort_value) {
                sortItems?.forEachIndexed { index, item ->
                    if (!selectedSortItem?.sort_value.isNullOrEmpty()) {
                        // Flags are written onto the shared items themselves, so the new selection
                        // stays in sortItems for the next time the sheet opens, and every item
                        // whose sort_value matches is selected.
                        item.selected =
                            item.sort_value == selectedSortItem?.sort_value
                    } else {
                        item.selected = if (index == 0) true else false
                    }
                }
            }

            sizeList.also { list ->

                list.setHasFixedSize(true)

                list.layoutManager = LinearLayoutManager(list.context)

                // If the drawable cannot be resolved, the list gets no divider.
                ContextCompat.getDrawable(list.context, R.drawable.divider_grey_1dp)?.let {
                    val divider = DividerItemDecoration(list.context, DividerItemDecoration.VERTICAL)
                    divider.setDrawable(it)
                    list.addItemDecoration(divider)
                }

                // A null item skips onSortSelected, but the sheet still closes on every tap. The list is
                // submitted as a copy so the adapter diffs against a new instance.
                list.adapter = SearchResultSortingAdapter { item ->
                    item?.let {
                        onSortSelected?.invoke(it)
                    }
                    dismiss()
                }
                (list.adapter as? SearchResultSortingAdapter)?.submitList(sortItems?.toList())
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog and throws otherwise.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetHeightListener(this, dialog, 7))
        return dialog
    }

    companion object {
        /**
         * Companion fields are shared by every instance and outlive a dismissed sheet, keeping
         * their values until a caller reassigns them.
         */
        var sortItems: ArrayList<SearchResultProductSortItem>? = null
        var selectedSortItem: SearchResultProductSortItem? = null
        var onSortSelected: ((SearchResultProductSortItem) -> Unit)? = null
    }
}
