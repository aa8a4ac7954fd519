/*
 * Lists FilterResponse options in a bottom sheet. When an option is tapped, it is handed to the
 * caller's handler together with a callback that dismisses the sheet. The handler and the list
 * live in companion fields set by newInstance, so every instance shares them and the latest call
 * wins; newInstance has to run before the sheet is shown. onDestroy resets the handler only while
 * it is still the one this instance registered, which leaves a newer sheet's handler in place.
 */
package com.syralor.soldout.ui.screen.snap.list.base.fragment.expand.options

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
import com.syralor.soldout.ui.screen.snap.list.base.fragment.expand.options.adapter.SnapExpandOptionsAdapter
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.setSafeOnClickListener

class SnapExpandOptionsBottomSheet : CustomBottomSheetDialogFragment() {
    internal lateinit var binding: LayoutFilterBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutFilterBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 닫기 버튼
        binding.titleLayout.iconView.setSafeOnClickListener {
            dismiss()
        }
        
        // A null or empty list dismisses the sheet, but the setup below still runs.
        if (filters.isNullOrEmpty()) dismiss()

        // 리사이클러뷰 셋업
        with(binding.filterList) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)

            ContextCompat.getDrawable(context, R.drawable.line_divider)?.let {
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply { setDrawable(it)})
            }

            adapter = SnapExpandOptionsAdapter(
                diffCallback = SnapExpandOptionsAdapter.SnapExpandOptionsDiffCallback()
            ).apply {
                // itemClick is read from the companion at click time, so it calls whichever
                // handler was stored last.
                onItemClick = { clickedItem -> itemClick(clickedItem) { dismiss() } }
            }
        }

        (binding.filterList.adapter as? SnapExpandOptionsAdapter)?.submitList(
            filters?.toList()
        )
    }

    /**
     * Kept per instance so onDestroy can compare it by reference with the shared handler.
     */
    private var registeredClick: ((FilterResponse, () -> Unit) -> Unit)? = null

    override fun onDestroy() {
        // A lateinit function type cannot be set to null, so a no-op lambda takes its place.
        if (registeredClick != null && itemClick === registeredClick) itemClick = { _, _ -> }
        registeredClick = null
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Attached as the show listener, so it acts only once the dialog is displayed.
            setOnShowListener(BottomSheetHeightListener(
                fragment = this@SnapExpandOptionsBottomSheet,
                dialog = this as BottomSheetDialog, type = 16
            ))
        }
    }

    companion object {
        private lateinit var itemClick: (FilterResponse, () -> Unit) -> Unit
        private var filters: ArrayList<FilterResponse>? = null

        fun newInstance(
            filters: ArrayList<FilterResponse>,
            itemClick: (FilterResponse, () -> Unit) -> Unit
        ) = SnapExpandOptionsBottomSheet().apply {
            Companion.itemClick = itemClick
            Companion.filters = filters
            registeredClick = itemClick
        }
    }
}
