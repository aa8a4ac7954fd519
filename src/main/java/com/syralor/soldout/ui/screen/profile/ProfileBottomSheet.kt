/*
 * Shows a bottom sheet that lists the filters in the companion's selectedFilters and reports the
 * tapped one through the companion's itemClickListener. Both companion fields are shared static
 * state, so a caller sets them before the sheet is shown; a tap before itemClickListener is set
 * throws, because the field is lateinit. onCreateView inflates the binding. onViewCreated builds
 * the list only when filters exist, and onCreateDialog attaches a height listener that runs when
 * the dialog shows. A tap forwards the item and then dismisses the sheet.
 */
package com.syralor.soldout.ui.screen.profile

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
import com.syralor.soldout.ui.base.BaseFilterAdapter
import com.syralor.soldout.ui.base.BottomSheetHeightListener
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment

class ProfileBottomSheet() : CustomBottomSheetDialogFragment() {
    companion object {
        lateinit var itemClickListener: (item: FilterResponse) -> Unit
        var selectedFilters: ArrayList<FilterResponse>? = null
    }
    lateinit var binding: LayoutFilterBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutFilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleLayout.iconView.setSafeOnClickListener {
            dismiss()
        }

        // With a null or empty selectedFilters, the list gets no layout manager, adapter or items.
        if (!selectedFilters.isNullOrEmpty()) {
            binding.filterList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this.context)
                // The divider is added only when the drawable resolves; otherwise rows have no
                // separator.
                val dividerDrawable =
                    ContextCompat.getDrawable(context, R.drawable.shape_divider_padding_16dp)
                if (dividerDrawable != null) {
                    val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    dividerItemDecoration.setDrawable(dividerDrawable)
                    addItemDecoration(dividerItemDecoration)
                }
                val filterAdapter = BaseFilterAdapter(BaseFilterAdapter.DiffCallback())
                filterAdapter.itemClickListener = object: BaseFilterAdapter.ItemClickListener {
                    override fun onItemClick(item: FilterResponse) {
                        itemClickListener(item)
                        dismiss()
                    }
                }
                // A new SparseBooleanArray gives the adapter an empty selection map.
                filterAdapter.selectedPositions = SparseBooleanArray()
                filterAdapter.items.clear()
                adapter = filterAdapter
            }

            // The adapter is read back from the view and receives a copy made by toList. Later
            // changes to the shared ArrayList therefore don't reach the submitted list.
            val adapter = binding.filterList.adapter
            if (adapter is BaseFilterAdapter) {
                adapter.submitList(selectedFilters?.toList())
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener runs at show time, when the sheet's views exist; the value 10 goes to
        // BottomSheetHeightListener unchanged.
        dialog.setOnShowListener(
            BottomSheetHeightListener(
                this,
                dialog as BottomSheetDialog, 10
            ))
        return dialog
    }
}
