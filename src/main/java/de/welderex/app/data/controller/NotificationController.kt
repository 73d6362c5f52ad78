/*
 * Schedules and shows a single "minutes running out" notification through a main-looper Handler.
 * Each schedule call replaces any pending run. Removing or clearing cancels both the pending run
 * and anything already shown. The text reads minutesLeft when the notification fires, so the
 * latest schedule call decides the number it shows.
 */
package de.welderex.app.data.controller

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import de.welderex.app.R
import java.util.concurrent.TimeUnit

/**
 * Shows the notification that the user's minutes are running out. It is scheduled when a visit
 * starts, for the moment when notificationMinutes of the remaining minutes are left.
 */
class NotificationController(private val context: Context) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance is shared so that removeCallbacks can find and drop the pending
     * post.
     */
    private val showNotification = Runnable { showMinuteWalletsNotification() }
    private var notificationMinutes = 30
    private var minutesLeft = notificationMinutes

    fun setNotificationMinutes(minutes: Int) {
        notificationMinutes = minutes
    }

    fun scheduleMinuteWalletsNotification(remainingMinutes: Int) {
        handler.removeCallbacks(showNotification)
        // With the default threshold of 30: remainingMinutes 100 gives minutesLeft 30 and a delay
        // of 70 minutes; remainingMinutes 20 gives minutesLeft 20 and a delay of 0, so the
        // notification shows at once.
        minutesLeft = minOf(remainingMinutes, notificationMinutes)
        val delay = TimeUnit.MINUTES.toMillis((remainingMinutes - minutesLeft).toLong())
        handler.postDelayed(showNotification, delay)
    }

    fun removeMinuteWalletsNotification() {
        handler.removeCallbacks(showNotification)
        NotificationManagerCompat.from(context).cancel(MINUTE_WALLETS_NOTIFICATION_ID)
    }

    fun clearNotifications() {
        handler.removeCallbacks(showNotification)
        NotificationManagerCompat.from(context).cancelAll()
    }

    private fun showMinuteWalletsNotification() {
        val manager = NotificationManagerCompat.from(context)
        // Notification channels exist only from Android O on; the channel is created before every
        // notify, so it exists on first use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Minutes", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_welderex_app_icon)
            .setContentTitle("Your minutes are running out")
            .setContentText("Only $minutesLeft minutes are left.")
            .setAutoCancel(true)
            .build()
        // The fixed id makes a new notification replace the previous one instead of stacking.
        manager.notify(MINUTE_WALLETS_NOTIFICATION_ID, notification)
    }

    companion object {
        private const val CHANNEL_ID = "minute_wallets"
        private const val MINUTE_WALLETS_NOTIFICATION_ID = 1
    }
}
