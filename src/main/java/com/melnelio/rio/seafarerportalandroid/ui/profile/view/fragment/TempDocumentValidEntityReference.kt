/*
 * Binds the tempDocumentValidEntity property of one AddDocumentFragment into a mutable property
 * reference. get and set cast the receiver given to the constructor back to AddDocumentFragment
 * and then access the property directly. Owner, name and signature describe the property to Kotlin
 * reflection.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class TempDocumentValidEntityReference(fragment: AddDocumentFragment) :
    MutablePropertyReference0(fragment) {

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(AddDocumentFragment::class.java)

    override val name: String
        get() = "tempDocumentValidEntity"

    /**
     * JVM getter name and descriptor, returning the profile model's DocumentEntity class.
     */
    override fun getSignature(): String? =
        "getTempDocumentValidEntity()Lcom/melnelio/rio/seafarerportalandroid/ui/profile/model/DocumentEntity;"

    override fun get(): Any? {
        return (this.receiver as AddDocumentFragment).tempDocumentValidEntity
    }

    /**
     * Any value that is not a DocumentEntity throws ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as AddDocumentFragment).tempDocumentValidEntity = value as DocumentEntity
    }
}
