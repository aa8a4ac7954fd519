/*
 * Reports an added keyword in two stages. Mode 0 dismisses loading, toasts data.second and posts a
 * mode 1 copy of itself, which then redraws the row at index data.first. Only the argument order
 * picks the constructor, and so the mode.
 */
package com.syralor.soldout.ui.screen.preowned.keyword.register

import com.syralor.soldout.ui.screen.preowned.keyword.register.adapter.PreownedKeywordRegisterAdapter

class PreownedKeywordRegisterResultTask : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                activity.viewDataBinding.recyclerview.post(PreownedKeywordRegisterResultTask(data, activity))
                activity.dismissLoading()
                PreownedKeywordRegisterActivity.showToast(activity, data.second as String?)
            }
            else -> {
                // data.first is the description row index from addKeywordItem, or -1 when there is
                // none, in which case nothing is redrawn.
                if ((data.first as Number).toInt() > -1) (activity.viewDataBinding.recyclerview.adapter as? PreownedKeywordRegisterAdapter)?.notifyItemChanged((data.first as Number).toInt())
            }
        }
    }


    private val mode: Int
    private val data: Pair<*, *>
    private val activity: PreownedKeywordRegisterActivity


    constructor(activity: PreownedKeywordRegisterActivity, data: Pair<*, *>) {
        this.mode = 0
        this.data = data
        this.activity = activity
    }

    constructor(data: Pair<*, *>, activity: PreownedKeywordRegisterActivity) {
        this.mode = 1
        this.data = data
        this.activity = activity
    }
}
