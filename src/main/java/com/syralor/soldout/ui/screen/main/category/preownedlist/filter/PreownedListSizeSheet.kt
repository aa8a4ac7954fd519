/*
 * Shows a bottom sheet of size filter rows for the preowned list. onCreateView inflates the
 * binding, and onViewCreated then wires the close button and the list adapter. The dialog built by
 * onCreateDialog gets a height listener that runs when the sheet is shown.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syralor.soldout.databinding.LayoutPreownedListSizeFilterBottomSheetBinding
import com.syralor.soldout.ui.base.BottomSheetHeightListener
import com.syralor.soldout.ui.screen.main.category.preownedlist.filter.adapter.PreownedListSizeFilterAdapter
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.setSafeOnClickListener

class PreownedListSizeSheet : CustomBottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: LayoutPreownedListSizeFilterBottomSheetBinding

    companion object {
        const val INITIAL_SIZE_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutPreownedListSizeFilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set when initView uses it.
        initView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The listener is attached on show, after layout; the cast assumes the parent dialog
            // is a BottomSheetDialog and throws otherwise.
            setOnShowListener(BottomSheetHeightListener(this@PreownedListSizeSheet, this as BottomSheetDialog, 6))
        }

    /** The header's close button dismisses the sheet; the size rows list in sizeList. */
    private fun initView() {
        binding.titleBinding.iconView.setSafeOnClickListener { dismiss() }
        binding.sizeList.adapter = PreownedListSizeFilterAdapter()
    }
}
