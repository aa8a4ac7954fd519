package com.syralor.soldout.shell

import com.syralor.soldout.testsupport.StandInTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README "Start the app"): `mvn -B -o test -Dtest=StartApp`, optionally with
 * `-Dstart.link=<link>`. Starts the app as a phone does (Application, then the manifest's launcher activity, or
 * the activity that takes the link) against the stand-in server on loopback, waits for the main screen and the
 * screens it leads to, then writes a screenshot and the visible texts of each screen reached to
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
        val phone = Phone()
        val captured = HashSet<Any>()
        fun capture(activity: android.app.Activity) {
            if (!captured.add(activity)) return
            val n = phone.reached.indexOf(activity) + 1
            Phone.capture(activity, File(out, "$n-${activity.javaClass.simpleName}")).forEach { println("start: wrote ${it.path}") }
        }
        phone.beforeLeave = ::capture
        phone.start(link)
        // the screens reached are written even when the main screen is not (README: what is still held out)
        val main = runCatching { phone.waitFor("com.syralor.soldout.ui.screen.main.MainActivity", 30_000) }
        phone.settle(Integer.getInteger("start.settle", 3_000).toLong())
        phone.reached.forEach(::capture)
        println("start: reached " + phone.reached.joinToString(" -> ") { it.javaClass.simpleName } + " (on top: ${phone.top?.javaClass?.simpleName})")
        main.getOrThrow()
    }
}
