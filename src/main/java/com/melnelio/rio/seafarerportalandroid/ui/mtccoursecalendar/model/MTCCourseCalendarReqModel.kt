/*
 * Calendar query by course, institution and FromDate; every field is a String, including the date
 * and the IsNationality flag.
 */
package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model

data class MTCCourseCalendarReqModel(val EmpId: String
            , val DeviceId:String
            ,val OPR_TYPE :String
            ,val CourseId :String
            ,val InstitutionId : String
            ,val FromDate : String
            ,val IsNationality : String )
