/*
 * Shows a bottom sheet listing the filter options from the companion's filterList, marks one as
 * selected, and passes the tapped option to the companion's itemClick before closing. The caller
 * sets the three companion fields before showing the sheet. They are static, so every instance
 * shares them and they keep their values after the sheet closes. If filterList is null or empty,
 * the list gets no adapter and the sheet offers only its close icon.
 */
package com.syralor.soldout.ui.base

import android.app.Dialog
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syralor.soldout.R
import com.syralor.soldout.databinding.LayoutFilterBottomSheetBinding
import com.syralor.soldout.domain.model.common.FilterResponse
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.setSafeOnClickListener

class BaseFilterSheet : CustomBottomSheetDialogFragment() {

    companion object {
        var selectedItem: FilterResponse? = null
        var filterList: ArrayList<FilterResponse>? = null
        /**
         * Reading this before it is assigned throws, so the first tap fails if the caller never
         * set it.
         */
        lateinit var itemClick: (item: FilterResponse) -> Unit
    }

    lateinit var binding: LayoutFilterBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutFilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleLayout.iconView.setSafeOnClickListener {
            dismiss()
        }

        filterList?.run {
            if (isNotEmpty()) {
                binding.filterList.apply {
                    setHasFixedSize(true)
                    // With no item animator, list updates draw without change animations.
                    itemAnimator = null
                    layoutManager = LinearLayoutManager(context)
                    ContextCompat.getDrawable(context, R.drawable.divider_gray)?.let {
                        DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL).apply {
                            setDrawable(it)
                        }.run { addItemDecoration(this) }
                    }
                    adapter = BaseFilterAdapter(BaseFilterAdapter.DiffCallback()).apply {
                        itemClickListener = object : BaseFilterAdapter.ItemClickListener {
                            override fun onItemClick(item: FilterResponse) {
                                BaseFilterSheet.itemClick(item)
                                dismiss()
                            }
                        }
                        // Position 0 is checked by default. The loop below replaces it with the
                        // index of the entry equal to selectedItem, and with duplicates the last
                        // match wins. Example: with three filters and selectedItem equal to the
                        // third, only position 2 shows the check.
                        selectedPositions = SparseBooleanArray(0).apply {
                            put(0, true)
                        }
                        forEachIndexed { index, item ->
                            if (item == selectedItem) {
                                selectedPositions.clear()
                                selectedPositions.put(index, true)
                            }
                        }
                    }
                }
                val adapter = binding.filterList.adapter as? BaseFilterAdapter
                // A copy of the list is submitted, so later changes to the companion's list are
                // not seen by the adapter's diffing.
                adapter?.submitList(filterList?.toMutableList())
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetHeightListener(this, dialog as BottomSheetDialog, 0))
        return dialog
    }

}
