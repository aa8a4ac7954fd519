/*
 * Receives Firebase Cloud Messaging pushes and turns them into system notifications.
 * onMessageReceived drops messages carrying the "af-uinstall-tracking" key. It returns Braze
 * pushes to the Braze library after pointing them at the app's default channel, and builds every
 * other notification itself, loading an optional image with Glide before posting. Both posting
 * paths get the manager from createNotificationChannel and then call updateBadgeIfForeground,
 * which can clear the app's notifications shortly afterwards.
 */
package com.syralor.soldout.ui

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.braze.push.BrazeFirebaseMessagingService
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.syralor.soldout.R
import com.syralor.soldout.utils.CommonUtils

class SoldoutFirebaseMessagingService : FirebaseMessagingService() {
    companion object

    /**
     * Only the first app task is checked. A null top activity makes the equals call false, so it
     * counts as background. The 300 ms delayed cancelAll removes every notification this app is
     * showing, including one just posted.
     */
    fun updateBadgeIfForeground(manager: NotificationManager) {
        val am = getSystemService("activity") as ActivityManager
        val taskInfo = am.appTasks
        val topActivity = if (taskInfo.isNotEmpty()) taskInfo[0].taskInfo.topActivity else null
        val isForeground =
            topActivity?.packageName.equals(applicationContext.packageName, false)

        //앱이 켜져있다면
        if (!CommonUtils.isEnabled && isForeground) {
            Handler(Looper.getMainLooper()).postDelayed({
                manager.cancelAll()
            }, 300)
        }

    }

    /**
     * Runs on every push, so the channel exists before notify or the Braze handler uses it.
     * Re-creating a channel with an existing id does not make a second channel.
     */
    fun createNotificationChannel(): NotificationManager {
        val manager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val name: CharSequence = getString(R.string.app_name)
        val description: String = getString(R.string.app_name)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val mChannel = NotificationChannel(getString(R.string.default_notification_channel_id), name, importance)
        mChannel.description = description
        manager.createNotificationChannel(mChannel)
        return manager
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Such messages end here with no notification and no badge update.
        if (message.data.containsKey("af-uinstall-tracking"))
            return

        // Appboy에서 온 Push인지(Customizing이 된 Push) 판별
        if (BrazeFirebaseMessagingService.isBrazePushNotification(message)) {
            val manager = createNotificationChannel()

            // The copy leaves the received message unchanged. Both channel keys are set, so Braze
            // posts on the same channel this service created.
            val newData = message.data.toMutableMap()
            newData["ab_nc"] = getString(R.string.default_notification_channel_id)
            newData["com_appboy_default_notification_channel"] =
                getString(R.string.default_notification_channel_id)

            // 알림 채널을 지정한 데이터로 메시지를 다시 생성
            val msgBuilder = RemoteMessage.Builder(message.from ?: "")
            // A null sender or message id becomes an empty string, because the builder takes
            // non-null values.
            val dupMsg =
                msgBuilder.setMessageId(message.messageId ?: "").setData(newData).build()

            // Appboy에서 Notification 생성하도록 처리
            BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, dupMsg)

            // Badge 카운트 처리
            updateBadgeIfForeground(manager)
        } else {
            // Notification을 직접 생성하는 부분
            val notificationId = System.currentTimeMillis().toInt()

            // Data fields win only when non-empty. For example, data {"title": ""} with
            // notification title "Sale" gives "Sale". The title stays null if neither is set.
            val title: String? =
                if (message.data.isNotEmpty() && !message.data["title"].isNullOrEmpty())
                    message.data["title"]
                else message.notification?.title
            val messageContent: String? =
                if (message.data.isNotEmpty() && !message.data["body"].isNullOrEmpty())
                    message.data["body"]
                else message.notification?.body
            // The image comes only from the notification payload. With no URL, Glide reports a
            // failed load, and onLoadFailed posts the plain notification.
            val imageUrl = message.notification?.imageUrl

            val intent = Intent().setClassName(this, "com.syralor.soldout.ui.screen.splash.SplashActivity")
            // Without a link, the splash screen opens with no data and no extras.
            if (message.data.isNotEmpty() && !message.data["link"].isNullOrEmpty()) {
                intent.data = Uri.parse(message.data["link"])
                intent.putExtra("title", title)
                intent.putExtra("send_date", message.data["send_date"])
                intent.putExtra("send_type", message.data["send_type"])
                intent.putExtra("code", message.data["code"])
                intent.putExtra("push_batch_id", message.data["push_batch_id"])
            }
            // Starts a fresh task, clearing any activities already open for the app.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // Reusing notificationId as the request code gives each notification its own
            // PendingIntent. With a shared code, FLAG_UPDATE_CURRENT would overwrite the extras of
            // earlier notifications.
            val pendingIntent = PendingIntent.getActivity(
                this, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Built before the image load, so both Glide callbacks can finish and post the same
            // builder.
            val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.ic_push_notification)
                .setContentTitle(title)
                .setContentText(messageContent)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL)

            val manager = createNotificationChannel()

            // 이미지 로드에 실패하면 이미지 없이 알림을 표시
            Glide.with(applicationContext)
                .asBitmap()
                .load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        notificationBuilder.setLargeIcon(resource)

                        // Passing null to bigLargeIcon hides the large icon while the notification
                        // is expanded, so only the big picture shows.
                        val bigStyle = NotificationCompat.BigPictureStyle()
                            .bigPicture(resource)
                            .bigLargeIcon(null as Bitmap?)

                        notificationBuilder.setStyle(bigStyle)

                        val notification = notificationBuilder.build()
                        manager.notify(notificationId, notification)
                    }

                    // Nothing to release, because the bitmap was already handed to the
                    // notification in onResourceReady.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        val notification = notificationBuilder.build()
                        manager.notify(notificationId, notification)
                    }
                })

            // Runs right after the load starts, not after the notification is posted.
            updateBadgeIfForeground(manager)

            // Sent only for linked pushes; the Braze path never sends this broadcast.
            if (!message.data["link"].isNullOrEmpty()) {
                val intent = Intent()
                intent.action = "com.syralor.soldout.notification_badge_broadcast"
                sendBroadcast(intent)
            }
        }
    }

    /**
     * Only passes the token to the parent class; nothing is stored here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
