/*
 * Marks the notifications for a document category as read, both on the server and in the local
 * store. Invoking it while the fragment has an activity reads the device and employee ids, sends a
 * read request through the fragment's view model and, on each emitted response, deletes the
 * matching local notifications from ObjectBox. It returns Unit when the request is sent and null
 * when the fragment has no activity.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import androidx.lifecycle.Observer

import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.query.QueryBuilder

/**
 * Implementing () -> Unit? lets callers invoke an instance directly as action().
 */
internal class ReadNotificationAction constructor(fragment: DocumentCategoryFragment) :
    () -> Unit? {
    private val fragment: DocumentCategoryFragment=fragment
        override fun invoke(): Unit?
        {
            val activity=fragment.activity

            if(activity!=null)
            {
                val mViewmodel=fragment.mViewmodel
                val devid= Utils.getvaluefromsp(activity,activity,"devid")
                val empid= Utils.getvaluefromsp(activity,activity,"empid")

                // Builds the request from the device id, the employee id, an empty string and the
                // fragment's documentType.
                val req= NotifReadReqModel(devid,empid,"",fragment.documentType)

                mViewmodel.readNotification(req)
                    .observe(fragment.viewLifecycleOwner, object : Observer<String?> {
                        override fun onChanged(s: String?) {

                            // The match ignores case, so a documentType of "Passport" also removes
                            // rows stored as "PASSPORT". The deletion runs whatever value s has,
                            // including null.
                            var collection=ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).query()
                                .equal(
                                    IndividualNotificationEntity_.MSG_TYPE,
                                    fragment.documentType,
                                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                                ).build().find()

                            ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).remove(collection)

                        }
                    })

                return Unit
            }

            return null
        }
}
