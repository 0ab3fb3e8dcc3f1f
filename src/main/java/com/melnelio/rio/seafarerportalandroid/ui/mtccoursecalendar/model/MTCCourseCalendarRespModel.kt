package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * The course list is mutable and shared with whoever holds this response.
 */
data class MTCCourseCalendarRespModel(val CommonEntity: CommonEntity
            ,val MTCCourseList: MutableList<MTCCourseList>)
