package com.syralor.soldout.browse

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.syralor.soldout.R
import com.syralor.soldout.ui.screen.main.category.CategorySharedViewModel
import com.syralor.soldout.ui.screen.main.category.data.CategoryTabType
import com.syralor.soldout.ui.screen.main.category.preownedlist.PreownedListFragment
import com.syralor.soldout.ui.screen.main.category.trade.TradeSharedViewModel

/**
 * Test-only host of the category screen's tabs while the category screen (CategoryFragment), the new-goods page
 * (TradeFragment) and the main screen are held out. The used-goods tab (extra "tab" = PREOWNED): selected the way
 * CategoryFragment.selectTab does and built with the argument CategoryFragment gives it. The new-goods tab (TRADE): the
 * page's refresh (TradeSharedViewModel.requestRefresh, as TradeFragment.requestRefresh calls it), then its first
 * category page from the shared view model's tab pages, as TradeFragment's pager adapter hands them out.
 */
class CategoryTabHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_SOLDOUT)
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        val tabType = CategoryTabType.valueOf(intent.getStringExtra("tab") ?: "PREOWNED")
        ViewModelProvider(this)[CategorySharedViewModel::class.java].selectedTab.value = tabType
        if (tabType == CategoryTabType.PREOWNED) {
            val tab = PreownedListFragment().apply {
                arguments = bundleOf("KEY_CATEGORY_TAB_TYPE" to CategoryTabType.PREOWNED.value)
            }
            supportFragmentManager.beginTransaction().add(container.id, tab).commitNow()
        } else {
            val trade = ViewModelProvider(this)[TradeSharedViewModel::class.java]
            trade.tabsReadyEvent.observe(this) {
                supportFragmentManager.beginTransaction().replace(container.id, trade.tabFragments.first()).commitNow()
            }
            trade.requestRefresh()
        }
    }
}
