/*
 * Submits the result list to the adapter in two posted steps. The argument order of the public
 * constructor picks the step. The (activity, shouldSubmit) form posts the (shouldSubmit, activity)
 * form onto the recycler view. That second form then pushes viewModel.resultList into the adapter
 * when shouldSubmit is true.
 */
package com.syralor.soldout.ui.screen.batchchange.result

import com.syralor.soldout.ui.screen.batchchange.result.adapter.BatchChangeResultAdapter

/*
 * kind 0: 리스트에 kind 1 작업 게시, 1: 결과 목록을 어댑터에 반영
 */
class BatchChangeResultSubmitRunnable private constructor(
    private val kind: Int,
    private val activity: BatchChangeResultActivity,
    private val shouldSubmit: Boolean,
) : Runnable {
    /**
     * With activity first, kind is 0, the posting step, and it carries shouldSubmit through to the
     * next step.
     */
    constructor(activity: BatchChangeResultActivity, shouldSubmit: Boolean) : this(
        0,
        activity,
        shouldSubmit,
    )

    /**
     * With the arguments swapped, kind is 1, the submitting step.
     */
    constructor(shouldSubmit: Boolean, activity: BatchChangeResultActivity) : this(
        1,
        activity,
        shouldSubmit,
    )

    override fun run() {
        when (kind) {
            0 ->
                activity.viewDataBinding.recyclerView.post(
                    BatchChangeResultSubmitRunnable(shouldSubmit, activity),
                )

            else -> {
                if (shouldSubmit) {
                    val adapter =
                        activity.viewDataBinding.recyclerView.adapter as? BatchChangeResultAdapter
                    adapter?.submitList(activity.viewModel.resultList)
                }
            }
        }
    }
}
