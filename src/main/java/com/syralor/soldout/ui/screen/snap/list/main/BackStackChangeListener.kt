/*
 * Reacts to each back-stack change of the fragment manager it is registered on by firing the
 * shared view model's refresh-all event on its host activity. screenType picks which list activity
 * the host is cast to before the event is read.
 */
package com.syralor.soldout.ui.screen.snap.list.main

import androidx.fragment.app.FragmentManager
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.snap.list.target.SnapTargetListActivity

class BackStackChangeListener(
    private val activity: BaseActivity<*, *>,
    private val screenType: Int // 0 = SnapMainListActivity, 그 외 = SnapTargetListActivity
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        when (screenType) {
            0 -> {
                val currentActivity = activity as SnapMainListActivity
                currentActivity.apply {
                    sharedViewModel.refreshAllEvent.refreshAsync()
                }
            }
            else -> {
                // Any screenType other than 0 requires a SnapTargetListActivity host, otherwise
                // this cast throws ClassCastException.
                val currentActivity = activity as SnapTargetListActivity
                currentActivity.apply {
                    sharedViewModel.refreshAllEvent.refreshAsync()
                }
            }
        }
    }
}
