/*
 * Upload request body that pairs control entries with document entries, both starting as empty
 * mutable lists.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

data class DocumentUploadReqModel(
  var ControlEntity: MutableList<ControlEntity> = mutableListOf(),
  var DocumentsEntity: MutableList<DocumentsEntity> = mutableListOf()
)
