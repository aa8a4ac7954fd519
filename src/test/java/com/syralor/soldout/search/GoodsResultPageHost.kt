package com.syralor.soldout.search

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.syralor.soldout.R
import com.syralor.soldout.ui.screen.search.SearchSharedViewModel
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.SearchResultGoodsFragment

/**
 * Test-only host of the search results' goods page while its host (SearchActivity → SearchResultFragment) is held out:
 * the shared search view model holds the keyword the search screen sets, and the page gets the arguments the result
 * tab builder gives the goods tab.
 */
class GoodsResultPageHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_SOLDOUT)
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        ViewModelProvider(this)[SearchSharedViewModel::class.java].apply {
            keyword.value = KEYWORD
            hasSearched = true
        }
        val page = SearchResultGoodsFragment().apply {
            arguments = Bundle().apply {
                putString("KEY_SEARCH_RESULT_TYPE_GB", "goods")
                putInt("KEY_SEARCH_RESULT_TAB_ID", 1)
                putString("KEY_SEARCH_RESULT_TAB_NAME", "상품")
            }
        }
        supportFragmentManager.beginTransaction().add(container.id, page).commitNow()
    }

    companion object {
        const val KEYWORD = "재킷"
    }
}
