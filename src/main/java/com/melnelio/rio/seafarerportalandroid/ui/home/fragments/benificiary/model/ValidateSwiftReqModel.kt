package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

/**
 * Carries only the SWIFT code to validate; nothing here checks its format or length.
 */
data class ValidateSwiftReqModel (val SwiftCode : String)
