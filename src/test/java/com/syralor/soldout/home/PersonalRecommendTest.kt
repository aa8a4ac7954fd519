package com.syralor.soldout.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import com.syralor.soldout.databinding.ItemHomePersonalBinding
import com.syralor.soldout.databinding.SheetSearchResultGoodsSizeBinding
import com.syralor.soldout.settings.SettingsTestSupport.click
import com.syralor.soldout.settings.SettingsTestSupport.row
import com.syralor.soldout.settings.SettingsTestSupport.signIn
import com.syralor.soldout.settings.SettingsTestSupport.texts
import com.syralor.soldout.settings.SettingsTestSupport.textsIn
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.ui.screen.main.home.HomeFragment
import com.syralor.soldout.ui.screen.main.home.base.data.HomePersonalData
import com.syralor.soldout.ui.screen.main.home.exhibit.HomeGnbExhibitFragment
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed.HomePersonalRecommendDetailedActivity
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.size.SearchResultGoodsSizeSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.int
import java.time.Duration

/**
 * The home tab from the launcher: the personal module's header opens the full list of recommendations;
 * a product's heart opens the size sheet, whose notice turns the like push on and whose size is saved as a favourite.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalRecommendTest : StandInTest() {

    private var phone: Phone? = null

    /** The launcher's home tab (no launch sheet: the stand-in has no join or popup banner open), its personal module's header tapped. */
    private fun openFullList(): Phone {
        click(personalModule().headerLayout)
        return phone!!
    }

    /** The personal module's row as the home list shows it now (the list may rebind it to another row view). */
    private var module: () -> ItemHomePersonalBinding? = { null }

    /** The launcher's home tab scrolled to its personal module, whose tabs are shown. */
    private fun personalModule(): ItemHomePersonalBinding {
        server.state.record("app").remove("join_banner")
        server.state.table("banners").removeIf { it.get("type").asString == "popup" }
        com.syralor.soldout.utils.CommonUtils.lastSyncTime = 0L
        val phone = Phone().start().also { phone = it }
        val main = phone.waitFor(MainActivity::class.java)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val list = { home.childFragmentManager.fragments.filterIsInstance<HomeGnbExhibitFragment>().firstOrNull { it.isResumed }?.viewDataBinding?.itemList }
        module = {
            list()?.let { l ->
                val at = (l.adapter as? HomeGnbExhibitAdapter)?.currentList?.indexOfFirst { it is HomePersonalData }?.takeIf { it >= 0 }
                at?.let { l.scrollToPosition(it); (l.findViewHolderForAdapterPosition(it) as? BaseViewHolder<*>)?.binding as? ItemHomePersonalBinding }
            }
        }
        waitFor("the personal module") { module()?.productList?.adapter != null }
        return module()!!
    }

    @Test
    fun anotherTabOfThePersonalModuleShowsItsCards() {
        signIn()
        personalModule()
        val cards = { module()?.let { textsIn(it.bannerList) }.orEmpty() }
        // the member viewed a sneaker last (its tab shows the most traded sneaker first), then the diver watch: that tab
        // shows the other released watch
        waitFor("the first tab's cards") { cards().contains("케스트럴 스카이 하이 OG") }
        click(row(module()!!.productList, 1))
        waitFor("the second tab's cards", shows = cards) { cards().contains("오르비스 필드 38 블랙") }
        assertTrue(cards().toString(), "케스트럴 스카이 하이 OG" !in cards())
    }

    @Test
    fun fullListFavouritesASizeAndTurnsTheLikePushOn() {
        signIn()
        val screen = openFullList().waitFor(HomePersonalRecommendDetailedActivity::class.java)
        // the member viewed 케스트럴 코트 로우 세일 last: the stand-in recommends the other released sneakers
        val name = "케스트럴 코트 로우 포레스트"
        waitFor("the grid", shows = { texts(screen) }) { texts(screen).contains(name) }
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("노스웨이 트레일 런 1 화이트", "케스트럴 스카이 하이 OG")))

        tapHeart(screen, name)
        var sheet: SearchResultGoodsSizeSheet? = null
        waitFor("the size sheet") { sheet = Phone.fragments(screen).filterIsInstance<SearchResultGoodsSizeSheet>().firstOrNull { it.dialog?.isShowing == true }; sheet != null }
        val sheetBinding = DataBindingUtil.getBinding<SheetSearchResultGoodsSizeBinding>(sheet!!.requireView())!!

        // the sheet's notice: the like push is saved at the stand-in, and the sheet says so (a snackbar, looked for meanwhile)
        fun marketing() = server.state.table("customers").first { it.int("id") == 1 }.int("is_push_marketing")
        assertEquals(0, marketing())
        click(sheetBinding.goodsSizeCountView)
        var said = false
        waitFor("the push saved and the sheet's message", shows = { Phone.visibleTexts(screen) }) {
            said = said || Phone.visibleTexts(screen).any { it.endsWith("광고성 정보 수신에 동의하셨습니다.") }
            said && marketing() == 1
        }

        // size 250 picked: the stand-in's favourites gain it and the product shows as favourited
        click(row(sheetBinding.recyclerView, 2))
        click(sheetBinding.bottomButtonBinding.actionButton)
        fun saved() = server.state.table("favorites").filter { it.int("customer_id") == 1 && it.int("item_id") == 4 }.map { it.int("size_id") }
        waitFor("the favourite", shows = { saved() }) { screen.viewModel.items.value.first { it.nameKor == name }.badge?.isFavorite == 1 }
        assertEquals(listOf(403), saved())
    }

    @Test
    fun aGuestsHeartAsksToSignIn() {
        val phone = openFullList()
        val screen = phone.waitFor(HomePersonalRecommendDetailedActivity::class.java)
        waitFor("the grid") { texts(screen).isNotEmpty() && !screen.viewModel.loadingState.value && screen.viewModel.items.value.isNotEmpty() }
        tapHeart(screen, screen.viewModel.items.value.first().nameKor!!)
        phone.waitFor(SignInActivity::class.java)
    }

    /** Taps the heart of the grid's product [name] (the clickable inside that product's card). */
    private fun tapHeart(activity: Activity, name: String) {
        val cards = composeRoots(activity.window.decorView).flatMap { root ->
            root.measureAndLayoutForTest()
            subtree(root.semanticsOwner.unmergedRootSemanticsNode).filter { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null && subtree(n).any { d -> d.config.getOrNull(SemanticsProperties.Text)?.any { it.text == name } == true }
            }
        }
        val heart = subtree(cards.last()).drop(1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        heart.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { subtree(it) }

    private fun composeRoots(view: View): List<RootForTest> =
        (if (view is RootForTest) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } } ?: emptyList())
}
