/*
 * Tests the SNS links screen reached from account info. openFromAccountInfo signs in and opens
 * account info by its link. It taps the SNS row by its label, launches the started screen and
 * waits for the member's links. row finds a link's list item by its snsCode in the view model's
 * linkItems, so rows are picked by provider rather than screen order. Clicking a row toggles its
 * link, and the server's stored state is read back through the API.
 */
package com.syralor.soldout.account

import com.syralor.soldout.R
import com.syralor.soldout.account.AccountScreens.app
import com.syralor.soldout.account.AccountScreens.open
import com.syralor.soldout.account.AccountScreens.signedIn
import com.syralor.soldout.account.AccountScreens.tap
import com.syralor.soldout.account.AccountScreens.texts
import com.syralor.soldout.account.AccountScreens.waitFor
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountSnsLinkApi
import com.syralor.soldout.databinding.ItemSnsAccountBinding
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.setting.list.account.info.AccountInfoActivity
import com.syralor.soldout.ui.screen.setting.list.account.snsaccount.SnsAccountActivity
import com.syralor.soldout.ui.screen.setting.list.account.snsaccount.adapter.SnsAccountAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SNS links screen, opened from account info's SNS row: the member's links, an unlink, a refused link. */
@RunWith(RobolectricTestRunner::class)
class SnsAccountTest : StandInTest() {

    private fun openFromAccountInfo(): SnsAccountActivity {
        signedIn()
        val info = open<AccountInfoActivity>("msoldoutapp://account")
        // Waiting for the member's e-mail makes sure account info has loaded before its SNS row is
        // tapped.
        waitFor("the member's details") { texts(info).contains("tester@shop.example") }
        tap(info, app.getString(R.string.text_account_info_sns_login))
        val screen = AccountScreens.launch<SnsAccountActivity>(shadowOf(info).nextStartedActivity)
        waitFor("the links") { texts(screen).contains("tester_s") }
        return screen
    }

    private fun row(screen: SnsAccountActivity, snsCode: String): ItemSnsAccountBinding {
        // A code not in linkItems gives -1, and the null holder then makes the cast throw. The row
        // must also be laid out for a holder to exist.
        val position = screen.viewModel.linkItems.indexOfFirst { it.snsCode == snsCode }
        val holder = screen.binding.recyclerView.findViewHolderForAdapterPosition(position) as SnsAccountAdapter.ItemHolder
        return holder.binding
    }

    @Test
    fun theLinksShowAndAnUnlinkIsSavedAtTheServer() {
        val screen = openFromAccountInfo()
        assertTrue(texts(screen).contains("010****0001"))
        assertTrue(row(screen, "SYRALOR").toggleSwitch.isChecked)
        assertFalse(row(screen, "KAKAO").toggleSwitch.isChecked)

        // TOSS starts linked, so clicking its row unlinks it.
        row(screen, "TOSS").rootLayout.performClick()
        waitFor("the server's message") { texts(screen).contains("계정 연동이 해제되었습니다.") }
        assertFalse(row(screen, "TOSS").toggleSwitch.isChecked)
        // Reads the links again from the server, so the check is on what was saved there and not
        // only on the switch.
        val links = ApiService.getRetrofit().create(AccountSnsLinkApi::class.java).getSnsLinks().blockingFirst().data?.list.orEmpty()
        assertEquals(false, links.first { it.snsCode == "TOSS" }.linked)
    }

    /** The Kakao stand-in answers like an account that has not signed in: the link ends in the screen's failure message. */
    @Test
    fun aLinkWhoseProviderSignInFailsShowsTheFailureMessage() {
        val screen = openFromAccountInfo()

        row(screen, "KAKAO").rootLayout.performClick()
        waitFor("the failure message") { texts(screen).contains(app.getString(R.string.syralor_failed_server)) }
        assertFalse(row(screen, "KAKAO").toggleSwitch.isChecked)
    }
}
