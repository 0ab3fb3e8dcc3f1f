package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * The list is mutable, so holders of this response can edit it in place.
 */
data class MDMRespModel(val CommonEntity: CommonEntity
            ,val MDMDetails: MutableList<MDMDetails>)
