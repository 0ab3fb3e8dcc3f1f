/*
 * Gives reflective access to the mDocumentValidEntity property of one AddDocumentFragment as a
 * mutable property reference. The constructor's fragment is the bound receiver; get reads the
 * property and set writes it after casting the receiver back. Owner, name and signature identify
 * the property for Kotlin reflection.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class MDocumentValidEntityReference(fragment: AddDocumentFragment) :
    MutablePropertyReference0(fragment) {

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(AddDocumentFragment::class.java)

    override val name: String
        get() = "mDocumentValidEntity"

    /**
     * Getter descriptor: no parameters, returning the profile model's DocumentEntity class.
     */
    override fun getSignature(): String? =
        "getMDocumentValidEntity()Lcom/melnelio/rio/seafarerportalandroid/ui/profile/model/DocumentEntity;"

    override fun get(): Any? {
        return (this.receiver as AddDocumentFragment).mDocumentValidEntity
    }

    /**
     * Any value that is not a DocumentEntity throws ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as AddDocumentFragment).mDocumentValidEntity = value as DocumentEntity
    }
}
