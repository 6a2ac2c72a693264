/*
 * Turns incoming Firebase Cloud Messaging messages that have a notification payload into a local
 * system notification, and logs each new registration token. onMessageReceived logs the payload
 * and passes its title, body and sound to sendNotification. On Android O and later,
 * sendNotification makes sure the channel exists before posting. createNotification builds the
 * notification and adds the tap action from createPendingIntent, which opens CoinListActivity.
 * Messages without a notification payload produce nothing.
 */
package com.galviria.crypto.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galviria.crypto.R
import com.galviria.crypto.ui.coinlist.CoinListActivity
import org.alfonz.utility.Logcat

class CryptoFirebaseMessagingService : FirebaseMessagingService() {

	override fun onNewToken(token: String) {
		Logcat.d("token = $token")
	}

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		if (remoteMessage.notification != null) {
			Logcat.d("title = ${remoteMessage.notification?.title}")
			Logcat.d("body = ${remoteMessage.notification?.body}")
			Logcat.d("sound = ${remoteMessage.notification?.sound}")

			// A missing title falls back to the app name and a missing body to empty text; sound
			// stays null so createNotification can tell whether a sound was asked for.
			sendNotification(
					title = remoteMessage.notification?.title ?: getString(R.string.app_name),
					text = remoteMessage.notification?.body ?: "",
					sound = remoteMessage.notification?.sound
			)
		}
	}

	private fun sendNotification(title: String, text: String, sound: String?) {
		val channelId = getString(R.string.fcm_default_notification_channel_id)
		val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		// Channels exist only from API 26 on, and the channel must exist before notify; calling
		// createNotificationChannel again for the same id does not create a second channel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val channelTitle: String = getString(R.string.fcm_default_notification_channel_title)
			notificationManager.createNotificationChannel(NotificationChannel(channelId, channelTitle, NotificationManager.IMPORTANCE_DEFAULT))
		}
		// The fixed id 0 makes each new message replace the notification posted before it.
		notificationManager.notify(0, createNotification(title, text, sound, channelId))
	}

	private fun createNotification(title: String, text: String, sound: String?, channelId: String): Notification {
		val color: Int = ContextCompat.getColor(this, R.color.global_color_accent)
		val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelId)
				.setSmallIcon(R.drawable.ic_stat_notification)
				.setContentTitle(title)
				.setContentText(text)
				.setColor(color)
				.setAutoCancel(true)
				.setContentIntent(createPendingIntent())
		// Any non-null sound name, whatever its value, selects the default notification sound; the
		// name itself is never used.
		if (sound != null) {
			builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
		}
		return builder.build()
	}


	private fun createPendingIntent(): PendingIntent {
		val intent = Intent(this, CoinListActivity::class.java)
		// CLEAR_TOP closes the activities above an existing CoinListActivity in the task instead
		// of stacking another one on top.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		// FLAG_ONE_SHOT lets this pending intent be sent only once.
		return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)
	}
}
