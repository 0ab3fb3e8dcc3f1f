/*
 * Relays a fired alarm to AlarmService by starting it with the broadcast's extras, so the
 * notification is built in a service instead of the receiver.
 */
package com.melnelio.rio.seafarerportalandroid.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AlarmReceiver:BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        val serviceIntent= Intent(context,AlarmService::class.java)

        // The extras are copied under the same keys; a missing notification_id becomes -1, which
        // AlarmService reads as nothing to cancel.
        serviceIntent.putExtra("notification_id",intent?.getIntExtra("notification_id",-1))
        serviceIntent.putExtra("msgTitle",intent?.getStringExtra("msgTitle"))
        serviceIntent.putExtra("msgType",intent?.getStringExtra("msgType"))
        serviceIntent.putExtra("msgContent",intent?.getStringExtra("msgContent"))
        serviceIntent.putExtra("DocType",intent?.getStringExtra("DocType"))
        serviceIntent.putExtra("RefRowId",intent?.getStringExtra("RefRowId"))

        context?.startService(serviceIntent)

    }
}
