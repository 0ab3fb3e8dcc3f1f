/*
 * Holds the status block of a server reply; Gson fills it from the JSON keys in SerializedName,
 * and it can travel between Android components as a Parcelable. writeToParcel writes the six
 * strings in constructor order, and createFromParcel reads them back in that same order, so the
 * two lists must change together.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommonEntity(
	@field:SerializedName("CompanyName")
	val companyName: String = "",

	@field:SerializedName("IsAuthourized")
	val isAuthourized: String = "",

	@field:SerializedName("Message")
	val message: String = "",

	@field:SerializedName("TransactionStatus")
	val transactionStatus: String = "",

	@field:SerializedName("ApiToken")
	val apiToken: String = "",

	@field:SerializedName("TimeStamp")
	val timeStamp: String = ""
): Parcelable{
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(companyName)
		parcel.writeString(isAuthourized)
		parcel.writeString(message)
		parcel.writeString(transactionStatus)
		parcel.writeString(apiToken)
		parcel.writeString(timeStamp)
	}

	/**
	 * Returns 0 because none of the fields holds a file descriptor.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CommonEntity> {
		override fun createFromParcel(parcel: Parcel): CommonEntity {
			// The arguments are positional and match the write order. Each !! throws if a read
			// returns null.
			return CommonEntity(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
				parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<CommonEntity?> {
			return arrayOfNulls(size)
		}
	}
}
