/*
 * Mutable appraisal record; id sits outside the constructor, so equals, hashCode and copy ignore
 * it.
 */
package com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model

data class LastAppraisalEntity(
    var appraisalId: String = "",

    var name: String = "",

    var date: String = "",

    var title: String = "",

    var fileurl: String = ""
) {
    var id: Long = 0
}
