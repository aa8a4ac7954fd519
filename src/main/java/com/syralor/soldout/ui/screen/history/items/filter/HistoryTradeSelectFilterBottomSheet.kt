/*
 * Shows a bottom sheet of grouped filter options that edits the shared filterDataList in place,
 * lists each group through HistoryTradeSelectFilterAdapter in a wrapping row layout, and keeps a
 * committed snapshot of the chosen key for each group. When the view is created, the snapshot is
 * taken from the current selections. The reset button returns every option to its default and
 * calls btnInitClick; the search button takes a new snapshot, calls btnFindClick and closes the
 * sheet. On any dismissal the snapshot is written back, so changes made without pressing search
 * are undone.
 */
package com.syralor.soldout.ui.screen.history.items.filter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syralor.soldout.databinding.LayoutHistoryTradeSelectFilterBottomSheetBinding
import com.syralor.soldout.ui.base.BottomSheetHeightListener
import com.syralor.soldout.ui.screen.history.items.data.HistorySelectFilterData
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.isTrue
import com.syralor.soldout.utils.setSafeOnClickListener

class HistoryTradeSelectFilterBottomSheet : CustomBottomSheetDialogFragment() {

    companion object {
        /**
         * Held in the companion, so it is shared by every instance and outlives the fragment; it
         * must be set before the view is created, and its items are changed in place.
         */
        var filterDataList: ArrayList<HistorySelectFilterData>? = null

        /**
         * 최종 선택 상태를 key -> selectedItemKey 로 저장한다.
         */
        private val selectedItemNames = HashMap<String, String>()

        /**
         * Records the key of the first selected option in each group and skips groups with a null
         * or empty key or no selection; e.g. a group "period" whose option "1m" is selected yields
         * period -> 1m.
         */
        fun rebuildSelectedItemNames() {
            selectedItemNames.clear()
            filterDataList?.forEach {
                val key: String = it.key ?: ""
                if (key.isEmpty()) return@forEach

                val selectedItemKey: String = it.list?.firstOrNull { e -> e.isSelected }?.key ?: ""
                if (selectedItemKey.isEmpty()) return@forEach

                selectedItemNames[key] = selectedItemKey
            }
        }

        /**
         * Both lambdas are lateinit, so pressing a button before they are assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var btnInitClick : () -> Unit // 초기화 선택 이벤트
        lateinit var btnFindClick : () -> Unit // 검색 눌렀을때 전달이벤트
    }

    internal lateinit var binding: LayoutHistoryTradeSelectFilterBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        binding  = LayoutHistoryTradeSelectFilterBottomSheetBinding.inflate(inflater, container,false)
        return binding.root
    }


    /**
     * Sets each option's flag by a case-insensitive key match against the snapshot; groups with no
     * snapshot entry keep their current flags.
     */
    override fun onDismiss(dialog: DialogInterface) {
        filterDataList?.forEach { selectData ->
            val key: String = selectData.key ?: ""
            val afterSelectedKey: String? = selectedItemNames[key]
            if (afterSelectedKey != null) {
                selectData.list?.forEach {
                    it.isSelected = it.key.equals(afterSelectedKey, ignoreCase = true)
                }
            }
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken before any tap, so closing without search restores the state the sheet opened
        // with.
        rebuildSelectedItemNames()

        binding.titleLayout.iconView.setSafeOnClickListener {
            dismiss()
        }

        binding.setTitle(getString(2131952278))
        binding.filterList.setHasFixedSize(true)
        val flexBoxLayout = FlexboxLayoutManager(binding.filterList.context)
        flexBoxLayout.flexWrap = FlexWrap.WRAP
        flexBoxLayout.flexDirection = FlexDirection.ROW
        flexBoxLayout.justifyContent = JustifyContent.FLEX_START

        binding.filterList.layoutManager = flexBoxLayout
        binding.filterList.itemAnimator = null
        binding.filterList.adapter = HistoryTradeSelectFilterAdapter(HistoryTradeSelectFilterAdapter.DiffCallback())
        (binding.filterList.adapter as? HistoryTradeSelectFilterAdapter)?.submitList(filterDataList?.toList())

        //초기화
        binding.firstButton.setSafeOnClickListener {
            // Reset does not touch the snapshot, so closing without search afterwards makes
            // onDismiss revert it.
            filterDataList?.forEach {
                it.list?.forEach {
                    it.isSelected = it.isDefault.isTrue()
                }
            }

            // findViewHolderForAdapterPosition returns null for unbound rows; those show the new
            // flags when they are next bound.
            filterDataList?.forEachIndexed { index, historySelectFilterData ->
                (binding.filterList.findViewHolderForAdapterPosition(index) as? HistoryTradeSelectFilterAdapter.HistoryTradeSelectFilterItemHolder)?.let {
                    (it.binding.itemList.adapter as? HistoryTradeSelectFilterItemAdapter)?.notifyItemRangeChanged(0, historySelectFilterData.list?.size ?: 0)
                }
            }


            btnInitClick()
        }

        //검색 보기
        binding.secondButton.setSafeOnClickListener {
            // The snapshot is taken first so that the callback and onDismiss see the new
            // selections instead of restoring the old ones.
            rebuildSelectedItemNames()
            btnFindClick()
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // The cast fails if the superclass does not return a BottomSheetDialog.
        setOnShowListener (BottomSheetHeightListener(this@HistoryTradeSelectFilterBottomSheet, this as BottomSheetDialog, 4))
    }
}
