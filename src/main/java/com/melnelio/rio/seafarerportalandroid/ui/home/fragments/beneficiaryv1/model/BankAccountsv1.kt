/*
 * Holds one bank account or beneficiary entry as string columns, with constructor defaults such as
 * APPROVED "PND" and ACTIVE "Y", plus boolean flags derived from those columns when the object is
 * built.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.beneficiaryv1.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * equals, hashCode, copy and toString cover only the constructor properties, so the body flags
 * below are ignored by comparisons and copies.
 */
data class BankAccountsv1(

    var ID: String = "",
    var OPERATION_TYPE: String = "",
    var EMP_ID: String = "",
    var ACCOUNT_TYPE_ID: String = "",
    var COUNTRY_ID: String = "",
    var CURRENCY_ID: String = "",
    var COMPANY_BANK_ID: String = "0",
    var ACCOUNT_NO: String = "",
    var BENEFICIARY_NAME: String = "",
    var APPROVED: String = "PND",
    var ACTIVE: String = "Y",
    var SELF_ACCOUNT: String = "",
    var REMITTENCE_TYPE: String = "",
    var ALLOT_AMOUNT: String = "0",
    var BANK_ID: String = "",
    var BANK_BRANCH_MF_ID: String = "",
    var ABA_NO: String = "",
    var IBAN: String = "",
    var SWIFT_CODE: String = "",
    var SORT_CODE: String = "",
    var PERSON_CODE: String = "",
    var BENIFICIARY_ID: String = "",
    var TYPE_OF_SALARY: String = "",
    var DOB: String = "",
    var MODIFIED_BY_ID: String = "2965",
    var MODIFIED_ON: String = "",
    var IFSC_CODE: String = "",
    var Payee_Currency_ID: String = "",
    var SENDERS_ACCOUNT_ID: String = "",
    var CITY: String = "",
    var BRANCH_NAME: String = "",
    var COUNTRY_NAME: String = "",
    var BANK_NAME: String = "",
    @SerializedName("AccountNoCorrect") var accountNoCorrect: String = "",
    var isheading: Boolean = false,
    var title: String = "",
) : Serializable {

    /**
     * The flags are computed once, at construction; assigning the fields later does not update
     * them.
     */
    var isfamilyv1: Boolean = BENIFICIARY_ID != ""
    var isaccno: Boolean = ACCOUNT_NO != ""
    var isiban: Boolean = IBAN != ""
    /**
     * Only an exact "Y" counts, so "y" or "" gives false.
     */
    var isprimary: Boolean = SELF_ACCOUNT == "Y"
    /**
     * Not derived; stays empty until assigned.
     */
    var currencyname: String = ""

}
