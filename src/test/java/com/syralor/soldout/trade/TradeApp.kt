package com.syralor.soldout.trade

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.ui.screen.splash.SplashActivity
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app on a phone (shell/Phone) for the trade tests, signed in as the stand-in's `tester`. */
class TradeApp {
    val phone = Phone().apply {
        // a screen started for a result hands it back to the one below it as it closes, as the system does
        beforeLeave = { done ->
            reached.lastOrNull { it !== done && !it.isFinishing && !it.isDestroyed }?.let { below ->
                runCatching { shadowOf(below).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent) }
            }
        }
    }

    /** Signs in as the app does (as [loginId], `tester` unless named): the login call, then ResultCodeManager keeps its token. */
    fun signIn(loginId: String = "tester"): TradeApp {
        val reply = ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody(loginId, "password1!")).blockingFirst()
        ResultCodeManager.saveLoginInfo(ApplicationProvider.getApplicationContext(), reply)
        return this
    }

    /**
     * Opens [link] as a browser hands it to the phone: the splash takes it and asks for the main screen with it
     * pending; the main screen hands the pending link to DeepLinkManager, which opens the link's screen.
     */
    fun open(link: String): TradeApp {
        phone.start(link)
        runUntil("the main screen to open the link") {
            phone.top.let { it != null && it !is SplashActivity && it !is com.syralor.soldout.ui.screen.main.MainActivity }
        }
        return this
    }

    /** Runs the app (its clock too, for the sheets' animations) until [condition] holds. */
    fun runUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            phone.follow()
            // a condition that throws (the stand-in's table read while its thread writes it) does not hold yet
            val holds = try { condition() } catch (e: RuntimeException) { if (System.currentTimeMillis() > deadline) throw e else false }
            if (holds) return MainLooper.frames()
            if (System.currentTimeMillis() > deadline) {
                throw AssertionError("timed out waiting for $what (reached: ${phone.reached.map { it.javaClass.simpleName }})")
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    inline fun <reified A : Activity> top(): A {
        runUntil(A::class.java.simpleName) { phone.top is A }
        return phone.top as A
    }

    /** Taps [view] as a user would, a moment after the last tap (the app's buttons ignore taps within 500 ms). */
    fun press(view: View) {
        MainLooper.pass()
        view.performClick()
    }

    /** Taps the Compose control of [activity] that shows [text]. */
    fun tap(activity: Activity, text: String) {
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        var node: SemanticsNode? = null
        runUntil("a control showing $text") {
            node = views(activity.window.decorView).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
                .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.contains(SemanticsActions.OnClick) }
            node != null
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        Thread.sleep(510) // past the controls' debounce (wall clock)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }
}
