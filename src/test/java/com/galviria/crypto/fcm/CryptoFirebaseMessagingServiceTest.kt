/*
 * Delivers intents to CryptoFirebaseMessagingService as the system would: the service is built,
 * created and started with a MESSAGING_EVENT intent whose extras follow the FCM payload keys. The
 * posted notifications are then read through the shadow NotificationManager. A notification
 * message must give one notification on the default channel that opens CoinListActivity, a
 * data-only message must post nothing, and a NEW_TOKEN intent must be logged.
 */
package com.galviria.crypto.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.galviria.crypto.R
import com.galviria.crypto.ui.coinlist.CoinListActivity
import com.google.firebase.messaging.FirebaseMessagingService
import org.alfonz.utility.Logcat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CryptoFirebaseMessagingServiceTest {

    private val context = RuntimeEnvironment.getApplication()
    private val notificationManager = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** Delivers the intent as the system does: the service is created and started with it. */
    private fun deliver(intent: Intent) {
        // create runs onCreate, and startCommand passes the intent with flags 0 and start id 1.
        Robolectric.buildService(CryptoFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    private fun message(vararg extras: Pair<String, String>) =
        Intent(FirebaseMessagingService.MESSAGING_EVENT).apply { extras.forEach { putExtra(it.first, it.second) } }

    @Test
    fun notificationMessageBecomesANotificationThatOpensTheList() {
        deliver(message("gcm.notification.title" to "Price alert", "gcm.notification.body" to "Glimmerstone is up", "gcm.notification.sound" to "default"))

        val notification = notificationManager.allNotifications.single()
        assertEquals("Price alert", shadowOf(notification).contentTitle)
        assertEquals("Glimmerstone is up", shadowOf(notification).contentText)
        assertEquals(context.getString(R.string.fcm_default_notification_channel_id), notification.channelId)
        assertEquals(CoinListActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        // The channel must be named on the notification and also registered with the manager; on
        // Android 8 and later a notification on an unregistered channel is not shown.
        assertTrue(notificationManager.notificationChannels.any { (it as NotificationChannel).id == notification.channelId })

        // no title or body: the app name and empty text, replacing the first one
        deliver(message("gcm.notification.tag" to "alert"))
        // single() fails if the second message was posted beside the first instead of replacing
        // it.
        val replaced = notificationManager.allNotifications.single()
        assertEquals(context.getString(R.string.app_name), shadowOf(replaced).contentTitle)
        assertEquals("", shadowOf(replaced).contentText)
    }

    @Test
    fun dataMessageShowsNothingAndNewTokenIsLogged() {
        deliver(message("coin" to "glimmerstone"))
        assertTrue(notificationManager.allNotifications.isEmpty())

        // Logging is switched on under the CRYPTO tag before the token arrives, so the token line
        // lands under the tag the assertion reads.
        Logcat.init(true, "CRYPTO")
        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"))
        // Only the end of the message is matched, because the logged line may start with other
        // text.
        assertTrue(ShadowLog.getLogsForTag("CRYPTO").any { it.msg.endsWith("token = token-1") })
    }
}
