/*
 * Holds the service base URL and shared string constants in one object. Each one is a var, so any
 * code can reassign it at run time for the whole process.
 */
package com.melnelio.rio.seafarerportalandroid.base

object Constants {
    /**
     * The URL ends with a slash, so relative endpoint paths can be added directly after it.
     */
    var BASE_URL: String = "https://portal.example/sfmobileservice/api/"

    var EMP_ID: String = "empid"
    var DEVICE_ID: String = "devid"
    var PLAN_ENTITY: String = "planEntity"
    var VESSEL_OBJ_ID: String = "vesselObjId"
    var VESSEL_NAME: String = "vesselName"
    var VESSEL_TYPE: String = "vesselType"
    var PORT_ID: String = "portId"
    var NAV_FROM: String = "navigateFrom"
    var CHAT: String = "CHAT"
    var TO_USERID: String = "toUserId"
    var CHAT_ID: String = "chatId"
    var REF_ID: String = "ref_id"
    var TO_USERNAME = "toUserName"
    var ALLOTMENT = "ALLOTMENT"
    /**
     * This value has a space in it, and BankAccounts below is a different string, so comparisons
     * must use the exact text.
     */
    var BANK_ACCOUNT = "BANK ACCOUNT"
    var BankAccounts = "BankAccounts"
    var DOA = "DOA"
    var DOCUMENTS = "DOCUMENTS"
    var DOWNLOADS = "DOWNLOADS"
    var QUERIES = "QUERIES"
    var TRNREQ = "TRNREQ"
    var EXPENSE = "EXPENSE"
    var NEWS = "NEWS"
    var PAYSLIP = "PAYSLIP"
    var PAYSLIP_REMARKS = "PAYSLIP REMARKS"
    var PLAN = "PLAN"
    var COVID = "COVID"
    var PROFILE = "PROFILE"
    var TRAININGS = "TRAININGS"
    var VESSEL_TRACKER_OBJ = "vesselTrackerObj"
    var SHORE_FEEDBACK_CODE = "SHO"
    var LANGUAGE_CODE = "LangCode"

}
