/*
 * Builds the tooltip's popup content. It inflates the tooltip layout, picks the message by history
 * type, positions the arrow image with the given end offset and two dimension margins, and returns
 * the root view as a PopupWindowInfo. The caller supplies the dismiss function, which runs when
 * the image is tapped.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import android.view.LayoutInflater
import com.syralor.soldout.R
import com.syralor.soldout.databinding.BatchChangeTooltipBinding
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.utils.PopupWindowInfo

/**
 * 툴팁을 생성한다.
 *
 * @param activity BatchChangeListActivity 인스턴스
 * @param anchorFromParentEnd 부모 뷰의 끝에서부터의 앵커 위치
 */
internal class BatchChangeListTooltipFactory(
    private val activity: BatchChangeListActivity,
    private val anchorFromParentEnd: Float
) : (() -> Unit) -> PopupWindowInfo {

    /**
     * 툴팁 View를 구성해 반환한다.
     *
     * @param fnDismiss 툴팁을 닫는 함수
     */
    override fun invoke(fnDismiss: () -> Unit): PopupWindowInfo {
        // Inflated without a parent, because the root is handed to the popup rather than attached
        // here.
        val view = BatchChangeTooltipBinding.inflate(
            LayoutInflater.from(activity), null, false
        )
        // BUY history shows the buy message; any other type, including null, shows the sell-list
        // message.
        val tooltipText = activity.getString(
            if (activity.viewModel.historyType.value == HistoryType.BUY) R.string.batch_change_tooltip_message else R.string.batch_change_sell_list_tooltip_message
        )

        view.textview.text = tooltipText
        view.imageView.setAnchorMarginTop(activity.resources.getDimensionPixelSize(R.dimen.batch_change_list_tooltip_anchor_margin_top))
        // The offset from the parent's end comes from the constructor, while both margins come
        // from dimension resources.
        view.imageView.setAnchorFromParentEnd(anchorFromParentEnd)
        view.imageView.setOutlineHorizontalMargin(activity.resources.getDimensionPixelSize(R.dimen.batch_change_list_tooltip_outline_horizontal_margin))
        // Only the image is wired to dismiss the tooltip.
        view.imageView.setOnClickListener {
            fnDismiss()
        }
        // The root view is returned with both numeric arguments set to 0.
        return PopupWindowInfo(view.root, 0, 0)
    }

}
