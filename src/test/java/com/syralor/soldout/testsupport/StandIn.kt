package com.syralor.soldout.testsupport

import androidx.lifecycle.ViewModelProvider
import com.syralor.soldout.shell.Phone
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer

/**
 * The stand-in backend (stubs/standin) for tests.
 *
 * [start] runs it on loopback and sets System property `soldout.api.baseUrl` (what the app's ApiService reads,
 * once) to its base URL. Robolectric creates the Application before each test method, after the class's
 * @BeforeClass methods, so starting from @BeforeClass (as [StandInTest] does) sets the URL in time. The first
 * start takes a free port (or `-Dstub.server.port`); later starts in the same JVM reuse that port, so a base URL
 * the app already read stays right.
 */
object StandIn {
    private var running: StandInServer? = null
    private var port: Int = Integer.getInteger("stub.server.port", 0)

    /** The running server (started when it is not). */
    @JvmStatic
    val server: StandInServer get() = running ?: start()

    @JvmStatic
    @Synchronized
    fun start(): StandInServer {
        running?.let { return it }
        val s = StandInServer.start(port)
        port = s.port
        System.setProperty("soldout.api.baseUrl", s.baseUrl)
        running = s
        return s
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        running?.stop()
        running = null
    }

    /** Back to the data file's state: drops every change, session and device of earlier tests. */
    @JvmStatic
    fun reset() = server.reset()
}

/**
 * Base class of a test that runs against the stand-in backend: starts it before the class (before the
 * Application exists), resets its state (and the app's member data kept in memory) before each test, and stops it
 * after the class.
 */
abstract class StandInTest {
    protected val server: StandInServer get() = StandIn.server

    /** Each test starts as a fresh app process would: the server's state and the app's in-memory member data anew. */
    @Before
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun resetStandIn() {
        // frames come as on a phone, spaced in time: one is due only as the clock moves on (MainLooper's waits step
        // it), so a screen's endless animation (a loading placeholder) cannot keep the looper from going idle
        ShadowChoreographer.setPaused(true)
        StandIn.reset()
        com.syralor.soldout.utils.UserInfoManager.reset()
        // The click guard keeps the last accepted tap's time in a static, on Robolectric's clock, which starts again
        // each test: an earlier test's later time would swallow this test's first taps.
        com.syralor.soldout.utils.CommonUtils.lastSyncTime = 0L
        // A link the splash kept for the main screen (an earlier test that ended before the main screen took it) would
        // open in this test's main screen; a fresh process has none, and no favourite changed.
        com.syralor.soldout.utils.CommonUtils.pendingDeepLink = null
        com.syralor.soldout.utils.CommonUtils.amplitudeUtm = null
        com.syralor.soldout.utils.FavoriteUpdateManager.run { isFavoriteChanged = false; isFavoriteSynced = false; isNewItemsChanged = false; isPreownedItemsChanged = false }
        // The default ViewModel factory (`by viewModels()`) keeps the first Application it is given in a static, which
        // in the app's one process is the only one; Robolectric makes a new Application per test, so it starts over.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // Favourite changes go to every listening screen of the process (FavoriteUpdateManager); earlier tests' screens,
        // which a fresh process would not have, stop listening.
        (com.syralor.soldout.utils.FavoriteUpdateManager::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        // Compose's Koin lookups (koin `get()` in a composable) keep the first Koin's root scope as their default, which
        // the next Application's Koin closes; each test's Application starts Koin anew, so the default is taken again.
        val koinScope = androidx.compose.runtime.CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }.get(org.koin.compose.LocalKoinScope)
        koinScope.javaClass.getDeclaredField("current\$delegate").apply { isAccessible = true }.set(koinScope, lazy { org.koin.core.context.GlobalContext.get().scopeRegistry.rootScope })
        restartComposeDispatch()
    }

    /**
     * The test's screens are taken down ([Phone.takeDownAll]), and the frames still asked for run now: a window's layout
     * left waiting in the Choreographer would otherwise run in the next test's first frame, while Robolectric sets it up,
     * before its Application exists.
     */
    @After
    fun closeScreens() {
        Phone.takeDownAll()
        MainLooper.frames()
    }

    /**
     * Compose runs its coroutines and frames on one dispatcher for the process's main thread (AndroidUiDispatcher.Main),
     * which posts its pending work once to the main looper and once to the Choreographer and keeps a flag until it runs.
     * Robolectric empties both between tests; a test that ended with such a post waiting (work an io thread handed to
     * Compose after the test's last idle) left the flag set, so the dispatcher never posted again: no later Compose
     * screen recomposed or ran its effects.
     * The dropped posts are made again.
     */
    private fun restartComposeDispatch() {
        val type = androidx.compose.ui.platform.AndroidUiDispatcher::class.java
        if (!(type.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>).isInitialized()) return
        val dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor] as androidx.compose.ui.platform.AndroidUiDispatcher
        fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        val callback = field("dispatchCallback").get(dispatcher)
        val handler = field("handler").get(dispatcher) as android.os.Handler
        synchronized(field("lock").get(dispatcher)) {
            val trampoline = field("scheduledTrampolineDispatch").getBoolean(dispatcher)
            val frame = field("scheduledFrameDispatch").getBoolean(dispatcher)
            if (trampoline || frame) System.err.println("StandInTest: Compose's dispatcher was left waiting (task: $trampoline, frame: $frame); posted again")
            if (trampoline) {
                handler.removeCallbacks(callback as Runnable)
                handler.post(callback)
            }
            if (frame) {
                dispatcher.choreographer.removeFrameCallback(callback as android.view.Choreographer.FrameCallback)
                dispatcher.choreographer.postFrameCallback(callback)
            }
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startStandIn() {
            StandIn.start()
        }

        @JvmStatic
        @AfterClass
        fun stopStandIn() = StandIn.stop()
    }
}
