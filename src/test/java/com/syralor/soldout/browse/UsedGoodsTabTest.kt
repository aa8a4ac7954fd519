package com.syralor.soldout.browse

import androidx.databinding.DataBindingUtil
import com.syralor.soldout.databinding.ItemPreownedListSortBinding
import com.syralor.soldout.databinding.ItemPreownedListUnitBinding
import com.syralor.soldout.databinding.ItemSearchResultSortingBinding
import com.syralor.soldout.databinding.ItemTradeTabBinding
import com.syralor.soldout.settings.SettingsTestSupport.binding
import com.syralor.soldout.settings.SettingsTestSupport.click
import com.syralor.soldout.settings.SettingsTestSupport.returnResult
import com.syralor.soldout.settings.SettingsTestSupport.row
import com.syralor.soldout.settings.SettingsTestSupport.signIn
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.ui.screen.main.category.preownedlist.PreownedListFragment
import com.syralor.soldout.ui.screen.main.category.preownedlist.filter.PreownedListSortSheet
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.PreownedListItemFragment
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListItemData
import com.syralor.soldout.ui.screen.productfilter.ProductFilterActivity
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.ui.screen.productfilter.normal.ProductFilterNormalAdapter
import com.syralor.soldout.ui.screen.productfilter.normal.ProductFilterNormalFragment
import com.syralor.soldout.databinding.ActivityProductFilterBinding
import com.syralor.soldout.databinding.ItemProductFilterNormalTagBinding
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import standin.server.int
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The used-goods tab of the category screen, from the main screen's used-goods tab (link `main/tab=preowned`): its
 * category tabs from the stand-in, the first category's listings, then another sort from the sort sheet; a listing's
 * heart favourites and unfavourites it, a listing tapped opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class UsedGoodsTabTest : StandInTest() {

    /** The names the page's listing rows show, top to bottom. */
    private fun shownNames(page: PreownedListItemFragment): List<String> {
        val list = page.binding.rvPreownedListItem
        // the rows read anew each time: a list that arrives meanwhile (a new sort or filter) is the one to wait for
        var rows = page.viewModel.listItems.value.orEmpty()
        waitFor("the rows") { rows = page.viewModel.listItems.value.orEmpty(); list.adapter?.itemCount == rows.size }
        return rows.indices.filter { rows[it] is PreownedListItemData }
            .map { binding<ItemPreownedListUnitBinding>(list, it).spanBinding.name.text.toString() }
    }

    @Test
    fun tabShowsCategoriesAndTheFirstCategorysListingsThenSortedByLowerPrice() {
        val main = Phone().start("msoldoutapp://main/tab=preowned").waitFor(MainActivity::class.java)
        val found = { Phone.fragments(main).filterIsInstance<PreownedListFragment>().firstOrNull() }
        waitFor("the used-goods page") { found()?.isResumed == true }
        val tab = found()!!
        val tabs = tab.binding.tlPreownedCategory
        waitFor("the category tabs") { tabs.tabCount > 0 }
        val titles = (0 until tabs.tabCount).map {
            DataBindingUtil.getBinding<ItemTradeTabBinding>(tabs.getTabAt(it)!!.customView!!)!!.tabText.text.toString()
        }
        assertEquals(listOf("신발", "의류", "가방", "시계"), titles)

        val found2 = { tab.childFragmentManager.fragments.filterIsInstance<PreownedListItemFragment>().firstOrNull() }
        waitFor("the listings") { found2()?.viewModel?.listItems?.value.orEmpty().any { it is PreownedListItemData } }
        val page = found2()!!
        assertEquals(setOf("노스웨이 트레일 런 1 화이트", "케스트럴 코트 로우 세일"), shownNames(page).toSet())

        // the sort row opens the sort sheet; the lower-price sort reloads the page in that order
        click(binding<ItemPreownedListSortBinding>(page.binding.rvPreownedListItem, 0).layoutResultSort.label)
        var sheet: PreownedListSortSheet? = null
        waitFor("the sort sheet") { sheet = Phone.fragments(main).filterIsInstance<PreownedListSortSheet>().firstOrNull { it.dialog?.isShowing == true }; sheet != null }
        val lowFirst = PreownedListSortSheet.sortItems!!.indexOfFirst { it.sort_value == "price_low" }
        click(binding<ItemSearchResultSortingBinding>(sheet!!.binding.sizeList, lowFirst).root)
        // the list shows the new order once the reload's answer is in (until then it keeps the old one)
        val lowPriceFirst = listOf("케스트럴 코트 로우 세일", "노스웨이 트레일 런 1 화이트")
        waitFor("the list in the new sort", shows = { shownNames(page) }) { page.viewModel.selectedSortItem.value?.sort_value == "price_low" && shownNames(page) == lowPriceFirst }
        assertEquals(lowPriceFirst, shownNames(page))
    }

    private lateinit var phone: Phone

    /** The first category's page of the used-goods tab, its listings shown. */
    private fun openFirstCategory(): PreownedListItemFragment {
        com.syralor.soldout.utils.CommonUtils.lastSyncTime = 0L
        phone = Phone().start("msoldoutapp://main/tab=preowned")
        val main = phone.waitFor(MainActivity::class.java)
        val page = { Phone.fragments(main).filterIsInstance<PreownedListItemFragment>().firstOrNull { it.isResumed } }
        waitFor("the listings") { page()?.viewModel?.listItems?.value.orEmpty().any { it is PreownedListItemData } }
        return page()!!
    }

    private fun positionOf(page: PreownedListItemFragment, listingId: Int): Int {
        var rows = page.viewModel.listItems.value.orEmpty()
        waitFor("the rows") { rows = page.viewModel.listItems.value.orEmpty(); page.binding.rvPreownedListItem.adapter?.itemCount == rows.size }
        return rows.indexOfFirst { (it as? PreownedListItemData)?.infoItem?.id == listingId }
    }

    /** A member's tap on a listing's heart saves it as a favourite on the stand-in, a second tap removes it. */
    @Test
    fun aListingIsFavouritedThenUnfavourited() {
        signIn()
        val page = openFirstCategory()
        val list = page.binding.rvPreownedListItem
        val position = positionOf(page, 5001)
        fun saved() = server.state.table("preowned_favorites").any { it.int("customer_id") == 1 && it.int("product_id") == 5001 }
        // the heart the row shows: the binding's liked drawable (0x7f08009a) or its plain one
        fun shownLiked() = shadowOf(binding<ItemPreownedListUnitBinding>(list, position).spanBinding.imageAction.drawable).createdFromResId == 0x7f08009a
        assertEquals(false, saved())

        click(binding<ItemPreownedListUnitBinding>(list, position).spanBinding.imageAction)
        waitFor("the favourite saved and shown") { saved() && shownLiked() }

        click(binding<ItemPreownedListUnitBinding>(list, position).spanBinding.imageAction)
        waitFor("the favourite removed") { !saved() && !shownLiked() }
    }

    /** A listing tapped opens its page (the stand-in's used-listing link, a web page) in the app's web view. */
    @Test
    fun aListingTappedOpensItsPage() {
        val page = openFirstCategory()
        click(row(page.binding.rvPreownedListItem, positionOf(page, 5001)))
        val web = phone.waitFor(WebViewActivity::class.java)
        assertEquals("https://localhost/preowned/5001", shadowOf(web.webView).lastLoadedUrl)
    }

    /**
     * The used filter bar's size chip opens the filter screen (the program's size choice for used goods:
     * nothing opens the used-goods size sheet) on its size tab; size 250 picked and applied narrows the
     * first category's listings to the one of that size.
     */
    @Test
    fun sizeChipOpensTheFilterOnSizesAndAPickedSizeNarrowsTheListings() {
        val page = openFirstCategory()
        val main = phone.waitFor(MainActivity::class.java)
        val tab = Phone.fragments(main).filterIsInstance<PreownedListFragment>().first()
        var sizeChip = -1
        waitFor("the size chip") { sizeChip = runCatching { tab.mainFilterAdapter.currentList.indexOfFirst { it.type == ProductFilterType.SIZE } }.getOrDefault(-1); sizeChip >= 0 }
        click(row(tab.binding.includeSearchFilter.searchFilter.filterList, tab.preownedSubFilterAdapter.itemCount + sizeChip))

        val filter = phone.waitFor(ProductFilterActivity::class.java)
        val pager = (filter.viewDataBinding as ActivityProductFilterBinding).vpProductFilter
        val sizes = { Phone.fragments(filter).filterIsInstance<ProductFilterNormalFragment>().firstOrNull { it.arguments?.getSerializable("KEY_TYPE") == ProductFilterType.SIZE && it.isResumed } }
        waitFor("the size tab") {
            runCatching { filter.viewModel.allFilters.getOrNull(pager.currentItem)?.type == ProductFilterType.SIZE && (sizes()?.binding?.normalRecyclerView?.adapter?.itemCount ?: 0) > 0 }.getOrDefault(false)
        }
        val rows = sizes()!!.binding.normalRecyclerView
        val size250 = (rows.adapter as ProductFilterNormalAdapter).currentList.indexOfFirst { it.type == ProductFilterType.SIZE_UNIT && it.title == "250" }
        click(binding<ItemProductFilterNormalTagBinding>(rows, size250).rootLayout)
        waitFor("the size chosen") { filter.viewModel.selectedFilters.any { it.type == ProductFilterType.SIZE_UNIT && it.title == "250" } }
        click((filter.viewDataBinding as ActivityProductFilterBinding).btnApply)
        returnResult(main, filter.intent, filter)

        // coming back (the main screen, stopped under the filter screen, takes the result as it starts again), the page
        // reloads the filter info, whose answer rebuilds the category pages: the shown page is looked up anew
        val shown = { Phone.fragments(main).filterIsInstance<PreownedListItemFragment>().firstOrNull { it.isResumed } }
        waitFor("the listings of size 250", shows = { shown()?.viewModel?.listItems?.value }) {
            phone.follow()
            shown()?.viewModel?.listItems?.value.orEmpty().count { it is PreownedListItemData } == 1
        }
        assertEquals(listOf("노스웨이 트레일 런 1 화이트"), shownNames(shown()!!))
    }
}
