/*
 * Callback contract for reporting that a fragment became visible or hidden, optionally with an
 * explicit screen name.
 */
package com.syralor.soldout.utils.analytics.screenname

import androidx.fragment.app.Fragment

interface ScreenNameInterface {
    fun onFragmentVisible(fragment: Fragment?, screenName: ScreenNameManager.ScreenName?)
    fun onFragmentHidden(fragment: Fragment?, screenName: ScreenNameManager.ScreenName?)
}
