/*
 * Holds one allotment record; implementing Serializable lets the whole object be written out as
 * one unit, for example passed between Android components.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model

import java.io.Serializable

/**
 * CURRENCY_ID and the last three fields are var, so they can change after construction; the last
 * four parameters have defaults, so callers may omit them.
 */
data class Allotments(val ACCOUNT_NO: String, val ALLOTMENT_TYPE: String, val AMOUNT: String, val BANK_ACCOUNT_ID: String, val BANK_NAME: String, val BENEFICIARY_NAME: String, val CODE: String, var CURRENCY_ID: String, val FROM_PERIOD: String, val ID: String, val IS_EDITABLE: String, val PERIOD: String, val TO_PERIOD: String,val DEDUCTION_APPLICABLE:String="N",var status:String="",var appdate:String="",var isapproved:Boolean=false):Serializable
