package com.syralor.soldout

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.syralor.soldout.di.modules
import com.syralor.soldout.utils.AppForeground
import com.syralor.soldout.utils.CommonContext
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts Koin (di/AppModules), the app context the data layer reads, the foreground tracker, and
 * the served SDKs. The SDKs run fully on the device: Firebase with collection off (options from
 * res/values/sdk_settings.xml), Braze with outbound requests offline, AppsFlyer stopped (its deferred-link
 * listener registered), Amplitude opted out, Facebook's app events never flushed.
 */
class SoldoutApplication : Application() {

    /** The app's "Soldout" preferences (the file PreferenceUtils uses). */
    val appPreferences: Lazy<SharedPreferences> = lazy { getSharedPreferences("Soldout", MODE_PRIVATE) }

    override fun onCreate() {
        super.onCreate()
        CommonContext.appContext = applicationContext

        // One Koin per Application: a process that builds the Application again (a test host) starts over.
        stopKoin()
        startKoin {
            androidContext(this@SoldoutApplication)
            modules(modules)
        }

        // Screens come to the foreground: MainActivity refreshes the alarm badge on this broadcast.
        AppForeground.instance.listeners.add(object : AppForeground.Listener {
            override fun onForeground() {
                initialState = true
                sendBroadcast(Intent("KEY_SCREEN_FOREGROUND").setPackage(packageName))
            }

            override fun onBackground() {}
        })
        registerActivityLifecycleCallbacks(AppForeground.instance)

        initSdks()
    }

    private fun initSdks() {
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseOptions.fromResource(this)?.let { FirebaseApp.initializeApp(this, it) }
        }
        FirebaseApp.getApps(this).firstOrNull()?.setDataCollectionDefaultEnabled(false)

        Braze.outboundNetworkRequestsOffline = true
        Braze.configure(
            this,
            BrazeConfig.Builder()
                .setApiKey(BuildConfig.BRAZE_API_KEY)
                .setIsFirebaseCloudMessagingRegistrationEnabled(false)
                .build()
        )

        // Stopped before it starts: the app's event calls are taken and nothing leaves the device.
        AppsFlyerLib.getInstance().stop(true, this)
        // The deferred link: the SDK hands its result to the listener, which keeps it as the pending link.
        AppsFlyerLib.getInstance().subscribeForDeepLink(AppsFlyerDeepLinkListener)

        AmplitudeManager.init(this, BuildConfig.AMPLITUDE_API_KEY)

        // Facebook's app events (TrackingManager) keep their events until an explicit flush, which the app never asks for.
        FacebookSdk.sdkInitialize(this)
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY)
    }

    companion object {
        /** Whether the app has come to the foreground at least once in this process. */
        var initialState: Boolean = false
    }
}
