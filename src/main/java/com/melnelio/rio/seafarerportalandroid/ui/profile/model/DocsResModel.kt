package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Entries in DocumentEntity may be null; check each element before use.
 */
data class DocsResModel(
    var CommonEntity: CommonEntity,
    var DocumentEntity: List<DocumentEntity?>
)
