package com.syralor.soldout.preowned

import com.syralor.soldout.databinding.ItemPreownedListSortBinding
import com.syralor.soldout.databinding.ItemSearchResultSortingBinding
import com.syralor.soldout.settings.SettingsTestSupport.binding
import com.syralor.soldout.settings.SettingsTestSupport.click
import com.syralor.soldout.settings.SettingsTestSupport.dialogs
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.main.category.preownedlist.filter.PreownedListSortSheet
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.PreownedListItemFragment
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListItemData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A category page of the used-goods tab: its listings, then another sort from the sort sheet. */
@RunWith(RobolectricTestRunner::class)
class UsedGoodsListTest : StandInTest() {

    /** The names the page's listing rows show, top to bottom. */
    private fun shownNames(page: PreownedListItemFragment): List<String> {
        val list = page.binding.rvPreownedListItem
        val rows = page.viewModel.listItems.value.orEmpty()
        waitFor("the rows") { list.adapter?.itemCount == rows.size }
        return rows.indices.filter { rows[it] is PreownedListItemData }
            .map { binding<com.syralor.soldout.databinding.ItemPreownedListUnitBinding>(list, it).spanBinding.name.text.toString() }
    }

    @Test
    fun listingsOfTheCategoryShowThenSortedByLowerPrice() {
        val host = Robolectric.buildActivity(UsedListPageHost::class.java).setup().get()
        val page = host.supportFragmentManager.fragments.filterIsInstance<PreownedListItemFragment>().single()
        waitFor("the listings") { page.viewModel.listItems.value.orEmpty().any { it is PreownedListItemData } }
        assertEquals(setOf("노스웨이 트레일 런 1 화이트", "케스트럴 코트 로우 세일"), shownNames(page).toSet())

        // the sort row opens the sort sheet; the lower-price sort reloads the page in that order
        click(binding<ItemPreownedListSortBinding>(page.binding.rvPreownedListItem, 0).layoutResultSort.label)
        var sheet: PreownedListSortSheet? = null
        waitFor("the sort sheet") { sheet = dialogs(host).filterIsInstance<PreownedListSortSheet>().firstOrNull(); sheet != null }
        val lowFirst = PreownedListSortSheet.sortItems!!.indexOfFirst { it.sort_value == "price_low" }
        click(binding<ItemSearchResultSortingBinding>(sheet!!.binding.sizeList, lowFirst).root)
        // the list shows the new order once the reload's answer is in (until then it keeps the old one)
        val lowPriceFirst = listOf("케스트럴 코트 로우 세일", "노스웨이 트레일 런 1 화이트")
        waitFor("the list in the new sort", shows = { shownNames(page) }) { page.viewModel.selectedSortItem.value?.sort_value == "price_low" && shownNames(page) == lowPriceFirst }
        assertEquals(lowPriceFirst, shownNames(page))
    }
}
