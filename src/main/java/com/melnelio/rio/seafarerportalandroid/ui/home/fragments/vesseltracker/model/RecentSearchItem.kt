/*
 * Pairs a search Type with an Id, read from the JSON keys Type and Id.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import com.google.gson.annotations.SerializedName

data class RecentSearchItem (

    @SerializedName("Type") val type : String = "",
    @SerializedName("Id"   ) val id   : String = ""

)
