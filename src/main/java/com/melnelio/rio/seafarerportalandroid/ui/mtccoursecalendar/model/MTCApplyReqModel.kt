/*
 * Carries employee, device, operation type and a batch id; as a plain class it compares by
 * identity.
 */
package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model

class MTCApplyReqModel(val EmpId  : String
            ,val DeviceId : String
            ,val OPR_TYPE : String,
                       val BatchId:String
            )
