/*
 * Groups a common status entity with separate lists of expiring and valid documents.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class DocumentsByTypeResModel(
    val CommonEntity: CommonEntity,
    val DocumentExpiryEntity: List<DocumentExpiryEntity>,
    val DocumentValidEntity: List<DocumentValidEntity>
)
