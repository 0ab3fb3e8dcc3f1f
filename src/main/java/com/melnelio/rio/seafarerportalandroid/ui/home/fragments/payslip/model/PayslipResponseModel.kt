/*
 * Payslip list response: a shared status entity plus download entries; being an open class rather
 * than a data class, it can be subclassed but gets no generated equals or copy.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model

import com.google.gson.annotations.SerializedName
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

open class PayslipResponseModel (@SerializedName("CommonEntity") val commonEntity: CommonEntity,
                                 @SerializedName("DownloadEntity") val downloadEntity: List<DownloadEntity>)
