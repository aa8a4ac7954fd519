/*
 * Shows one option group as a nested list and limits how many of its elements may be selected.
 * bind counts the selected elements into selectedCount and submits a copy of the elements list,
 * which still holds the same element objects. Clicks from SnapRegisterUnitAdapter reach the
 * ItemClickListener made in init. It compares selectedCount with maxChoiceCount and then calls
 * updateSelection, which sets isSelected on the elements in place and notifies the adapter.
 */
package com.syralor.soldout.ui.screen.snap.register.holder

import android.view.View
import com.syralor.soldout.databinding.LayoutSnapRegisterUnitListBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.register.adapter.SnapRegisterAdapter
import com.syralor.soldout.ui.screen.snap.register.adapter.SnapRegisterUnitAdapter
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterBaseData
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterUnitData

class SnapRegisterUnitHolder(
    override val binding: LayoutSnapRegisterUnitListBinding,
    private val listener : SnapRegisterAdapter.SnapRegisterListener
) : BaseViewHolder<SnapRegisterBaseData>(binding) {

    /**
     * Number of selected elements; reset from the elements in bind and kept in step by the click
     * handler.
     */
    private var selectedCount = 0

    interface ItemClickListener{
        fun onItemClick(position: Int, isCheck : Boolean)
    }
    private var data : SnapRegisterUnitData? = null

    init {
        binding.unitList.apply {
            setHasFixedSize(true)
            itemAnimator = null

        }
        binding.unitList.adapter = SnapRegisterUnitAdapter(object : ItemClickListener{

            override fun onItemClick(position: Int, isCheck : Boolean) {

                data?.let{ unitData ->
                    if(isCheck){  //상품 선택
                        // Under the limit, the element is added. At the limit with maxChoiceCount
                        // above 1, the listener is told and nothing changes. Otherwise the group
                        // acts as a single choice: with maxChoiceCount 1 and one element selected,
                        // tapping another selects it and clears the rest, and selectedCount stays
                        // 1.
                        if(selectedCount < unitData.maxChoiceCount){
                            selectedCount ++
                            updateSelection(position, true, false)
                        }else{
                            when{
                                unitData.maxChoiceCount > 1 -> listener.onItemTextChanged(unitData.maxChoiceCount, unitData.name.orEmpty())
                                else -> updateSelection(position, true, true)
                            }
                        }
                    }else{          //상품 해제
                        // Deselecting works only when maxChoiceCount is above 1, so a tap can't
                        // clear a single-choice group.
                        if(selectedCount > 0 && unitData.maxChoiceCount>1){
                            selectedCount --
                            updateSelection(position, false, false)
                        }
                    }
                }

            }
        })
    }

    override fun bind(data: SnapRegisterBaseData) {
        this.data = data as SnapRegisterUnitData
        super.bind(data)

        this.data?.let{ unitData ->

            selectedCount = unitData.elements?.count { it.isSelected } ?: 0

            binding.unitName.text = unitData.name
            // unitCount is shown only when minChoiceCount is above zero.
            val count = unitData.minChoiceCount
            binding.unitCount.visibility=if(count > 0) View.VISIBLE else View.GONE

            binding.unitList.adapter.let {
                if(it is SnapRegisterUnitAdapter)
                    // toList copies only the list, so the adapter shares the element objects that
                    // updateSelection changes.
                    it.submitList(unitData.elements?.toList())
            }

            val isDivider = unitData.isDivider
            binding.unitDivider.visibility = if(isDivider) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only the elements change here; the caller keeps selectedCount up to date.
     */
    private fun updateSelection(position: Int, isCheck : Boolean, resetOthers: Boolean) {
        this.data?.let{ unitData ->
            unitData.elements?.forEachIndexed { index, item ->
                when {
                    // Without resetOthers, the other elements keep their state.
                    index == position -> item.isSelected = isCheck
                    resetOthers -> item.isSelected = false
                }
            }
        }

        // 변경된 범위를 명시적으로 나타냄
        if(resetOthers){
            val adapter = binding.unitList.adapter
            if (adapter is SnapRegisterUnitAdapter) {
                // A reset can change any row, so every row is rebound.
                adapter.notifyItemRangeChanged(0, this.data?.elements?.size ?: 0)
            }
        }else{
            val adapter = binding.unitList.adapter
            if (adapter is SnapRegisterUnitAdapter) {
                adapter.notifyItemChanged(position)
            }
        }

    }
}
