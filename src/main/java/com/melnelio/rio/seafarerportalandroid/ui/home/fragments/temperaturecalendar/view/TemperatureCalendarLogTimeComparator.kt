/*
 * Orders TemperatureDetails by the whole hour before the first colon of logTime, so "09:45" sorts
 * before "10:05", while minutes never break ties.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.view

import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetails

class TemperatureCalendarLogTimeComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as TemperatureDetails).logTime.split(":")[0].toInt(),
        (b as TemperatureDetails).logTime.split(":")[0].toInt()
    )

}
