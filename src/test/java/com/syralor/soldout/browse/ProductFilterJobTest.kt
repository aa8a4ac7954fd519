package com.syralor.soldout.browse

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.syralor.soldout.databinding.ActivityProductFilterBinding
import com.syralor.soldout.databinding.FragmentTradeBinding
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.ui.screen.main.category.trade.TradeFragment
import com.syralor.soldout.ui.screen.main.category.trade.TradeSharedViewModel
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsProductData
import com.syralor.soldout.ui.screen.productfilter.ProductFilterActivity
import com.syralor.soldout.ui.screen.productfilter.brand.ProductFilterBrandAdapter
import com.syralor.soldout.ui.screen.productfilter.brand.ProductFilterBrandFragment
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBrandUnitData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.ui.screen.productfilter.price.ProductFilterPriceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Filtering products from the main screen's trade tab (link `main/tab=trade`): the new-goods filter bar's card
 * opens the filter screen; its tabs come from the stand-in's filter info, a brand row picked on the brand tab shows as
 * a chip and sets the live result count (the stand-in's count for that brand), and apply hands the filter back to the
 * new-goods page, whose first category list then holds only that brand's products, as many as the count. On the price
 * tab, a price typed in the first of its two fields alone is the filter's lower bound.
 */
@RunWith(RobolectricTestRunner::class)
class ProductFilterJobTest : StandInTest() {

    @Test
    fun brandPickedOnTheFilterScreenNarrowsTheNewGoodsList() {
        val (phone, main, activity) = openFilterScreen()
        val shared = ViewModelProvider(main)[TradeSharedViewModel::class.java]
        val binding = activity.viewDataBinding as ActivityProductFilterBinding
        binding.tlProductFilter.getTabAt(activity.viewModel.allFilters.indexOfFirst { it.type == ProductFilterType.BRAND })!!.select()
        val brandPage = { activity.supportFragmentManager.fragments.filterIsInstance<ProductFilterBrandFragment>().firstOrNull() }
        MainLooper.idleUntil(what = "the brand rows") {
            (brandPage()?.takeIf { it.isBindingInitialized() }?.viewDataBinding?.brandRecyclerView?.adapter?.itemCount ?: 0) > 0
        }
        val rows = brandPage()!!.viewDataBinding.brandRecyclerView
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        val list = (rows.adapter as ProductFilterBrandAdapter).currentList
        // a brand other than the tab's category id (신발 is 1)
        val moriLab = list.indexOfFirst { (it as? ProductFilterBrandUnitData)?.data?.brandId == 3 }
        rows.scrollToPosition(moriLab); rows.layout(0, 0, 1080, 1920)
        MainLooper.pass()
        rows.findViewHolderForAdapterPosition(moriLab)!!.itemView.performClick()

        // The picked brand shows as a chip and the live count is the stand-in's count for it.
        val chips = binding.rvProductFilterChip
        MainLooper.idleUntil(what = "the brand chip and its count (2)") {
            activity.viewModel.searchCount.value == 2 && (chips.adapter?.itemCount ?: 0) > 0
        }
        chips.measure(0, 0); chips.layout(0, 0, 1080, 200)
        assertTrue(texts(chips.findViewHolderForAdapterPosition(0)!!.itemView).contains(list[moriLab].title))

        MainLooper.pass()
        binding.btnApply.performClick()
        MainLooper.idleUntil(what = "the screen to close") { activity.isFinishing }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // the system hands the result back to the page that asked for it
        shadowOf(main).receiveResult(activity.intent, result.resultCode, result.resultIntent)
        phone.follow()
        assertEquals("3", shared.filterResult.brand)
        MainLooper.idleUntil(8_000, "the narrowed list") {
            shared.tabDataList.firstOrNull()?.list?.filterIsInstance<TradeItemsProductData>()?.map { it.productData?.nameKor }?.toSet() ==
                setOf("모리랩 에어쿠션 SE 그레이", "모리랩 에어쿠션 SE 샌드")
        }
    }

    @Test
    fun aPriceTypedInTheFirstPriceFieldIsTheLowerBound() {
        val activity = openFilterScreen().third
        val binding = activity.viewDataBinding as ActivityProductFilterBinding
        binding.tlProductFilter.getTabAt(activity.viewModel.allFilters.indexOfFirst { it.type == ProductFilterType.PRICE })!!.select()
        val pricePage = { activity.supportFragmentManager.fragments.filterIsInstance<ProductFilterPriceFragment>().firstOrNull() }
        MainLooper.idleUntil(what = "the price page") { pricePage()?.takeIf { it.isBindingInitialized() }?.isResumed == true }
        // the page's two fields, in the order they stand: the lower bound, the separator, the upper bound
        val fields = editTexts(pricePage()!!.viewDataBinding.root)
        assertEquals(2, fields.size)
        fields[0].setText("30000")
        MainLooper.pass()
        pricePage()!!.viewDataBinding.priceText.performClick()
        MainLooper.idleUntil(what = "the typed price applied") { activity.viewModel.filterResult.priceFrom != null || activity.viewModel.filterResult.priceTo != null }
        assertEquals(30000, activity.viewModel.filterResult.priceFrom)
        assertEquals(0, activity.viewModel.filterResult.priceTo ?: 0)
    }

    /** Opens the filter screen from the new-goods page's filter card and waits for its tabs. */
    private fun openFilterScreen(): Triple<Phone, MainActivity, ProductFilterActivity> {
        val phone = Phone().start("msoldoutapp://main/tab=trade")
        val main = phone.waitFor(MainActivity::class.java)
        val shared = ViewModelProvider(main)[TradeSharedViewModel::class.java]
        val trade = { Phone.fragments(main).filterIsInstance<TradeFragment>().firstOrNull() }
        MainLooper.idleUntil(8_000, "the new-goods page and its first category") { trade()?.isResumed == true && shared.tabFragments.isNotEmpty() }
        MainLooper.pass()
        (trade()!!.viewDataBinding as FragmentTradeBinding).filterLayout.searchFilter.filterCard.performClick()
        val activity = phone.waitFor(ProductFilterActivity::class.java)
        MainLooper.idleUntil(what = "the filter tabs") { (activity.viewDataBinding as ActivityProductFilterBinding).tlProductFilter.tabCount > 0 }
        return Triple(phone, main, activity)
    }

    private fun editTexts(v: android.view.View): List<android.widget.EditText> = when (v) {
        is android.widget.EditText -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { editTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
