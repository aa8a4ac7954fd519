/*
 * Shows filter options held in shared companion state as a bottom sheet and marks the current
 * selection. A tapped filter goes to the registered callback, and then the sheet closes.
 * onViewCreated closes the sheet at once when the data is unset. Otherwise it wires the close
 * icon, builds a vertical list with dividers, and preselects the entry equal to selectedFilter in
 * the adapter. onCreateDialog attaches a height listener that runs when the dialog shows.
 */
package com.syralor.soldout.ui.screen.point.filter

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
import com.syralor.soldout.databinding.LayoutFilterBottomSheetBinding
import com.syralor.soldout.domain.model.common.FilterResponse
import com.syralor.soldout.ui.base.BottomSheetHeightListener
import com.syralor.soldout.ui.screen.point.adapter.PointFilterAdapter
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.setSafeOnClickListener

class PointFilterBottomSheet : CustomBottomSheetDialogFragment() {
    lateinit var binding: LayoutFilterBottomSheetBinding

    /**
     * Shared by every instance. All three must be assigned before the sheet is shown; a sheet
     * restored in a new process finds them unset and closes itself.
     */
    companion object {
        lateinit var filters: ArrayList<FilterResponse>
        lateinit var selectedFilter: FilterResponse
        lateinit var itemClick: (FilterResponse) -> Unit

        // selectedFilter is assigned last, so it stands for all three.
        val isDataSet get() = ::selectedFilter.isInitialized
    }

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
        if (!isDataSet) {
            dismiss()
            return
        }

        binding.titleLayout.iconView.setSafeOnClickListener {
            dismiss()
        }

        binding.filterList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // The divider is added only when the drawable resolves, so a missing resource gives a
            // list without dividers instead of a crash.
            ContextCompat.getDrawable(context, R.drawable.line_247_212121_0_5)?.let { drawable ->
                addItemDecoration(
                    DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL).apply {
                        setDrawable(drawable)
                    }
                )
            }

            // itemClick runs before dismiss, so the caller receives the choice first.
            val pointFilterAdapter = PointFilterAdapter(filters) {
                itemClick(it)
                this@PointFilterBottomSheet.dismiss()
            }

            // Matching uses equals(), and only the first equal entry is marked. If nothing
            // matches, selectedPositions stays as the adapter built it. For example, with filters
            // [A, B, C] and selectedFilter B, only (1, true) is stored.
            for (i in 0 until filters.size) {
                val item = filters[i]
                if (item == selectedFilter) {
                    pointFilterAdapter.selectedPositions.run {
                        clear()
                        put(i, true)
                    }
                    break
                }
            }

            // The adapter is attached after the selection is set, so the first layout already
            // shows the marked row.
            adapter = pointFilterAdapter
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetHeightListener(this@PointFilterBottomSheet, this as BottomSheetDialog, 12))
        }
    }

}
