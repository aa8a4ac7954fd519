/*
 * Applies a newly received list item to the screen. It stores the item as the view model's
 * refreshing value, recomputes the checked count and all-checked state, and copies the item's
 * graph data into loading. It then fades in the keypad and sizes the list's bottom padding by
 * whether the graph is active. Finally it schedules verification to run after layout and hands the
 * item's shortcuts to the shortcut adapter.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import com.syralor.soldout.R
import com.syralor.soldout.ui.screen.batchchange.list.data.BatchChangeListData
import com.syralor.soldout.ui.screen.changeprice.change.adapter.ChangePriceShortcutAdapter
import com.syralor.soldout.utils.setVisibleWithAnimation

/** 데이터 새로고침 이벤트 처리 */
class BatchChangeListDataHandler(private val activity: BatchChangeListActivity) : (BatchChangeListData) -> Unit {
    override fun invoke(data: BatchChangeListData) {

        // Stored before the graph step, which reads priceGraphData back out of refreshing.
        activity.viewModel.refreshing.value = data
        activity.viewModel.updateCheckedCount()
        activity.viewModel.updateAllChecked()

        // 그래프의 활성화 여부를 업데이트한다.
        activity.viewModel.apply {
            loading.value = refreshing.value?.priceGraphData
        }

        setVisibleWithAnimation(activity.binding.layoutBatchChangeKeypad.clBatchChangeKeypad, activity, true, R.anim.fade_in)
        activity.binding.rvBatchChange.apply {

            // A null graph or an inactive graph both select the normal bottom margin.
            val bottomSpace = activity.resources.getDimensionPixelSize(
                if (data.priceGraphData?.isActive() == true) {
                    R.dimen.change_price_list_bottom_margin_with_graph
                } else {
                    R.dimen.change_price_list_bottom_margin_normal
                }
            )

            // Padding is only touched when it differs from the chosen margin, and start, top and
            // end are kept as they are.
            if (this.paddingBottom != bottomSpace) {
                this.setPadding(this.paddingStart, this.paddingTop, this.paddingEnd, bottomSpace)
            }
        }

        // 화면이 구성된 이후 처리되도록 post 호출
        activity.binding.rvBatchChange.post { activity.viewModel.verify(data) }

        // toList passes the adapter its own copy of the shortcuts, and a null list is passed as
        // null. requestLayout runs only after the list is applied, and only when the adapter is a
        // ChangePriceShortcutAdapter.
        activity.binding.layoutBatchChangeKeypad.rvShortcut.also {
            // 목록 반영 후 레이아웃을 갱신한다.
            (it.adapter as? ChangePriceShortcutAdapter)?.submitList(data.priceShortcutList?.toList(), Runnable { it.requestLayout() })
        }
    }

}
