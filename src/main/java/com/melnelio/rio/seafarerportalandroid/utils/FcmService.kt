/*
 * Turns each incoming Firebase Cloud Messaging data payload into a system notification that opens
 * DashBoard, and keeps the device's registration token in shared preferences through Utils.
 * onMessageReceived passes the message to sendNotification. That method reads the payload keys,
 * publishes the message type through Utils.notificationCallback and stores a PendingIntent in the
 * contentIntent field. It then either builds the notification itself or, on Android O and later,
 * hands off to initChannels, which reads that same field.
 */
package com.melnelio.rio.seafarerportalandroid.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.view.DashBoard

class FcmService : FirebaseMessagingService() {

    /**
     * Set only on the pre-O path, just before notify is called.
     */
    private var mNotificationManager: NotificationManager? = null

    /**
     * The same id is used to create the channel and on each notification built in initChannels, so
     * both point at one channel.
     */
    var CHANNEL_ID = "oblelin1"
    val CHANNEL_NAME = "Default"
    var msgTitle: String = ""
    /**
     * sendNotification assigns this before initChannels reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentIntent: PendingIntent


    private var id: Int = 1


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        sendNotification(remoteMessage)
        Log.e("remoteMessage", remoteMessage.toString())

    }


    /**
     * Firebase calls this whenever it issues a registration token for this install.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Store the token only when it differs from the saved one
        if (token != Utils.getvaluefromsp(this, this, "token")) {

            Utils.putvaluetosp(this, this, "token", token)
        }
    }


    private fun sendNotification(remoteMessage: RemoteMessage) {

        Log.e("remoteMessagedata", remoteMessage.data.toString())
        val data = remoteMessage.getData()
        // Map.getValue throws NoSuchElementException for an absent key, so a payload missing
        // msg_type, body, ref_id or Constants.REF_ID stops here and shows no notification.
        val msg = data.getValue("msg_type").toString()
        val fcmvalue = data.getValue("msg_type").toString()
        val messageBody = data.getValue("body").toString()


        val ref_id = data.getValue("ref_id").toString()
        val refId = data.getValue(Constants.REF_ID)
        // This runs before any notification is built, so observers get the type of every payload
        // that reaches this line.
        Utils.notificationCallback.postValue(fcmvalue)
        Log.e("remoteMessagedata", "" + fcmvalue + "   " + ref_id)
        if (messageBody != null) {

            val intent = Intent(this, DashBoard::class.java)
            intent.putExtra("notificationPage", fcmvalue)
            intent.putExtra("ref_id", ref_id)
            intent.putExtra("msg_type", fcmvalue)
            intent.putExtra(Constants.REF_ID, refId)
            intent.putExtra("fromNotification", true)
            intent.putExtra("fromLocalNotification", false)
            intent.putExtras(Bundle())
            // If DashBoard is already at the top of the task it is reused through onNewIntent, and
            // any activities above it are cleared.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // The request code comes from the current time cut to an Int, so each notification
            // gets its own PendingIntent. With FLAG_UPDATE_CURRENT, a repeated code would
            // overwrite the extras of an earlier one.
            contentIntent = PendingIntent.getActivity(
                this,
                System.currentTimeMillis().toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                initChannels(this, messageBody, msg)
            } else {
                mNotificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notificationBuilder = NotificationCompat.Builder(this)

                notificationBuilder
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(
                        msg
                    )
                    .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setContentText(messageBody)
                // The default sound flag and an explicit notification ringtone URI are both set
                // for pre-O devices, which have no channel settings.
                notificationBuilder.setDefaults(Notification.DEFAULT_SOUND)
                notificationBuilder.setSound(
                    RingtoneManager.getDefaultUri(
                        RingtoneManager.TYPE_NOTIFICATION
                    )
                )
                notificationBuilder.setAutoCancel(true)
                notificationBuilder.setContentIntent(contentIntent)
                val mNotification = notificationBuilder.build()
                // The id also comes from the time, so each push adds a new notification instead of
                // replacing the last one.
                mNotificationManager!!.notify(System.currentTimeMillis().toInt(), mNotification)
            }

        }

    }


    /**
     * The message body is used as both the text and the channel description, and the msgTitle
     * parameter hides the field of the same name. High importance lets the notification pop up as
     * a heads-up.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public fun initChannels(context: Context, msg: String, msgTitle: String) {
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        )

        channel.setShowBadge(true)
        // This replaces the CHANNEL_NAME given to the constructor, so system settings show this
        // name.
        channel.setName("SeafarerPortal")
        channel.setDescription(msg)
        channel.enableVibration(true)
        notificationManager.createNotificationChannel(channel)
        val notification = Notification.Builder(context)
            .setContentTitle(msgTitle)
            .setStyle(Notification.BigTextStyle().bigText(msg))
            .setContentText(msg)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setChannelId(CHANNEL_ID)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(System.currentTimeMillis().toInt(), notification)
    }


}
