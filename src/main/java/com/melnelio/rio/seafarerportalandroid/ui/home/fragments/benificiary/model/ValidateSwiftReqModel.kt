/*
 * Gson request body carrying one SWIFT code under the "SwiftCode" key.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

import com.google.gson.annotations.SerializedName

data class ValidateSwiftReqModel (@SerializedName("SwiftCode") val swiftCode : String)
