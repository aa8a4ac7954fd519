/*
 * Shows a bottom sheet of sort options for search results and reports the chosen option back.
 * Callers set the options and the selection callback on static companion fields before showing the
 * sheet. onCreateView inflates the binding, and onViewCreated fills the list or dismisses at once
 * when there are no options. onCreateDialog attaches a height listener that runs when the dialog
 * is shown.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods.sort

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
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sort.adapter.SearchResultSortingAdapter
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 검색 결과 화면 정렬 바텀시트
 */
class SearchResultSortingBottomSheet : CustomBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: LayoutPreownedListSizeFilterBottomSheetBinding

    companion object {
        /**
         * Shared by every instance and kept after dismissal, so a later sheet shows these same
         * options unless a caller replaces them.
         */
        var items: ArrayList<SearchResultProductSortItem>? = null
        /**
         * Also static: it holds the lambda that was set last, and that lambda stays referenced
         * after the sheet closes.
         */
        var onSortSelected: ((SearchResultProductSortItem?) -> Unit)? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutPreownedListSizeFilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When there are no items, dismiss() is called and none of the listeners or the list are set up.
        if (items.isNullOrEmpty()) {
            dismiss()
            return
        }
        binding.titleBinding.iconView.setSafeOnClickListener {
            dismiss()
        }
        with(binding.sizeList) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // The divider is added only when the drawable resolves; otherwise the list has no
            // divider decoration.
            ContextCompat.getDrawable(context, R.drawable.light_grey300_divider)?.let { drawable ->
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(drawable)
                })
            }
            // onSortSelected runs only for a non-null item, but dismiss() is called either way.
            adapter = SearchResultSortingAdapter { item ->
                item?.let {
                    onSortSelected?.invoke(it)
                }
                this@SearchResultSortingBottomSheet.dismiss()
            }
            (adapter as? SearchResultSortingAdapter)?.submitList(items?.toMutableList())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Passes this fragment, the dialog and 11 to BottomSheetHeightListener, which runs when
        // the dialog is shown. The cast throws if the base class returns anything other than a
        // BottomSheetDialog.
        dialog.setOnShowListener(BottomSheetHeightListener(this, dialog as BottomSheetDialog, 11))
        return dialog
    }
}
