package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * All fields are nullable, so a missing list must be handled apart from an empty one.
 */
data class AllotmentResModel(
    val AllotmentDetails: List<AllotmentDetail>?,
    val Allotments: List<Allotments>?,
    val CommonEntity: CommonEntity?
)
