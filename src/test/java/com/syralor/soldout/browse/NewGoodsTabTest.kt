package com.syralor.soldout.browse

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.databinding.ItemTradeItemsBinding
import com.syralor.soldout.settings.SettingsTestSupport.binding
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.main.category.trade.TradeSharedViewModel
import com.syralor.soldout.ui.screen.main.category.trade.items.TradeItemsFragment
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsProductData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The new-goods tab of the category screen: tabs from the stand-in's categories, the first tab's products. */
@RunWith(RobolectricTestRunner::class)
class NewGoodsTabTest : StandInTest() {

    private lateinit var shared: TradeSharedViewModel
    private lateinit var page: TradeItemsFragment

    private fun openFirstTab() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CategoryTabHost::class.java).putExtra("tab", "TRADE")
        val host = Robolectric.buildActivity(CategoryTabHost::class.java, intent).setup().get()
        shared = ViewModelProvider(host)[TradeSharedViewModel::class.java]
        waitFor("the page") { host.supportFragmentManager.fragments.any { it is TradeItemsFragment } }
        page = host.supportFragmentManager.fragments.filterIsInstance<TradeItemsFragment>().single()
    }

    /** The product names the page's rows show, top to bottom; null while the list is still changing. */
    private fun shownNamesOrNull(): List<String>? = runCatching {
        val list = page.binding.rvTradeItems
        val rows = shared.findTabData(page.viewModel.tabId)!!.list!!
        check(list.adapter?.itemCount == rows.size)
        // lay the list out afresh: a row may still hold the holder of the list before the change
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        rows.indices.filter { rows[it] is TradeItemsProductData }
            .map { binding<ItemTradeItemsBinding>(list, it).span3.brandName.text.toString() }
    }.getOrNull()

    private fun shownNames(): List<String> {
        var names: List<String>? = null
        waitFor("the rows") { shownNamesOrNull().also { names = it } != null }
        return names!!
    }

    @Test
    fun firstCategoryListsItsProducts() {
        openFirstTab()
        assertEquals(listOf("신발", "의류", "가방", "시계"), shared.tabTitles)
        waitFor("the products") { (page.binding.rvTradeItems.adapter?.itemCount ?: 0) > 1 }
        assertEquals(8, shownNames().size)
        assertEquals("케스트럴 스카이 하이 OG", shownNames().first())
    }

    /** The brand filter is sent only when it holds the tab's id (TradeItemsViewModel.createSearchObservable). */
    @Test
    fun brandFilterIsSentOnlyWhenItHoldsTheTabsId() {
        openFirstTab()
        waitFor("the products") { (page.binding.rvTradeItems.adapter?.itemCount ?: 0) > 1 }

        shared.filterResult.brand = "2"
        shared.filterChanged.refresh()
        waitFor("the reload") { shownNamesOrNull()?.size == 8 }

        shared.filterResult.brand = "1"
        shared.filterChanged.refresh()
        waitFor("the brand's products") { (shownNamesOrNull()?.size ?: 8) < 8 }
        assertEquals(setOf("노스웨이 트레일 런 1 화이트", "노스웨이 트레일 런 1 블랙"), shownNames().toSet())
    }
}
