/*
 * Reacts to a settings response for the temperature detail fragment, picking a branch from the
 * response's transaction status string. With "D" it blanks the stored fetch time, shows the server
 * message in a dialog, schedules cancellation of the jobs for the alarm rows it just read, and
 * empties four ObjectBox boxes. "E" always saves the received settings. "Y" saves them only when
 * the fragment's last fetch time is empty; otherwise, as with any other status, it reloads
 * quarantine details. A null response is ignored.
 */
package com.melnelio.rio.seafarerportalandroid.ui.covid.view

import android.os.Handler

import androidx.lifecycle.Observer

import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTime
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTimeSetting
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QuarantineDetail
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineAlarmTable
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingResModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

internal class FetchLogSettingsObserver(private val fragment: TemperatureDetailFragment): Observer<QurantineSettingResModel>{

    override fun onChanged(t: QurantineSettingResModel?) {
        if(t!=null){
            if(t.commonEntity.transactionStatus.equals("D")){
                Utils.putvaluetosp(fragment.context!!, fragment.context!!, "lastTempSettingsFetchedTime", "")
                fragment.createdialogfragment(t.commonEntity.message,fragment.childFragmentManager)
                // The alarm rows are read into a list before the boxes are emptied below, so the
                // delayed cancellation still has them after removeAll runs.
                val alarms = ObjectBox.get().boxFor(QurantineAlarmTable::class.java).all
                // Posted to the current thread's looper with a 10 ms delay, so the cancellation
                // runs only after the synchronous removals below have finished.
                Handler().postDelayed({
                    ObjectBox.get().boxFor(QurantineAlarmTable::class.java).let { box->
                        if (!alarms.isNullOrEmpty()){
                            try {
                                fragment.cancelJob(alarms)
                            }catch (e: Exception){

                            }

                        }
                    }
                },10)

                ObjectBox.get().boxFor(LogTimeSetting::class.java).removeAll()
                ObjectBox.get().boxFor(LogTime::class.java).removeAll()
                ObjectBox.get().boxFor(QuarantineDetail::class.java).removeAll()
                ObjectBox.get().boxFor(QurantineAlarmTable::class.java).removeAll()

            }else if(t.commonEntity.transactionStatus.equals("E")){
                fragment.saveNewSettings(t)
            }else if(t.commonEntity.transactionStatus.equals("Y")){
                // Only the fragment's field is compared here; the "D" branch writes an empty
                // string to the preference of the same name.
                if (fragment.lastTempSettingsFetchedTime==""){
                    fragment.saveNewSettings(t)
                }else{
                    fragment.getQuarantineDetails()
                }
            }else{
                fragment.getQuarantineDetails()
            }
        }
    }
}
