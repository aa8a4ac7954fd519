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

/**
 * Test-only host of the category screen's used-goods tab while the category screen (CategoryFragment) and the main
 * screen are held out: it selects the tab the way CategoryFragment.selectTab does and builds it with the argument
 * CategoryFragment gives it (KEY_CATEGORY_TAB_TYPE).
 */
class CategoryTabHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_SOLDOUT)
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        ViewModelProvider(this)[CategorySharedViewModel::class.java].selectedTab.value = CategoryTabType.PREOWNED
        val tab = PreownedListFragment().apply {
            arguments = bundleOf("KEY_CATEGORY_TAB_TYPE" to CategoryTabType.PREOWNED.value)
        }
        supportFragmentManager.beginTransaction().add(container.id, tab).commitNow()
    }
}
