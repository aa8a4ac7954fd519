package com.syralor.soldout.home

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomeFooterBinding
import com.syralor.soldout.databinding.ItemHomeReleaseBinding
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.exhibit.HomeGnbExhibitFragment
import com.syralor.soldout.ui.screen.inquiry.list.InquiryListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home feed's default (exhibit) tab as HomeFragment's pager builds it: the stand-in's modules for tab 1 become
 * their rows (the new-release row with its title), and the footer module's 1:1 inquiry entry opens its link
 * (msoldoutapp://inquiry) through DeepLinkManager.
 */
@RunWith(RobolectricTestRunner::class)
class HomeExhibitTabTest : StandInTest() {

    @Test
    fun defaultTabShowsItsModulesAndAModuleOpensItsLink() {
        val host = Robolectric.buildActivity(HomePageHostActivity::class.java).setup().get()
        val page = HomeGnbExhibitFragment().apply {
            arguments = bundleOf("KEY_HOME_TAB_ID" to 1, "KEY_HOME_TAB_TYPE" to 1, "KEY_HOME_TAB_NAME" to "추천")
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val list = page.viewDataBinding.itemList
        MainLooper.idleUntil(what = "the new-release row") { row<ItemHomeReleaseBinding>(list) != null }
        assertEquals("새로 발매된 상품", row<ItemHomeReleaseBinding>(list)!!.titleLayout.label.text.toString())

        // the footer comes with the tab's last page, loaded as the list scrolls to its end
        MainLooper.idleUntil(what = "the footer row") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            row<ItemHomeFooterBinding>(list) != null
        }
        row<ItemHomeFooterBinding>(list)!!.footerLayout.directQaTerms.root.performClick()
        assertEquals(InquiryListActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    private inline fun <reified B> row(list: RecyclerView): B? = (0 until list.childCount).firstNotNullOfOrNull { i ->
        (list.getChildViewHolder(list.getChildAt(i)) as? BaseViewHolder<*>)?.binding as? B
    }
}
