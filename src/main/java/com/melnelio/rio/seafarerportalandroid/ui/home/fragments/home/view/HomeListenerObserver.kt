/*
 * Observes quarantine-setting responses for the Home screen and branches on
 * commonEntity.transactionStatus. "Y" and "E" pass the model to home.saveLatestSettings. "D" wipes
 * local quarantine state: it resets the saved fetch time, schedules home.cancelJob for the alarm
 * rows read just before, and empties four ObjectBox boxes. Null responses and any other status are
 * ignored.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.view

import android.os.Handler
import androidx.lifecycle.Observer
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTime
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTimeSetting
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QuarantineDetail
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineAlarmTable
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingResModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.Box

class HomeListenerObserver(private  val home: Home):Observer<QurantineSettingResModel> {
    override fun onChanged(t: QurantineSettingResModel?) {
        if(t!=null){
            // "Y" saves only while home.lastTempSettingsFetchedTime is empty, so a "Y" that
            // arrives after a fetch time is recorded leaves stored settings untouched.
            if(t.commonEntity.transactionStatus=="Y"&&home.lastTempSettingsFetchedTime==""){
                home.saveLatestSettings(t)
            }else if(t.commonEntity.transactionStatus=="E"){
                // "E" saves no matter what fetch time is held.
                home.saveLatestSettings(t)
            } else if(t.commonEntity.transactionStatus=="D"){
                Utils.putvaluetosp(home.context!!, home.context!!,"lastTempSettingsFetchedTime", "")
                // Cancel any scheduled quarantine alarms shortly after the reset
                val scheduledAlarms = ObjectBox.get().boxFor(QurantineAlarmTable::class.java).all
                // The Runnable runs on this thread's looper only after onChanged returns. By then
                // the QurantineAlarmTable box has already been emptied below, so the list captured
                // in scheduledAlarms is what reaches cancelJob.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        val scheduleBox: Box<QurantineAlarmTable> =
                            ObjectBox.get()
                                .boxFor(QurantineAlarmTable::class.java)

                        if (scheduleBox != null && scheduledAlarms.size > 0)
                            home.cancelJob(scheduledAlarms)
                    }

                }, 10)
                val scheduleAlarmBox: Box<LogTimeSetting> =
                    ObjectBox.get().boxFor(LogTimeSetting::class.java)


                val scheduledalarmBox: Box<LogTime> =
                    ObjectBox.get().boxFor(LogTime::class.java)

                val quarantineSetting: Box<QuarantineDetail> =
                    ObjectBox.get().boxFor(QuarantineDetail::class.java)

                val logtimeSetting: Box<QurantineAlarmTable> =
                    ObjectBox.get().boxFor(QurantineAlarmTable::class.java)

                // All four boxes are cleared synchronously here, before the delayed cancel runs.
                scheduleAlarmBox.removeAll()
                scheduledalarmBox.removeAll()
                quarantineSetting.removeAll()
                logtimeSetting.removeAll()
            }
        }
    }

}
