/*
 * Wraps a calendar response: a CommonEntity and a mutable MTCCourseList list, which Gson maps from
 * the matching capitalized JSON keys.
 */
package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class MTCCourseCalendarRespModel(@SerializedName("CommonEntity") val commonEntity: CommonEntity
            ,@SerializedName("MTCCourseList") val mtcCourseList: MutableList<MTCCourseList>)
