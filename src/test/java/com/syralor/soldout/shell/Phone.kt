package com.syralor.soldout.shell

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.syralor.soldout.testsupport.MainLooper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Starts the app as a phone does, under Robolectric: the manifest's launcher activity (or the activity whose
 * intent filter takes a VIEW link), then every activity the app starts in turn, each brought up to resumed, the one
 * it covers stopped. An activity that finishes is taken down and the one below comes back. The stand-in server must
 * already be up (StandInTest).
 */
class Phone {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val controllers = ArrayList<ActivityController<out Activity>>()
    private val hidden = HashSet<ActivityController<out Activity>>()
    private val startedForResult = Activity::class.java.getDeclaredField("mStartedActivity").apply { isAccessible = true }

    /** Every activity reached, in order (finished ones included). */
    val reached = ArrayList<Activity>()

    init {
        started += this
    }

    /** Called with an activity that finished, before it is taken down (to look at it while it still shows). */
    var beforeLeave: ((Activity) -> Unit)? = null

    /** The last activity started that has not finished. */
    val top: Activity? get() = reached.lastOrNull { !it.isFinishing && !it.isDestroyed }

    /** Opens the app from the launcher, or with a VIEW [link] the way another app or a browser hands it over. */
    fun start(link: String? = null): Phone {
        val intent = if (link.isNullOrEmpty()) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        }
        open(intent)
        return this
    }

    /** Taps a notification or an app link: hands [intent] to the system, which starts its activity. */
    fun open(intent: Intent): Phone {
        val resolved = app.packageManager.resolveActivity(intent, 0)
            ?: throw AssertionError("no activity of the manifest takes $intent")
        launch(Intent(intent).setClassName(app, resolved.activityInfo.name))
        return this
    }

    /** Runs the app until an activity of [type] is on top (following the activities it starts), or fails. */
    fun <A : Activity> waitFor(type: Class<A>, timeoutMs: Long = 15_000): A {
        waitFor(type.name, timeoutMs)
        @Suppress("UNCHECKED_CAST")
        return top as A
    }

    /** The same, for the activity class named [className]. */
    fun waitFor(className: String, timeoutMs: Long = 15_000): Activity {
        MainLooper.idleUntil(timeoutMs, "${className.substringAfterLast('.')} on top (reached: ${reached.map { it.javaClass.simpleName }})") {
            follow()
            top?.javaClass?.name == className
        }
        return top!!
    }

    /** Runs the app for [ms] more, following the activities it starts. */
    fun settle(ms: Long = 1_500): Phone {
        val end = System.currentTimeMillis() + ms
        MainLooper.runUntil("settling", ms + 5_000) { follow(); System.currentTimeMillis() >= end }
        return this
    }

    /** Starts what the app asked for and takes down what finished; true when anything changed. */
    fun follow(): Boolean {
        var changed = false
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            val name = next.component?.className ?: app.packageManager.resolveActivity(next, 0)?.activityInfo?.name
            if (name == null || runCatching { Class.forName(name) }.isFailure) continue // outside the app (store, settings, mail)
            // CLEAR_TOP onto a running one: those above it close; with SINGLE_TOP it takes the intent (onNewIntent)
            val running = controllers.lastOrNull { it.get().javaClass.name == name && !it.get().isFinishing }
            if (running != null && next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
                controllers.drop(controllers.indexOf(running) + 1).forEach { it.get().finish() }
                if (next.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
                    running.newIntent(Intent(next).setClassName(app, name))
                    changed = true
                    continue
                }
                running.get().finish()
            }
            launch(Intent(next).setClassName(app, name))
            changed = true
        }
        hidden.toList().forEach { hidden.remove(it); it.visible() } // what they asked for was no screen of the app
        for (c in controllers.toList()) {
            val a = c.get()
            if (a.isFinishing && !a.isDestroyed) {
                beforeLeave?.invoke(a)
                if (state(c) == Lifecycle.State.RESUMED) c.pause()
                if (state(c).isAtLeast(Lifecycle.State.STARTED)) c.stop()
                c.destroy()
                controllers.remove(c)
                changed = true
                // the one below comes back to the front, as on a phone
                controllers.lastOrNull()?.let {
                    if (state(it) == Lifecycle.State.CREATED) it.restart()
                    if (state(it) == Lifecycle.State.STARTED) it.resume()
                }
            }
        }
        return changed
    }

    /**
     * The system keeps the state of [activity] (the resumed top screen), takes it down and ends the app's process
     * ([endProcess] unsets what that process held in static fields), then makes the activity anew from that state; the
     * new one is this phone's top screen.
     */
    fun <A : Activity> restoreInANewProcess(activity: A, endProcess: () -> Unit): A {
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, it) }
        activity.finish()
        controllers.single { it.get() === activity }.also { controllers.remove(it) }.pause().stop().destroy()
        endProcess()
        val controller = Robolectric.buildActivity(activity.javaClass, activity.intent)
        controllers += controller
        controller.setup(state)
        reached += controller.get()
        return controller.get()
    }

    private fun launch(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // the one before goes to the background, as on a phone: paused, then stopped once the new one covers it (a
        // stopped screen draws no frames: its endless animations would keep the looper from ever going idle)
        val below = controllers.lastOrNull()?.takeIf { !it.get().isFinishing }
        below?.pause()
        val controller = Robolectric.buildActivity(type, intent)
        controllers += controller
        controller.create().start().postCreate(null).resume()
        val opened = controller.get()
        val translucent = opened.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent)).run { getBoolean(0, false).also { recycle() } }
        if (below != null && !opened.window.isFloating && !translucent) below.stop()
        // one that asked for another screen's result as it started (sign-in first) shows only under that one, as on a
        // phone (its window is not made visible while it has started an activity for a result)
        if (below != null && hidden.remove(below)) below.visible()
        if (startedForResult.getBoolean(opened)) hidden += controller else controller.visible().topActivityResumed(true)
        reached += controller.get()
    }

    private fun state(c: ActivityController<*>) = (c.get() as? LifecycleOwner)?.lifecycle?.currentState ?: Lifecycle.State.RESUMED

    companion object {
        /** The phones made since the last [takeDownAll]. */
        private val started = ArrayList<Phone>()

        /** After a test: takes [phone]'s screens down and lets the app run on for 100 ms (frames stay spaced in time). */
        private fun takeDown(phone: Phone) {
            phone.run { reached.forEach { if (!it.isFinishing) it.finish() }; follow() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        /**
         * After a test: takes every phone's screens down, as the app's process ends. Screens left running would keep their
         * work going (a rolling banner's ticks, a request's answer) and post it to the main looper while Robolectric sets
         * the next test up, before its Application exists.
         */
        fun takeDownAll() {
            val phones = started.toList()
            started.clear()
            phones.forEach(::takeDown)
        }

        /** The texts a user sees on [activity] and on the dialogs it shows, top to bottom per window. */
        fun visibleTexts(activity: Activity): List<String> =
            windows(activity).flatMap { (_, window) -> texts(window.decorView) }

        /** Every fragment [activity] holds, its own and their children's, depth first. */
        fun fragments(activity: FragmentActivity): List<androidx.fragment.app.Fragment> = fragments(activity.supportFragmentManager)

        private fun fragments(fm: FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

        /** Writes [base].png (the activity's window) and [base]-<dialog>.png for each dialog it shows, and [base].txt. */
        fun capture(activity: Activity, base: File): List<File> {
            base.parentFile.mkdirs()
            val files = ArrayList<File>()
            for ((name, window) in windows(activity)) {
                val file = File(base.parentFile, base.name + (if (name.isEmpty()) "" else "-$name") + ".png")
                png(window, file)
                files += file
            }
            val txt = File(base.parentFile, base.name + ".txt")
            txt.writeText(windows(activity).joinToString("\n") { (name, window) ->
                "[${name.ifEmpty { activity.javaClass.simpleName }}]\n" + texts(window.decorView).joinToString("\n")
            } + "\n")
            files += txt
            return files
        }

        private fun windows(activity: Activity): List<Pair<String, Window>> {
            val list = arrayListOf("" to activity.window)
            if (activity is FragmentActivity) dialogs(activity.supportFragmentManager).forEach { (tag, dialog) ->
                dialog.window?.let { list += tag to it }
            }
            return list
        }

        private fun dialogs(fm: FragmentManager): List<Pair<String, Dialog>> = fm.fragments.flatMap { f ->
            val own = (f as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.let { listOf(f.javaClass.simpleName to it) } ?: emptyList()
            own + if (f.isAdded) dialogs(f.childFragmentManager) else emptyList()
        }

        private fun texts(view: View): List<String> {
            if (!view.isShown) return emptyList()
            val out = ArrayList<String>()
            when {
                view is RootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
                view is TextView -> view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { out += it }
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) out += texts(view.getChildAt(i))
            return out
        }

        private fun collect(node: SemanticsNode, out: MutableList<String>) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { t -> t.text.trim().takeIf { it.isNotEmpty() }?.let { out += it } }
            node.config.getOrNull(SemanticsProperties.EditableText)?.text?.trim()?.takeIf { it.isNotEmpty() }?.let { out += it }
            node.children.forEach { collect(it, out) }
        }

        private fun png(window: Window, file: File) {
            val root = window.decorView
            val shown = root.isAttachedToWindow && root.width > 0 && root.height > 0
            if (root.width == 0 || root.height == 0) {
                val dm = root.resources.displayMetrics
                root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST))
                root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            }
            val bitmap = Bitmap.createBitmap(maxOf(1, root.width), maxOf(1, root.height), Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply { drawColor(Color.WHITE); if (shown) drawBitmap(copy(window), 0f, 0f, null) else root.draw(this) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        /**
         * The window as the screen shows it. Compose draws through render nodes, which a software canvas leaves out;
         * PixelCopy under Robolectric's native graphics renders them (its hardware mode, robolectric.pixelCopyRenderMode).
         */
        private fun copy(window: Window): Bitmap {
            val bitmap = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
            val result = ArrayBlockingQueue<Int>(1)
            val thread = HandlerThread("pixel-copy").apply { start() }
            try {
                PixelCopy.request(window, bitmap, { result.put(it) }, Handler(thread.looper))
                check(result.poll(10, TimeUnit.SECONDS) == PixelCopy.SUCCESS) { "no copy of $window" }
            } finally {
                thread.quitSafely()
            }
            return bitmap
        }
    }
}
