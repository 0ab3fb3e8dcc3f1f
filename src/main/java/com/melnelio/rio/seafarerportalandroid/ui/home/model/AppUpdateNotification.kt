/*
 * Holds one update notice with store link, notify status, release notes and title; Serializable
 * lets it be put into an Intent or Bundle.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AppUpdateNotification(@SerializedName("AppStoreURL") val appStoreURL: String,
                                 @SerializedName("NotifyStatus") val notifyStatus: String,
                                 @SerializedName("ReleaseNotes") var releaseNotes: String,
                                 @SerializedName("Title") val title: String) : Serializable
