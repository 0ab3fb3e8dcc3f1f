/*
 * Holds one bank account or card record as mutable string fields with defaults, plus flags derived
 * from those fields. Implementing Serializable lets the whole record, including its body
 * properties, be written with Java serialization.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

import java.io.Serializable

/**
 * As a data class, equals, hashCode, toString and copy use only these constructor properties, so
 * the flags and currencyname below are ignored by equality, and copy() recomputes the flags and
 * resets currencyname to "".
 */
data class BankAccounts(
    var ABA_NO: String = "",//for bank accounts
    var ACCOUNT_NO: String = "",
    var ACCOUNT_TYPE_ID: String = "",//bank_account_type_id
    var ACTIVE: String = "",
    var ADDRESS_1_UNUSED: String? = "",
    var ADDRESS_2_UNUSED: String? = "",
    var ADDRESS_3_UNUSED: String? = "",
    var ALLOT_AMOUNT: String = "0",
    var APPROVED: String? = "",
    var APPROVED1: String? = "",
    var BANK_BRANCH_MF_ID: String = "",//bank branch Id
    var BANK_ID: String = "",
    var BANK_NAME_UNUSED: String = "",
    var BENEFICIARY_NAME: String = "",
    var BENIFICIARY_ID: String = "",
    var CARD_NO: String = "",//for card details
    var CITY_UNUSED: String = "", // Bank 's City
    var COMPANY_BANK_ID: String = "",
    var COUNTRY_ID: String = "",
    var CURRENCY_ID: String = "",
    var DOB: String = "",
    var EMP_ID: String = "",
    var IBAN: String = "",
    var ID: String = "",
    var IFSC_CODE: String = "",
    var MODIFIED_BY_ID: String = "2969",
    var MODIFIED_ON: String = "",
    var OPERATION_TYPE: String = "",
    var PERSON_CODE: String = "",
    var Payee_Currency_ID: String = "",
    var REMARKS: String = "",
    var REMITTENCE_TYPE: String = "",
    var SELF_ACCOUNT: String = "N",
    var SENDERS_ACCOUNT_ID: String = "",
    var SORT_CODE: String = "",
    var SWIFT_CODE: String = "",
    var TYPE_OF_SALARY: String = "",
    var VERIFIED_BY_IBAN: String = "N",//N by default
    var ADDRESS: String = "",
    var BANK_NAME: String = "",
    var BRANCH_ID: String = "",
    var BRANCH_NAME: String = "",
    var CITY: String = "",
    var COUNTRY_NAME: String = "",
    var ZIP_CODE: String = "",
    var INTERMEDIATE_BANK_NAME: String = "",
    var INTERMEDIATE_BRANCH_NAME: String = "",
    var INTERMEDIATE_BRANCH_SWIFTCODE: String = "",
    var INTERMEDIATORY_ACCOUNT_NO: String? = "",
    var INTERMEDIATORY_BANK_BRANCH_MF_ID: String? = "",
    var INTERMEDIATORY_BANK_ID: String? = "",
    var SENDERS_BANK_ACCOUNT_ID: String? = "",
    var isheading: Boolean = false,
    var title: String = "",
) : Serializable {
    // Evaluated once, at construction, so later edits do not update it: BankAccounts(ACCOUNT_NO =
    // "123") gives true, and setting ACCOUNT_NO = "" afterwards still leaves it true.
    var isaccno=ACCOUNT_NO != ""
    var isiban=IBAN != ""
    var isfamily= BENIFICIARY_ID != ""
    // Only an exact "Y" gives true; "y" or the default "N" give false.
    var isprimary=SELF_ACCOUNT == "Y"
    var currencyname:String=""
}
