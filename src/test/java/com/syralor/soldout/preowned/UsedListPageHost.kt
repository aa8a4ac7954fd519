package com.syralor.soldout.preowned

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.syralor.soldout.R
import com.syralor.soldout.ui.screen.main.category.preownedlist.PreownedListSharedViewModel
import com.syralor.soldout.ui.screen.main.category.preownedlist.items.PreownedListItemFragment

/**
 * Test-only host of one category page of the used-goods tab, while the tab itself (PreownedListFragment) cannot start
 * under test (its filter bar's shared layout declares a view of another class than its binding casts to): it builds the
 * page with the arguments the tab gives its first page and selects its category the way the tab's page-change callback
 * does.
 */
class UsedListPageHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_SOLDOUT)
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        val page = PreownedListItemFragment().apply {
            arguments = bundleOf(
                "KEY_PREOWNED_CATEGORY_ID" to CATEGORY_ID,
                "KEY_PREOWNED_CATEGORY_NAME" to "신발",
                "KEY_PREOWNED_BANNER_REQUIRED" to true,
            )
        }
        supportFragmentManager.beginTransaction().add(container.id, page).commitNow()
        ViewModelProvider(this)[PreownedListSharedViewModel::class.java].apply {
            selectCategory(CATEGORY_ID)
            selectedTabPosition.value = CATEGORY_ID
        }
    }

    companion object {
        const val CATEGORY_ID = 1
    }
}
