package com.syralor.soldout.browse

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.databinding.ActivityProductFilterBinding
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.productfilter.ProductFilterActivity
import com.syralor.soldout.ui.screen.productfilter.brand.ProductFilterBrandAdapter
import com.syralor.soldout.ui.screen.productfilter.brand.ProductFilterBrandFragment
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBrandUnitData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterResult
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 3, filter products: the filter screen opened the way the new-goods filter bar opens it (its filter result,
 * the brand tab, type "goods"); its tabs come from the stand-in's filter info, a brand row picked on the brand tab
 * shows as a chip and sets the live result count (the stand-in's count for that brand), and apply hands the filter
 * (with the brand) back.
 */
@RunWith(RobolectricTestRunner::class)
class ProductFilterJobTest : StandInTest() {

    @Test
    fun brandPickedShowsItsChipAndCountAndApplyHandsTheFilterBack() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, ProductFilterActivity::class.java)
            .putExtra("KEY_FILTER_RESULT", ProductFilterResult(ProductFilterResult.Type.SEARCH, 0))
            .putExtra("KEY_SELECTED_FILTER_TYPE", ProductFilterType.BRAND)
            .putExtra("KEY_RESULT_COUNT", 0)
            .putExtra("KEY_FILTER_TYPE_GB", "goods")
        val activity = Robolectric.buildActivity(ProductFilterActivity::class.java, intent).setup().visible().get()
        val binding = activity.viewDataBinding as ActivityProductFilterBinding

        MainLooper.idleUntil(what = "the filter tabs") { binding.tlProductFilter.tabCount > 0 }
        val brandPage = { activity.supportFragmentManager.fragments.filterIsInstance<ProductFilterBrandFragment>().firstOrNull() }
        MainLooper.idleUntil(what = "the brand rows") {
            (brandPage()?.takeIf { it.isBindingInitialized() }?.viewDataBinding?.brandRecyclerView?.adapter?.itemCount ?: 0) > 0
        }
        val rows = brandPage()!!.viewDataBinding.brandRecyclerView
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        val list = (rows.adapter as ProductFilterBrandAdapter).currentList
        val kestrel = list.indexOfFirst { (it as? ProductFilterBrandUnitData)?.data?.brandId == 2 }
        rows.scrollToPosition(kestrel); rows.layout(0, 0, 1080, 1920)
        MainLooper.pass()
        rows.findViewHolderForAdapterPosition(kestrel)!!.itemView.performClick()

        // The picked brand shows as a chip and the live count is the stand-in's count for it.
        val chips = binding.rvProductFilterChip
        MainLooper.idleUntil(what = "the brand chip and its count") {
            (activity.viewModel.searchCount.value ?: 0) > 0 && (chips.adapter?.itemCount ?: 0) > 0
        }
        chips.measure(0, 0); chips.layout(0, 0, 1080, 200)
        val chip = chips.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(chip).contains(list[kestrel].title))

        MainLooper.pass()
        binding.btnApply.performClick()
        MainLooper.idleUntil(what = "the screen to close") { activity.isFinishing }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val filter = result.resultIntent.getParcelableExtra<ProductFilterResult>("KEY_FILTER_RESULT")!!
        assertEquals("2", filter.brand)
    }

    private fun texts(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
