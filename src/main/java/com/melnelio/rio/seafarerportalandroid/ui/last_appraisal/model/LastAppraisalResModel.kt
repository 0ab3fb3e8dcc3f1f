package com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Both fields are non-null, so a response always carries a possibly empty list.
 */
data class LastAppraisalResModel(
    val CommonEntity: CommonEntity,
    val LastAppraisalsList: List<LastAppraisals>
)
