/*
 * Mutable payslip list item; id lies outside the constructor, so equals and copy ignore it.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model

data class PayslipEntity(
    var name: String = "",
    var date:String="",
    var title:String="",
    var fileurl:String=""
) {
    var id: Long? = null
}
