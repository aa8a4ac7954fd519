/*
 * Inverts one agreement flag on JoinBySnsActivity's view model when its view is clicked, choosing
 * the flag by the toggleIndex given at construction. Toggling does not call updateRequiredAgreed,
 * so requiredAgreed changes only where that method is called.
 */
package com.syralor.soldout.ui.screen.login.join.sns

import android.view.View

class JoinBySnsToggleClickListener(
    private val activity: JoinBySnsActivity,
    private val toggleIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity) {
            // Indices come in pairs; both entries of a pair toggle the same agreement.
            when (toggleIndex) {
                0 -> {
                    // Writing value directly needs the main thread, which click callbacks run on;
                    // a flag still holding null makes the !! throw.
                    viewModel.serviceTermsAgreed.value = !viewModel.serviceTermsAgreed.value!!
                }

                1 -> {
                    viewModel.serviceTermsAgreed.value = !viewModel.serviceTermsAgreed.value!!
                }
                2 -> {
                    viewModel.privacyAgreed.value = !viewModel.privacyAgreed.value!!
                }
                3 -> {
                    viewModel.privacyAgreed.value = !viewModel.privacyAgreed.value!!
                }
                4 -> {
                    viewModel.marketingAgreed.value = !viewModel.marketingAgreed.value!!
                }
                5 -> {
                    viewModel.marketingAgreed.value = !viewModel.marketingAgreed.value!!
                }

                6 -> {
                    viewModel.thirdPartyAgreed.value = !viewModel.thirdPartyAgreed.value!!
                }

                7 -> {
                    viewModel.thirdPartyAgreed.value = !viewModel.thirdPartyAgreed.value!!
                }

                8 -> {
                    viewModel.adAgreed.value = !viewModel.adAgreed.value!!
                }

                else -> {
                    // Any index other than 0 to 8 falls through here and flips adAgreed rather
                    // than failing.
                    viewModel.adAgreed.value = !viewModel.adAgreed.value!!
                }
            }
        }
    }

}
