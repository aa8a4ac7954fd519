package com.syralor.soldout.home

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomeGnbDropBinding
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.drop.HomeGnbDropFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home feed's drop tab (server tab 3, type 3) as HomeFragment's pager builds it: its deals from the stand-in,
 * one card each with the deal's item name, in the server's order.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDropTabTest : StandInTest() {

    @Test
    fun dropTabShowsTheOpenAndComingDeals() {
        val host = Robolectric.buildActivity(HomePageHostActivity::class.java).setup().get()
        val page = HomeGnbDropFragment().apply {
            arguments = bundleOf("KEY_HOME_TAB_ID" to 3, "KEY_HOME_TAB_TYPE" to 3, "KEY_HOME_TAB_NAME" to "드롭")
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        MainLooper.idleUntil(what = "the drop deals") { dealNames(page.viewDataBinding.itemList).isNotEmpty() }
        assertEquals(listOf("모리랩 그래픽 티셔츠 화이트", "모리랩 에어쿠션 SE 샌드"), dealNames(page.viewDataBinding.itemList).take(2))
    }

    private fun dealNames(list: RecyclerView): List<String> = (0 until list.childCount).mapNotNull { i ->
        ((list.getChildViewHolder(list.getChildAt(i)) as? BaseViewHolder<*>)?.binding as? ItemHomeGnbDropBinding)?.nameView?.text?.toString()
    }
}
