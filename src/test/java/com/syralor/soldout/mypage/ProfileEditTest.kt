package com.syralor.soldout.mypage

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.syralor.soldout.R
import com.syralor.soldout.account.AccountScreens.app
import com.syralor.soldout.account.AccountScreens.launch
import com.syralor.soldout.account.AccountScreens.open
import com.syralor.soldout.account.AccountScreens.signedIn
import com.syralor.soldout.account.AccountScreens.tap
import com.syralor.soldout.account.AccountScreens.texts
import com.syralor.soldout.account.AccountScreens.waitFor
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.profile.ProfileActivity
import com.syralor.soldout.ui.screen.profile.nickname.NicknameChangeActivity
import com.syralor.soldout.ui.screen.profile.snslink.SnsLinkChangeActivity
import com.syralor.soldout.ui.screen.profile.comment.CommentChangeActivity
import com.syralor.soldout.trade.TradeApp
import standin.server.str
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.ui.screen.main.mypage.MyPageFragment
import com.syralor.soldout.ui.screen.main.mypage.holder.MyPageProfileHolder
import java.io.File
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Edit profile from its link: the nickname row opens the nickname screen; a checked new nickname is applied and shows. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest : StandInTest() {

    /**
     * Only the activity's own decor view is walked, so content in a separate window is not found;
     * a screen with no Compose root gives an empty list.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        // Recursive depth-first walk: each view comes before its children, so the list follows the
        // tree's order.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    /** The texts the screen's input fields hold. */
    private fun fields(activity: Activity): List<String> = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    /**
     * Types into the first enabled node that accepts SetText; on a screen with several fields the
     * first in semantics order gets the text.
     */
    private fun type(activity: Activity, text: String) {
        // first throws if no such field exists yet, which is why the SNS and comment tests wait
        // for a SetText node before typing.
        val field = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null }
        // If the SetText action carries no lambda, the safe call skips it and nothing is typed.
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
    }

    @Test
    fun newNicknameCheckedAppliedAndShown() {
        signedIn()
        val profile = open<ProfileActivity>("msoldoutapp://profile")
        // The profile shows its values as editable text, so the current nickname is found through
        // fields rather than plain texts.
        waitFor("the profile") { fields(profile).contains("테스터") }

        tap(profile, app.getString(R.string.common_text_nickname_title))
        val started = shadowOf(profile).nextStartedActivity
        // The nickname row passes the current nickname to the next screen under
        // KEY_CURRENT_NICKNAME.
        assertEquals("테스터", started.getStringExtra("KEY_CURRENT_NICKNAME"))
        val screen = launch<NicknameChangeActivity>(started)

        type(screen, "새닉네임")
        tap(screen, app.getString(R.string.duplication_check))
        // Apply is tapped only after the duplicate check has answered that the name is free.
        waitFor("the check's answer") { texts(screen).contains("사용 가능한 닉네임입니다.") }
        tap(screen, app.getString(R.string.apply))
        waitFor("the nickname applied") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        // The nickname screen's own result intent is passed back, so the profile gets whatever
        // that screen returned.
        shadowOf(profile).receiveResult(started, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        waitFor("the new nickname") { fields(profile).contains("새닉네임") }
        // The old nickname must be gone, not just joined by the new one.
        assertTrue(!fields(profile).contains("테스터"))
    }

    /** The SNS row opens the SNS screen; a link typed there and saved is kept and shows on the profile. */
    @Test
    fun anSnsLinkSavedOnItsScreenShowsOnTheProfile() {
        // This test and those after it use the TradeApp phone and its runUntil instead of the
        // AccountScreens helpers.
        val phone = TradeApp().signIn()
        val profile = phone.open("msoldoutapp://profile").top<ProfileActivity>()
        phone.runUntil("the profile") { fields(profile).contains("테스터") }
        phone.tap(profile, app.getString(R.string.common_text_sns_title))

        val sns = phone.top<SnsLinkChangeActivity>()
        phone.runUntil("the link field") { nodes(sns).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        type(sns, "https://sns.example/tester")
        phone.tap(sns, app.getString(R.string.common_save))
        phone.runUntil("the link on the profile") { fields(profile).contains("https://sns.example/tester") }
        // Checks persistence: the profiles row for customer 1 must hold the same link in sns_link.
        assertEquals("https://sns.example/tester", server.state.table("profiles").single { it.get("customer_id").asInt == 1 }.str("sns_link"))
    }

    /** The comment row opens the comment screen; the comment typed there is kept and shows on the profile. */
    @Test
    fun aCommentEditedOnItsScreenShowsOnTheProfile() {
        val phone = TradeApp().signIn()
        val profile = phone.open("msoldoutapp://profile").top<ProfileActivity>()
        phone.runUntil("the profile") { fields(profile).contains("테스터") }
        phone.tap(profile, app.getString(R.string.common_text_comment_title))

        val comment = phone.top<CommentChangeActivity>()
        phone.runUntil("the comment field") { nodes(comment).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        type(comment, "주말마다 러닝합니다")
        phone.tap(comment, app.getString(R.string.edit))
        phone.runUntil("the comment on the profile") { fields(profile).contains("주말마다 러닝합니다") }
        assertEquals("주말마다 러닝합니다", server.state.table("profiles").single { it.get("customer_id").asInt == 1 }.str("comment"))
    }

    /** My page's profile card opens the profile screen, which shows the member. */
    private fun openProfile(phone: TradeApp): ProfileActivity {
        // Starts the main screen on its my page tab, the way the app's link does.
        val main = phone.phone.start("msoldoutapp://main/tab=mypage").waitFor(MainActivity::class.java)
        var card: View? = null
        phone.runUntil("the profile card") {
            // The fragment, its binding and the recycler may not exist yet, so every step is
            // null-safe and the lookup is retried inside runUntil.
            val list = Phone.fragments(main).filterIsInstance<MyPageFragment>().firstOrNull()?.binding?.rvMyPage
            // Only children the recycler has laid out are checked, so the profile holder must be
            // attached for the card to be found.
            card = list?.let { l -> (0 until l.childCount).map { l.getChildViewHolder(l.getChildAt(it)) } }
                ?.filterIsInstance<MyPageProfileHolder>()?.firstOrNull()?.binding?.profileLayout?.cardView
            card != null
        }
        // card was set by the lookup pass that ended the wait.
        phone.press(card!!)
        val profile = phone.top<ProfileActivity>()
        phone.runUntil("the profile") { fields(profile).contains("테스터") }
        return profile
    }

    private fun pickFromAlbum(profile: Activity) {
        // Writes a real 60 by 40 JPEG into the cache directory, so the picked file holds decodable
        // image data.
        val photo = File(app.cacheDir, "picked.jpg").apply {
            outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Delivers RESULT_OK with the file's URI as the data, in answer to a GET_CONTENT request
        // for images.
        shadowOf(profile).receiveResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /** Taps the thumbnail, the 84 dp round image under the cover, and waits for its sheet. */
    private fun openThumbnailSheet(phone: TradeApp, profile: Activity) {
        // Converts 84 dp to pixels; for example, at density 2.0 the side is 168 px.
        val side = (84 * profile.resources.displayMetrics.density).roundToInt()
        var thumbnail: SemanticsNode? = null
        phone.runUntil("the thumbnail") {
            // The thumbnail is the clickable node exactly side by side pixels in size; a node of
            // any other size, even off by one pixel, is not matched.
            thumbnail = nodes(profile).firstOrNull { it.config.contains(SemanticsActions.OnClick) && it.size.width == side && it.size.height == side }
            thumbnail != null
        }
        Thread.sleep(510) // past the controls' debounce (wall clock)
        // Invokes the semantics click action directly instead of dispatching a touch.
        thumbnail!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The sheet counts as open once the album option's text is visible.
        phone.runUntil("the image sheet") { Phone.visibleTexts(profile).contains(app.getString(R.string.string_7f130517)) }
    }

    /**
     * From the my page card: the thumbnail's sheet, "album", the photo the picker hands back is uploaded and set at
     * the stand-in and the screen takes it (its sheet now offers to delete it); deleted from the sheet, it is cleared
     * at the stand-in and on the screen.
     */
    @Test
    fun aThumbnailPickedFromTheAlbumIsSetThenDeleted() {
        val phone = TradeApp().signIn()
        val profile = openProfile(phone)
        // Reads thumb_image_path from customer 1's profile row; it is null when that row is
        // missing.
        fun kept() = server.state.table("profiles").singleOrNull { it.get("customer_id").asInt == 1 }?.str("thumb_image_path")

        openThumbnailSheet(phone, profile)
        // Before any photo is set, the sheet offers no delete option.
        assertFalse(Phone.visibleTexts(profile).contains(app.getString(R.string.string_7f13050e)))
        phone.tap(profile, app.getString(R.string.string_7f130517))
        pickFromAlbum(profile)
        phone.runUntil("the photo kept and shown") {
            kept()?.contains("/upload/market/profile/") == true && profile.viewModel.profileData.value.profileImageUrl == kept()
        }
        openThumbnailSheet(phone, profile)
        phone.tap(profile, app.getString(R.string.string_7f13050e))
        // Deleting clears the stored path and leaves the screen's URL empty.
        phone.runUntil("the photo deleted") { kept() == null && profile.viewModel.profileData.value.profileImageUrl.isEmpty() }
        openThumbnailSheet(phone, profile)
        // After the delete, the sheet again offers no delete option.
        assertFalse(Phone.visibleTexts(profile).contains(app.getString(R.string.string_7f13050e)))
    }

    /** The cover's button (top end, under the title bar) opens the sheet for the background: the album's photo is set there. */
    @Test
    fun aBackgroundPickedFromTheAlbumIsSet() {
        val phone = TradeApp().signIn()
        val profile = openProfile(phone)
        fun kept() = server.state.table("profiles").singleOrNull { it.get("customer_id").asInt == 1 }?.str("background_image_path")
        var cover: SemanticsNode? = null
        phone.runUntil("the cover's button") {
            // The candidates are clickable nodes with no text, which leaves the icon buttons.
            val buttons = nodes(profile).filter { it.config.contains(SemanticsActions.OnClick) && it.config.getOrNull(SemanticsProperties.Text) == null }
            // The score favours the rightmost node, and among equal right edges the one nearest
            // the top; right 1080, top 200 gives 10,799,800, which beats right 1079, top 0 at
            // 10,790,000. The ordering holds while tops stay under 10,000 px.
            cover = buttons.maxByOrNull { it.boundsInRoot.right * 10_000 - it.boundsInRoot.top }
            cover != null
        }
        Thread.sleep(510) // past the controls' debounce (wall clock)
        cover!!.config[SemanticsActions.OnClick].action!!.invoke()
        phone.runUntil("the image sheet") { Phone.visibleTexts(profile).contains(app.getString(R.string.string_7f130517)) }
        phone.tap(profile, app.getString(R.string.string_7f130517))
        pickFromAlbum(profile)
        // The background path only needs to lie under /upload/, and the screen's background URL
        // must equal it.
        phone.runUntil("the background kept and shown") {
            kept()?.contains("/upload/") == true && profile.viewModel.profileData.value.profileBackgroundImageUrl == kept()
        }
    }
}
