/*
 * Lets a QueriesDetailFragment's mChatData be read and written through Kotlin's reflective
 * property-reference API. getOwner, name and getSignature describe the property, while get and set
 * cast the bound receiver back to the fragment and use its real field.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.view.fragment

import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueryHdDetail
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Exposes mChatData as a mutable property reference on a given fragment.
 */
internal class MChatDataReference(receiver: QueriesDetailFragment) :
    MutablePropertyReference0(receiver) {

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(QueriesDetailFragment::class.java)
    }

    override val name: String get() {
        return "mChatData"
    }

    override fun getSignature(): String {
        // JVM descriptor of the getter: it takes no arguments and returns QueryHdDetail, so it has
        // to match the property's declared type.
        return "getMChatData()Lcom/melnelio/rio/seafarerportalandroid/ui/queries_feedback/model/QueryHdDetail;"
    }


    override fun get(): Any? {
        // Reading before the fragment assigns mChatData throws, because the field is lateinit.
        return (this.receiver as QueriesDetailFragment).mChatData
    }

    /**
     * A null value or any value that is not a QueryHdDetail makes the cast throw.
     */
    override fun set(value: Any?) {
       (this.receiver as QueriesDetailFragment).mChatData = value as QueryHdDetail
    }
}
