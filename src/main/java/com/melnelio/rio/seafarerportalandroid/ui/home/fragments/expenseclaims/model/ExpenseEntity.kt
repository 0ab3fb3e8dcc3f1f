/*
 * Holds one expense claim record read from JSON by Gson. Amounts, dates and IDs are all kept as
 * nullable strings, so any sum, comparison or date sort must parse them first. Two boolean flags
 * and a non-null title string default to false and empty.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExpenseEntity (
    @SerializedName("Amount") val  amount: String? = "",
    @SerializedName("Approved") val       approved: String? = "",
    @SerializedName("Category_Code") val       category_Code: String? = "",
    @SerializedName("Category_ID") val       category_ID: String? = "",
    val       Category_Name: String? = "",
    val       Currency: String? = "",
    @SerializedName("Currency_ID") val       currency_ID: String? = "",
    val       EmpId: String? = "",
    @SerializedName("ExpenseDescription") val       expenseDescription: String? = "",
    @SerializedName("Expense_Id") val       expense_Id: String? = "",
    val       FileName: String? = "",
    @SerializedName("InsedentialDate") val       insedentialDate: String? = "",
    val       ReimbursedOn: String? = "",
    val       Submitted_Amount: String? = "",
    @SerializedName("VesselId") val       vesselId: String? = "",
    @SerializedName("VesselObjectId") val       vesselObjectId: String? = "",
    val      isheading : Boolean = false,
    val      iseditable: Boolean = false,
    val       title : String = "",
    @SerializedName("ApprovalRemark") val      approvalRemark: String? = ""

) : Serializable
