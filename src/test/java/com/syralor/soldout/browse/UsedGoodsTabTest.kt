package com.syralor.soldout.browse

import androidx.databinding.DataBindingUtil
import com.syralor.soldout.databinding.ItemPreownedListUnitBinding
import com.syralor.soldout.databinding.ItemTradeTabBinding
import com.syralor.soldout.settings.SettingsTestSupport.binding
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.main.category.preownedlist.PreownedListFragment
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.PreownedListItemFragment
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListItemData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The used-goods tab of the category screen: its category tabs from the stand-in, the first category's listings. */
@RunWith(RobolectricTestRunner::class)
class UsedGoodsTabTest : StandInTest() {

    @Test
    fun tabShowsCategoriesAndTheFirstCategorysListings() {
        val host = Robolectric.buildActivity(CategoryTabHost::class.java).setup().get()
        val tab = host.supportFragmentManager.fragments.filterIsInstance<PreownedListFragment>().single()
        val tabs = tab.binding.tlPreownedCategory
        waitFor("the category tabs") { tabs.tabCount > 0 }
        val titles = (0 until tabs.tabCount).map {
            DataBindingUtil.getBinding<ItemTradeTabBinding>(tabs.getTabAt(it)!!.customView!!)!!.tabText.text.toString()
        }
        assertEquals(listOf("신발", "의류", "가방", "시계"), titles)

        val page = { tab.childFragmentManager.fragments.filterIsInstance<PreownedListItemFragment>().firstOrNull() }
        waitFor("the listings") { page()?.viewModel?.listItems?.value.orEmpty().any { it is PreownedListItemData } }
        val list = page()!!.binding.rvPreownedListItem
        val rows = page()!!.viewModel.listItems.value.orEmpty()
        waitFor("the rows") { list.adapter?.itemCount == rows.size }
        val names = rows.indices.filter { rows[it] is PreownedListItemData }
            .map { binding<ItemPreownedListUnitBinding>(list, it).spanBinding.name.text.toString() }
        assertEquals(setOf("노스웨이 트레일 런 1 화이트", "케스트럴 코트 로우 세일"), names.toSet())
    }
}
