/*
 * Saves the tab strip's layout manager state into the bound HomePlanTypeTabData each time
 * scrolling stops, so HomePlanTypeTabHolder.bind can restore it, then calls the holder's
 * onScrollIdle; data of any other type makes the cast throw.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabData

class HomePlanTypeTabScrollListener(private val data: HomeBaseData, private val recyclerView: RecyclerView,private val holder: HomePlanTypeTabHolder) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            (data as HomePlanTypeTabData).scrollState = this.recyclerView.layoutManager?.onSaveInstanceState()
            holder.onScrollIdle?.invoke()
        }
    }
}
