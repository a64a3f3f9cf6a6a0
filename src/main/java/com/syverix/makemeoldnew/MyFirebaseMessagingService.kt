/*
 * Turns each incoming push message into a posted notification. The title and body come from the
 * notification payload and fall back to the data payload. They are placed into a custom layout and
 * tied to a pending intent that opens the splash screen. On Android O and later the channel is
 * created before every post, so the builder's channel id exists by the time notify runs.
 */
package com.syverix.makemeoldnew

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.syverix.makemeoldnew.activities.SplashActivity

/**
 * Shows each message of the subscribed topic as a notification; tapping it opens the app.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Either payload may lack the key, so title or body can be null when neither carries it.
        val title = remoteMessage.notification?.title ?: remoteMessage.data["title"]
        val body = remoteMessage.notification?.body ?: remoteMessage.data["body"]

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating a channel whose id already exists does not
        // make a second one, so doing this on every message leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                Constants.CHANNEL_ID, Constants.CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = Constants.CHANNEL_DESCRIPTION
            manager.createNotificationChannel(channel)
        }

        val views = RemoteViews(packageName, R.layout.fcm_notification)
        views.setTextViewText(R.id.tv_title, title)
        views.setTextViewText(R.id.tv_fcm_long_dis, body)

        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with an equal intent means all these notifications share one
        // PendingIntent, which FLAG_UPDATE_CURRENT refreshes. FLAG_IMMUTABLE is required when
        // targeting Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notification = NotificationCompat.Builder(this, Constants.CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(body)
            .setCustomContentView(views)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // The millisecond clock cut to Int serves as the notification id, so a new message gets
        // its own notification rather than replacing the last. Two messages in the same
        // millisecond would share one.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
