/*
 * Code, Id and Name default to empty strings and stay reassignable.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.activity.model

data class FeatureEntity(
    var Code: String = "",
    var Id: String = "",
    var Name: String = ""
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var uid: Long? = null
}
