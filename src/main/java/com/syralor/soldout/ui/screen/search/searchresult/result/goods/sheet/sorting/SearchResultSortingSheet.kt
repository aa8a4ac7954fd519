/*
 * Shows a bottom sheet listing sort options and reports the picked option to its caller. The list,
 * the current choice and the callback are all read from companion fields, which the caller must
 * set before the view is created. Picking an option stores it in selectedItem, invokes
 * onItemSelected and closes the sheet. With no options to show, the sheet closes itself.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.sorting

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syralor.soldout.databinding.LayoutPreownedListSizeFilterBottomSheetBinding
import com.syralor.soldout.domain.model.common.SearchResultProductSortItem
import com.syralor.soldout.ui.base.BottomSheetHeightListener
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.sorting.adapter.SearchResultSortingAdapter
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultSortingSheet : CustomBottomSheetDialogFragment() {
    lateinit var binding: LayoutPreownedListSizeFilterBottomSheetBinding

    /**
     * These fields are static, so every instance shares them and they outlive any single sheet. A
     * value set for one sheet is still there when the next one opens.
     */
    companion object {
        var onItemSelected: ((SearchResultProductSortItem?) -> Unit)? = null
        var sortItems: ArrayList<SearchResultProductSortItem>? = null
        var selectedItem: SearchResultProductSortItem? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutPreownedListSizeFilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The elvis dismiss runs when sortItems is null or empty. The let block ends in submitList
        // on the adapter set just above, which gives Unit rather than null, so a non-empty list
        // never reaches dismiss.
        sortItems?.takeIf { it.isNotEmpty() }?.let {
            setSafeOnClickListener({ dismiss() }, binding.titleBinding.iconView)

            binding.sizeList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                // The divider is added only when the drawable resolves; otherwise the list has no
                // separators.
                ContextCompat.getDrawable(context, com.syralor.soldout.R.drawable.item_decoration_horizontal_line)?.let {
                    val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    decoration.setDrawable(it)
                    addItemDecoration(decoration)
                }

                // A null pick leaves selectedItem and the callback untouched, but the sheet still
                // closes.
                adapter = SearchResultSortingAdapter { data ->
                    data?.let {
                        selectedItem = it
                        onItemSelected?.invoke(it)
                    }
                    dismiss()
                }

            }

            (binding.sizeList.adapter as? SearchResultSortingAdapter)?.submitList(sortItems?.toList())

        } ?: dismiss()

    }

    /**
     * The cast requires the parent dialog to be a BottomSheetDialog and throws otherwise. The
     * height listener gets this fragment, that dialog and 15, and runs when the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(
            BottomSheetHeightListener(
                this,
                dialog as BottomSheetDialog,
                15
            )
        )
        return dialog
    }
}
