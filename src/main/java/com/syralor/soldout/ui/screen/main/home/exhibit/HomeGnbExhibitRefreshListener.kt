/*
 * Forwards the SwipeRefreshLayout pull-to-refresh gesture straight to the fragment's refresh
 * method, with no other handling.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class HomeGnbExhibitRefreshListener(
    private val fragment: HomeGnbExhibitFragment,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.refresh()
    }
}
