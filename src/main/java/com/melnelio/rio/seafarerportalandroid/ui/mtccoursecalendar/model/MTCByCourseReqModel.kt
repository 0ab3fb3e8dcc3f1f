/*
 * Holds the same three base request fields as the other models, plus a CourseId.
 */
package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model

data class MTCByCourseReqModel(val EmpId:String
            ,val DeviceId: String
            ,val OPR_TYPE:String
            ,val CourseId:String)
