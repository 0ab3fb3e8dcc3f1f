/*
 * Holds a server response that Gson fills from the CommonEntity and ContractPeriodEntity JSON
 * keys, pairing a common entity with a list of contract period entries, and declares Parcelable
 * support so it can be handed between Android components.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class ContractPeriodResponse(
    @SerializedName("CommonEntity") val commonEntity: CommonEntity,
    @SerializedName("ContractPeriodEntity") val contractPeriodEntity: List<ContractPeriodEntity>,
    val FeedbackEntity: Any,
    val FeedbackDetails: Any
) : Parcelable {
    constructor(parcel: Parcel) : this(
        TODO("CommonEntity"),
        TODO("ContractPeriodEntity"),
        TODO("FeedbackEntity"),
        TODO("FeedbackDetails")
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static CREATOR field and uses it to rebuild instances
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ContractPeriodResponse> {
        override fun createFromParcel(parcel: Parcel): ContractPeriodResponse {
            return ContractPeriodResponse(parcel)
        }

        override fun newArray(size: Int): Array<ContractPeriodResponse?> {
            return arrayOfNulls(size)
        }
    }
}
