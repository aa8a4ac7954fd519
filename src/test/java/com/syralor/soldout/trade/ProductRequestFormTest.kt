package com.syralor.soldout.trade

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.R
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.productrequestform.ProductRequestFormActivity
import com.syralor.soldout.ui.screen.productrequestform.brand.ProductRequestFormBrandBottomSheetActivity
import com.syralor.soldout.ui.screen.productrequestform.brand.ProductRequestFormBrandBottomSheetViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.int
import standin.server.str
import java.io.File
import java.time.Duration

/**
 * Requesting a product that is not in the catalogue, from its link (product_request): the brand sheet opens with the
 * stand-in's brands, a brand is picked, the name and memo typed, a photo attached through the picker, and the request
 * is kept at the stand-in; the screen's own checks of the name.
 */
@RunWith(RobolectricTestRunner::class)
class ProductRequestFormTest : StandInTest() {

    private val app = TradeApp()

    /** The form from its link, with [brand] tapped on the brand sheet it opens first (null: the sheet's first brand handed to it). */
    private fun openWithBrand(brand: String?): ProductRequestFormActivity {
        app.signIn().open("msoldoutapp://product_request")
        val sheet = app.top<ProductRequestFormBrandBottomSheetActivity>()
        // the sheet takes a pick once it listens for one (its collector starts off the main thread)
        val picks = ProductRequestFormBrandBottomSheetViewModel::class.java.getDeclaredField("_selectionEvents")
            .apply { isAccessible = true }.get(sheet.viewModel) as MutableSharedFlow<*>
        app.runUntil("the sheet listening") { picks.subscriptionCount.value > 0 }
        if (brand != null) app.tap(sheet, brand) else sheet.viewModel.onDismiss(sheet.viewModel.selectedBrand.value!!.list!!.first())
        val form = app.top<ProductRequestFormActivity>()
        app.runUntil("the picked brand") { form.viewModel.selectedBrandFlow.value != null }
        return form
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return views(activity.window.decorView).filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Types [text] into the form's [index]th text field (0 name, 1 colour, 2 size, 3 quantity, 4 memo, 5 link). */
    private fun type(form: Activity, index: Int, text: String) {
        nodes(form).filter { it.config.contains(SemanticsActions.SetText) }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aRequestWithABrandNameMemoAndPhotoIsKept() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val form = openWithBrand("Northway")
        type(form, 0, "러닝 재킷")
        type(form, 4, "블랙 M 사이즈")

        // the add tile opens the picker; a photo comes back through the screen's launcher
        val tile = nodes(form).first { it.config.contains(SemanticsProperties.CollectionInfo) }
            .let { list -> generateSequence(listOf(list)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten() }
            .first { it.config.contains(SemanticsActions.OnClick) }
        tile.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, picker.action)
        val photo = File(form.cacheDir, "jacket.jpg").apply {
            outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri("", Uri.fromFile(photo)) })
        app.runUntil("the photo on the form") { form.viewModel.brandListFlow.value.size == 1 }

        app.tap(form, form.getString(R.string.product_request))
        app.runUntil("the request sent") { form.isFinishing }
        assertEquals("상품 요청이 접수되었습니다.", ShadowToast.getTextOfLatestToast())
        val kept = server.state.table("product_requests").single()
        assertEquals(1, kept.int("brand_id"))
        assertEquals("러닝 재킷", kept.str("name_kor"))
        assertTrue(kept.str("contents")!!.contains("블랙 M 사이즈"))
        assertEquals(1, kept.getAsJsonArray("image_path").size())
    }

    @Test
    fun aBlankNameSendsNothingAndAnOverlongNameIsRefused() {
        val form = openWithBrand(null)
        val button = { nodes(form).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == form.getString(R.string.product_request) } == true } }
        type(form, 0, "   ")
        assertTrue("a blank name leaves the request button off", button().config.contains(SemanticsProperties.Disabled))

        type(form, 0, "재킷")
        type(form, 0, "가".repeat(form.viewModel.maxNameLength + 1))
        assertEquals(form.getString(R.string.product_request_length_over), ShadowToast.getTextOfLatestToast())
        assertEquals("재킷", form.viewModel.nameInputFlow.value)
    }
}
