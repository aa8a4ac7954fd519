package com.syralor.soldout.testsupport

import androidx.lifecycle.ViewModelProvider
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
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
        StandIn.reset()
        com.syralor.soldout.utils.UserInfoManager.reset()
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
