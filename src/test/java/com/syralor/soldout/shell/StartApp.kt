package com.syralor.soldout.shell

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.settings.SettingsTestSupport
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.utils.DeepLinkManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.str
import java.io.File

/**
 * The start command (README "Start the app"): `mvn -B -o test -Dtest=StartApp`, optionally with
 * `-Dstart.link=<link>`, and with `-Dstart.member=<login id>` signed in as that account of the stand-in's data. Starts
 * the app as a phone does (Application, then the manifest's launcher activity, or the activity that takes the link)
 * against the stand-in server on loopback, waits for the screen the link names (the main screen without a link) and
 * the screens it leads to, then writes a screenshot and the visible texts of each screen reached to
 * target/start/<n>-<Activity>.png / .txt (dialogs shown over a screen: <n>-<Activity>-<Dialog>.png).
 * Not part of the normal test run (its name is no test name); ColdStartTest covers the same start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp : StandInTest() {

    @Test
    fun start() {
        val out = File(System.getProperty("start.out", "target/start"))
        out.deleteRecursively()
        val link = System.getProperty("start.link")?.takeIf { it.isNotBlank() }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val phone = Phone()
        val captured = HashSet<Any>()
        fun capture(activity: android.app.Activity) {
            if (!captured.add(activity)) return
            val n = phone.reached.indexOf(activity) + 1
            Phone.capture(activity, File(out, "$n-${activity.javaClass.simpleName}")).forEach { println("start: wrote ${it.path}") }
        }
        phone.beforeLeave = ::capture
        // as a member: the stand-in's account of that login id, signed in as the sign-in screen keeps it
        System.getProperty("start.member")?.takeIf { it.isNotBlank() }?.let { id ->
            SettingsTestSupport.signIn(id, server.state.table("customers").first { it.str("login_id") == id }.str("password").orEmpty())
        }
        phone.start(link)
        // the screen the link names (the main screen without one), reached even when another opened over it (sign-in)
        val target = link?.let { DeepLinkManager.resolve(app, it)?.component?.className } ?: "com.syralor.soldout.ui.screen.main.MainActivity"
        // the screens reached are written even when that screen is not
        val reached = runCatching {
            MainLooper.runUntil(target.substringAfterLast('.'), 30_000, { "reached: ${phone.reached.map { it.javaClass.simpleName }}" }) {
                phone.follow()
                phone.reached.any { it.javaClass.name == target }
            }
        }
        phone.settle(Integer.getInteger("start.settle", 3_000).toLong())
        phone.reached.forEach(::capture)
        println("start: reached " + phone.reached.joinToString(" -> ") { it.javaClass.simpleName } + " (on top: ${phone.top?.javaClass?.simpleName})")
        reached.getOrThrow()
    }
}
