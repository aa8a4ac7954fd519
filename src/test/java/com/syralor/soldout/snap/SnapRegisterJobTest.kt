/*
 * Covers posting and editing a snap through the register form. registerFromThePage opens a web
 * page, calls its snapRegister bridge for a product and launches the resulting
 * SnapRegisterActivity, while mySnapsEditForm reaches the same form from an existing snap's
 * options. Form sections are addressed by adapter position in the form's RecyclerView: photos at
 * 0, comment at 1, products at 2 and styles at 3. Each submit raises a terms sheet that the tests
 * confirm, and results are checked in the server's snaps table. The edit test also hands the
 * form's result back to the snap screen through Phone.beforeLeave.
 */
package com.syralor.soldout.snap

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemSnapRegisterPhotoBinding
import com.syralor.soldout.databinding.ItemSnapRegisterProductUnitBinding
import com.syralor.soldout.databinding.LayoutSnapRegisterProductListBinding
import com.syralor.soldout.databinding.ItemSnapRegisterUnitBinding
import com.syralor.soldout.databinding.LayoutSnapRegisterCommentBinding
import com.syralor.soldout.databinding.LayoutSnapRegisterUnitListBinding
import com.syralor.soldout.settings.SettingsTestSupport.binding
import com.syralor.soldout.settings.SettingsTestSupport.click
import com.syralor.soldout.settings.SettingsTestSupport.clickText
import com.syralor.soldout.settings.SettingsTestSupport.context
import com.syralor.soldout.settings.SettingsTestSupport.launch
import com.syralor.soldout.settings.SettingsTestSupport.open
import com.syralor.soldout.settings.SettingsTestSupport.signIn
import com.syralor.soldout.settings.SettingsTestSupport.started
import com.syralor.soldout.settings.SettingsTestSupport.viewTexts
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.snap.list.single.SnapSingleActivity
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData
import com.syralor.soldout.ui.screen.snap.image.selection.SnapImageSelectionActivity
import com.syralor.soldout.R
import com.syralor.soldout.ui.screen.snap.productsearch.SnapProductSearchActivity
import com.syralor.soldout.ui.screen.snap.productsearch.resultlist.SnapProductSearchResultListFragment
import com.syralor.soldout.ui.screen.snap.register.SnapRegisterActivity
import com.syralor.soldout.ui.screen.snap.register.SnapRegisterTermsOfUseBottomSheet
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URLEncoder

/**
 * Register a snap: the web page's `snapRegister` opens the register screen for a product; the add-photo tile opens the
 * gallery, whose picked and edited photo (a test-provided image) comes back to the form; text and a style are given,
 * and the post is uploaded to the stand-in, which keeps it; a post without a photo is refused with the server's message;
 * my snap opened by its link is edited from its options sheet, saved at the stand-in and shown with its new text.
 */
@RunWith(RobolectricTestRunner::class)
class SnapRegisterJobTest : StandInTest() {

    /**
     * Grants both media-image permissions and signs in before each test.
     */
    @Before
    fun device() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        signIn()
    }

    /** The register screen as the web page's bridge opens it for product [itemId]. */
    private fun registerFromThePage(itemId: Int): SnapRegisterActivity {
        // The page URL is encoded because it is carried as the value of the link's url= part.
        val page: WebViewActivity = open("msoldoutapp://webview/url=" + URLEncoder.encode(server.baseUrl + "snap/page", "UTF-8"))
        (shadowOf(page.webView).getJavascriptInterface("Print") as WebViewActivity.WebInterface).snapRegister("""{"itemId":$itemId}""")
        // started takes the intent that the bridge call started, and launch brings the form up
        // from it.
        val register: SnapRegisterActivity = launch(started(SnapRegisterActivity::class.java))
        // At least four rows are required because the tests bind the form sections at positions 0
        // through 3.
        waitFor("the form") { (register.viewDataBinding.rvSnapRegisterList.adapter?.itemCount ?: 0) >= 4 }
        return register
    }

    /**
     * An extension property giving the photo strip inside the form's first row.
     */
    private val RecyclerView.photos: RecyclerView get() = binding<com.syralor.soldout.databinding.LayoutSnapRegisterPhotoListBinding>(this, 0).photoList

    private fun submit(register: SnapRegisterActivity) {
        click(register.viewDataBinding.clBottomActionCompleteSnipRegister)
    }

    @Test
    fun aPickedPhotoTextAndAStyleArePostedAndKept() {
        val register = registerFromThePage(1)
        val form = register.viewDataBinding.rvSnapRegisterList

        // the add-photo tile opens the gallery; the photo comes back picked and edited (a test-provided image)
        click(binding<ItemSnapRegisterPhotoBinding>(form.photos, 0).rootLayout)
        // The gallery intent is captured but never launched; its result is delivered by hand
        // below.
        val pickRequest = started(SnapImageSelectionActivity::class.java)
        // Writes a real 60x40 JPEG into the cache dir so that the result URI points at readable
        // image data.
        val photo = File(context.cacheDir, "picked.jpg").apply {
            outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // The picked image, with its result URI set to that file; the wait below keys on resultUri
        // being present.
        val picked = SnapImageData(7, Uri.parse("content://media/external/images/media/7"), 1, null, Uri.fromFile(photo))
        // Delivers the result to the form as a reply to pickRequest, as if the gallery had
        // returned it.
        shadowOf(register).receiveResult(pickRequest, Activity.RESULT_OK, Intent().putExtra("KEY_IMAGE_LIST", arrayListOf(picked)))
        waitFor("the picked photo in the form") { register.viewModel.photoItems.any { it.snapImageData?.resultUri != null } }

        // text with a hashtag, a style
        binding<LayoutSnapRegisterCommentBinding>(form, 1).commentInput.setText("주말 산책 #러닝")
        val styles = binding<LayoutSnapRegisterUnitListBinding>(form, 3).unitList
        // Picks the first style card, which the server keeps as attribute 11 according to the
        // check below.
        click(binding<ItemSnapRegisterUnitBinding>(styles, 0).cardView)

        submit(register)
        // first post: the snap terms are agreed on the way
        lateinit var terms: SnapRegisterTermsOfUseBottomSheet
        // The sheet is captured through also on the successful poll because the lateinit must be
        // set before the click below.
        waitFor("the terms sheet") {
            register.supportFragmentManager.fragments.filterIsInstance<SnapRegisterTermsOfUseBottomSheet>().firstOrNull()?.also { terms = it } != null
        }
        click(terms.binding.confirmButton)
        // Confirming starts SnapSingleActivity; its KEY_SNAP_DETAILED_ID extra is the server's
        // id_str, which is used to find the kept row.
        val detail = started(com.syralor.soldout.ui.screen.snap.list.single.SnapSingleActivity::class.java)
        val id = detail.getStringExtra("KEY_SNAP_DETAILED_ID")!!

        // The checks below show that the text is kept whole, that one image and product 1 from the
        // page are kept, and that the hashtag is stored as a tag without its #.
        val snap = server.state.table("snaps").first { it.get("id_str")?.asString == id }
        assertEquals("주말 산책 #러닝", snap.get("contents").asString)
        assertEquals(1, snap.getAsJsonArray("images").size())
        assertEquals(listOf(1), snap.getAsJsonArray("item_ids").map { it.asInt })
        assertTrue("러닝" in snap.getAsJsonArray("tags").map { it.asString })
        assertEquals(11, snap.getAsJsonArray("attribute_ids").first().asInt)
    }

    @Test
    fun aProductFoundBySearchIsTaggedOnTheForm() {
        val register = registerFromThePage(1)
        val products = binding<LayoutSnapRegisterProductListBinding>(register.viewDataBinding.rvSnapRegisterList, 2).productList
        // The last tile of the product list opens product search.
        click(binding<ItemSnapRegisterProductUnitBinding>(products, products.adapter!!.itemCount - 1).rootLayout)
        val request = started(SnapProductSearchActivity::class.java)
        val search: SnapProductSearchActivity = launch(request)

        // the keyword typed into the search field, then the keyboard's enter
        val input = descendantsOf(search.binding.searchView).filterIsInstance<EditText>().single()
        // Focus comes before the text is set and the key event sent, so that the search field is
        // the one that receives them.
        input.requestFocus()
        input.setText("다이버")
        // Waits until the view model holds the keyword before enter is sent, so the search runs
        // with it.
        waitFor("the keyword taken") { search.viewModel.keyword.value == "다이버" }
        // Only the key-up of enter is dispatched.
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        waitFor("the result pages") { search.supportFragmentManager.findFragmentById(R.id.fr_screen) is SnapProductSearchResultListFragment }
        clickText(search, "오르비스 다이버 40 블루")
        waitFor("the search screen closing with the pick") { search.isFinishing }
        // The search's result code and intent are passed to the form by hand through
        // receiveResult, with the same request intent.
        shadowOf(register).receiveResult(request, shadowOf(search).resultCode, shadowOf(search).resultIntent)

        waitFor("the product added to the form", shows = { register.viewModel.productItems.map { it.data?.id } }) {
            register.viewModel.productItems.any { it.data?.id == 18 }
        }
        // Product 1 from the page stays and product 18 is added beside it; the comparison is by
        // set, so the order does not matter.
        assertEquals(setOf(1, 18), register.viewModel.productItems.mapNotNull { it.data?.id }.toSet())
        // The tile index is taken from the view model list and then used as the position in the
        // product row's list.
        val tile = register.viewModel.productItems.indexOfFirst { it.data?.id == 18 }
        // the form's product row is bound anew on the change (its list then is another view): read it again
        waitFor("the product's name on its tile") {
            val shown = binding<LayoutSnapRegisterProductListBinding>(register.viewDataBinding.rvSnapRegisterList, 2).productList
            binding<ItemSnapRegisterProductUnitBinding>(shown, tile).titleText.text.toString() == "오르비스 다이버 40 블루"
        }
    }

    /**
     * Returns the view itself followed by all of its descendants, depth-first; this is used to
     * find the single EditText inside the search view.
     */
    private fun descendantsOf(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendantsOf(g.getChildAt(it)) } } ?: emptyList())

    /** The snap's text as its screen shows it (the title's spaces are no-break spaces). */
    private fun title(screen: SnapSingleActivity) = screen.binding.layoutSnapItem.tvExpandTitle.text.toString().replace('\u00A0', ' ')

    /** My snap's edit form, opened from the snap's options, once it shows the snap's text. */
    private fun mySnapsEditForm(phone: Phone): Pair<SnapSingleActivity, SnapRegisterActivity> {
        val single = phone.waitFor(SnapSingleActivity::class.java)
        // Waits for the snap's text to show before opening the options.
        waitFor("my snap") { title(single) == "패디드 재킷 겨울 준비 #아우터" }
        // A tap on the content opens the snap's options, and the edit entry is chosen there.
        click(single.binding.layoutSnapItem.itemContent)
        clickText(single, context.getString(R.string.txt_edit))
        val register = phone.waitFor(SnapRegisterActivity::class.java)
        val form = register.viewDataBinding.rvSnapRegisterList
        // runCatching treats a comment row that is not bound yet as "not yet" rather than a
        // failure.
        waitFor("the form with my snap's text") {
            runCatching { binding<LayoutSnapRegisterCommentBinding>(form, 1).commentInput.text.toString() == "패디드 재킷 겨울 준비 #아우터" }.getOrDefault(false)
        }
        return single to register
    }

    /** Submits the form and agrees to the terms sheet that it raises. */
    private fun submitAndAgree(register: SnapRegisterActivity) {
        submit(register)
        lateinit var terms: SnapRegisterTermsOfUseBottomSheet
        // The sheet is captured inside the wait because the lateinit must be set before the
        // confirm click.
        waitFor("the terms sheet", shows = { viewTexts(register) }) {
            register.supportFragmentManager.fragments.filterIsInstance<SnapRegisterTermsOfUseBottomSheet>().firstOrNull()?.also { terms = it } != null
        }
        click(terms.binding.confirmButton)
    }

    @Test
    fun mySnapEditedFromItsOptionsIsSavedAndShown() {
        val phone = Phone().start("msoldoutapp://snap_detail/id=sn0003")
        val (single, register) = mySnapsEditForm(phone)
        // the form closes with its result, handed back to the snap screen that opened it
        phone.beforeLeave = { if (it === register) shadowOf(single).receiveResult(register.intent, shadowOf(register).resultCode, shadowOf(register).resultIntent) }
        val form = register.viewDataBinding.rvSnapRegisterList
        binding<LayoutSnapRegisterCommentBinding>(form, 1).commentInput.setText("패디드 재킷 한겨울 준비 #아우터")

        submitAndAgree(register)
        waitFor("the snap screen showing the new text", shows = { phone.top?.let(Phone::visibleTexts) }) {
            phone.follow()
            title(single) == "패디드 재킷 한겨울 준비 #아우터"
        }
        // single requires exactly one row with id sn0003. Its image count stays at one, so editing
        // the text leaves the photo untouched.
        val snap = server.state.table("snaps").single { it.get("id_str").asString == "sn0003" }
        assertEquals("패디드 재킷 한겨울 준비 #아우터", snap.get("contents").asString)
        assertEquals(1, snap.getAsJsonArray("images").size())
    }

    @Test
    fun myEditedSnapsTextDeletedWhollyIsSavedEmpty() {
        val (_, register) = mySnapsEditForm(Phone().start("msoldoutapp://snap_detail/id=sn0003"))
        val form = register.viewDataBinding.rvSnapRegisterList
        // The text is cleared entirely, and the server must keep an empty string rather than the
        // old text.
        binding<LayoutSnapRegisterCommentBinding>(form, 1).commentInput.setText("")

        submitAndAgree(register)
        waitFor("the form closing with the edit saved", shows = { viewTexts(register) }) { register.isFinishing }
        val snap = server.state.table("snaps").single { it.get("id_str").asString == "sn0003" }
        assertEquals("", snap.get("contents").asString)
    }

    @Test
    fun aPostWithoutAPhotoIsRefusedWithTheServersMessage() {
        val register = registerFromThePage(1)
        val form = register.viewDataBinding.rvSnapRegisterList
        val styles = binding<LayoutSnapRegisterUnitListBinding>(form, 3).unitList
        click(binding<ItemSnapRegisterUnitBinding>(styles, 0).cardView)
        // The row count before submitting, used to show that nothing was added.
        val before = server.state.table("snaps").size

        submit(register)
        // The wait ends when the refusal text appears among the form's visible texts.
        waitFor("the server's refusal", shows = { viewTexts(register) }) { "사진을 1장 이상 등록해 주세요." in viewTexts(register) }
        assertEquals(before, server.state.table("snaps").size)
        // The form must stay open after the refusal.
        assertTrue(!register.isFinishing)
    }
}
