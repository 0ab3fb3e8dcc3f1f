/*
 * Turns an alarm's extras into a posted notification that opens DashBoard, then clears the alarm
 * that fired it. onStartCommand passes each non-null intent to sendNotification, which stores the
 * extras and builds a PendingIntent for DashBoard. On Android O and later, initChannels creates
 * the channel and posts with the platform builder. Below O, the compat builder posts directly.
 * Both paths share msgTitle, id and contentIntent through fields, so contentIntent must be set
 * before initChannels runs; when id is not -1, the notification with that id and the matching
 * alarm are cancelled.
 */
package com.melnelio.rio.seafarerportalandroid.utils

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.view.DashBoard

class AlarmService:Service() {
    /**
     * Assigned only on the pre-O path, in the same branch that later calls it with !!.
     */
    private var mNotificationManager: NotificationManager? = null
    val TAG = "reminder_notif_tag"

    var CHANNEL_ID = "oblelin1"
    val CHANNEL_NAME = "Default"

    private var msgTitle: String? = "title"
    private var msgType: String? = "test"
    private var msgContent: String? = "title"
    /**
     * Alarm id from the notification_id extra; -1 means there is no earlier notification or alarm
     * to cancel.
     */
    private var id: Int = 1
    /**
     * Set in sendNotification before either posting path reads it; calling initChannels first
     * would throw, because the lateinit is still unset.
     */
    lateinit var contentIntent: PendingIntent

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    // A service the system restarts after killing its process gets a null intent: nothing to post.
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) sendNotification(intent)
        // Keeps the base Service restart behaviour; nothing here stops the service after posting.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Method to push notification
     */
    private fun sendNotification(intent: Intent) {

        // msgTitle and id go into fields because initChannels reads them again; the other extras
        // stay local.
        msgTitle=intent.getStringExtra("msgTitle")
        msgType=intent.getStringExtra("msgType")
        val msgContent=intent.getStringExtra("msgContent")
        id=intent.getIntExtra("notification_id",-1)
        val refRowId=intent.getStringExtra("RefRowId")
        val docType = intent.getStringExtra("DocType")

        // Without msgContent, nothing is posted and nothing is cancelled.
        if (msgContent != null) {
            val activityIntent = Intent(this@AlarmService, DashBoard::class.java)
            activityIntent.putExtra("notificationPage", msgType)
            activityIntent.putExtra("msg_type", docType)
            activityIntent.putExtra("docType", docType)
            activityIntent.putExtra("ref_id", refRowId)
            activityIntent.putExtra("fromNotification", true)
            activityIntent.putExtra("fromLocalNotification", true)
            activityIntent.putExtra("notification_id", id)
            activityIntent.putExtra("msgContent",msgContent)
            activityIntent.putExtras(Bundle())
            // With CLEAR_TOP plus SINGLE_TOP, an existing DashBoard in the task is brought forward
            // and receives this intent through onNewIntent rather than being recreated.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

            // A time-based request code keeps each PendingIntent distinct, so FLAG_UPDATE_CURRENT
            // cannot overwrite the extras of one held by an earlier notification; toInt keeps only
            // the low 32 bits of the milliseconds.
            contentIntent = PendingIntent.getActivity(
                this@AlarmService, System.currentTimeMillis().toInt(), activityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            // Notification channels exist from API 26, so posting on those versions is delegated
            // to initChannels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // For the literal type Covid_19, msgContent is read with the pattern EEE MMM dd
                // HH:mm:ss zz yyyy and formatted twice, as EEE MMM dd,yyyy and as HH:mm, joined by
                // " at ".
                if (msgType == "Covid_19") {
                    initChannels(
                        this,
                        "It’s time to log your body temperature – " + Utils.convertDate(
                            msgContent,
                            "EEE MMM dd HH:mm:ss zz yyyy",
                            "EEE MMM dd,yyyy"
                        ) + " at " + Utils.convertDate(
                            msgContent,
                            "EEE MMM dd HH:mm:ss zz yyyy",
                            "HH:mm"
                        )
                    )
                } else
                    initChannels(this, msgContent)
            } else {
                // Below O, the same reminder text starts with the string resource time_to_log_your
                // instead of the fixed English prefix used on O and later.
                if (msgType == "Covid_19") {

                    mNotificationManager =
                        this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // The channel-less Builder constructor is used because channels do not apply
                    // below O, and the default notification sound is set on the builder itself.
                    val notificationBuilder: NotificationCompat.Builder =
                        NotificationCompat.Builder(this)
                    notificationBuilder.setSmallIcon(R.mipmap.ic_launcher).setContentTitle(msgTitle).setStyle(
                        NotificationCompat.BigTextStyle().bigText(
                            resources.getString(R.string.time_to_log_your) + Utils.convertDate(
                                msgContent,
                                "EEE MMM dd HH:mm:ss zz yyyy",
                                "EEE MMM dd,yyyy"
                            ) + " at " + Utils.convertDate(
                                msgContent,
                                "EEE MMM dd HH:mm:ss zz yyyy",
                                "HH:mm"
                            )
                        )
                    )
                        .setContentText(
                            resources.getString(R.string.time_to_log_your) + Utils.convertDate(
                                msgContent,
                                "EEE MMM dd HH:mm:ss zz yyyy",
                                "EEE MMM dd,yyyy"
                            ) + " at " + Utils.convertDate(
                                msgContent,
                                "EEE MMM dd HH:mm:ss zz yyyy",
                                "HH:mm"
                            )
                        )
                    val soundUri = RingtoneManager.getDefaultUri(
                        RingtoneManager.TYPE_NOTIFICATION)
                    notificationBuilder.setSound(soundUri)
                    notificationBuilder.setAutoCancel(true)
                    notificationBuilder.setContentIntent(contentIntent)
                    // A time-based notification id makes repeated alarms appear as separate
                    // notifications rather than replacing one another.
                    mNotificationManager!!.notify(
                        System.currentTimeMillis().toInt(), notificationBuilder.build()
                    )
                } else {
                    mNotificationManager =
                        this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val notificationBuilder: NotificationCompat.Builder =
                        NotificationCompat.Builder(this)
                    notificationBuilder.setSmallIcon(R.mipmap.ic_launcher).setContentTitle(msgTitle).setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(msgContent)
                    )
                        .setContentText(msgContent)
                    val soundUri = RingtoneManager.getDefaultUri(
                        RingtoneManager.TYPE_NOTIFICATION)
                    notificationBuilder.setSound(soundUri)
                    notificationBuilder.setAutoCancel(true)
                    notificationBuilder.setContentIntent(contentIntent)
                    mNotificationManager!!.notify(
                        System.currentTimeMillis().toInt(), notificationBuilder.build()
                    )
                }
                // Runs after either pre-O branch; on O and later, the same cleanup happens at the
                // end of initChannels.
                if (id != -1)
                {
                    // Removes any shown notification whose id equals the alarm id; the one just
                    // posted used a time-based id, so it normally stays.
                    mNotificationManager!!.cancel(id);

                    val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val intent = Intent(applicationContext, AlarmReceiver::class.java)
                    // PendingIntent matching ignores extras, so this matches an alarm's broadcast
                    // to AlarmReceiver if that alarm was created with request code id, and
                    // cancelling it stops further firings.
                    val pendingIntent = PendingIntent.getBroadcast(
                        applicationContext,
                        id, intent, PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    alarmManager.cancel(pendingIntent)
                }
            }
        }

    }
    /**
     * Creates or updates the channel and posts msg as both the short and the expanded text,
     * reading the msgTitle, contentIntent and id that sendNotification set.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun initChannels(context: Context, msg: String) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This runs on every alarm; re-creating an existing channel ID updates its name and
        // description, so the description ends up holding the latest msg.
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        channel.setShowBadge(true)
        // Replaces CHANNEL_NAME as the name the system shows for this channel.
        channel.setName("SeafarerPortal")
        channel.description = msg
        channel.enableVibration(true)
        // Durations in milliseconds alternate between off and on, starting with a 100 ms wait
        // before the first vibration.
        channel.setVibrationPattern(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
        notificationManager.createNotificationChannel(channel)
        val notification = Notification.Builder(context)
            .setContentTitle(msgTitle).setStyle(Notification.BigTextStyle().bigText(msg))
            .setContentText(msg)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setChannelId(CHANNEL_ID)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        // The time-based id matches the pre-O path, so each alarm adds a new notification.
        notificationManager.notify(System.currentTimeMillis().toInt(), notification)

        // Same cleanup as below O: clear the notification with the alarm id and cancel the
        // matching AlarmManager broadcast.
        if (id != -1) {
            notificationManager.cancel(id)

            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(applicationContext, AlarmReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                id, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
            alarmManager.cancel(pendingIntent)
        }
    }

}
