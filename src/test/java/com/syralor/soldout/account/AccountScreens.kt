package com.syralor.soldout.account

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.testsupport.MainLooper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps the account tests share: sign-in as the app keeps it, opening links, reading and tapping screens. */
object AccountScreens {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Signs in at the stand-in and keeps the session the way the sign-in screen does. */
    fun signedIn(loginId: String = "tester", password: String = "password1!") {
        val response = ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody(loginId, password)).blockingFirst()
        check(response.code == 200) { "sign-in failed: ${response.errorData?.msg}" }
        ResultCodeManager.saveLoginInfo(app, response)
    }

    /**
     * The screen the app's link opens, started and resumed. The click guard's time of the last click is a static
     * of the process and Robolectric's clock starts over each test, so it starts over too, as in a fresh process.
     */
    fun <A : Activity> open(link: String): A {
        CommonUtils.lastSyncTime = 0L
        return launch(DeepLinkManager.resolve(app, link) ?: throw AssertionError("no route for $link"))
    }

    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> launch(intent: Intent): A =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get().also { MainLooper.frames() }

    /** Runs the main looper and the frame clock (Compose draws on frames) until [condition] holds. */
    fun waitFor(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) = MainLooper.runUntil(what, timeoutMs, condition = condition)

    fun pass(ms: Long = 600) = MainLooper.pass(ms)

    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    private fun roots(activity: Activity): List<View> = listOf(activity.window.decorView) +
        ((activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView })

    private fun nodes(activity: Activity): List<SemanticsNode> = roots(activity).flatMap(::descendants)
        .filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /** What the screen and its shown dialogs read: views' texts and Compose texts. */
    fun texts(activity: Activity): List<String> =
        roots(activity).flatMap(::descendants).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() } +
            nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Types [text] into the Compose text field of the screen, as the keyboard does. */
    fun type(activity: Activity, text: String) {
        pass()
        val field = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: throw AssertionError("no text field in ${texts(activity)}")
        field.config[SemanticsActions.SetText].action?.invoke(androidx.compose.ui.text.AnnotatedString(text))
        pass(20)
    }

    /** Taps what shows [text]: a view (or its clickable parent; shown dialogs come last, so first), else a Compose node. */
    fun tap(activity: Activity, text: String) {
        pass()
        val label = roots(activity).flatMap(::descendants).lastOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }
        if (label == null) {
            val node = nodes(activity).lastOrNull { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            } ?: throw AssertionError("nothing shows '$text' in ${texts(activity)}")
            node.config[SemanticsActions.OnClick].action?.invoke()
        } else {
            var v: View = label
            while (!v.isClickable && v.parent is View) v = v.parent as View
            check(v.performClick()) { "$v took no click" }
        }
        pass(20)
    }
}
