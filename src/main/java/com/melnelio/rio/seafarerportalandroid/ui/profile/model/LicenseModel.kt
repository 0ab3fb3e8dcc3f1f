/*
 * Mutable pair of a license type and its text. It has no data-class equality or copy.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

class LicenseModel(
    var licenseType : String,
    var licenseText : String
){
}
