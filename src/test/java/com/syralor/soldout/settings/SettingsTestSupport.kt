package com.syralor.soldout.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.testsupport.MainLooper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared steps of the settings/support tests. */
object SettingsTestSupport {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Signs in through the login route and keeps the session the way the app does (ResultCodeManager.saveLoginInfo). */
    fun signIn(loginId: String = "tester", password: String = "password1!") {
        val response = ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody(loginId, password)).blockingFirst()
        check(response.code == 200) { "sign-in failed: ${response.errorData?.msg}" }
        ResultCodeManager.saveLoginInfo(context, response)
    }

    /** The screen the app's link [link] opens, started (resumed). */
    fun <A : Activity> open(link: String): A {
        // each test's clock starts again at boot time; the app's shared click guard keeps the last tap's time of the
        // previous test, as a fresh process would not
        com.syralor.soldout.utils.CommonUtils.lastSyncTime = 0L
        return launch(DeepLinkManager.resolve(context, link) ?: throw AssertionError("no route for $link"))
    }

    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> launch(intent: Intent): A {
        val cls = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(cls, intent).setup().get().also { MainLooper.frames() }
    }

    /**
     * Lets the main looper and the frame clock run (Compose draws on frames) until [condition] holds; Rx work on
     * io threads lands meanwhile.
     */
    fun waitFor(what: String, timeoutMs: Long = 20_000, shows: () -> Any? = { null }, condition: () -> Boolean) =
        MainLooper.runUntil(what, timeoutMs, shows, condition)

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> =
        composeRoots(activity.window.decorView).flatMap {
            // Compose measures changed content (a lazy list's new rows) when its view draws, and Robolectric does not
            // draw: it is measured and laid out here, as Compose's test rule does before it reads the screen
            it.measureAndLayoutForTest()
            it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        }

    /** The texts the activity's Compose content shows. */
    fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Scrolls the first scrollable Compose list of [activity] down by [px], as a finger's drag does. */
    fun scrollDown(activity: Activity, px: Float = 600f) {
        nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            ?.let { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, px) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** Taps the clickable Compose node that shows [text]. */
    fun tap(activity: Activity, text: String) {
        val node = nodes(activity).firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        } ?: throw AssertionError("nothing tappable shows '$text'")
        node.config[SemanticsActions.OnClick].action?.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** Lets [ms] of clock pass on the main looper (the app's click guard wants 500 ms between taps). */
    fun pass(ms: Long = 600) = MainLooper.pass(ms)

    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    /** The shown dialogs and sheets of [activity]. */
    fun dialogs(activity: FragmentActivity): List<DialogFragment> =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

    /** The roots of everything [activity] shows: its window and its shown dialogs. */
    private fun roots(activity: Activity): List<View> =
        listOf(activity.window.decorView) + ((activity as? FragmentActivity)?.let { a -> dialogs(a).mapNotNull { it.dialog?.window?.decorView } } ?: emptyList())

    /** The texts the activity's views (and its dialogs) show. */
    fun viewTexts(activity: Activity): List<String> =
        roots(activity).flatMap(::descendants).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /** Taps [view] the way a finger does, after the click guard's interval. */
    fun click(view: View) {
        pass()
        check(view.performClick()) { "$view took no click" }
        pass(20)
    }

    /** The row view at [position] of [list], laid out. */
    fun row(list: RecyclerView, position: Int): View {
        waitFor("row $position") { (list.adapter?.itemCount ?: 0) > position }
        list.scrollToPosition(position)
        pass(20)
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
        }
        return list.findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("no row $position")
    }

    /** The data binding of the row at [position] of [list]. */
    @Suppress("UNCHECKED_CAST")
    fun <B> binding(list: RecyclerView, position: Int): B {
        row(list, position)
        return (list.findViewHolderForAdapterPosition(position) as com.syralor.soldout.ui.base.BaseViewHolder<*>).binding as B
    }

    /** Waits until the app starts an activity of [cls] (plain or for a result) and gives its intent. */
    fun started(cls: Class<*>): Intent = started(cls.name)

    fun started(className: String): Intent {
        val app = shadowOf(context as android.app.Application)
        var found: Intent? = null
        waitFor("$className to start") {
            while (found == null) {
                val next = app.nextStartedActivity ?: break
                if (next.component?.className == className) found = next
            }
            found != null
        }
        return found!!
    }

    /** The texts shown under [view]. */
    fun textsIn(view: View): List<String> = descendants(view).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /** Taps the shown view that reads [text] (or its nearest clickable parent) in the activity or its dialogs. */
    fun clickText(activity: Activity, text: String) {
        var label: View? = null
        waitFor("'$text' to show", shows = { viewTexts(activity) }) {
            label = roots(activity).flatMap(::descendants).lastOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }
            label != null
        }
        var v: View = label!!
        while (!v.isClickable && v.parent is View) v = v.parent as View
        click(v)
    }

    /**
     * Runs the view animations [activity] has started to their end (nothing draws under Robolectric, and a view
     * animation only advances when its view is drawn); their listeners run as at the last frame.
     */
    fun endAnimations(activity: Activity) {
        roots(activity).flatMap(::descendants).forEach { v ->
            v.animation?.takeIf { !it.hasEnded() }?.let { a ->
                val now = android.view.animation.AnimationUtils.currentAnimationTimeMillis()
                a.getTransformation(now, android.view.animation.Transformation())
                a.getTransformation(now + a.computeDurationHint() + 1_000, android.view.animation.Transformation())
            }
        }
        pass(20)
    }

    /** Hands [child]'s result (it has finished) back to [parent], which started it with [request]. */
    fun returnResult(parent: Activity, request: Intent, child: Activity) {
        // the result is set before the screen's closing animation; it is handed back once set or once the screen finishes
        waitFor("${child.javaClass.simpleName} to finish") {
            endAnimations(child)
            child.isFinishing || shadowOf(child).resultCode != Activity.RESULT_CANCELED
        }
        shadowOf(parent).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        pass(20)
    }
}
