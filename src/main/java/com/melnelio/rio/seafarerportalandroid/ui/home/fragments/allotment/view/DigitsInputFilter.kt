package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps an amount field to a decimal number of at most maxIntegerDigits digits before the dot and
 * maxDecimalDigits after it: an edit that would break either limit is refused. minValue is the
 * smallest amount meant; an amount is typed digit by digit, so the filter does not hold it back.
 */
class DigitsInputFilter(
    private val maxIntegerDigits: Int,
    private val maxDecimalDigits: Int,
    @Suppress("UNUSED_PARAMETER") minValue: Double
) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        val dot = result.indexOf('.')
        val integer = if (dot < 0) result else result.substring(0, dot)
        val decimals = if (dot < 0) "" else result.substring(dot + 1)
        val valid = integer.all { it.isDigit() } && decimals.all { it.isDigit() }
                && integer.length <= maxIntegerDigits && decimals.length <= maxDecimalDigits
        return if (valid) null else ""
    }
}
