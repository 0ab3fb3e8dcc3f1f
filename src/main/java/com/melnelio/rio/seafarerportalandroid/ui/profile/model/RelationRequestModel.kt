/*
 * Carries a single OPR_TYPE string as the request's only field.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

data class RelationRequestModel(
  val OPR_TYPE: String
)
