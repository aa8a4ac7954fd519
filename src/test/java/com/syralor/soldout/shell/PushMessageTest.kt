/*
 * Feeds RemoteMessages built in the test straight into SoldoutFirebaseMessagingService, then
 * inspects what it posts through Robolectric's shadow NotificationManager and the app's broadcast
 * list. The receive helper builds a message from key/value pairs and returns only once a
 * notification is posted, so each test can take exactly one with single(). The first test also
 * replays the notification's tap intent through Phone to check that the link reaches the main
 * screen. The last test sends an uninstall-tracking payload and expects nothing to be posted.
 */
package com.syralor.soldout.shell

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.SoldoutFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A push message as Firebase hands it to the app: SoldoutFirebaseMessagingService posts the notification, whose
 * tap opens the launcher screen with the message's link, and tells the main screen to show its badge.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so every read queries the shadow again and sees notifications posted since the
     * previous check.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * Each call creates a fresh service through Robolectric, and the message id is fixed at m1;
     * the tracking test builds its own message instead.
     */
    private fun receive(vararg data: Pair<String, String>) {
        val service = Robolectric.setupService(SoldoutFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").setMessageId("m1").setData(mapOf(*data)).build())
        // Blocks until a notification is posted, which lets callers use single() and fail if more
        // than one appears.
        MainLooper.idleUntil(what = "the notification") { notifications.isNotEmpty() }
    }

    @Test
    fun messageWithLinkPostsNotificationThatOpensTheSplashWithTheLink() {
        val link = "msoldoutapp://main/tab=mypage"
        receive("title" to "입고 알림", "body" to "관심 상품이 입고되었어요", "link" to link, "send_type" to "AUTO", "code" to "restock")

        val notification = notifications.single()
        assertEquals("입고 알림", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("관심 상품이 입고되었어요", notification.extras.getString(Notification.EXTRA_TEXT))
        // savedIntent is the intent wrapped inside the notification's PendingIntent, which is what
        // a tap would start.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.syralor.soldout.ui.screen.splash.SplashActivity", tap.component?.className)
        assertEquals(link, tap.dataString)
        assertEquals("AUTO", tap.getStringExtra("send_type"))
        assertEquals("restock", tap.getStringExtra("code"))
        // A message carrying a link also sends the badge broadcast; the test without a link
        // asserts that this broadcast is absent.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.syralor.soldout.notification_badge_broadcast" })

        // the tap: the splash starts, takes the link and opens the main screen with it pending
        Phone().open(tap)
        // Uses a longer timeout because the splash must run its own start before it launches
        // MainActivity. peek inspects the next started activity without consuming it, so the wait
        // can poll repeatedly.
        MainLooper.idleUntil(15_000, "the splash to open the main screen") {
            shadowOf(app).peekNextStartedActivity()?.component?.className == "com.syralor.soldout.ui.screen.main.MainActivity"
        }
        // The link is checked on CommonUtils.pendingDeepLink, where the splash leaves it for the
        // main screen, not on the started intent.
        assertEquals(link, com.syralor.soldout.utils.CommonUtils.pendingDeepLink)
    }

    @Test
    fun messageWithoutLinkOpensThePlainSplashAndSendsNoBadge() {
        receive("title" to "공지", "body" to "점검 안내")

        val tap = shadowOf(notifications.single().contentIntent).savedIntent
        assertEquals("com.syralor.soldout.ui.screen.splash.SplashActivity", tap.component?.className)
        // Without a link, the tap intent carries no data URI at all.
        assertEquals(null, tap.data)
        assertTrue(shadowOf(app).broadcastIntents.none { it.action == "com.syralor.soldout.notification_badge_broadcast" })
    }

    @Test
    fun uninstallTrackingPingPostsNothing() {
        val service = Robolectric.setupService(SoldoutFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").setMessageId("m2").setData(mapOf("af-uinstall-tracking" to "true")).build())
        // Idles the main looper once instead of waiting, because no notification is expected;
        // anything posted during that pass fails the check below.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(notifications.isEmpty())
    }
}
