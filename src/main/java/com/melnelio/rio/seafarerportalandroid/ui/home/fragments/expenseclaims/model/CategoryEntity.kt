/*
 * Category record whose code, id and name default to empty strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model

data class CategoryEntity (val Code: String ="", val Id: String ="", val Name: String ="" ) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore uid.
     */
    var uid: Long? = null

}
