/*
 * Carries a course filter: one course id plus mutable lists of location ids and names, all empty
 * by default.
 */
package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model

import java.io.Serializable
import java.util.ArrayList

data class MTCFilterModel (
        var CourseId: String="",
        var LocationIds: ArrayList<String> = arrayListOf(),
        var LocationNames: ArrayList<String> = arrayListOf()
): Serializable
