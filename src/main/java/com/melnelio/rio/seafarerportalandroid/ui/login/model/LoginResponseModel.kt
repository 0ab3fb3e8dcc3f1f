/*
 * Groups several entity lists, one shared CommonEntity and an image URL string into a single
 * read-only response object.
 */
package com.melnelio.rio.seafarerportalandroid.ui.login.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class LoginResponseModel(
    val AdminStructure: List<AdminStructure>,
    val CommonEntity: CommonEntity,
    val DoAEntity: List<DoAEntity>,
    val PlanEntity: Any,
    val ProfileEntity: List<ProfileEntity>,
    val ProfileImageUrl: String
)
