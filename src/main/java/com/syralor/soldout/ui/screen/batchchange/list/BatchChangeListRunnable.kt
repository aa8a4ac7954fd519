/*
 * Runs one of three jobs on the batch change list screen, chosen by kind. Kind 0 fades in the
 * content while the loading list is still showing and resets the load-more listener to the current
 * total count. Kind 1 builds and shows the batch change confirm dialog for the current history
 * type. Any other kind posts a kind 0 instance to rvList, so that work runs on a later pass of the
 * main thread.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import android.view.View
import com.syralor.soldout.R
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.fadeIn

/**
 * - [BatchChangeListActivity]에서 사용하는 Runnable
 *   - kind 0 : 로딩 화면 종료 및 더보기 리스너 갱신
 *   - kind 1 : 일괄 변경 팝업 노출
 *   - 그 외 : 목록에 kind 0 작업 post
 */
class BatchChangeListRunnable(
    private val activity: BatchChangeListActivity,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                activity.binding.apply {
                    // The fade and shimmer stop are skipped once the loading list is no longer
                    // visible.
                    if (includeLoadingList.visibility == View.VISIBLE) {
                        fadeIn(1, clBatchChange, StopShimmerAction(this))
                    }
                    // lateinit 초기화 전이면 건너뜀
                    val loadMoreScrollListener: ListLoadMoreListener? =
                        try {
                            activity.loadMoreScrollListener
                        } catch (e: UninitializedPropertyAccessException) {
                            null
                        }
                    loadMoreScrollListener?.let {
                        // A null totalCount gives an initial count of 0.
                        it.setInitialItemCount(
                            activity.viewModel.totalCount.value ?: 0
                        )
                        // Reading the lateinit property directly is fine here, because this block
                        // only runs after the guarded read above returned it.
                        activity.loadMoreScrollListener.isLoading = false
                    }
                }
            }
            1 -> {
                activity.viewModel.run {
                    // A null history type counts as not BUY, so the title falls back to the sold
                    // variant while the description below becomes an empty string.
                    val isBuy: Boolean = historyType.value == HistoryType.BUY
                    activity.getString( if (isBuy) R.string.setting_batch_change_dlg_title
                    else R.string.setting_batch_change_sold_dlg_title).let {
                        val dlgDesc = when (historyType.value) {
                            null -> ""
                            HistoryType.BUY -> activity.getString(R.string.setting_batch_change_dlg_desc)
                            else -> activity.getString(R.string.setting_batch_change_sold_dlg_desc)
                        }
                        val okText = activity.getString(R.string.dlg_ok)
                        val cancelText = activity.getString(R.string.dlg_cancel)
                        val commonDialog = CommonDialog
                            .newInstance(
                                title = it,
                                description = dlgDesc,
                                okText = okText,
                                cancelText = cancelText,
                                btnDismiss = ShowBatchChangePopupAction(activity),
                                isNotifyChanged = false
                            )
                        // FragmentManager throws when a dialog is shown after the state has been
                        // saved, so the dialog is not shown in that case.
                        if (!activity.supportFragmentManager.isStateSaved) {
                            if (!commonDialog.isAdded) {
                                commonDialog.show(activity.supportFragmentManager, commonDialog.tag)
                            }
                        }
                    }
                }
            }
            else -> {
                activity.binding.apply {
                    // A new kind 0 runnable is posted rather than this one, since reposting this
                    // instance would only post again instead of doing the work.
                    rvList.post(BatchChangeListRunnable(activity, 0))
                }
            }
        }
    }
}
