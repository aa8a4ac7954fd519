/*
 * Shows inquiry categories in a bottom sheet; tapping one hands it to a shared callback and closes
 * the sheet. The category list and the callback sit in the companion object. Callers must
 * therefore assign both before showing the sheet, and both stay set across sheet instances.
 * onCreateView inflates the layout. onViewCreated wires the close icon and, only for a non-empty
 * list, builds the RecyclerView with an InquiryTypeAdapter. onCreateDialog attaches a listener
 * that runs when the dialog is shown.
 */
package com.syralor.soldout.ui.screen.inquiry.register.type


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
import com.syralor.soldout.domain.model.common.InquiryRegisterCategoryListItem
import com.syralor.soldout.ui.base.BottomSheetHeightListener
import com.syralor.soldout.ui.screen.inquiry.register.type.adapter.InquiryTypeAdapter
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.setSafeOnClickListener

internal class InquiryTypeBottomSheet : CustomBottomSheetDialogFragment() {

    internal lateinit var binding: LayoutFilterBottomSheetBinding

    /**
     * Shared by every instance and read in onViewCreated, so it must be set before the fragment's
     * view is created.
     */
    companion object {
        @JvmStatic
        var filterItems: ArrayList<InquiryRegisterCategoryListItem>? = null

        /**
         * Being lateinit, a row tap before this is assigned throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var itemClick: (InquiryRegisterCategoryListItem) -> Unit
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
        binding.titleLayout.iconView.setSafeOnClickListener {
            dismiss()
        }

        // A null or empty list leaves the RecyclerView with no adapter, so only the title bar and
        // its close icon are usable.
        filterItems?.let { items ->
            if (items.isNotEmpty()) {
                binding.filterList.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    // The divider is added only if the drawable resolves; otherwise rows are drawn
                    // without separators.
                    ContextCompat.getDrawable(
                        context, R.drawable.bg_ddd_divider_1px
                    )?.let {
                        addItemDecoration(
                            DividerItemDecoration(
                                context, DividerItemDecoration.VERTICAL
                            ).apply { setDrawable(it) })
                    }
                }
                // All of the adapter's lateinit properties are set inside this apply, before it is
                // attached, because getItemCount reads items as soon as the RecyclerView queries
                // it.
                binding.filterList.adapter = InquiryTypeAdapter().apply {
                    itemClickListener = object : InquiryTypeAdapter.ItemClickListener {
                        override fun onItemClick(item: InquiryRegisterCategoryListItem) {
                            // The callback runs before dismiss, so the caller receives the item
                            // while the sheet is still showing.
                            itemClick.invoke(item)
                            dismiss()
                        }
                    }
                    this.items = items
                    selectedPositions = SparseBooleanArray(0).apply {
                        put(0, true)
                    }

                    for (i in 0 until items.size) {
                        selectedPositions.clear()
                        selectedPositions.put(i, false)
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Set before the dialog is shown so it fires on show; the dialog from the superclass must
        // be a BottomSheetDialog or the cast throws ClassCastException.
        dialog.setOnShowListener(
            BottomSheetHeightListener(
                this@InquiryTypeBottomSheet,
                dialog as BottomSheetDialog,
                6
            )
        )
        return dialog
    }
}
