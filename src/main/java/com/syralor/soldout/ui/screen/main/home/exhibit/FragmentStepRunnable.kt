/*
 * Runs one step of restoring the exhibit list after a refresh, chosen by the step number. Step 1
 * prepares the list and posts step 0 on the list view 50 ms later. Step 0 reapplies a saved scroll
 * state only for a RESTORE refresh, then clears that state and reports the refresh as done. Any
 * other number goes to the fragment's pending-action handler.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import com.syralor.soldout.databinding.FragmentHomeGnbExhibitBinding
import com.syralor.soldout.utils.restoreScrollState

class FragmentStepRunnable(
    private val fragment: HomeGnbExhibitFragment,
    private val step: Int,
) : Runnable {
    override fun run() {
        when (step) {
            // Restores the saved scroll state when requested, then clears it
            0 -> {
                val refreshType = fragment.refreshType
                if (refreshType == HomeGnbExhibitFragment.RefreshType.RESTORE) {
                    fragment.scrollState?.let {
                        val itemList = fragment.binding.itemList
                        itemList.restoreScrollState(it, true)
                    }
                }
                // Both fields are cleared even when nothing was restored, so the next step 0
                // starts with no saved state or refresh type.
                fragment.scrollState = null
                fragment.refreshType = null
                fragment.onRefreshed(fragment.context)
                HomeGnbExhibitFragment.onListRestored(fragment)
            }

            // Prepares the list and runs step 0 shortly afterwards
            1 -> {
                HomeGnbExhibitFragment.prepareListRestore(fragment)
                val itemList = fragment.binding.itemList
                itemList.postDelayed(FragmentStepRunnable(fragment, 0), 50L)
            }

            else -> HomeGnbExhibitFragment.handlePendingAction(fragment)
        }
    }
}
