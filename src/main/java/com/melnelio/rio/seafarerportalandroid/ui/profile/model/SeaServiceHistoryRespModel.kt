/*
 * Holds a sea service history response that Gson fills from the JSON keys named in the
 * @SerializedName annotations: rank overview rows, two lists of experience entries and a
 * CommonEntity. The class declares Parcelable, and its CREATOR companion builds instances through
 * the parcel constructor.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.ContractPeriodResponse
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

data class SeaServiceHistoryRespModel(
    @SerializedName("OverviewByRank") val overviewByRank: List<OverviewByRank>,
    @SerializedName("ExperienceInBSM") val experienceInBSM: List<ExperienceInBSM>,
    @SerializedName("ExperienceWithOtherCompany") val experienceWithOtherCompany: List<ExperienceWithOtherCompany>,
    @SerializedName("CommonEntity") val commonEntity: CommonEntity
) : Parcelable {

    // Reading from a parcel is not supported
    constructor(parcel: Parcel) : this(
        TODO("OverviewByRank"),
        TODO("ExperienceInBSM"),
        TODO("ExperienceWithOtherCompany"),
        TODO("CommonEntity")
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Returns 0 because no file descriptors or other special objects are flagged in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup looks for.
     */
    companion object CREATOR : Parcelable.Creator<SeaServiceHistoryRespModel> {
        override fun createFromParcel(parcel: Parcel): SeaServiceHistoryRespModel {
            return SeaServiceHistoryRespModel(parcel)
        }

        override fun newArray(size: Int): Array<SeaServiceHistoryRespModel?> {
            // Every slot of the returned array starts as null.
            return arrayOfNulls(size)
        }
    }
}
