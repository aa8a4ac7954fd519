/*
 * Signs in before each test, opens a web page through a webview link and calls that page's
 * JavaScript interface directly to raise the report sheet for snap 2. It then launches the
 * ReportActivity intent that the call started and waits for the reason rows to load. Each test
 * picks a reason row by position, waits for the submit button to enable, submits, and reads what
 * the server kept in snap_reports. The second test takes the path where picking a reason adds a
 * text field, and checks that too short a text keeps submit disabled.
 */
package com.syralor.soldout.snap

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemReportListInputBinding
import com.syralor.soldout.settings.SettingsTestSupport.click
import com.syralor.soldout.settings.SettingsTestSupport.endAnimations
import com.syralor.soldout.settings.SettingsTestSupport.launch
import com.syralor.soldout.settings.SettingsTestSupport.open
import com.syralor.soldout.settings.SettingsTestSupport.row
import com.syralor.soldout.settings.SettingsTestSupport.binding
import com.syralor.soldout.settings.SettingsTestSupport.signIn
import com.syralor.soldout.settings.SettingsTestSupport.started
import com.syralor.soldout.settings.SettingsTestSupport.textsIn
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.report.ReportActivity
import com.syralor.soldout.ui.screen.report.ReportListFragment
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URLEncoder

/**
 * Report a snap: the web page's `callReport` opens the report sheet, which lists the stand-in's reasons; a reason is
 * picked and sent, the stand-in keeps the report and the sheet closes with the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class ReportJobTest : StandInTest() {

    /**
     * Runs before every test, so each one starts signed in.
     */
    @Before
    fun user() = signIn()

    /** The report sheet as the web page's bridge opens it for snap 2. */
    private fun reportFromThePage(): ReportActivity {
        // The page URL is URL-encoded because it travels as the value of the link's url= part.
        val page: WebViewActivity = open("msoldoutapp://webview/url=" + URLEncoder.encode(server.baseUrl + "snap/page", "UTF-8"))
        (shadowOf(page.webView).getJavascriptInterface("Print") as WebViewActivity.WebInterface)
            .callReport("""{"type":"SNAP","id":2,"source_type":"SOLDOUT"}""")
        // started picks up the intent that the bridge call started, and launch brings that
        // ReportActivity up.
        val report: ReportActivity = launch(started(ReportActivity::class.java))
        // Waits until at least six rows exist so that rows can be addressed by position; a missing
        // adapter counts as zero.
        waitFor("the reasons") { (reasons(report).adapter?.itemCount ?: 0) >= 6 }
        return report
    }

    /**
     * Takes the first ReportListFragment attached to the activity; this throws if none is attached
     * yet.
     */
    private fun reasons(report: ReportActivity): RecyclerView =
        report.supportFragmentManager.fragments.filterIsInstance<ReportListFragment>().first().viewDataBinding.recyclerView

    @Test
    fun aPickedReasonIsSentAndTheSheetCloses() {
        val report = reportFromThePage()
        val list = reasons(report)
        assertTrue("광고 및 홍보" in textsIn(row(list, 2)))
        // Submit stays disabled until a reason is picked.
        assertFalse(report.viewDataBinding.submitButton.isEnabled)

        click(row(list, 2))
        waitFor("the submit button") { report.viewDataBinding.submitButton.isEnabled }
        click(report.viewDataBinding.submitButton)
        waitFor("the report kept") { server.state.table("snap_reports").isNotEmpty() }
        // Animations are ended on every poll so that the closing transition does not hold the
        // activity open.
        waitFor("the sheet to close") { endAnimations(report); report.isFinishing }

        val kept = server.state.table("snap_reports").single()
        assertEquals(2, kept.get("snap_id").asInt)
        // The reason is kept as the picked row's position in text form: row 2 is stored as "2",
        // and row 4 as "4" in the next test.
        assertEquals("2", kept.get("reason").asString)
        // The sheet finishes with RESULT_OK, and the latest toast carries the server's message.
        assertEquals(Activity.RESULT_OK, shadowOf(report).resultCode)
        assertEquals("신고가 접수되었습니다.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theOtherReasonNeedsFiveCharactersAndSendsThem() {
        val report = reportFromThePage()
        val list = reasons(report)
        // Picking row 4 adds one row, bringing the list to seven, with the text field at position
        // 5 directly after the picked row.
        click(row(list, 4))
        waitFor("the text field") { (list.adapter?.itemCount ?: 0) == 7 }
        val input = binding<ItemReportListInputBinding>(list, 5).inputField
        // This three-character text is too short, so the button must stay off.
        input.setText("나빠요")
        waitFor("the button to stay off") { !report.viewDataBinding.submitButton.isEnabled }
        // This longer text enables submit and is kept verbatim as the report's contents.
        input.setText("광고 글 도배")
        waitFor("the submit button") { report.viewDataBinding.submitButton.isEnabled }

        click(report.viewDataBinding.submitButton)
        waitFor("the report kept") { server.state.table("snap_reports").isNotEmpty() }
        val kept = server.state.table("snap_reports").single()
        assertEquals("4", kept.get("reason").asString)
        assertEquals("광고 글 도배", kept.get("contents").asString)
    }
}
