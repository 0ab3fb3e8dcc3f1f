/*
 * Wraps an MDM response: a CommonEntity plus a mutable MDMDetails list, which Gson maps from the
 * CommonEntity and MDMDetails keys.
 */
package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class MDMRespModel(@SerializedName("CommonEntity") val commonEntity: CommonEntity
            ,@SerializedName("MDMDetails") val mdmDetails: MutableList<MDMDetails>)
