package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Same shape as DocsResModel but immutable; list elements may still be null.
 */
data class DocumentByIdResModel(
    val CommonEntity: CommonEntity,
    val DocumentEntity: List<DocumentEntity?>
)
