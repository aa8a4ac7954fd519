package com.syralor.soldout.ui.screen.login.join.syralor

import android.view.View

/**
 * The agreement rows' clicks (JoinSyralorActivity): the index pairs run check box even and text odd, 0/1 all-agree,
 * 2/3 terms, 4/5 privacy and 6/7 advertisement. A check box has written its new state through its two-way binding
 * before its click arrives; a text flips its row. All-agree copies allAgreed into every row.
 */
class AgreementClickListener(
    private val activity: JoinSyralorActivity,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity.viewModel) {
            when (index) {
                0 -> applyAllAgreement()
                1 -> {
                    allAgreed.value = allAgreed.value != true
                    applyAllAgreement()
                }
                3 -> serviceTermsAgreed.value = serviceTermsAgreed.value != true
                5 -> privacyAgreed.value = privacyAgreed.value != true
                7 -> adAgreed.value = adAgreed.value != true
            }
        }
    }
}
