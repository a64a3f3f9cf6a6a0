/*
 * Sends a data message to MyFirebaseMessagingService and checks the result. It expects a channel
 * with the Constants name and description, exactly one notification on that channel, a custom view
 * showing the title and body, and a tap that opens SplashActivity.
 */
package com.syverix.makemeoldnew

import android.app.NotificationManager
import android.widget.FrameLayout
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.syverix.makemeoldnew.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test
    fun messageShowsAsNotificationThatOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("to").addData("title", "Hi").addData("body", "Age!").build())
        val manager = app.getSystemService(NotificationManager::class.java)
        val channel = manager.getNotificationChannel(Constants.CHANNEL_ID)
        assertEquals(Constants.CHANNEL_NAME, channel.name)
        assertEquals(Constants.CHANNEL_DESCRIPTION, channel.description)
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(Constants.CHANNEL_ID, notification.channelId)
        // The content view is a RemoteViews, so it is inflated into a throwaway parent to read its
        // texts.
        val view = notification.contentView.apply(app, FrameLayout(app))
        assertEquals("Hi", view.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Age!", view.findViewById<TextView>(R.id.tv_fcm_long_dis).text.toString())
        // savedIntent is the intent inside the PendingIntent that a tap would send.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opens.component!!.className)
    }
}
