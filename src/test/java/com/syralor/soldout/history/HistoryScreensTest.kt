/*
 * Drives two history-area screens through their deep links after a real sign-in call whose reply
 * is stored as the login info. Each test signs in, opens a link, takes the top activity and polls
 * with runUntil until rows or texts appear, then checks the visible texts. The instalment test
 * counts date-shaped texts on the payment sheet. The storage test waits for recent purchases,
 * types a model number into the search view's inner field and waits for the single result.
 */
package com.syralor.soldout.history

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.trade.TradeApp
import com.syralor.soldout.ui.screen.history.bnpl.HistoryBNPLActivity
import com.syralor.soldout.ui.screen.inventory.preinventory.search.PreInventorySearchActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * History and storage screens from their links, signed in as the stand-in's `tester` (buyer of order 2, which it
 * bought on instalments; it bought item 5).
 */
@RunWith(RobolectricTestRunner::class)
class HistoryScreensTest : StandInTest() {

    private val app = TradeApp()

    private fun signIn(id: String) {
        // blockingFirst waits for the reply, so the login info is saved before any screen opens.
        // Every account signed in here uses this same password.
        val reply = ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody(id, "password1!")).blockingFirst()
        ResultCodeManager.saveLoginInfo(ApplicationProvider.getApplicationContext(), reply)
    }

    /**
     * Only rows that are laid out have a view holder, so positions off screen are left out instead
     * of failing. A null adapter counts as zero rows.
     */
    private fun RecyclerView.rows() = (0 until (adapter?.itemCount ?: 0)).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }

    @Test
    fun instalmentProgressOfAPurchase() = with(app) {
        signIn("tester")
        open("msoldoutapp://bnpl/id=2")
        val sheet = top<HistoryBNPLActivity>()
        runUntil("the four instalments") { sheet.viewDataBinding.recyclerBnplPayments.rows().size == 4 }
        // 249,000 in four parts, every 14 days from the order
        val texts = Phone.visibleTexts(sheet)
        // A text matches only if it is four digits, a dot, two digits, a dot and two digits. There
        // is one date per instalment, so exactly four such texts must be visible.
        assertTrue(texts.toString(), texts.count { Regex("""\d{4}\.\d{2}\.\d{2}""").matches(it) } == 4)
    }

    @Test
    fun findAProductToApplyForStorage() = with(app) {
        signIn("tester")
        open("msoldoutapp://pre_inventory_search")
        val screen = top<PreInventorySearchActivity>()
        // first the products bought before, then a search by model number
        runUntil("the products bought") { Phone.visibleTexts(screen).contains("최근 구매한 상품") }
        // The search view is a container, so a depth-first walk collects every EditText inside it.
        // The query goes to the first one found.
        fun edits(v: View): List<EditText> = (if (v is EditText) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } } ?: emptyList())
        edits(screen.viewDataBinding.searchView).first().setText("KA-SH")
        runUntil("the search result") { Phone.visibleTexts(screen).let { it.contains("검색 결과 1건") && it.contains("KA-SH-001") } }
    }
}
