package com.syralor.soldout.home

import android.os.SystemClock
import android.view.View
import android.webkit.WebChromeClient
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomeFooterBinding
import com.syralor.soldout.databinding.ItemHomeProductCardBinding
import com.syralor.soldout.databinding.ItemHomeRankingBinding
import com.syralor.soldout.databinding.ItemHomeReleaseBinding
import com.syralor.soldout.databinding.ItemHomeTemplate05Binding
import com.syralor.soldout.domain.model.home.HomeCategoryItem
import com.syralor.soldout.settings.SettingsTestSupport
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.coupon.items.CouponListActivity
import com.syralor.soldout.ui.screen.inquiry.list.InquiryListActivity
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.ui.screen.main.home.HomeFragment
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomeProductCardAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate05Data
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate05Holder
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeExhibitAdapter
import com.syralor.soldout.ui.screen.main.home.exhibit.HomeGnbExhibitFragment
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.UserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.int

/**
 * The home tab of the main screen, from the launcher: the server's tabs, the default tab's module rows, a module's
 * link, the new-release module's products, and a member's join-benefit timer banner.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest : StandInTest() {

    @After
    fun signOut() {
        UserInfoManager.loginId = null
    }

    /** The app from the launcher with no launch sheet over the main screen (the stand-in has no join or popup banner open). */
    private fun openHome(): Pair<Phone, HomeFragment> {
        server.state.record("app").remove("join_banner")
        server.state.table("banners").removeIf { it.get("type").asString == "popup" }
        val phone = Phone().start()
        val main = phone.waitFor(MainActivity::class.java)
        return phone to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    @Test
    fun feedShowsTheServersTabsAndTheDefaultTabsModulesWhoseLinksOpen() {
        val (phone, home) = openHome()
        val tabs = home.viewDataBinding.tlHome
        MainLooper.idleUntil(what = "the home tabs") { tabs.tabCount > 0 }
        assertEquals(listOf("추천", "블랙박스", "드롭", "랭킹"), (0 until tabs.tabCount).map { tabTitle(tabs.getTabAt(it)!!.customView) })

        val list = { (home.childFragmentManager.fragments.single { it is HomeGnbExhibitFragment && it.isResumed } as HomeGnbExhibitFragment).viewDataBinding.itemList }
        // the rows above it fill the phone's screen: the list is scrolled down to it, as a user does
        MainLooper.idleUntil(what = "the new-release row") {
            (row<ItemHomeReleaseBinding>(list()) != null).also { if (!it) list().scrollBy(0, 200) }
        }
        assertEquals("새로 발매된 상품", row<ItemHomeReleaseBinding>(list())!!.titleLayout.label.text.toString())

        footer(list).footerLayout.directQaTerms.root.performClick()
        // the inquiries are a member's page: a guest is asked to sign in over it
        phone.waitFor(SignInActivity::class.java)
        assertTrue(phone.reached.any { it is InquiryListActivity })
    }

    /** The footer's policy link opens its page in the web view. */
    @Test
    fun footersPolicyLinkOpensItsPage() {
        val (phone, home) = openHome()
        MainLooper.idleUntil(what = "the home tabs") { home.viewDataBinding.tlHome.tabCount > 0 }
        val list = { (home.childFragmentManager.fragments.single { it is HomeGnbExhibitFragment && it.isResumed } as HomeGnbExhibitFragment).viewDataBinding.itemList }
        footer(list).footerLayout.flowLayout.getChildAt(0).performClick() // 이용약관
        val web = phone.waitFor(WebViewActivity::class.java)
        assertEquals("https://localhost/policy/agreement", shadowOf(web.webView).lastLoadedUrl)
    }

    @Test
    fun membersJoinBenefitTimerBannerCountsDownAndOpensItsLink() {
        // signed in as the sign-in screen leaves it: the session token kept, the member's id known
        SettingsTestSupport.signIn()
        UserInfoManager.loginId = "tester"
        val (phone, home) = openHome()

        val card = home.viewDataBinding.layoutPromoCard
        MainLooper.idleUntil(what = "the timer banner") { card.root.visibility == View.VISIBLE && card.titleText.text.isNotEmpty() }
        assertEquals("신규 회원 혜택", card.titleText.text.toString())
        // the timer counts down toward the banner's close time, still ahead
        assertTrue(card.countdownTimer.isCountDown)
        assertTrue(card.countdownTimer.base > SystemClock.elapsedRealtime())

        MainLooper.pass()
        card.root.performClick()
        phone.waitFor(CouponListActivity::class.java)
    }

    @Test
    fun newReleaseModuleShowsTheNewestProductsAndATapOpensOne() {
        val (phone, home) = openHome()
        val page = { home.childFragmentManager.fragments.firstOrNull { it is HomeGnbExhibitFragment && it.isResumed } as HomeGnbExhibitFragment? }
        // the stand-in's released items (six shown), newest first: the graphic tee, released a day ago
        var cards: RecyclerView? = null
        MainLooper.idleUntil(what = "the new-release cards") {
            cards = page()?.let { row<ItemHomeReleaseBinding>(it.viewDataBinding.itemList) }?.itemList
            (cards?.childCount ?: 0) > 0
        }
        assertEquals(6, cards!!.adapter!!.itemCount)
        assertEquals("모리랩 그래픽 티셔츠 화이트", row<ItemHomeProductCardBinding>(cards!!)!!.itemNameText.text.toString())

        MainLooper.pass()
        cards!!.getChildAt(0).performClick()
        val item = phone.waitFor(WebViewActivity::class.java)
        assertTrue(shadowOf(item.webView).lastLoadedUrl.endsWith("/item/13"))
    }

    /** A member's heart on a new release that holds one favourite size: the server keeps it, and so does the card. */
    @Test
    fun heartOnAFavouriteNewReleaseKeepsItsFavourite() {
        SettingsTestSupport.signIn()
        UserInfoManager.loginId = "tester"
        val (_, home) = openHome()
        val page = { home.childFragmentManager.fragments.firstOrNull { it is HomeGnbExhibitFragment && it.isResumed } as HomeGnbExhibitFragment? }
        val cards = { page()?.let { row<ItemHomeReleaseBinding>(it.viewDataBinding.itemList) }?.itemList }
        MainLooper.idleUntil(what = "the new-release cards") { (cards()?.childCount ?: 0) > 0 }
        val products = (cards()!!.adapter as HomeProductCardAdapter).currentList
        val at = products.indexOfFirst { it.id == 5 } // the stand-in's favourite 1: item 5, size 503
        MainLooper.idleUntil(what = "its card") { cards()!!.let { it.scrollToPosition(at); it.findViewHolderForAdapterPosition(at) != null } }
        var sent: FavoriteUpdateManager.FavoriteBroadcastData? = null
        FavoriteUpdateManager.observeFavoriteUpdate(page()!!.viewLifecycleOwner.lifecycle, home.requireContext()) { sent = it }
        MainLooper.pass()
        ((cards()!!.findViewHolderForAdapterPosition(at) as BaseViewHolder<*>).binding as ItemHomeProductCardBinding).icon.performClick()
        MainLooper.idleUntil(what = "the favourite change told") { sent != null }
        assertEquals(listOf(1), server.state.table("favorites").filter { it.int("item_id") == 5 }.map { it.int("id") })
        assertEquals(1, products[at].favoriteList!!.single().favoriteId)
    }

    /** The home's ranking tab: its page, and its ranking row once the row shows its category tabs. */
    private fun rankingRow(): Pair<() -> HomeGnbExhibitFragment?, ItemHomeRankingBinding> {
        val (_, home) = openHome()
        val tabs = home.viewDataBinding.tlHome
        MainLooper.idleUntil(what = "the home tabs") { tabs.tabCount > 3 }
        tabs.getTabAt(3)!!.select() // 랭킹
        val page = { home.childFragmentManager.fragments.firstOrNull { it is HomeGnbExhibitFragment && it.isResumed } as HomeGnbExhibitFragment? }
        var ranking: ItemHomeRankingBinding? = null
        MainLooper.idleUntil(what = "the ranking row with its tabs") {
            ranking = page()?.let { row<ItemHomeRankingBinding>(it.viewDataBinding.itemList) }
            (ranking?.tabLayout?.tabCount ?: 0) > 1
        }
        return page to ranking!!
    }

    /** The ranking row, its view made anew for data it showed before (as a list that recreates its views does), shows its category tabs. */
    @Test
    fun rankingRowMadeAnewShowsItsCategoryTabs() {
        val (page, ranking) = rankingRow()
        val list = page()!!.viewDataBinding.itemList
        val position = list.getChildAdapterPosition(ranking.root)
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val made = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(made, position)
        val madeTabs = ((made as BaseViewHolder<*>).binding as ItemHomeRankingBinding).tabLayout
        assertEquals(ranking.tabLayout.tabCount, madeTabs.tabCount)
        assertEquals(ranking.tabLayout.selectedTabPosition, madeTabs.selectedTabPosition)
    }

    /** The ranking row's view, reused for another ranking module whose tab was picked before, shows that module's tabs. */
    @Test
    fun rankingRowReusedForAnotherModuleShowsItsCategoryTabs() {
        val (page, ranking) = rankingRow()
        @Suppress("UNCHECKED_CAST") val holder = page()!!.viewDataBinding.itemList.getChildViewHolder(ranking.root) as BaseViewHolder<Any>
        holder.bind(HomeRankingData(selectedTabPosition = 0, categories = arrayListOf(HomeCategoryItem(9, "모자", null, arrayListOf()))))
        assertEquals(listOf("모자"), (0 until ranking.tabLayout.tabCount).map { ranking.tabLayout.getTabAt(it)!!.text.toString() })
    }

    /** The older home's ranking module view, reused for another module whose tab was picked before, shows its categories. */
    @Test
    fun olderRankingModuleReusedForAnotherModuleShowsItsCategories() {
        val activity = openHome().second.requireActivity()
        val holder = HomeTemplate05Holder(ItemHomeTemplate05Binding.inflate(activity.layoutInflater, null, false), com.bumptech.glide.Glide.with(activity),
            object : HomeExhibitAdapter.ItemScrollListener { override fun onScrolled() {} },
            object : HomeExhibitAdapter.HomeTemplateItemClickListener {
                override fun onTabClick(position: Int) {}
                override fun onMoreClick() {}
                override fun onCustomViewShown(view: View, callback: WebChromeClient.CustomViewCallback) {}
            })
        val module = { name: String -> HomeTemplate05Data(categories = arrayListOf(HomeCategoryItem(1, name, null, arrayListOf()))) }
        holder.bind(module("스니커즈"))
        holder.bind(module("모자").apply { selectedTabPosition = 0 })
        assertEquals("모자", holder.binding.tabLayout.getTabAt(0)!!.text.toString())
    }

    /** The footer row: it comes with the tab's last page, loaded as the list scrolls to its end. */
    private fun footer(list: () -> RecyclerView): ItemHomeFooterBinding {
        MainLooper.idleUntil(what = "the footer row") {
            list().scrollToPosition(list().adapter!!.itemCount - 1)
            row<ItemHomeFooterBinding>(list()) != null
        }
        MainLooper.pass()
        return row(list())!!
    }

    private fun tabTitle(view: View?): String? = view?.findViewById<android.widget.TextView>(com.syralor.soldout.R.id.tabTitle)?.text?.toString()

    private inline fun <reified B> row(list: RecyclerView): B? = (0 until list.childCount).firstNotNullOfOrNull { i ->
        (list.getChildViewHolder(list.getChildAt(i)) as? BaseViewHolder<*>)?.binding as? B
    }
}
