/*
 * Exposes the mDocByCatTypeAdapter property of one AddDocumentFragment as a Kotlin mutable
 * property reference. get and set cast the stored receiver back to AddDocumentFragment and read or
 * write the property directly. The owner, name and signature describe the property for reflection.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.widget.ArrayAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class MDocByCatTypeAdapterReference(fragment: AddDocumentFragment) :
    MutablePropertyReference0(fragment) {

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(AddDocumentFragment::class.java)

    override val name: String
        get() = "mDocByCatTypeAdapter"

    /**
     * JVM getter name plus descriptor: takes no parameters and returns
     * android.widget.ArrayAdapter.
     */
    override fun getSignature(): String =
        "getMDocByCatTypeAdapter()Landroid/widget/ArrayAdapter;"

    override fun get(): Any? {
        return (this.receiver as AddDocumentFragment).mDocByCatTypeAdapter
    }

    /**
     * A value that is not an ArrayAdapter throws ClassCastException, and the item type is not
     * checked.
     */
    override fun set(value: Any?) {
        (this.receiver as AddDocumentFragment).mDocByCatTypeAdapter = value as ArrayAdapter<String>
    }
}
