package com.syralor.soldout.preowned

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.syralor.soldout.databinding.ItemPreownedKeywordRegisterBinding
import com.syralor.soldout.settings.SettingsTestSupport.click
import com.syralor.soldout.settings.SettingsTestSupport.clickText
import com.syralor.soldout.settings.SettingsTestSupport.context
import com.syralor.soldout.settings.SettingsTestSupport.launch
import com.syralor.soldout.settings.SettingsTestSupport.open
import com.syralor.soldout.settings.SettingsTestSupport.row
import com.syralor.soldout.settings.SettingsTestSupport.signIn
import com.syralor.soldout.settings.SettingsTestSupport.started
import com.syralor.soldout.settings.SettingsTestSupport.textsIn
import com.syralor.soldout.settings.SettingsTestSupport.viewTexts
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.preowned.keyword.register.PreownedKeywordRegisterActivity
import com.syralor.soldout.ui.screen.preowned.keyword.register.data.PreownedKeywordRegisterItemData
import com.syralor.soldout.ui.screen.preowned.pullup.PreownedPullUpActivity
import com.syralor.soldout.ui.screen.preowned.search.PreownedSearchActivity
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchPurchasedItemData
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchItemData
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.int
import standin.server.str

/**
 * The used-goods screens, each from where the app opens it, against the stand-in backend: keyword alerts (the
 * category screen's bell starts it), the product search for selling used (its link), pulling a listing up (its link).
 */
@RunWith(RobolectricTestRunner::class)
class UsedGoodsScreensTest : StandInTest() {

    private fun keywords() = server.state.table("preowned_keywords").filter { it.int("customer_id") == 1 }.map { it.str("keyword") }

    /** Types [text] into the search field under [root]; gives the field. */
    private fun type(root: View, text: String): EditText {
        fun find(v: View): EditText? = v as? EditText
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(root)!!.apply { setText(text) }
    }

    /** The keywords the list's rows show, top to bottom. */
    private fun shownKeywords(screen: PreownedKeywordRegisterActivity): List<String> {
        val list = screen.binding.recyclerView
        waitFor("the keyword rows") {
            screen.viewModel.keywordItems.any { it is PreownedKeywordRegisterItemData } && list.adapter?.itemCount == screen.viewModel.keywordItems.size
        }
        // read from the list's own rows, laid out now with no looper turn between (the view model's list changes
        // before the list has applied it, and the looper may change it again)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { (list.getChildViewHolder(list.getChildAt(it)) as BaseViewHolder<*>).binding as? ItemPreownedKeywordRegisterBinding }
            .map { it.keywordView.text.toString() }
    }

    @Test
    fun keywordAlertAddedWithPushAgreementThenDeleted() {
        signIn()
        val screen = launch<PreownedKeywordRegisterActivity>(
            Intent(context, PreownedKeywordRegisterActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
        assertEquals(listOf("패디드 재킷"), shownKeywords(screen))

        type(screen.binding.searchView, "다이버")
        click(screen.binding.searchButton)
        // push marketing is off for this member: the screen asks for it before the alert can notify
        clickText(screen, screen.getString(com.syralor.soldout.R.string.title_request_receive_keyword))
        waitFor("the added keyword") { screen.viewModel.keywordItems.size == screen.binding.recyclerView.adapter?.itemCount && "다이버" in shownKeywords(screen) }
        assertEquals(listOf("패디드 재킷", "다이버"), keywords())

        // the new keyword's delete icon
        val list = screen.binding.recyclerView
        val rows = (0 until list.childCount).mapNotNull { (list.getChildViewHolder(list.getChildAt(it)) as BaseViewHolder<*>).binding as? ItemPreownedKeywordRegisterBinding }
        click(rows.first { it.keywordView.text.toString() == "다이버" }.iconView)
        waitFor("the deleted keyword") { screen.viewModel.keywordItems.size == screen.binding.recyclerView.adapter?.itemCount && "다이버" !in shownKeywords(screen) }
        assertEquals(listOf("패디드 재킷"), keywords())
    }

    @Test
    fun productToSellFoundByKeyword() {
        signIn()
        val screen = open<PreownedSearchActivity>("msoldoutapp://preowned_search")
        waitFor("the member's purchases") { screen.viewModel.items.value.orEmpty().any { it is PreownedSearchPurchasedItemData } }
        assertTrue("구매한 상품" in textsIn(row(screen.binding.recyclerView, 0)))

        // the keyboard's enter key searches
        type(screen.binding.customSearchView, "재킷").dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        waitFor("the results for the keyword", shows = { viewTexts(screen) }) { viewTexts(screen).any { it.startsWith("'재킷' 검색 결과") } }

        // a found product opens the page to sell it used
        click(row(screen.binding.recyclerView, screen.viewModel.items.value!!.indexOfFirst { it is PreownedSearchItemData }))
        assertTrue(started(WebViewActivity::class.java).getStringExtra("KEY_URL")!!.startsWith("https://localhost/preowned/sell?item_id="))
    }

    @Test
    fun listingPulledUpAtAShortcutPrice() {
        signIn()
        val screen = open<PreownedPullUpActivity>("msoldoutapp://pull_up/product_id=5003&item_id=3")
        waitFor("the listing", shows = { viewTexts(screen) }) { screen.binding.btn.isEnabled }

        click(row(screen.binding.rvImages, 1))
        assertEquals("93000", screen.binding.editText.text.toString())
        click(screen.binding.btn)
        waitFor("the pull-up") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val listing = server.state.table("preowned_listings").first { it.int("id") == 5003 }
        assertEquals(93000, listing.int("price"))
        assertTrue(listing.str("pulled_up_at") != null)
    }

    @Test
    fun secondPullUpTheSameDayShowsTheServersMessage() {
        signIn()
        open<PreownedPullUpActivity>("msoldoutapp://pull_up/product_id=5003&item_id=3").let { first ->
            waitFor("the listing") { first.binding.btn.isEnabled }
            click(first.binding.btn)
            waitFor("the pull-up") { first.isFinishing }
        }
        val again = open<PreownedPullUpActivity>("msoldoutapp://pull_up/product_id=5003&item_id=3")
        waitFor("the listing again", shows = { viewTexts(again) }) { again.viewModel.infoStatus.value != null }
        // the server says when it may be pulled up next; the button stays off
        assertFalse(again.binding.btn.isEnabled)
    }
}
