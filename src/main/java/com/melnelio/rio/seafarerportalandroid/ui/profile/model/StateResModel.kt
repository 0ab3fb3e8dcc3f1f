/*
 * Pairs a CommonEntity with a list of StateEntity rows, which Gson binds from the "CommonEntity"
 * and "StateEntity" JSON keys.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class StateResModel(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("StateEntity") val stateEntity: List<StateEntity>
)
