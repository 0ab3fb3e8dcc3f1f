package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

import java.io.Serializable

/**
 * Implements Serializable, so every element type in both lists must also be serializable, or
 * writing fails at runtime.
 */
data class AddAllotmentReqModel(
    val Allotment: List<Allotment>,
    val ControlEntity: List<ControlEntity>
): Serializable
