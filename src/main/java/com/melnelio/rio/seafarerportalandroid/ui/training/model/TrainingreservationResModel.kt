package com.melnelio.rio.seafarerportalandroid.ui.training.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Unannotated, so these property names must match the response keys exactly.
 */
data class TrainingreservationResModel(
    val CommonEntity: CommonEntity,
    val TrainingReservation: List<TrainingReservation>
)
